/*
 * Carries out the TodayRecommendModel requests through the shared RetrofitManager, each with an
 * anonymous ZalneniaObserver that hands the response to the caller's presenter or listener. Nearly
 * every observer records its subscription in the inherited disposables, and on error the loaders
 * call the same callback with a null result, so receivers must read null as failure. Where a
 * request uses the stored login token, it is read from TokenPrefs at call time. The user-attribute
 * methods form a chain: loadUserAttrAndRoute may call loadUserAttrWithMap, which may call
 * loadOldUserAttr, each issuing a further request under the same LifecycleOwner.
 */
package com.zalnenia.client.phone.braterio.todayrecommend.model;

import androidx.lifecycle.LifecycleOwner;

import app.listener.braterio.BrateRioListener;
import app.listener.braterio.BrateRioPresenter;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * BasePresenter supplies the disposables collection that the observers below add their
 * subscriptions to as the requests start.
 */
public class TodayRecommendModelImpl extends BasePresenter implements TodayRecommendModel {
    @Override
    public void loadTodayRecommend(final int phoneType, String ipType, final int position, final String childId, final BrateRioListener listener) {
        // The result goes to listener.onTodayV2Updated together with the caller's position, so the
        // listener can match it to the item that asked; on failure the same position arrives with
        // a null entity.
        RetrofitManager
            .getInstance()
            .getTodayRecommendData(phoneType, String.valueOf(1),
                    TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), ipType, childId, new ZalneniaObserver<TodayRecommendV2Entity>() {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull TodayRecommendV2Entity todayRecommendVideoEntity) {
                            super.onNext(todayRecommendVideoEntity);
                            listener.onTodayV2Updated(todayRecommendVideoEntity, position);
                        }

                        @Override
                        public void onComplete() {
                            // Adds nothing beyond the base observer; the caller was already
                            // notified from onNext or onError.
                            super.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            listener.onTodayV2Updated(null, position);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Recording the subscription keeps a handle on this request in the
                            // shared disposables, the same step the other observers take.
                            disposables.add(d);
                        }
                    });
    }

    @Override
    public void loadBrateRioGoldCoins(String childIpHead, final int position, final BrateRioPresenter presenter) {
        RetrofitManager.getInstance().getBrateRioGoldCoins(String.valueOf(1),
                TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), childIpHead, new ZalneniaObserver<BrateRioGoldCoinEntity>() {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BrateRioGoldCoinEntity brateRioGoldCoinEntity) {
                        super.onNext(brateRioGoldCoinEntity);
                        presenter.onGoldCoinLoaded(position, brateRioGoldCoinEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        presenter.onGoldCoinLoaded(position, null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadBrateRioAllListen(int ipCode, String childId, String token, final BrateRioPresenter presenter) {
        // Arguments reach getBrateRioAllListenData in this order: ipCode, the fixed string "1",
        // childId, then token.
        RetrofitManager.getInstance().getBrateRioAllListenData(ipCode, String.valueOf(1),
                childId, token, new ZalneniaObserver<BrateRioAllVideoListenEntity>() {

                    @Override
                    public void onNext(@NonNull BrateRioAllVideoListenEntity brateRioAllVideoListenEntity) {
                        super.onNext(brateRioAllVideoListenEntity);
                        presenter.onAllListenVideosLoaded(brateRioAllVideoListenEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        presenter.onAllListenVideosLoaded(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void loadParentsMenuState(final BrateRioPresenter presenter) {
        // Takes no request parameters; a null entity passed to onMenuStateLoaded means the request
        // failed.
        RetrofitManager.getInstance().getParentsMenuState(new ZalneniaObserver<ParentTreeMenuStateEntity>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull ParentTreeMenuStateEntity parentTreeMenuStateEntity) {
                super.onNext(parentTreeMenuStateEntity);
                presenter.onMenuStateLoaded(parentTreeMenuStateEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onMenuStateLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadRecommendListen(int ipCode, int pageSize, String childId, String token, final BrateRioPresenter presenter) {
        // Forwards ipCode, pageSize, the fixed string "1", token and then childId to
        // getRecommendListenData, in that order.
        RetrofitManager.getInstance().getRecommendListenData(ipCode, pageSize, String.valueOf(1),
                token, childId, new ZalneniaObserver<TodayRecommendListenEntity>() {

                    @Override
                    public void onNext(@NonNull TodayRecommendListenEntity todayRecommendListenEntity) {
                        super.onNext(todayRecommendListenEntity);
                        presenter.onTodayListenLoaded(todayRecommendListenEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        presenter.onTodayListenLoaded(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadAnimationData(int ipCode, String id, final BrateRioPresenter presenter) {
        // id is forwarded as the last request argument, after the stored token; the presenter gets
        // onTodayVideoLoaded with the entity, or null on error.
        RetrofitManager.getInstance().getAllAnimationData(ipCode, String.valueOf(1),
                TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), id, new ZalneniaObserver<TodayRecommendVideoEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull TodayRecommendVideoEntity todayRecommendVideoEntity) {
                        super.onNext(todayRecommendVideoEntity);
                        presenter.onTodayVideoLoaded(todayRecommendVideoEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        presenter.onTodayVideoLoaded(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void receiveSvip(String from, String childId, final int position, final BrateRioPresenter presenter) {
        // Sends from together with the app version read through SysUtil from the application
        // context.
        RetrofitManager.getInstance().receiveSVip(from, SysUtil.getVersion(ZalneNiaApplication.getContext()), new ZalneniaObserver<ReceiveSvipEntity>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull ReceiveSvipEntity receiveSvipEntity) {
                super.onNext(receiveSvipEntity);
                // The boolean separates success from failure, and position is passed back in both
                // cases so the presenter can tie the result to its item.
                presenter.onSvipReceived(true, receiveSvipEntity, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onSvipReceived(false, null, position);
            }
        });

    }

    /**
     * 加载复习推荐数据
     */
    @Override
    public void loadRecommendReview(int ipCode, String childId, final int position, String token, final BrateRioPresenter presenter) {
        // Sends the TokenPrefs token and the caller's token argument, with childId between them,
        // so both values reach getRecommendReviewData.
        RetrofitManager.getInstance().getRecommendReviewData(ipCode, String.valueOf(1),
                TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), childId, token, new ZalneniaObserver<TodayRecommendV2Entity>() {
                    @Override
                    public void onNext(@NonNull TodayRecommendV2Entity todayRecommendV2Entity) {
                        super.onNext(todayRecommendV2Entity);
                        // Reports through onTodayV2Loaded with position, the presenter-side
                        // counterpart of the listener callback used by loadTodayRecommend.
                        presenter.onTodayV2Loaded(todayRecommendV2Entity, position);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        presenter.onTodayV2Loaded(null, position);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }
                });
    }

    /**
     * 异步保存匿名设置
     *
     * @param entity 匿名设置实体对象
     */
    @Override
    public void saveAnonSetting(SettingEntity entity) {
        // Only onSubscribe is overridden, so success and failure are handled solely by the base
        // ZalneniaObserver and no caller is notified.
        RetrofitManager.getInstance().saveAnonSetting(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 异步保存设置
     *
     * @param token  token
     * @param entity 设置实体对象
     */
    @Override
    public void saveSetting(String token, SettingEntity entity) {
        // Same shape as saveAnonSetting, except that token is sent along with the entity.
        RetrofitManager.getInstance().saveSetting(token, entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 加载用户属性，按用户类型分别回调或继续加载
     */
    @Override
    public void loadUserAttrAndRoute(int mVideoLanguage, String token, String childId, String createdTime, int position, BrateRioPresenter presenter, LifecycleOwner owner) {
        // Routes by user type. New users get notifyUserAttrChanged; upgrade-phase users trigger a
        // second getUserAttr request through loadUserAttrWithMap; everyone else gets showUserAttr.
        // isNewUser is tested first, so a user matching both checks counts as new. The owner is
        // forwarded to every request in this chain.
        RetrofitManager.getInstance().getUserAttr(mVideoLanguage, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(@NonNull UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                if (GrowthJudgeUtil.isNewUser(userAttrEntity)) {
                    presenter.notifyUserAttrChanged(userAttrEntity);
                } else if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                    loadUserAttrWithMap(mVideoLanguage, token, childId, createdTime, position, presenter, owner);
                } else {
                    presenter.showUserAttr(userAttrEntity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed first request is reported as onUserAttrLoaded with null rather than
                // through a routing callback, the same failure signal the later steps of the chain
                // give.
                presenter.onUserAttrLoaded(null, position);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, owner);
    }

    @Override
    public void loadChildrenListByTree(String treeId, BrateRioPresenter presenter) {
        // The HttpListResult wrapper is passed on as received; onChildrenLoaded with null means
        // the request failed.
        RetrofitManager.getInstance().getChildrenListByTree(treeId, new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<ChildInfo> childInfoHttpListResult) {
                super.onNext(childInfoHttpListResult);
                presenter.onChildrenLoaded(childInfoHttpListResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onChildrenLoaded(null);
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

    /**
     * 加载用户属性并回调地图状态，升级阶段用户继续加载旧用户属性
     */
    @Override
    public void loadUserAttrWithMap(int mVideoLanguage, String token, String childId, String createdTime, int position, BrateRioPresenter presenter, LifecycleOwner owner) {
        RetrofitManager.getInstance().getUserAttr(mVideoLanguage, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(@NonNull UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                // A null entity is reported the same way as a failed request, through
                // onUserAttrLoaded with null.
                if (userAttrEntity != null) {
                    // hasMap is reported for every non-null result, before any decision about the
                    // next step.
                    presenter.onSvipStatus(userAttrEntity.isHasMap());
                    // Only upgrade-phase users continue to loadOldUserAttr; for others the chain
                    // ends with onSvipStatus alone and no onUserAttrLoaded. For an upgrade-phase
                    // user entering at loadUserAttrAndRoute, the presenter therefore sees
                    // onSvipStatus first and then, after getOldUserAttr answers, onUserAttrLoaded
                    // with that entity and the original position.
                    if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                        loadOldUserAttr(mVideoLanguage, token, childId, createdTime, position, presenter, owner);
                    }
                } else {
                    presenter.onUserAttrLoaded(null, position);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onUserAttrLoaded(null, position);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, owner);
    }

    @Override
    public void loadOldUserAttr(int mVideoLanguage, String token, String childId, String createdTime, int position, BrateRioPresenter presenter, LifecycleOwner owner) {
        // Last step of the chain: it calls getOldUserAttr rather than getUserAttr and passes the
        // entity it receives straight to onUserAttrLoaded with the original position.
        RetrofitManager.getInstance().getOldUserAttr(mVideoLanguage, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(@NonNull UserAttrEntity userAttrEntity) {
                super.onNext(userAttrEntity);
                // This is the only place in the chain where onUserAttrLoaded receives a non-null
                // entity.
                presenter.onUserAttrLoaded(userAttrEntity, position);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                presenter.onUserAttrLoaded(null, position);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, owner);
    }

}
