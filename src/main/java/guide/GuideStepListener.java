package guide;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;

/**
 * Receives the Controller both when a guide step is shown and when it is removed. It is the
 * guide library's OnGuideChangedListener under the app's own method names.
 */
public interface GuideStepListener extends OnGuideChangedListener {
    void onStepShow(Controller controller);
    void onStepRemove(Controller controller);

    @Override
    default void onShowed(Controller controller) {
        onStepShow(controller);
    }

    @Override
    default void onRemoved(Controller controller) {
        onStepRemove(controller);
    }
}
