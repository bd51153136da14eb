/*
 * Connects a course map activity to its layout: each field is filled from a view found by id under
 * a root view. Five views (back button, medal, thesaurus icon, all-course button and float_baby)
 * also get a debounced click listener that calls the activity's onViewClicked. Those five views
 * are held in this class's fields because unbind must null every activity field and then remove
 * their listeners. Construct once after the content view is set, and unbind once.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;

public class EnCourseMapActivity_ViewBinding implements Unbinder {
    private EnCourseMapActivity target;

    private View backBtnView;
    private View ivMedalView;
    private View ivThesaurusView;
    private View lineaAllCourseBtnView;
    /**
     * Holds the float_baby view, not a CourseFloatBelveVo field of the activity; it exists only
     * for unbind.
     */
    private View floatBelveVo;

    @UiThread
    public EnCourseMapActivity_ViewBinding(EnCourseMapActivity target) {
        // Searching the decor view means ids are resolved across the whole window, not one
        // subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnCourseMapActivity_ViewBinding(final EnCourseMapActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread has processed a re-enable post, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only found and cast; nothing else refers to them here.
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.star_enCourseMap, "field 'tvStar'", StarTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_enCourseMap_medal, "field 'ivMedal' and method 'onViewClicked'");
        target.ivMedal = Utils.castView(view, R.id.iv_enCourseMap_medal, "field 'ivMedal'", ImageView.class);
        ivMedalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // thesaurusFrame and ivThesaurus are separate ids; only the icon receives clicks, while
        // the frame and the Lottie view below are plain bindings.
        target.thesaurusFrame = Utils.findRequiredViewAsType(source, R.id.frame_enCourseMap_thesaurus, "field 'thesaurusFrame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_enCourseMap_thesaurus, "field 'ivThesaurus' and method 'onViewClicked'");
        target.ivThesaurus = Utils.castView(view, R.id.iv_enCourseMap_thesaurus, "field 'ivThesaurus'", ImageView.class);
        ivThesaurusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.thesaurusLottie = Utils.findRequiredViewAsType(source, R.id.lottie_enCourseMap_thesaurus, "field 'thesaurusLottie'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.all_enCourse_btn, "field 'lineaAllCourseBtn' and method 'onViewClicked'");
        target.lineaAllCourseBtn = Utils.castView(view, R.id.all_enCourse_btn, "field 'lineaAllCourseBtn'", LinearLayout.class);
        lineaAllCourseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.all_course_arrow, "field 'ivArrow'", ImageView.class);
        target.tvAllCourse = Utils.findRequiredViewAsType(source, R.id.all_course_btn_text, "field 'tvAllCourse'", TextView.class);
        // float_baby is cast to CourseFloatBelveVo; any other widget type in the layout makes
        // castView throw here.
        view = Utils.findRequiredView(source, R.id.float_baby, "field 'floatBaby' and method 'onViewClicked'");
        target.floatBaby = Utils.castView(view, R.id.float_baby, "field 'floatBaby'", CourseFloatBelveVo.class);
        // Stored under floatBelveVo so unbind can still reach it after target.floatBaby is nulled.
        floatBelveVo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup; if any earlier one throws, the constructor aborts, later fields stay unset,
        // and no binding object exists to unbind the ones already set.
        target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'courseViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field writes makes a second call throw at the check above
        // rather than null the fields twice.
        this.target = null;

        target.backBtn = null;
        target.tvStar = null;
        target.ivMedal = null;
        target.thesaurusFrame = null;
        target.ivThesaurus = null;
        target.thesaurusLottie = null;
        target.lineaAllCourseBtn = null;
        target.ivArrow = null;
        target.tvAllCourse = null;
        target.floatBaby = null;
        target.courseViewPager = null;

        // Listener removal uses this class's stored views, since the activity fields referring to
        // them were nulled above.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        ivMedalView.setOnClickListener(null);
        ivMedalView = null;
        ivThesaurusView.setOnClickListener(null);
        ivThesaurusView = null;
        lineaAllCourseBtnView.setOnClickListener(null);
        lineaAllCourseBtnView = null;
        floatBelveVo.setOnClickListener(null);
        floatBelveVo = null;
    }
}
