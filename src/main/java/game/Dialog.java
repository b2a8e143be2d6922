/*
 * A modal box that Alert shows over the current screen. This base is the waiting box: a line of
 * text with running dots, whose left and right soft keys run primaryAction and cancelAction when
 * set. Fire or the left soft key runs command's action when the box has a button. As a command,
 * a dialog is its OK button: it closes the box, then runs Alert.okAction if one is set.
 */
package game;

import game.main.Alert;

import javax.microedition.lcdui.Graphics;

public class Dialog implements Command {
    public MenuItem command;
    public Command primaryAction;
    public Command cancelAction;
    public String text = "";

    public void execute() {
        Command next = Alert.okAction;
        Alert.closeDialog();
        if (next != null) {
            next.execute();
        }
    }

    public void update() {
        Command run = null;
        if (Alert.keyPressed[5] || Alert.keyPressed[13]) {
            run = command != null ? command.action : primaryAction;
        } else if (Alert.keyPressed[12]) {
            run = cancelAction;
        }
        Alert.keyPressed[5] = Alert.keyPressed[13] = Alert.keyPressed[12] = false;
        if (run != null) {
            run.execute();
        }
    }

    public void paint(Graphics g) {
        int w = TextRenderer.normalFont.stringWidth(text) + 40;
        UiDraw.drawPanel(g, Alert.centerX - w / 2, Alert.centerY - 20, w, 40, 0x00A5E300, 0x00263700, 1);
        TextRenderer.drawOutlinedText(g, text, Alert.centerX, Alert.centerY - 14, 0x00FFFF00, 0, 1);
        g.setColor(0xFFFFFF);
        for (int i = 0; i <= (Alert.animFrame >> 2) % 4; i++) {
            g.fillRect(Alert.centerX - 12 + i * 8, Alert.centerY + 6, 4, 4);
        }
        if (cancelAction != null) {
            TextRenderer.drawOutlinedText(g, Alert.cancelLabel, Alert.screenWidth - 4
                    - TextRenderer.normalFont.stringWidth(Alert.cancelLabel), Alert.screenHeight - 20, 0xFFFFFF, 0, 0);
        }
    }
}
