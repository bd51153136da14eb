/*
 * Decides, for each ad slot, whether an ad may be shown now, and keeps that slot's saved state in
 * step with the latest server config. Most ConfigInfo checks share one shape. They test the
 * begin/end window against server-verified time, save the config into the slot's store when inside
 * it and clear the store when outside, then reject on stored click, close or exposure state. The
 * AdListConfigEntity checks skip the date test, update their store on every call and reject only
 * on close state or the daily cap. canShowHomeTopAd uses its own day-based rules instead, and the
 * remaining helpers save the subscript and banner configs, write feedback logs and route key=value
 * deep links through ARouter.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildActiveConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildBottomFloatConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.child.ChildSettingConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentActiveConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentLinkageConfig;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentMineConfig;
import com.zalnenia.client.phone.utils.prefs.ActiveFloatPrefs;
import com.zalnenia.client.phone.utils.prefs.ActiveLoginMarkPrefs;
import com.zalnenia.client.phone.utils.prefs.TopFloatAdPrefs;
import com.zalnenia.client.phone.utils.prefs.TvBannerConfigPrefs;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;

import app.config.ActiveConfigStore;
import app.config.BeginDialogConfigStore;
import app.config.HomeCanNarrowConfigStore;
import app.config.HomeCouponConfigStore;
import app.config.HomeGiftConfigStore;
import app.config.HomeSvipConfigStore;
import app.config.NewContentConfig;

import java.text.ParseException;
import java.util.Date;

/**
 * @desc :处理广告相关逻辑
 */

public class AdvertShowUtils {

    /**
     * Log tag used only by the LogUtil.LogI calls in canShowHomeTopAd.
     */
    private static final String TAG = "c";

    /**
     * 存储浮层广告根据配置数据
     */
    public static String saveAndGetCoverUrl(AdvertConfigEntity.ConfigInfo configInfo) {
        // Stays false when configInfo is null, so a null config takes the clearing branch and the
        // method returns null.
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        String coverUrl = null;
        if (configInfo != null) {
            // The window is checked against DateUtils.getServerVerifyTimeMillis() rather than the
            // device clock, with begin and end passed exactly as the config gives them.
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Inside the window the float prefs are refreshed from this config and its cover URL
            // is returned. Outside it, or on a null config, the prefs are wiped and null is
            // returned, so callers must handle a null URL.
            ActiveFloatPrefs.getInstance(ZalneNiaApplication.getAppContext()).updateFromConfig(configInfo);
            coverUrl = configInfo.getCoverUrl();
        } else {
            ActiveFloatPrefs.getInstance(ZalneNiaApplication.getAppContext()).clearAll();
        }
        // Null unless the config was inside its window, even when the config itself is non-null.
        return coverUrl;
    }

    /**
     * 判断是否存在未点击的浮层活动广告
     */
    public static boolean canShowDialogAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // isOver turns true only after every rejection rule below has passed; each rule leaves
        // early by returning false instead of setting it.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            // The null check is what keeps the getters below from being reached with a null
            // config, because a null leaves isEffectiveDate false and routes to clearConfig.
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Saving comes first, so every HomeSvipConfigStore read below sees the store after it
            // holds this config.
            HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            // With clickShow == 1, any recorded click hides the ad; any other clickShow value
            // ignores clicks.
            if (configInfo.getClickShow() == 1 && HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            // secondStart picks the close rule: 1 hides the ad on a day it was closed, 2 hides it
            // whenever any close time is stored, and other values skip both rules.
            if (configInfo.getSecondStart() == 1 && HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }
            // exposeNum caps total shows; 0 or less turns the cap off. Example: exposeNum 3 with a
            // stored show count of 3 rejects, a count of 2 passes.
            if (configInfo.getExposeNum() > 0 && HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            // Same cap against today's show count. Example: dayExposeNum 2 with a today count of 2
            // rejects, dayExposeNum 0 never rejects.
            if (configInfo.getDayExposeNum() > 0 && HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // Outside the window the slot's saved config is cleared and false is returned.
            HomeSvipConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }

    /**
     * 判断是否存在未点击的浮层活动广告
     */
    public static boolean canShowFloatAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Runs the same rule chain as canShowDialogAd, but reads and writes ActiveConfigStore, so
        // this slot keeps its own click, close and show state.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Saved before the checks for the same reason as in canShowDialogAd: the reads below
            // must see this config.
            ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            if (configInfo.getClickShow() == 1 && ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            if (configInfo.getSecondStart() == 1 && ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }
            if (configInfo.getExposeNum() > 0 && ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // An expired or null config clears ActiveConfigStore, and the method returns false.
            ActiveConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }

    /**
     * Chooses the store by type: exactly "parents" uses ParentActiveConfig, and any other value,
     * null included, uses ChildActiveConfig. There is no date window, click rule or total cap
     * here. The store is updated from active on every call, and then only the close rule and the
     * daily cap can reject.
     */
    public static boolean canShowActiveAd(AdListConfigEntity active,String type){
        if("parents".equals(type)){
            // Both feedback lines are written before updateActive, so the logged today count is
            // the one read before this call's update.
            saveFeedbackLog("---555---judgeShowActive--APP_MODEL_PARENT---getDayExpo: "+ active.getDayExpo());
            saveFeedbackLog("---555---judgeShowActive--APP_MODEL_PARENT---getTodayShowNum: "+ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum());
            ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).updateActive(active);
            // secondStart is a string here: DAY_NO_SHOW_RULE and CYCLE_NO_SHOW_RULE play the roles
            // that 1 and 2 play in the ConfigInfo checks. Any other string skips both close rules.
            if ("DAY_NO_SHOW_RULE".equals(active.getSecondStart()) && ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if ("CYCLE_NO_SHOW_RULE".equals(active.getSecondStart()) && !TextUtils.isEmpty(ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }
            // A dayExpo of 0 or less means no daily cap. Otherwise a today count equal to it
            // already rejects. Example: dayExpo 1 with a today count of 1 rejects, and with 0 it
            // passes.
            if (active.getDayExpo() > 0 && ParentActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= active.getDayExpo()) {
                return false;
            }

        }else{
            // The child branch repeats the parent rules in the same order, against
            // ChildActiveConfig.
            saveFeedbackLog("---555---judgeShowActive--Child---getDayExpo: "+ active.getDayExpo());
            saveFeedbackLog("---555---judgeShowActive--Child---getTodayShowNum: "+ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum());
            ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).updateActive(active);
            if ("DAY_NO_SHOW_RULE".equals(active.getSecondStart()) && ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if ("CYCLE_NO_SHOW_RULE".equals(active.getSecondStart()) && !TextUtils.isEmpty(ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }
            if (active.getDayExpo() > 0 && ChildActiveConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= active.getDayExpo()) {
                return false;
            }
        }
        // Reached only when no close rule and no daily cap rejected.
        return true;
    }

    /**
     * 解析处理新的弹层广告位
     */
    public static boolean canShowPopupAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Same dated rule chain again, with BeginDialogConfigStore holding this slot's state.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Saved first so the click, close and count reads below see this config.
            BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            //判断点击后是否显示
            if (configInfo.getClickShow() == 1 && BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            //判断开屏广告位策略 1-每天开屏广告  2-周期性开屏广告
            if (configInfo.getSecondStart() == 1 && BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }

            // Total cap first, then the daily cap; either one alone is enough to reject.
            if (configInfo.getExposeNum() > 0 && BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // An expired or null config clears BeginDialogConfigStore and returns false.
            BeginDialogConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }

    /**
     * 解析处理新的开屏广告位
     */
    public static boolean canShowOpeningAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Same dated rule chain, with HomeCanNarrowConfigStore as the slot's store.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Saved before any rule reads the store.
            HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            //判断点击后是否显示
            if (configInfo.getClickShow() == 1 && HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            //判断开屏广告位策略 1-每天开屏广告  2-周期性开屏广告
            if (configInfo.getSecondStart() == 1 && HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }

            if (configInfo.getExposeNum() > 0 && HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // An expired or null config clears HomeCanNarrowConfigStore and returns false.
            HomeCanNarrowConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }

    /**
     * Undated list-config check for ChildBottomFloatConfig. It updates the store on every call,
     * then rejects only on the close rule named in secondStart or on the daily cap dayExpo, and
     * returns true otherwise.
     */
    public static boolean canShowChildDialogAd(AdListConfigEntity configInfo) {
        ChildBottomFloatConfig.getInstance(ZalneNiaApplication.getAppContext()).updateActive(configInfo);
        if ("DAY_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && ChildBottomFloatConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
            return false;
        }

        if ("CYCLE_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && !TextUtils.isEmpty(ChildBottomFloatConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
            return false;
        }
        // Example: dayExpo 3 with a today count of 3 rejects. A dayExpo of 0 never rejects.
        if (configInfo.getDayExpo() > 0 && ChildBottomFloatConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExpo()) {
            return false;
        }
        return true;
    }

    /**
     * Same undated check as canShowChildDialogAd, against ChildSettingConfig.
     */
    public static boolean canShowChildFloatAd(AdListConfigEntity configInfo) {
        ChildSettingConfig.getInstance(ZalneNiaApplication.getAppContext()).updateActive(configInfo);
        if ("DAY_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && ChildSettingConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
            return false;
        }

        if ("CYCLE_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && !TextUtils.isEmpty(ChildSettingConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
            return false;
        }
        // A non-positive dayExpo turns off the daily cap for this slot.
        if (configInfo.getDayExpo() > 0 && ChildSettingConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExpo()) {
            return false;
        }
        return true;
    }

    /**
     * 解析处理首页优惠券广告位
     */
    public static boolean canShowHomeAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Same dated rule chain, with HomeCouponConfigStore as the slot's store.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Saved before any rule reads the store.
            HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            //判断点击后是否显示
            if (configInfo.getClickShow() == 1 && HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            //判断开屏广告位策略 1-每天开屏广告  2-周期性开屏广告
            if (configInfo.getSecondStart() == 1 && HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }

            if (configInfo.getExposeNum() > 0 && HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // An expired or null config clears HomeCouponConfigStore and returns false.
            HomeCouponConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }

    /**
     * 解析处理首页领卡买赠广告位
     */
    public static boolean canShowCardAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Same dated rule chain on HomeGiftConfigStore. canShowTabAd reads and writes the same
        // store, so the two checks share its saved config and its click, close and show state.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // Saved first so the rules below read this config's state.
            HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            //判断点击后是否显示
            if (configInfo.getClickShow() == 1 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            //判断开屏广告位策略 1-每天开屏广告  2-周期性开屏广告
            if (configInfo.getSecondStart() == 1 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }

            if (configInfo.getExposeNum() > 0 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // Clearing here also clears what canShowTabAd reads, since both use
            // HomeGiftConfigStore.
            HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }


    /**
     * 解析处理首页领卡买赠广告位
     */
    public static boolean canShowBottomAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Same dated rule chain, but NewContentConfig saves through saveActiveInfo and clears
        // through clear() rather than saveConfig and clearConfig.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内

        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }

        if (isEffectiveDate) {
            // Saved before the reads below, like the other dated checks.
            NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).saveActiveInfo(configInfo);
            //判断点击后是否显示
            if (configInfo.getClickShow() == 1 && NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            //判断开屏广告位策略 1-每天开屏广告  2-周期性开屏广告
            if (configInfo.getSecondStart() == 1 && NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }

            // exposeNum and dayExposeNum work as in the other dated checks: values of 0 or less
            // turn the cap off.
            if (configInfo.getExposeNum() > 0 && NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }

            isOver = true;
        } else {
            // An expired or null config clears NewContentConfig and returns false.
            NewContentConfig.getInstance(ZalneNiaApplication.getAppContext()).clear();
        }
        return isOver;
    }

    /**
     * 解析处理首页领卡买赠广告位
     */
    public static boolean canShowTabAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Same dated rule chain as canShowCardAd, on the same HomeGiftConfigStore, so its click,
        // close and show state is the one canShowCardAd uses.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内

        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }

        if (isEffectiveDate) {
            // Overwrites the config that canShowCardAd last saved into this shared store before
            // the reads below.
            HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).saveConfig(configInfo);
            //判断点击后是否显示
            if (configInfo.getClickShow() == 1 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClicked()) {
                return false;
            }
            //判断开屏广告位策略 1-每天开屏广告  2-周期性开屏广告
            if (configInfo.getSecondStart() == 1 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
                return false;
            }

            if (configInfo.getSecondStart() == 2 && !TextUtils.isEmpty(HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
                return false;
            }

            if (configInfo.getExposeNum() > 0 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() >= configInfo.getExposeNum()) {
                return false;
            }

            if (configInfo.getDayExposeNum() > 0 && HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExposeNum()) {
                return false;
            }
            isOver = true;
        } else {
            // An expired or null config clears the store shared with canShowCardAd.
            HomeGiftConfigStore.getInstance(ZalneNiaApplication.getAppContext()).clearConfig();
        }
        return isOver;
    }

    /**
     * Undated list-config check for ParentLinkageConfig: the store is updated first, then the
     * close rules and the daily cap may reject.
     */
    public static boolean canShowParentDialogAd(AdListConfigEntity configInfo) {
        ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).updateActive(configInfo);
        if ("DAY_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
            return false;
        }

        if ("CYCLE_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && !TextUtils.isEmpty(ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
            return false;
        }
        // Example: dayExpo 2 with a today count of 1 passes, and with 2 it rejects.
        if (configInfo.getDayExpo() > 0 && ParentLinkageConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExpo()) {
            return false;
        }
        return true;
    }

    /**
     * Undated list-config check for ParentMineConfig, with the same order and rules as
     * canShowParentDialogAd.
     */
    public static boolean canShowParentFloatAd(AdListConfigEntity configInfo) {
        ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).updateActive(configInfo);
        if ("DAY_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).isClosedToday()) {
            return false;
        }

        if ("CYCLE_NO_SHOW_RULE".equals(configInfo.getSecondStart()) && !TextUtils.isEmpty(ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).getClosedTime())) {
            return false;
        }
        if (configInfo.getDayExpo() > 0 && ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).getTodayShowNum() >= configInfo.getDayExpo()) {
            return false;
        }
        return true;
    }

    public static boolean canShowHomeTopAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // Set true only inside one of the openType branches below, so any openType other than 1 or
        // 2 returns false even inside the window.
        boolean isOver = false;//是否满足显示活动广告位的条件
        boolean isEffectiveDate = false;//判断是否在广告有效期内
        //判断是否在广告有效期内
        if (configInfo != null) {
            isEffectiveDate = DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(), new Date(DateUtils.getServerVerifyTimeMillis()));
        }
        if (isEffectiveDate) {
            // updateConfig runs before the reads below, so they see the store after this config
            // has been applied.
            TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).updateConfig(configInfo);

            // everyMaxCount bounds the same-day show count for openType 2, and todayFirstStep and
            // todayFirstCount drive the openType 1 schedule.
            int everyMaxCount = configInfo.getEveryMaxCount();
            int todayFirstCount = configInfo.getTodayFirstCount();
            int todayFirstStep = configInfo.getTodayFirstStep();
            //按天展示 从第一次展示时间开始算
            if (configInfo.getOpenType() == 2) {
                LogUtil.LogI(TAG, "day-isShowed--num: " + TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).getShowNum());
                LogUtil.LogI(TAG, "day-everyMaxCount--: " + everyMaxCount);
                // If nothing was shown today, the stored count resets to 0 and the ad is allowed.
                // Later the same day it is allowed while the count stays below everyMaxCount.
                // Example: everyMaxCount 3 passes with a count of 2 and fails with a count of 3.
                if (!TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).isShownToday()) {
                    TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowNum(0);
                    isOver = true;
                } else if (TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).getShowNum() < everyMaxCount) {
                    isOver = true;
                }
            } else if (configInfo.getOpenType() == 1) {//隔天展示,首先判断，该活动开启的第一天开始算
                try {
                    // dayInterval comes from DateUtils.getDayInterval with today and the stored
                    // first day, both parsed as yyyy-MM-dd. If stringToDate cannot parse either
                    // date, a ParseException is caught and printed, and the result stays false.
                    long dayInterval = DateUtils.getDayInterval(DateUtils.stringToDate(DateUtils.getToday(), "yyyy-MM-dd"), DateUtils.stringToDate(TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFirstDay(), "yyyy-MM-dd"));
                    LogUtil.LogI(TAG, "dayInterval: " + dayInterval);
                    // The ad is allowed on every (todayFirstStep + 1)-th day from the first day,
                    // for at most todayFirstCount such days, and only if not already shown today.
                    // Example: step 1 and count 3 give intervals 0, 2 and 4 as slots 1 to 3, which
                    // pass. Interval 1 fails the modulus, and interval 6 would be slot 4, so it
                    // fails.
                    if (dayInterval >= 0 && (dayInterval % (todayFirstStep + 1) == 0) && ((int) (dayInterval / (todayFirstStep + 1)) + 1) <= todayFirstCount && !TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).isShownToday()) {
                        isOver = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            LogUtil.LogI(TAG, "是否显示首页顶部广告位: " + isOver);

        } else {
            // Outside the window the top-float prefs are cleared and false is returned.
            TopFloatAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
        }
        return isOver;
    }

    /**
     * Hands msg to FeedBackUtil's save with the application context; canShowActiveAd uses it to
     * record the daily cap and today's count.
     */
    public static void saveFeedbackLog(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Treats deepLinkUrl as &-separated key=value pairs and opens a player or detail screen
     * through ARouter. Null or empty input does nothing.
     */
    public static void openDeepLink(String deepLinkUrl){
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            // Example: ip=7&season=12&epicode=3 yields ipId 7, seasonId 12 and epicode 3, and the
            // season branch opens the player.
            String[] link = deepLinkUrl.split("&");
            int ipId = 0;
            int seasonId = 0;
            int epicode = 0;
            for (String s : link) {
                if (!TextUtils.isEmpty(s)) {
                    String[] ll = s.split("=");
                    // A pair that does not split into exactly two parts is skipped, so an empty
                    // value or a value containing = is ignored. A later pair with the same key
                    // overwrites an earlier one.
                    if (ll.length == 2) {
                        String id = ll[1];
                        // isDigitsOnly keeps signs and letters away from parseInt. A digit string
                        // beyond int range still makes parseInt throw NumberFormatException, which
                        // is not caught here.
                        if ("ip".equals(ll[0]) && (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id))) {//ip
                            ipId = Integer.parseInt(id);
                        } else if ("season".equals(ll[0]) && (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id))) {//season
                            seasonId = Integer.parseInt(id);
                        } else if ("epicode".equals(ll[0]) && (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id))) {//epicode
                            epicode = Integer.parseInt(id);
                        }
                    }
                }
            }
            //优先打开season
            if (seasonId != 0) {
                // The player route receives all three ids, with epicode passed as dramaId and an
                // empty pageId. Any id that was not found goes as 0.
                ARouter.getInstance().build("/activity/playerV2").withInt("ipId", ipId).withInt("seasonId", seasonId).withInt("dramaId", epicode).withString("pageId", "").navigation();
            } else if (ipId != 0) {
                //ip 44 使用单独的详情页
                if (ipId == 44) {
                    ARouter.getInstance().build("/activity/subject/sss/detail").withInt("ipId", ipId).navigation();
                } else {
                    // Any other non-zero ipId uses the normal detail route. When seasonId and ipId
                    // are both 0, no navigation happens, even if epicode was given.
                    ARouter.getInstance().build("/activity/subject/normal/detail").withInt("ipId", ipId).navigation();
                }
            }
        }
    }

    /**
     * A non-null entity passes its subscript-ad part to ActiveLoginMarkPrefs, and a null entity
     * clears those prefs instead.
     */
    public static void saveSubscriptAd(AdvertConfigEntity entity){
        if(entity!=null){
            AdvertConfigEntity.SubscriptAdBean subscriptAdBean = entity.getSubscriptAdMap();
            ActiveLoginMarkPrefs.getInstance(ZalneNiaApplication.getAppContext()).updateFromSubscriptAd(subscriptAdBean);
        }else{
            ActiveLoginMarkPrefs.getInstance(ZalneNiaApplication.getAppContext()).clearAll();
        }
    }

    /**
     * A non-null entity passes its banner part to TvBannerConfigPrefs.saveBanner, and a null
     * entity clears that store.
     */
    public static void saveBannerAd(AdvertConfigEntity entity){
        if(entity!=null){
            AdvertConfigEntity.BannerAdBean bannerAdBean = entity.getBannerAdMap();
            TvBannerConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveBanner(bannerAdBean);
        }else{
            TvBannerConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
        }
    }
}
