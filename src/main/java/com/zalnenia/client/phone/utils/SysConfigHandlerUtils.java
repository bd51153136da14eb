/*
 * Applies a server-sent system configuration to the app in one pass through applySysConfig. It
 * first pushes the server time to the DNS helper and SysConfigPrefs. It then walks each ConfMap
 * field and writes it into one of several preference stores, a static field on AppUrls, or the
 * StutterSP buffer store (through saveBufferConfig), logging most values through logSysConfig. It
 * also starts an async emoji update and, last, points RetrofitManager at the two domains read back
 * from SettingPrefs. Most fields are only written when present and valid, so a missing or
 * malformed value usually keeps whatever was stored earlier; the blocks below note where a default
 * or reset is written instead.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;
import com.zalnenia.client.phone.utils.prefs.SetConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.utils.sp.StutterSP;

import java.util.List;

/**
 * SysConfig配置处理工具类
 */
public class SysConfigHandlerUtils {


    /**
     * 安全的字符串转整数方法
     *
     * @param str 要转换的字符串
     * @return 转换后的整数，转换失败返回-1
     */
    private static int parseIntSafe(String str) {
        // Integer.valueOf throws for null, non-numeric or out-of-range text, and the catch folds
        // every such case into -1; e.g. "12" gives 12, while "abc" and "3000000000" both give -1,
        // which callers checking tzType >= 0 then ignore.
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
            // This goes only to logcat, not to the FeedBackUtil log that logSysConfig writes.
            Log.d("String2Int", "int 转换错误");
            return -1;
        }
    }

    /**
     * 检查域名是否在允许列表中
     *
     * @param domain 要检查的域名
     * @return 如果域名在允许列表中返回true，否则返回false
     */
    private static boolean isInAllowedDomains(String domain) {
        // This is an exact match. A domain passes only if it equals an entry of serverHostUrls,
        // and an empty list rejects everything. Callers also filter out empty strings first, as
        // both call sites do.
        for (int i = 0, len = AppUrls.serverHostUrls.length; i < len; i++) {
            if (AppUrls.serverHostUrls[i].equals(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存缓冲配置参数
     * 根据不同的模式(FD/HD)设置不同的缓冲参数
     *
     * @param map 系统配置项
     */
    private static void saveBufferConfig(SysConfigEntity.ConfMap map) {
        // The seven locals are reused: the first block fills them from the low-buffer getters for
        // key "FD", the second overwrites them from the high-buffer getters for key "HD", always
        // in the same order Dur0→Z0, Step→Y, Num1→N1, Num2→N2, Dur1→Z1, Dur2→Z2, Tip→M.
        int min, max, level1, level2, duration1, duration2, tips;
        min = map.getLowBuffDur0();
        // Each value is written only when positive, so a zero or negative value from the server
        // leaves the previously stored StutterSP value for that mode untouched.
        if (min > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setZ0("FD", min);
        }
        max = map.getLowBuffStep();
        if (max > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setY("FD", max);
        }
        level1 = map.getLowBuffNum1();
        if (level1 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setN1("FD", level1);
        }
        level2 = map.getLowBuffNum2();
        if (level2 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setN2("FD", level2);
        }
        duration1 = map.getLowBuffDur1();
        if (duration1 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setZ1("FD", duration1);
        }
        duration2 = map.getLowBuffDur2();
        if (duration2 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setZ2("FD", duration2);
        }
        tips = map.getLowBuffTip();
        if (tips > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setM("FD", tips);
        }


        // e.g. getHighBuffDur0() of 500 stores setZ0("HD", 500), while 0 skips the write and the
        // old HD value stays.
        min = map.getHighBuffDur0();
        if (min > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setZ0("HD", min);
        }
        max = map.getHighBuffStep();
        if (max > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setY("HD", max);
        }
        level1 = map.getHighBuffNum1();
        if (level1 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setN1("HD", level1);
        }
        level2 = map.getHighBuffNum2();
        if (level2 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setN2("HD", level2);
        }
        duration1 = map.getHighBuffDur1();
        if (duration1 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setZ1("HD", duration1);
        }
        duration2 = map.getHighBuffDur2();
        if (duration2 > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setZ2("HD", duration2);
        }
        tips = map.getHighBuffTip();
        if (tips > 0) {
            StutterSP.getInstance(ZalneNiaApplication.getAppContext()).setM("HD", tips);
        }
    }

    /**
     * 配置日志记录方法
     *
     * @param log 日志内容
     */
    private static void logSysConfig(String log) {
        // The fixed prefix lets this class's lines be picked out of the shared feedback log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("SysConfigHandlerUtils: " + log);
    }

    /**
     * 处理系统配置逻辑中的业务处理部分
     * 包括各种配置项的读取和设置
     *
     * @param result 系统配置实体对象
     */
    public static void applySysConfig(SysConfigEntity result) {
        // Returning here also skips the RetrofitManager call at the end, so a null entity changes
        // nothing at all.
        if (result == null) return;

        if (!TextUtils.isEmpty(result.getCurtime())) {
            // Long.parseLong is not guarded, so a non-numeric curtime throws out of this method
            // before any ConfMap field is applied.
            OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).setAuthCurrentTime(Long.parseLong(result.getCurtime()));
            // The same raw string is kept, not the parsed long.
            SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setServerTime(result.getCurtime());
        }
        // tzType is scratch storage shared by the integer fields; each block assigns it before
        // reading, so no value leaks from one field to the next.
        int tzType = -1;
        SysConfigEntity.ConfMap conf = result.getConfMap();
        if (conf != null) {
            // A null value skips even the log line, while an empty string is logged but not
            // stored; a parse result below zero, such as -1 from "abc", also keeps the stored
            // rate.
            if (conf.getSample() != null) {
                logSysConfig("sysConf-----> sample: " + conf.getSample());
                if (!TextUtils.isEmpty(conf.getSample())) {
                    tzType = parseIntSafe(conf.getSample());
                    if (tzType >= 0) {
                        SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setDefaultSamplingRate(tzType);
                    }
                }
            }

            // Same rules as sample: only a parsed value of zero or more reaches
            // setDefaultAudioSource.
            if (conf.getSource() != null) {
                logSysConfig("sysConf-----> source: " + conf.getSource());
                if (!TextUtils.isEmpty(conf.getSource())) {
                    tzType = parseIntSafe(conf.getSource());
                    if (tzType >= 0) {
                        SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setDefaultAudioSource(tzType);
                    }
                }
            }

            /**
             * 音频播放器类型
             */
            if (conf.getAdPlayer() != null) {
                logSysConfig("sysConf-----> 音频播放器类型: " + conf.getAdPlayer());
                if (!TextUtils.isEmpty(conf.getAdPlayer())) {
                    // Unlike sample and source there is no >= 0 check here, so a non-numeric value
                    // such as "x" stores -1 as the audio player type.
                    tzType = parseIntSafe(conf.getAdPlayer());
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSysAudioPlayer(tzType);
                }
            }

            /**
             * 视频频播放器类型
             */
            if (conf.getVdPlayer() != null) {
                logSysConfig("sysConf-----> 视频播放器类型: " + conf.getVdPlayer());
                if (!TextUtils.isEmpty(conf.getVdPlayer())) {
                    // Also unchecked: a parse failure writes -1 into SetConfigPrefs as the player
                    // type.
                    tzType = parseIntSafe(conf.getVdPlayer());
                    SetConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPlayerType(tzType);

                }
            }
            // Null and empty feedback each get their own log line and leave the stored flag
            // unchanged; only a parsed value of zero or more is saved.
            if (conf.getFeedback() != null) {
                logSysConfig("sysConf-----> feedback: " + conf.getFeedback());
                if (!TextUtils.isEmpty(conf.getFeedback())) {
                    tzType = parseIntSafe(conf.getFeedback());
                    if (tzType >= 0) {
                        UserConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFeedBack(tzType);
                    }
                } else {
                    logSysConfig("sysConf-----> feedback: isEmpty--");
                }
            } else {
                logSysConfig("sysConf-----> feedback:==null--");
            }

            // 仅保存允许列表中的域名
            if (conf.getDomain1() != null) {
                logSysConfig("sysConf-----> Domain1: " + conf.getDomain1());
                // A domain is stored only if it is non-empty and passes isInAllowedDomains;
                // otherwise the previously saved domain stays and is what the final
                // RetrofitManager call uses.
                if (!TextUtils.isEmpty(conf.getDomain1()) && isInAllowedDomains(conf.getDomain1())) {
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setDomain1(conf.getDomain1());
                }
            }
            if (conf.getDomain2() != null) {
                logSysConfig("sysConf-----> Domain2: " + conf.getDomain2());
                if (!TextUtils.isEmpty(conf.getDomain2()) && isInAllowedDomains(conf.getDomain2())) {
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setDomain2(conf.getDomain2());
                }
            }
            if (conf.getVipCenter() != null) {
                logSysConfig("sysConf-----> VipCenter: " + conf.getVipCenter());
                if (!TextUtils.isEmpty(conf.getVipCenter())) {

                    // The prefix test accepts both "http" and "https" addresses; any other value
                    // is dropped and AppUrls keeps its current VIP URL.
                    if (conf.getVipCenter().startsWith("http")) {
                        AppUrls.setVipPhoneUrlWithParams(conf.getVipCenter());
                    }
                }
            }
            if (conf.getUpgradeUrl() != null) {
                logSysConfig("sysConf-----> upgradeUrl: " + conf.getUpgradeUrl());
                if (!TextUtils.isEmpty(conf.getUpgradeUrl())) {

                    // The upgrade URL goes to setVipGrowthPlanUrl under the same "http" prefix
                    // rule.
                    if (conf.getUpgradeUrl().startsWith("http")) {
                        AppUrls.setVipGrowthPlanUrl(conf.getUpgradeUrl());
                    }

                }
            }

            // TextUtils.isEmpty is true for both null and "", and both reset the subtitle flag to
            // 1; a non-numeric value is stored as -1 through parseIntSafe.
            if (!TextUtils.isEmpty(conf.getSubtitle())) {
                logSysConfig("sysConf-----> getSubtitle: " + conf.getSubtitle());
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).setConfSubtitlePure(parseIntSafe(conf.getSubtitle()));
            } else {
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).setConfSubtitlePure(1);
            }


            if (conf.getPolicyLimit() != null && !TextUtils.isEmpty(conf.getPolicyLimit())) {
                logSysConfig("sysConf-----> PolicyLimit: " + conf.getPolicyLimit());
                // Only the exact string "1" sets the flag, and nothing in this method clears it,
                // so a later "0" leaves an earlier true in place.
                if ("1".equals(conf.getPolicyLimit())) {
                    AppUrls.reservedFlag = true;
                }
            }

            if (conf.getFirstScreen() != null && !TextUtils.isEmpty(conf.getFirstScreen())) {
                // When the server value equals the user's stored first screen, the stored value is
                // cleared instead of set; e.g. server "A" with user "A" stores "", server "B" with
                // user "A" stores "B", and a missing value also stores "".
                if (TextUtils.equals(conf.getFirstScreen(), SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserFirstScreen())) {
                    logSysConfig("----->用户本次节日视频播放失败了, 不记录本次节日名称");
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstScreen("");
                } else {
                    logSysConfig("----->记录节日名称");
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstScreen(conf.getFirstScreen());
                }
            } else {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstScreen("");
            }
            // Screen type is only overwritten when non-empty; unlike the first screen, it is never
            // reset here.
            if (conf.getScreenType() != null && !TextUtils.isEmpty(conf.getScreenType())) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setScreenType(conf.getScreenType());
            }

            if (conf.getScreenUrlType() != null && !TextUtils.isEmpty(conf.getScreenUrlType())) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setScreenUrlType(conf.getScreenUrlType());
            }

            if (conf.getScreenUrlType() != null && !TextUtils.isEmpty(conf.getScreenUrlType())) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setScreenUrlType(conf.getScreenUrlType());
            }

            // From here on, URLs are plain assignments to static AppUrls fields rather than Prefs
            // writes, and an empty value leaves the current field as it is.
            if (!TextUtil.isEmpty(conf.getEntryTestUrl())) {
                AppUrls.entryTestUrl =conf.getEntryTestUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_ENTRY_TEST: " + AppUrls.entryTestUrl);
            }

            if (!TextUtil.isEmpty(conf.getEntryTestV2Url())) {
                AppUrls.entryTest2Url =conf.getEntryTestV2Url();
                logSysConfig("----sysConf-----> ApiConstant.GROWTH_TREE_ENTRY_TEST_V2: " + TextUtil.renderString(conf.getEntryTestV2Url()));
            }

            if (!TextUtil.isEmpty(conf.getEntryTestOutUrl())) {
                AppUrls.entryTestH5Url =conf.getEntryTestOutUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_ENTRY_TEST_OUT: " + AppUrls.entryTestH5Url);
            }

            if (!TextUtil.isEmpty(conf.getFlightCabinUrl())) {
                AppUrls.flightCabinUrl = conf.getFlightCabinUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_FLIGHT_CABIN_PATH_OLD: " + AppUrls.flightCabinUrl);
            }

            if (!TextUtil.isEmpty(conf.getFlightCabinV3Url())) {
                AppUrls.flightCabinNewUrl = conf.getFlightCabinV3Url();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_FLIGHT_CABIN_PATH: " + AppUrls.flightCabinNewUrl);
            }

            if (!TextUtil.isEmpty(conf.getGrowthTreeUrl())) {
                AppUrls.growthTreeUrl = conf.getGrowthTreeUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_PATH: " + AppUrls.growthTreeUrl);
            }


            if (!TextUtils.isEmpty(conf.getPlayRptUrl())) {
                AppUrls.playReportUrl = conf.getPlayRptUrl();
                logSysConfig("----sysConf-----> playReportUrl: " + AppUrls.playReportUrl);
            }

            if (!TextUtil.isEmpty(conf.getGrowthCardUrl())) {
                AppUrls.endingCardUrl = conf.getGrowthCardUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_CARD_URL_OLD: " + AppUrls.endingCardUrl);
            }

            if (!TextUtil.isEmpty(conf.getGrowthCardV2NewUrl())) {
                AppUrls.endingCard2Url = conf.getGrowthCardV2NewUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_CARD_URL_V2: " + AppUrls.endingCard2Url);
            }

            if (!TextUtil.isEmpty(conf.getGrowthCustomUrl())) {
                AppUrls.EMPTY_URL =conf.getGrowthCustomUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_IP_CUSTOM_MADE: " + AppUrls.EMPTY_URL);
            }

            if (!TextUtil.isEmpty(conf.getGrowthPlanUrl())) {
                AppUrls.growthPlanPageUrl =conf.getGrowthPlanUrl();
                logSysConfig("sysConf-----> ApiConstant.GROWTH_TREE_PLAN: " + AppUrls.growthPlanPageUrl);
            }

            // The value is logged before the emptiness check, so an empty list still produces a
            // log entry.
            logSysConfig("sysConf-----> getSssIps: " + TextUtil.renderString(conf.getSssIps()));
            if (!TextUtil.isEmpty(conf.getSssIps())) {
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSssIpIds(conf.getSssIps());
            }

            // This URL is set without a log entry.
            if (!TextUtil.isEmpty(conf.getZalneniaShopUrl())) {
                AppUrls.zalneniaShopUrl = conf.getZalneniaShopUrl();
            }

            if (!TextUtil.isEmpty(conf.getGrowthReadUrl())) {
                logSysConfig("sysConf-----> getGrowthReadUrl: " + conf.getGrowthReadUrl());
                AppUrls.publishMomentUrl= (conf.getGrowthReadUrl());
            }

            if (!TextUtil.isEmpty(conf.getSearchTipText())) {
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSearchDefault(conf.getSearchTipText());
            }

            if (!TextUtil.isEmpty(conf.getSearchTipVoice())) {
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSearchTipVoice(conf.getSearchTipVoice());
            }

            // Null and empty both fall back to "1", so the stored preview model always gets a
            // value on this path.
            if (conf.getPreviewModel() != null) {
                logSysConfig("sysConf-----> previewModel: " + conf.getPreviewModel());
                if (!TextUtils.isEmpty(conf.getPreviewModel())) {
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPreviewModel(conf.getPreviewModel());
                } else {
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPreviewModel("1");
                }
            } else {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPreviewModel("1");
            }

            // 精彩福利时间戳变化时，记录新值并重置提示状态
            if (conf.getShopNew() != null && !TextUtils.isEmpty(conf.getShopNew())) {
                // Work happens only when the timestamp changes: e.g. stored "100" and server "200"
                // store "200", set the tip flag to true and the shop-new flag to false, while a
                // second "200" does nothing.
                if (!SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getShopNewTimestamp().equals(conf.getShopNew())) {
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNewTimestamp(conf.getShopNew());
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNewTip(true);
                    SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNew(false);
                }
            }

            String qaUrl = conf.getHelpUrl();
            if (!TextUtils.isEmpty(qaUrl)) {
                // An empty help URL keeps the stored one.
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setQaUrl(qaUrl);
            }

            String csUrl = conf.getCsUrl();
            if (!TextUtils.isEmpty(csUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCsUrl(csUrl);
            } else {
                // Unlike the help URL, an empty customer-service URL clears the stored value.
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCsUrl("");
            }


            // The emptiness check runs on the renderString result, not on the raw field.
            String watchGuideUrl = TextUtil.renderString(conf.getPlayGuidUrl());
            logSysConfig("----sysConf-----> watchGuideUrl: " + watchGuideUrl);
            if (!TextUtils.isEmpty(watchGuideUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setWatchGuide(watchGuideUrl);
            }

            int audioShareSwitch = conf.getAudioShareSwitch();
            logSysConfig("----sysConf-----> audioShareSwitch: " + audioShareSwitch);
            // Only a positive switch is stored; zero or below leaves the previous setting.
            if (audioShareSwitch > 0) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAudioDetailsShare(audioShareSwitch);
            }

            int classJpkShow = conf.getClassJpkShow();
            logSysConfig("----sysConf-----> classJpkShow: " + classJpkShow);
            // This and the next three integers are stored as received, so 0 overwrites any earlier
            // value.
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setHomeJallevelMenuShow(classJpkShow);

            int classJpkBuy = conf.getClassJpkBuy();
            logSysConfig("----sysConf-----> classJpkBuy: " + classJpkBuy);
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setJallevelMapBuyButtonShow(classJpkBuy);

            int svipSwitch = conf.getSvipSwitch();
            logSysConfig("----sysConf-----> svipSwitch: " + svipSwitch);
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSvipSwitch(svipSwitch);

            int bcLogo = conf.getBcLogo();
            logSysConfig("----sysConf-----> bcLogo: " + bcLogo);
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setRecordLogo(bcLogo);

            //保存系统配置的缓冲参数
            saveBufferConfig(conf);

            // These three fields are assigned with no emptiness check, so a null or empty value
            // from the server replaces whatever AppUrls held.
            AppUrls.shopUrl = conf.getShopUrl();//精彩福利
            AppUrls.shopOrderUrl = conf.getShopOrderUrl();//精彩福利订单
            AppUrls.logOffUrl= conf.getLogOffUrl();//注消账号
            // Only the logistics URL goes through renderString before assignment.
            AppUrls.logisticsUrl = TextUtil.renderString(conf.getLogisticsUrl());//物流详情
            logSysConfig("----sysConf-----> LogisticsUrl: " + TextUtil.renderString(conf.getLogisticsUrl()));

            String introductionUrl = TextUtil.renderString(conf.getIntroductionUrl());
            logSysConfig("----sysConf-----> introductionUrl: " + introductionUrl);
            // The banner URLs below are each stored only when their rendered value is non-empty;
            // otherwise the previous preference stays.
            if (!TextUtils.isEmpty(introductionUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setNewBannerToDetail(introductionUrl);
            }

            String introductionNoBtnUrl = TextUtil.renderString(conf.getIntroductionNoBtnUrl());
            logSysConfig("----sysConf-----> introductionNoBtnUrl: " + introductionNoBtnUrl);
            if (!TextUtils.isEmpty(introductionNoBtnUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setIntroductionNoBtn(introductionNoBtnUrl);
            }

            String introductionUpgradeUrl = TextUtil.renderString(conf.getIntroductionUpgradeUrl());
            logSysConfig("----sysConf-----> introductionUpgradeUrl: " + introductionUpgradeUrl);
            if (!TextUtils.isEmpty(introductionUpgradeUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setOldBannerToDetail(introductionUpgradeUrl);
            }

            String introductionUpgradeBtnUrl = TextUtil.renderString(conf.getIntroductionUpgradeBtnUrl());
            logSysConfig("----sysConf-----> introductionUpgradeBtnUrl: " + introductionUpgradeBtnUrl);
            if (!TextUtils.isEmpty(introductionUpgradeBtnUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setOldBtnToDetail(introductionUpgradeBtnUrl);
            }

            String rightsUrl = TextUtil.renderString(conf.getRightsUrl());
            logSysConfig("----sysConf-----> rightUrl: " + rightsUrl);
            if (!TextUtils.isEmpty(rightsUrl)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setExchangeUrl(rightsUrl);
            }

            /*
            PD设备提示
             */
            String pdQaText = TextUtil.renderString(conf.getPdQaText());
            logSysConfig("----sysConf-----> pdQaText: " + pdQaText);
            if (!TextUtils.isEmpty(pdQaText)) {
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPdDeviceHint(pdQaText);
            }

            /*
            Pen Status
             */
            String penStatus = TextUtil.renderString(conf.getPenStatus());
            logSysConfig("----sysConf-----> penStatus: " + penStatus);
            if (!TextUtils.isEmpty(penStatus)) {
                // Pen status goes to SysConfigPrefs, not SettingPrefs like the nearby fields.
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPenStatus(penStatus);
            }


            String playRptUrl5 = TextUtil.renderString(conf.getPlayRptUrl5());
            logSysConfig("----sysConf-----> playRptUrl5: " + TextUtil.renderString(playRptUrl5));
            if (!TextUtils.isEmpty(playRptUrl5)) {
                // The rendered value is the one checked and stored.
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setReportH5(playRptUrl5);
            }

            if (!TextUtil.isEmpty(conf.getFeedbackUrl())) {
                logSysConfig("sysConf-----> getFeedbackUrl: " + conf.getFeedbackUrl());
                AppUrls.feedbackUrl= (conf.getFeedbackUrl());
            }

            if (!TextUtils.isEmpty(conf.getAllowWxLogin())) {
                // WeChat login stays allowed for any value except exactly "2"; e.g. "1" stores
                // true, "2" stores false, and empty or null stores true.
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setWxLogin(!conf.getAllowWxLogin().equals("2"));
            }else {
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setWxLogin(true);
            }

            if (!TextUtils.isEmpty(conf.getUgcEmUrl())) {
                logSysConfig("----sysConf-----> ugcEmUrl: " + conf.getUgcEmUrl());
                // The check runs asynchronously and this method does not wait for it; every
                // callback below only writes to the feedback log.
                EmojiUpdateManager.getInstance().checkUpdateAsync(conf.getUgcEmUrl(), new EmojiUpdateManager.UpdateCallback() {
                    @Override
                    public void onStart() {
                        logSysConfig("----sysConf-----> 下载表情开始");
                    }

                    @Override
                    public void onProgress(int progress) {
                        logSysConfig("----sysConf-----> 解压进度: " + progress + "%");
                    }

                    @Override
                    public void onComplete(boolean success, String message, List<String> emojiList) {
                        // The success flag alone picks the log line; on failure only the message
                        // is logged.
                        if (success) {
                            logSysConfig("----sysConf-----> 下载表情成功:" + emojiList.toString());
                        } else {
                            logSysConfig("----sysConf-----> 下载表情失败: " + message);
                        }
                    }

                    @Override
                    public void onUpToDate(String message) {
                        logSysConfig("----sysConf-----> 当前版本已是最新: " + message);
                    }

                    @Override
                    public void onDownloadProgress(int progress) {
                        logSysConfig("----sysConf-----> 下载进度: " + progress + "%");
                    }

                    @Override
                    public void onError(String message) {
                        logSysConfig("----sysConf-----> 下载表情错误: " + message);
                    }
                });
            }
        }

        // This runs even when the ConfMap was null, reading the domains back from SettingPrefs, so
        // it uses newly accepted domains or the ones stored earlier; note that domain2 is passed
        // first and domain1 second.
        RetrofitManager.setHttpServer(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain2(),
                SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1());
    }
}
