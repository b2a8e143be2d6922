/*
 * The middle key of the breeding list: marks the selected fish as the female (tab 0) or the male
 * (tab 1) that HookCheckAction breeds.
 */
package game;

import java.util.Vector;

public final class PickFishCommand implements Command {
    private final Vector[] pages;

    PickFishCommand(Vector[] pages) {
        this.pages = pages;
    }

    public void execute() {
        ListScreen list = ListScreen.getInstance();
        if (list.selectedRow < pages[list.selectedTab].size()) {
            int id = ((Constants) pages[list.selectedTab].elementAt(list.selectedRow)).id;
            if (list.selectedTab == 0) {
                list.highlightedFirst = list.selectedRow;
                list.pendingFirst = id;
            } else {
                list.highlightedSecond = list.selectedRow;
                list.pendingSecond = id;
            }
        }
    }
}
