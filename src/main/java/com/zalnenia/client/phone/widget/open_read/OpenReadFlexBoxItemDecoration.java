/*
 * Adds spacing between items of a RecyclerView laid out by FlexboxLayoutManager: each item gets a
 * right gap unless it ends its flex line, and a bottom gap unless it sits in the last line. The
 * item's line is found by summing line item counts from the layout manager, which is read again
 * from the parent on every call.
 */
package com.zalnenia.client.phone.widget.open_read;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class OpenReadFlexBoxItemDecoration extends RecyclerView.ItemDecoration {


    private final int horizontalSpace;

    private final int verticalSpace;

    public OpenReadFlexBoxItemDecoration(int space,int verticalSpace) {

        this.horizontalSpace = space;
        this.verticalSpace = verticalSpace;
    }

    private FlexboxLayoutManager layoutManager;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // The cast throws ClassCastException if the parent uses another layout manager type, and
        // the cached field is not used by the offset math below.
        if (layoutManager == null) {
            layoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
        }

        FlexboxLayoutManager flexBoxLayoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
        if (flexBoxLayoutManager == null) {
            return;
        }

        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        List<FlexLine> flexLines = flexBoxLayoutManager.getFlexLines();
        // Before the first layout pass there are no lines yet, so every item gets both gaps.
        if (flexLines == null || flexLines.isEmpty()) {
            outRect.set(0, 0, horizontalSpace, verticalSpace);
            return;
        }

        int total = 0;
        for (int i = 0; i < flexLines.size(); i++) {
            FlexLine flexLine = flexLines.get(i);
            int itemCount = flexLine.getItemCount();
            total += itemCount;
            if (itemPosition >= total) {
                continue;
            }
            boolean lastItem = itemPosition - (total - itemCount) == itemCount - 1;

            boolean lastLine = i == flexLines.size() - 1;

            outRect.left = 0;
            outRect.right = lastItem ? 0 : horizontalSpace;
            outRect.bottom = lastLine ? 0 : verticalSpace;
            outRect.top = 0;
            break;
        }
    }


    public void setLayoutManager(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
