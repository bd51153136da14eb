/*
 * Sets only the bottom inset of items in a RecyclerView using ParentGrowthPlanMapAdapter, chosen
 * by view type. With another adapter nothing is added. Two insets are passed in and used
 * unchanged. The rest are scaled negative values that pull the next item up so it overlaps.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.ParentGrowthPlanMapAdapter;
import com.zalnenia.library.utils.ResolutionUtil;

public class GrowthPlanMapItemDecoration extends RecyclerView.ItemDecoration {
    private final int firstTopSpace;
    private final int lastBottom;
    private ResolutionUtil resolutionUtil;

    /**
     * mFirstTopSpace becomes the bottom inset of a type 4 item at position 0, and mLastBottom the
     * bottom inset of types 5, 6 and 7.
     */
    public GrowthPlanMapItemDecoration(int mFirstTopSpace, int mLastBottom) {
        this.firstTopSpace = mFirstTopSpace;
        this.lastBottom = mLastBottom;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }

        if (parent.getAdapter() instanceof ParentGrowthPlanMapAdapter) {
            ParentGrowthPlanMapAdapter adapter = (ParentGrowthPlanMapAdapter) parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            int itemCount = adapter.getItemCount();
            int viewType = adapter.getItemViewType(position);

            if (viewType == 5
                    || viewType == 6
                    || viewType == 7) {
                outRect.bottom = lastBottom;
            } else if (viewType == 4) {
                // A type 4 item at any other position falls back to the same -10 inset as unlisted
                // types.
                if (position == 0) {
                    outRect.bottom = firstTopSpace;
                } else {
                    outRect.bottom = resolutionUtil.px2dp2pxHeightNew(-10);
                }

            } else if (viewType == 8
                    || viewType == 10
                    || viewType == 11) {
                // Types 8, 10 and 11 overlap by -14 units, while type 9 and all other unlisted
                // types use -10.
                outRect.bottom = resolutionUtil.px2dp2pxHeightNew(-14);
            } else {
                outRect.bottom = resolutionUtil.px2dp2pxHeightNew(-10);
            }

        }


    }


}
