/*
 * Callback pair that reports a dismissal and a full-screen toggle state.
 */
package app.player;

public interface PanelListener {
    void onDismiss();
    void onToggle(boolean isFullScreen);
}
