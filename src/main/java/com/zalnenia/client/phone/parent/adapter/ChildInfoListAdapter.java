/*
 * Shows a list of ChildItemVO rows, each a title plus a checkbox image that reflects the item's
 * selected flag, built on BaseQuickAdapter. Both full binds and payload binds record the layout
 * position of any selected item they draw, and getSelectedPosition reports that position.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.user.ChildItemVO;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

public class ChildInfoListAdapter extends BaseQuickAdapter<ChildItemVO, ChildInfoListAdapter.InfoHolder> {

    /**
     * Stays -1 until a selected item is bound. After that it is overwritten only by later binds of
     * selected items and is not reset on deselection, so it holds the last selected row drawn.
     */
    private int selectedPosition = -1;

    public ChildInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull InfoHolder holder, ChildItemVO item) {
        holder.title.setText(item.getTitle());
        if (item.isSelected()){
            selectedPosition = holder.getLayoutPosition();
        }
        holder.checkBox.setBackgroundResource(item.isSelected() ? R.drawable.checkbox_36_focus : R.drawable.checkbox_36_default);


    }

    @Override
    protected void convertPayloads(@NonNull InfoHolder holder, ChildItemVO item, @NonNull List<Object> payloads) {
        // Payload binds touch only the checkbox and the recorded position, leaving the title as it
        // was drawn.
        if (!payloads.isEmpty()){
            if (item.isSelected()){
                selectedPosition = holder.getLayoutPosition();
            }
            holder.checkBox.setBackgroundResource(item.isSelected() ?  R.drawable.checkbox_36_focus : R.drawable.checkbox_36_default);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public static class InfoHolder extends BaseViewHolder {
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.checkBox)
        AppCompatImageView checkBox;

        public InfoHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Passes the id to the application-wide FeedBackUtil instance.
     */
    protected void saveFeedback(String counponId) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(counponId);
    }
}
