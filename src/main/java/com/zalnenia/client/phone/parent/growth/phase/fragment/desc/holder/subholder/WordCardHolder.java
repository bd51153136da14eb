/*
 * Lays out and fills one word card tile. The constructor fixes the tile, image and title sizes
 * through mResolutionUtil. bindWordCard loads the cover after layout, shows the word with a
 * smaller font when it is long, and sets a click listener. That listener posts a WordCardGroup
 * with code 0, the whole card list and the card's word library id on the default EventBus.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.subholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.WordCardGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

import app.binding.ParentPhaseItemWordBinding;

import org.greenrobot.eventbus.EventBus;

public class WordCardHolder extends BindingViewHolder<ParentPhaseItemWordBinding> {
    public WordCardHolder(@NonNull ViewGroup parent) {
        super(ParentPhaseItemWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The root was inflated against parent with attachToRoot false, so it already has layout
        // params to change.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = mResolutionUtil.px2dp2pxWidthNew(104);
        layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(109);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.itemImage.getLayoutParams();
        layoutParams1.width = mResolutionUtil.px2dp2pxWidthNew(78);
        layoutParams1.height = mResolutionUtil.px2dp2pxHeightNew(58);
        layoutParams1.topMargin = mResolutionUtil.px2dp2pxHeightNew(9);

        layoutParams1 = (ConstraintLayout.LayoutParams) binding.itemTitle.getLayoutParams();
        layoutParams1.width = mResolutionUtil.px2dp2pxWidthNew(80);
        // A minimum height rather than a fixed one lets the title grow when the word wraps.
        binding.itemTitle.setMinHeight(mResolutionUtil.px2dp2pxHeightNew(28));
        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(11));


    }

    public void bindWordCard(List<WordCardEntity> data, WordCardEntity card) {
        // Posting defers the load until the image has been measured, so getWidth and getHeight are
        // not 0.
        binding.itemImage.post(new Runnable() {
            @Override
            public void run() {
                binding.itemImage.setCommonImg(binding.itemImage.getContext(), card.getCoverUrl(), binding.itemImage.getWidth(), binding.itemImage.getHeight());
            }
        });

        String extractWord = card.getWord();
        // Long words get a smaller font so they fit the card
        if (!TextUtils.isEmpty(extractWord)) {
            // A word of 16 characters gets size 8, while one of 15 gets 11. The else branch
            // restores 11 on a recycled holder that was shrunk before. An empty or null word skips
            // both branches and keeps the previous size.
            if (extractWord.length() > 15) {
                binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(8));
            } else {
                binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(11));
            }
        }
        binding.itemTitle.setText(extractWord);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures the list and card passed to
                // that bind.
                EventBus.getDefault().post(new WordCardGroup(0,data,card.getWordLibId()));
            }
        });
    }
}
