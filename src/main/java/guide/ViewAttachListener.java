package guide;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface ViewAttachListener {

    /**
     * Called with the attached view and the Controller.
     */
    void onAttach(View view, Controller controller);

}
