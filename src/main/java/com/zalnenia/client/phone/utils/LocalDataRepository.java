/*
 * Caches the signed-in user's profile, medals and earned stars in greenDAO tables reached through
 * the application's DaoSession. User and medal rows are keyed to the token read from TokenPrefs on
 * every call, so their reads return only rows written under the current token. Each save follows
 * the same pattern: build a fresh entity with a null key, look up an existing row, then either
 * insert or copy the found key onto the new entity and update. Stars are matched by origin id and
 * scene instead of by token, and the star reads return rows stored under any token.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenGetStarEntity;
import com.zalnenia.client.phone.entity.GreenMedalEntity;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenGetStarEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenMedalEntityDao;
import com.zalnenia.client.phone.greendao.gen.GreenUserInfoDao;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.user.BindUserInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalDataRepository {
    /**
     * Taken once from the application at construction; every DAO used here comes from this
     * session.
     */
    private final DaoSession daoSession;
    private static LocalDataRepository instance;

    private LocalDataRepository() {
        ZalneNiaApplication application = getApplication();
        daoSession = application.getDaoSession();
    }

    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getInstance();
    }

    /**
     * Lazily creates the single instance on first call; the application must already hold its
     * DaoSession, because the constructor reads it.
     */
    public static LocalDataRepository getInstance() {
        if (instance == null) {
            synchronized (LocalDataRepository.class) {
                instance = new LocalDataRepository();
            }
        }
        return instance;
    }

    //userInfo
    public void saveUserInfo(BindUserInfo userInfo) {
        if (userInfo == null) return;
        GreenUserInfoDao userInfoDao = daoSession.getGreenUserInfoDao();
        // The null key lets the database assign one on insert; on the update path the cached row's
        // key is copied in, so update rewrites that row instead of leaving two profiles for one
        // token.
        GreenUserInfo greenUserInfo = new GreenUserInfo(null,
                getToken(),
                userInfo.getMobile(),
                userInfo.getAvatar(),
                0,
                userInfo.getNickname());
        // Looks up the profile stored under the current token, which decides insert versus update.
        GreenUserInfo userInfoCache = getUserInfo();
        if (userInfoCache != null) {
            greenUserInfo.setId(userInfoCache.getId());
            userInfoDao.update(greenUserInfo);
        } else userInfoDao.insert(greenUserInfo);
    }

    public void updateAvatarUrl(String url) {
        if (url == null) {
            return;
        }
        GreenUserInfoDao userInfoDao = daoSession.getGreenUserInfoDao();
        GreenUserInfo userInfoCache = getUserInfo();
        // Does nothing when no profile exists for the current token, so the avatar is only kept
        // after saveUserInfo has run for that token.
        if (userInfoCache == null) return;
        userInfoCache.setAvatarUrl(url);
        userInfoDao.update(userInfoCache);
    }

    public GreenUserInfo getUserInfo() {
        // limit(1) keeps unique() from seeing more than one row; with no match it returns null,
        // which the save and update methods use to pick their branch.
        return daoSession.getGreenUserInfoDao().queryBuilder()
                .where(GreenUserInfoDao.Properties.Token.eq(getToken()))
                .limit(1)
                .build()
                .unique();
    }

    public void clearUserInfo() {
        // Removes profiles for every token, not only the current one.
        daoSession.getGreenUserInfoDao().deleteAll();
    }


    //medals
    public void saveMedals(List<MedalEntity> infoList) {
        if (infoList == null) return;
        GreenMedalEntityDao medalEntityDao = daoSession.getGreenMedalEntityDao();
        for (MedalEntity info : infoList) {
            // A null element ends the whole method, so elements after it are not saved.
            if (info == null) return;
            GreenMedalEntity greenMedalEntity = new GreenMedalEntity(null,
                    getToken(),
                    info.getCreated(),
                    info.getDescp(),
                    info.getId(),
                    info.getName(),
                    info.getReachDate(),
                    info.getReachNo(),
                    info.getReachNum(),
                    info.getReachStatus(),
                    info.getReachTime(),
                    info.getReachYes(),
                    info.getType());
            // IdX holds the medal's own id while Id is the local row key; matching on IdX plus
            // token makes repeat saves of one medal update a single row per token.
            GreenMedalEntity greenInfo = medalEntityDao.queryBuilder()
                    .where(GreenMedalEntityDao.Properties.IdX.eq(info.getId()),
                            GreenMedalEntityDao.Properties.Token.eq(getToken()))
                    .limit(1)
                    .build()
                    .unique();
            if (greenInfo == null) {
                // The new entity's key is null, so save inserts a new row here.
                medalEntityDao.save(greenMedalEntity);
            } else {
                greenMedalEntity.setId(greenInfo.getId());
                medalEntityDao.update(greenMedalEntity);
            }
        }
    }

    public void deleteMedal(int medalId) {
        GreenMedalEntityDao medalEntityDao = daoSession.getGreenMedalEntityDao();
        // medalId is matched against IdX, and the row is then deleted by its local key.
        GreenMedalEntity medalEntity = medalEntityDao.queryBuilder()
                .where(GreenMedalEntityDao.Properties.IdX.eq(medalId),
                        GreenMedalEntityDao.Properties.Token.eq(getToken()))
                .limit(1)
                .build()
                .unique();
        if (medalEntity != null) {
            medalEntityDao.deleteByKey(medalEntity.getId());
        }
    }

    public List<MedalEntity> getMedals() {
        List<MedalEntity> medalEntityList = new ArrayList<>();

        List<GreenMedalEntity> greenMedalEntityList = daoSession.getGreenMedalEntityDao().queryBuilder()
                .where(GreenMedalEntityDao.Properties.Token.eq(getToken()))
                .build()
                .list();

        if (greenMedalEntityList != null) {
            for (GreenMedalEntity info : greenMedalEntityList) {
                // IdX is handed back as the medal id, so callers get the same id they saved.
                MedalEntity medalEntity = new MedalEntity(
                        info.getCreated(),
                        info.getDescp(),
                        info.getIdX(),
                        info.getName(),
                        info.getReachDate(),
                        info.getReachNo(),
                        info.getReachNum(),
                        info.getReachStatus(),
                        info.getReachTime(),
                        info.getReachYes(),
                        info.getType());

                medalEntityList.add(medalEntity);
            }
        }
        return medalEntityList;
    }

    //stars
    public void saveStar(GetStarBody body) {
        if (body == null) return;
        GreenGetStarEntity starEntity = new GreenGetStarEntity(null,
                body.getOriginId(),
                body.getClassBegin(),
                body.getClassEnd(),
                body.getOriginScene(),
                getToken()
        );
        GreenGetStarEntityDao starEntityDao = daoSession.getGreenGetStarEntityDao();
        // A star is identified by origin id and scene only, so saving the same pair under another
        // token overwrites that row and the token stored with it.
        GreenGetStarEntity greenStarEntity = starEntityDao.queryBuilder()
                .where(GreenGetStarEntityDao.Properties.OriginId.eq(body.getOriginId()),
                        GreenGetStarEntityDao.Properties.OriginScene.eq(body.getOriginScene()))
                .limit(1)
                .build()
                .unique();
        if (greenStarEntity != null) {
            starEntity.setId(greenStarEntity.getId());
            starEntityDao.update(starEntity);
        } else starEntityDao.insert(starEntity);
    }

    public void updateStarEntity(GreenGetStarEntity entity) {
        GreenGetStarEntityDao entityDao = daoSession.getGreenGetStarEntityDao();
        // The entity is re-stamped with the current token; it must already carry a row key for
        // update to find its row.
        entity.setUTag(getToken());
        entityDao.update(entity);
    }

    public int countStars() {
        List<GreenGetStarEntity> stars = getAllStars();
        int count = 0;
        if (stars != null) {
            for (GreenGetStarEntity star : stars) {
                // Stars whose scene is "twoPF" are not counted, and getAllStars has no token
                // filter, so rows from every token count.
                if (!"twoPF".equals(star.getOriginScene()))
                    count++;
            }
        }
        return count;
    }

    public void clearStarEntities() {
        daoSession.getGreenGetStarEntityDao().deleteAll();
    }

    /**
     * Builds one bean per stored star for the origin; "twoPF" beans keep the bean's initial num,
     * all others get 1.
     */
    public List<DayClassEntity.StarVOSBean> buildStarList(String originId) {
        List<DayClassEntity.StarVOSBean> starVOSList = new ArrayList<>();
        List<GreenGetStarEntity> stars = getStarsByOrigin(originId);
        if (stars != null) {
            for (GreenGetStarEntity obj : stars) {
                DayClassEntity.StarVOSBean bean = new DayClassEntity.StarVOSBean();
                String originScene = obj.getOriginScene();
                bean.setOriginScene(originScene);
                if (!"twoPF".equals(originScene)) {
                    bean.setNum(1);
                }
                starVOSList.add(bean);
            }
        }
        return starVOSList;
    }

    public List<GreenGetStarEntity> getAllStars() {
        // Returns every stored star regardless of token.
        return daoSession.getGreenGetStarEntityDao().queryBuilder().build().list();
    }

    public List<GreenGetStarEntity> getStarsByOrigin(String originId) {
        // Filters by origin id only, not by token or scene.
        return daoSession.getGreenGetStarEntityDao().queryBuilder()
                .where(GreenGetStarEntityDao.Properties.OriginId.eq(originId))
                .build().list();
    }

    public String getToken() {
        // Read fresh on each call, so a token change takes effect on the next query without
        // rebuilding the repository.
        return TokenPrefs.getInstance(getApplication()).getToken();
    }
}
