/*
 * Stores the app's child records in a greenDAO table, where each row is keyed by a user token
 * (also passed as uTag) plus a child id. A state of 1 marks the current child and 0 marks the
 * others. Lookups of the current child go through findActiveChild; when no row is marked, it
 * promotes the first stored child. updateChildState, updateChildInfo and updateChildDetail also
 * hand the child id to the shared RetrofitManager when the state is 1. All callers share one
 * lazily built instance, and the methods at the end are plain delegates.
 */
package com.zalnenia.client.phone.utils;

import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenChildEntityDao;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.http.RetrofitManager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class ChildInfoDbManager {

    /**
     * Resolved once in the constructor. Several methods instead fetch the DAO again from
     * daoSession as a raw AbstractDao local, which hides this field inside those methods.
     */
    private final GreenChildEntityDao greenChildEntityDao;
    private final DaoSession daoSession;
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, not a half-built one.
     */
    private static volatile ChildInfoDbManager instance;

    private ChildInfoDbManager() {
        // Both fields are captured on the first getInstance call and kept for the whole life of
        // the singleton.
        this.daoSession = ZalneNiaApplication.getAppContext().i();
        this.greenChildEntityDao = daoSession.getGreenChildEntityDao();
    }

    public static ChildInfoDbManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (ChildInfoDbManager.class) {
                if (instance == null) {
                    instance = new ChildInfoDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空所有小孩数据
     */
    public void deleteAll() {
        // Removes the rows of every token, not just the current user's.
        greenChildEntityDao.deleteAll();
    }

    /**
     * 查找当前状况为1的小孩
     */
    public GreenChildEntity findActiveChild(String token) {
        // The limit(1) makes unique() return a single row even if several children of the token
        // carry state 1.
        GreenChildEntity unique = greenChildEntityDao.queryBuilder().where(
                GreenChildEntityDao.Properties.Token.eq(token),
                GreenChildEntityDao.Properties.State.eq(1))
                .limit(1).build().unique();
        //如果是unique为null，需要获取第一个
        if (unique == null) {
            // Example: a token has rows A and B, both with state 0. The query above finds nothing,
            // so A, the first row the list returns, is chosen and given state 1.
            List<GreenChildEntity> greenChildEntities = queryChildListByToken(token);
            if (greenChildEntities != null && !greenChildEntities.isEmpty()) {
                unique = greenChildEntities.get(0);
                // Stores state 1 so later calls hit the first query directly, and sets
                // RetrofitManager's child id. No other row needs resetting, because the query
                // above found none with state 1.
                updateChildState(unique.getChdId(), token, 1);
            }
        }
        return unique;
    }

    public String getChildId(String token) {
        GreenChildEntity greenChildEntity = findActiveChild(token);
        // A token with no stored children gives the string "0", not null.
        return greenChildEntity == null ? "0" : greenChildEntity.getChdId();
    }

    /**
     * 插入小孩集合
     */
    public void insertChildList(List<ChildInfo> childInfoList) {
        // Only the list returned by HomeDataUtil.handleChildDataList is stored. It receives the
        // saved uTagChdId, so the rows may differ from the input list.
        List<ChildInfo> childInfos = HomeDataUtil.handleChildDataList(childInfoList,
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId());
        if (childInfos != null && !childInfos.isEmpty()) {
            for (int i = 0; i < childInfos.size(); i++) {
                ChildInfo childInfo = childInfos.get(i);
                GreenChildEntity childEntity = new GreenChildEntity();
                // A null id lets greenDAO assign a new key. Each call therefore adds rows and
                // never replaces existing ones, so passing the same list twice stores each child
                // twice unless deleteAll ran first.
                childEntity.setId(null);
                childEntity.setChdId(childInfo.getChdId());
                childEntity.setAvatarUrl(childInfo.getAvatarUrl());
                childEntity.setNickName(childInfo.getNickName());
                childEntity.setBirthday(childInfo.getBirthday());
                childEntity.setGender(childInfo.getGender());
                childEntity.setNowMonths(childInfo.getNowMonths());
                // The state is copied as delivered, and RetrofitManager is not updated here.
                childEntity.setState(childInfo.getState());
                childEntity.setSpokenDescp(childInfo.getSpokenDescp());
                childEntity.setReadDescp(childInfo.getReadDescp());
                childEntity.setListenDescp(childInfo.getListenDescp());
                // The token comes from TokenPrefs.getUtag, not from a parameter as it does in
                // insertChildInfo.
                childEntity.setToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
                childEntity.setChdAgeDays(childInfo.getChdAgeDays());
                greenChildEntityDao.insert(childEntity);
            }
        }
    }

    public GreenChildEntity insertChildInfo(ChildInfo childInfo, String uTag) {
        Log.d("baseActivity", "---insertBabyInfoDb--single-- ");
        final AbstractDao greenChildEntityDao = daoSession.getGreenChildEntityDao();
        // Arguments are positional. Swapping two String values still compiles but writes them into
        // the wrong columns, so this order must follow the entity constructor.
        GreenChildEntity childEntity = new GreenChildEntity(
                null,
                childInfo.getBirthday(),
                childInfo.getGender(),
                childInfo.getNickName(),
                uTag,
                childInfo.getChdId(),
                childInfo.getNowMonths(),
                childInfo.getState(),
                childInfo.getAvatarUrl(),
                childInfo.getListenDescp(),
                childInfo.getReadDescp(),
                childInfo.getSpokenDescp(),
                childInfo.getChdAgeDays());
        greenChildEntityDao.insert(childEntity);
        return childEntity;
    }

    /**
     * 获取当前孩子
     */
    public ChildInfo getChildInfo(String token) {
        // Any exception becomes null, so a caller cannot tell a missing child from a failed read.
        try {
            GreenChildEntity currentChild = findActiveChild(token);
            if (currentChild == null) {
                return null;
            }
            // Only the display fields are copied. chdId, state and nowMonths stay unset on the
            // returned object.
            ChildInfo childInfo = new ChildInfo();
            childInfo.setBirthday(currentChild.getBirthday());
            childInfo.setGender(currentChild.getGender());
            childInfo.setNickName(currentChild.getNickName());
            childInfo.setAvatarUrl(currentChild.getAvatarUrl());
            childInfo.setListenDescp(currentChild.getListenDescp());
            childInfo.setSpokenDescp(currentChild.getSpokenDescp());
            childInfo.setReadDescp(currentChild.getReadDescp());
            childInfo.setChdAgeDays(currentChild.getChdAgeDays());
            return childInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据Token查询小孩列表
     */
    public List<GreenChildEntity> queryChildListByToken(String token) {
        Log.d("baseActivity", "---queryBabyInfoDbList--uTag: " + token);
        final AbstractDao greenChildEntityDao = daoSession.getGreenChildEntityDao();
        // No orderBy is given, so the order is whatever SQLite returns, and findActiveChild's
        // fallback picks whichever row comes first.
        List<GreenChildEntity> childEntityList = greenChildEntityDao.queryBuilder()
                .where(GreenChildEntityDao.Properties.Token.eq(token)).build().list();
        Log.d("baseActivity", "---queryBabyInfoDbList--size: " + childEntityList.size());
        return childEntityList;
    }

    /**
     * 根据Token与ChildId更新小孩状态
     *
     * @param token    token
     * @param childId  当前用户childId
     * @param curState 0为非当前孩子,1为当前孩子
     */
    public void updateChildInfo(String nickName, int gender, String birth, String childId, String token, int curState) {
        Log.d("baseActivity", "---updateChildState---chdId: " + childId + "---state: " + curState);
        final AbstractDao greenChildEntityDao = daoSession.getGreenChildEntityDao();
        GreenChildEntity queryChild = (GreenChildEntity) greenChildEntityDao.queryBuilder()
                .where(GreenChildEntityDao.Properties.Token.eq(token),
                        GreenChildEntityDao.Properties.ChdId.eq(childId))
                .limit(1).build().unique();
        // When no row matches, nothing is written even though the log says insert. A state of 1
        // still reaches RetrofitManager below.
        if (queryChild == null) {
            Log.d("baseActivity", "---updateChildState---insert---");
        } else {
            Log.d("baseActivity", "---updateChildState---update---");
            // Only this row changes, so setting 1 here does not reset another child of the token
            // that already has state 1.
            queryChild.setState(curState);
            queryChild.setNickName(nickName);
            queryChild.setBirthday(birth);
            queryChild.setGender(gender);
            greenChildEntityDao.update(queryChild);
        }
        // Runs whether or not a row was found.
        if (curState == 1) {
            RetrofitManager.getInstance().setChildId(childId);
        }
    }

    /**
     * 根据Token与ChildId更新小孩状态
     *
     * @param token    token
     * @param childId  当前用户childId
     * @param curState 0为非当前孩子,1为当前孩子
     */
    public void updateChildState(String childId, String token, int curState) {
        Log.d("baseActivity", "---updateChildState---chdId: " + childId + "---state: " + curState);
        final AbstractDao greenChildEntityDao = daoSession.getGreenChildEntityDao();
        GreenChildEntity queryChild = (GreenChildEntity) greenChildEntityDao.queryBuilder()
                .where(GreenChildEntityDao.Properties.Token.eq(token),
                        GreenChildEntityDao.Properties.ChdId.eq(childId)).limit(1).build().unique();
        if (queryChild == null) {
            Log.d("baseActivity", "---updateChildState---insert---");
        } else {
            Log.d("baseActivity", "---updateChildState---update---");
            // As in updateChildInfo, other rows keep their state.
            queryChild.setState(curState);
            greenChildEntityDao.update(queryChild);
        }
        if (curState == 1) {
            RetrofitManager.getInstance().setChildId(childId);
        }
    }

    /**
     * Overwrites every editable column with the given arguments, including the three descp texts.
     * Passing null for a field stores null.
     */
    public void updateChildDetail(String nickName, String avatarUrl, int gender, int nowMonths, int chdAgeDays,
                                  String birthday, String chdId, String token, int state,
                                  String listenDescp, String readDescp, String spokenDescp) {
        Log.d("baseActivity", "---updateChildState---chdId: " + chdId + "---state: " + state);
        final AbstractDao greenChildEntityDao = daoSession.getGreenChildEntityDao();
        GreenChildEntity queryChild = (GreenChildEntity) greenChildEntityDao.queryBuilder()
                .where(GreenChildEntityDao.Properties.Token.eq(token),
                        GreenChildEntityDao.Properties.ChdId.eq(chdId)).limit(1).build().unique();
        if (queryChild == null) {
            Log.d("baseActivity", "---updateChildState---insert---");
        } else {
            Log.d("baseActivity", "---updateChildState---update---");
            queryChild.setState(state);
            queryChild.setNickName(nickName);
            queryChild.setAvatarUrl(avatarUrl);
            queryChild.setBirthday(birthday);
            queryChild.setGender(gender);
            queryChild.setNowMonths(nowMonths);
            queryChild.setChdAgeDays(chdAgeDays);
            queryChild.setListenDescp(listenDescp);
            queryChild.setSpokenDescp(spokenDescp);
            queryChild.setReadDescp(readDescp);

            greenChildEntityDao.update(queryChild);
        }
        if (state == 1) {
            RetrofitManager.getInstance().setChildId(chdId);
        }
    }

    /**
     * 更新数据库孩子
     *
     * @param childInfo 当前孩子的信息
     */
    public void saveCurrentChild(ChildInfo childInfo, String uTag) {
        final AbstractDao greenChildEntityDao = daoSession.getGreenChildEntityDao();
        // The row is matched on uTag and the child's own id. getChildById, by contrast, matches on
        // the id alone.
        GreenChildEntity queryChild = (GreenChildEntity) greenChildEntityDao.queryBuilder()
                .where(GreenChildEntityDao.Properties.Token.eq(uTag),
                        GreenChildEntityDao.Properties.ChdId.eq(childInfo.getChdId()))
                .limit(1).build().unique();
        if (queryChild == null) {
            Log.d("baseActivity", "---updateCurrentChildEntity---insert---");
            // The helper builds the new row, including its state. This branch does not touch the
            // state of the other children.
            final GreenChildEntity childEntity = HomeDataUtil.toGreenChildEntity(childInfo, uTag);
            greenChildEntityDao.insert(childEntity);
        } else {
            Log.d("baseActivity", "---updateCurrentChildEntity---update---");
            queryChild.setChdId(childInfo.getChdId());
            queryChild.setAvatarUrl(childInfo.getAvatarUrl());
            queryChild.setNickName(childInfo.getNickName());
            queryChild.setBirthday(childInfo.getBirthday());
            queryChild.setGender(childInfo.getGender());
            queryChild.setNowMonths(childInfo.getNowMonths());
            // 当前孩子以应用记录的 uTagChdId 为准，编辑其他孩子不改变当前孩子
            String currentChdId = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId();
            // Example: rows A, B and C, with uTagChdId "B", while A is being edited. The loop
            // writes 0 to A, 1 to B and 0 to C.
            for (GreenChildEntity child : queryChildListByToken(uTag)) {
                child.setState(currentChdId.equals(child.getChdId()) ? 1 : 0);
                greenChildEntityDao.update(child);
            }
            // The update path leaves the descp fields and chdAgeDays as stored, and it never calls
            // RetrofitManager.setChildId.
            queryChild.setState(currentChdId.equals(queryChild.getChdId()) ? 1 : 0);
            // Written after the loop so the edited fields on queryChild are the last values stored
            // for this row, even if the loop wrote a separately loaded copy of it.
            greenChildEntityDao.update(queryChild);
        }
    }

    /**
     * 按用户 tag 查询当前小孩
     */
    public GreenChildEntity getChild(String uTag) {
        return findActiveChild(uTag);
    }

    /**
     * 按小孩 ID 查询，没有时为 null
     */
    public GreenChildEntity getChildById(String chdId) {
        // Matches the id across all tokens. If one child id is stored under two tokens, either of
        // those rows may be returned.
        return greenChildEntityDao.queryBuilder()
                .where(GreenChildEntityDao.Properties.ChdId.eq(chdId))
                .limit(1).build().unique();
    }

    /**
     * This method and those below only delegate and add no behaviour of their own.
     */
    public GreenChildEntity queryChild(String chdId) {
        return getChildById(chdId);
    }

    public GreenChildEntity getCurrentChild(String token) {
        return findActiveChild(token);
    }

    public GreenChildEntity getChildByTag(String token) {
        return findActiveChild(token);
    }

    public List<GreenChildEntity> getChildList(String token) {
        return queryChildListByToken(token);
    }

    public List<GreenChildEntity> getGreenChildList(String token) {
        return queryChildListByToken(token);
    }

    /**
     * Adds rows without clearing, just like insertChildList.
     */
    public void saveChildren(List<ChildInfo> childInfoList) {
        insertChildList(childInfoList);
    }

    /**
     * Clears the table for every token.
     */
    public void clear() {
        deleteAll();
    }
}
