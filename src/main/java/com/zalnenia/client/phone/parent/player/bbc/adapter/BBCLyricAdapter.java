/*
 * Shows subtitle lines, each with an English and a Chinese text, with exactly one line highlighted
 * in bold and a darker colour. The highlight lives in each entity's showLightWord flag, and
 * currentIndex remembers which entry holds it. setNewData moves the highlight to the first line.
 * updateSelectLyric moves the flag from the old line to the new one and refreshes both rows.
 * convert then styles each row from its flag.
 */
package com.zalnenia.client.phone.parent.player.bbc.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import java.util.List;

public class BBCLyricAdapter extends BaseQuickAdapter<SubtitleEntity, BBCLyricAdapter.BBCLyricHolder> {
    /**
     * Index into getData() of the highlighted line; starts at the first line.
     */
    private int currentIndex = 0;

    public BBCLyricAdapter() {
        super(null);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setNewData(@Nullable List<SubtitleEntity> data) {
        // Flags only the first entry of the new list; flags already set on other entries are left
        // as they are.
        currentIndex = 0;
        if (data != null && !data.isEmpty()) {
            data.get(0).setShowLightWord(true);
        }
        super.setNewData(data);
    }

    //更新歌词选中的项目
    public void updateSelectLyric(int position) {
        if (currentIndex != position && position != getHeaderLayoutCount() - 1 && position < getItemCount()) {
            getData().get(currentIndex).setShowLightWord(false);
            notifyItemChanged(currentIndex);
            getData().get(position).setShowLightWord(true);
            notifyItemChanged(position);
            currentIndex = position;
        }
    }

    @Override
    protected void convert(@NonNull BBCLyricHolder helper, SubtitleEntity item) {
        // With languageType fixed at 3, bindInfo always takes its two-language branch.
        helper.bindInfo(item, 3);
        helper.setBold(item.isShowLightWord());
    }

    @Override
    protected BBCLyricHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BBCLyricHolder(parent);
    }

    public static class BBCLyricHolder extends BaseViewHolder {
        @BindView(R.id.itemLyricFrame)
        ConstraintLayout itemLyricFrame;
        @BindView(R.id.itemLyricEN)
        AppCompatTextView itemLyricEN;
        @BindView(R.id.itemLyricCN)
        AppCompatTextView itemLyricCN;
        /**
         * Context of the parent list, kept so setBold can resolve colour resources.
         */
        private Context mContext;

        public BBCLyricHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbc_lyric, parent, false));
            this.mContext = parent.getContext();
            ButterKnife.bind(this, itemView);
        }

        //绑定数据
        public void bindInfo(SubtitleEntity itemData, int languageType) {
            // Type 2 shows English only. Any other value shows both lines and makes the Chinese
            // view visible again on a recycled row.
            if (languageType == 2) {
                itemLyricEN.setText(itemData.getEnSubtitle());
                itemLyricCN.setVisibility(View.GONE);
            } else {
                itemLyricCN.setVisibility(View.VISIBLE);
                itemLyricEN.setText(itemData.getEnSubtitle());
                itemLyricCN.setText(itemData.getCnSubtitle());
            }
        }

        //设置字体加粗
        public void setBold(boolean isBlod) {
            // Both colours are resolved on every call, and both text views always get the same
            // style and colour.
            int mSelectedColor = ContextCompat.getColor(mContext, R.color.color_231815);
            int mNormalColor = ContextCompat.getColor(mContext, R.color.color_706a6a);
            if (isBlod) {
                itemLyricEN.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemLyricEN.setTextColor(mSelectedColor);
                itemLyricCN.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemLyricCN.setTextColor(mSelectedColor);
            } else {
                itemLyricEN.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                itemLyricEN.setTextColor(mNormalColor);
                itemLyricCN.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                itemLyricCN.setTextColor(mNormalColor);
            }
        }
    }
}
