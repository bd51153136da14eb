/*
 * Wires the annotated view fields of ChildRecordDownloadingView to views in its inflated layout,
 * and can clear them again. ButterKnife.bind(this, rootView) in the view's initView creates it
 * with the view and its inflated root. Each lookup must find a view of the declared type, or it
 * fails with an exception naming the field. unbind() sets every bound field back to null and may
 * be called only once.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

/**
 * Keeps the bound view only until unbind() clears it.
 */
public class ChildRecordDownloadingView_ViewBinding implements Unbinder {

    private ChildRecordDownloadingView target;

    @UiThread
    public ChildRecordDownloadingView_ViewBinding(ChildRecordDownloadingView target) {
        // Uses the view itself as the search root, which works because initView inflates the
        // layout into this view.
        this(target, target);
    }

    @UiThread
    public ChildRecordDownloadingView_ViewBinding(ChildRecordDownloadingView target, View source) {
        this.target = target;
        // Each description string names the field in the exception thrown when the id is missing
        // or the view has another type.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeRoundLayout.class);
        target.loadText = Utils.findRequiredViewAsType(source, R.id.loadText, "field 'loadText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // lrcView is declared as a plain View, so no type check is needed.
        target.lrcView = Utils.findRequiredView(source, R.id.lrcView, "field 'lrcView'");
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
        target.lastBtn = Utils.findRequiredViewAsType(source, R.id.lastBtn, "field 'lastBtn'", ParentRecordControllerBtnView.class);
        target.reRecordBtn = Utils.findRequiredViewAsType(source, R.id.reRecordBtn, "field 'reRecordBtn'", ParentRecordControllerBtnView.class);
        target.recordBtn = Utils.findRequiredViewAsType(source, R.id.recordBtn, "field 'recordBtn'", ParentRecordControllerBtnView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", ParentRecordControllerBtnView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", LinearLayout.class);
        target.tipImg = Utils.findRequiredViewAsType(source, R.id.tipImg, "field 'tipImg'", ImageView.class);
        target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tipTitle, "field 'tipTitle'", TextView.class);
        target.tipArrow = Utils.findRequiredViewAsType(source, R.id.tipArrow, "field 'tipArrow'", ImageView.class);
        target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloadingLottie, "field 'downloadingLottie'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildRecordDownloadingView target = this.target;
        // A second unbind() throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the view that uses these fields without a null check, such as the
        // sizing in initView or setRightViewWidth, throws NullPointerException. hide() and
        // setProgress() check for null first.
        target.rootLayout = null;
        target.loadText = null;
        target.progressBar = null;
        target.lrcView = null;
        target.bottomLayout = null;
        target.btnLayout = null;
        target.lastBtn = null;
        target.reRecordBtn = null;
        target.recordBtn = null;
        target.nextBtn = null;
        target.tipLayout = null;
        target.tipImg = null;
        target.tipTitle = null;
        target.tipArrow = null;
        target.downloadingLottie = null;
    }
}
