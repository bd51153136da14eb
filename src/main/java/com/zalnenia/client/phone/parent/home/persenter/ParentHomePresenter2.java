/*
 * Drives the parent home screen's requests: gift pack, ad config, app update, home pop-up card,
 * user attributes, and the combined ad or gift pack. Each method issues one RetrofitManager
 * request bound to the LifecycleOwner and maps success and failure to view calls. Ad config
 * results are also passed to HomeDataUtil.handleAdConfig, with null on failure. loadUserAttr can
 * chain into loadOldUserAttr. The view is the only state held.
 */
package com.zalnenia.client.phone.parent.home.persenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentGiftPackEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.Disposable;

import app.parent.ParentMainView;

public class ParentHomePresenter2 {
    private final ParentMainView view;

    public ParentHomePresenter2(ParentMainView view) {
        this.view = view;
    }

    /**
     * Returns false for a null gift or one with an empty type; otherwise it compares the rendered
     * type with "ST_LAXIN".
     */
    private boolean isLaxinGift(ParentCardGiftEntity data) {
        if (isGiftEmpty(data)) return false;
        return "ST_LAXIN".equals(TextUtil.renderString(data.getType()));
    }

    private boolean isGiftEmpty(ParentCardGiftEntity data) {
        return (data == null || TextUtil.isEmpty(data.getType()));
    }

    /**
     * Loading is shown before the request and hidden on both success and error. An error only
     * hides it and shows no empty state.
     */
    public void loadGiftPack(String packId, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getGiftPackData(packId, new ZalneniaObserver<ParentCardGiftEntity>() {
                    @Override
                    public void onNext(ParentCardGiftEntity parentCardGiftEntity) {
                        super.onNext(parentCardGiftEntity);
                        view.hideLoading();
                        // Any gift that is null or not of the ST_LAXIN type leads to the empty
                        // main view.
                        if (parentCardGiftEntity == null || !isLaxinGift(parentCardGiftEntity)) {
                            view.showEmptyMain();
                        } else {
                            view.showCardGift(parentCardGiftEntity);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                }
                , owner);
    }

    /**
     * position is handed back with the config so the view knows where it belongs. HomeDataUtil
     * receives the config before the view does, and on error it is given null after showNoGift.
     */
    public void loadActiveConfig(LifecycleOwner owner, String adKey, int position) {
        RetrofitManager.getInstance()
                .getActiveConfigV2(
                        "release",
                        SysUtil.getVersion(ZalneNiaApplication.getAppContext()),
                        new ZalneniaObserver<AdConfigEntity>() {
                            @Override
                            public void onNext(AdConfigEntity actConfigEntity) {
                                super.onNext(actConfigEntity);
                                HomeDataUtil.handleAdConfig(actConfigEntity);
                                view.showAdConfig(actConfigEntity, position);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.showNoGift();
                                HomeDataUtil.handleAdConfig(null);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                            }
                        }
                        , owner);
    }

    /**
     * Only a successful reply reaches the view. The empty overrides do not call super, so
     * ZalneniaObserver's own handling of those callbacks is skipped.
     */
    public void checkAppUpdate(LifecycleOwner owner) {
        // The token is read from TokenPrefs each time the check runs.
        RetrofitManager.getInstance().appUpdate(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<UpdateEntity>() {
                    @Override
                    public void onNext(UpdateEntity updateEntity) {
                        view.getAppUpdateInfoCallBack(updateEntity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }
                , owner);
    }

    /**
     * On error the view receives null through the same showHomeCard method used for success.
     */
    public void loadHomePop(LifecycleOwner owner) {
        RetrofitManager.getInstance().getHomePop(new ZalneniaObserver<ParentHomeCardEntity>() {
            @Override
            public void onNext(ParentHomeCardEntity parentHomeCardEntity) {
                super.onNext(parentHomeCardEntity);
                view.showHomeCard(parentHomeCardEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showHomeCard(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        }, owner);
    }

    /**
     * The result goes to showUserAttr, unlike loadUserAttr's updateUserAttr; an error passes null.
     */
    public void loadOldUserAttr(LifecycleOwner owner) {
        RetrofitManager.getInstance().getOldUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity childAttributeEntity) {
                view.showUserAttr(childAttributeEntity);
            }

            @Override
            public void onError(Throwable e) {
                view.showUserAttr(null);
            }
        }, owner);
    }

    /**
     * The ad config inside the gift pack is passed to HomeDataUtil only when present, but the gift
     * pack, even null, always reaches the view. On error the message is logged, showNoGift is
     * called and the config is cleared with null.
     */
    public void loadUserAdOrGiftPack(LifecycleOwner owner, String channel) {
        RetrofitManager.getInstance().getParentUserAdOrGiftPackData(
                "release",
                channel,
                SysUtil.getVersion(ZalneNiaApplication.getAppContext()),
                new ZalneniaObserver<ParentGiftPackEntity>() {
                    @Override
                    public void onNext(ParentGiftPackEntity giftPackEntity) {
                        super.onNext(giftPackEntity);
                        if (giftPackEntity != null && giftPackEntity.getAdvertConfigEntity() != null) {
                            HomeDataUtil.handleAdConfig(giftPackEntity.getAdvertConfigEntity());
                        }
                        view.showGiftPack(giftPackEntity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        logFeedback("--getParentUserAdOrGiftPackData--error---" + throwable.getMessage());
                        view.showNoGift();
                        HomeDataUtil.handleAdConfig(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                }
                , owner);
    }

    /**
     * Users that GrowthJudgeUtil marks as upgrade-phase trigger a second request, loadOldUserAttr,
     * and this result is not shown. Others go to updateUserAttr, and an error passes null there.
     */
    public void loadUserAttr(LifecycleOwner owner) {
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity t) {
                if (GrowthJudgeUtil.isUpgradePhaseUser(t)) {
                    loadOldUserAttr(owner);
                } else {
                    view.updateUserAttr(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.updateUserAttr(null);
            }
        }, owner);

    }

    /**
     * Returns the first parent home linkage entry, or null when the config or its list is null or
     * the list is empty.
     */
    public AdListConfigEntity firstLinkageAd(AdConfigEntity config) {
        if (config != null && config.getParentHomeLinkage() != null && config.getParentHomeLinkage().size() > 0)
            return config.getParentHomeLinkage().get(0);
        return null;
    }

    /**
     * Saves the message through FeedBackUtil with the application context; it is protected, so a
     * subclass can override it.
     */
    protected void logFeedback(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
