/*
 * Draws one indicator per Integer item and highlights the item whose value equals
 * selectedPosition. Item values are compared, not adapter positions. When there are more than four
 * items, one value switches to a second image view.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;

import java.util.List;

public class EnStudyPageAdpter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int selectedPosition = 0;
    private int listSize;

    public EnStudyPageAdpter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
        // This starts as the data size, and setSelection can later replace it without changing the
        // data.
        listSize = data == null ? 0 : data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // With more than four items, the entry whose value is 2 shows the second image view
        // instead of the first. Otherwise only the first view shows. Both views always get the
        // same background. Example: with listSize 5 and selectedPosition 2, item 2 shows item_iv2
        // with study_circle, and item 0 shows item_iv with study_cancle_circle.
        if (listSize > 4) {
            if (item == 2) {
                helper.getView(R.id.item_iv).setVisibility(View.GONE);
                helper.getView(R.id.item_iv2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_iv2).setVisibility(View.GONE);
            }
            if (item == selectedPosition) {
                helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_circle);
                helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_circle);
            } else {
                helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_cancle_circle);
                helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_cancle_circle);
            }
        } else {
            helper.getView(R.id.item_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_iv2).setVisibility(View.GONE);
            if (item == selectedPosition) {
                helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_circle);
                helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_circle);
            } else {
                helper.getView(R.id.item_iv).setBackgroundResource(R.drawable.study_cancle_circle);
                helper.getView(R.id.item_iv2).setBackgroundResource(R.drawable.study_cancle_circle);
            }
        }

    }

    public void setSelection(int pos, int size) {
        // Nothing is refreshed here, so the new highlight appears only after the rows are bound
        // again.
        selectedPosition = pos;
        listSize = size;
    }
}
