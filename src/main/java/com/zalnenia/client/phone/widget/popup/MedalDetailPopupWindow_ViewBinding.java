/*
 * Connects a MedalDetailPopupWindow to the views inside a given source view. The constructor looks
 * up each required id, casts it and stores it in the target's fields. It also gives the share,
 * exit and look buttons click listeners that forward to target.onViewClicked. unbind reverses this
 * by nulling those fields and removing the three listeners, and it may run only once per binding.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MedalDetailPopupWindow_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released and makes a second unbind
     * throw.
     */
    private MedalDetailPopupWindow target;

    /**
     * Kept only so unbind can remove the click listener; the next two fields do the same for
     * exit_btn and look_btn.
     */
    private View view7f0a16aa;
    private View view7f0a06d4;
    private View view7f0a0ef1;

    @UiThread
    public MedalDetailPopupWindow_ViewBinding(final MedalDetailPopupWindow target, View source) {
        this.target = target;

        View view;
        // Fails if source lacks the id or the view is not of the given class; the quoted text
        // names the field in that error.
        target.medalName = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medalName'", TextView.class);
        target.reachTime = Utils.findRequiredViewAsType(source, R.id.reach_time, "field 'reachTime'", TextView.class);
        target.medalImage = Utils.findRequiredViewAsType(source, R.id.medal_image, "field 'medalImage'", ImageLoadView.class);
        target.medalDecs = Utils.findRequiredViewAsType(source, R.id.medal_decs, "field 'medalDecs'", TextView.class);
        // Clickable views are fetched as plain View first so one reference can be cast into the
        // field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
        target.shareBtn = Utils.castView(view, R.id.share_btn,
                "field 'shareBtn'", TextView.class);
        view7f0a16aa = view;
        // The debouncing listener drops repeat clicks fired in quick succession before calling
        // doClick; all three buttons route to one onViewClicked, which must tell them apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // The anonymous listener captures the final target, so each button keeps the popup
                // reachable until unbind removes the listener.
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClicked'");
        target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'",
                ImageView.class);
        view7f0a06d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.bombImg = Utils.findRequiredViewAsType(source, R.id.bomb_img,
                "field 'bombImg'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.look_btn, "field 'lookBtn' and method 'onViewClicked'");
        target.lookBtn = Utils.castView(view, R.id.look_btn,
                "field 'lookBtn'", TextView.class);
        view7f0a0ef1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalDetailPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so any later unbind call hits the check above.
        this.target = null;

        target.medalName = null;
        target.reachTime = null;
        target.medalImage = null;
        target.medalDecs = null;
        target.shareBtn = null;
        target.exitBtn = null;
        target.bombImg = null;
        target.lookBtn = null;
        target.btnParentView = null;

        // Removing the listeners drops the references the views hold to target through the
        // captured variable.
        view7f0a16aa.setOnClickListener(null);
        view7f0a16aa = null;
        view7f0a06d4.setOnClickListener(null);
        view7f0a06d4 = null;
        view7f0a0ef1.setOnClickListener(null);
        view7f0a0ef1 = null;
    }
}
