/*
 * Callbacks for selecting or removing the item at a position.
 */
package app.parent.callback;

public interface IndexActionListener {
    void onSelect(int position);

    void onRemove(int position);
}
