package app.listener;

/**
 * Called when a layout pass has completed.
 */
public interface OnLayoutCompletedListener {
    void onLayoutCompleted();
}
