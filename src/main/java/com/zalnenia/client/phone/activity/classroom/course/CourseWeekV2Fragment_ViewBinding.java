/*
 * Binds the fragment's five header and list views by id from the inflated root, each checked for
 * presence and type by Utils.findRequiredViewAsType; unbind clears them again.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseWeekV2Fragment_ViewBinding implements Unbinder {
    private CourseWeekV2Fragment target;

    @UiThread
    public CourseWeekV2Fragment_ViewBinding(CourseWeekV2Fragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the view is missing or has
        // the wrong type.
        target.weekMedalImg = Utils.findRequiredViewAsType(source, R.id.week_medal_img, "field 'weekMedalImg'", ImageView.class);
        target.weekTitleText = Utils.findRequiredViewAsType(source, R.id.week_title_text, "field 'weekTitleText'", TextView.class);
        target.weekStudyNum = Utils.findRequiredViewAsType(source, R.id.week_study_num, "field 'weekStudyNum'", TextView.class);
        target.weekTitleView = Utils.findRequiredViewAsType(source, R.id.week_title_view, "field 'weekTitleView'", RelativeLayout.class);
        target.weekClassList = Utils.findRequiredViewAsType(source, R.id.week_class_list, "field 'weekClassList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseWeekV2Fragment target = this.target;
        // Target is nulled before the fields are cleared, so a second unbind call throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weekMedalImg = null;
        target.weekTitleText = null;
        target.weekStudyNum = null;
        target.weekTitleView = null;
        target.weekClassList = null;
    }
}
