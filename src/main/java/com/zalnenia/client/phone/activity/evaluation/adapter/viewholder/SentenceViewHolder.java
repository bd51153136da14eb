/*
 * Shows one sentence as a title, an avatar and a wrapping row of word cards held by a WordAdapter,
 * and changes which cards are drawn highlighted as reading and playback move on. The constructor
 * scales sizes and sets up the flexbox list once; bindData then fills the title and cards. The
 * notify methods edit the showHighLight flag on the adapter's WordDataEntity objects and leave
 * each item's isHighLight keyword mark as it is. They do nothing while the adapter holds no words,
 * and each refresh except in notifyInit also posts a decoration invalidation.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.ItemOpenReadSentenceLeftBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.adapter.WordAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.open_read.OpenReadFlexBoxItemDecoration;
import com.zalnenia.library.bean.evaluation.SentenceItemEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import player.ui.KeyCardClickListener;

public class SentenceViewHolder extends BindingViewHolder<ItemOpenReadSentenceLeftBinding> {
    private WordAdapter cardAdapter;
    private KeyCardClickListener clickListener;
    public SentenceViewHolder(@NonNull ViewGroup parent) {
        super(ItemOpenReadSentenceLeftBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        // Sizes are given in design pixels and converted by the inherited mResolutionUtil, widths
        // and margins on the width axis and heights on the height axis; the avatar height also
        // uses the width conversion, keeping it square.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        layoutParams.height = mResolutionUtil.px2dp2pxHeight(40.32f);
        layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(218.88f);
        binding.tvTitle.setTextSize(mResolutionUtil.px2sp2px(34.56f));

        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
        layoutParam.width = mResolutionUtil.px2dp2pxWidth(92.16f);
        layoutParam.height = mResolutionUtil.px2dp2pxWidth(92.16f);
        layoutParam.leftMargin = mResolutionUtil.px2dp2pxWidth(69.12f);
        layoutParam.topMargin = mResolutionUtil.px2dp2pxHeight(28.8f);


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cardContent.getLayoutParams();
        params.topMargin = mResolutionUtil.px2dp2pxHeight(11.52f);
        params.leftMargin = mResolutionUtil.px2dp2pxWidth(23.04f);
        params.rightMargin = mResolutionUtil.px2dp2pxWidth(77.76f);


        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) binding.rvFlexBox.getLayoutParams();

        binding.rvFlexBox.setPadding(
                mResolutionUtil.px2dp2pxWidth(34.56f),
                mResolutionUtil.px2dp2pxHeight(34.56f),
                mResolutionUtil.px2dp2pxWidth(34.56f),
                mResolutionUtil.px2dp2pxHeight(34.56f));

        // Cards flow left to right, wrap onto new lines and pack at the start; nested scrolling
        // and focus are turned off so this inner list neither joins nested scrolling nor takes
        // focus.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(parent.getContext());
        manager.setFlexDirection(FlexDirection.ROW); // 水平布局
        manager.setFlexWrap(FlexWrap.WRAP); // 自动换行
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvFlexBox.setNestedScrollingEnabled(false);
        binding.rvFlexBox.setFocusable(false);
        binding.rvFlexBox.setHasFixedSize(true);

        OpenReadFlexBoxItemDecoration openReadFlexBoxItemDecoration = new OpenReadFlexBoxItemDecoration(mResolutionUtil.px2dp2pxWidth(11.52f), 0);
        openReadFlexBoxItemDecoration.setLayoutManager(manager);
        binding.rvFlexBox.setLayoutManager(manager);
        // Spaces the cards by the scaled 11.52 design-pixel width.
        binding.rvFlexBox.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(mResolutionUtil.px2dp2pxWidth(11.52f)));

        cardAdapter = new WordAdapter();
        binding.rvFlexBox.setAdapter(cardAdapter);
    }

    /**
     * Returns the index of the first item whose unit type is "text", ignoring case, and whose
     * isHighLight is set, or -1; e.g. icon, "I", "like" (keyword), "apples" gives 2. A null unit
     * type never matches.
     */
    private int findHighLightIndex(List<WordDataEntity> dataList) {
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity entity = dataList.get(i);
            String type = entity.getUnit_type();
            if ("text".equalsIgnoreCase(type)) {
                boolean showHighLight = entity.isHighLight();
                if (showHighLight) {
                    tempIndex = i;
                    break;
                }
            }
        }
        return tempIndex;
    }

    /**
     * True only when the adapter exists and holds at least one word; each failing case is logged
     * before returning false.
     */
    private boolean isAdapterValid() {
        if (cardAdapter == null) {
            logFeedback("---isAdapterValid---mAdapter--error--");
            return false;
        }

        List<WordDataEntity> dataList = cardAdapter.getWords();
        if (dataList == null || dataList.isEmpty()) {
            logFeedback("---isAdapterValid---dataList--error--isEmpty--");
            return false;
        }
        return true;
    }

    public void bindData(SentenceItemEntity item, KeyCardClickListener clickListener) {
        logFeedback("---bindData--");
        binding.tvTitle.setText(item.getTitle());
        binding.ivAvatar.setDrawableImg(itemView.getContext(),ContextCompat.getDrawable(itemView.getContext(),R.drawable.iv_head_read));
        // The listener and cards go to the inner adapter; the invalidation is posted so it runs
        // after this call returns and the new cards have been handed over, making the decorations
        // recompute their offsets.
        cardAdapter.setKeyCardClickListener(clickListener);
        cardAdapter.setData(item.getCardList());
        binding.rvFlexBox.post(new Runnable() {
            @Override
            public void run() {
                binding.rvFlexBox.invalidateItemDecorations();
            }
        });
    }

    public void notifyAllText(boolean isHigh) {
        // Sets showHighLight to isHigh on every item that is not a keyword, whatever its unit
        // type, but only when a text keyword exists; with none the list is left untouched.
        // changeCount counts items written, not values that changed, e.g. four items with one
        // keyword gives 3.
        logFeedback("---notifyAllText--isHigh: "+isHigh);
        boolean isAdapterValid = isAdapterValid();
        if (!isAdapterValid) return;
        List<WordDataEntity> dataList = cardAdapter.getWords();

        int tempIndex = findHighLightIndex(dataList);
        logFeedback("---notifyAllText--tempIndex: "+tempIndex);

        if (tempIndex > -1) {

            int changeCount = 0;
            // 非高亮词汇的文字全部调整
            for (int i = 0; i < dataList.size(); i++) {
                WordDataEntity entity = dataList.get(i);
                if (!entity.isHighLight()) {
                    changeCount++;
                    entity.setShowHighLight(isHigh);
                }
            }
            logFeedback("---notifyAllText--changeCount: "+changeCount);
            if (changeCount > 0) {
                cardAdapter.notifyDataSetChanged();
                binding.rvFlexBox.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.rvFlexBox.invalidateItemDecorations();
                    }
                });
            }
        }
    }

    //初始化处理
    public void notifyInit() {
        // Clears showHighLight on every item, keywords included, and always refreshes the adapter;
        // unlike the other notify methods it posts no decoration invalidation.
        logFeedback("---notifyInit--");
        boolean isAdapterValid = isAdapterValid();
        if (!isAdapterValid) return;

        List<WordDataEntity> dataList = cardAdapter.getWords();

        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity entity = dataList.get(i);
            entity.setShowHighLight(false);
        }
        cardAdapter.notifyDataSetChanged();
    }


    /**
     * 调整高亮词汇右侧所有的文本
     */
    public void notifyKeyWordAfterText(boolean isHigh) {
        // Writes isHigh to non-keyword items after the first text keyword; e.g. a keyword at index
        // 2 of 4 items touches only index 3, and a keyword in the last position gives changeCount
        // 0, so nothing refreshes. Later keyword items are skipped by the isHighLight check.
        logFeedback("---notifyKeyWordAfterText--isHigh: "+isHigh);
        boolean isAdapterValid = isAdapterValid();
        if (!isAdapterValid) return;
        List<WordDataEntity> dataList = cardAdapter.getWords();
        int tempIndex = findHighLightIndex(dataList);
        logFeedback("---notifyKeyWordAfterText--tempIndex: "+tempIndex);
        if (tempIndex > -1) {
            int changeCount = 0;
            // " xxx ."右侧文字全部调整
            for (int i = 0; i < dataList.size(); i++) {
                WordDataEntity entity = dataList.get(i);
                if (i > tempIndex) {
                    if (!entity.isHighLight()) {
                        changeCount++;
                        entity.setShowHighLight(isHigh);
                    }
                }
            }

            logFeedback("---notifyKeyWordAfterText--changeCount: "+changeCount);
            if (changeCount > 0) {
                cardAdapter.notifyDataSetChanged();
                binding.rvFlexBox.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.rvFlexBox.invalidateItemDecorations();
                    }
                });
            }
        }
    }

    public void notifyKeyWordBeforeText(boolean isHigh) {
        // Mirror of notifyKeyWordAfterText for indices before the first text keyword, so a keyword
        // at index 0 changes nothing; non-text items before it, such as an icon, are written too.
        logFeedback("---notifyKeyWordBeforeText--isHigh: "+isHigh);
        boolean isAdapterValid = isAdapterValid();
        if (!isAdapterValid) return;
        List<WordDataEntity> dataList = cardAdapter.getWords();
        int tempIndex = findHighLightIndex(dataList);
        logFeedback("---notifyKeyWordBeforeText--tempIndex: "+tempIndex);
        if (tempIndex > -1) {
            int changeCount = 0;
            // " xxx ."左侧文字全部调整
            for (int i = 0; i < dataList.size(); i++) {
                WordDataEntity entity = dataList.get(i);
                if (i < tempIndex) {
                    if (!entity.isHighLight()) {
                        changeCount++;
                        entity.setShowHighLight(isHigh);
                    }
                }
            }

            logFeedback("---notifyKeyWordBeforeText--changeCount: "+changeCount);
            if (changeCount > 0) {
                cardAdapter.notifyDataSetChanged();
                binding.rvFlexBox.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.rvFlexBox.invalidateItemDecorations();
                    }
                });
            }
        }
    }


    //播放开始
    public void notifyPlayStart() {
       // Marks only the first item with unit type "icon" as shown highlighted and refreshes only
       // if one was found; all other items keep their state.
       boolean isAdapterValid = isAdapterValid();
        if (!isAdapterValid) return;
        List<WordDataEntity> dataList = cardAdapter.getWords();
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity entity = dataList.get(i);
            if ("icon".equalsIgnoreCase(entity.getUnit_type())) {
                tempIndex = i;
                entity.setShowHighLight(true);
                break;
            }
        }
        logFeedback("---notifyPlayStart--tempIndex: "+tempIndex);
        if(tempIndex>-1){
            cardAdapter.notifyDataSetChanged();
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }

    //播放结束
    public void notifyPlayStop() {
       // Clears showHighLight on every icon and on every non-keyword item, so only keyword items
       // that are not icons keep their highlight; the adapter is refreshed even when no flag was
       // set.
       boolean isAdapterValid = isAdapterValid();
        if (!isAdapterValid) return;
        List<WordDataEntity> dataList = cardAdapter.getWords();

        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity entity = dataList.get(i);
            if ("icon".equalsIgnoreCase(entity.getUnit_type())) {
                entity.setShowHighLight(false);
            }else{
                if(!entity.isHighLight()){
                    entity.setShowHighLight(false);
                }
            }
        }
        logFeedback("---notifyPlayStop--tempIndex: "+-1);
        cardAdapter.notifyDataSetChanged();
        binding.rvFlexBox.post(new Runnable() {
            @Override
            public void run() {
                binding.rvFlexBox.invalidateItemDecorations();
            }
        });
    }

    /**
     * 第一个高亮词汇若尚未显示高亮，则显示高亮
     */
    public void notifyShowHighLight() {

        if (cardAdapter == null) {
            logFeedback("---notifyShowHighLight---mAdapter--error--");
            return;
        }

        List<WordDataEntity> dataList = cardAdapter.getWords();
        if (dataList == null || dataList.isEmpty()) {
            logFeedback("---notifyShowHighLight---dataList--error--isEmpty--");
            return;
        }

        // Unlike findHighLightIndex, this scan takes the first isHighLight item of any unit type
        // and stops there either way: if it is not yet shown highlighted it is switched on and its
        // index kept, otherwise tempIndex goes back to -1 and no refresh happens, so repeated
        // calls refresh once. Later keyword items are never reached.
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity entity = dataList.get(i);
            boolean showHighLight = entity.isHighLight();
            if (showHighLight) {
                tempIndex = i;
                logFeedback("---notifyShowHighLight---entity.isShowHighLight(): "+entity.isShowHighLight());
                if(!entity.isShowHighLight()){
                    entity.setShowHighLight(true);
                    break;
                }
                tempIndex = -1;
                break;
            }
        }

        logFeedback("---notifyShowHighLight--tempIndex: "+tempIndex);
        if (tempIndex > -1) {
            cardAdapter.notifyDataSetChanged();
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }


    /**
     * Every log line is saved through FeedBackUtil's instance for the application; the method is
     * protected and not final, so a subclass may override it.
     */
    protected void logFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }
}
