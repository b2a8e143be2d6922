/*
 * Timer job that drives one feeding round on each run. It updates every slot, wraps the shared
 * tick counter and rearms the countdown. For the host it also opens the feed popup once elapsed
 * time passes a threshold. The prompted flag on the FeedController limits each round to a single
 * prompt.
 */
package game;

import game.main.FishMidlet;

import java.util.TimerTask;

public final class GameTickTask extends TimerTask {
	private final FeedController owner;

	GameTickTask(FeedController owner) {
		this.owner = owner;
	}

	public void run() {
		if (owner.slots != null) {
			for (int i = 0; i < owner.slots.length; i++) {
				if (owner.slots[i] != null) {
					owner.slots[i].update();
				}
			}
		}

		// Resetting before the increment keeps tickCounter within 1..60.
		if (Constants.tickCounter == 60) {
			Constants.tickCounter = 0;
		}
		Constants.tickCounter++;

		// At zero the countdown is rearmed to 3600 before the expiry handler runs.
		if (FeedController.getCountdown(owner) == 0) {
			FeedController.setCountdown(owner, (short) 3600);
			FeedController.onCountdownExpired(owner);
		}

		// The threshold is 18 units of elapsed time, or 48 when extended; elapsed 20 in a normal
		// round enters this branch.
		if (FeedController.getElapsed(owner) >= 18L && !FeedController.isExtended(owner) || FeedController.isExtended(owner)
				&& FeedController.getElapsed(owner) >= 48L) {
			if (FeedController.hostId == FishMidlet.m_myPlayerInfo.id) {
				if (!FeedController.isPrompted(owner)) {
					// The last three fish type ids get state 0 and all other fish get state 1.
					for (int i = 0; i < owner.slots.length; i++) {
						if (owner.slots[i] != null && owner.slots[i].fish != null) {
							if (owner.slots[i].fish.id == Constants.fishTypeCount - 1
									|| owner.slots[i].fish.id == Constants.fishTypeCount - 2
									|| owner.slots[i].fish.id == Constants.fishTypeCount - 3) {
								owner.slots[i].fish.state = 0;
							} else {
								owner.slots[i].fish.state = 1;
							}
						}
					}
					FeedController.setPrompted(owner, true);
					if (FeedController.getPopup(owner) == null) {
						FeedController.setPopup(owner, new FeedPopup());
					}
				}
			}
		} else if (!FeedController.isPrompted(owner)
				&& (FeedController.getElapsed(owner) >= 12L && !FeedController.isExtended(owner) || FeedController
						.isExtended(owner) && FeedController.getElapsed(owner) >= 42L)
				&& FeedController.hostId == FishMidlet.m_myPlayerInfo.id) {
			// Earlier window, from 12 (42 when extended): the host gets the popup without fish
			// states changing, and because this sets prompted, the later branch then skips its
			// state loop.
			if (FeedController.getPopup(owner) == null) {
				FeedController.setPopup(owner, new FeedPopup());
			}
			FeedController.setPrompted(owner, true);
		}

		FeedController.updateCounters(owner);
		RoomManager.instance().refresh();
	}
}
