/*
 * Wires a MovieDownLoadQualityChoicePopupWindow.ViewHolder to the popup's content view. The
 * constructor fills the holder's title, four quality buttons and label image from source by id. It
 * hooks each button to the holder's onViewClicked through a debouncing listener. unbind nulls
 * those six fields and detaches the four listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class MovieDownLoadQualityChoicePopupWindow$ViewHolder_ViewBinding implements Unbinder {
    private MovieDownLoadQualityChoicePopupWindow.ViewHolder target;

    /**
     * These four keep the clickable views for unbind, in the order sharpness_hd, sharpness_sd,
     * sharpness_ld, sharpness_cq.
     */
    private View view7f0a16c0;
    private View view7f0a16c5;
    private View view7f0a16c2;
    private View view7f0a16be;

    @UiThread
    public MovieDownLoadQualityChoicePopupWindow$ViewHolder_ViewBinding(final MovieDownLoadQualityChoicePopupWindow.ViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes this throw at bind time, naming topTitle
        // in the message.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
        target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
        view7f0a16c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
        target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
        view7f0a16c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
        target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
        view7f0a16c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The sharpness_cq id is bound to the field named sharpness1080; both names refer to the
        // same button.
        view = Utils.findRequiredView(source, R.id.sharpness_cq, "field 'sharpness1080' and method 'onViewClicked'");
        target.sharpness1080 = Utils.castView(view, R.id.sharpness_cq, "field 'sharpness1080'", TextView.class);
        view7f0a16be = view;
        // Repeat taps in quick succession are dropped before doClick runs; onViewClicked then
        // applies a fast-click check of its own.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        // The label image gets no listener, so no view is stored for it and unbind has nothing to
        // detach.
        target.sharpnessNewImg = Utils.findRequiredViewAsType(source, R.id.sharpness_new_img, "field 'sharpnessNewImg'", LabelTypeImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieDownLoadQualityChoicePopupWindow.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind fail at the check above rather than run on
        // cleared fields.
        this.target = null;

        target.topTitle = null;
        target.sharpnessHd = null;
        target.sharpnessSd = null;
        target.sharpnessLd = null;
        target.sharpness1080 = null;
        target.sharpnessNewImg = null;

        // Without this the views would keep the holder, and through it as an inner-class instance
        // the popup, alive via the listeners' captured target.
        view7f0a16c0.setOnClickListener(null);
        view7f0a16c0 = null;
        view7f0a16c5.setOnClickListener(null);
        view7f0a16c5 = null;
        view7f0a16c2.setOnClickListener(null);
        view7f0a16c2 = null;
        view7f0a16be.setOnClickListener(null);
        view7f0a16be = null;
    }
}
