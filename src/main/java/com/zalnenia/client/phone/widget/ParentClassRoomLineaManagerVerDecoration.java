/*
 * Sets the gap above each item by adapter position, scaled through px2dp2pxHeightNew: 0 for
 * positions 0 and 1, 20 for position 2, 34 for position 3, 40 for the rest, and 30 above plus 35
 * below the last item.
 */
package com.zalnenia.client.phone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class ParentClassRoomLineaManagerVerDecoration extends RecyclerView.ItemDecoration {


  private final ResolutionUtil mResolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
    int postion = parent.getChildAdapterPosition(view);
    // Throws NullPointerException if the RecyclerView has no adapter.
    int mNum = Objects.requireNonNull(parent.getAdapter()).getItemCount();
    // Positions 0 to 3 are checked before the last-item case, so in a four-item list the last
    // item, position 3, gets 34 above and no bottom gap.
    if (postion == 0) {
      outRect.top = 0;
    } else if (postion == 1) {
      outRect.top = 0;
    } else if (postion == 2) {
      outRect.top = mResolution.px2dp2pxHeightNew(20f);
    } else if(postion == 3){
      outRect.top = mResolution.px2dp2pxHeightNew(34f);
    } else if(postion == (mNum -1)){
      outRect.top = mResolution.px2dp2pxHeightNew(30f);
      outRect.bottom = mResolution.px2dp2pxHeightNew(35f);
    } else {
      outRect.top = mResolution.px2dp2pxHeightNew(40F);
    }
  }



}
