/*
 * The socket link to the game server at FishMidlet.IP:PORT. open() starts two threads: the
 * MessageSender, which drains queued messages through sendMessage, and this reader, which turns
 * every incoming frame (byte type, int length, payload) into a Response for the callback. When the
 * link fails or the server closes it, the callback's onCancel() is told, and the next getInstance()
 * opens a new link.
 */
package app.screen;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import app.screen.main.FishMidlet;

public class Connection implements Runnable {
    public static Connection instance;
    public volatile boolean running;
    public volatile boolean connected;
    private MessageSender sender;
    private StreamConnection link;
    private DataOutputStream out;
    private DataInputStream in;
    private final Callback callback;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Connection(Callback callback) {
        this.callback = callback;
    }

    public static Connection getInstance() {
        if (instance == null || !instance.running) {
            instance = new Connection(Assets.getInstance());
            instance.open();
        }
        return instance;
    }

    public void open() {
        this.running = true;
        this.sender = new MessageSender(this);
        new Thread(this.sender).start();
        new Thread(this).start();
    }

    public void send(Message message) {
        this.sender.enqueue(message);
    }

    /**
     * Writes one frame; a failed write closes the input side, so the reader ends and reports the
     * loss.
     */
    public static void sendMessage(Connection owner, Message message) {
        byte[] data = message.data();
        try {
            owner.out.writeByte(message.type);
            owner.out.writeInt(data.length);
            owner.out.write(data);
            owner.out.flush();
        } catch (IOException e) {
            try {
                owner.in.close();
            } catch (IOException closed) {
            }
        }
    }

    public void run() {
        try {
            this.link = (StreamConnection) Connector.open("socket://" + FishMidlet.IP + ":" + FishMidlet.PORT);
            this.out = this.link.openDataOutputStream();
            this.in = this.link.openDataInputStream();
            this.connected = true;
            while (this.running) {
                byte type = this.in.readByte();
                byte[] data = new byte[this.in.readInt()];
                this.in.readFully(data);
                this.callback.onResult(new Response(type, data));
            }
        } catch (Exception e) {
            // the link is gone; the callback tells the player below
        }
        boolean dropped = this.running;
        close();
        if (dropped) {
            this.callback.onCancel();
        }
    }

    public void close() {
        this.running = false;
        this.connected = false;
        try {
            if (this.link != null) {
                this.link.close();
            }
            if (this.in != null) {
                this.in.close();
            }
            if (this.out != null) {
                this.out.close();
            }
        } catch (IOException e) {
        }
    }
}
