package app.screen;

import javax.microedition.lcdui.Graphics;

import app.screen.main.GameCanvas;

/** "Hết giờ" banner that drops to the middle of the screen when a round ends. */
public final class RoundEndEffect extends Sprite {
    public RoundEndEffect() {
        showAt(GameCanvas.centerX, 0);
    }

    public final void update() {
        elapsed++;
        if (position.second < GameCanvas.centerY - 20) {
            position.second += 8;
        }
    }

    public final void paint(Graphics g) {
        if (visible) {
            Panel.drawStyled(g, position.first - 60, position.second, 120, 30, 7311872, 15203124, 2, 2);
            Text.drawString(g, "Hết giờ", position.first, position.second + 15, 0xffff00, 0, 7);
        }
    }
}
