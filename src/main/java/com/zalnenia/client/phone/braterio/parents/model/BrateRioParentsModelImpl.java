package com.zalnenia.client.phone.braterio.parents.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.SharePostBean;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import app.braterio.parents.ParentTreeView;
import io.reactivex.disposables.Disposable;

/**
 * 家长版成长树数据请求：结果交给 ParentTreeView，出错时回调 null
 */
public class BrateRioParentsModelImpl extends BasePresenter {

    /**
     * 家长版成长树阶段列表
     */
    public void loadInteractiveData(int type, final ParentTreeView view) {
        RetrofitManager.getInstance().getParentsList(type, new ZalneniaObserver<ParentsListEntity>() {
            @Override
            public void onNext(ParentsListEntity result) {
                super.onNext(result);
                view.showParentsList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showParentsList(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 阶段互动列表
     */
    public void loadInteractiveList(int phaseNo, final ParentTreeView view) {
        RetrofitManager.getInstance().getInteractiveList(phaseNo, new ZalneniaObserver<HttpListResult<InteractiveEntity>>() {
            @Override
            public void onNext(HttpListResult<InteractiveEntity> result) {
                super.onNext(result);
                view.showInteractives(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showInteractives(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 阶段介绍
     */
    public void loadIntroduction(int phaseNo, final ParentTreeView view) {
        RetrofitManager.getInstance().getIntroduction(phaseNo, new ZalneniaObserver<IntroductionEntity>() {
            @Override
            public void onNext(IntroductionEntity result) {
                super.onNext(result);
                view.showIntroduction(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showIntroduction(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 按级别收获
     */
    public void loadHarvestLevelList(int phaseNo, final ParentTreeView view) {
        RetrofitManager.getInstance().getHarvestLevelList(phaseNo, new ZalneniaObserver<HarvestLevelListEntity>() {
            @Override
            public void onNext(HarvestLevelListEntity result) {
                super.onNext(result);
                view.showHarvestLevels(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showHarvestLevels(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 成长树菜单状态
     */
    public void loadParentsMenuState(final ParentTreeView view) {
        RetrofitManager.getInstance().getParentsMenuState(new ZalneniaObserver<ParentTreeMenuStateEntity>() {
            @Override
            public void onNext(ParentTreeMenuStateEntity result) {
                super.onNext(result);
                view.showTreeMenuState(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showTreeMenuState(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 上报分享
     */
    public void postShareState2(SharePostBean bean, String childId, final ParentTreeView view) {
        RetrofitManager.getInstance().postShareState(bean, String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), childId, new ZalneniaObserver<ShareStateEntity>() {
            @Override
            public void onNext(ShareStateEntity result) {
                super.onNext(result);
                view.showShareState(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showShareState(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 阶段动画列表
     */
    public void loadAnimationList(int phaseNo, final ParentTreeView view) {
        RetrofitManager.getInstance().getAnimationList(phaseNo, new ZalneniaObserver<HttpListResult<AnimationEntity>>() {
            @Override
            public void onNext(HttpListResult<AnimationEntity> result) {
                super.onNext(result);
                view.showAnimations(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showAnimations(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 按周收获
     */
    public void loadHarvestWeeksData(String startTime, String endTime, final ParentTreeView view) {
        RetrofitManager.getInstance().getHarvestWeeksData(startTime, endTime, new ZalneniaObserver<HarvestWeeksDataEntity>() {
            @Override
            public void onNext(HarvestWeeksDataEntity result) {
                super.onNext(result);
                view.showHarvestWeeks(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showHarvestWeeks(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 金币数
     */
    public void loadBrateRioGoldCoins(String childId, final ParentTreeView view) {
        RetrofitManager.getInstance().getBrateRioGoldCoins(String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), childId, new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(BrateRioGoldCoinEntity result) {
                super.onNext(result);
                view.showGoldCoin(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showGoldCoin(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }
}
