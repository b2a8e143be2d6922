/*
 * Receives either a Response through onResult or a cancellation through onCancel.
 */
package app.screen;

public interface Callback {
    void onResult(Response result);

    void onCancel();
}
