/*
 * Connects the home screen's view to the data layer: public load methods forward to a
 * HomeModelImpl with the presenter itself as HomeCallback, and each callback method hands its
 * result straight to the matching HomeView method. Home sections use two stores. One is a
 * SettingsStore entry under "home_data_cache", read when loadHomeData is asked for the cache. The
 * other is a ModeDataCache "home_list" entry, written after every non-empty network load and read
 * by loadHomeDataCache. The ModeDataCache exists only after initCache; until then saving is
 * skipped and reading reports failure.
 */
package com.zalnenia.client.phone.activity.home.presenter;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.home2.HomeView;

import com.zalnenia.client.phone.activity.home.model.HomeCallback;
import com.zalnenia.client.phone.activity.home.model.HomeModelImpl;
import com.zalnenia.client.phone.cache.ModeDataCache;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomePlayListReCmdEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeCallback {
    private HomeView view;
    private HomeModelImpl model;
    /**
     * Null until initCache is called; every method that uses it checks for null first.
     */
    private ModeDataCache cacheStore;
    /**
     * Base key for the SettingsStore cache; HomeModelImpl appends the config's suffix before
     * reading.
     */
    private final String cacheKey = "home_data_cache";

    public HomePresenter(HomeView view) {
        this.view = view;
        model = new HomeModelImpl();
    }

    /**
     * Copies the fields a home subject needs from a featured-playlist entry, one setter per field.
     * A field added to either class is carried over only if a line is added here.
     */
    private HomeDataEntity.subject toSubject(HomePlayListReCmdEntity entity) {
        HomeDataEntity.subject subject = new HomeDataEntity.subject();
        subject.setAudioId(entity.getAudioId());
        subject.setId(entity.getId());
        subject.setDescp(entity.getDescp());
        subject.setDramaId(entity.getDramaId());
        subject.setAudioPid(entity.getAudioPid());
        subject.setContentType(entity.getContentType());
        subject.setIpId(entity.getIpId());
        subject.setModelTags(entity.getModelTags());
        subject.setName(entity.getName());
        subject.setResourceId(entity.getResourceId());
        subject.setResourceType(entity.getResourceType());
        subject.setSubModelImg(entity.getSubModelImg());
        subject.setSeasonId(entity.getSeasonId());
        subject.setSourceId(entity.getSourceId());
        return subject;
    }

    /**
     * Converts in order, so the view gets subjects in the same order as the response. entities
     * must not be null.
     */
    private List<HomeDataEntity.subject> toSubjectList(List<HomePlayListReCmdEntity> entities) {
        List<HomeDataEntity.subject> data = new ArrayList<>();
        for (int i=0; i<entities.size(); i++) {
            HomeDataEntity.subject entity = toSubject(entities.get(i));
            data.add(entity);
        }
        return data;
    }


    /**
     * 获取用户属性
     *
     * @param action     传入参数 action     用于回调区分
     * @param owner      传入参数 owner      和页面生命周期绑定
     */
    public void loadUserAttr(int adultSplit, String clientId, String uid, String token,
                             int action, LifecycleOwner owner) {
        model.loadUserAttr(adultSplit, clientId, uid, token, action, owner, this);
    }

    /**
     * 获取今日推荐数据
     *
     * @param action     传入参数 动作-回调区分
     * @param owner      传入参数 生命周期绑定
     */
    public void loadTodayRecommend(int adultSplit, String type, String uid,
                                   int action, LifecycleOwner owner) {
        model.loadTodayRecommendNew(adultSplit, type, uid, action, owner, this);
    }

    /**
     * 获取审核状态
     */
    public void loadAuditList(final int artitleUnloading) {
        model.loadAuditList(artitleUnloading, this);
    }

    @Override
    public void onAuditResult(HttpListResult<AuditEntity> entity) {
        view.onAuditLoaded(entity);
    }

    /**
     * 获取首页数据
     */
    public void loadHomeData(int version, int from, int pageSize, boolean isFast, boolean readCache) {
        Log.d("cache_api", "readCache==" + readCache + "===isFast==" + isFast);
        // readCache true serves only the SettingsStore copy and makes no network request. False
        // goes to the network with the fixed type "release" and isFast as the single-page flag.
        if(readCache){
            model.loadCachedHomeData(cacheKey, this);
        }else{
            model.loadHomeData("release", isFast, version, from, pageSize, this);
        }
    }

    /**
     * Reads the ModeDataCache copy and reports failure with a distinct code per cause: 0 when
     * initCache was never called, 1 when the stored list is null or empty, and 2 when the read
     * fails. Each step is also written to the feedback log.
     */
    public void loadHomeDataCache(final int type) {
        saveLog("---getHomeListDataCache--getType: " + type);
        if (cacheStore == null) {
            view.onRequestFailed(null, 0);
            return;
        }
        cacheStore.readChildData("home_list", HomeDataEntity.class).subscribe(new Observer<List<HomeDataEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                cacheStore.addDisposable(d);
            }

            @Override
            public void onNext(List<HomeDataEntity> homeDataEntities) {
                saveLog("---getHomeListDataCache--onNext()----");
                if (homeDataEntities != null && !homeDataEntities.isEmpty()) {
                    view.onHomeDataLoaded(homeDataEntities);
                } else {
                    saveLog("---getHomeListDataCache--onError()--11---");

                    view.onRequestFailed(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                saveLog("---getHomeListDataCache--onError()--22---");

                view.onRequestFailed(null, 2);
            }

            @Override
            public void onComplete() {
                saveLog("---getHomeListDataCache--onComplete()---");
            }
        });
    }

    /**
     * A null or empty list is dropped silently, so it neither overwrites the ModeDataCache copy
     * nor clears the screen. A non-empty list is saved before it is shown.
     */
    @Override
    public void onHomeDataResult(List<HomeDataEntity> entity) {
        if (entity == null || entity.isEmpty()) {
        } else {
            saveLog("---getHomeDataCallBack---saveChildModeData---");

            saveHomeCache(entity);

            view.onHomeDataLoaded(entity);
        }
    }


    /**
     * 获取年级专区数据
     */
    public void loadVideoArea(int userId, int beginIndex, int pageSize, int from, int version, int isRongHeHongMeng) {
        // The arguments are passed on by position, so userId arrives as the model's type and
        // beginIndex as its pageIndex, which onGradeLoaded gets back.
        model.loadVideoAreaList(userId, beginIndex, pageSize, from, version, isRongHeHongMeng, this);
    }

    /**
     * 免费视频
     *
     * @param userId          用户 id
     * @param beginIndex      开始位置
     * @param pageSize        类容大小
     */
    public void loadHpData(int userId, int beginIndex, int pageSize, int type, int isRongHeHongMeng) {
        model.loadHpData(userId, beginIndex, pageSize, type, isRongHeHongMeng, this);
    }

    /**
     * 获取精选 ip
     */
    public void loadPlayListReCmd(final int adultSplit, LifecycleOwner owner) {
        // Calls RetrofitManager directly instead of going through the model. Its Disposable is not
        // stored anywhere, so cancelRequests does not stop it; only the owner is passed with it. A
        // response that fails HttpUtils.isCheckHttpListResultOk, or an error, leaves the view
        // unnotified.
        RetrofitManager.getInstance().getPlayListReCmdData(new ZalneniaObserver<HttpListResult<HomePlayListReCmdEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<HomePlayListReCmdEntity> entity) {
                super.onNext(entity);
                if (HttpUtils.isCheckHttpListResultOk(entity)) {
                    List<HomeDataEntity.subject> subjectList = toSubjectList(entity.getData());
                    view.onSubjectsLoaded(subjectList, adultSplit);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, owner);
    }

    /**
     * 今日推荐 / 今日推荐回顾数据
     *
     * @param action         动作
     * @param isRecommend          是否为今日推荐回顾
     */
    public void loadRecommendData(int adultSplit, String type, String uid, int action, boolean isRecommend, LifecycleOwner owner) {
        model.loadRecommendData(adultSplit, type, uid, action, isRecommend, owner, this);
    }


    public void checkUpdate() {
        model.checkAppUpdate(this);
    }

    /**
     * Must run before loadHomeDataCache or saveHomeCache can use the ModeDataCache. Calling it
     * again replaces the store, and subscriptions held by the old one are not cleared here.
     */
    public void initCache(Context context) {
        cacheStore = new ModeDataCache(context);
    }

    /**
     * Returns the index of the first entry whose content type is 21, or -1 if there is none. For
     * example, types [5, 21, 21] give 1 and an empty list gives -1.
     */
    public int findContentType21Index(List<HomeDataEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getContentType() == 21) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fire and forget: the result is only logged, and a missing cache store skips the save without
     * any signal.
     */
    public void saveHomeCache(List<HomeDataEntity> list) {
        if (cacheStore == null) {
            return;
        }
        cacheStore.saveChildData("home_list", list).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                cacheStore.addDisposable(d);
            }

            @Override
            public void onNext(Boolean bool) {
                saveLog("---saveChildModeData---success: " + bool);
            }

            @Override
            public void onError(Throwable e) {
                saveLog("---saveParentModeData---Throwable: " + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Writes the line to FeedBackUtil's store for the app context instead of to Logcat.
     */
    protected void saveLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }


    @Override
    public void onLoadError(Throwable e) {
        view.onLoadFailed(e);
    }

    /**
     * Disposes the model's subscriptions first and then the cache store's; cacheStore itself is
     * kept, not set to null.
     */
    @Override
    public void cancelRequests() {
        model.clearDisposables();
        releaseCache();
    }

    @Override
    public void onHpDataResult(HomeHpDataEntity entity) {
        view.onHomeHpDataLoaded(entity);
    }

    /**
     * Reached from the model when the audit list, the home data or the update check fails; it only
     * hides the loading indicator.
     */
    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity entity) {
        view.getAppUpdateInfoCallBack(entity);
    }

    @Override
    public void onUserAttrResult(UserAttrEntity entity, int action) {
        view.onUserAttrLoaded(entity, action);
    }

    @Override
    public void onTodayRecommendResult(TodayRecommendV2Entity entity, int action) {
        view.onRecommendLoaded(entity, action);
    }

    public void releaseCache() {
        if (cacheStore != null) {
            cacheStore.clearDisposables();
        }
    }

    /**
     * Cached lists go to the same view method as network results but are not written back to the
     * ModeDataCache.
     */
    @Override
    public void onCachedHomeData(ArrayList<HomeDataEntity> data) {
        view.onHomeDataLoaded(data);
    }

    @Override
    public void onRecommendResult(TodayRecommendV2Entity entity, int action, boolean isGetRecommendReview) {
        view.onRecommendUpdated(entity, action, isGetRecommendReview);
    }


    @Override
    public void onVideoAreaResult(HttpListResult<HomeEnGradeEntity> entity, int pageIndex) {
        view.onGradeLoaded(entity, pageIndex);
    }
}
