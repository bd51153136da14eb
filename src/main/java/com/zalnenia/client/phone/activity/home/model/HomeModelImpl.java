/*
 * Carries out each home-screen request by handing an anonymous ZalneniaObserver to RetrofitManager
 * or SettingsStore and forwarding the outcome to the HomeCallback. Every observer here puts its
 * Disposable into the inherited disposables collection as soon as it subscribes, and
 * HomePresenter.cancelRequests clears that collection through model.clearDisposables(). Failures
 * are reported in one of three ways: a null result with the echoed action or page, the callback's
 * error() method, or no callback at all for the cache read and write.
 */
package com.zalnenia.client.phone.activity.home.model;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SettingsStore;
import com.zalnenia.client.phone.utils.prefs.AuditConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeModelImpl extends BaseModel implements HomeModel {

    /**
     * Writes the home list to SettingsStore. The write's Disposable joins the others, so clearing
     * them also reaches an unfinished save.
     */
    @Override
    public void saveHomeData(String key, ArrayList<HomeDataEntity> entity, HomeCallback callback) {
        // The stored key is key plus appConfig.getCacheKeySuffix(); for example "home_data_cache" plus
        // the suffix. loadCachedHomeData builds the same key, and the two must stay in step or
        // reads find nothing. The callback is never called here; the outcome is only logged.
        SettingsStore.getInstance().putCache(key + appConfig.getCacheKeySuffix(), entity, new ZalneniaObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Log.d("cache_api", "putHomeDataCache next");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("cache_api", "e = " + e.toString());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d("cache_api", "put_complete");
            }
        });
    }


    /**
     * Fetches one page of the free-video section. On success the entity goes to onHpDataResult; on
     * any error onHpDataResult receives null, so the receiver must treat null as failure.
     * onComplete does nothing because onNext has already delivered the result.
     */
    @Override
    public void loadHpData(int userId, int beginIndex, int pageSize, int type, int isRongHeHongMeng, HomeCallback callback) {
        RetrofitManager.getInstance().getHpData(userId, beginIndex, pageSize, type, isRongHeHongMeng, new ZalneniaObserver<HomeHpDataEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull HomeHpDataEntity entity) {
                callback.onHpDataResult(entity);
            }

            @Override
            public void onError(Throwable e) {
                callback.onHpDataResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches a page of the grade video area and echoes pageIndex back with the result, so the
     * receiver can tell which page a reply belongs to even when replies overlap. For example, a
     * failed request for page 2 arrives as onVideoAreaResult(null, 2).
     */
    @Override
    public void loadVideoAreaList(int type, int pageIndex, int pageSize, int from, int version, int isRongHeHongMeng, HomeCallback callback) {
        RetrofitManager.getInstance().getAppHpVideoAreaList(type, pageIndex, pageSize, from, version, isRongHeHongMeng, new ZalneniaObserver<HttpListResult<HomeEnGradeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<HomeEnGradeEntity> entity) {
                callback.onVideoAreaResult(entity, pageIndex);
            }

            @Override
            public void onError(Throwable e) {
                callback.onVideoAreaResult(null, pageIndex);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Reads the home list that saveHomeData stored under the same suffixed key. Only a non-null
     * ArrayList result reaches onCachedHomeData. Any other value or an error produces no callback
     * at all, so the caller gets no signal that the cache was missing.
     */
    @Override
    public void loadCachedHomeData(String key, HomeCallback callback) {
        SettingsStore.getInstance().getCache(key + appConfig.getCacheKeySuffix(), new ZalneniaObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // instanceof also rules out null, so a null entry falls to the else branch and is
                // only logged.
                if (o instanceof ArrayList) {
                    Log.d("cache_api", "ok");
                    ArrayList<HomeDataEntity> entity = null;
                    try {
                        // This cast does not check the element type, so the items are taken to be
                        // HomeDataEntity as saveHomeData wrote them.
                        entity = (ArrayList<HomeDataEntity>) o;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (entity != null) {
                        Log.d("cache_api", "entity != null");
                        callback.onCachedHomeData(entity);
                    }
                } else {
                    Log.d("cache_api", "not ok");
                }
            }

            // Errors go only to the base observer; the callback is not told.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Fetches the audit list for the given type. The raw HttpListResult is forwarded without any
     * status check here, so the receiver must inspect it. A request error calls error() instead,
     * which in HomePresenter only hides loading.
     */
    @Override
    public void loadAuditList(int type, HomeCallback callback) {
        RetrofitManager.getInstance().getHomeAuditList(type, new ZalneniaObserver<HttpListResult<AuditEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<AuditEntity> entity) {
                super.onNext(entity);
                callback.onAuditResult(entity);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Fetches user attributes for adultSplit, with the owner handed to RetrofitManager next to the
     * observer. The result, or null on error, goes to onUserAttrResult together with the caller's
     * action, so concurrent requests can be told apart.
     */
    @Override
    public void loadUserAttr(int adultSplit, String clientId, String uid, String token, int action, LifecycleOwner owner, HomeCallback callback) {
        RetrofitManager.getInstance().getOldUserAttr(adultSplit, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull UserAttrEntity entity) {
                super.onNext(entity);
                callback.onUserAttrResult(entity, action);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onUserAttrResult(null, action);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, owner);
    }

    @Override
    public void checkAppUpdate(HomeCallback callback) {
        // The token is read from TokenPrefs at call time, so a token changed after login is the one
        // sent.
        RetrofitManager.getInstance().appUpdate(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<UpdateEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UpdateEntity entity) {
                callback.getAppUpdateInfoCallBack(entity);
            }

            // A failed update check only calls error(). Unlike the loaders that report failure as
            // a null entity, getAppUpdateInfoCallBack is not called with null.
            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the same pattern as loadUserAttr for the daily recommendation. Success and failure
     * both end in onTodayRecommendResult, failure with a null entity, and each carries the
     * caller's action.
     */
    @Override
    public void loadTodayRecommendNew(int adultSplit, String type, String uid, int action, LifecycleOwner owner, HomeCallback callback) {
        RetrofitManager.getInstance().getTodayRecommendDataNew(adultSplit, type, uid, new ZalneniaObserver<TodayRecommendV2Entity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull TodayRecommendV2Entity entity) {
                super.onNext(entity);
                callback.onTodayRecommendResult(entity, action);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onTodayRecommendResult(null, action);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, owner);
    }

    /**
     * Loads the home sections from the network. The audit type is read from AuditConfigPrefs when
     * the call is made, so it reflects the latest stored audit state.
     */
    @Override
    public void loadHomeData(String type, boolean isSinglePage, int version, int from, int pageSize, HomeCallback callback) {
        RetrofitManager.getInstance().getHomeDataV4(type, AuditConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAuditType(), isSinglePage, version, from, pageSize, new ZalneniaObserver<List<HomeDataEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<HomeDataEntity> list) {
                callback.onHomeDataResult(list);
            }

            // Both callbacks run on failure, in this order: error() hides loading first, then
            // onLoadError passes the Throwable on to the view's onLoadFailed.
            @Override
            public void onError(Throwable e) {
                callback.error();
                callback.onLoadError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Chooses between two endpoints with the same response type: isRecommend true calls the review
     * endpoint, false calls the daily one. Both read the token at call time and send the same
     * fixed String value as their second argument. The boolean passed to onRecommendResult mirrors
     * isRecommend, so the receiver knows which request answered. Unlike loadTodayRecommendNew,
     * owner is not passed to either call.
     */
    @Override
    public void loadRecommendData(int adultSplit,
                                  String type, String uid, int action, boolean isRecommend, LifecycleOwner owner, HomeCallback callback) {
        if (isRecommend) {
            RetrofitManager.getInstance().getRecommendReviewData(adultSplit, String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), type, uid, new ZalneniaObserver<TodayRecommendV2Entity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull TodayRecommendV2Entity entity) {
                    super.onNext(entity);
                    callback.onRecommendResult(entity, action, true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.onRecommendResult(null, action, true);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        } else {
            RetrofitManager.getInstance().getTodayRecommendData(adultSplit, String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), type, uid, new ZalneniaObserver<TodayRecommendV2Entity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull TodayRecommendV2Entity entity) {
                    super.onNext(entity);
                    callback.onRecommendResult(entity, action, false);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.onRecommendResult(null, action, false);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
    }
}
