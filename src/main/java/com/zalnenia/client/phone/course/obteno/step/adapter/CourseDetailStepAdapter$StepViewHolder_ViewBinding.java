/*
 * Connects a CourseDetailStepAdapter.StepViewHolder to the eight views of one step card and
 * detaches them again. ButterKnife.bind on the holder finds this class by name and runs the
 * constructor, which fills every field before the holder's own constructor resizes those views.
 * unbind must be called no more than once, because the second call throws.
 */
package com.zalnenia.client.phone.course.obteno.step.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * CourseDetailStepAdapter 的 StepViewHolder 对应的绑定类
 */
public class CourseDetailStepAdapter$StepViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private CourseDetailStepAdapter.StepViewHolder target;

    @UiThread
    public CourseDetailStepAdapter$StepViewHolder_ViewBinding(CourseDetailStepAdapter.StepViewHolder target, View source) {
        this.target = target;

        // Throws if tvStepNum is missing from source or is not a TypefaceTextView; the quoted text
        // names the field in that message. Each lookup below follows the same rule.
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStepNum, "field 'tvStep'", TypefaceTextView.class);
        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
        target.bgCover = Utils.findRequiredView(source, R.id.bg_cover, "field 'bgCover'");
        target.ivStep = Utils.findRequiredViewAsType(source, R.id.ivCourseStep, "field 'ivStep'", ImageLoadView.class);
        target.triangleSpaceFinishView = Utils.findRequiredViewAsType(source, R.id.triangleFinishFlag, "field 'triangleSpaceFinishView'", TriangleSpaceFinishView.class);
        target.starImage = Utils.findRequiredViewAsType(source, R.id.stars_image, "field 'starImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TypefaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the holder fields is what makes a later call hit the
        // already-cleared check.
        CourseDetailStepAdapter.StepViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStep = null;
        target.relateContainer = null;
        target.bgCover = null;
        target.ivStep = null;

        target.triangleSpaceFinishView = null;
        target.starImage= null;
        target.tvTitle= null;
        target.tvDescribe = null;

    }
}
