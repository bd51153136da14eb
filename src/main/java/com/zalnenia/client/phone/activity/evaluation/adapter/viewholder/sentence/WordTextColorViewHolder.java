/*
 * Shows a word in one text view whose colour follows only the highlight flag: color_587cb1 when
 * highlighted, color_231815 otherwise. bind sets the text first and then the colour, and each
 * colour change is logged with the entity's stateType.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.binding.TextCardBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 通过改变文字颜色
 */
public class WordTextColorViewHolder extends BindingViewHolder<TextCardBinding> {

    public WordTextColorViewHolder(ViewGroup parent) {
        super(TextCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The text size is fixed at construction; bind changes only the text and its colour.
        binding.textCard.setTextSize(mResolutionUtil.px2sp2px(40.32f));
    }

    public void bind(WordDataEntity entity) {
        binding.textCard.setText(entity.getWord());
        changeTextColor(entity);
    }

    /**
     * stateType is read only for the log message. For example, a highlighted entity gets
     * color_587cb1 whatever its stateType is.
     */
    public void changeTextColor(WordDataEntity entity) {
        saveLog("---changeTextColor---entity.getStateType():" + entity.getStateType());
        if (entity.isShowHighLight()) {
            binding.textCard.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_587cb1));
        } else {
            binding.textCard.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
        }
    }

    protected void saveLog(String logInfo) {
        // Each call goes to the FeedBackUtil instance for the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logInfo);
    }
}
