/*
 * Points the item list's refresh key at the inventory it reloads.
 */
package app.screen;

public final class Refresher {

    private final Inventory target;

    Refresher(Inventory target) {
        this.target = target;
    }

    static Inventory getTarget(Refresher refresher) {
        return refresher.target;
    }
}
