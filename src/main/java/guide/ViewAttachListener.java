package guide;

import android.view.View;

import com.app.hubert.guide.core.b_2;

public interface ViewAttachListener {

    /**
     * Called with the attached view and the b_2 controller.
     */
    void onAttach(View view, b_2 controller);

}
