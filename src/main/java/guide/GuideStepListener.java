package guide;

import com.app.hubert.guide.core.b_2;

/**
 * Receives the b_2 controller both when a guide step is shown and when it is removed.
 */
public interface GuideStepListener {
    void onStepShow(b_2 controller);
    void onStepRemove(b_2 controller);
}
