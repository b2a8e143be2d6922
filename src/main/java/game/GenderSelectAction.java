/*
 * Opens a popup with two gender choices, each wrapping a command built from this action. Those
 * commands reach the Handler that created it through getOwner.
 */
package game;

import java.util.Vector;

import game.main.Alert;

public final class GenderSelectAction implements Command {
	private final Handler owner;

	GenderSelectAction(Handler owner) {
		this.owner = owner;
	}

	public void execute() {
		Vector vector = new Vector();
		vector.addElement(new MenuItem("Nam", new SelectMaleAction(this)));
		vector.addElement(new MenuItem("Nữ", new SelectFemaleAction(this)));
		Alert.popupMenu.show(vector, 1);
	}

	static Handler getOwner(GenderSelectAction action) {
		return action.owner;
	}
}
