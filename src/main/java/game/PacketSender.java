/*
 * Background loop that sends queued events in arrival order through Connection.sendEvent while the
 * owning connection is running and connected, pausing 10 ms between passes. enqueue appends from
 * any caller, and this loop is the one that removes entries.
 */
package game;

import java.io.IOException;
import java.util.Vector;

public final class PacketSender implements Runnable {

    public final void enqueue(Event event)
    {
        pending.addElement(event);
    }

    public final void run()
    {
        try {
        while(owner.running)
        {
            // While disconnected, events stay queued and go out once connected becomes true.
            if(owner.connected)
            {
                while(pending.size() > 0)
                {
                    Event event = (Event)pending.elementAt(0);
                    pending.removeElementAt(0);
                    Connection.sendEvent(owner, event);
                }
            }
            try
            {
                // The sleep keeps the loop from spinning while the queue is empty or the link is
                // down.
                lib.Thread.sleep(10L);
            }
            catch(InterruptedException e) { }
        }
        } catch (IOException error){
            // An IOException from sendEvent ends the loop and the thread, leaving any remaining
            // events unsent.
            error.printStackTrace();
        }
    }

    public PacketSender(Connection connection)
    {
        owner = connection;
        pending = new Vector();
    }

    private final Connection owner;
    private final Vector pending;
}
