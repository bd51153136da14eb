/*
 * Turns a child's profile, the parent's watch-limit settings and today's usage report into one
 * integer status code. checkVideoLimit is the only public entry point. It needs a logged-in user
 * and a report, works out the child's age and decides whether today's listening time passed an age
 * threshold. It then parses the limit settings into a state and two durations. A positive state is
 * resolved by computeLimitResult, and state 0 falls back to an age-based default; each step writes
 * to the feedback log.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.library.bean.parent.ReportLimitEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

public class VideoLimitChecker {
    /**
     * 根据登录状态、今日熏听和动画时长以及观看限制设置计算限制状态
     */
    public static int checkVideoLimit(GreenChildEntity greenChildEntity, SettingEntity settingEntity
            , HomeReportEntity homeReportEntity) {
        // A user who is not logged in, or a missing report, gives 10 with no further checks.
        if (!UserConfigHelper.isLoggedIn()) {
            log("---isNotLogin---");
            return 10;
        }
        if (homeReportEntity == null) {
            log("---reportEntity=null---");
            return 10;
        }
        int currentChildAge = getChildAge(greenChildEntity);
        log("---currentChildAge: " + currentChildAge);
        boolean isListenStandards = isEdifyDurationExceeded(currentChildAge, homeReportEntity);
        log("---isListenStandards: " + isListenStandards);

        int todayVideoDur = homeReportEntity.getVideoDur();
        int todayVideoDurDayMax = homeReportEntity.getVideoDurDayMax();

        log("--今日动画--todayVideoDur: " + todayVideoDur + "---todayVideoDurDayMax: " + todayVideoDurDayMax);
        // The two branches differ only in what zero video time returns (10 here, 15 below) and in
        // the unset case: here a difference of exactly 15 gives 11, while the other branch gives
        // 12.
        if (isListenStandards) {
            // Zero or negative video time today returns before any settings are parsed.
            if (todayVideoDur < 0 || todayVideoDur == 0) {
                return 10;
            }


            ReportLimitEntity reportLimitEntity = buildLimitEntity(settingEntity);
            log("--11---limitEntity: " + GsonUtils.toJson(reportLimitEntity));

            int limitState = reportLimitEntity.getLimitState();//0：表示都没有设置时长，直接默认处理 1:表示都有设置时长时的处理 2：单独设置当日总时长 3:单独设置次使用时长
            log("--11--limitState: " + limitState);
            // Only limitState picks the path. The durations passed on keep whatever the settings
            // held, including a value under 5 when the other one is at least 5.
            if (limitState > 0) {
                int watchDuration = reportLimitEntity.getWitchDuration();
                int everyTimeWatchDuration = reportLimitEntity.getEveryTimeWatchDuration();
                return computeLimitResult(limitState, watchDuration, everyTimeWatchDuration, todayVideoDur, todayVideoDurDayMax);
            } else {
                //等于0 或者其他值
                int differVideoDayDuration3;
                //没有设置
                if (currentChildAge >= 0 && currentChildAge <= 2) {
                    differVideoDayDuration3 = todayVideoDurDayMax - 15;
                } else {
                    differVideoDayDuration3 = todayVideoDurDayMax - 30;
                }
                log("--11--22--differVideoDayDuration: " + differVideoDayDuration3);
                // With no limits set, the day maximum is compared against an allowance of 15 for
                // ages 0 to 2 and 30 otherwise, including the unknown age -1. For example, age 4
                // with a maximum of 50 gives 20, which is above 15, so the result is 14.
                if (differVideoDayDuration3 > 15) {
                    return 14;
                } else if (differVideoDayDuration3 < 15) {
                    return 12;
                } else {
                    return 11;
                }
            }
        } else {
            if (todayVideoDur < 0 || todayVideoDur == 0) {
                return 15;
            }

            ReportLimitEntity reportLimitEntity = buildLimitEntity(settingEntity);
            log("--22--limitEntity: " + GsonUtils.toJson(reportLimitEntity));

            int limitState = reportLimitEntity.getLimitState();//0：表示都没有设置时长，直接默认处理 1:表示都有设置时长时的处理 2：单独设置当日总时长 3:单独设置次使用时长
            log("--22--limitState: " + limitState);
            if (limitState > 0) {
                int watchDuration = reportLimitEntity.getWitchDuration();
                int everyTimeWatchDuration = reportLimitEntity.getEveryTimeWatchDuration();
                return computeLimitResult(limitState, watchDuration, everyTimeWatchDuration, todayVideoDur, todayVideoDurDayMax);
            } else {
                int differVideoDayDuration3;
                //没有设置
                if (currentChildAge >= 0 && currentChildAge <= 2) {
                    differVideoDayDuration3 = todayVideoDurDayMax - 15;
                } else {
                    differVideoDayDuration3 = todayVideoDurDayMax - 30;
                }
                log("--22--22--differVideoDayDuration: " + differVideoDayDuration3);
                if (differVideoDayDuration3 > 15) {
                    return 14;
                } else {
                    return 12;
                }
            }

        }
    }

    /**
     * Age threshold for listening time: 30 for ages 0 to 2, and 45 for age 3 and up and for the
     * unknown age -1.
     */
    private static int getCompareValue(int currentChildAge) {
        int compareValue = 45;
        if (currentChildAge < 0) {
            compareValue = 45;
        } else if (currentChildAge < 3) {
            compareValue = 30;
        } else {
            compareValue= 45;
        }
        return compareValue;
    }

    private static boolean isEdifyDurationExceeded(int currentChildAge, HomeReportEntity homeReportEntity) {
        int compareValue = getCompareValue(currentChildAge);
        int todayEdifyDur = homeReportEntity.getEdifyDur();
        log("---compareValue: " + compareValue + "--今日熏听--todayEdifyDur: " + todayEdifyDur);
        boolean isStandards;
        // The test is strictly greater, so listening exactly at the threshold, such as 30 at age
        // 2, counts as not exceeded.
        if (todayEdifyDur > compareValue) {
            isStandards = true;
        } else {
            isStandards = false;
        }
        return isStandards;
    }

    /**
     * 获取孩子的年龄
     */
    private static int getChildAge(GreenChildEntity greenChildEntity){
        // Returns -1 when the child or its birthday is missing; the age itself comes from the
        // month count, not from the birthday string.
        int currentChildAge=-1;
        if (greenChildEntity == null) {
            return currentChildAge;

        }
        if (TextUtil.isEmpty(greenChildEntity.getBirthday()))
            return currentChildAge;
        currentChildAge = DateUtils.getAgeV4(greenChildEntity.getNowMonths());
        return currentChildAge;
    }
    /**
     * 根据对应的限制逻辑计算最终的返回值
     */
    private static int computeLimitResult(int limitState, int watchDuration, int everyTimeWatchDuration, int todayVideoDur, int todayVideoDurDayMax) {
        int result = 12;

        int differVideoDayDuration;
        int differVideoDayMaxDuration;

        log("----limitState: " + limitState);
        if (limitState == 1) {//都设置了
            differVideoDayDuration = todayVideoDur - watchDuration;
            differVideoDayMaxDuration = todayVideoDurDayMax - everyTimeWatchDuration;

            log("----differVideoDayDuration: " + differVideoDayDuration + "----differVideoDayMaxDuration:" + differVideoDayMaxDuration);
            // State 1 gives 1 if either difference is above 15; otherwise it gives 2 if either
            // equals 15, else 3. For example, 40 watched against a 30 limit gives 10, and a 20
            // maximum against a 10 limit gives 10, so the result is 3.
            if (differVideoDayDuration <= 15 && differVideoDayMaxDuration <= 15) {
                if (differVideoDayDuration == 15 || differVideoDayMaxDuration == 15) {
                    result = 2;
                } else {
                    result = 3;
                }
            } else {
                result = 1;
            }

        } else if (limitState == 2) {
            differVideoDayDuration = todayVideoDur - watchDuration;

            log("----differVideoDayDuration: " + differVideoDayDuration);
            // States 2 and 3 use the same scale on their single difference: above 15 gives 14,
            // below 15 gives 12 and exactly 15 gives 11. Any other state gives 12.
            if (differVideoDayDuration > 15) {
                result = 14;
            } else if (differVideoDayDuration < 15) {
                result = 12;
            } else {
                result = 11;
            }
        } else if (limitState == 3) {
            differVideoDayMaxDuration = todayVideoDurDayMax - everyTimeWatchDuration;
            log("----differVideoDayMaxDuration: " + differVideoDayMaxDuration);

            if (differVideoDayMaxDuration > 15) {
                result = 14;
            } else if (differVideoDayMaxDuration < 15) {
                result = 12;
            } else {
                result = 11;
            }
        } else {
            result = 12;
        }

        return result;
    }

    /**
     * Missing settings, empty settings text or a parse exception each yield state 0 with zero
     * durations.
     */
    private static ReportLimitEntity buildLimitEntity(SettingEntity settingEntity){
        if (settingEntity == null) {
            log("---renderLimitedState---renderReportLimitEntity--22--");
            return createLimitEntity(0,0,0);
        }
        if (TextUtil.isEmpty(settingEntity.getSettingInfo())){
            log("---renderLimitedState---renderReportLimitEntity--22--");
            return createLimitEntity(0,0,0);
        };
        try {
            SettingInfo settingInfo= GsonUtils.fromJson(settingEntity.getSettingInfo(),SettingInfo.class);
            log("---renderLimitedState---settingInfo: "+GsonUtils.toJson(settingInfo));

            // The daily limit is read from updateWitchDuration; values under 5 for both count as
            // unset.
            int watchDuration=settingInfo.updateWitchDuration;
            int everyTimeWatchDuration=settingInfo.everyTimeWatchDuration;
            log("---watchDuration: "+watchDuration+"---everyTimeWatchDuration: "+everyTimeWatchDuration);
            // If either value is at least 5, the state is 1 when both are positive, 2 when only
            // the daily limit is, and 3 otherwise. For example, 60 and 0 gives 2, 0 and 20 gives
            // 3, and 3 and 20 gives 1.
            if (watchDuration<5&&everyTimeWatchDuration<5){
                return createLimitEntity(0, 0,0);
            }else{
                if (watchDuration>0&&everyTimeWatchDuration>0){
                    return createLimitEntity(1, watchDuration,everyTimeWatchDuration);
                }else if (watchDuration>0){//设置了每日最长观看时长,但是没有设置单次最大时长
                    return createLimitEntity(2, watchDuration,everyTimeWatchDuration);
                }else{
                    return createLimitEntity(3, watchDuration,everyTimeWatchDuration);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            log("---Exception----renderReportLimitEntity---");
            return createLimitEntity(0, 0,0);

        }

    }

    private static ReportLimitEntity createLimitEntity(int limitState, int watchDuration, int everyTimeWatchDuration) {
        return new ReportLimitEntity(limitState, watchDuration, everyTimeWatchDuration);
    }
    /**
     * Messages are saved to the feedback log with no prefix.
     */
    protected static void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

}
