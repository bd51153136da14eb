/*
 * Tracks which reading steps are complete, using ids made of "openRead" and the entry's index in
 * the list. Ids stored in SharedPreferences are loaded first, then every entry with a non-empty
 * user audio URL is added in memory. Each setCompleted call writes the whole set back to storage.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StepRecordManager {
    private static final String PREFS_NAME = "record_manager";
    private static final String KEY_COMPLETED_IDS = "completed_step_ids";

    private final SharedPreferences prefs;
    private final List<String> stepIds;
    private final Set<String> completedIds = new HashSet<>();


    public StepRecordManager(Context ctx, List<ReadingEntity> readingEntities){
        prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        loadCompleted();

        //ReadingEntity UserAudioUrl不为空，加入完成列表
        stepIds = new ArrayList<>();
        for (int i = 0; i < readingEntities.size(); i++) {
            // Ids depend only on position, e.g. the third entry is openRead2, so stored ids line
            // up with entries only while the list keeps its order.
            String stepId="openRead"+i;
            stepIds.add(stepId);
            if (!TextUtil.isEmpty(readingEntities.get(i).getUserAudioUrl())){
                completedIds.add(stepId);
            }
        }
    }


    // 持久化已完成列表
    private void saveCompleted() {
        // Stores a copy, so later changes to completedIds do not touch the set handed to the
        // editor; apply writes it in the background.
        Set<String> set = new HashSet<>(completedIds);
        prefs.edit().putStringSet(KEY_COMPLETED_IDS, set).apply();
    }

    // 从 SharedPreferences 恢复完成列表
    private void loadCompleted() {
        // The returned set is only copied and never kept or changed, as SharedPreferences requires
        // for sets from getStringSet.
        Set<String> saved = prefs.getStringSet(KEY_COMPLETED_IDS, Collections.<String>emptySet());
        completedIds.clear();
        completedIds.addAll(saved);
    }


    public boolean isAllCompleted() {
        // Compares counts only: true when the completed set holds as many ids as stepIds, e.g. 3
        // ids for 3 entries.
        return completedIds.size() == stepIds.size();
    }
    public boolean isCompleted(String openCardId) {
        return completedIds.contains(openCardId);
    }

    public void setCompleted(String openCardId, boolean completed) {
        if (completed) {
            completedIds.add(openCardId);
        } else {
            completedIds.remove(openCardId);
        }
        // Every call, even one that leaves the set as it was, rewrites the full set.
        saveCompleted();
    }
}
