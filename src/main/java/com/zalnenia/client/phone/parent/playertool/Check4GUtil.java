/*
 * Reads and rewrites the user's settings record, a JSON SettingInfo stored in a greenDAO table
 * keyed by the UTag from TokenPrefs, mostly to check or switch on playback over mobile data.
 * check4GPlayLimit only reads the canPlayAt4G flag. up4GPlaySetting goes through
 * upDate4GPlaySwitch and up4GPlaySwitchDB to set the flag, and saveSettingInfoDb fills in day
 * labels, upserts the row and copies language and parent-password fields into their prefs. The
 * result is then sent to the server as a logged-in or anonymous save when a network is available.
 * The only state is the cached application and DAO session.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.text.TextUtils;

import cn.qqtheme.framework.util.DateUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenSettingEntity;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenSettingEntityDao;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.Disposable;

public class Check4GUtil {
    private ZalneNiaApplication application;
    private DaoSession daoSession;

    /**
     * Fills the display labels only when a workday start exists and its label is still empty;
     * starts get 今日 and ends get 今日 or 次日 by whether the end comes later that same day. E.g. 22:00
     * to 08:00: hour 22 > 8, so 次日08:00; 10:30 to 10:30: equal hours and minute 30 >= 30, so 次日;
     * 09:00 to 17:00 gives 今日17:00.
     */
    private SettingEntity changeSettingInfoToCorrect(SettingEntity settingEntity) {
        try {
            SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            if (settingInfo != null && !TextUtil.isEmpty(settingInfo.workdayStartTime)) {
                if(TextUtil.isEmpty(settingInfo.updateWorkdayStartTime)){
                    settingInfo.updateWorkdayStartTime = "今日" + settingInfo.workdayStartTime;
                    if (DateUtils.getHour(settingInfo.workdayStartTime) <= DateUtils.getHour(settingInfo.workdayEndTime)) {
                        if (DateUtils.getHour(settingInfo.workdayStartTime) == DateUtils.getHour(settingInfo.workdayEndTime)) {
                            if (DateUtils.getMinute(settingInfo.workdayStartTime) >= DateUtils.getMinute(settingInfo.workdayEndTime)) {
                                settingInfo.updateWorkdayEndTime = "次日" + settingInfo.workdayEndTime;
                            } else {
                                settingInfo.updateWorkdayEndTime = "今日" + settingInfo.workdayEndTime;
                            }
                        } else {
                            settingInfo.updateWorkdayEndTime = "今日" + settingInfo.workdayEndTime;
                        }
                    } else {
                        settingInfo.updateWorkdayEndTime = "次日" + settingInfo.workdayEndTime;
                    }

                    // Sunday times follow the same rule; e.g. 22:30 to 07:00 gives 次日07:00.
                    settingInfo.updateSundayStartTime = "今日" + settingInfo.sundayStartTime;
                    if (DateUtils.getHour(settingInfo.sundayStartTime) <= DateUtils.getHour(settingInfo.sundayEndTime)) {
                        if (DateUtils.getHour(settingInfo.sundayStartTime) == DateUtils.getHour(settingInfo.sundayEndTime)) {
                            if (DateUtils.getMinute(settingInfo.sundayStartTime) >= DateUtils.getMinute(settingInfo.sundayEndTime)) {
                                settingInfo.updateSundayEndTime = "次日" + settingInfo.sundayEndTime;
                            } else {
                                settingInfo.updateSundayEndTime = "今日" + settingInfo.sundayEndTime;
                            }
                        } else {
                            settingInfo.updateSundayEndTime = "今日" + settingInfo.sundayEndTime;
                        }
                    } else {
                        settingInfo.updateSundayEndTime = "次日" + settingInfo.sundayEndTime;
                    }

                    // Writes the labelled JSON back and sends it to the server with the current
                    // token; the observer ignores the reply, and the caller gets the updated
                    // entity whether or not that call succeeds.
                    settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
                    RetrofitManager.getInstance().saveSetting(getToken(), settingEntity, new ZalneniaObserver<MsgInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }


                    });
                }

            }
        } catch (Exception e) {
            // Any failure before setSettingInfo, such as a time DateUtils cannot read, leaves the
            // entity as it came in.
            e.printStackTrace();
        }
        return settingEntity;
    }

    /**
     * Needs the application instance to exist already, since the DAO session is taken from it once
     * here.
     */
    public Check4GUtil() {
        application = ZalneNiaApplication.getInstance();
        daoSession = application.getDaoSession();
    }

    /**
     * 检测是否允许4g下播放 如果允许则返回True
     */
    public boolean check4GPlayLimit() {
        // True only when a row exists for the current UTag, its JSON parses and canPlayAt4G is
        // set; a missing row, empty JSON or parse error all give false.
        SettingEntity settingEntity = querySettingInfoDb(TokenPrefs.getInstance(application).getUTag());//获取数据库设置项
        if (settingEntity != null && !TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            try {
                SettingInfo setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                if (setting != null && setting.canPlayAt4G) {
                    saveLocalLog("允许4g播放  " + setting.canPlayAt4G);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 获取默认设置项对象
     */
    private SettingEntity getDefaultSettingEntity() {
        // Unlike getSettingEntity, these defaults keep 4G playback off and leave the day labels
        // empty, so changeSettingInfoToCorrect fills them when the entity is saved.
        SettingEntity settingEntity = new SettingEntity();
        SettingInfo settingInfo = new SettingInfo();
        settingInfo.canSettingPlay = true;
        settingInfo.workdayStartTime = "22:00";//默认开始时间
        settingInfo.workdayEndTime = "08:00";//默认结束时间
        settingInfo.sundayStartTime = "22:30";//默认开始时间
        settingInfo.sundayEndTime = "07:00";//默认结束时间
        settingInfo.canSettingPlayTime = true;//允许时间段播放
        settingInfo.updateWitchDuration = 30;
        settingInfo.everyTimeWatchDuration = 0; // 每次观看时长
        settingInfo.dayPlayGameDuration = 0; // 每日游戏时长
        settingInfo.isSkipFilmHead = false; // 跳过片头
        settingInfo.canLookAt4G = false; // 允许4G下查看
        settingInfo.canPlayAt4G = false; // 允许4G下播放
        settingInfo.isPriorityEnglish = false; // 优先播放英语
        settingInfo.setFilterLang(String.valueOf(0));
        settingInfo.setBigFilmLang(2);
        // Password and its enable flag come from the local prefs, so saving the defaults keeps
        // what the device already has.
        settingInfo.setParentPwd(ParentsPasswordPrefs.getInstance(application).getPassword());//密码
        settingInfo.setParentPwdEnable(PasswordConfirmPrefs.getInstance(application).isOpen());
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        return settingEntity;
    }

    /**
     * 查询数据库获取设置项
     */
    public SettingEntity querySettingInfoDb(String token) {
        GreenSettingEntityDao settingEntityDao = daoSession.getGreenSettingEntityDao();
        // limit(1) makes unique() return at most one row, the first match; with no match the
        // method returns null. Only the JSON and user id are copied, not the token.
        GreenSettingEntity rawSettingEntity = settingEntityDao.queryBuilder().where(GreenSettingEntityDao.Properties.Token.eq(token)).limit(1).build().unique();
        if (rawSettingEntity == null) return null;
        SettingEntity setting = new SettingEntity();
        setting.setSettingInfo(rawSettingEntity.getSettingInfo());
        setting.setUserId(rawSettingEntity.getUserId());
        return setting;
    }

    public void up4GPlaySetting() {
        SettingEntity settingEntity = upDate4GPlaySwitch();
        if (null == settingEntity) return;
        // The local row is already updated at this point; the server copy is sent only with a
        // network, by token for logged-in users and anonymously otherwise, and with no network the
        // change stays local.
        if (NetworkUtil.isNetworkAvailable(application)) {
            if (isLogin()) {
                RetrofitManager.getInstance().saveSetting(getToken(), settingEntity, new ZalneniaObserver<MsgInfo>() {

                });
            } else {
                RetrofitManager.getInstance().saveAnonSetting(settingEntity, new ZalneniaObserver<MsgInfo>() {

                });
            }
        }
    }

    /**
     * 更新设置项中的4G直接播放开关。
     */
    public SettingEntity upDate4GPlaySwitch() {
        // Each path ends with the flag on and the row saved: an existing parsed row just has the
        // flag set, while a missing row or empty JSON is replaced by getSettingEntity, whose
        // defaults already allow 4G playback.
        SettingEntity settingEntity = querySettingInfoDb(getUTag());
        SettingInfo setting = null;
        if (settingEntity != null) {
            try {
                setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(settingEntity.getSettingInfo())) {
                // A row that fails to parse (setting left null by the catch above) is replaced
                // whole by getSettingEntity defaults. A parsed row keeps its other values and has
                // just the flag turned on.
                if (setting == null) {
                    settingEntity = getSettingEntity();
                    try {
                        setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                        up4GPlaySwitchDB(setting, settingEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    up4GPlaySwitchDB(setting, settingEntity);
                }

            } else {
                settingEntity = getSettingEntity();
                try {
                    setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                    up4GPlaySwitchDB(setting, settingEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            settingEntity = getSettingEntity();

            try {
                setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (setting != null) {
                up4GPlaySwitchDB(setting, settingEntity);
            }
        }
        return settingEntity;
    }

    /**
     * 更新数据库中的4G直接播放开关。
     */
    private void up4GPlaySwitchDB(SettingInfo setting, SettingEntity settingEntity) {
        // Changes only the in-memory object; the JSON is rebuilt from it so the saved row carries
        // the flag.
        setting.canPlayAt4G = true;
        settingEntity.setSettingInfo(GsonUtils.toJson(setting));
        saveSettingInfoDb(settingEntity);
    }


    /**
     * 保存设置项到数据库
     */
    private void saveSettingInfoDb(SettingEntity settingEntity) {

        if (settingEntity != null && !TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            // Runs before the write so the row holds the day labels, and may also send the record
            // to the server.
            settingEntity = changeSettingInfoToCorrect(settingEntity);
            GreenSettingEntityDao settingEntityDao = daoSession.getGreenSettingEntityDao();
            // Upsert keyed by the current UTag: an existing row's id is reused so update replaces
            // it, otherwise insert with a null id lets greenDAO assign one.
            GreenSettingEntity oldSetting = settingEntityDao.queryBuilder().where(GreenSettingEntityDao.Properties.Token.eq(getUTag())).limit(1).build().unique();
            GreenSettingEntity toDBSetting = new GreenSettingEntity(null, settingEntity.getSettingInfo(), settingEntity.getUserId(), getUTag());
            if (oldSetting == null) {
                settingEntityDao.insert(toDBSetting);
            } else {
                toDBSetting.setId(oldSetting.getId());
                settingEntityDao.update(toDBSetting);
            }
            // Once the row is written, the language and parent-password prefs are synced from the
            // same JSON.
            updateLanguage(settingEntity);
            updateParentsPassWord(settingEntity);
        } else {
            // Null or empty input saves the defaults instead; they carry serialized JSON, so the
            // nested call takes the branch above.
            saveDefaultSettingInfoDb();
        }
    }

    /**
     * 获取设置项对象
     */
    private SettingEntity getSettingEntity() {
        // Same defaults as getDefaultSettingEntity except that 4G playback is on and the day
        // labels are pre-filled, matching what changeSettingInfoToCorrect computes for these
        // times.
        SettingEntity settingEntity = new SettingEntity();
        SettingInfo settingInfo = new SettingInfo();
        settingInfo.canSettingPlay = true;
        settingInfo.workdayStartTime = "22:00";//默认开始时间
        settingInfo.workdayEndTime = "08:00";//默认结束时间
        settingInfo.sundayStartTime = "22:30";//默认开始时间
        settingInfo.sundayEndTime = "07:00";//默认结束时间
        settingInfo.updateWorkdayStartTime = "今日" + settingInfo.workdayStartTime;
        settingInfo.updateWorkdayEndTime = "次日" + settingInfo.workdayEndTime;
        settingInfo.updateSundayStartTime = "今日" + settingInfo.sundayStartTime;
        settingInfo.updateSundayEndTime = "次日" + settingInfo.sundayEndTime;
        settingInfo.canSettingPlayTime = true;//允许时间段播放
        settingInfo.updateWitchDuration = 30;
        settingInfo.everyTimeWatchDuration = 0; // 每次观看时长
        settingInfo.dayPlayGameDuration = 0; // 每日游戏时长
        settingInfo.isSkipFilmHead = false; // 跳过片头
        settingInfo.canLookAt4G = false; // 允许4G下查看
        settingInfo.canPlayAt4G = true; // 允许4G下播放
        settingInfo.isPriorityEnglish = false; // 优先播放英语
        settingInfo.setFilterLang(String.valueOf(0));
        settingInfo.setBigFilmLang(2);
        settingInfo.setParentPwd(ParentsPasswordPrefs.getInstance(application).getPassword());//密码
        settingInfo.setParentPwdEnable(PasswordConfirmPrefs.getInstance(application).isOpen());
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        return settingEntity;
    }

    /**
     * 保存默认设置项
     */
    private void saveDefaultSettingInfoDb() {
        SettingEntity defaultSettingInfo = getDefaultSettingEntity();
        saveSettingInfoDb(defaultSettingInfo);
    }

    /**
     * 是否登录
     */
    private boolean isLogin() {
        // Logged in means a non-empty token; the UTag, not the token, keys the local rows.
        String token = getToken();
        return !TextUtils.isEmpty(token);
    }

    private String getUTag() {
        return TokenPrefs.getInstance(application).getUTag();
    }

    private String getToken() {
        return TokenPrefs.getInstance(application).getToken();
    }


    private void saveLocalLog(String trim) {
        FeedBackUtil.getInstance(application).save(trim);
    }

    private void updateParentsPassWord(SettingEntity settingEntity) {

        if (!TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            try {
                SettingInfo setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                if (setting != null) {
                    // An empty password in the settings never clears the stored one, but the
                    // enable flag is always copied.
                    if (!TextUtils.isEmpty(setting.getParentPwd())) {
                        ParentsPasswordPrefs.getInstance(application).setPassword(setting.getParentPwd());
                    }
                    PasswordConfirmPrefs.getInstance(application).setOpen(setting.isParentPwdEnable());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateLanguage(SettingEntity settingEntity) {
        if (!TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            try {
                SettingInfo setting = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                if (setting != null) {
                    if (!TextUtils.isEmpty(setting.getFilterLang())) {
                        // A filter language that is not a number throws NumberFormatException,
                        // which the catch swallows, so the language type and film language below
                        // are not updated either.
                        LanguagePrefs.getInstance(application).setFilterLang(Integer.parseInt(setting.getFilterLang()));
                    }
                    // Priority English maps to type 2, otherwise 1.
                    LanguagePrefs.getInstance(application).setLanguageType(setting.isPriorityEnglish ? 2 : 1);
                    LanguagePrefs.getInstance(application).setBigFilmLang(setting.getBigFilmLang());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
