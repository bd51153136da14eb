/*
 * Classifies a user's growth attributes into cohorts and reads and writes per-child click and
 * exposure step values held in two persistent stores. All predicates return false for a null
 * entity, so callers need no null check. The cohort checks combine the upgrade flag with the learn
 * mode string. Every step read or write is first recorded in the feedback log through logJudge,
 * together with its child id and step.
 */
package com.zalnenia.client.phone.parent.util;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.growth.prefs.GrowthNewUserClickStore;
import app.growth.prefs.GrowthNewUserExposeStore;

public class GrowthJudgeUtil{



    /**
     * 判断是否是新用户
     */
    public static boolean isNewUser(UserAttrEntity userAttrEntity) {
        if(userAttrEntity == null) {
            return false;
        }
        return userAttrEntity.isGrowthNewUser();
    }

    /**
     * 判断是否是老用户（升阶用户）
     */
    public static boolean isOldUser(UserAttrEntity userAttrEntity) {
        if(userAttrEntity == null) {
            return false;
        }
        return userAttrEntity.isGrowthUpgradeUser();
    }

    /**
     * 判断是否是非升阶的定制课
     */
    public static boolean isNonUpgradeCustomer(UserAttrEntity userAttrEntity) {
        if(userAttrEntity == null) {
            return false;
        }
        // The learn mode goes through TextUtil.renderString and is then compared case-sensitively
        // with "customer". The result is true only when the upgrade flag is false. For example, an
        // upgrade flag of false with learn mode "customer" gives true here, and isUpgradeCustomer
        // returns false for the same entity.
        return !userAttrEntity.isGrowthUpgradeUser() && "customer".equals(TextUtil.renderString(userAttrEntity.getLearnMode()));
    }

    /**
     * 判断是否是升阶的定制课
     */
    public static boolean isUpgradeCustomer(UserAttrEntity userAttrEntity) {
        if(userAttrEntity == null) {
            return false;
        }
        return userAttrEntity.isGrowthUpgradeUser() && "customer".equals(TextUtil.renderString(userAttrEntity.getLearnMode()));
    }

    /**
     * 判断是否是升阶的阶段课
     */
    public static boolean isUpgradePhaseUser(UserAttrEntity userAttrEntity) {
        if(userAttrEntity == null) {
            return false;
        }
        // Uses the same upgrade check as isUpgradeCustomer, but requires the learn mode "phase"
        // instead, so a single entity can satisfy at most one of the two.
        return userAttrEntity.isGrowthUpgradeUser() && "phase".equals(TextUtil.renderString(userAttrEntity.getLearnMode()));
    }

    public static int getClickStep(String childId) {
        logJudge("---renderClickStep--childId: " + childId);
        // Steps are keyed by child id, so each child has its own value in the click store.
        return GrowthNewUserClickStore.getInstance(ZalneNiaApplication.getAppContext()).getClickStep(childId);
    }

    public static int getExposeStep(String childId) {
        logJudge("---renderExposeStep--childId: " + childId);
        return GrowthNewUserExposeStore.getInstance(ZalneNiaApplication.getAppContext()).getExposeStep(childId);
    }

    /**
     * The "GrowthMapJudgeUtils:" prefix groups all of these entries together in the feedback log.
     */
    private static void logJudge(String data) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("GrowthMapJudgeUtils:" + data);
    }

    /***
     * 保存点击回调
     */
    public static void saveClickStep(String childId, String step) {
        logJudge("---saveOnClickStep--childId: " + childId + "--step: " + step);
        // The step arrives as a string and is converted with TextUtil.toInt before it is stored.
        GrowthNewUserClickStore.getInstance(ZalneNiaApplication.getAppContext()).saveClickStep(childId, TextUtil.toInt(step));
    }

    /**
     * 曝光回调
     */
    public static void saveExposeStep(String childId, String step) {
        logJudge("---saveOnExPoseStep--childId: " + childId + "--step: " + step);
        GrowthNewUserExposeStore.getInstance(ZalneNiaApplication.getAppContext()).saveExposeStep(childId, TextUtil.toInt(step));
    }

    public static void saveSkipStep(String childId) {
        logJudge("---saveSkipStep--childId: " + childId);
        // Writes step 3 to both the exposure store and the click store, whereas each save method
        // above touches only one store.
        GrowthNewUserExposeStore.getInstance(ZalneNiaApplication.getAppContext()).saveExposeStep(childId, 3);
        GrowthNewUserClickStore.getInstance(ZalneNiaApplication.getAppContext()).saveClickStep(childId, 3);
    }

}
