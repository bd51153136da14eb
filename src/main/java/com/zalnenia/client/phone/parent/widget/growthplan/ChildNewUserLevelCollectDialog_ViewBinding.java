/*
 * Connects the dialog's fields to the views of an inflated layout and later releases them. The
 * constructor looks up each required view by id, casts it to the field's type, and keeps the
 * target so unbind can clear the same fields later. Utils.findRequiredViewAsType throws an
 * exception that names the field when a view is missing or has a different type, so a layout
 * change that drops or retypes an id fails at bind time.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ChildNewUserLevelCollectDialog_ViewBinding implements Unbinder {
    private ChildNewUserLevelCollectDialog target;

    @UiThread
    public ChildNewUserLevelCollectDialog_ViewBinding(ChildNewUserLevelCollectDialog target, View source) {
        this.target = target;

        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tvTitleContent, "field 'tvTitleContent'", TypefaceTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'recyclerView'", RecyclerView.class);
        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", LinearLayout.class);
        target.tvToLearn = Utils.findRequiredViewAsType(source, R.id.tvToLearn, "field 'tvToLearn'", TextView.class);
        target.tvToPlan = Utils.findRequiredViewAsType(source, R.id.tvToPlan, "field 'tvToPlan'", TextView.class);
        // The field ivTopKola takes the view with id ivBottomKola, matching its annotation in the
        // dialog.
        target.ivTopKola = Utils.findRequiredViewAsType(source, R.id.ivBottomKola, "field 'ivTopKola'", LottieAnimationView.class);
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
        target.newBabyPlanLoading = Utils.findRequiredViewAsType(source, R.id.newBabyPlanLoading, "field 'newBabyPlanLoading'", NewBabyPlanLoading.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Can run only once per binding; a second call throws because target has already been cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChildNewUserLevelCollectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before nulling the fields is what makes any later unbind call throw.
        this.target = null;

        target.tvTitleContent = null;
        target.recyclerView = null;
        target.lineaContainer = null;
        target.tvToLearn = null;
        target.tvToPlan = null;
        target.ivTopKola = null;
        target.closeBtn = null;
        target.newBabyPlanLoading = null;
        target.progressBar = null;
    }
}
