/*
 * Sets grid item insets. The column is the adapter position modulo spanCount, the first row gets
 * top spacing, every item gets bottom spacing, and left and right are split per column.
 */
package app.recycler.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public SpacingItemDecoration2(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int column = pos % spanCount;
        // With spanCount 3 and spacing 30, includeEdge gives columns 0, 1 and 2 left/right insets
        // of 30/10, 20/20 and 10/30. Without it they are 0/20, 10/10 and 20/0, so each column's
        // total stays equal.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        if (pos < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
