/*
 * Callback with a single start method taking an int position.
 */
package app.parent.callback;

public interface StartListener {
    void start(int position);

}
