/*
 * Stores a configuration snapshot as plain mutable data: the outer object holds a nested ConfMap
 * plus a time string and a boolean, and ConfMap holds dozens of independent strings, ints and
 * floats. No method here computes, checks or converts anything; each accessor copies a value in or
 * out unchanged, so all meaning lives in the code that fills and reads these objects. Fields never
 * set keep Java defaults (null, 0, false, 0.0f), except four ConfMap ints with explicit starting
 * values. Nothing is synchronized, so an instance shared between threads needs outside
 * coordination.
 */
package com.zalnenia.library.bean.config;

/**
 * Outer holder whose only link to the detailed settings is the confMap reference; reading any
 * switch or address goes through getConfMap first.
 */
public class SysConfigEntity {

    /**
     * Null until setConfMap is called, so a reader that chains straight into ConfMap getters will
     * throw on a fresh instance.
     */
    private ConfMap confMap;
    /**
     * Kept as raw text; no parsing into a date or number happens here, so its format is whatever
     * the writer supplied.
     */
    private String curtime;
    /**
     * Starts as false, so an instance that never receives setNeedCfmPd reports no confirmation
     * needed.
     */
    private boolean needCfmPd;

    /**
     * Static nested class, so a ConfMap can be created and filled on its own without any
     * SysConfigEntity, then attached with setConfMap.
     */
    public static class ConfMap {

        /**
         * Both domains are held as unvalidated strings and stay null when absent; nothing here
         * picks between them or falls back from one to the other.
         */
        private String domain1;
        private String domain2;
        private String screenType;
        /**
         * A String rather than a boolean, so the value is compared as text and is null when unset
         * instead of false.
         */
        private String isX86;
        private String screenUrlType;
        private float comprsPctForLolImg;// 安桌6.0 以下版本压缩比例
        private float comprsPctForNetImg;// 安桌6.0 以上版本压缩比例
        /**
         * Starts at -1, below the level-0 base named in the comment, so an untouched ConfMap can
         * be told apart from one explicitly set to 0.
         */
        private int imgFrame = -1;// 不缩放,各个缩放模式以0级为基准, 大于0, 表示放大
        /**
         * Starts at -1, so getShowBgImg can separate a switch that was never written from any
         * value later passed to setShowBgImg.
         */
        private int showBgImg = -1;
        /**
         * Also starts at -1 as its never-set marker; any other int, including 0, must come through
         * setRowserKernel.
         */
        private int rowserKernel = -1;
        /**
         * The seven highBuff ints mirror the seven lowBuff ints name for name, and every one of
         * them defaults to 0, so an absent value reads the same as a configured zero.
         */
        private int highBuffStep;
        private int highBuffDur0;
        private int highBuffDur1;
        private int highBuffDur2;
        private int highBuffNum1;
        private int highBuffNum2;
        private int highBuffTip;
        /**
         * Independent of the highBuff group: setting one group never touches the other, and
         * nothing enforces any order or relation among Dur0/Dur1/Dur2 or Num1/Num2.
         */
        private int lowBuffStep;
        private int lowBuffDur0;
        private int lowBuffDur1;
        private int lowBuffDur2;
        private int lowBuffNum1;
        private int lowBuffNum2;
        private int lowBuffTip;
        /**
         * Like the other String flags in this class, null when unset, so a comparison written as
         * allowWxLogin.equals(x) throws when absent while a constant-first comparison does not.
         */
        private String allowWxLogin;
        private String adPlayer;// 广告播放器
        private String vdPlayer;// 视频播放器
        /**
         * Starts at 2, so getBcLogo returns 2 until setBcLogo overrides it, unlike the other int
         * settings that start at 0.
         */
        private int bcLogo = 2;// 线上角默认logo
        /**
         * The address fields from here on are stored as given with no URL validation, trimming or
         * joining with domain1 or domain2.
         */
        private String helpUrl;
        private String feedbackUrl;
        private String upgradeUrl;//绘本升级地址
        private String introductionUrl;//介绍界面：基本信息
        private String introductionUpgradeUrl;//介绍界面：升级信息
        private String introductionNoBtnUrl;//介绍界面：操作提示，无按钮
        private String introductionUpgradeBtnUrl;// 绘本升级按钮地址
        private String firstScreenUrl;
        private String firstScreen;
        private String feedback;
        private String subtitle;
        private String penStatus;
        private String policyLimit;
        private String rightsUrl;
        private String csUrl;
        private String source;
        private String pdQaText;
        private String logisticsUrl;
        private String searchTipText;
        private String searchTipVoice;
        private String entryTestOutUrl;
        private String playGuidUrl;
        /**
         * Defaults to 0, which by the comment beside it is the hidden case, so the feature stays
         * hidden unless a value of 1 is set.
         */
        private int audioShareSwitch;//0 不显示 ， 1 显示
        private String logOffUrl;//注销页面
        private String sample;
        private String previewModel;
        private String playRptUrl;
        private String playRptUrl5;
        private String ugcEmUrl;//U1表情包
        /**
         * A String switch, not an int like audioShareSwitch, so callers must compare it as text
         * and handle null.
         */
        private String webView;//开关
        //商城
        private String shopNew;// 错误提示页面（客户端开关）
        private String zalneniaShopUrl;//商城
        /**
         * Kept alongside zalneniaShopUrl as a separate field; neither getter falls back to the
         * other when one is null.
         */
        private String shopUrl;//商城 (参数版本，之前的版本)
        private String shopOrderUrl;// 订单地址


        //支付
        private String vipCenter;// 购买会员
        private String entryTestUrl;// 入学测试
        /**
         * Separate from entryTestUrl and entryTestOutUrl; each has its own getter, and an unset V2
         * address returns null rather than the older one.
         */
        private String entryTestV2Url;// 入学测试新版
        private String growthCardUrl;// 英语成长报告卡
        private String growthCardV2Url;// 新版英语小树苗
        private String growthCardV2NewUrl;// 小树苗盲区地址
        private String growthCustomUrl;// 成长报告卡-定制成长方案
        private String growthTreeUrl;// 英语小树苗
        private String flightCabinUrl;// 语言能力成长档案
        private String flightCabinV3Url;// 视听飞行舱V3
        private String growthReadUrl;// 英语绘本
        private String growthPlanUrl;// 英语专注力
        /**
         * An int switch defaulting to 0, while the related vipVer is a String, so the two are read
         * with different comparisons.
         */
        private int svipSwitch;// svip开关
        /**
         * Because the type is String, the listed values arrive as text such as "1", and an unset
         * field is null rather than "-1".
         */
        private String vipVer;// svip版本 in[ -1 关   0 老版本(B版) 1 新版本(C版)1   ]
        /**
         * Show and buy are two independent ints, both 0 by default; nothing ties a nonzero buy
         * value to a nonzero show value.
         */
        private int classJpkShow;
        private int classJpkBuy;// 购买S班开关


        //云端登陆
        private String sssIps;


        /**
         * Each buffering getter returns the stored int directly, 0 if its setter was never called.
         */
        public int getHighBuffDur0() {
            return highBuffDur0;
        }

        public int getHighBuffDur1() {
            return highBuffDur1;
        }

        public int getHighBuffDur2() {
            return highBuffDur2;
        }

        public int getHighBuffNum1() {
            return highBuffNum1;
        }

        public int getHighBuffNum2() {
            return highBuffNum2;
        }

        public int getHighBuffStep() {
            return highBuffStep;
        }

        public int getHighBuffTip() {
            return highBuffTip;
        }

        public int getLowBuffDur0() {
            return lowBuffDur0;
        }

        public int getLowBuffDur1() {
            return lowBuffDur1;
        }

        public int getLowBuffDur2() {
            return lowBuffDur2;
        }

        public int getLowBuffNum1() {
            return lowBuffNum1;
        }

        public int getLowBuffNum2() {
            return lowBuffNum2;
        }

        public int getLowBuffStep() {
            return lowBuffStep;
        }

        public int getLowBuffTip() {
            return lowBuffTip;
        }

        public int getRowserKernel() {
            return rowserKernel;
        }

        public String getScreenUrlType() {
            return screenUrlType;
        }

        public int getShowBgImg() {
            // Returns -1 when never set, the starting value given at the field.
            return showBgImg;//为开关，用整型
        }

        public String getScreenType() {
            return screenType;
        }

        /**
         * Returns 0.0f when never set, which a caller cannot tell apart from a configured zero
         * ratio.
         */
        public float getComprsPctForLolImg() {
            return comprsPctForLolImg;
        }

        public float getComprsPctForNetImg() {
            return comprsPctForNetImg;
        }

        public String getDomain1() {
            return domain1;
        }

        public String getDomain2() {
            return domain2;
        }

        /**
         * Returns -1 until setImgFrame runs; a positive result follows the scaling rule in the
         * field's comment.
         */
        public int getImgFrame() {
            return imgFrame;
        }

        public String getAdPlayer() {
            return adPlayer;
        }

        public String getVdPlayer() {
            return vdPlayer;
        }

        public String getAllowWxLogin() {
            return allowWxLogin;
        }

        public void setAdPlayer(String adPlayer) {
            this.adPlayer = adPlayer;
        }

        public void setVdPlayer(String vdPlayer) {
            this.vdPlayer = vdPlayer;
        }

        public void setAllowWxLogin(String allowWxLogin) {
            this.allowWxLogin = allowWxLogin;
        }

        public void setComprsPctForLolImg(float comprsPctForLolImg) {
            this.comprsPctForLolImg = comprsPctForLolImg;
        }

        public void setComprsPctForNetImg(float comprsPctForNetImg) {
            this.comprsPctForNetImg = comprsPctForNetImg;
        }

        public void setDomain1(String domain1) {
            this.domain1 = domain1;
        }

        public void setDomain2(String domain2) {
            this.domain2 = domain2;
        }

        public void setImgFrame(int imgFrame) {
            this.imgFrame = imgFrame;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        public void setScreenUrlType(String screenUrlType) {
            this.screenUrlType = screenUrlType;
        }

        public void setShowBgImg(int showBgImg) {
            this.showBgImg = showBgImg;
        }

        public void setHighBuffDur0(int highBuffDur0) {
            this.highBuffDur0 = highBuffDur0;
        }

        public void setHighBuffDur1(int highBuffDur1) {
            this.highBuffDur1 = highBuffDur1;
        }

        public void setHighBuffDur2(int highBuffDur2) {
            this.highBuffDur2 = highBuffDur2;
        }

        public void setHighBuffNum1(int highBuffNum1) {
            this.highBuffNum1 = highBuffNum1;
        }

        public void setHighBuffNum2(int highBuffNum2) {
            this.highBuffNum2 = highBuffNum2;
        }

        public void setHighBuffStep(int highBuffStep) {
            this.highBuffStep = highBuffStep;
        }

        public void setHighBuffTip(int highBuffTip) {
            this.highBuffTip = highBuffTip;
        }

        public void setLowBuffDur0(int lowBuffDur0) {
            this.lowBuffDur0 = lowBuffDur0;
        }

        public void setLowBuffDur1(int lowBuffDur1) {
            this.lowBuffDur1 = lowBuffDur1;
        }

        public void setLowBuffDur2(int lowBuffDur2) {
            this.lowBuffDur2 = lowBuffDur2;
        }

        public void setLowBuffNum1(int lowBuffNum1) {
            this.lowBuffNum1 = lowBuffNum1;
        }

        public void setLowBuffNum2(int lowBuffNum2) {
            this.lowBuffNum2 = lowBuffNum2;
        }

        public void setLowBuffStep(int lowBuffStep) {
            this.lowBuffStep = lowBuffStep;
        }

        public void setLowBuffTip(int lowBuffTip) {
            this.lowBuffTip = lowBuffTip;
        }

        /**
         * Accepts any int, including -1, which afterwards looks the same as never having been set.
         */
        public void setRowserKernel(int rowserKernel) {
            this.rowserKernel = rowserKernel;
        }

        /**
         * Overrides the starting value of 2; passing 0 here is kept as 0 and does not restore the
         * default.
         */
        public void setBcLogo(int bcLogo) {
            this.bcLogo = bcLogo;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public void setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
        }

        public String getUpgradeUrl() {
            return upgradeUrl;
        }

        public void setUpgradeUrl(String upgradeUrl) {
            this.upgradeUrl = upgradeUrl;
        }

        public String getIntroductionUrl() {
            return introductionUrl;
        }

        public void setIntroductionUrl(String introductionUrl) {
            this.introductionUrl = introductionUrl;
        }

        public void setIntroductionUpgradeBtnUrl(String introductionUpgradeBtnUrl) {
            this.introductionUpgradeBtnUrl = introductionUpgradeBtnUrl;
        }

        public void setFirstScreenUrl(String firstScreenUrl) {
            this.firstScreenUrl = firstScreenUrl;
        }

        public void setFirstScreen(String firstScreen) {
            this.firstScreen = firstScreen;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setPolicyLimit(String policyLimit) {
            this.policyLimit = policyLimit;
        }

        public void setRightsUrl(String rightsUrl) {
            this.rightsUrl = rightsUrl;
        }

        public void setCsUrl(String csUrl) {
            this.csUrl = csUrl;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setPdQaText(String pdQaText) {
            this.pdQaText = pdQaText;
        }

        public void setLogisticsUrl(String logisticsUrl) {
            this.logisticsUrl = logisticsUrl;
        }

        public void setEntryTestOutUrl(String entryTestOutUrl) {
            this.entryTestOutUrl = entryTestOutUrl;
        }

        public String getPlayGuidUrl() {
            return playGuidUrl;
        }

        public void setPlayGuidUrl(String playGuidUrl) {
            this.playGuidUrl = playGuidUrl;
        }

        public String getSample() {
            return sample;
        }

        public void setSample(String sample) {
            this.sample = sample;
        }

        public String getPreviewModel() {
            return previewModel;
        }

        public void setPreviewModel(String previewModel) {
            this.previewModel = previewModel;
        }

        public String getUgcEmUrl() {
            return ugcEmUrl;
        }

        public void setUgcEmUrl(String ugcEmUrl) {
            this.ugcEmUrl = ugcEmUrl;
        }

        public String getWebView() {
            return webView;
        }

        public void setWebView(String webView) {
            this.webView = webView;
        }

        public void setEntryTestUrl(String entryTestUrl) {
            this.entryTestUrl = entryTestUrl;
        }

        public void setEntryTestV2Url(String entryTestV2Url) {
            this.entryTestV2Url = entryTestV2Url;
        }

        /**
         * Returned as one String exactly as stored; no splitting into individual entries happens
         * here.
         */
        public String getSssIps() {
            return sssIps;
        }

        public void setSssIps(String sssIps) {
            this.sssIps = sssIps;
        }

        public String getIsX86() {
            return isX86;
        }

        public void setIsX86(String isX86) {
            this.isX86 = isX86;
        }

        public String getShopNew() {
            return shopNew;
        }

        public void setShopNew(String shopNew) {
            this.shopNew = shopNew;
        }

        /**
         * Returns null when unset; no substitute address is taken from introductionUrl or
         * introductionUpgradeUrl.
         */
        public String getIntroductionNoBtnUrl() {

            return introductionNoBtnUrl;
        }

        public void setIntroductionNoBtnUrl(String introductionNoBtnUrl) {
            this.introductionNoBtnUrl = introductionNoBtnUrl;
        }

        public String getIntroductionUpgradeUrl() {
            return introductionUpgradeUrl;
        }

        public void setIntroductionUpgradeUrl(String introductionUpgradeUrl) {
            this.introductionUpgradeUrl = introductionUpgradeUrl;
        }

        public String getZalneniaShopUrl() {
            return zalneniaShopUrl;
        }

        public void setZalneniaShopUrl(String zalneniaShopUrl) {
            this.zalneniaShopUrl = zalneniaShopUrl;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getShopOrderUrl() {
            return shopOrderUrl;
        }

        public void setShopOrderUrl(String shopOrderUrl) {
            this.shopOrderUrl = shopOrderUrl;
        }

        public String getVipCenter() {
            return vipCenter;
        }

        public void setVipCenter(String vipCenter) {
            this.vipCenter = vipCenter;
        }

        public String getPlayRptUrl() {
            return playRptUrl;
        }

        public void setPlayRptUrl(String playRptUrl) {
            this.playRptUrl = playRptUrl;
        }

        public String getPlayRptUrl5() {
            return playRptUrl5;
        }

        public void setPlayRptUrl5(String playRptUrl5) {
            this.playRptUrl5 = playRptUrl5;
        }

        public String getGrowthCardUrl() {
            return growthCardUrl;
        }

        public void setGrowthCardUrl(String growthCardUrl) {
            this.growthCardUrl = growthCardUrl;
        }

        public String getEntryTestOutUrl() {
            return this.entryTestOutUrl;
        }

        public String getEntryTestUrl() {
            return this.entryTestUrl;
        }

        /**
         * Returns only the V2 field, never entryTestUrl, even when the V2 value is null.
         */
        public String getEntryTestV2Url() {
            return entryTestV2Url;


        }

        public String getPenStatus() {
            return penStatus;
        }

        public void setPenStatus(String penStatus) {
            this.penStatus = penStatus;
        }

        public String getFeedbackUrl() {
            return feedbackUrl;
        }

        public String getPolicyLimit() {
            return policyLimit;
        }

        public String getRightsUrl() {
            return rightsUrl;
        }

        public String getCsUrl() {
            return csUrl;
        }

        public String getSource() {
            return source;
        }

        public String getFirstScreenUrl() {
            return firstScreenUrl;
        }

        public String getFirstScreen() {
            return firstScreen;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getPdQaText() {
            return pdQaText;
        }

        public String getLogisticsUrl() {
            return logisticsUrl;
        }

        public String getIntroductionUpgradeBtnUrl() {
            return this.introductionUpgradeBtnUrl;
        }

        public int getSvipSwitch() {
            return svipSwitch;
        }

        public void setSvipSwitch(int svipSwitch) {
            this.svipSwitch = svipSwitch;
        }

        public String getGrowthCardV2Url() {
            return growthCardV2Url;
        }

        public void setGrowthCardV2Url(String growthCardV2Url) {
            this.growthCardV2Url = growthCardV2Url;
        }

        public String getGrowthCardV2NewUrl() {
            return growthCardV2NewUrl;
        }

        public void setGrowthCardV2NewUrl(String growthCardV2NewUrl) {
            this.growthCardV2NewUrl = growthCardV2NewUrl;
        }

        public int getClassJpkShow() {
            return classJpkShow;
        }

        public void setClassJpkShow(int classJpkShow) {
            this.classJpkShow = classJpkShow;
        }

        public int getClassJpkBuy() {
            return classJpkBuy;
        }

        public void setClassJpkBuy(int classJpkBuy) {
            this.classJpkBuy = classJpkBuy;
        }

        /**
         * Returns 2 for a ConfMap whose setBcLogo was never called.
         */
        public int getBcLogo() {
            return bcLogo;
        }

        public String getSearchTipText() {
            return searchTipText;
        }

        public void setSearchTipText(String searchTipText) {
            this.searchTipText = searchTipText;
        }

        public String getSearchTipVoice() {
            return searchTipVoice;
        }

        public void setSearchTipVoice(String searchTipVoice) {
            this.searchTipVoice = searchTipVoice;
        }

        /**
         * Null when unset, so callers expecting one of the listed version strings must treat null
         * as its own case.
         */
        public String getVipVer() {
            return vipVer;
        }

        public void setVipVer(String vipVer) {
            this.vipVer = vipVer;
        }

        public String getGrowthCustomUrl() {
            return growthCustomUrl;
        }

        public void setGrowthCustomUrl(String growthCustomUrl) {
            this.growthCustomUrl = growthCustomUrl;
        }

        public String getGrowthTreeUrl() {
            return growthTreeUrl;
        }

        public void setGrowthTreeUrl(String growthTreeUrl) {
            this.growthTreeUrl = growthTreeUrl;
        }

        public String getGrowthReadUrl() {
            return growthReadUrl;
        }

        public void setGrowthReadUrl(String growthReadUrl) {
            this.growthReadUrl = growthReadUrl;
        }

        public String getFlightCabinUrl() {
            return flightCabinUrl;
        }

        public void setFlightCabinUrl(String flightCabinUrl) {
            this.flightCabinUrl = flightCabinUrl;
        }

        public String getFlightCabinV3Url() {
            return flightCabinV3Url;
        }

        public void setFlightCabinV3Url(String flightCabinV3Url) {
            this.flightCabinV3Url = flightCabinV3Url;
        }

        public String getGrowthPlanUrl() {
            return growthPlanUrl;
        }

        public void setGrowthPlanUrl(String growthPlanUrl) {
            this.growthPlanUrl = growthPlanUrl;
        }

        /**
         * 0 unless set, which by the field's comment means not shown.
         */
        public int getAudioShareSwitch() {
            return audioShareSwitch;
        }

        public void setAudioShareSwitch(int audioShareSwitch) {
            this.audioShareSwitch = audioShareSwitch;
        }

        public String getLogOffUrl() {
            return logOffUrl;
        }

        public void setLogOffUrl(String logOffUrl) {
            this.logOffUrl = logOffUrl;
        }

    }

    /**
     * May return null on a new instance; callers reading nested settings need to check it first.
     */
    public SysConfigEntity.ConfMap getConfMap() {
        return confMap;
    }

    public String getCurtime() {
        return curtime;
    }

    /**
     * Boolean getter named with the is prefix; false until setNeedCfmPd(true) is called.
     */
    public boolean isNeedCfmPd() {
        return needCfmPd;
    }

    public void setNeedCfmPd(boolean needCfmPd) {
        this.needCfmPd = needCfmPd;
    }

    /**
     * Stores the reference as given, so later changes made through that ConfMap show up here, and
     * passing null clears the settings.
     */
    public void setConfMap(SysConfigEntity.ConfMap confMap) {
        this.confMap = confMap;
    }

    /**
     * Stores the text unchanged; nothing here checks it against the current clock.
     */
    public void setCurtime(String curtime) {
        this.curtime = curtime;
    }
}
