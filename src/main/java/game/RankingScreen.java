/*
 * Registry entry 41 of Static: the ranking screen singleton slot.
 */
package game;

public class RankingScreen {
    public static RankingScreen instance;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
