/*
 * Manages the current user's settings, stored as one JSON string in a SettingEntity keyed by the
 * utag from TokenPrefs. Reads fetch the row through GreenDaoSettingStore and parse the JSON with
 * Gson on every call. Missing, blank or unparsable data falls back to false or 0. saveSetting12
 * first fills the display time strings, which may also send the entity to the server. It then
 * stores the entity and copies language and parent-control values into their preference stores.
 * loadSetting writes initial defaults when nothing usable is stored, and forces canPlayAt4G to
 * true on a stored record.
 */
package com.zalnenia.client.phone.utils.setting;

import android.text.TextUtils;

import cn.qqtheme.framework.util.DateUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.Disposable;

/**
 * 使用前必须保证UKidsApplication的数据库必须初始化
 * SettingManager
 */
public class SettingManager {
    /**
     * Every read and write goes through this store, keyed by currentUserId().
     */
    private final SettingStore store ;

    /**
     * Built when the class loads, so the constructor's DaoSession lookup runs the first time
     * SettingManager is touched.
     */
    private static final SettingManager instance = new SettingManager();

    public static SettingManager getInstance(){
        return instance;
    }

    public SettingManager() {
        this.store = new GreenDaoSettingStore(ZalneNiaApplication.getInstance().getDaoSession());
    }

    /**
     * Null when the utag is empty or the store holds no row for it.
     */
    public SettingEntity getSettingEntity() {
        return store.getByToken(currentUserId());
    }

    /**
     * True only when the stored JSON parses and canLookAt4G is set; no row, blank JSON or a parse
     * error all give false.
     */
    public boolean isCanLookAt4G(){
        SettingEntity settingEntity = getSettingEntity();
        if (settingEntity==null||TextUtils.isEmpty(settingEntity.getSettingInfo())){
            return false;
        }
        try{
            SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            if(settingInfo!=null&&settingInfo.canLookAt4G){
                return true;
            }else {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Same rule as isCanLookAt4G, applied to canPlayAt4G.
     */
    public boolean isCanPlayAt4G(){
        SettingEntity settingEntity = getSettingEntity();
        if (settingEntity==null||TextUtils.isEmpty(settingEntity.getSettingInfo())){
            return false;
        }
        try{
            SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            if(settingInfo!=null&&settingInfo.canPlayAt4G){
                return true;
            }else {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * saveDefaultSetting runs after the delete, so the user is left with a fallback row that keeps
     * the current parent password prefs.
     */
    public void clearSetting(){
        store.deleteByToken(currentUserId());
        saveDefaultSetting();
    }

    /**
     * Returns the stored minutes value as a long, or 0 when there is no row, the JSON is blank or
     * parsing fails.
     */
    public long getEveryTimeWatchDuration(){
        SettingEntity settingEntity = getSettingEntity();
        if (settingEntity==null||TextUtils.isEmpty(settingEntity.getSettingInfo())){
            return 0;
        }
        try{
            SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            if(settingInfo!=null){
                return settingInfo.everyTimeWatchDuration;
            }else {
                return 0;
            }
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A parse error is only printed and leaves settingInfo null, so the method then returns 0.
     */
    public int getCourseApplyAge(){
        SettingEntity settingEntity = getSettingEntity();
        SettingInfo settingInfo = null;
        try {
            if (settingEntity != null && !TextUtils.isEmpty(settingEntity.getSettingInfo())){
                settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (settingInfo != null && settingInfo.courseApplyAge != 0){
            return settingInfo.courseApplyAge;
        }
        return 0;
    }

    public boolean isSkipFilmHead() {
        SettingEntity settingEntity = getSettingEntity();
        if (settingEntity==null||TextUtils.isEmpty(settingEntity.getSettingInfo())){
            return false;
        }
        try{
            SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            if(settingInfo!=null){
                return settingInfo.isSkipFilmHead;
            }else {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores the fallback values from buildDefaultEntity, which have canPlayAt4G false and no
     * display time strings, not the initial ones.
     */
    public void saveDefaultSetting(){
        SettingEntity entity = buildDefaultEntity();
        store.saveByToken(entity,currentUserId());
    }

    /**
     * A null or blank entity is replaced by the fallback defaults, and the preference stores are
     * not touched. Otherwise the steps run in order: fill the time strings (which may call the
     * server), store, then apply language and parent-control prefs from the stored JSON.
     */
    public void saveSetting12(SettingEntity entity){
        if (entity==null||TextUtils.isEmpty(entity.getSettingInfo())){
            saveDefaultSetting();
            return;
        }
        entity = fillUpdateTimes(entity);
        store.saveByToken(entity,currentUserId());
        applyLanguageSettings(entity);
        applyParentControl(entity);

    }

    /**
     * There are three cases. No row or blank JSON stores the initial defaults. Parsed JSON with
     * canPlayAt4G false is rewritten in place with true and stored. Unparsable JSON stores the
     * initial defaults. In both default cases the returned value is the entity read at the start,
     * which is null when no row existed.
     */
    public SettingEntity loadSetting(){
        SettingEntity settingEntity = store.getByToken(currentUserId());
        SettingInfo settingInfo = parseSettingInfo(settingEntity);
        if (settingEntity ==null||TextUtils.isEmpty(settingEntity.getSettingInfo())){
            initDefaultSetting(settingEntity);
        }else {
            if (settingInfo!=null&&!settingInfo.canPlayAt4G){
                saveAllowing4G(settingInfo,settingEntity);
            }else if (settingInfo==null){
                initDefaultSetting(settingEntity);
            }
        }
        return settingEntity;
    }

    /**
     * Builds the initial entity, parses its JSON back into a SettingInfo, and stores it through
     * saveSettingInfo with canPlayAt4G true.
     */
    private void initDefaultSetting(SettingEntity settingEntity) {
        SettingEntity entity = buildInitialEntity();
        try {
            SettingInfo settingInfo = GsonUtils.fromJson(entity.getSettingInfo(),SettingInfo.class);
            if (settingInfo!=null){
                saveSettingInfo(settingInfo, entity,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * filterLang is parsed to an int for the content model; a non-numeric value throws, and the
     * catch below stops the rest. isPriorityEnglish maps to language type 2, otherwise 1. A
     * subtitleLang of 0 becomes 1, and other values such as 3 pass through unchanged.
     */
    private void applyLanguageSettings(SettingEntity entity) {
        if(!TextUtils.isEmpty(entity.getSettingInfo())){
            try{
                SettingInfo settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
                if (settingInfo!=null){
                    LanguagePrefs languagePrefs = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance());
                    if (!TextUtils.isEmpty(settingInfo.getFilterLang())){
                        languagePrefs.setContentModelSelect(Integer.parseInt(settingInfo.getFilterLang()));
                    }
                    languagePrefs.setLanguageType(settingInfo.isPriorityEnglish ?
                            2 : 1);
                    languagePrefs.setBigFilmLang(settingInfo.getBigFilmLang());
                    int subtitlePref = settingInfo.subtitleLang;
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).setSubtitleType(subtitlePref==0?1:subtitlePref);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * A blank parent password in the settings keeps the locally stored password, while the enable
     * flag is always copied over.
     */
    private void applyParentControl(SettingEntity entity) {
        if(!TextUtils.isEmpty(entity.getSettingInfo())){
            try{
                SettingInfo settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
                if (settingInfo!=null){
                    ParentsPasswordPrefs prefs = ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getInstance());
                    PasswordConfirmPrefs passwordConfirmPrefs = PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getInstance());
                    if (!TextUtils.isEmpty(settingInfo.getParentPwd())){//家长控制
                        prefs.setPassword(settingInfo.getParentPwd());
                    }
                    passwordConfirmPrefs.setOpen(settingInfo.isParentPwdEnable());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * saveSettingInfo forces canPlayAt4G to true before writing.
     */
    private void saveAllowing4G(SettingInfo settingInfo,SettingEntity entity) {
        saveSettingInfo(settingInfo,entity,true);
    }

    /**
     * Sends the entity for the current utag. The observer overrides only onSubscribe, which hands
     * the call to its superclass.
     */
    private void syncSettingToServer(SettingEntity entity) {
        RetrofitManager.getInstance().saveSetting(currentUserId(), entity,
                new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * Acts only when workdayStartTime is set and updateWorkdayStartTime is blank, so JSON that
     * already has display strings passes through unchanged. On success the new JSON replaces the
     * entity's in place and is sent to the server before the caller stores it locally. An
     * exception leaves the entity as it was.
     */
    private SettingEntity fillUpdateTimes(SettingEntity entity) {
        try{
            SettingInfo settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            if (settingInfo!=null
                    &&!TextUtil.isEmpty(settingInfo.workdayStartTime)
                    &&TextUtil.isEmpty(settingInfo.updateWorkdayStartTime)){
                fillWorkdayUpdateTimes(settingInfo);
                fillSundayUpdateTimes(settingInfo);
                entity.setSettingInfo(GsonUtils.toJson(settingInfo));
                syncSettingToServer(entity);//同步到服务器
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * The start string is always the prefix plus the start time. The end string depends on
     * buildUpdateTime: for 22:30 to 07:00, hour 22 > 7, so the result is the suffix plus 07:00.
     */
    private void fillSundayUpdateTimes(SettingInfo settingInfo) {
        settingInfo.updateSundayStartTime =
                "\u4eca\u65e5"+settingInfo.sundayStartTime;
        settingInfo.updateSundayEndTime = buildUpdateTime(settingInfo.sundayStartTime,
                settingInfo.sundayEndTime,
                "\u4eca\u65e5","\u6b21\u65e5");
    }

    /**
     * For 22:00 to 08:00, hour 22 > 8 gives the suffix plus 08:00, which is the string
     * createDefaultSettingInfo sets for updateWorkdayEndTime.
     */
    private void fillWorkdayUpdateTimes(SettingInfo settingInfo) {
        settingInfo.updateWorkdayStartTime = "\u4eca\u65e5"+settingInfo.workdayStartTime;
        settingInfo.updateWorkdayEndTime = buildUpdateTime(settingInfo.workdayStartTime,
                settingInfo.workdayEndTime,
                "\u4eca\u65e5","\u6b21\u65e5");
    }

    /**
     * The parent password and its enable flag are read from prefs, so saving defaults does not
     * drop the local parent control.
     */
    public SettingEntity buildDefaultEntity() {
        SettingEntity entity = new SettingEntity();
        SettingInfo settingInfo = createFallbackSettingInfo();
        ParentsPasswordPrefs prefs = ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getInstance());
        settingInfo.setParentPwd(prefs.getPassword());
        PasswordConfirmPrefs confirmPrefs = PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getInstance());
        settingInfo.setParentPwdEnable(confirmPrefs.isOpen());
        entity.setSettingInfo(GsonUtils.toJson(settingInfo));
        return entity;
    }

    /**
     * Same as buildDefaultEntity, except it uses createDefaultSettingInfo, so the display strings
     * are filled and canPlayAt4G is true.
     */
    protected SettingEntity buildInitialEntity() {
        SettingEntity entity = new SettingEntity();
        SettingInfo settingInfo = createDefaultSettingInfo();
        ParentsPasswordPrefs prefs = ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getInstance());
        settingInfo.setParentPwd(prefs.getPassword());
        PasswordConfirmPrefs confirmPrefs = PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getInstance());
        settingInfo.setParentPwdEnable(confirmPrefs.isOpen());
        entity.setSettingInfo(GsonUtils.toJson(settingInfo));
        return entity;
    }

    /**
     * Times are "HH:mm" strings, which buildUpdateTime reads through DateUtils.getHour and
     * getMinute.
     */
    private SettingInfo createFallbackSettingInfo() {
        SettingInfo settingInfo = new SettingInfo();
        settingInfo.canSettingPlay = true;
        settingInfo.workdayStartTime = "22:00";
        settingInfo.workdayEndTime = "08:00";
        settingInfo.sundayStartTime = "22:30";
        settingInfo.sundayEndTime = "07:00";
        settingInfo.canSettingPlayTime = true;
        settingInfo.updateWitchDuration = 30;
        settingInfo.everyTimeWatchDuration = 0;
        settingInfo.dayPlayGameDuration = 0 ;
        settingInfo.isSkipFilmHead = false;
        settingInfo.canLookAt4G = false;
        settingInfo.canPlayAt4G = false;
        settingInfo.isPriorityEnglish = false;
        settingInfo.allowSwitchSubtitle = 0;
        settingInfo.setFilterLang(String.valueOf(0));
        settingInfo.setBigFilmLang(2);
        return settingInfo;
    }

    /**
     * The update strings are preset to what the fill methods would build from these times, so
     * fillUpdateTimes leaves this data unchanged.
     */
    private SettingInfo createDefaultSettingInfo() {
        SettingInfo settingInfo = new SettingInfo();
        settingInfo.canSettingPlay = true;
        settingInfo.workdayStartTime = "22:00";
        settingInfo.workdayEndTime = "08:00";
        settingInfo.sundayStartTime = "22:30";
        settingInfo.sundayEndTime = "07:00";
        settingInfo.updateWorkdayStartTime = "\u4eca\u65e522:00";
        settingInfo.updateWorkdayEndTime = "\u6b21\u65e508:00";
        settingInfo.updateSundayStartTime = "\u4eca\u65e522:30";
        settingInfo.updateSundayEndTime = "\u6b21\u65e507:00";
        settingInfo.canSettingPlayTime = true;
        settingInfo.updateWitchDuration = 30;
        settingInfo.everyTimeWatchDuration = 0;
        settingInfo.dayPlayGameDuration = 0 ;
        settingInfo.isSkipFilmHead = false;
        settingInfo.canLookAt4G = false;
        settingInfo.canPlayAt4G = true;
        settingInfo.isPriorityEnglish = false;
        settingInfo.setFilterLang(String.valueOf(0));
        settingInfo.setBigFilmLang(2);
        return settingInfo;
    }

    /**
     * If getHour(start) < getHour(end), prefix+end. If they are equal, suffix+end when getMinute(start) >= getMinute(end),
     * else prefix+end. If getHour(start) > getHour(end), suffix+end.
     */
    private String buildUpdateTime(String startTime,String endTime,String prefix,String suffix){
        // With equal hours, equal or later start minutes give the suffix: 08:30 to 08:10 gives
        // suffix plus 08:10, and so does 08:10 to 08:10.
        String updateTime = null;
        if (DateUtils.getHour(startTime)<=DateUtils.getHour(endTime)){
            if (
                    DateUtils.getHour(startTime)==DateUtils.getHour(endTime)){
                if (DateUtils.getMinute(startTime)>=DateUtils.getMinute(endTime)){
                    updateTime = suffix+endTime;
                }else{
                    updateTime = prefix+endTime;
                }
            } else{
                updateTime = prefix+endTime;
            }

        }else{
            updateTime = suffix +endTime;
        }
        return updateTime;
    }

    /**
     * The utag is the store's token, so an empty utag makes reads return null and saves and
     * deletes do nothing.
     */
    private String currentUserId() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
    }

    /**
     * Returns null for a null entity; a parse error is printed and also gives null.
     */
    private SettingInfo parseSettingInfo(SettingEntity entity) {
        if(entity==null){
            return null;
        }
        SettingInfo settingInfo = null;
        try{
            settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return settingInfo;
    }

    /**
     * canPlayAt4G is overwritten with isUpload before the JSON is built, and every call in this
     * class passes true. The entity's JSON is replaced in place and then stored under the current
     * utag.
     */
    public void saveSettingInfo(final SettingInfo settingInfo,SettingEntity settingEntity,boolean isUpload ) {
        settingInfo.canPlayAt4G = isUpload;
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        store.saveByToken(settingEntity, currentUserId());
    }
}
