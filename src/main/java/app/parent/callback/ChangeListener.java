/*
 * Callback invoked with an int index when something changes.
 */
package app.parent.callback;

public interface ChangeListener {
    void Change(int index);
}
