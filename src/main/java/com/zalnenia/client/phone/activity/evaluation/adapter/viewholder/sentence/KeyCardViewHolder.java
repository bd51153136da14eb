/*
 * Shows one word as a key card that is either highlighted, with the flag icon and the highlight
 * text visible, or plain. The constructor sizes the flag and the word text once. bind sets
 * visibility and text from the entity and installs a new click handler. A tap is dropped when
 * ScreenUtils.isLongFastClick() returns true; otherwise a highlighted entity calls onKeyCardClick
 * and a plain one calls onPlayOriginGuideAudio.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.ItemCardTextTypeBinding;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import player.ui.KeyCardClickListener;

public class KeyCardViewHolder extends BindingViewHolder<ItemCardTextTypeBinding> {
    private KeyCardClickListener mKeyCardClickListener;

    public KeyCardViewHolder(ViewGroup parent) {
        super(ItemCardTextTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The cast assumes keyFlag sits in a LinearLayout. The same scaled value is used for width
        // and height, so the flag stays square.
        LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) binding.keyFlag.getLayoutParams();
        keyParams.width = mResolutionUtil.px2dp2pxWidth(57.600002f);
        keyParams.height = mResolutionUtil.px2dp2pxWidth(57.600002f);
        binding.keyWord.setTextSize(mResolutionUtil.px2sp2px(40.32f));
    }

    /**
     * Exactly one of keyHighWord or keyWord ends up visible, and the other is GONE so it takes no
     * space. Text is set only on the view being shown, so the hidden view keeps the text from an
     * earlier binding.
     */
    private void updateHighLight(WordDataEntity entity) {
        if (entity.isShowHighLight()) {
            binding.keyFlag.setVisibility(View.VISIBLE);
            binding.keyHighWord.setVisibility(View.VISIBLE);
            binding.keyHighWord.setText(entity.getWord());
            binding.keyHighWord.requestLayout();
            binding.keyWord.setVisibility(View.GONE);
        } else {
            binding.keyFlag.setVisibility(View.GONE);
            binding.keyHighWord.setVisibility(View.GONE);
            binding.keyWord.setText(entity.getWord());
            binding.keyWord.setVisibility(View.VISIBLE);
            binding.keyWord.requestLayout();
        }
    }

    /**
     * Each call replaces the card's click handler, so a recycled holder never fires for the entity
     * it showed before. The handler reads isShowHighLight when the tap happens, not when bind ran.
     * A null listener makes taps do nothing.
     */
    public void bind(WordDataEntity entity,KeyCardClickListener listener) {
        updateHighLight(entity);
        binding.keyCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ScreenUtils.isLongFastClick()){
                    return ;
                }
                if(entity.isShowHighLight()){
                    if(listener != null){
                        listener.onKeyCardClick();
                    }
                }else{
                    if(listener != null){
                        listener.onPlayOriginGuideAudio();
                    }
                }
            }
        });
    }

    /**
     * Sends logInfo to the FeedBackUtil instance obtained with the application context.
     */
    protected void saveLog(String logInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logInfo);

    }

    public void setKeyCardClickListener(KeyCardClickListener mKeyCardClickListener) {
        this.mKeyCardClickListener = mKeyCardClickListener;
    }
}
