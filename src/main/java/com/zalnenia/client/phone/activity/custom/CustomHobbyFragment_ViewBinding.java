/*
 * Connects a CustomHobbyFragment to the views of its inflated layout and later disconnects it. The
 * constructor finds each required view by id under the given root, casts it to the field's type
 * and assigns it to the target. The skip, back, left, right and submit views also get a debouncing
 * click listener that forwards to a method on the target, and those views are remembered here.
 * unbind must follow the constructor exactly once: it nulls the target's fields, detaches those
 * five listeners and throws on a repeat call.
 */
package com.zalnenia.client.phone.activity.custom;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomHobbyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private CustomHobbyFragment target;

    /**
     * Clickable views are held apart from the target's fields so unbind can still detach their
     * listeners after it has nulled those fields.
     */
    private View viewBtnSkip;
    private View viewBtnBack;
    private View viewToLeft;
    private View viewToRight;
    private View viewBtnSubmit;

    @UiThread
    public CustomHobbyFragment_ViewBinding(final CustomHobbyFragment target, View view) {
        this.target = target;

        View view1 = Utils.findRequiredView(view, R.id.custom_btn_skip, "field 'customBtnSkip' and method 'onCustomBtnSkipClicked'");
        // castView throws if the found view is not a TextView, so a type change in the layout
        // shows up at bind time.
        target.customBtnSkip = Utils.castView(view1, R.id.custom_btn_skip, "field 'customBtnSkip'", TextView.class);
        viewBtnSkip = view1;
        // The listener captures the final target, so it keeps a reference to the fragment until
        // unbind replaces it with null.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomBtnSkipClicked();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.custom_btn_back, "field 'customBtnBack' and method 'onViewClicked'");
        target.customBtnBack = Utils.castView(view2, R.id.custom_btn_back, "field 'customBtnBack'", TextView.class);
        viewBtnBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Views without click handlers use findRequiredViewAsType, which looks up and casts in one
        // step, and are not kept here because no listener needs removing.
        target.customTitleName = Utils.findRequiredViewAsType(view, R.id.custom_title_name, "field 'customTitleName'", TextView.class);
        target.customStepName = Utils.findRequiredViewAsType(view, R.id.custom_step_name, "field 'customStepName'", TextView.class);
        target.customTopView = Utils.findRequiredViewAsType(view, R.id.custom_top_view, "field 'customTopView'", RelativeLayout.class);
        target.customIpList = Utils.findRequiredViewAsType(view, R.id.custom_ip_list, "field 'customIpList'", RecyclerView.class);
        View view3 = Utils.findRequiredView(view, R.id.custom_to_left, "field 'customToLeft' and method 'onCustomToLeftClicked'");
        target.customToLeft = Utils.castView(view3, R.id.custom_to_left, "field 'customToLeft'", 
        	ImageView.class);
        viewToLeft = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomToLeftClicked();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.custom_to_right, "field 'customToRight' and method 'onCustomToRightClicked'");
        target.customToRight = Utils.castView(view4, R.id.custom_to_right, "field 'customToRight'", 
        	ImageView.class);
        viewToRight = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomToRightClicked();
            }
        });
        target.customCenterView = Utils.findRequiredViewAsType(view, R.id.custom_center_view, "field 'customCenterView'", RelativeLayout.class);
        
		View btnSubmit = Utils.findRequiredView(view, R.id.custom_btn_submit, "field 'customBtnSubmit' and method 'onCustomBtnSubmitClicked'");
        target.customBtnSubmit = Utils.castView(btnSubmit, R.id.custom_btn_submit, "field 'customBtnSubmit'", TextView.class);
        viewBtnSubmit = btnSubmit;
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomBtnSubmitClicked();
            }
        });
        target.customDescName = Utils.findRequiredViewAsType(view, R.id.custom_desc_name, "field 'customDescName'", TextView.class);
	}

    @Override
    @CallSuper
    public void unbind() {
        CustomHobbyFragment target = this.target;
        if (target != null) {

            // Cleared before anything else so any later call falls through to the throw below.
            this.target = null;

            target.customBtnSkip = null;
            target.customBtnBack = null;
            target.customTitleName = null;
            target.customStepName = null;
            target.customTopView = null;
            target.customIpList = null;
            target.customToLeft = null;
            target.customToRight = null;
            target.customCenterView = null;
            target.customBtnSubmit = null;
            target.customDescName = null;
            // Setting each listener to null drops the anonymous listener, and with it the
            // reference these views hold to the fragment.
            viewBtnSkip.setOnClickListener((null));
            viewBtnSkip = null;
            viewBtnBack.setOnClickListener((null));
            viewBtnBack = null;
            viewToLeft.setOnClickListener((null));
            viewToLeft = null;
            viewToRight.setOnClickListener((null));
            viewToRight = null;
            viewBtnSubmit.setOnClickListener((null));
            viewBtnSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
