/*
 * The client under its other name: SellFishCommand reaches the Messenger through instance().
 */
package game;

public class GameClient extends Messenger {
    public static Messenger instance() {
        return getInstance();
    }
}
