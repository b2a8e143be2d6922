/*
 * On its first start it builds the Static registry, reads the link settings, shows the canvas,
 * starts its frame thread and opens the sign-in form. Later starts only clear GameCanvas.paused,
 * which the frame loop checks each cycle. pauseApp sets that flag, and destroyApp stops the loop,
 * closes any open connection and resets the registry.
 */
package app.screen.main;

import javax.microedition.lcdui.Display;

import app.screen.Login;
import app.screen.PlayerInfo;
import app.screen.Static;

/**
 * Starts the game: reads the server address (IP, PORT) and link settings from the app properties,
 * creates the canvas with its frame thread and shows the sign-in form.
 */
public final class FishMidlet extends lib.MIDlet {
    public static String IP;
    public static int PORT;
    public static String version;
    public static GameCanvas gameCanvas;
    public static FishMidlet instance;
    public static PlayerInfo m_myPlayerInfo;
    public static String refcode;
    public static String partner;
    private Static registry;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected final void startApp() {
        // startApp runs again after every resume; an existing canvas means the game only needs to
        // be unpaused.
        if (gameCanvas != null) {
            GameCanvas.paused = false;
            return;
        }
        instance = this;
        registry = new Static();
        IP = getAppProperty("IP");
        // PORT must be present and numeric: a missing property fails on trim() and a non-number
        // throws NumberFormatException.
        PORT = Integer.parseInt(getAppProperty("PORT").trim());
        version = getAppProperty("MIDlet-Version");
        refcode = getAppProperty("refcode");
        partner = getAppProperty("partner");
        gameCanvas = new GameCanvas();
        Display.getDisplay(this).setCurrent(gameCanvas);
        gameCanvas.start();
        Login.show();
    }

    protected final void pauseApp() {
        GameCanvas.paused = true;
    }

    protected final void destroyApp(boolean unconditional) {
        // Clearing active ends the frame loop once its current sleep ends.
        GameCanvas.active = false;
        if (app.screen.Connection.instance != null) {
            app.screen.Connection.instance.close();
        }
        registry.reset();
    }
}
