/*
 * Binds EnglishCustomActivity's view fields by id and routes back-button clicks to back(). The
 * constructor looks up each view under a root view and throws if an id is missing or has the wrong
 * type. unbind clears every bound field and the click listener, and may run only once.
 */
package com.zalnenia.client.phone.activity.english;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class EnglishCustomActivity_ViewBinding implements Unbinder {
    private EnglishCustomActivity activity;
    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View backButtonView;

    @UiThread
    public EnglishCustomActivity_ViewBinding(EnglishCustomActivity activity) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        EnglishCustomActivity activity = this.activity;
        // activity is nulled on the first call, so a second unbind throws instead of clearing
        // again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.backBtn = null;
            activity.titleName = null;
            activity.topControllerView = null;
            activity.rootLayout = null;
            activity.subjectTabList = null;
            activity.englishList = null;
            // Removing the listener drops the button's reference to the activity held through the
            // anonymous listener.
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
        }
    }

    @UiThread
    public EnglishCustomActivity_ViewBinding(final EnglishCustomActivity activity, View view) {
        this.activity = activity;
        // Required lookup that throws with this description if the layout lacks back_btn; the one
        // view serves both the field and the click handler.
        View view2 = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'back'");
        activity.backBtn = Utils.castView(view2, R.id.back_btn, "field 'backBtn'", ImageView.class);
        this.backButtonView = view2;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of taps
        // doesn't start back() several times.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
        activity.titleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'titleName'", ChildTextView.class);
        activity.topControllerView = Utils.findRequiredViewAsType(view, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
        activity.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        activity.subjectTabList = Utils.findRequiredViewAsType(view, R.id.subject_tab_list, "field 'subjectTabList'", RecyclerView.class);
        activity.englishList = Utils.findRequiredViewAsType(view, R.id.english_list, "field 'englishList'", RecyclerView.class);
    }
}
