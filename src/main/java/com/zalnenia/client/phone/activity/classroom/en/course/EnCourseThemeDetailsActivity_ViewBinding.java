/*
 * Binds a theme details activity's views by id under a root view. Clicks on the back button,
 * thesaurus icon, all-course icon and float_baby view go to one onViewClicked method through
 * debounced listeners. Those four clickable views are also kept in this class so unbind can remove
 * their listeners after nulling the twelve activity fields it set. The binding is single-use: a
 * second unbind throws.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;

/**
 * Description: 主题详情ViewBinding
 */
public class EnCourseThemeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to detect repeat calls.
     */
    private EnCourseThemeDetailsActivity target;

    private View backBtnView;
    private View ivThesaurusView;
    private View ivAllCourseView;
    /**
     * Refers to the float_baby view despite its name.
     */
    private View floatBelveVo;

    @UiThread
    public EnCourseThemeDetailsActivity_ViewBinding(EnCourseThemeDetailsActivity target) {
        // The decor view covers the full window, so setContentView has to have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnCourseThemeDetailsActivity_ViewBinding(final EnCourseThemeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method so a failed lookup or cast reports
        // which binding broke.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTitleSubject, tvUpdate and tvLearningNumber are found and cast only; no listener is
        // attached.
        target.tvTitleSubject = Utils.findRequiredViewAsType(source, R.id.tvTitleSubject, "field 'tvTitleSubject'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
        target.tvLearningNumber = Utils.findRequiredViewAsType(source, R.id.tvLearningNumber, "field 'tvLearningNumber'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", StarTextView.class);
        view = Utils.findRequiredView(source, R.id.ivThesaurus, "field 'ivThesaurus' and method 'onViewClicked'");
        target.ivThesaurus = Utils.castView(view, R.id.ivThesaurus, "field 'ivThesaurus'", ImageView.class);
        ivThesaurusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAllCourse, "field 'ivAllCourse' and method 'onViewClicked'");
        target.ivAllCourse = Utils.castView(view, R.id.ivAllCourse, "field 'ivAllCourse'", ImageView.class);
        ivAllCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity's fields, including linea_switch, are assigned directly, so each must exist
        // under that exact name and not be private.
        target.linea_switch = Utils.findRequiredViewAsType(source, R.id.linea_switch, "field 'linea_switch'", LinearLayout.class);
        target.tvHintNotLearn = Utils.findRequiredViewAsType(source, R.id.tvSwitch_NotLearned, "field 'tvHintNotLearn'", TextView.class);
        // cn_course_map_switch must be an android.widget.Switch or a subclass of it, or castView
        // throws.
        target.switchView = Utils.findRequiredViewAsType(source, R.id.cn_course_map_switch, "field 'switchView'", Switch.class);
        // float_baby must be a CourseFloatBelveVo; its listener is the fourth and last one unbind
        // has to clear.
        view = Utils.findRequiredView(source, R.id.float_baby, "field 'floatBaby' and method 'onViewClicked'");
        target.floatBaby = Utils.castView(view, R.id.float_baby, "field 'floatBaby'", CourseFloatBelveVo.class);
        floatBelveVo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_map_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseThemeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes the check above throw on any later call.
        this.target = null;

        target.backBtn = null;
        target.tvTitleSubject = null;
        target.tvUpdate = null;
        target.tvLearningNumber = null;
        target.tvStar = null;
        target.ivThesaurus = null;
        target.ivAllCourse = null;
        target.linea_switch = null;
        target.tvHintNotLearn = null;
        target.switchView = null;
        target.floatBaby = null;
        target.recyclerView = null;

        // Each stored view is detached from its listener and then dropped, so the anonymous
        // listeners, which capture the activity, no longer keep it reachable from the views.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        ivThesaurusView.setOnClickListener(null);
        ivThesaurusView = null;
        ivAllCourseView.setOnClickListener(null);
        ivAllCourseView = null;
        floatBelveVo.setOnClickListener(null);
        floatBelveVo = null;
    }
}
