/*
 * Keeps one setting record per user token in a greenDAO table of GreenSettingEntity rows, found
 * through their Token column. Each public method first returns early on an empty token. It then
 * calls queryByToken and deletes, converts or writes the matched row. Saving reuses a found row's
 * id, so repeated saves for a token update one row instead of adding more.
 */
package com.zalnenia.client.phone.utils.setting;

import android.text.TextUtils;

import com.zalnenia.client.phone.entity.GreenSettingEntity;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenSettingEntityDao;
import com.zalnenia.library.bean.setting.SettingEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoSettingStore implements SettingStore {
    private final DaoSession daoSession;

    public GreenDaoSettingStore(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private GreenSettingEntityDao getDao() {
        return daoSession.getGreenSettingEntityDao();
    }

    /**
     * limit(1) caps the query at one row, so unique() yields that row, or null when the token has
     * no row.
     */
    private GreenSettingEntity queryByToken(String userToken) {
        QueryBuilder<GreenSettingEntity> queryBuilder = getDao().queryBuilder();
        return queryBuilder.where(GreenSettingEntityDao.Properties.Token.eq(userToken)).limit(1).build().unique();
    }

    @Override
    public void deleteByToken(String userToken) {
        if (TextUtils.isEmpty(userToken)){
            return;
        }
        GreenSettingEntity oldSetting = queryByToken(userToken);
        if (oldSetting != null) {
            // Removes only the matched row, by its primary key; an unknown token deletes nothing.
            getDao().deleteByKey(oldSetting.getId());
        }
    }

    @Override
    public SettingEntity getByToken(String userToken) {
        if (TextUtils.isEmpty(userToken)){
            return null;
        }
        GreenSettingEntity greenSettingEntity = queryByToken(userToken);
        if (greenSettingEntity == null) {
            return null;
        }
        // Only the setting JSON and the user id are copied out; the row id and token stay in the
        // database.
        SettingEntity entity = new SettingEntity();
        entity.setSettingInfo(greenSettingEntity.getSettingInfo());
        entity.setUserId(greenSettingEntity.getUserId());
        return entity;
    }

    @Override
    public void saveByToken(SettingEntity settingEntity, String userToken) {
        // A blank setting JSON is never written, so such a save leaves any existing row as it was.
        if (settingEntity == null|| TextUtils.isEmpty(settingEntity.getSettingInfo())||TextUtils.isEmpty(userToken)){
            return;
        }
        GreenSettingEntity oldSetting = queryByToken(userToken);
        // A null id lets greenDAO assign a new key when the row is inserted.
        GreenSettingEntity greenSettingEntity = new GreenSettingEntity(null,
                settingEntity.getSettingInfo(), settingEntity.getUserId(),userToken);
        AbstractDao dao = getDao();
        if (oldSetting == null) {
            dao.insert(greenSettingEntity);
        } else {
            // Copying the old id makes update() overwrite the same row, keeping one row per token.
            greenSettingEntity.setId(oldSetting.getId());
            dao.update(greenSettingEntity);
        }
    }
}
