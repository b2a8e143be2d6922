/*
 * Modal message box with word-wrapped text and one button row that can cycle through several
 * choices. show() sizes and centres the box and binds the button's action to the first choice.
 * update() moves the selection with keys or taps and copies the selected item's action into
 * command. paint() then draws the current label, with arrows when more than one choice exists.
 */
package game;

import game.main.Alert;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class PopupDialog extends Dialog {

	private String lines[];
	private Vector items = new Vector();
	private int selectedIndex = 0;
	private int width, height, x, y;
	public boolean showIcon = false;
	private int itemCount = 0;
	public static SpriteAnimation icon;
	private int blinkPhase = 2;

	public final void show(String message, MenuItem item, Vector choices) {
		this.width = Alert.popupWidth;
		// 16 pixels of the width are reserved as side padding for the wrapped text.
		this.lines = TextRenderer.normalFont.wrap(message, this.width - 16);
		// Each line takes 15 pixels and the button row adds 30. One line gives 45, which is raised
		// to the 55 minimum; three lines give 75.
		this.height = lines.length * 15 + 30;
		if (this.height < 55) {
			this.height = 55;
		}
		this.x = Alert.centerX - this.width / 2;
		this.y = Alert.centerY - this.height / 2;
		command = null;
		command = item;
		selectedIndex = 0;
		// Given choices replace the list, and the button starts with the first choice's action.
		// Without choices, the list is emptied so paint shows only command's label.
		if (choices != null) {
			if (items != null && items != choices) {
				items.removeAllElements();
				items = null;
			}
			items = choices;
			item.action = ((MenuItem) choices.elementAt(selectedIndex)).action;
		} else {
			items.removeAllElements();
		}

		// The cached count is only refreshed by the next show call.
		itemCount = items.size();
	}

	public final void paint(Graphics g) {
		UiDraw.drawPanel(g, x, y, width, height, 0x00A5E300, 0x00263700, 1);
		if (showIcon) {
			icon.drawAnimated(Alert.centerX - 10, y + height - 30, 3, g);
		}
		int labelY = y + height - 20;
		if (itemCount > 0) {
			MenuItem item = (MenuItem) items.elementAt(selectedIndex);
			TextRenderer.drawText(g, item.label, Alert.centerX, labelY,
					0x003A001E, 1);
			if (itemCount > 1) {
				int w = TextRenderer.normalFont.stringWidth(item.label);
				UiDraw.drawArrows(
						g,
						Alert.centerX - (w >> 1) - 15,
						labelY,
						w + 30,
						blinkPhase);
				// With more than one choice, the arrow phase alternates between 2 and 0 each
				// frame.
				blinkPhase = 2 - blinkPhase;
			}
		} else if (command != null) {
			TextRenderer.drawText(g, command.label, Alert.centerX, labelY,
					0x003A001E, 1);
		}
		int lineY = y + 5;
		for (int i = 0, n = lines.length; i < n; i++) {
			// Empty wrapped lines are skipped without moving lineY down.
			if (lines[i].length() > 0) {
				TextRenderer.drawOutlinedText(g, lines[i], Alert.centerX, lineY,
						0x00FFFF00, 0, 1);
				lineY += 15;
			}
		}
	}

	/**
	 * The selection wraps around: with 3 items, -1 from 0 gives 2 and +1 from 2 gives 0.
	 * Afterwards, the chosen item's action is copied into command.
	 */
	private void moveSelection(int dir) {
		if (itemCount > 0) {
			selectedIndex += dir;
			if (selectedIndex < 0) {
				selectedIndex = itemCount - 1;
			}
			if (selectedIndex >= itemCount) {
				selectedIndex = 0;
			}
			MenuItem item = (MenuItem) items.elementAt(selectedIndex);
			command.action = item.action;
		}
	}

	public final void update() {
		// Each key flag is cleared once it is read, so one press moves the selection only one
		// step.
		if (Alert.keyPressed[4]) {
			Alert.keyPressed[4] = false;
			moveSelection(-1);
		} else if (Alert.keyPressed[6]) {
			Alert.keyPressed[6] = false;
			moveSelection(1);
		}
		if (Alert.pointerPressed) {
			// The hit box is the label width plus 17 pixels, centred on centerX.
			int w = 0;
			if (items != null && items.size() > 0) {
				MenuItem item = (MenuItem) items.elementAt(selectedIndex);
				w = TextRenderer.normalFont.stringWidth(item.label) + 17;
			} else if (command != null) {
				w = TextRenderer.normalFont.stringWidth(command.label) + 17;
			}
			int ly = y + height - 20;
			if (command != null && Alert.isPointerIn(Alert.centerX - (w >> 1), ly, w, 20)) {
				command.action.execute();
			} else if (Alert.isPointerIn(x, ly, width, 20)) {
				// a tap beside the button cycles through the choices
				int dx = Alert.centerX - Alert.pointerX;
				// With w = 60, a tap 40 pixels left of centre gives dx = 40 > 30, which selects
				// the previous choice.
				if (dx > (w >> 1)) {
					moveSelection(-1);
				} else if (dx < -(w >> 1)) {
					moveSelection(1);
				}
			}
		}
		super.update();
	}
	static {
		// Runs once at class load, registering id 29 and building the shared icon.
		Static.regClass(29);
		initIcon();
	}

	public static void initIcon() {
		// The icon bank image is cut into 16 by 16 frames.
		icon = new SpriteAnimation(IconBank.instance.image,
				16, 16);
	}
}
