/*
 * Sets left and right spacing for items of a RecyclerView using LessonPlanAdapter, and does
 * nothing for other adapters. View types 1 to 4 share one left inset, and the last of them also
 * gets a trailing right inset. Other types get a left inset only at position 0. Insets are scaled
 * through ResolutionUtil on every call.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.child_leeson_plan.adapter.LessonPlanAdapter;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Describe: 亲子-成长计划-今日计划Item
 */
public class ChildTodayPlanItemDecoration extends RecyclerView.ItemDecoration {
    private final ResolutionUtil resolutionUtil;

    public ChildTodayPlanItemDecoration() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        if (parent.getAdapter() instanceof LessonPlanAdapter) {
            LessonPlanAdapter adapter = (LessonPlanAdapter) parent.getAdapter();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemCount = adapter.getItemCount();
            int viewType = adapter.getItemViewType(childAdapterPosition);
            if (viewType == 1 || viewType == 2
                    || viewType == 3 || viewType == 4) {
                outRect.left = resolutionUtil.px2dp2pxWidth(80.64f);
                // The trailing right inset applies only when the last item has view type 1 to 4. A
                // last item of any other type gets none.
                if (childAdapterPosition == itemCount - 1) {
                    outRect.right = resolutionUtil.px2dp2pxWidth(172.8f);
                }
            } else {
                // Position matters only in this branch, so a type 1 to 4 item at position 0 gets
                // the 80.64 inset, not 184.32.
                if (childAdapterPosition == 0) {
                    outRect.left = resolutionUtil.px2dp2pxWidth(184.32f);
                } else {
                    outRect.left = 0;
                }
            }

        }
    }
}
