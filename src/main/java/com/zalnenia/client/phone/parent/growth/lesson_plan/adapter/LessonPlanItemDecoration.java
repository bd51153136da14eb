/*
 * Adds vertical gaps around lesson-plan rows, but only when the RecyclerView's adapter is a
 * LessonPlanAdapter2; a missing or different adapter leaves the offsets untouched. The first row
 * gets a 26-unit top gap, other rows of view type 0 or 1 get 40, and the rest get 0. The last row
 * also gets a 60-unit bottom gap.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class LessonPlanItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Obtained once from the application context, so offsets are scaled without needing a view's
     * context.
     */
    private final ResolutionUtil resolutionUtil;

    public LessonPlanItemDecoration() {
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) return;

        if (parent.getAdapter() instanceof LessonPlanAdapter2) {
            LessonPlanAdapter2 lessonPlanAdapter = (LessonPlanAdapter2) parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            int itemType = lessonPlanAdapter.getItemViewType(position);
            int itemCount = lessonPlanAdapter.getItemCount();

            if (position == 0) {
                outRect.top = resolutionUtil.px2dp2pxHeightNew(26);
            } else if (itemType == 0 || itemType == 1) {
                outRect.top = resolutionUtil.px2dp2pxHeightNew(40);
            } else {
                outRect.top = 0;
            }

            // With nine items, position 8 receives the bottom gap in addition to its type-based
            // top gap.
            if (position == itemCount - 1) {
                outRect.bottom = resolutionUtil.px2dp2pxHeightNew(60);
            }
        }
    }
}
