package com.zalnenia.client.phone.parent.channel_detail.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.utils.TextUtil;

import parent.ConditionCallback;
import app.binding.ItemConditionListBinding;

/**
 * One condition tile whose style depends on how categoryId compares with the position set through
 * setCurrentPosition.
 */
public class ConditionHolder extends BindingViewHolder<ItemConditionListBinding> {
    private int selectedPosition = 0;
    private int currentPosition = 0;

    public ConditionHolder(ViewGroup parent) {
        super(ItemConditionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Renders UI.
     *
     * @param callback      Listener
     * @param position      the order in the list
     * @param currentEntity the entity
     * @param categoryId    compared with the current position to pick the style
     */
    public void bindCondition(ConditionCallback callback, int position,
                              Conditions currentEntity, int categoryId) {
        // Rebinding always resets the texts and style, so a recycled holder shows no values from a
        // previous row.
        binding.tvLevel.setText(TextUtil.renderString(currentEntity.getName()));
        binding.tvLevelDescribe.setText(GrowthPlanUtil.getTypeDescription(currentEntity.getType()));
        // Reads currentPosition, so setCurrentPosition must be called before bindCondition for
        // this row's position to take part.
        refreshStyle(categoryId, currentEntity);
        binding.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用于防止快速点击IP
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (callback != null) {
                    // The callback gets the position and categoryId captured at bind time, not
                    // values read at click time.
                    callback.onConditions(position, currentEntity, categoryId);
                }
            }
        });
    }

    /**
     * Applies the white background with type-colored title.
     *
     * @param currentEntity the entity whose type picks the title color
     */
    public void applySelectedStyle(Conditions currentEntity) {
        // Marks the current position as selected before the colors are applied.
        selectedPosition = currentPosition;
        binding.frame.setBackground(ContextCompat.getDrawable(binding.levelParent.getContext(), R.drawable.corners_bg_8_white));
        binding.tvLevel.setTextColor(ContextCompat.getColor(binding.levelParent.getContext(), GrowthPlanUtil.getTypeColor(currentEntity.getType())));
        binding.tvLevelDescribe.setTextColor(ContextCompat.getColor(binding.levelParent.getContext(), R.color.color_231815_30));
    }

    /**
     * Applies the type-specific background with white texts.
     */
    public void applyDefaultStyle(Conditions currentEntity) {
        // The background drawable comes from the entity's type, while both texts stay white.
        binding.frame.setBackground(ContextCompat.getDrawable(binding.levelParent.getContext(), GrowthPlanUtil.getTypeBackground(currentEntity.getType())));
        binding.tvLevel.setTextColor(ContextCompat.getColor(binding.levelParent.getContext(), R.color.white));
        binding.tvLevelDescribe.setTextColor(ContextCompat.getColor(binding.levelParent.getContext(), R.color.white));
    }

    /**
     * Picks the style depending on whether categoryId matches the current position.
     *
     * @param categoryId    value compared with the current position
     * @param currentEntity the entity to style
     */
    public void refreshStyle(int categoryId, Conditions currentEntity) {
        if (categoryId == currentPosition) {
            selectedPosition = currentPosition;
            applyDefaultStyle(currentEntity);
        } else {
            applySelectedStyle(currentEntity);
        }
    }

    /**
     * Sets the current position of the holder
     *
     * @param currentPosition the position to compare against
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
