/*
 * Wires an activity's fields to views in its layout and routes clicks on three of them to the
 * activity's onViewClicked. The constructor finds each view by id under a root view and casts it
 * to the field's type. For the clickable ones, it also keeps the view in a field of this class so
 * unbind can detach the listener later. unbind nulls the activity fields and removes those
 * listeners, and it may run only once.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnCourseDetailV2Activity_ViewBinding implements Unbinder {
    private EnCourseDetailV2Activity target;

    /**
     * Kept only so unbind can clear their click listeners after the activity's own fields are
     * nulled.
     */
    private View backBtnView;
    private View ivAllCourseView;
    private View guideParentView;

    @UiThread
    public EnCourseDetailV2Activity_ViewBinding(EnCourseDetailV2Activity target) {
        // With no root given, the activity window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnCourseDetailV2Activity_ViewBinding(final EnCourseDetailV2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if back_btn is absent, and castView throws if it is not an
        // ImageView, so a layout mismatch fails here rather than later.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views call the same method, which has only the clicked View
                // v to tell them apart.
                target.onViewClicked(v);
            }
        });
        target.starTextView = Utils.findRequiredViewAsType(source, R.id.tvStar_enCourse_details, "field 'starTextView'", StarTextView.class);
        view = Utils.findRequiredView(source, R.id.ivAllCourse, "field 'ivAllCourse' and method 'onViewClicked'");
        target.ivAllCourse = Utils.castView(view, R.id.ivAllCourse, "field 'ivAllCourse'", ImageView.class);
        ivAllCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_enCourse_details, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.guide_parent, "field 'guideParent' and method 'onViewClicked'");
        target.guideParent = Utils.castView(view, R.id.guide_parent, "field 'guideParent'", FrameLayout.class);
        guideParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.guideStepOne = Utils.findRequiredViewAsType(source, R.id.ivGuideStepOne, "field 'guideStepOne'", ImageLoadView.class);
        target.guideStepTwo = Utils.findRequiredViewAsType(source, R.id.ivGuideStepTwo, "field 'guideStepTwo'", ImageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseDetailV2Activity target = this.target;
        // target is nulled first, so a repeated call throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.starTextView = null;
        target.ivAllCourse = null;
        target.recyclerView = null;
        target.guideParent = null;
        target.guideStepOne = null;
        target.guideStepTwo = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
        ivAllCourseView.setOnClickListener(null);
        ivAllCourseView = null;
        guideParentView.setOnClickListener(null);
        guideParentView = null;
    }
}
