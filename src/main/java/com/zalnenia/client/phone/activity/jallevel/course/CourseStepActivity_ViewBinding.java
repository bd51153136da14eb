/*
 * Binds the views of a course-step screen to fields of its activity and wires two clickable views
 * to the activity's single click handler. The constructor looks up each required view by id in the
 * source view tree, casts it and stores it on the activity. It also keeps its own references to
 * the two clickable views so that unbind can detach their listeners. Calling unbind clears every
 * bound field and listener, and a second call fails.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseStepActivity_ViewBinding implements Unbinder {
    private CourseStepActivity target;

    private View backBtnView;

    private View extendProgramView;

    @UiThread
    public CourseStepActivity_ViewBinding(CourseStepActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseStepActivity_ViewBinding(final CourseStepActivity target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
        // The description string names both the field and the handler, so a lookup failure message
        // identifies everything that depends on this id.
        View view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // Kept only so unbind can remove the listener; the target field alone would be nulled
        // first.
        backBtnView = view;
        // The debouncing listener suppresses rapid repeat clicks, and the handler receives the
        // clicked view so it can tell the two buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.stageTitleText = Utils.findRequiredViewAsType(source, R.id.stage_title_text, "field 'stageTitleText'", TextView.class);
        target.stageDescText = Utils.findRequiredViewAsType(source, R.id.stage_desc_text, "field 'stageDescText'", TextView.class);
        target.courseStepRv = Utils.findRequiredViewAsType(source, R.id.course_step_rv, "field 'courseStepRv'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.ivExtend_program, "field 'ivExtendProgram' and method 'onViewClicked'");
        target.ivExtendProgram = Utils.castView(view2, R.id.ivExtend_program, "field 'ivExtendProgram'", ImageView.class);
        extendProgramView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseStepActivity target = this.target;
        // Nulling the target before clearing makes a second unbind throw here instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.bottomImage = null;
        target.backBtn = null;
        target.stageTitleText = null;
        target.stageDescText = null;
        target.courseStepRv = null;
        target.ivExtendProgram = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;

        extendProgramView.setOnClickListener(null);
        extendProgramView = null;
    }
}
