/*
 * Closes the current dialog and asks the platform to open a web page whose host name is built from
 * the partner code.
 */
package game;

import game.main.Alert;
import game.main.FishMidlet;

import javax.microedition.io.ConnectionNotFoundException;

public final class OpenWebsiteAction implements Command {
	OpenWebsiteAction(ForumCommand owner) {
	}

	public void execute() {
		try {
			Alert.closeDialog();
			String url = new StringBuffer().append("http://").append(FishMidlet.partner).append(".mobile.example").toString();
			// A ConnectionNotFoundException is swallowed, so nothing is reported when the device
			// cannot open the page.
			FishMidlet.instance.platformRequest(url);
		} catch (ConnectionNotFoundException cause) {
		}
	}
}
