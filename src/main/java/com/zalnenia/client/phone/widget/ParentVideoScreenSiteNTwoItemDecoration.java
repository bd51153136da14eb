/*
 * Sets gaps for a grid list that may start with a full-width header. getItemOffsets reads each
 * item's span size from the GridLayoutManager, and index 0 spanning two columns gets no offsets.
 * Indices 1 and 2 get topHeightSpace above them, and every other item gets no top space. All
 * non-header items get heightSpace below, and their left and right gaps alternate on index modulo
 * spanCount.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class ParentVideoScreenSiteNTwoItemDecoration extends RecyclerView.ItemDecoration {

    private int sideWidthSpace;
    private int horSpace;
    private int heightSpace;
    private int topHeightSpace;
    private int spanCount;

    public ParentVideoScreenSiteNTwoItemDecoration(int sideWidthSpace, int horSpace,int topHeightSpace ,int heightSpace, int spanCount) {
        init(sideWidthSpace,horSpace,topHeightSpace,heightSpace,spanCount);
    }

    private void init(int sideWidthSpace, int horSpace,int topHeightSpace , int heightSpace, int spanCount) {
        this.sideWidthSpace = sideWidthSpace;
        this.horSpace = horSpace;
        this.topHeightSpace = topHeightSpace;
        this.heightSpace = heightSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        //获取view的位置
        int index = parent.getChildLayoutPosition(view);

        int itemCount = state.getItemCount();

        // The cast requires a GridLayoutManager; any other manager throws ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        //获取占几格
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(index);

        if (index == 0 && spanSize == 2){
            //第一个位置是header，不需要使用间距
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = 0;
        }else{


            // Only indices 1 and 2 get the extra top space, whatever spanCount is.
            if (index == 1 || index == 2){
                outRect.top = topHeightSpace;
            }else{
                outRect.top = 0;
            }
            outRect.bottom = heightSpace;
            // Example with spanCount 2: index 1 gets sideWidthSpace on the left and horSpace on
            // the right, and index 2 gets horSpace on the left and sideWidthSpace on the right. If
            // index 0 is not a two-span header, it reaches this branch and takes the same gaps as
            // index 2.
            if ( (index)% spanCount==0){
                outRect.left = horSpace;
                outRect.right = sideWidthSpace;
            }else {
                outRect.left = sideWidthSpace;
                outRect.right = horSpace;
            }
        }

    }

    /**
     * Fetches the FeedBackUtil instance from the application context on each call and passes the
     * message to its save method.
     */
    protected void saveLocalLog(String mess) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        //feedback
        feedBackUtil.save(mess);
    }


}
