/*
 * Shows a word in one text view and colours it by the highlight flag: color_587cb1 when
 * highlighted, color_231815 otherwise. bind sets the text before the colour, and each colour
 * change is logged with the entity's stateType.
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

public class StateColorViewHolder extends BindingViewHolder<TextCardBinding> {

    public StateColorViewHolder(ViewGroup parent) {
        super(TextCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The text size is set once at construction; bind changes only text and colour.
        binding.textCard.setTextSize(mResolutionUtil.px2sp2px(40.32f));
    }

    public void bind(WordDataEntity entity) {
        binding.textCard.setText(entity.getWord());
        changeTextColor(entity);
    }

    public void changeTextColor(WordDataEntity entity) {
        saveLog("---changeTextColor---entity.getStateType():" + entity.getStateType());
        // The colour depends only on isShowHighLight, and stateType 4 and every other value give
        // the same result. For example, a highlighted entity of type 4 and one of type 0 are both
        // shown in color_587cb1.
        if (entity.getStateType() == 4) {
            if (entity.isShowHighLight()) {
                binding.textCard.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_587cb1));
            } else {
                binding.textCard.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            }
        } else {
            if (entity.isShowHighLight()) {
                binding.textCard.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_587cb1));
            } else {
                binding.textCard.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            }
        }
    }

    protected void saveLog(String logInfo) {
        // Each call goes to the FeedBackUtil instance for the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logInfo);
    }
}
