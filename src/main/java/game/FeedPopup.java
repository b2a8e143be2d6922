/*
 * The notice the round's host sees when the round time is up; it blinks until answered.
 */
package game;

import game.main.Alert;

import javax.microedition.lcdui.Graphics;

public final class FeedPopup {
    private int frame;

    public void update() {
        frame++;
    }

    public void paint(Graphics g) {
        UiDraw.drawPanel(g, Alert.centerX - 80, Alert.centerY - 20, 160, 40, 0x00A5E300, 0x00263700, 1);
        if ((frame & 8) == 0) {
            TextRenderer.drawOutlinedText(g, "Hết giờ", Alert.centerX, Alert.centerY - 8, 0xFFFF00, 0, 1);
        }
    }
}
