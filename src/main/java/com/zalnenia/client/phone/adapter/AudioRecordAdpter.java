/*
 * Draws a row of circular markers, one per Integer item, and highlights the item whose value
 * equals selectedPos. When the stored count is above 4, an item whose value is 2 uses a second
 * image view instead of the first. Both the selected value and the count come from setSelection
 * after construction. The constructor only sets the initial count from the list size.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;

import java.util.List;

public class AudioRecordAdpter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Compared with each item's value, not its adapter position, so the list values decide which
     * marker is highlighted.
     */
    private int selectedPos;//选中的item
    private int count;//总数量
    public AudioRecordAdpter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
        // A null list counts as 0, which takes the branch that always shows item_iv.
        count=data==null?0:data.size();
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        // For example, with count 5 the item with value 2 shows item_iv2 and hides item_iv; with
        // count 4 every item shows item_iv.
        if (count>4){//数量大于4时，值为2的项换用另一图标
            if (integer==2){
                holder.getView(R.id.item_iv).setVisibility(View.GONE);
                holder.getView(R.id.item_iv2).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.item_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_iv2).setVisibility(View.GONE);
            }
            if (integer==selectedPos){
                // Both image views get the same background, so whichever is visible shows the
                // selection.
                holder.getView(R.id.item_iv).setBackgroundResource(R.drawable.blue_circle);
                holder.getView(R.id.item_iv2).setBackgroundResource(R.drawable.blue_circle);
            }else {
                holder.getView(R.id.item_iv).setBackgroundResource(R.drawable.cancle_circle);
                holder.getView(R.id.item_iv2).setBackgroundResource(R.drawable.cancle_circle);
            }
        }else {
            holder.getView(R.id.item_iv).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_iv2).setVisibility(View.GONE);
            if (integer==selectedPos){
                holder.getView(R.id.item_iv).setBackgroundResource(R.drawable.blue_circle);
                holder.getView(R.id.item_iv2).setBackgroundResource(R.drawable.blue_circle);
            }else {
                holder.getView(R.id.item_iv).setBackgroundResource(R.drawable.cancle_circle);
                holder.getView(R.id.item_iv2).setBackgroundResource(R.drawable.cancle_circle);
            }
        }
    }

    /**
     * Only stores the values. Markers change only after the caller redraws the list.
     */
    public void setSelection(int pos,int size) {
        selectedPos = pos;
        count = size;
    }
}
