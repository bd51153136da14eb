/*
 * Callback asked to send the user to login, taking no arguments.
 */
package app.parent.callback;

public interface LoginCallback {
    void toLogin();
}
