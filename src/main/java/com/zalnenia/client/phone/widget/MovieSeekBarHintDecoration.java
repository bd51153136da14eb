/*
 * Sets only the left offset of each RecyclerView item, chosen by its adapter position. Some
 * positions have their gap shortened by multiples of one seventh of leftSpace. Position 0 gets no
 * gap, and positions not named in the branches get the full leftSpace.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.annotations.NonNull;

import java.util.Objects;

public class MovieSeekBarHintDecoration extends RecyclerView.ItemDecoration {
    private int firstLeftSpace;
    private int leftSpace;
    private int rightSpace;


    public MovieSeekBarHintDecoration(int firstLeftSpace, int leftSpace, int rightSpace) {
        this.firstLeftSpace = firstLeftSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Throws NullPointerException when no adapter is attached.
        Objects.requireNonNull(parent.getAdapter()).getItemCount();
        // Integer division; for example, leftSpace 70 gives offset 10.
        int offset = leftSpace / 7;
        // With leftSpace 70, left offsets by position are: 0 → 0, 1 → 70, 2 → 70, 3 → 60, 4 → 70,
        // 5 → 60, 6 → 60, 7 → 65, and 8 onward → 70.
        if(position == 0){
            outRect.left = 0;
        } else if(position > 1 && position < 4){
            int middle = position - 2;
            int space = leftSpace - offset * middle;
            outRect.left  = space;
        } else if(position == 5){
            // position - (position - 1) is always 1, so position 5 gets leftSpace - offset.
            int middle = position - (position - 1);
            int space = leftSpace - offset * middle;
            outRect.left  = space;
        } else if(position == 6){
            outRect.left  = leftSpace - offset;
        } else if(position == 7){
            outRect.left  = leftSpace - offset/2;
        } else{
            outRect.left  = leftSpace;
        }
    }
}
