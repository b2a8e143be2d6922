/*
 * A periodic TimerTask that drives a Session: it ticks every board, cycles the shared FishRenderer
 * frame counter and reloads the session countdown when it reaches zero. It then decides on the
 * host whether the round has ended, and finally advances the session and the Animator. The
 * round-end checks depend on elapsed time and on whether the session is extended: an earlier limit
 * only starts the end effect, and a later one also sets each board fish's state.
 */
package app.screen;

import app.screen.main.FishMidlet;

import java.util.TimerTask;

public final class GameTimerTask extends TimerTask {

    private final Session owner;

    GameTimerTask(Session owner) {
        this.owner = owner;
    }

    public final void run() {
        int index;
        if (owner.boards != null) {
            for (index = 0; index < owner.boards.length; ++index) {
                if (owner.boards[index] != null) {
                    owner.boards[index].tick();
                }
            }
        }

        // The counter cycles 1 to 60: at 60 it is reset to 0 and then incremented to 1 in the same
        // run.
        if (FishRenderer.frameCounter == 60) {
            FishRenderer.frameCounter = 0;
        }

        ++FishRenderer.frameCounter;
        // The countdown is reloaded to 3600 before onCountdownExpired is called.
        if (Session.getCountdown(owner) == 0) {
            Session.setCountdown(owner, (short) 3600);
            Session.onCountdownExpired(owner);
        }

        // The later limit is 18 normally or 48 when extended. Only a host whose round is not over
        // acts: fish of the last three type ids get state 0 and all others state 1, then the round
        // is marked over and the end effect created if none exists. With typeCount 10, ids 7, 8
        // and 9 get state 0.
        if (Session.getElapsed(owner) >= 18L && !Session.isExtended(owner) || Session.isExtended(owner) && Session.getElapsed(owner) >= 48L) {
            if (Session.hostId == FishMidlet.m_myPlayerInfo.id && !Session.isRoundOver(owner)) {
                for (index = 0; index < owner.boards.length; ++index) {
                    if (owner.boards[index] != null && owner.boards[index].fish != null) {
                        if (owner.boards[index].fish.id == FishRenderer.typeCount - 1 || owner.boards[index].fish.id == FishRenderer.typeCount - 2 || owner.boards[index].fish.id == FishRenderer.typeCount - 3) {
                            owner.boards[index].fish.state = 0;
                        } else {
                            owner.boards[index].fish.state = 1;
                        }
                    }
                }

                Session.setRoundOver(owner, true);
                if (Session.getEffect(owner) == null) {
                    Session.setEffect(owner, new RoundEndEffect());
                }
            }
        } else if (!Session.isRoundOver(owner)
                && (Session.getElapsed(owner) >= 12L && !Session.isExtended(owner)
                || Session.isExtended(owner) && Session.getElapsed(owner) >= 42L)
                && Session.hostId == FishMidlet.m_myPlayerInfo.id) {
            if (Session.getEffect(owner) == null) {
                Session.setEffect(owner, new RoundEndEffect());
            }

            Session.setRoundOver(owner, true);
        }

        // Runs on every tick, after the round checks.
        Session.tickSession(owner);
        Animator.getInstance().update();
    }
}
