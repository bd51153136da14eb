/*
 * Callbacks for picking a number of days and toggling a boolean switch.
 */
package app.parent.callback;

public interface SwitchCallback {
    void onPick(int days);

    void onToggle(boolean isOn);
}
