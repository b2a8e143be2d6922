/*
 * Callback contract with an event handler and a parameterless run step.
 */
package game;

public interface Listener {
    public abstract void handle(Event e);
    public abstract void run();
}
