/*
 * Callback with start, per-position item and end notifications.
 */
package app.parent.callback;

public interface ActionCallback {
    void onStart();
    void onItem(int position);
    void onEnd();
}
