/*
 * Callback receiving a single String result.
 */
package app.parent.callback;

public interface StringCallback {
    void onResult(String s);
}
