/*
 * The socket link to the game server at FishMidlet.IP:PORT. open() starts two threads: the
 * PacketSender, which drains queued events through sendEvent, and this reader, which turns every
 * incoming frame (byte type, int length, payload) into an Event for the listener. When the link
 * fails or the server closes it, the listener's run() is told, and the next getInstance() opens a
 * new link.
 */
package game;

import game.main.FishMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public class Connection implements Runnable {
    public static Connection instance;
    public volatile boolean running;
    public volatile boolean connected;
    private PacketSender sender;
    private StreamConnection link;
    private DataOutputStream out;
    private DataInputStream in;
    private final Listener listener;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Connection(Listener listener) {
        this.listener = listener;
    }

    public static Connection getInstance() {
        if (instance == null || !instance.running) {
            instance = new Connection(new Session());
            instance.open();
        }
        return instance;
    }

    public void open() {
        running = true;
        sender = new PacketSender(this);
        new Thread(sender).start();
        new Thread(this).start();
    }

    public void send(Event event) {
        sender.enqueue(event);
    }

    public static void sendEvent(Connection owner, Event event) throws IOException {
        byte[] data = event.data();
        try {
            owner.out.writeByte(event.type);
            owner.out.writeInt(data.length);
            owner.out.write(data);
            owner.out.flush();
        } catch (IOException e) {
            // closing the input side ends the reader, which reports the loss
            owner.in.close();
            throw e;
        }
    }

    public void run() {
        try {
            link = (StreamConnection) Connector.open("socket://" + FishMidlet.IP + ":" + FishMidlet.PORT);
            out = link.openDataOutputStream();
            in = link.openDataInputStream();
            connected = true;
            while (running) {
                byte type = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                listener.handle(new Event(type, data));
            }
        } catch (Exception e) {
            // the link is gone; the listener tells the player below
        }
        boolean dropped = running;
        close();
        if (dropped) {
            listener.run();
        }
    }

    public void close() {
        running = false;
        connected = false;
        try {
            if (link != null) {
                link.close();
            }
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
        }
    }
}
