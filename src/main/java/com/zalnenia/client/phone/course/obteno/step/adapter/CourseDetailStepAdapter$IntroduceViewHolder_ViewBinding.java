/*
 * Looks up the views of an introduce card and stores them in the ten view fields of a
 * CourseDetailStepAdapter.IntroduceViewHolder, then clears those fields on unbind. The constructor
 * runs when ButterKnife.bind is called on that holder, which finds this class by the holder's
 * binary name plus _ViewBinding. The field list here must match the holder's @BindView fields, so
 * a new holder field needs both a lookup below and a null-out in unbind.
 */
package com.zalnenia.client.phone.course.obteno.step.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * IntroduceViewHolder 的绑定类
 */
public class CourseDetailStepAdapter$IntroduceViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until the first unbind, and its null
     * state is what marks the bindings as cleared.
     */
    private CourseDetailStepAdapter.IntroduceViewHolder target;

    @UiThread
    public CourseDetailStepAdapter$IntroduceViewHolder_ViewBinding(CourseDetailStepAdapter.IntroduceViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or, in the typed form, if the view
        // has another class. The quoted text names the field in that error, so every id here must
        // exist in the layout the holder is inflated from.
        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
        target.bgCover = Utils.findRequiredView(source, R.id.bg_cover, "field 'bgCover'");
        target.lineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'lineaContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollView'", ScrollView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);

        target.lineaReadyHint = Utils.findRequiredViewAsType(source, R.id.liner_ready_hint, "field 'lineaReadyHint'", LinearLayout.class);
        target.tvReadyHint = Utils.findRequiredViewAsType(source, R.id.tvReadyHint, "field 'tvReadyHint'", TypefaceTextView.class);
        target.ivReadyFlag = Utils.findRequiredViewAsType(source, R.id.ivReadyFlag, "field 'ivReadyFlag'", ImageView.class);
        target.ivTopFlag = Utils.findRequiredViewAsType(source, R.id.ivTopFlag, "field 'ivTopFlag'", ImageView.class);
        target.ivTopMedal = Utils.findRequiredViewAsType(source, R.id.ivTopMedal, "field 'ivTopMedal'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field and nulling it before touching the holder makes a second unbind throw
        // rather than clear the views again.
        CourseDetailStepAdapter.IntroduceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relateContainer = null;
        target.bgCover = null;
        target.lineaContent = null;
        target.scrollView = null;
        target.tvContent = null;

        target.lineaReadyHint = null;
        target.tvReadyHint = null;
        target.ivReadyFlag = null;

        target.ivTopFlag = null;
        target.ivTopMedal = null;

    }
}
