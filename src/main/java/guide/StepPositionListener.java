package guide;

import com.app.hubert.guide.listener.OnPageChangedListener;

/**
 * The guide library's OnPageChangedListener under the app's own method name: receives the index
 * of the guide page now shown.
 */
public interface StepPositionListener extends OnPageChangedListener {
    void onStepChanged(int page);

    @Override
    default void onPageChanged(int page) {
        onStepChanged(page);
    }
}
