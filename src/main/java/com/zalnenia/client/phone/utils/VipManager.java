/*
 * Answers membership questions by reading the GreenVipInfo row whose token column equals the
 * TokenPrefs utag, querying the database on each call rather than caching flags. saveUserInfo is
 * the only writer: it forwards the data to LocalDataRepository, keeps it in memory for
 * getUserInfo, and inserts or updates that row. Login is judged from a different TokenPrefs value,
 * the token. As a result a user can be logged in with no row, which isFreeUser treats as not free.
 * Most checks and getters below reduce to isFreeUser, isVipActive or the raw vip and svip fields.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.gen.GreenVipInfoDao;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.DateUtils;

import java.text.ParseException;

/**
 * VIP 权限管理单例，统一处理访客/VIP/SVIP 用户的权限判定逻辑。
 * <p>
 * 状态依赖 Greendao 持久化的 GreenVipInfo（按 token 查询），
 * 除最近保存的 userInfo 外不缓存用户态变量。
 */
public class VipManager {

    private static VipManager instance = null;
    private final DaoSession daoSession;
    private final GreenVipInfoDao greenVipInfoDao;
    /**
     * Set only by saveUserInfo and never reloaded, so getUserInfo returns null in a new process
     * until the next save.
     */
    private BindUserInfo userInfo;

    private VipManager() {
        // Both DAO references come from the application's session when the instance is built.
        daoSession = ZalneNiaApplication.getAppContext().i();
        greenVipInfoDao = daoSession.getGreenVipInfoDao();
    }

    public static VipManager getInstance() {
        if (instance == null) {
            synchronized (VipManager.class) {
                instance = new VipManager();
            }
        }
        return instance;
    }

    /**
     * type=1 且为免费用户时返回 true。
     */
    public boolean isVipGated(int type) {
        // Only free users are gated. A logged-in user whose row has vip=1 but an expired vipEnd
        // gets false here, while isVipRestrictedForType(1) gives true.
        return type == 1 && isFreeUser();
    }

    /**
     * 判断是否属于免费/访客用户：
     * - 未登录：返回 true；
     * - 已登录：已缓存 VIP 信息且 vip=0 时返回 true。
     */
    public boolean isFreeUser() {
        if (!isLoggedIn()) {
            return true;
        }

        GreenVipInfo vipInfo = queryVipInfo();
        // A logged-in user with no row gets false, so that user is not treated as free until a
        // vip=0 row exists.
        return vipInfo != null && vipInfo.getVip() == 0;
    }

    /**
     * 从 Greendao 查询当前 token 对应的 VIP 信息。
     * 返回 null 表示尚未缓存。
     */
    public GreenVipInfo queryVipInfo() {
        // limit(1) keeps unique() from throwing when several rows share the utag. getToken is read
        // per call, so switching accounts changes which row is found.
        return daoSession.getGreenVipInfoDao()
                .queryBuilder()
                .where(GreenVipInfoDao.Properties.Token.eq(getToken()))
                .limit(1)
                .build()
                .unique();
    }

    /**
     * 保存用户信息：
     * 1. 交给 LocalDataRepository 保存；
     * 2. 写入 Greendao 数据库，不存在则新建记录，已存在则按原 id 更新。
     */
    public void saveUserInfo(BindUserInfo userInfo) {
        if (userInfo != null) {

            // The repository save and the in-memory copy happen before the database write, so they
            // stand even if the update below throws.
            LocalDataRepository.getInstance().saveUserInfo(userInfo);
            this.userInfo = userInfo;
            // A null id makes insert assign a new key. For an update, the old row's id is copied
            // in so the existing row is overwritten instead of duplicated.
            GreenVipInfo info = new GreenVipInfo(null, getToken(), userInfo.getMobile(),
                    userInfo.getVip(), userInfo.getType(), userInfo.getVipEnd(), userInfo.getSvip(),
                    userInfo.getSvipEffect(), userInfo.getSvipEnd(), userInfo.getSvipTotal(),
                    userInfo.getSvipType(), userInfo.getVipEffect(), userInfo.getVipTotal(),
                    userInfo.getRgtDays());

            GreenVipInfoDao greenVipInfoDao = daoSession.getGreenVipInfoDao();

            GreenVipInfo oldInfo = queryVipInfo();
            if (oldInfo == null) {
                greenVipInfoDao.insert(info);
            } else {
                info.setId(oldInfo.getId());
                try {
                    // An exception here is printed and swallowed, so callers are not told the
                    // update failed.
                    greenVipInfoDao.update(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 判断 SVIP 是否在有效期内。
     * 有效期以 svipEnd 为截止日期，到期当日 23:59:59 前仍有效；
     * 时间比较使用服务器校验时间（DateUtils.getServerVerifyTimeMillis）。
     */
    public boolean isSvipActive() {
        GreenVipInfo vipInfo = queryVipInfo();
        if (vipInfo != null && vipInfo.getSvip() == 1 && !TextUtils.isEmpty(vipInfo.getSvipEnd())) {

            String svipEnd = vipInfo.getSvipEnd();
            try {
                // Appending 23:59:59 keeps the membership valid through its whole last day: an end
                // date is compared as its final second against the server-verified time.
                java.util.Date end = DateUtils.stringToDate(svipEnd + " 23:59:59",
                        "yyyy-MM-dd HH:mm:ss");
                long timeMills = DateUtils.getServerVerifyTimeMillis();
                if (end.getTime() >= timeMills) {
                    return true;
                }
            } catch (ParseException e) {
                // An unparsable date is printed and falls through to false, counting as inactive.
                e.printStackTrace();
            }

        }

        return false;
    }

    /**
     * 判断当前 VIP 订阅是否在有效期内，逻辑同 isSvipActive。
     */
    public boolean isVipActive() {
        GreenVipInfo vipInfo = queryVipInfo();
        if (vipInfo != null && vipInfo.getVip() == 1 && !TextUtils.isEmpty(vipInfo.getVipEnd())) {

            String vipEnd = vipInfo.getVipEnd();
            try {
                java.util.Date end = DateUtils.stringToDate(vipEnd + " 23:59:59",
                        "yyyy-MM-dd HH:mm:ss");
                long timeMills = DateUtils.getServerVerifyTimeMillis();
                if (end.getTime() >= timeMills) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return false;
    }

    /**
     * 清除全部已缓存的 VIP 信息。
     */
    public void clearVipInfo() {
        // Deletes rows for every utag, not only the current one.
        daoSession.getGreenVipInfoDao().deleteAll();
    }

    public int getRgtDays() {
        GreenVipInfo info = queryVipInfo();
        return info != null ? info.getRgtDays() : 0;
    }

    public int getSvipEffect() {
        GreenVipInfo info = queryVipInfo();
        return info != null ? info.getSvipEffect() : 0;
    }

    public int getSvip() {
        GreenVipInfo info = queryVipInfo();
        return info != null ? info.getSvip() : 0;
    }

    public int getSvipType() {
        GreenVipInfo info = queryVipInfo();
        return info != null ? info.getSvipType() : 0;
    }

    /**
     * 获取当前用户的 token（从 TokenPrefs 读取），用作 GreenVipInfo 的查询键。
     */
    public String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
    }

    public int getVipEffect() {
        GreenVipInfo info = queryVipInfo();
        return info != null ? info.getVipEffect() : 0;
    }

    public BindUserInfo getUserInfo() {
        return userInfo;
    }

    public int getVip() {
        GreenVipInfo vipInfo = queryVipInfo();
        return vipInfo != null ? vipInfo.getVip() : 0;
    }

    public int getVipType() {
        GreenVipInfo vipInfo = queryVipInfo();
        return vipInfo != null ? vipInfo.getVipType() : 0;
    }

    /**
     * 判断 VIP 到期日是否不早于 2019-05-01。
     */
    public boolean hasVipAfter2019() {
        GreenVipInfo vipInfo = queryVipInfo();
        if (vipInfo != null && vipInfo.getVip() == 1 && !TextUtils.isEmpty(vipInfo.getVipEnd())) {

            String vipEnd = vipInfo.getVipEnd();
            try {
                // Only the end date is compared, against a fixed cutoff rather than the current
                // time, so an expired membership ending after the cutoff still returns true.
                java.util.Date end = DateUtils.stringToDate(vipEnd, "yyyy-MM-dd");
                java.util.Date startTime = DateUtils.stringToDate("2019-05-01", "yyyy-MM-dd");

                if (end.getTime() >= startTime.getTime()) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * type=1 且（免费用户或 VIP 未在有效期内）时返回 true。
     */
    public boolean isVipRestrictedForType(int type) {
        // Example: logged in with vip=1 but vipEnd passed gives isFreeUser false and isVipActive
        // false, so the result is true.
        return type == 1 && (isFreeUser() || !isVipActive());
    }

    public boolean isRestricted() {
        return isFreeUser() || !isVipActive();
    }

    /**
     * 判断指定类型的内容是否对当前用户受限：
     * - type=2：不受限；
     * - 其他：免费用户或非有效 VIP 用户受限。
     */
    public boolean isRestrictedForType(int type) {
        // Every type other than 2 counts, so types 0 and 1 are both restricted for a user without
        // active VIP.
        return type != 2 && (isFreeUser() || !isVipActive());
    }

    /**
     * 判断是否已登录（token 非空即视为已登录）。
     */
    public boolean isLoggedIn() {
        // Reads TokenPrefs.getToken, whereas rows are looked up by getUtag through this class's
        // getToken.
        String token = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
        return !TextUtils.isEmpty(token);
    }

    public boolean isSvip() {
        GreenVipInfo vipInfo = queryVipInfo();
        // Either condition suffices, unlike isPremiumSvip, which needs both. svipEnd is not
        // checked, so an expired SVIP with svip=1 still returns true.
        return vipInfo != null && (vipInfo.getSvipType() == 2 || vipInfo.getSvip() == 1);
    }

    /**
     * svipType=2 或 svip=1 时返回 true（与 isSvip 相同）。
     */
    public boolean hasSvipPrivilege() {
        GreenVipInfo vipInfo = queryVipInfo();
        return vipInfo != null && (vipInfo.getSvipType() == 2 || vipInfo.getSvip() == 1);
    }

    /**
     * vip=1 且 rgtDays>30 时返回 true。
     */
    public boolean isLoyalVip() {
        // Strictly greater: rgtDays 31 qualifies and 30 does not. Each getter runs its own query.
        return getInstance().getVip() == 1 && getRgtDays() > 30;
    }

    /**
     * svipType=2 且 svip=1 时返回 true。
     */
    public boolean isPremiumSvip() {
        GreenVipInfo vipInfo = queryVipInfo();
        return vipInfo != null && vipInfo.getSvipType() == 2 && vipInfo.getSvip() == 1;
    }

    // ====== 对非有效 VIP 用户的判断 ======
    // 以下三个方法判断逻辑相同。

    /**
     * type=2 时返回 false；其他类型在 VIP 未在有效期内时返回 true。
     */
    public boolean isNonVipAllowed(int type) {
        // Ignores login state: a user with no row also has no active VIP and gets true for every
        // type other than 2.
        return type != 2 && !isVipActive();
    }

    /**
     * 同 isNonVipAllowed。
     */
    public boolean isNonVipRestricted(int type) {
        return type != 2 && !isVipActive();
    }

    /**
     * 同 isNonVipAllowed。
     */
    public boolean isNonVipBlocked(int type) {
        return type != 2 && !isVipActive();
    }

    /**
     * type=1 且 VIP 未在有效期内时返回 true。
     */
    public boolean isVipRequired(int type) {
        // Any type other than 1 gives false here, unlike isRestrictedForType, which also restricts
        // type 0. The paid-content aliases below delegate to this method.
        return type == 1 && !isVipActive();
    }

    // ====== 调用方使用的其他名称 ======

    public boolean isVip() {
        return isVipActive();
    }

    public boolean isVipValid() {
        return isVipActive();
    }

    /** 会员不受播放、下载限制 */
    public boolean isLimitImmunit() {
        return isVipActive();
    }

    public boolean canShowBreakPoint() {
        return isVipActive();
    }

    public boolean isSyncPlayRecord() {
        return isVipActive();
    }

    public boolean isVipExpired() {
        return !isVipActive();
    }

    public boolean isDownloadRestricted() {
        return isRestricted();
    }

    /** 1 为可下载 */
    public int getDownloadPermission() {
        // Returns 1 only while isVipActive holds; free, expired or unknown users get 0.
        return isVipActive() ? 1 : 0;
    }

    public boolean isNeverVip() {
        return isFreeUser();
    }

    public boolean hasVipFlag() {
        return getVip() == 1;
    }

    public int getVipState() {
        return getVip();
    }

    public int getVipStatus() {
        return getVip();
    }

    public int getState() {
        return getVip();
    }

    public int getVipLevel() {
        return getVip();
    }

    public int getSvipStatus() {
        return getSvip();
    }

    public int getSvipLevel() {
        return getSvip();
    }

    public GreenVipInfo getVipInfo() {
        return queryVipInfo();
    }

    public GreenVipInfo getGreenVipInfo() {
        return queryVipInfo();
    }

    public BindUserInfo getBindUserInfo() {
        return getUserInfo();
    }

    public void setBindUserInfo(BindUserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    /** paid 为 1 的会员内容且当前不是有效会员 */
    public boolean needVip(int paid) {
        return isVipRequired(paid);
    }

    public boolean isVipOnly(int paid) {
        return isVipRequired(paid);
    }

    public boolean isPayContent(int paid) {
        return isVipRequired(paid);
    }

    public boolean needPay(int paid) {
        return isVipRequired(paid);
    }

    public boolean isLockedContent(int paid) {
        return isVipRequired(paid);
    }

    public boolean isVipLocked(int paid) {
        return isVipRequired(paid);
    }

    public boolean isLimited(int paid) {
        return isVipRequired(paid);
    }

    public boolean isNeedVip(int paid) {
        return isVipRequired(paid);
    }

    public boolean isExpiredContent(int paid) {
        // Routes to isVipRestrictedForType instead of isVipRequired, so a logged-out user is
        // restricted for paid 1 even if a row for the current utag is active.
        return isVipRestrictedForType(paid);
    }

    /** 会员内容且未登录 */
    public boolean needLogin(int paid) {
        // Checks login only, not membership, so a logged-in free user gets false here.
        return paid == 1 && !isLoggedIn();
    }
}
