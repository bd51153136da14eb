/*
 * Drives the level map screen through LevelMapContract. It checks whether the selected child
 * changed, loads the child list, gold coins and user attributes, and fetches the level map.
 * loadLevel asks for user attributes first, then either reports progress directly for
 * upgrade-phase users or calls getData. getData resets currentPhaseIndex and currentPhase, fetches
 * the map, and runs assignPhaseTypes, which records which level and phase are current. It then
 * passes those two values to showLevelMap. All results go to the view; network errors end in
 * showNoDataView or updateProgress(0) plus a toast.
 */
package com.zalnenia.client.phone.parent.growth.level_map.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.growth.level_map.LevelMapContract;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.ChildLevelMapEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LevelMapPresenter implements LevelMapContract.LevelMapPresenter {
    private final LevelMapContract.LevelMapView view;

    private List<GreenChildEntity> childList;
    /**
     * -1 forces the first isReady call with a selected child to report a change, unless that
     * child's id is itself -1.
     */
    private long lastEntityId = -1;
    private String lastChildId;

    /**
     * Written by assignPhaseTypes during getData and read in the same response handler; getData
     * resets it before each request.
     */
    private int currentPhaseIndex = 0;
    private LevelMapEntity.PhaseVOSDTO currentPhase;

    public LevelMapPresenter(LevelMapContract.LevelMapView view) {
        this.view = view;
    }

    /**
     * If several phases are flagged current, the last one wins. The level number is copied onto
     * the chosen phase, since phases carry their own level for choosing animations.
     */
    private void markCurrentPhase(LevelMapEntity inLevel) {
        currentPhase = null;

        if (inLevel == null) {
            return;
        }

        List<LevelMapEntity.PhaseVOSDTO> phaseList = inLevel.getPhaseVOS();
        if (phaseList == null || phaseList.size() <= 0) {
            return;
        }

        for (int i = 0; i  < phaseList.size(); i++) {
            LevelMapEntity.PhaseVOSDTO phase = phaseList.get(i);
            if (phase.getCurrent()) {
                phase.setLevel(inLevel.getLevel());
                currentPhase = phase;
            }
        }
    }

    /**
     * Mutates the entities in place and returns the same list. Types run 0 for the first, 1 for
     * the middle and 2 for the last: size 3 gives 0,1,2 and size 2 gives 0,2.
     */
    private List<LevelMapEntity> assignPhaseTypes(List<LevelMapEntity> inList) {
        int size = inList.size();
        // With a single level it gets type -1 and the current flag is not scanned, so
        // currentPhaseIndex stays 0 and currentPhase stays null.
        if (size == 1) {
            inList.get(0).setType(-1);
            return inList;
        } else {
            LevelMapEntity entity;

            for (int i = 0; i < inList.size() ; i++) {
                entity = inList.get(i);

                // If several levels are marked current, the last one's index and phase are kept.
                if (entity.getCurrent()) {
                    currentPhaseIndex = i;
                    markCurrentPhase(entity);
                }

                if (i == 0) {
                    entity.setType(0);
                } else if (i == size - 1) {
                    entity.setType(2);
                } else {
                    entity.setType(1);
                }
            }
        }

        return inList;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Only successful results reach the view; the other callbacks just defer to
        // ZalneniaObserver.
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BrateRioGoldCoinEntity entity) {
                super.onNext(entity);
                view.showGoldCoins(entity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        },owner);
    }

    @Override
    public boolean isReady() {
        // Returns true only when the current child's id or uid differs from what the previous call
        // saw. The view is given the child and the token's child list either way, even when no
        // child is selected.
        GreenChildEntity currentChild = UserConfigHelper.getCurrentChild();
        String accountToken= TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
        childList = ChildInfoDbManager.getInstance().queryChildListByToken(accountToken);
        if (currentChild != null && (lastEntityId != currentChild.getId() || !UserConfigHelper.getCurrentChildUid().equals(lastChildId))) {
            lastEntityId = currentChild.getId();
            lastChildId = UserConfigHelper.getCurrentChildUid();
            view.showChildren(currentChild, childList);
            return true;
        } else {
            view.showChildren(currentChild, childList);
            return false;
        }
    }

    @Override
    public void loadPage(String uid) {
        RetrofitManager.getInstance().getChildrenListByTree(uid, new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull HttpListResult<ChildInfo> result) {
                super.onNext(result);

                // On error the view receives null instead of a result, so it must handle both.
                view.showChildList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                view.showChildList(null);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    @Override
    public void loadLevel(int level) {
        view.showLoading();
        RetrofitManager.getInstance()
                .getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
                    @Override
                    public void onNext(UserAttrEntity userAttrEntity) {
                        super.onNext(userAttrEntity);
                        if (userAttrEntity != null) {
                            if (GrowthJudgeUtil.isUpgradePhaseUser(userAttrEntity)) {
                                view.hideLoading();
                                view.updateProgress(level);
                            } else {
                                getData();
                            }
                        } else {
                            view.hideLoading();
                            // A null attribute entity is treated like a failure: the view gets
                            // progress 0, but no toast is shown.
                            view.updateProgress(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                        view.updateProgress(0);

                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
                    }
                }, view);
    }

    @Override
    public void getData() {
        view.showLoading();

        // Cleared before the request so a response without a current level does not report the
        // previous load's phase.
        currentPhaseIndex = 0;
        currentPhase = null;
        RetrofitManager.getInstance().getLevelMapList(new ZalneniaObserver<ChildLevelMapEntity>() {
            @Override
            public void onNext(ChildLevelMapEntity entity) {
                if (entity == null) {
                    view.hideLoading();
                    view.showNoDataView();
                } else {
                    // A null or empty list still reaches showLevelMap, with index 0 and a null
                    // phase.
                    if (entity.getLevelMapEntityList() != null
                            && entity.getLevelMapEntityList().size() > 0) {
                        assignPhaseTypes(entity.getLevelMapEntityList());
                    }

                    view.hideLoading();
                    view.showLevelMap(entity.getUserAttrEntity(), entity.getLevelMapEntityList(),
                            currentPhaseIndex, currentPhase);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showNoDataView();

                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
            }
        }, view);
    }

    @Override
    public void getUserAttr() {
        RetrofitManager.getInstance()
                .getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
                    @Override
                    public void onNext(UserAttrEntity userAttrEntity) {
                        super.onNext(userAttrEntity);
                    }
                }, view);
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
