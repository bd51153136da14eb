/*
 * Connects ParentNewUserGiftPackDialog to its inflated layout. The constructor looks up each view
 * by id, stores it in the dialog's fields and attaches click handlers that forward to
 * onViewClicked. Every lookup is required, so a layout missing any of these ids fails at
 * construction rather than later. unbind reverses this by clearing the dialog's view fields and
 * removing the four click listeners, so neither object keeps the other reachable.
 */
package com.zalnenia.client.phone.widget.dialog.parent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentNewUserGiftPackDialog_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ParentNewUserGiftPackDialog target;

    /**
     * The four clickable views are kept only so that unbind can remove their listeners.
     */
    private View learnMoreClickable;
    private View startExperienceClickable;
    private View goLoginClickable;
    private View closeClickable;

    /**
     * Must run on the UI thread, with source being the inflated dialog layout. A view whose type
     * does not match its field throws from the cast helpers.
     */
    @UiThread
    public ParentNewUserGiftPackDialog_ViewBinding(final ParentNewUserGiftPackDialog target, View source) {
        this.target = target;

        View view;
        target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
        target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.lineaTitle, "field 'lineaTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TypefaceTextView.class);
        target.coverHint = Utils.findRequiredViewAsType(source, R.id.cover_hint_image, "field 'coverHint'", ImageView.class);
        target.frameEvent = Utils.findRequiredViewAsType(source, R.id.frameEvent, "field 'frameEvent'", FrameLayout.class);
        target.linearReceive = Utils.findRequiredViewAsType(source, R.id.lineaReceiveContainer, "field 'linearReceive'", LinearLayout.class);
        // Clickable views are first found untyped, so the same instance can be cast into the field
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.tvLearnMoreAbout, "field 'learnMoreAbout' and method 'onViewClicked'");
        target.learnMoreAbout = Utils.castView(view, R.id.tvLearnMoreAbout, "field 'learnMoreAbout'", TextView.class);
        learnMoreClickable = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not run onViewClicked, with its dismiss and callback, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked( view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStartExperience, "field 'startExperience' and method 'onViewClicked'");
        target.startExperience = Utils.castView(view, R.id.tvStartExperience, "field 'startExperience'", TextView.class);
        startExperienceClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked( view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginHint, "field 'goLogin' and method 'onViewClicked'");
        target.goLogin = Utils.castView(view, R.id.tvLoginHint, "field 'goLogin'", TextView.class);
        goLoginClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked( view);
            }
        });
        target.topImageHint = Utils.findRequiredViewAsType(source, R.id.topImageHint, "field 'topImageHint'", ImageView.class);
        target.sVipEndTime = Utils.findRequiredViewAsType(source, R.id.tvSVipTime, "field 'sVipEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        closeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked( view);
            }
        });
        target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.ivStarOne, "field 'ivStarOne'", ImageView.class);
        target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.ivStarTwo, "field 'ivStarTwo'", ImageView.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call clears target.
     */
    @CallSuper
    @Override
    public void unbind() {
        ParentNewUserGiftPackDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so the null check above catches any repeat call.
        this.target = null;

        target.relateContent = null;
        target.lineaTitle = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.coverHint = null;
        target.frameEvent = null;
        target.linearReceive = null;
        target.learnMoreAbout = null;
        target.startExperience = null;
        target.goLogin = null;
        target.topImageHint = null;
        target.sVipEndTime = null;
        target.ivClose = null;
        target.ivStarOne = null;
        target.ivStarTwo = null;

        // Removing the listeners drops the anonymous handlers that hold the dialog, so the views
        // no longer keep it reachable.
        learnMoreClickable.setOnClickListener(null);
        learnMoreClickable = null;
        startExperienceClickable.setOnClickListener(null);
        startExperienceClickable = null;
        goLoginClickable.setOnClickListener(null);
        goLoginClickable = null;
        closeClickable.setOnClickListener(null);
        closeClickable = null;
    }
}
