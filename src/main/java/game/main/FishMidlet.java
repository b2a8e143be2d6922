/*
 * The MIDlet: reads the server address from the IP and PORT app properties, creates the game
 * canvas and starts it, which shows the sign-in form first.
 */
package game.main;

import game.Player;
import game.Static;

import javax.microedition.lcdui.Display;

public class FishMidlet extends lib.MIDlet {
    public static String IP;
    public static int PORT;
    public static String version;
    public static Alert gameCanvas;
    public static FishMidlet instance;
    /** The signed-in player, set by the sign-in answer. */
    public static Player m_myPlayerInfo;
    public static String refcode;
    /** Partner code of the web pages the game opens. */
    public static String partner;
    private Static registry;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public FishMidlet() {
        instance = this;
    }

    protected void startApp() {
        if (gameCanvas != null) {
            return;
        }
        IP = getAppProperty("IP");
        PORT = Integer.parseInt(getAppProperty("PORT"));
        version = getAppProperty("MIDlet-Version");
        refcode = getAppProperty("refcode");
        partner = getAppProperty("partner");
        registry = new Static();
        gameCanvas = new Alert();
        Display.getDisplay(this).setCurrent(gameCanvas);
        gameCanvas.start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Alert.state = 0;
        if (game.Connection.instance != null) {
            game.Connection.instance.close();
        }
        registry.reset();
    }
}
