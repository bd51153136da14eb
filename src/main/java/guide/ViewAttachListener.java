/*
 * Adapts the guide library's OnLayoutInflatedListener to an app-named onAttach method, which
 * receives the inflated view and the Controller.
 */
package guide;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public interface ViewAttachListener extends OnLayoutInflatedListener {

    /**
     * Called with the attached view and the Controller.
     */
    void onAttach(View view, Controller controller);


    /**
     * Forwards the arguments unchanged, so implementers only write onAttach.
     */
    @Override
    default void onLayoutInflated(View view, Controller controller) {
        onAttach(view, controller);
    }
}
