/*
 * Connects a GuessCenterView to the child views in its layout and wires its four flip cards to one
 * click handler, then undoes all of it on unbind. The constructor looks up each id under source,
 * fails at once if a view is missing or has the wrong type, and writes each result straight into
 * the target's fields. The four flip views are also kept here, so unbind can detach their
 * listeners. unbind may run only once, and after it every bound field on the target is null.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GuessCenterView_ViewBinding implements Unbinder {
    private GuessCenterView target;

    /**
     * These are the same views the target holds as FlipCardView. They are kept here only so unbind
     * can remove the click listeners set on them.
     */
    private View flip1Click;
    private View flip2Click;
    private View flip3Click;
    private View flip4Click;

    /**
     * Passes the target as the root to search, for a view whose layout children live inside
     * itself.
     */
    @UiThread
    public GuessCenterView_ViewBinding(GuessCenterView target) {
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuessCenterView target = this.target;
        // A second call finds target already null and throws, instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is dropped first, so the check above catches any later
            // call.
            this.target = null;
            target.flip1 = null;
            target.flip2 = null;
            target.flip3 = null;
            target.flip4 = null;
            target.finger1 = null;
            target.finger2 = null;
            target.finger3 = null;
            target.finger4 = null;
            target.guessOptionView = null;
            target.guessResultImg = null;
            target.guessImgParent = null;
            target.guessResultShadow = null;
            target.guessResultView = null;
            target.lottieAnimationView = null;
            // Removing each listener lets go of the anonymous listener, which captures target, so
            // the flip views no longer reach the target.
            this.flip1Click.setOnClickListener(null);
            this.flip1Click = null;
            this.flip2Click.setOnClickListener(null);
            this.flip2Click = null;
            this.flip3Click.setOnClickListener(null);
            this.flip3Click = null;
            this.flip4Click.setOnClickListener(null);
            this.flip4Click = null;
        }
    }

    /**
     * Each lookup throws if the id is not found under source, and castView throws if the view is
     * not a FlipCardView. The quoted strings name the field and method for that error message.
     */
    @UiThread
    public GuessCenterView_ViewBinding(final GuessCenterView target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.flip1, "field 'flip1' and method 'onViewClicked'");
        target.flip1 = Utils.castView(view, R.id.flip1, "field 'flip1'", FlipCardView.class);
        this.flip1Click = view;
        // All four flip cards call the same onViewClicked, which must tell them apart by the
        // clicked view. DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.flip2, "field 'flip2' and method 'onViewClicked'");
        target.flip2 = Utils.castView(view, R.id.flip2, "field 'flip2'", FlipCardView.class);
        this.flip2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.flip3, "field 'flip3' and method 'onViewClicked'");
        target.flip3 = Utils.castView(view, R.id.flip3, "field 'flip3'", FlipCardView.class);
        this.flip3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.flip4, "field 'flip4' and method 'onViewClicked'");
        target.flip4 = Utils.castView(view, R.id.flip4, "field 'flip4'", FlipCardView.class);
        this.flip4Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The finger views get no click listener and are only type-checked and stored.
        target.finger1 = Utils.findRequiredViewAsType(source, R.id.finger1, "field 'finger1'", FingerTipView.class);
        target.finger2 = Utils.findRequiredViewAsType(source, R.id.finger2, "field 'finger2'", FingerTipView.class);
        target.finger3 = Utils.findRequiredViewAsType(source, R.id.finger3, "field 'finger3'", FingerTipView.class);
        target.finger4 = Utils.findRequiredViewAsType(source, R.id.finger4, "field 'finger4'", FingerTipView.class);
        target.guessOptionView = Utils.findRequiredViewAsType(source, R.id.guess_option_view, "field 'guessOptionView'", RelativeLayout.class);
        target.guessResultImg = Utils.findRequiredViewAsType(source, R.id.guess_result_img, "field 'guessResultImg'", ImageLoadView.class);
        target.guessImgParent = Utils.findRequiredViewAsType(source, R.id.guess_img_parent, "field 'guessImgParent'", FrameLayout.class);
        // This one is stored as a plain View, so no type check is made for the shadow.
        target.guessResultShadow = Utils.findRequiredView(source, R.id.guess_result_shadow, "field 'guessResultShadow'");
        target.guessResultView = Utils.findRequiredViewAsType(source, R.id.guess_result_view, "field 'guessResultView'", FrameLayout.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    }
}
