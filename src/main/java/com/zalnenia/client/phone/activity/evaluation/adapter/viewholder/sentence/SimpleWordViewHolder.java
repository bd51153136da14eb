/*
 * Shows one word in a single text view that is always visible, and marks its state only by text
 * colour and by a bottomLine view under it. bind sets the text, with a trailing space for every
 * word but the last. changeTextColor then picks the colour and line visibility from stateType, the
 * highlight flag and the record flag.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.CardSententTypeItemBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;

/**
 * 按状态切换字幕颜色及下划线显示
 */
public class SimpleWordViewHolder extends BindingViewHolder<CardSententTypeItemBinding> {

    public SimpleWordViewHolder(ViewGroup parent) {
        super(CardSententTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Sizes are set once here; bind never changes layout size, only text, colour and line
        // visibility.
        FrameLayout.LayoutParams ivWordParams = (FrameLayout.LayoutParams) binding.normalKeyWordParent.getLayoutParams();
        ivWordParams.height = mResolutionUtil.px2dp2pxHeight(61.920002f);

        ConstraintLayout.LayoutParams ivBottomParams = (ConstraintLayout.LayoutParams) binding.bottomLine.getLayoutParams();
        ivBottomParams.height = mResolutionUtil.px2dp2pxHeight(4.32f);

        binding.tvKeyWord.setTextSize(mResolutionUtil.px2sp2px(40.32f));
    }

    public void bind(WordDataEntity entity) {
        // For example, "red" is shown as "red" when it is the last word and as "red " otherwise.
        if (entity.isLast()) {
            binding.tvKeyWord.setText(entity.getWord());
        } else {
            binding.tvKeyWord.setText(entity.getWord() + " ");
        }
        changeTextColor(entity);
    }

    public void changeTextColor(WordDataEntity entity) {
        // stateType 0 gives color_231815_20 with the line shown. Type 1 hides the line and uses
        // color_587cb1 when highlighted, color_231815 otherwise. Every other value depends on
        // isRecordInvalid: an invalid record looks like type 0, and a valid one uses color_231815
        // with no line. Each branch sets the line's visibility, so a recycled holder never keeps a
        // stale line.
        if (entity.getStateType() == 0) {
            binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815_20));
            binding.bottomLine.setVisibility(View.VISIBLE);
        } else if (entity.getStateType() == 1) {
            binding.bottomLine.setVisibility(View.GONE);
            if (entity.isShowHighLight()) {
                binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_587cb1));
            } else {
                binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            }
        } else {
            if (entity.isRecordInvalid()) {
                binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815_20));
                binding.bottomLine.setVisibility(View.VISIBLE);
            } else {
                binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
                binding.bottomLine.setVisibility(View.GONE);
            }
        }
    }
}
