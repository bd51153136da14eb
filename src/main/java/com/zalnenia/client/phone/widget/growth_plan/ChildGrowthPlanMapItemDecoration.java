/*
 * Sets the horizontal spacing of items in a RecyclerView backed by ChildPhaseMapAdapter. With any
 * other adapter it adds no offsets. The four insets are converted once in the constructor, then
 * chosen for each item from its adapter position and view type. A negative left inset makes an
 * item start over the previous one, so neighbours overlap.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.child_phase_map.adapter.ChildPhaseMapAdapter;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Describe:  亲子-成长计划-地图
 */
public class ChildGrowthPlanMapItemDecoration extends RecyclerView.ItemDecoration {
    private final ResolutionUtil resolutionUtil;
    private final int firstLeftSpace;
    private final int leftSpaceOne;
    private final int leftSpaceTwo;
    private final int rightSpace;

    public ChildGrowthPlanMapItemDecoration() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Insets are stored after scaling. The inputs for leftSpaceOne and leftSpaceTwo are
        // negative.
        firstLeftSpace = resolutionUtil.px2dp2pxWidth(172.8f);
        leftSpaceOne = resolutionUtil.px2dp2pxWidth(-129.6f);
        leftSpaceTwo = resolutionUtil.px2dp2pxWidth(-187.20001f);
        rightSpace = resolutionUtil.px2dp2pxWidth(86.4f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        if (parent.getAdapter() instanceof ChildPhaseMapAdapter) {
            ChildPhaseMapAdapter adapter = (ChildPhaseMapAdapter) parent.getAdapter();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemCount = adapter.getItemCount();
            int viewType = adapter.getItemViewType(childAdapterPosition);

            // Position 0 is checked first, so the first item gets firstLeftSpace whatever its view
            // type. For example, a type 6 item gets firstLeftSpace at position 0 but leftSpaceTwo
            // at position 3.
            if (childAdapterPosition == 0) {
                outRect.left = firstLeftSpace;
            } else if (viewType == 1
                    || viewType == 2 || viewType == 3
                    || viewType == 4) {
                outRect.left = leftSpaceOne;
            } else if (viewType == 5 || viewType == 6
                    || viewType == 7 || viewType == 8) {
                outRect.left = leftSpaceTwo;
            } else {
                outRect.left = 0;
            }
            // RecyclerView clears outRect before asking each decoration, so only the last item
            // gets a right inset. A one-item list gets both firstLeftSpace and rightSpace.
            if (childAdapterPosition == itemCount - 1) {
                outRect.right = rightSpace;
            }
        }


    }


}
