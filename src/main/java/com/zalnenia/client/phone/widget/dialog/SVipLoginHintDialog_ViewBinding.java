/*
 * Connects SVipLoginHintDialog's view fields to the views found by id in the inflated layout and
 * routes clicks on four of those views to its onViewClicked. The constructor does every lookup at
 * once, so a missing id or a wrong view class fails as soon as the dialog is bound. The four
 * clickable views are also kept here so that unbind can detach their listeners and clear the
 * dialog's fields. After unbind the object cannot be used again.
 */
package com.zalnenia.client.phone.widget.dialog;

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

public class SVipLoginHintDialog_ViewBinding implements Unbinder {
    /**
     * unbind nulls this field, which is how a second call to unbind is detected.
     */
    private SVipLoginHintDialog target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    private View view7f0a1bcd;
    private View view7f0a1c38;
    private View view7f0a1be1;
    private View view7f0a0b8f;

    @UiThread
    public SVipLoginHintDialog_ViewBinding(SVipLoginHintDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field text appears in that error message.
        target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
        target.lineaContent = Utils.findRequiredViewAsType(source, R.id.lineaContent, "field 'lineaContent'", LinearLayout.class);
        target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.lineaTitle, "field 'lineaTitle'", LinearLayout.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tvTitleOne, "field 'tvTitleOne'", TextView.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvTitleTwo, "field 'tvTitleTwo'", TextView.class);
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tvTitleThree, "field 'tvTitleThree'", TextView.class);
        target.frameContent = Utils.findRequiredViewAsType(source, R.id.frameContent, "field 'frameContent'", FrameLayout.class);
        target.coverHint = Utils.findRequiredViewAsType(source, R.id.cover_hint_image, "field 'coverHint'", ImageView.class);
        target.frameEvent = Utils.findRequiredViewAsType(source, R.id.frameEvent, "field 'frameEvent'", FrameLayout.class);
        target.linearReceive = Utils.findRequiredViewAsType(source, R.id.lineaReceiveContainer, "field 'linearReceive'", LinearLayout.class);
        // Each clickable view is looked up once, cast into its field, remembered in a view7f0a
        // field and then given its listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.tvLearnMoreAbout, "field 'learnMoreAbout' and method 'onViewClicked'");
        target.learnMoreAbout = Utils.castView(view, R.id.tvLearnMoreAbout, "field 'learnMoreAbout'", TextView.class);
        view7f0a1bcd = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the current
        // click has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, and onViewClicked tells them apart by
                // view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStartExperience, "field 'startExperience' and method 'onViewClicked'");
        target.startExperience = Utils.castView(view, R.id.tvStartExperience, "field 'startExperience'", TextView.class);
        view7f0a1c38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginHint, "field 'goLogin' and method 'onViewClicked'");
        target.goLogin = Utils.castView(view, R.id.tvLoginHint, "field 'goLogin'", TextView.class);
        view7f0a1be1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topImageHint = Utils.findRequiredViewAsType(source, R.id.topImageHint, "field 'topImageHint'", ImageView.class);
        target.topTitleContent = Utils.findRequiredViewAsType(source, R.id.topTitleContent, "field 'topTitleContent'", TypefaceTextView.class);
        target.sVipEndTime = Utils.findRequiredViewAsType(source, R.id.tvSVipTime, "field 'sVipEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        view7f0a0b8f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SVipLoginHintDialog target = this.target;
        // target is cleared before anything else, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the dialog's references to the layout's views.
        target.relateContent = null;
        target.lineaContent = null;
        target.lineaTitle = null;
        target.tvTitleOne = null;
        target.tvTitleTwo = null;
        target.tvTitleThree = null;
        target.frameContent = null;
        target.coverHint = null;
        target.frameEvent = null;
        target.linearReceive = null;
        target.learnMoreAbout = null;
        target.startExperience = null;
        target.goLogin = null;
        target.topImageHint = null;
        target.topTitleContent = null;
        target.sVipEndTime = null;
        target.ivClose = null;

        // Each listener holds the dialog through target, so removing the listeners from the
        // remembered views cuts the views' hold on the dialog.
        view7f0a1bcd.setOnClickListener(null);
        view7f0a1bcd = null;
        view7f0a1c38.setOnClickListener(null);
        view7f0a1c38 = null;
        view7f0a1be1.setOnClickListener(null);
        view7f0a1be1 = null;
        view7f0a0b8f.setOnClickListener(null);
        view7f0a0b8f = null;
    }
}
