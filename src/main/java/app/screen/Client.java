/*
 * The client under its other name: most actions reach the GameClient as Client.getInstance().
 */
package app.screen;

public class Client extends GameClient {
}
