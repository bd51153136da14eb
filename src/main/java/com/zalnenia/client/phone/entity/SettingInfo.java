package com.zalnenia.client.phone.entity;

/**
 * 家长设置项，以 JSON 形式存放在 SettingEntity.settingInfo 中
 */
public class SettingInfo {
    public boolean canSettingPlay;//允许设置播放
    public boolean canSettingPlayTime;//允许时间段播放
    public String workdayStartTime;//工作日禁播开始时间
    public String workdayEndTime;//工作日禁播结束时间
    public String sundayStartTime;//周末禁播开始时间
    public String sundayEndTime;//周末禁播结束时间
    public String updateWorkdayStartTime;//带“今日/次日”的显示文字
    public String updateWorkdayEndTime;
    public String updateSundayStartTime;
    public String updateSundayEndTime;
    public int witchDuration;//每日观看时长
    public int updateWitchDuration;
    public int everyTimeWatchDuration;//每次观看时长
    public int dayPlayGameDuration;//每日游戏时长
    public boolean isSkipFilmHead;//跳过片头
    public boolean canLookAt4G;//允许4G下查看
    public boolean canPlayAt4G;//允许4G下播放
    public boolean isPriorityEnglish;//优先播放英语
    public int allowSwitchSubtitle;//0：未设置 1：允许切换字幕 2：不允许
    public int subtitleLang;//字幕语言
    public int courseApplyAge;//课程适用年龄
    public String parentPwd;//家长密码
    public boolean parentPwdEnable;//家长密码开关
    private String filterLang;//内容语言过滤
    private int bigFilmLang;//大电影语言
    private String okidoEnglishMode;//"1"：英文模式 "0"：非英文模式

    public String getFilterLang() {
        return filterLang;
    }

    public void setFilterLang(String filterLang) {
        this.filterLang = filterLang;
    }

    public int getBigFilmLang() {
        return bigFilmLang;
    }

    public void setBigFilmLang(int bigFilmLang) {
        this.bigFilmLang = bigFilmLang;
    }

    public String getParentPwd() {
        return parentPwd;
    }

    public void setParentPwd(String parentPwd) {
        this.parentPwd = parentPwd;
    }

    public boolean isParentPwdEnable() {
        return parentPwdEnable;
    }

    public void setParentPwdEnable(boolean parentPwdEnable) {
        this.parentPwdEnable = parentPwdEnable;
    }

    public String getOkidoEnglishMode() {
        return okidoEnglishMode;
    }

    public void setOkidoEnglishMode(String okidoEnglishMode) {
        this.okidoEnglishMode = okidoEnglishMode;
    }
}
