/*
 * Callback run through onSelect by menu items and confirm boxes.
 */
package app.screen;

public interface Action {
    void onSelect();
}
