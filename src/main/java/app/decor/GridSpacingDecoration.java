/*
 * Sets grid item insets so that the first column gets a full left inset, the last column gets no
 * right inset, and each gap between neighbours sums to spacing. Only the first row gets a top
 * inset.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Every item in column 0 gets a full left inset.
        if (column == 0) {
            outRect.left = spacing - column * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
        }
        // Example with spanCount 2 and spacing 20: position 0 gets 20/10, position 1 gets 10/0,
        // position 2 gets 20/10.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // Items with a position below spanCount form the first row. Every item gets a bottom
        // inset, so rows sit spacing apart.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
