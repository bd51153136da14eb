/*
 * Horizontal spacing with separate values for the ends: position 0 gets firstLeftSpace on its
 * left, the last item gets finalRightSpace on its right, and every other item gets rightSpace.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFirstOrFinalItemByLineaLayoutDecoration extends RecyclerView.ItemDecoration {

    private final int firstLeftSpace;
    private final int rightSpace;
    private final int finalRightSpace;

    public CustomFirstOrFinalItemByLineaLayoutDecoration(int firstLeftSpace, int rightSpace, int finalRightSpace) {
        this.firstLeftSpace = firstLeftSpace;
        this.rightSpace = rightSpace;
        this.finalRightSpace = finalRightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);//第i个位置
        // The count is read from the adapter on every call, so an adapter must be attached when
        // offsets are measured.
        int lastPosition = parent.getAdapter().getItemCount() -1 ;//最后个位置

        if (adapterPosition == 0) {
            outRect.left = firstLeftSpace;
        }

        // With a single item, position 0 is also the last, so it takes both firstLeftSpace and
        // finalRightSpace.
        if(adapterPosition == lastPosition){
            outRect.right = finalRightSpace;
        }else {
            outRect.right = rightSpace;
        }

    }
}
