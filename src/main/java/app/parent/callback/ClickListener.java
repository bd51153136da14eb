/*
 * Callback receiving the int index of a clicked item.
 */
package app.parent.callback;

public interface ClickListener {
    void onClick(int index);
}
