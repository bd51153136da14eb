/*
 * Adds `button` pixels of bottom spacing under the last RecyclerView item only, leaving every
 * other item flush.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LevelRvItemDecoration extends RecyclerView.ItemDecoration {
    private int button;

    public LevelRvItemDecoration(int button) {
        this.button = button;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With 5 items only position 4 gets the gap; a view being removed reports -1 and gets none
        // unless the adapter is empty.
        int position = parent.getChildAdapterPosition(view);

        int itemCount = parent.getAdapter().getItemCount();

        //绑定垂直
        longitudinalColumnOne(outRect, position, itemCount);

    }

    //绑定纵向
    private void longitudinalColumnOne(Rect outRect, int position, int itemCount) {
        if (position == itemCount - 1) {
            outRect.set(0, 0, 0, button);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

}
