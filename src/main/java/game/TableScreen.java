/*
 * How a table is drawn: the seats with their player's name, level, gold and ready mark, the
 * focused seat and a chat line above a seat. Room keeps the table's state on top of it.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class TableScreen extends BaseScreen {
    static final int SEAT_W = 70;
    static final int SEAT_H = 46;

    /** Seats that hold a player (id not -1). */
    static int countPlayers(Room room) {
        int count = 0;
        for (int i = 0; i < room.seatCount; i++) {
            if (room.players[i].id != -1) {
                count++;
            }
        }
        return count;
    }

    void drawSeat(Graphics g, Player p, int x, int y, boolean focused, String chat) {
        UiDraw.drawPanel(g, x, y, SEAT_W, SEAT_H, focused ? 0x2F6F2F : 0x1E3A1E, focused ? 0xFFFF00 : 0xA5E300, 1);
        if (p.id == -1) {
            TextRenderer.drawText(g, "Trống", x + SEAT_W / 2, y + SEAT_H / 2, 0x909090, 3);
            return;
        }
        TextRenderer.drawText(g, p.name, x + 4, y + 2, p.host ? 0xFFFF00 : 0xFFFFFF, 0);
        TextRenderer.drawText(g, p.levelText + "  " + p.money[0], x + 4, y + 16, 0xFFFFFF, 0);
        if (p.ready || p.host) {
            TextRenderer.drawText(g, p.host ? "Chủ bàn" : "Sẵn sàng", x + 4, y + 30, 0x80FF80, 0);
        }
        if (chat != null) {
            TextRenderer.drawOutlinedText(g, chat, x + SEAT_W / 2, y - 14, 0xFFFF00, 0, 1);
        }
    }
}
