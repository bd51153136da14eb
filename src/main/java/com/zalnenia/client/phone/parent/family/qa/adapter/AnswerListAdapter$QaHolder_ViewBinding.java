/*
 * Connects an AnswerListAdapter.QaHolder to the views of one inflated answer row, and later
 * disconnects it. The constructor looks up each view by its resource id inside the source view and
 * stores it in the holder's field of the same name. After construction succeeds, every view field
 * of the holder is non-null. unbind reverses this by setting the same fields back to null. The
 * binding keeps the holder in its own target field, and that field is also the state that lets
 * unbind run only once. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name plus the _ViewBinding suffix and builds it.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Implements Unbinder, whose unbind method is the only way this binding releases the holder's view
 * references.
 */
public class AnswerListAdapter$QaHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is non-null from construction until the first unbind and null
     * afterwards, which is how a repeated unbind is detected.
     */
    private AnswerListAdapter.QaHolder target;

    /**
     * Runs on the UI thread, as the annotation marks, because it reads the view hierarchy of
     * source. Every lookup is required, so the whole bind fails at the first id that is missing or
     * that points to a view of another type; fields after that one are never assigned.
     */
    @UiThread
    public AnswerListAdapter$QaHolder_ViewBinding(AnswerListAdapter.QaHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the result to the given
        // class. If the view is absent or of the wrong type, it throws IllegalStateException, and
        // the message includes the quoted field description, which names the holder field to check
        // in the layout.
        target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
        target.babyInfo = Utils.findRequiredViewAsType(source, R.id.babyInfo, "field 'babyInfo'", AppCompatTextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        target.tvOfficialFlag = Utils.findRequiredViewAsType(source, R.id.tvOfficialFlag, "field 'tvOfficialFlag'", AppCompatTextView.class);
        // followBtn must be a LinearLayout in the row layout. Replacing it there with another view
        // group type makes the bind throw here, not later when the adapter uses the field.
        target.followBtn = Utils.findRequiredViewAsType(source, R.id.followBtn, "field 'followBtn'", LinearLayout.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", AppCompatImageView.class);
        target.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", AppCompatTextView.class);

        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
        target.expandText = Utils.findRequiredViewAsType(source, R.id.expandText, "field 'expandText'", AppCompatTextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ConstraintLayout.class);

        target.oneLayout = Utils.findRequiredViewAsType(source, R.id.oneLayout, "field 'oneLayout'", FrameLayout.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.coverImg, "field 'coverImg'", ImageLoadView.class);
        target.videoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'videoFlag'", AppCompatImageView.class);
        target.oneHorVideoLayout = Utils.findRequiredViewAsType(source, R.id.oneHorVideoLayout, "field 'oneHorVideoLayout'", FrameLayout.class);
        target.videoCoverImg = Utils.findRequiredViewAsType(source, R.id.videoCoverImg, "field 'videoCoverImg'", ImageLoadView.class);

        target.twoHorImgLayout = Utils.findRequiredViewAsType(source, R.id.twoHorImgLayout, "field 'twoHorImgLayout'", LinearLayout.class);
        target.coverImg21 = Utils.findRequiredViewAsType(source, R.id.coverImg21, "field 'coverImg21'", ImageLoadView.class);
        target.coverImg22 = Utils.findRequiredViewAsType(source, R.id.coverImg22, "field 'coverImg22'", ImageLoadView.class);

        target.threeHorImgLayout = Utils.findRequiredViewAsType(source, R.id.threeHorImgLayout, "field 'threeHorImgLayout'", LinearLayout.class);
        target.coverImg31 = Utils.findRequiredViewAsType(source, R.id.coverImg31, "field 'coverImg31'", ImageLoadView.class);
        target.coverImg32 = Utils.findRequiredViewAsType(source, R.id.coverImg32, "field 'coverImg32'", ImageLoadView.class);
        target.coverImg33 = Utils.findRequiredViewAsType(source, R.id.coverImg33, "field 'coverImg33'", ImageLoadView.class);
        target.moreImgText = Utils.findRequiredViewAsType(source, R.id.moreImgText, "field 'moreImgText'", AppCompatTextView.class);

        target.publishText = Utils.findRequiredViewAsType(source, R.id.publishText, "field 'publishText'", AppCompatTextView.class);
        target.applaudText = Utils.findRequiredViewAsType(source, R.id.applaudText, "field 'applaudText'", AppCompatTextView.class);
        target.applaudImg = Utils.findRequiredViewAsType(source, R.id.applaudImg, "field 'applaudImg'", AppCompatImageView.class);
        // The Lottie views are bound like any other view. Their animation files are assigned
        // afterwards in the holder's constructor, not here.
        target.applaudLottie = Utils.findRequiredViewAsType(source, R.id.applaudLottie, "field 'applaudLottie'", LottieAnimationView.class);

        target.replyText = Utils.findRequiredViewAsType(source, R.id.replyText, "field 'replyText'", AppCompatTextView.class);
        target.replyImg = Utils.findRequiredViewAsType(source, R.id.replyImg, "field 'replyImg'", AppCompatImageView.class);
        target.collectText = Utils.findRequiredViewAsType(source, R.id.collectText, "field 'collectText'", AppCompatTextView.class);
        target.collectImg = Utils.findRequiredViewAsType(source, R.id.collectImg, "field 'collectImg'", AppCompatImageView.class);
        target.collectLottie = Utils.findRequiredViewAsType(source, R.id.collectLottie, "field 'collectLottie'", LottieAnimationView.class);

    }

    /**
     * CallSuper requires an overriding unbind to call this one. Each binding can be unbound only
     * once.
     */
    @Override
    @CallSuper
    public void unbind() {
        AnswerListAdapter.QaHolder target = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference to the holder first, while the local copy above is
        // still used to clear the holder's fields.
        this.target = null;

        // Every view field assigned in the constructor is nulled, in the same grouping, so the
        // holder no longer references the row's views. Adapter code that reads these fields after
        // unbind would get a NullPointerException.
        target.headerImg = null;
        target.nickName = null;
        target.babyInfo = null;
        target.ivTag = null;
        target.tvOfficialFlag = null;
        target.followBtn = null;
        target.addImg = null;
        target.addText = null;

        target.subtitle = null;
        target.expandText = null;
        target.contentLayout = null;

        target.oneLayout = null;
        target.coverImg = null;
        target.videoFlag = null;
        target.oneHorVideoLayout = null;
        target.videoCoverImg = null;

        target.twoHorImgLayout = null;
        target.coverImg21 = null;
        target.coverImg22 = null;

        target.threeHorImgLayout = null;
        target.coverImg31 = null;
        target.coverImg32 = null;
        target.coverImg33 = null;
        target.moreImgText = null;

        target.publishText = null;
        target.applaudText = null;
        target.applaudImg = null;
        target.applaudLottie = null;
        target.replyText = null;
        target.replyImg = null;
        target.collectText = null;
        target.collectImg = null;
        target.collectLottie = null;
    }
}
