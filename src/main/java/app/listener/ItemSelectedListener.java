/*
 * Callback that receives the index of a selected item.
 */
package app.listener;

public interface ItemSelectedListener {
    void onItemSelected(int index);
}
