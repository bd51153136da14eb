/*
 * Callbacks for a refresh, a per-position update carrying a string, and a removal.
 */
package app.parent.callback;

public interface StatusCallback {

    void onRefresh2();

    void onItemUpdated(int position,String isReadyData);

    void onItemRemoved(int position);
}
