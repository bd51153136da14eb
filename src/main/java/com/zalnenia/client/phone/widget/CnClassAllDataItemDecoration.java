/*
 * Sets the spacing between items of a CnClassMapAdapter list. Every item gets spacing2 on its
 * right, and the view type 1 item gets firstItemMargin on its left. Other items alternate their
 * top spacing by layout position, with the parity flipped when the adapter reports isFirstItemNew.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.CnClassMapAdapter;

public class CnClassAllDataItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spacing2;
    private int firstItemMargin;
    private int smallItemLeftMargin;

    public CnClassAllDataItemDecoration(int spacing,int spacing2,int firstItemMargin,int smallItemLeftMargin){

        this.spacing   = spacing;
        this.spacing2  = spacing2;
        this.firstItemMargin = firstItemMargin;
        this.smallItemLeftMargin= smallItemLeftMargin;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.right = spacing2;
        int itemPosition = parent.getChildLayoutPosition(view);
        CnClassMapAdapter adapter= (CnClassMapAdapter) parent.getAdapter();
        int viewType =  adapter.getItemViewType(itemPosition);

        // view type 1 is the leading item
        if(viewType == 1){
            outRect.left = this.firstItemMargin;
        }else{
            // With isFirstItemNew true, position 3 gets no top gap and position 4 gets spacing.
            // Otherwise position 1 gets spacing, and positions 0 and 1 also get
            // smallItemLeftMargin.
            if (adapter.isFirstItemNew()) {
                if (itemPosition % 2 == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = spacing;
                }
            } else {
                if (itemPosition % 2 == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = spacing;
                }

                if (itemPosition < 2) {
                    outRect.left = this.smallItemLeftMargin;
                }
            }

        }


    }
}
