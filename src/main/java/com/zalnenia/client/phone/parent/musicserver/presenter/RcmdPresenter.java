/*
 * Loads the recommendation list over the network, keeps the last result in memory, and replays it
 * while the current user and child still match the ids recorded at fetch time.
 * getCurrentXunTingRcmdList either replays the cache synchronously or starts fetchRcmd. refresh
 * always tries a new fetch, and loadMore fetches only when the cache is invalid. Results go first
 * to the listener passed with the call, then to each registered listener, as onAppsUpdated
 * followed by onAppsLoaded; failures go out as onIndexChanged(1). A loading flag lets only one
 * request run at a time.
 */
package com.zalnenia.client.phone.parent.musicserver.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.musicserver.RcmdContract;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.XuntingPrefs;
import com.zalnenia.library.bean.parent.AppListenRcmdSumVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.AppListListener;

public class RcmdPresenter implements RcmdContract.RcmdSource {

    /**
     * Null means there is nothing to replay; it is set to null before each fetch and whenever the
     * ids no longer match.
     */
    private AppListenRcmdSumVO cachedRcmd;//获取完成后替换掉整个数据

    /**
     * These are the user and child ids the cached list belongs to. They are cleared before each
     * fetch and stored again only after success, so a failed fetch leaves both null.
     */
    private String userId;
    private String childId;

    /**
     * While true, further fetch requests return at once, so a listener passed to
     * getCurrentXunTingRcmdList during a running fetch gets no callback unless it is also
     * registered.
     */
    private boolean loading = false;

    /**
     * Copy-on-write lets the delivery loops iterate while listeners are added or removed.
     */
    private final List<AppListListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Example: ids recorded as user u1 with no child stay valid while the current uid is u1 and no
     * child is selected. Selecting a child with a non-null id makes the stored null childId
     * differ, so the cache is dropped.
     */
    private boolean isCacheValid() {
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        if (currentChild == null) {//child为null
            return TextUtils.equals(userId, UserConfigHelper.getCurrentChildUid())
                    && childId == null;//只判断uid是否一致
        } else {
            return TextUtils.equals(userId, UserConfigHelper.getCurrentChildUid())
                    && TextUtils.equals(childId, currentChild.getChdId());
        }
    }

    /**
     * With isFetchMore true nothing is requested or delivered, since there is no next page to
     * load.
     */
    private void fetchRcmd(boolean isFetchMore, final AppListListener listener) {
        if (loading) {//加载中，避免多次加载
            return;
        }
        if (isFetchMore) {
            log("没有下一页，不返回任何数据");
            return;
        }
        // The old list and ids are dropped before the request, so getTotal reports 0 and nothing
        // can be replayed until the new result arrives.
        clearCache();
        cachedRcmd = null;
        loading = true;
        log("从网络获取rcmd数据");
        RetrofitManager.getInstance().getXunTingRcmdV2(new ZalneniaObserver<AppListenRcmdSumVO>() {
            @Override
            public void onNext(AppListenRcmdSumVO result) {
                log("获取到新的rcmd数据");
                loading = false;
                cachedRcmd = result;
                // saveCache runs after cachedRcmd is set and records the user and child active
                // when the fetch completes.
                saveCache();
                // A listener that is both passed in and registered receives the result twice.
                if (listener != null) {
                    listener.onAppsUpdated(cachedRcmd.getList(), false, cachedRcmd.getTotal());
                    listener.onAppsLoaded(cachedRcmd.getList(), false, cachedRcmd.getTotal(), cachedRcmd.getTip(), cachedRcmd.getTip2());
                }
                for (AppListListener l : listeners) {
                    l.onAppsUpdated(cachedRcmd.getList(), false, cachedRcmd.getTotal());
                    l.onAppsLoaded(cachedRcmd.getList(), false, cachedRcmd.getTotal(), cachedRcmd.getTip(), cachedRcmd.getTip2());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading = false;
                if (listener != null) {
                    // onIndexChanged(1) is the failure signal; XTDispatcher.playRcmd shows an
                    // error toast on any onIndexChanged call.
                    listener.onIndexChanged(1);
                }
                for (AppListListener l : listeners) {
                    l.onIndexChanged(1);
                }
            }
        });
    }

    private void clearCache() {
        childId = null;
        userId = null;
    }

    /**
     * With no child selected, childId keeps the null set by clearCache, which matches the
     * null-child branch of isCacheValid.
     */
    private void saveCache() {
        userId = UserConfigHelper.getCurrentChildUid();
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        if (null != currentChild) {
            childId = currentChild.getChdId();
        }
    }

    private void log(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save("XTRcmdP---> :" + message);
    }

    @Override
    public void refresh() {
        fetchRcmd(false, null);
    }

    @Override
    public void addXTRcmdListener(AppListListener listener) {
        // The check and the add share a lock so two callers cannot register the same listener
        // twice.
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void loadMore() {
        // A valid cache makes this call do nothing; an invalid one refetches the whole list.
        fetchRcmd(isCacheValid(), null);
    }

    @Override
    public int getTotal() {
        // Returns 0 when nothing is cached, including while a fetch is running.
        if (null != cachedRcmd) {
            return cachedRcmd.getTotal();
        }
        return 0;
    }

    @Override
    public void getCurrentXunTingRcmdList(AppListListener listener) {
        //这里校验是否过期
        boolean cacheValid = isCacheValid();
        // An expired cache drops the list and also calls XuntingPrefs clear before a new fetch
        // starts.
        if (!cacheValid) {
            cachedRcmd = null;
            XuntingPrefs.getInstance().clear();
        }
        if (cachedRcmd == null) {
            fetchRcmd(false, listener);
        } else {
            // A cached list is replayed synchronously, before this method returns.
            if (listener != null) {
                listener.onAppsUpdated(cachedRcmd.getList(), false, cachedRcmd.getTotal());
                listener.onAppsLoaded(cachedRcmd.getList(), false, cachedRcmd.getTotal(), cachedRcmd.getTip(), cachedRcmd.getTip2());
            }
            for (AppListListener l : listeners) {
                l.onAppsUpdated(cachedRcmd.getList(), false, cachedRcmd.getTotal());
                l.onAppsLoaded(cachedRcmd.getList(), false, cachedRcmd.getTotal(), cachedRcmd.getTip(), cachedRcmd.getTip2());
            }
        }
    }

    @Override
    public void removeXTRcmdListener(AppListListener listener) {
        listeners.remove(listener);
    }
}
