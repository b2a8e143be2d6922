/*
 * Full-screen page drawn on the canvas: a title, wrapped text and a list of rows. A row is a
 * MenuItem (fire runs its action), a TextField (label and text; fire edits it in a native
 * TextBox), a FishData (its name) or a String. Up and down move cursor, fire or a second tap runs
 * onFire. onExit goes back to the screen that was current when the page was shown. As an Action it
 * opens itself, so a menu entry can hold the page.
 */
package app.screen;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import app.screen.main.FishMidlet;
import app.screen.main.GameCanvas;

public class InfoScreen extends BaseScreen implements Action, CommandListener {

    public String title = "";
    public String[] lines = new String[0];
    public Vector rows = new Vector();
    public int cursor;
    /**
     * Screen y where the first row is drawn; paint sets it after laying out the text lines, and
     * handleInput uses it to turn a tap into a row index.
     */
    private int rowTop;
    /**
     * Index of the topmost visible row, worked out in paint from the cursor; taps are mapped
     * against this last painted layout.
     */
    private int first;
    /**
     * Screen to return to on exit, captured in show.
     */
    private BaseScreen back;
    /**
     * The TextField currently open in the native TextBox; commandAction writes the edited text
     * back into it.
     */
    private TextField editing;
    private static final Command OK = new Command("OK", Command.OK, 1);
    private static final Command CANCEL = new Command("Hủy", Command.BACK, 2);

    /**
     * Builds a throwaway page with "Đối tác" on the left and "Quay lại" on the right, then opens
     * it with the given text.
     */
    public static void showText(String title, String text) {
        InfoScreen page = new InfoScreen();
        page.leftItem = new MenuItem("Đối tác", new OpenWebsiteAction(page));
        page.rightItem = new MenuItem("Quay lại", new BackAction(page));
        page.open(title, text);
    }

    public void onSelect() {
        open(title, null);
    }

    /**
     * Text is wrapped to the screen width less 20 pixels; null text gives no lines. The cursor is
     * reset to 0 when it no longer points at a row, for example after the rows were replaced by a
     * shorter list.
     */
    public final void open(String title, String text) {
        this.title = title;
        lines = text == null ? new String[0] : Text.font.wrap(text, GameCanvas.screenWidth - 20);
        if (cursor >= rows.size()) {
            cursor = 0;
        }
        show();
    }

    public void show() {
        // Back is only recorded when another screen is current, so opening the page again from
        // itself keeps the earlier back screen instead of pointing back at itself.
        if (GameCanvas.currentScreen != this) {
            back = GameCanvas.currentScreen;
        }
        super.show();
    }

    public void onExit() {
        if (back != null) {
            back.activate();
        }
    }

    /**
     * Null when there are no rows or the cursor is past the end.
     */
    public final Object current() {
        return cursor < rows.size() ? rows.elementAt(cursor) : null;
    }

    public String label(Object row) {
        if (row instanceof MenuItem) {
            return ((MenuItem) row).label;
        }
        if (row instanceof TextField) {
            TextField f = (TextField) row;
            String s = f.getString();
            // Password fields show at most six asterisks, one per character: "abc" shows "***", a
            // ten-character password shows "******".
            if ((f.getConstraints() & TextField.PASSWORD) != 0) {
                s = "******".substring(0, Math.min(6, s.length()));
            }
            return f.getLabel() + ": " + s;
        }
        if (row instanceof FishData) {
            return ((FishData) row).name;
        }
        if (row instanceof ListItem) {
            return ((ListItem) row).name;
        }
        return String.valueOf(row);
    }

    public void onFire(int i) {
        Object row = rows.elementAt(i);
        if (row instanceof MenuItem) {
            ((MenuItem) row).action.onSelect();
        } else if (row instanceof TextField) {
            edit((TextField) row);
        }
    }

    /**
     * The native TextBox takes the field's label, text, size limit and constraints; the canvas
     * comes back in commandAction.
     */
    final void edit(TextField field) {
        editing = field;
        TextBox box = new TextBox(field.getLabel(), field.getString(), field.getMaxSize(), field.getConstraints());
        box.addCommand(OK);
        box.addCommand(CANCEL);
        box.setCommandListener(this);
        Display.getDisplay(FishMidlet.instance).setCurrent(box);
    }

    /** Runs after the native editor closed; ok tells whether its text was taken. */
    void edited(boolean ok) {
    }

    /**
     * OK copies the box text into the field; either command returns the display to the game canvas
     * before the edited hook runs.
     */
    public final void commandAction(Command c, Displayable d) {
        if (c == OK) {
            editing.setString(((TextBox) d).getString());
        }
        Display.getDisplay(FishMidlet.instance).setCurrent(FishMidlet.gameCanvas);
        edited(c == OK);
    }

    public void handleInput() {
        int n = rows.size();
        if (n > 0) {
            // Each key flag is cleared once handled, so a held or repeated flag acts once. Up and
            // down wrap around: with 3 rows, up from row 0 goes to row 2.
            if (GameCanvas.keys[2]) {
                GameCanvas.keys[2] = false;
                cursor = (cursor + n - 1) % n;
            } else if (GameCanvas.keys[8]) {
                GameCanvas.keys[8] = false;
                cursor = (cursor + 1) % n;
            } else if (GameCanvas.keys[5] && centerItem == null) {
                GameCanvas.keys[5] = false;
                onFire(cursor);
            } else if (GameCanvas.pointerPressed && GameCanvas.pointerY >= rowTop) {
                // Rows are 18 pixels high: with rowTop 48, first 0 and a tap at y 85, the row is 0
                // + 37 / 18 = 2. Taps on the command bar at the bottom are ignored.
                int i = first + (GameCanvas.pointerY - rowTop) / 18;
                if (i < n && GameCanvas.pointerY < GameCanvas.screenHeight - GameCanvas.commandBarHeight) {
                    // A first tap only moves the cursor; tapping the row that already has the
                    // cursor fires it.
                    if (i == cursor) {
                        onFire(i);
                    }
                    cursor = i;
                }
            }
        }
        // The base handler runs in every case, even with no rows.
        super.handleInput();
    }

    public void paint(Graphics g) {
        int w = GameCanvas.screenWidth;
        g.setClip(0, 0, w, GameCanvas.screenHeight);
        Panel.draw(g, 0, 0, w, GameCanvas.screenHeight, 2451533, 7311872, 0);
        Text.drawString(g, title, w / 2, 6, 0xffff00, 5);
        // Text lines start at y 28 and are 16 pixels apart.
        int y = 28;
        for (int i = 0; i < lines.length; i++, y += 16) {
            Text.drawString(g, lines[i], 10, y, 0xffffff, 0);
        }
        rowTop = y + 4;
        // Rows that fit above the bottom 34 pixels: with height 320 and rowTop 32, (320 - 34 - 32)
        // / 18 = 14 rows.
        int fit = (GameCanvas.screenHeight - 34 - rowTop) / 18;
        // Scrolls so the cursor stays on the last visible row once it passes the visible count:
        // with 14 rows fitting and cursor 20, rows 7 to 20 are drawn.
        first = cursor < fit ? 0 : cursor - fit + 1;
        for (int i = first; i < rows.size() && i < first + fit; i++) {
            y = rowTop + (i - first) * 18;
            if (i == cursor) {
                Panel.drawSelection(g, 6, y - 1, w - 12, 18);
            }
            Text.drawString(g, label(rows.elementAt(i)), 10, y, 0xffffff, 0);
        }
        super.paint(g);
    }
}
