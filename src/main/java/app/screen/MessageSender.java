/*
 * Sends queued messages on a background loop in first-in, first-out order. The loop runs while the
 * owning Connection's running flag is set and drains the whole queue only while connected is true.
 * Between passes it sleeps 10 ms, so messages queued while disconnected wait in the queue until
 * the connection comes up.
 */
package app.screen;

import java.util.Vector;

public final class MessageSender implements Runnable {

    private final Connection owner;
    private final Vector queue;

    public MessageSender(Connection connection) {
        this.owner = connection;
        this.queue = new Vector();
    }

    public final void enqueue(Message message) {
        this.queue.addElement(message);
    }

    public final void run() {
        while (this.owner.running) {
            if (this.owner.connected) {
                while (this.queue.size() > 0) {
                    Message message = (Message) this.queue.elementAt(0);
                    // The message is removed before it is sent, so a message handed to sendMessage
                    // is never taken from the queue a second time.
                    queue.removeElementAt(0);
                    Connection.sendMessage(this.owner, message);
                }
            }
            try {
                lib.Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
        }
    }
}
