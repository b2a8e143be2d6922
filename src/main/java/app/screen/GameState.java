/*
 * What the lobby is browsing: the room mode (1 lost fish, 2 secret shell) that titles carry.
 */
package app.screen;

public final class GameState {

    public byte mode;

    final String title(String base) {
        return mode == 1 ? base + " <Tìm cá>" : mode == 2 ? base + " <Vỏ sò>" : base;
    }
}
