/*
 * Breeding: opens the fish list with the tank's male fish on tab 1 and female fish on tab 2.
 * While selecting, "Chọn" marks the fish under the cursor as the pair's male or female; the list's
 * "Lai cá" (BreedAction) then breeds the pair.
 */
package app.screen;

import java.util.Vector;

public final class BreedScreen implements Action {

    private static BreedScreen instance;
    public boolean selecting;
    private Vector[] tabs;

    public static BreedScreen getInstance() {
        if (instance == null) {
            instance = new BreedScreen();
        }
        return instance;
    }

    public final void onSelect() {
        FishListScreen list = FishListScreen.getInstance();
        if (selecting) {
            Vector tab = tabs[list.currentTab];
            if (list.selectedIndex < tab.size()) {
                int id = ((FishData) tab.elementAt(list.selectedIndex)).id;
                if (list.currentTab == 0) {
                    list.highlightedFirst = list.selectedIndex;
                    list.pendingFirst = id;
                } else {
                    list.highlightedSecond = list.selectedIndex;
                    list.pendingSecond = id;
                }
            }
            return;
        }
        tabs = new Vector[]{new Vector(), new Vector()};
        Vector fishes = Session.getInstance().tank().fishes;
        for (int i = 0; i < fishes.size(); i++) {
            FishRenderer f = (FishRenderer) fishes.elementAt(i);
            if (f.age == 0) {
                tabs[f.gender == 1 ? 0 : 1].addElement(f);
            }
        }
        selecting = true;
        list.highlightedFirst = list.highlightedSecond = list.pendingFirst = list.pendingSecond = -1;
        list.setTabs(tabs, new MenuItem("Chọn", this));
        list.show();
    }
}
