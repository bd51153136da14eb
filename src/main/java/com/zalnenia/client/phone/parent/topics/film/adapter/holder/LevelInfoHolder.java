/*
 * Fills a row of level, average score and word count from a LevelScoreEntity, normalizing the
 * level and count text. It posts a ViewClickEvent carrying the tapped view when either help
 * control is tapped. Other entity types leave the row untouched.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.event.ViewClickEvent;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.LevelScoreEntity;

import org.greenrobot.eventbus.EventBus;

import app.binding.ItemIpDetailDifficultyBinding;

public class LevelInfoHolder extends BaseFilmHolder<ItemIpDetailDifficultyBinding> {

    public LevelInfoHolder(ViewGroup parent) {
        super(ItemIpDetailDifficultyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindData(FilmEntity entity) {
        if (entity instanceof LevelScoreEntity) {
            binding.getRoot().setExposureBindData(entity);
            LevelScoreEntity result = (LevelScoreEntity) entity;
            if (!TextUtils.isEmpty(result.getLevel())) {
                // Case-insensitive check: "3" becomes "Level 3", while "LEVEL 3" is shown as
                // given. An empty level leaves the previous text in place.
                if (result.getLevel().toLowerCase().contains("level")) {
                    binding.itemValue1.setText(result.getLevel());
                } else {
                    binding.itemValue1.setText("Level " + result.getLevel());
                }
            }

            // The score is set with no empty check.
            binding.itemValue2.setText(result.getEvgScore());

            // An empty count or the exact string "0" hides the whole count group.
            if (!TextUtils.isEmpty(result.getWordCount()) && !TextUtils.equals("0", result.getWordCount())) {
                binding.itemCountGroup.setVisibility(View.VISIBLE);
                // The 个 suffix is added only once: "120" and "120个" both show "120个".
                if (result.getWordCount().endsWith("个")) {
                    binding.itemValue3.setText(result.getWordCount());
                } else {
                    binding.itemValue3.setText(result.getWordCount() + "个");
                }

            } else {
                binding.itemCountGroup.setVisibility(View.GONE);
            }

            // The difficulty control posts index 0 and the count control index 1, each with the
            // clicked view.
            binding.itemQuestionDiff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ViewClickEvent(0, view));
                }
            });

            binding.itemQuestionCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ViewClickEvent(1, view));
                }
            });
        }
    }
}
