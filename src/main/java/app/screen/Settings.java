/*
 * Holds one static mode byte, read from Sprites.getMode when the class loads and registered under
 * id 16.
 */
package app.screen;

public final class Settings {

    public static byte mode;

    public static void initStatics() {
        mode = Sprites.getMode();
    }

    static {
        Static.regClass(16);
        initStatics();
    }
}
