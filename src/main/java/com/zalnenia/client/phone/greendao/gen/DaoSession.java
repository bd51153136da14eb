/*
 * Sets up one greenDAO session over a single Database and gives it a data-access object (DAO) for
 * each of 24 entity types. The constructor runs in three passes in a fixed order. First it copies
 * each DAO's shared config and gives the copy this session's identity scope. Next it builds each
 * DAO from its copy. Last it registers each DAO under its entity class. clear() empties the caches
 * that live in those config copies. The getters return the DAO instances built by the constructor.
 */
package com.zalnenia.client.phone.greendao.gen;

import com.zalnenia.client.phone.entity.Duration;
import com.zalnenia.client.phone.entity.GreenApiLogEntity;
import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenChildInfo;
import com.zalnenia.client.phone.entity.GreenCustomHobby;
import com.zalnenia.client.phone.entity.GreenCustomIp;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.entity.GreenEpisode;
import com.zalnenia.client.phone.entity.GreenGetStarEntity;
import com.zalnenia.client.phone.entity.GreenLaunchLogEntity;
import com.zalnenia.client.phone.entity.GreenMedalEntity;
import com.zalnenia.client.phone.entity.GreenNewPlayLogEntity;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayLogEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.GreenSettingEntity;
import com.zalnenia.client.phone.entity.GreenStartPlayEntity;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.entity.reward.EachAccumulated;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The base session's generic methods (insert, load, delete and queries by entity class) work
 * through the DAOs registered below, so an entity type reaches them only after it has a
 * registerDao call in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own copies of the config, one per entity type. The identity cache
     * lives in the copy, so it belongs to this session and not to the map passed in.
     */
    private final DaoConfig durationDaoConfig;
    private final DaoConfig greenApiLogEntityDaoConfig;
    private final DaoConfig greenAudioPlayRecordDaoConfig;
    private final DaoConfig greenChildEntityDaoConfig;
    private final DaoConfig greenChildInfoDaoConfig;
    private final DaoConfig greenCustomHobbyDaoConfig;
    private final DaoConfig greenCustomIpDaoConfig;
    private final DaoConfig greenDownLoadDaoConfig;
    private final DaoConfig greenDownLoadSeasonDaoConfig;
    private final DaoConfig greenDownloadMusicEntityDaoConfig;
    private final DaoConfig greenEpisodeDaoConfig;
    private final DaoConfig greenGetStarEntityDaoConfig;
    private final DaoConfig greenLaunchLogEntityDaoConfig;
    private final DaoConfig greenMedalEntityDaoConfig;
    private final DaoConfig greenNewPlayLogEntityDaoConfig;
    private final DaoConfig greenPlayListRecordDaoConfig;
    private final DaoConfig greenPlayLogEntityDaoConfig;
    private final DaoConfig greenPlayRecordDaoConfig;
    private final DaoConfig greenSettingEntityDaoConfig;
    private final DaoConfig greenStartPlayEntityDaoConfig;
    private final DaoConfig greenUserInfoDaoConfig;
    private final DaoConfig greenVipInfoDaoConfig;
    private final DaoConfig searchKeywordEntityDaoConfig;
    private final DaoConfig eachAccumulatedDaoConfig;

    /**
     * These DAOs are built once, in the constructor, and never replaced, so every getter call
     * returns the same object for the whole life of the session.
     */
    private final DurationDao durationDao;
    private final GreenApiLogEntityDao greenApiLogEntityDao;
    private final GreenAudioPlayRecordDao greenAudioPlayRecordDao;
    private final GreenChildEntityDao greenChildEntityDao;
    private final GreenChildInfoDao greenChildInfoDao;
    private final GreenCustomHobbyDao greenCustomHobbyDao;
    private final GreenCustomIpDao greenCustomIpDao;
    private final GreenDownLoadDao greenDownLoadDao;
    private final GreenDownLoadSeasonDao greenDownLoadSeasonDao;
    private final GreenDownloadMusicEntityDao greenDownloadMusicEntityDao;
    private final GreenEpisodeDao greenEpisodeDao;
    private final GreenGetStarEntityDao greenGetStarEntityDao;
    private final GreenLaunchLogEntityDao greenLaunchLogEntityDao;
    private final GreenMedalEntityDao greenMedalEntityDao;
    private final GreenNewPlayLogEntityDao greenNewPlayLogEntityDao;
    private final GreenPlayListRecordDao greenPlayListRecordDao;
    private final GreenPlayLogEntityDao greenPlayLogEntityDao;
    private final GreenPlayRecordDao greenPlayRecordDao;
    private final GreenSettingEntityDao greenSettingEntityDao;
    private final GreenStartPlayEntityDao greenStartPlayEntityDao;
    private final GreenUserInfoDao greenUserInfoDao;
    private final GreenVipInfoDao greenVipInfoDao;
    private final SearchKeywordEntityDao searchKeywordEntityDao;
    private final EachAccumulatedDao eachAccumulatedDao;

    /**
     * daoConfigMap must hold an entry for each of the 24 DAO classes used below. If one is
     * missing, get returns null and the chained clone() throws NullPointerException, so the
     * session is never built. The type argument sets the identity scope for every entity type at
     * once: with IdentityScopeType.None nothing is cached, while with Session each DAO keeps a
     * per-session map from key to loaded object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this database, and the DAOs built below read from and write to it
        // through their configs.
        super(db);

        // The config is cloned before initIdentityScope is called, so the cache is attached to the
        // copy and the template in the map stays unchanged. For example, two sessions built from
        // the same map get two separate caches, and an entity loaded in one session is not the
        // object returned for that key in the other.
        durationDaoConfig = daoConfigMap.get(DurationDao.class).clone();
        durationDaoConfig.initIdentityScope(type);

        greenApiLogEntityDaoConfig = daoConfigMap.get(GreenApiLogEntityDao.class).clone();
        greenApiLogEntityDaoConfig.initIdentityScope(type);

        greenAudioPlayRecordDaoConfig = daoConfigMap.get(GreenAudioPlayRecordDao.class).clone();
        greenAudioPlayRecordDaoConfig.initIdentityScope(type);

        greenChildEntityDaoConfig = daoConfigMap.get(GreenChildEntityDao.class).clone();
        greenChildEntityDaoConfig.initIdentityScope(type);

        greenChildInfoDaoConfig = daoConfigMap.get(GreenChildInfoDao.class).clone();
        greenChildInfoDaoConfig.initIdentityScope(type);

        greenCustomHobbyDaoConfig = daoConfigMap.get(GreenCustomHobbyDao.class).clone();
        greenCustomHobbyDaoConfig.initIdentityScope(type);

        greenCustomIpDaoConfig = daoConfigMap.get(GreenCustomIpDao.class).clone();
        greenCustomIpDaoConfig.initIdentityScope(type);

        greenDownLoadDaoConfig = daoConfigMap.get(GreenDownLoadDao.class).clone();
        greenDownLoadDaoConfig.initIdentityScope(type);

        greenDownLoadSeasonDaoConfig = daoConfigMap.get(GreenDownLoadSeasonDao.class).clone();
        greenDownLoadSeasonDaoConfig.initIdentityScope(type);

        greenDownloadMusicEntityDaoConfig = daoConfigMap.get(GreenDownloadMusicEntityDao.class).clone();
        greenDownloadMusicEntityDaoConfig.initIdentityScope(type);

        greenEpisodeDaoConfig = daoConfigMap.get(GreenEpisodeDao.class).clone();
        greenEpisodeDaoConfig.initIdentityScope(type);

        greenGetStarEntityDaoConfig = daoConfigMap.get(GreenGetStarEntityDao.class).clone();
        greenGetStarEntityDaoConfig.initIdentityScope(type);

        greenLaunchLogEntityDaoConfig = daoConfigMap.get(GreenLaunchLogEntityDao.class).clone();
        greenLaunchLogEntityDaoConfig.initIdentityScope(type);

        greenMedalEntityDaoConfig = daoConfigMap.get(GreenMedalEntityDao.class).clone();
        greenMedalEntityDaoConfig.initIdentityScope(type);

        greenNewPlayLogEntityDaoConfig = daoConfigMap.get(GreenNewPlayLogEntityDao.class).clone();
        greenNewPlayLogEntityDaoConfig.initIdentityScope(type);

        greenPlayListRecordDaoConfig = daoConfigMap.get(GreenPlayListRecordDao.class).clone();
        greenPlayListRecordDaoConfig.initIdentityScope(type);

        greenPlayLogEntityDaoConfig = daoConfigMap.get(GreenPlayLogEntityDao.class).clone();
        greenPlayLogEntityDaoConfig.initIdentityScope(type);

        greenPlayRecordDaoConfig = daoConfigMap.get(GreenPlayRecordDao.class).clone();
        greenPlayRecordDaoConfig.initIdentityScope(type);

        greenSettingEntityDaoConfig = daoConfigMap.get(GreenSettingEntityDao.class).clone();
        greenSettingEntityDaoConfig.initIdentityScope(type);

        greenStartPlayEntityDaoConfig = daoConfigMap.get(GreenStartPlayEntityDao.class).clone();
        greenStartPlayEntityDaoConfig.initIdentityScope(type);

        greenUserInfoDaoConfig = daoConfigMap.get(GreenUserInfoDao.class).clone();
        greenUserInfoDaoConfig.initIdentityScope(type);

        greenVipInfoDaoConfig = daoConfigMap.get(GreenVipInfoDao.class).clone();
        greenVipInfoDaoConfig.initIdentityScope(type);

        searchKeywordEntityDaoConfig = daoConfigMap.get(SearchKeywordEntityDao.class).clone();
        searchKeywordEntityDaoConfig.initIdentityScope(type);

        // The entity for this DAO comes from the entity.reward subpackage. It goes through the
        // same clone-then-scope step as the others, and a missing map entry fails in the same way.
        eachAccumulatedDaoConfig = daoConfigMap.get(EachAccumulatedDao.class).clone();
        eachAccumulatedDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config copy has its identity scope. A greenDAO DAO
        // picks up the scope from its config when it is constructed, so the cache has to be in
        // place by then. Passing this ties each DAO to this session.
        durationDao = new DurationDao(durationDaoConfig, this);
        greenApiLogEntityDao = new GreenApiLogEntityDao(greenApiLogEntityDaoConfig, this);
        greenAudioPlayRecordDao = new GreenAudioPlayRecordDao(greenAudioPlayRecordDaoConfig, this);
        greenChildEntityDao = new GreenChildEntityDao(greenChildEntityDaoConfig, this);
        greenChildInfoDao = new GreenChildInfoDao(greenChildInfoDaoConfig, this);
        greenCustomHobbyDao = new GreenCustomHobbyDao(greenCustomHobbyDaoConfig, this);
        greenCustomIpDao = new GreenCustomIpDao(greenCustomIpDaoConfig, this);
        greenDownLoadDao = new GreenDownLoadDao(greenDownLoadDaoConfig, this);
        greenDownLoadSeasonDao = new GreenDownLoadSeasonDao(greenDownLoadSeasonDaoConfig, this);
        greenDownloadMusicEntityDao = new GreenDownloadMusicEntityDao(greenDownloadMusicEntityDaoConfig, this);
        greenEpisodeDao = new GreenEpisodeDao(greenEpisodeDaoConfig, this);
        greenGetStarEntityDao = new GreenGetStarEntityDao(greenGetStarEntityDaoConfig, this);
        greenLaunchLogEntityDao = new GreenLaunchLogEntityDao(greenLaunchLogEntityDaoConfig, this);
        greenMedalEntityDao = new GreenMedalEntityDao(greenMedalEntityDaoConfig, this);
        greenNewPlayLogEntityDao = new GreenNewPlayLogEntityDao(greenNewPlayLogEntityDaoConfig, this);
        greenPlayListRecordDao = new GreenPlayListRecordDao(greenPlayListRecordDaoConfig, this);
        greenPlayLogEntityDao = new GreenPlayLogEntityDao(greenPlayLogEntityDaoConfig, this);
        greenPlayRecordDao = new GreenPlayRecordDao(greenPlayRecordDaoConfig, this);
        greenSettingEntityDao = new GreenSettingEntityDao(greenSettingEntityDaoConfig, this);
        greenStartPlayEntityDao = new GreenStartPlayEntityDao(greenStartPlayEntityDaoConfig, this);
        greenUserInfoDao = new GreenUserInfoDao(greenUserInfoDaoConfig, this);
        greenVipInfoDao = new GreenVipInfoDao(greenVipInfoDaoConfig, this);
        searchKeywordEntityDao = new SearchKeywordEntityDao(searchKeywordEntityDaoConfig, this);
        eachAccumulatedDao = new EachAccumulatedDao(eachAccumulatedDaoConfig, this);

        // Each entity class is mapped to its DAO so that the base session can find the right DAO
        // from an entity's class. For example, insert(someDuration) resolves to durationDao.
        // Calling a generic method with an entity class that has no registration makes the base
        // session throw instead of falling back to anything.
        registerDao(Duration.class, durationDao);
        registerDao(GreenApiLogEntity.class, greenApiLogEntityDao);
        registerDao(GreenAudioPlayRecord.class, greenAudioPlayRecordDao);
        registerDao(GreenChildEntity.class, greenChildEntityDao);
        registerDao(GreenChildInfo.class, greenChildInfoDao);
        registerDao(GreenCustomHobby.class, greenCustomHobbyDao);
        registerDao(GreenCustomIp.class, greenCustomIpDao);
        registerDao(GreenDownLoad.class, greenDownLoadDao);
        registerDao(GreenDownLoadSeason.class, greenDownLoadSeasonDao);
        registerDao(GreenDownloadMusicEntity.class, greenDownloadMusicEntityDao);
        registerDao(GreenEpisode.class, greenEpisodeDao);
        registerDao(GreenGetStarEntity.class, greenGetStarEntityDao);
        registerDao(GreenLaunchLogEntity.class, greenLaunchLogEntityDao);
        registerDao(GreenMedalEntity.class, greenMedalEntityDao);
        registerDao(GreenNewPlayLogEntity.class, greenNewPlayLogEntityDao);
        registerDao(GreenPlayListRecord.class, greenPlayListRecordDao);
        registerDao(GreenPlayLogEntity.class, greenPlayLogEntityDao);
        registerDao(GreenPlayRecord.class, greenPlayRecordDao);
        registerDao(GreenSettingEntity.class, greenSettingEntityDao);
        registerDao(GreenStartPlayEntity.class, greenStartPlayEntityDao);
        registerDao(GreenUserInfo.class, greenUserInfoDao);
        registerDao(GreenVipInfo.class, greenVipInfoDao);
        registerDao(SearchKeywordEntity.class, searchKeywordEntityDao);
        registerDao(EachAccumulated.class, eachAccumulatedDao);
    }
    
    /**
     * This drops every cached entity from all 24 identity scopes. It does not touch the database
     * rows. After the call, a load by key reads the row again and returns a new object, so
     * references that callers still hold are no longer the instances later loads return. When the
     * session was built with IdentityScopeType.None, the configs have no scope and each call does
     * nothing.
     */
    public void clear() {
        durationDaoConfig.clearIdentityScope();
        greenApiLogEntityDaoConfig.clearIdentityScope();
        greenAudioPlayRecordDaoConfig.clearIdentityScope();
        greenChildEntityDaoConfig.clearIdentityScope();
        greenChildInfoDaoConfig.clearIdentityScope();
        greenCustomHobbyDaoConfig.clearIdentityScope();
        greenCustomIpDaoConfig.clearIdentityScope();
        greenDownLoadDaoConfig.clearIdentityScope();
        greenDownLoadSeasonDaoConfig.clearIdentityScope();
        greenDownloadMusicEntityDaoConfig.clearIdentityScope();
        greenEpisodeDaoConfig.clearIdentityScope();
        greenGetStarEntityDaoConfig.clearIdentityScope();
        greenLaunchLogEntityDaoConfig.clearIdentityScope();
        greenMedalEntityDaoConfig.clearIdentityScope();
        greenNewPlayLogEntityDaoConfig.clearIdentityScope();
        greenPlayListRecordDaoConfig.clearIdentityScope();
        greenPlayLogEntityDaoConfig.clearIdentityScope();
        greenPlayRecordDaoConfig.clearIdentityScope();
        greenSettingEntityDaoConfig.clearIdentityScope();
        greenStartPlayEntityDaoConfig.clearIdentityScope();
        greenUserInfoDaoConfig.clearIdentityScope();
        greenVipInfoDaoConfig.clearIdentityScope();
        searchKeywordEntityDaoConfig.clearIdentityScope();
        eachAccumulatedDaoConfig.clearIdentityScope();
    }

    /**
     * This returns the DAO created in the constructor, not a new one. Its cache is the same one
     * that clear() empties.
     */
    public DurationDao getDurationDao() {
        return durationDao;
    }

    public GreenApiLogEntityDao getGreenApiLogEntityDao() {
        return greenApiLogEntityDao;
    }

    public GreenAudioPlayRecordDao getGreenAudioPlayRecordDao() {
        return greenAudioPlayRecordDao;
    }

    public GreenChildEntityDao getGreenChildEntityDao() {
        return greenChildEntityDao;
    }

    public GreenChildInfoDao getGreenChildInfoDao() {
        return greenChildInfoDao;
    }

    public GreenCustomHobbyDao getGreenCustomHobbyDao() {
        return greenCustomHobbyDao;
    }

    public GreenCustomIpDao getGreenCustomIpDao() {
        return greenCustomIpDao;
    }

    public GreenDownLoadDao getGreenDownLoadDao() {
        return greenDownLoadDao;
    }

    public GreenDownLoadSeasonDao getGreenDownLoadSeasonDao() {
        return greenDownLoadSeasonDao;
    }

    /**
     * This DAO's config was cloned from the GreenDownloadMusicEntityDao entry, which is a
     * different key from the GreenDownLoadDao and GreenDownLoadSeasonDao entries. Each of these
     * three has its own cache.
     */
    public GreenDownloadMusicEntityDao getGreenDownloadMusicEntityDao() {
        return greenDownloadMusicEntityDao;
    }

    public GreenEpisodeDao getGreenEpisodeDao() {
        return greenEpisodeDao;
    }

    public GreenGetStarEntityDao getGreenGetStarEntityDao() {
        return greenGetStarEntityDao;
    }

    public GreenLaunchLogEntityDao getGreenLaunchLogEntityDao() {
        return greenLaunchLogEntityDao;
    }

    public GreenMedalEntityDao getGreenMedalEntityDao() {
        return greenMedalEntityDao;
    }

    public GreenNewPlayLogEntityDao getGreenNewPlayLogEntityDao() {
        return greenNewPlayLogEntityDao;
    }

    public GreenPlayListRecordDao getGreenPlayListRecordDao() {
        return greenPlayListRecordDao;
    }

    /**
     * There are two separate play-log DAOs, this one and getGreenNewPlayLogEntityDao. Each has its
     * own config copy and cache, so clearing or loading through one does not affect the other.
     */
    public GreenPlayLogEntityDao getGreenPlayLogEntityDao() {
        return greenPlayLogEntityDao;
    }

    public GreenPlayRecordDao getGreenPlayRecordDao() {
        return greenPlayRecordDao;
    }

    /**
     * Like every DAO here, it shares the session's database but keeps its own identity cache. Data
     * changed through another session or through raw SQL may not show up here until clear() is
     * called or the row is reloaded.
     */
    public GreenSettingEntityDao getGreenSettingEntityDao() {
        return greenSettingEntityDao;
    }

    public GreenStartPlayEntityDao getGreenStartPlayEntityDao() {
        return greenStartPlayEntityDao;
    }

    public GreenUserInfoDao getGreenUserInfoDao() {
        return greenUserInfoDao;
    }

    public GreenVipInfoDao getGreenVipInfoDao() {
        return greenVipInfoDao;
    }

    public SearchKeywordEntityDao getSearchKeywordEntityDao() {
        return searchKeywordEntityDao;
    }

    /**
     * This returns the DAO for the reward entity registered last in the constructor. Adding
     * another entity type means adding a config field, a clone-and-scope step, a DAO construction,
     * a registerDao call, a clearIdentityScope call and a getter like this one.
     */
    public EachAccumulatedDao getEachAccumulatedDao() {
        return eachAccumulatedDao;
    }

}
