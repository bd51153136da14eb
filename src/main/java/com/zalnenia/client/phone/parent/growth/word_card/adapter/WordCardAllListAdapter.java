/*
 * Lists WordCardAllListEntity cards as fixed-size tiles showing a cover image and the word, with a
 * different overlay depending on whether the card's gain status is 0. The list starts null.
 * setDataList replaces it and appendCardList extends it, both under the adapter's lock, and each
 * then refreshes every row. getCursorValue reads the last card's cursor under the same lock. Taps
 * go to an optional WordCardItemClickListener with the holder and position.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.TextAutoSizer;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

import app.binding.ItemWordCardMessageLayoutBinding;

/**
 * 单词卡列表
 */
public class WordCardAllListAdapter extends RecyclerView.Adapter<WordCardAllListAdapter.WordCardAllListViewHolder> {

    /**
     * Null until setDataList or the first appendCardList; getItemCount reports 0 while it is null.
     */
    private List<WordCardAllListEntity> cardList;
    private Context context;
    private WordCardItemClickListener itemClickListener;


    public WordCardAllListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardAllListViewHolder holder, int position) {
        WordCardAllListEntity wordCardEntity = cardList.get(position);
        holder.bind(wordCardEntity);
        // The lambda captures the bind-time position, so a click reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(v -> onViewHolderClicked(holder, position, v));
    }

    public List<WordCardAllListEntity> getCardList() {
        return cardList;
    }

    /**
     * Forwards the holder and position to the registered listener; without a listener the click
     * does nothing.
     */
    private void onViewHolderClicked(@NonNull WordCardAllListViewHolder holder, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(holder, position);
        }
    }

    @NonNull
    @Override
    public WordCardAllListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordCardAllListViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }

    /**
     * 获取游标参数
     */
    public String getCursorValue() {
        // Returns the last loaded card's cursor. It reads under the adapter's lock so it never
        // sees a half-done swap from setDataList or appendCardList. It returns null for a null or
        // empty list or a null last element. For example, with three cards loaded, element 2's
        // getCursor() is returned. The element is read as a WordCardEntity, which the list's
        // element type must extend for this to compile.
        String cursor = null;
        synchronized (this) {
            if (cardList != null && !cardList.isEmpty()) {
                int cursorIndex = cardList.size();
                if (cursorIndex == 0) {
                    return null;
                }
                WordCardEntity wordCardEntity = cardList.get(cursorIndex - 1);
                if (wordCardEntity != null) {
                    cursor = wordCardEntity.getCursor();
                }
            }
        }
        return cursor;
    }

    public interface WordCardItemClickListener {
        void onItemClicked(WordCardAllListAdapter.WordCardAllListViewHolder holder, int position);
    }


    /**
     * 追加数据
     */
    public void appendCardList(List<WordCardAllListEntity> wordCardEntityList) {
        // The first batch becomes the list itself, the caller's own object, so later batches are
        // added into that same list. Inserting at index size is a plain append: 20 cards and then
        // 10 more give 30, and the cursor then comes from the 30th.
        synchronized (this) {
            if (cardList == null) {
                cardList = wordCardEntityList;
            } else {
                int preIndex = cardList.size();
                cardList.addAll(preIndex, wordCardEntityList);
            }
        }
        // The refresh runs after the lock is released and rebinds every row, since the appended
        // range is not reported separately.
        notifyDataSetChanged();
    }

    /**
     * 刷新列表数据
     */
    public void setDataList(List<WordCardAllListEntity> list) {
        // Replaces the reference outright; passing null empties the adapter.
        synchronized (this) {
            this.cardList = list;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(WordCardItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class WordCardAllListViewHolder extends BindingViewHolder<ItemWordCardMessageLayoutBinding> {

        /**
         * Scales the row, image and name margins once per created holder, using the helper
         * inherited from BindingViewHolder; bind re-applies only the image size.
         */
        public WordCardAllListViewHolder(ViewGroup parent) {
            super(ItemWordCardMessageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            ViewGroup.MarginLayoutParams rootLP = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            rootLP.width = mResolutionUtil.px2dp2pxWidthNew(104);
            rootLP.height = mResolutionUtil.px2dp2pxHeightNew(109);
            rootLP.setMargins(0, 0, 0, mResolutionUtil.px2dp2pxWidthNew(10));
            itemView.setLayoutParams(rootLP);

            binding.itemWordCardListTagNewText.setTextSize(mResolutionUtil.px2sp2pxNew(10));

            ConstraintLayout.LayoutParams imageLP = (ConstraintLayout.LayoutParams) binding.itemWordCardImg.getLayoutParams();
            imageLP.width = mResolutionUtil.px2dp2pxWidthNew(78);
            imageLP.height = mResolutionUtil.px2dp2pxHeightNew(58);
            imageLP.topMargin = mResolutionUtil.px2dp2pxHeightNew(9);
            imageLP.leftMargin = imageLP.rightMargin = mResolutionUtil.px2dp2pxHeightNew(13);

            ConstraintLayout.LayoutParams nameLP = (ConstraintLayout.LayoutParams) binding.itemWordCardName.getLayoutParams();
            nameLP.rightMargin = nameLP.leftMargin = mResolutionUtil.px2dp2pxHeightNew(12);
            nameLP.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(8);
            nameLP.topMargin = mResolutionUtil.px2dp2pxHeightNew(4);
        }

        /**
         * A gainStatus of 0 shows the False label with the word autosized between the scaled 11
         * and 8 sizes and padded 20 on each side, and hides the True view. Any other status shows
         * the True view instead.
         */
        public void bind(WordCardAllListEntity card) {

            String word = card.getWord();
            String imgUrl = card.getCoverUrl();
            if (card.getGainStatus() == 0) {
                binding.itemWordCardFalse.setVisibility(View.VISIBLE);
                binding.itemWordCardTrue.setVisibility(View.GONE);
                binding.itemWordCardFalse.setText(word);

                TextAutoSizer.autoSizeText(binding.itemWordCardFalse, mResolutionUtil.px2sp2pxNew(11), mResolutionUtil.px2sp2pxNew(8));

                binding.itemWordCardFalse.setPadding(mResolutionUtil.px2sp2pxNew(20), 0, mResolutionUtil.px2sp2pxNew(20), 0);
            } else {
                binding.itemWordCardFalse.setVisibility(View.GONE);
                binding.itemWordCardTrue.setVisibility(View.VISIBLE);
            }

            // The image size is reset on every bind and matches the size passed to setCommonImg,
            // so the load request fits the view.
            ConstraintLayout.LayoutParams imageLP = (ConstraintLayout.LayoutParams) binding.itemWordCardImg.getLayoutParams();
            imageLP.width = mResolutionUtil.px2dp2pxWidthNew(78);
            imageLP.height = mResolutionUtil.px2dp2pxHeightNew(58);
            imageLP.topMargin = mResolutionUtil.px2dp2pxHeightNew(9);
            binding.itemWordCardImg.setCommonImg(context, imgUrl, mResolutionUtil.px2dp2pxWidthNew(78), mResolutionUtil.px2dp2pxHeightNew(58));

            binding.itemWordCardName.setText(word);

            TextAutoSizer.autoSizeText(binding.itemWordCardName, mResolutionUtil.px2sp2pxNew(11), mResolutionUtil.px2sp2pxNew(8));
        }
    }


}
