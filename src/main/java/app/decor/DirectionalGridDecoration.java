/*
 * Computes per-item insets for a grid list. Horizontal spacing is split by column, and the flag
 * decides whether the outer edges get full spacing or none. Only the first row gets a top inset,
 * and every item gets a bottom inset.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DirectionalGridDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean reverse;

    public DirectionalGridDecoration(int spanCount, int spacing, boolean reverse) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be nonzero, or the modulo throws ArithmeticException.
        int column = position % spanCount;

        // With spanCount 2 and spacing 20, reverse gives columns 0 and 1 left/right insets of
        // 20/10 and 10/20; otherwise they get 0/10 and 10/0.
        if (reverse) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }

        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
