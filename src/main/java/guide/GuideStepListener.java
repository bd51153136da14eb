package guide;

import com.app.hubert.guide.core.Controller;

/**
 * Receives the Controller both when a guide step is shown and when it is removed.
 */
public interface GuideStepListener {
    void onStepShow(Controller controller);
    void onStepRemove(Controller controller);
}
