/*
 * Registry entry 22 of Static: a tile map and its size in tiles.
 */
package game;

public class TileMap {
    public static int[] tiles;
    public static int mapWidth;
    public static int mapHeight;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
