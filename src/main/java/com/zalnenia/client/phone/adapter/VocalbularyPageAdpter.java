/*
 * Draws page indicator dots. Each item is an integer compared with selectedIndex to pick a
 * selected or unselected circle background. When the list given at construction held more than
 * three items, the item equal to 2 shows its second image view instead of the first; otherwise
 * only the first image view is shown.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;

import java.util.List;

public class VocalbularyPageAdpter extends BaseQuickAdapter<Integer, BaseViewHolder> {
  private int selectedIndex;
  /**
   * Size of the list passed to the constructor; it is never updated when the data changes later.
   */
  private int itemCount;

  public VocalbularyPageAdpter(int layoutResId, @Nullable List<Integer> data) {
    super(layoutResId, data);
    this.itemCount = data.size();
  }

  @Override
  protected void convert(BaseViewHolder helper, Integer item) {
    if (itemCount > 3) {
      if (item == 2) {
        helper.getView(R.id.item_iv).setVisibility(View.GONE);
        helper.getView(R.id.item_iv2).setVisibility(View.VISIBLE);
      } else {
        helper.getView(R.id.item_iv).setVisibility(View.VISIBLE);
        helper.getView(R.id.item_iv2).setVisibility(View.GONE);
      }
      // Both image views get the same background, so whichever one is visible shows the state.
      if (item == selectedIndex) {
        helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_circle);
        helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_circle);
      } else {
        helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_cancle_circle);
        helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_cancle_circle);
      }
    } else {
      helper.getView(R.id.item_iv).setVisibility(View.VISIBLE);
      helper.getView(R.id.item_iv2).setVisibility(View.GONE);
      if (item == selectedIndex) {
        helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_circle);
        helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_circle);
      } else {
        helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_cancle_circle);
        helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_cancle_circle);
      }
    }

  }

  /**
   * Stores the index only and does not notify the adapter; rows repaint on their next bind.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }
}
