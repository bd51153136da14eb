/*
 * Connects SundayTestFragment to its layout. The constructor finds each required view by id in the
 * given root, stores it in the fragment's matching field, and gives four views debouncing click
 * listeners that all forward to onViewClicked. unbind, allowed once, nulls those fields and
 * detaches the listeners.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.FrameLayout;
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

public class SundayTestFragment_ViewBinding implements Unbinder {
    private SundayTestFragment target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners.
     */
    private View options1ViewClickView;

    private View options2ViewClickView;

    private View belowNextTextClickView;

    private View topViewClickView;

    @UiThread
    public SundayTestFragment_ViewBinding(final SundayTestFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes this lookup throw, with the quoted field
        // name in the message.
        target.options1Img = Utils.findRequiredViewAsType(source, R.id.options1_img, "field 'options1Img'", ImageLoadView.class);
        View view = Utils.findRequiredView(source, R.id.options1_view, "field 'options1View' and method 'onViewClicked'");
        target.options1View = Utils.castView(view, R.id.options1_view,
                "field 'options1View'", FrameLayout.class);
        options1ViewClickView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.options2Img = Utils.findRequiredViewAsType(source, R.id.options2_img, "field 'options2Img'", ImageLoadView.class);
        View view1 = Utils.findRequiredView(source, R.id.options2_view, "field 'options2View' and method 'onViewClicked'");
        target.options2View = Utils.castView(view1, R.id.options2_view,
                "field 'options2View'", FrameLayout.class);
        options2ViewClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.optionsParent = Utils.findRequiredViewAsType(source, R.id.options_parent, "field 'optionsParent'", LinearLayout.class);
        target.playLottie = Utils.findRequiredViewAsType(source, R.id.play_lottie, "field 'playLottie'", LottieAnimationView.class);
        target.playImg = Utils.findRequiredViewAsType(source, R.id.play_img, "field 'playImg'", ImageView.class);
        target.playView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playView'", FrameLayout.class);
        target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_below_sure, "field 'belowNextText' and method 'onViewClicked'");
        target.belowNextText = Utils.castView(view2, R.id.tv_below_sure,
                "field 'belowNextText'", TextView.class);
        belowNextTextClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.options1Lottie = Utils.findRequiredViewAsType(source, R.id.options1_lottie, "field 'options1Lottie'", LottieAnimationView.class);
        target.options2Lottie = Utils.findRequiredViewAsType(source, R.id.options2_lottie, "field 'options2Lottie'", LottieAnimationView.class);
        target.options1ViewBj = Utils.findRequiredViewAsType(source, R.id.options1_view_bj, "field 'options1ViewBj'", FrameLayout.class);
        target.options2ViewBj = Utils.findRequiredViewAsType(source, R.id.options2_view_bj, "field 'options2ViewBj'", FrameLayout.class);
        target.resultOne = Utils.findRequiredViewAsType(source, R.id.image_result_one, "field 'resultOne'", ImageView.class);
        target.resultTwo = Utils.findRequiredViewAsType(source, R.id.image_result_two, "field 'resultTwo'", ImageView.class);
        target.contentOne = Utils.findRequiredViewAsType(source, R.id.rl_content_one, "field 'contentOne'", FrameLayout.class);
        target.contentTwo = Utils.findRequiredViewAsType(source, R.id.rl_content_two, "field 'contentTwo'", FrameLayout.class);
        // top_view has no field in the fragment, only a click handler, so its reference is held
        // only in topViewClickView.
        View view3 = Utils.findRequiredView(source, R.id.top_view, "method 'onViewClicked'");
        topViewClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are, so a second unbind call throws at the null
        // check.
        SundayTestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.options1Img = null;
        target.options1View = null;
        target.options2Img = null;
        target.options2View = null;
        target.optionsParent = null;
        target.playLottie = null;
        target.playImg = null;
        target.playView = null;
        target.wordText = null;
        target.belowNextText = null;
        target.options1Lottie = null;
        target.options2Lottie = null;
        target.options1ViewBj = null;
        target.options2ViewBj = null;
        target.resultOne = null;
        target.resultTwo = null;
        target.contentOne = null;
        target.contentTwo = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer hold a reference to it.
        options1ViewClickView.setOnClickListener(null);
        options1ViewClickView = null;
        options2ViewClickView.setOnClickListener(null);
        options2ViewClickView = null;
        belowNextTextClickView.setOnClickListener(null);
        belowNextTextClickView = null;
        topViewClickView.setOnClickListener(null);
        topViewClickView = null;
    }
}
