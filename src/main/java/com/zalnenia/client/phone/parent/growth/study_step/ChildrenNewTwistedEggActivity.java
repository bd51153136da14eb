/*
 * Hosts the gashapon flow in one container that swaps among four fragments: progress, game, result
 * and advanced test. Route fields are injected in bindView before the fragments are built from
 * them. The first page is chosen from pageType, and later page changes arrive as index values from
 * the activity-scoped view model. Two network calls feed that view model: the recommended phase
 * status and the gashapon status. The gashapon status also ends the loading overlay and supplies
 * the progress used in analytics events.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.parent.growth.study_step.fragment.AdvancedTestFragment;
import com.zalnenia.client.phone.parent.growth.study_step.fragment.TwistedEggFragment;
import com.zalnenia.client.phone.parent.growth.study_step.fragment.TwistedEggProgressFragment;
import com.zalnenia.client.phone.parent.growth.study_step.fragment.TwistedEggResultFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import org.greenrobot.eventbus.EventBus;

import app.binding.ChildrenTwistedEggBinding2;
import com.zalnenia.client.phone.parent.event.ChildrenRefreshEvent;
import app.viewmodel.braterio.BrateRioViewModel;

import java.util.Map;

@Route(path = "/activity/children/new_twisted_egg")
public class ChildrenNewTwistedEggActivity extends BaseChildClientActivity<ChildrenTwistedEggBinding2> {

    /**
     * Scoped to this activity. It delivers page indices and tracking maps to observeEvents and
     * receives both loaded status entities.
     */
    private BrateRioViewModel viewModel;

    // true代表进入之后直接是扭蛋游戏页面 false代表进入之后优先是扭蛋进度页面
    @Autowired(name = "pageType")
    boolean pageType;

    @Autowired(name = "groupId")
    String groupId;

    @Autowired(name = "phaseNo")
    int phaseNo;

    @Autowired(name = "mid")
    String mid;

    @Autowired(name = "lessonName")
    String lessonName;

    /**
     * Progress from the last successful gashapon status. It stays 0 until then, so clicks tracked
     * before the load report progress 0.
     */
    private int currentProgress;

    private SparseArray<Fragment> fragments;

    @Override
    protected ChildrenTwistedEggBinding2 bindView() {
        // Injection happens first because initFragments passes groupId, phaseNo, mid and
        // lessonName into the fragment factories; injecting later would build those fragments from
        // default values.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(BrateRioViewModel.class);
        return ChildrenTwistedEggBinding2.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The overlay shown here is hidden only by the gashapon status callback, on either success
        // or error.
        showBaseLoadingView();
        observeEvents();
        loadRecommendPhaseStatus();
        // showFragment reads the fragments map, so initFragments must already have run or this
        // call fails on a null map.
        if (pageType) {
            showFragment(2);
        } else {
            showFragment(1);
        }
        EventBus.getDefault().post(new ChildrenRefreshEvent());
    }

    @Override
    protected void initView() {
        loadGashaponStatus();
        initFragments();
    }

    // keys: 1 progress, 2 game, 3 result, 4 advanced test
    private void initFragments() {
        fragments = new SparseArray<>();
        fragments.put(1, new TwistedEggProgressFragment());
        fragments.put(2, TwistedEggFragment.newInstance(groupId, phaseNo, mid));
        fragments.put(3, TwistedEggResultFragment.newInstance(phaseNo, lessonName, mid));
        fragments.put(4, new AdvancedTestFragment());
    }

    /**
     * Receives index changes from the view model. A null value is ignored, and an index with no
     * fragment, such as 5, is dropped by showFragment.
     */
    private void onFragmentSelected(Integer fragment) {
        if (fragment != null) {
            showFragment(fragment);
        }
    }

    private void showFragment(int fragmentType) {
        Fragment fragment = fragments.get(fragmentType);
        if (fragment == null) return;
        // replace removes whatever fragment is already in the container, so only one page is
        // attached at a time. The fade pair animates the outgoing and incoming pages.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.childrenNewTwistedEggContainerView, fragment).commit();
    }

    /**
     * Sends one click event per map entry, with the key as the action name and the value as its
     * field. A null map sends nothing.
     */
    private void trackExtraParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                trackParam(entry.getKey(), entry.getValue());
            }
        }
    }

    //观察事件变化
    private void observeEvents() {
        viewModel.getIndex().observe(this, this::onFragmentSelected);
        viewModel.getMapData().observe(this, this::trackExtraParams);
    }

    /**
     * The lessonName parameter shadows the field: the map value goes out under the action key,
     * while this.lessonName is what is sent as lesson_name. Example: the entry {"click":"x"} sends
     * click=x together with phase, the current progress and the route lesson name.
     */
    private void trackParam(String action, String lessonName) {
        EventLogReporter.getInstance().sendClickFields4(
                fromPage,
                "gashapon",
                "phase",
                phaseNo,
                "progress",
                currentProgress,
                "lesson_name",
                this.lessonName,
                action,
                lessonName);
    }

    /**
     * Exposure event for gashapon progress, called with the loaded current value or with 0 when
     * the load fails.
     */
    private void trackProgress(int progress) {
        EventLogReporter.getInstance().sendExposeFields3(
                fromPage,
                "gashapon",
                "phase",
                phaseNo,
                "progress",
                progress,
                "lesson_name",
                this.lessonName);
    }

    /**
     * 推荐的学习阶段状态和阶段信息
     */
    private void loadRecommendPhaseStatus() {
        RetrofitManager.getInstance().getGrowthRcmdPhaseStatus(phaseNo, mid, new ZalneniaObserver<GrowthRcmdPhaseStatusEntity>() {
            @Override
            public void onNext(GrowthRcmdPhaseStatusEntity entity) {
                super.onNext(entity);
                // A null body is skipped, which leaves the view model's phase status untouched.
                if (entity != null) {
                    viewModel.setPhaseStatus(entity);
                }
            }
        }, this);
    }

    /**
     * 查询扭蛋状态
     */
    private void loadGashaponStatus() {
        RetrofitManager.getInstance().getGashaponStatus(groupId, mid, phaseNo, new ZalneniaObserver<GashaponStatusEntity>() {
            @Override
            public void onNext(GashaponStatusEntity entity) {
                super.onNext(entity);
                // Hidden before the null check so the overlay also clears when the body is null.
                hideBaseLoadingView();
                if (entity != null) {
                    // Stored before tracking, so later click events carry the same progress as
                    // this exposure.
                    currentProgress = entity.getCurrent();
                    viewModel.setGashaponStatus(entity);
                    trackProgress(currentProgress);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed load still records an exposure, with progress 0.
                trackProgress(0);
                hideBaseLoadingView();
            }
        });
    }
}
