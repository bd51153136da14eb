/*
 * Fills a row of three values from a DiffDetailEntity: the level, the difficulty and a word count.
 * The count group is hidden when the count is empty or "0". The two click areas post a
 * ViewClickEvent on the default EventBus, carrying index 0 or 1 and the matching question view.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemIpDetailDifficultyBinding;

import com.zalnenia.client.phone.parent.event.ViewClickEvent;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DiffDetailEntity;

import org.greenrobot.eventbus.EventBus;

public class LevelHolder extends DetailHolder<ItemIpDetailDifficultyBinding> {
    public LevelHolder(ViewGroup parent) {
        super(ItemIpDetailDifficultyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bind(DetailEntity item) {
        if (item instanceof DiffDetailEntity) {
            binding.getRoot().setExposureBindData(item);
            DiffDetailEntity entity = (DiffDetailEntity) item;
            // When the level is null or empty, itemValue1 is not touched, so a recycled row keeps
            // its earlier text.
            if (!TextUtils.isEmpty(entity.getLevel())) {
                // The check ignores case: "LEVEL 3" is shown as it is, while "3" becomes "Level
                // 3".
                if (entity.getLevel().toLowerCase().contains("level")) {
                    binding.itemValue1.setText(entity.getLevel());
                } else {
                    binding.itemValue1.setText("Level "+entity.getLevel());
                }
            }
            binding.itemValue2.setText(entity.getDiff());
            // Both null and empty count as empty here. For example, "12" is shown as "12个", "12个"
            // is left unchanged, and "0" hides the group.
            if (TextUtils.isEmpty(entity.getWords()) || TextUtils.equals("0", entity.getWords())) {
                binding.itemCountGroup.setVisibility(View.GONE);
            } else {
                binding.itemCountGroup.setVisibility(View.VISIBLE);
                if (entity.getWords().endsWith("个")) {
                    binding.itemValue3.setText(entity.getWords());
                } else {
                    binding.itemValue3.setText(entity.getWords()+"个");
                }
            }
            binding.diffClickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries index 0 and the itemQuestionDiff view. The count area
                    // below posts index 1 with itemQuestionCount.
                    EventBus.getDefault().post(new ViewClickEvent(0, binding.itemQuestionDiff));
                }
            });
            binding.countClickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ViewClickEvent(1, binding.itemQuestionCount));
                }
            });
        }
    }
}
