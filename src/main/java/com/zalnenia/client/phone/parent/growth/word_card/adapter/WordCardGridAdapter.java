/*
 * Shows WordCardEntity cards in a RecyclerView, each with a cover image and an autosized word, in
 * one of two sizing modes chosen at construction. With fixedSize true, sizes go through the width
 * and height scaling helpers. With fixedSize false, they come from designHeight through
 * getChildrenViewWidthOrHeight. Data arrives through setDataList, which must come before
 * appendCardList, and getCursorValue reads the last card's cursor. Taps go to up to two optional
 * listeners.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.TextAutoSizer;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

import app.binding.ItemWordCardMessageLayoutBinding;

public class WordCardGridAdapter extends RecyclerView.Adapter<WordCardGridAdapter.WordCardGridViewHolder> {
    private List<WordCardEntity> cardList;
    private Context context;
    /**
     * true  布局大小不会变化,即宽度固定
     * false 布局的、宽、高会拉伸
     */
    private boolean fixedSize = true;

    /**
     * Both listeners are optional and independent. A click notifies the EventStatusListener first,
     * then the CardClickListener.
     */
    private EventStatusListener eventStatusListener;
    private CardClickListener itemClickListener;

    /**
     * 是否使用描边背景
     */
    private boolean strokeStyle = false;
    /**
     * The reference height passed with each nominal size to getChildrenViewWidthOrHeight when
     * fixedSize is false.
     */
    private float designHeight = 812;


    /**
     * fixedSize and strokeStyle are read only when a holder is created or bound, so the
     * constructor choice fixes the look of every row; strokeStyle defaults to false.
     */
    public WordCardGridAdapter(Context context, boolean fixedSize) {
        this.context = context;
        this.fixedSize = fixedSize;
    }
    public WordCardGridAdapter(Context context, boolean fixedSize,boolean strokeStyle) {
        this.context = context;
        this.fixedSize = fixedSize;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardGridViewHolder holder, int position) {
        WordCardEntity wordCardEntity = cardList.get(position);
        holder.bind(wordCardEntity);
        holder.itemView.setOnClickListener(v -> onCardClicked(position, wordCardEntity, v));
    }

    /**
     * Receives the position and entity captured when the row was last bound.
     */
    private void onCardClicked(int position, WordCardEntity wordCardEntity, View view) {
        if (eventStatusListener != null) {
            eventStatusListener.onItemClick(position);
        }
        if (itemClickListener != null) {
            itemClickListener.onCardClick(position, wordCardEntity);
        }
    }

    @NonNull
    @Override
    public WordCardGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordCardGridViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }

    /**
     * 获取游标参数
     */
    public String getCursorValue() {
        // Reads the last card's cursor. An empty list throws inside get(-1) and a null last
        // element throws on getCursor; both are caught and logged, so null is returned in those
        // cases as well as for a null list.
        String cursor = null;
        try {
            if (cardList != null) {
                WordCardEntity wordCardEntity = cardList.get(cardList.size() - 1);
                cursor = wordCardEntity.getCursor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;

    }


    /**
     * 追加数据
     */
    public void appendCardList(List<WordCardEntity> wordCardEntityList) {
        // Needs a prior setDataList with a non-null, mutable list, or this line throws. It appends
        // at the end and then redraws every row.
        int preIndex = cardList.size();
        cardList.addAll(preIndex, wordCardEntityList);
        notifyDataSetChanged();
    }

    /**
     * 刷新列表数据
     */
    public void setDataList(List<WordCardEntity> list) {
        // Keeps the caller's list object, so a later appendCardList adds into it.
        this.cardList = list;
        notifyDataSetChanged();
    }

    public class WordCardGridViewHolder extends BindingViewHolder<ItemWordCardMessageLayoutBinding> {

        public WordCardGridViewHolder(ViewGroup parent) {
            super(ItemWordCardMessageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // The stroke option only swaps the background of the gained-card view.
            if (strokeStyle){
                binding.itemWordCardTrue.setBackgroundResource(R.drawable.bg_item_word_card_stroke_1_eee);
            }else {
                binding.itemWordCardTrue.setBackgroundResource(R.drawable.bg_item_word_card);
            }


            // The defaults use the width and height scaling. When fixedSize is false, all four are
            // recomputed from designHeight instead, still from the nominal 104 by 109 item and 78
            // by 58 image.
            int itemWidth = mResolutionUtil.px2dp2pxWidthNew(104);
            int itemHeight = mResolutionUtil.px2dp2pxHeightNew(109);

            int imageWidth = mResolutionUtil.px2dp2pxWidthNew(78);
            int imageHeight = mResolutionUtil.px2dp2pxHeightNew(58);

            if (!fixedSize) {
                itemWidth = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 104);
                itemHeight = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 109);

                imageWidth = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 78);
                imageHeight = mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 58);
            }
            ViewGroup.MarginLayoutParams rootLP = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            rootLP.width = itemWidth;
            rootLP.height = itemHeight;
            rootLP.setMargins(0, 0, 0, fixedSize ? mResolutionUtil.px2dp2pxWidthNew(10) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 10));
            itemView.setLayoutParams(rootLP);

            ConstraintLayout.LayoutParams imageLP = (ConstraintLayout.LayoutParams) binding.itemWordCardImg.getLayoutParams();
            imageLP.width = imageWidth;
            imageLP.height = imageHeight;
            imageLP.topMargin = fixedSize ? mResolutionUtil.px2dp2pxHeightNew(9) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 9);
            // The image's side margins stay height-scaled from 13 in both modes.
            imageLP.leftMargin = imageLP.rightMargin = mResolutionUtil.px2dp2pxHeightNew(13);

            ConstraintLayout.LayoutParams nameLP = (ConstraintLayout.LayoutParams) binding.itemWordCardName.getLayoutParams();
            // The name height is scaled the same way in both modes. Its bottom spacing is applied
            // as padding rather than margin.
            nameLP.height = mResolutionUtil.px2dp2pxHeightNew(30);

            nameLP.rightMargin = nameLP.leftMargin = fixedSize ? mResolutionUtil.px2dp2pxHeightNew(12) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 12);
            binding.itemWordCardName.setPadding(0, 0, 0, fixedSize ? mResolutionUtil.px2dp2pxHeightNew(8) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 8));
            nameLP.topMargin = fixedSize ? mResolutionUtil.px2dp2pxHeightNew(4) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 4);
        }

        public void bind(WordCardEntity card) {


            String word = card.getWord();
            // The load size follows the same fixedSize branch as the holder's image params, so the
            // requested image matches the view.
            binding.itemWordCardImg.setCommonImg(context, card.getCoverUrl(),
                    fixedSize ? mResolutionUtil.px2dp2pxWidthNew(78) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 78),
                    fixedSize ? mResolutionUtil.px2dp2pxHeightNew(58) : mResolutionUtil.getChildrenViewWidthOrHeight(designHeight, 58));
            binding.itemWordCardName.setText(word);

            TextAutoSizer.autoSizeText(binding.itemWordCardName, mResolutionUtil.px2sp2pxNew(11), mResolutionUtil.px2sp2pxNew(8));

        }
    }

    public interface EventStatusListener {

        void onItemClick(int position);
    }

    /**
     * 卡片点击事件监听
     */
    public interface CardClickListener {
        void onCardClick(int position,WordCardEntity wordCardEntity);
    }

    public void setOnEventStatusListener(EventStatusListener listener) {
        this.eventStatusListener = listener;
    }
    public void setOnItemClickListener(CardClickListener listener) {
        this.itemClickListener = listener;
    }
}
