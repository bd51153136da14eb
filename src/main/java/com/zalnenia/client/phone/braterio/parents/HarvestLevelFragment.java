/*
 * Shows harvest data grouped by level in a vertical list for one phase. The phase number can come
 * from the menu state, from the parent list's current phase, from the parent screen's phase picker
 * through setPhaseNo, or from a finished intro-test event, and each path asks the presenter to
 * load that phase. The presenter answers through the BrateRioCallback methods, and only
 * onHarvestLevels acts: it stores the data, fills the adapter and reports the title color to the
 * listener. initViews must run first so the presenter and adapter exist, and setData must come
 * before initData.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.HarvestLevelFragmentAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;
import app.braterio.parents.ParentTreePresenter;
import braterio.BrateRioCallback;

/*收获果实——按级别分类*/
public class HarvestLevelFragment extends BaseLazyFragment implements BrateRioCallback {
    @BindView(R.id.harvest_level_rv)
    RecyclerView harvestLevelRv;
    private ResolutionUtil resolutionUtil7;
    private ParentTreePresenter presenter;
    private ParentsListEntity parentsList;
    /**
     * Phase to load when the menu state does not supply one; set by the current-phase scan in
     * initData and by setPhaseNo.
     */
    private int phaseNo;
    private HarvestLevelFragmentAdapter adapter;
    /**
     * Latest non-null level data, read by the parent for its phase picker and share action; null
     * until the first load.
     */
    private HarvestLevelListEntity levelEntity;
    private LevelTitleColorListener titleColorListener;

    private ParentTreeMenuStateEntity menuState;


    @Override
    public int getLayoutId() {
        return R.layout.harvest_level_fragment;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        // Registration here is paired with unregistering in onDestroy.
        EventBus.getDefault().register(this);
        resolutionUtil7 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The presenter reports back to this fragment through the BrateRioCallback methods.
        presenter = new ParentTreePresenter(this);
        harvestLevelRv.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new HarvestLevelFragmentAdapter(getContext());
        harvestLevelRv.setAdapter(adapter);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) harvestLevelRv.getLayoutParams();
    }


    @Override
    protected void initData() {
        saveLocalLog("按级别-------> initData");
        // When the phase status is 1, the menu state's own phase number is loaded directly and the
        // parent-list scan is skipped.
        if (menuState != null && menuState.getPhaseStatus() == 1) {
            if (presenter != null) {
                presenter.loadHarvestWeeks(menuState.getPhaseNo());
            }
        } else {
            // Without a parent list, and without that status, nothing is loaded.
            if (parentsList != null) {
                List<ParentsListEntity.StageVOListBean> stageVOList = parentsList.getStageVOList();
                // The stage list and every phase list must be non-null here. The break leaves only
                // the inner loop, so within a stage the first current phase is taken and a later
                // stage with a current phase replaces it; if no phase is current, phaseNo keeps
                // its previous value (0 at first).
                for (int i = 0; i < stageVOList.size(); i++) {
                    List<ParentsListEntity.StageVOListBean.PhaseListBean> phaseListBeans = stageVOList.get(i).getPhaseList();
                    for (int j = 0; j < phaseListBeans.size(); j++) {
                        ParentsListEntity.StageVOListBean.PhaseListBean phaseListBean = phaseListBeans.get(j);
                        boolean current = phaseListBean.isCurrent();
                        if (current) {
                            phaseNo = phaseListBean.getPhaseNo();
                            break;
                        }
                    }
                }
                if (presenter != null) {
                    presenter.loadHarvestWeeks(phaseNo);
                }
            }
        }
    }


    @Override
    public void onHarvestLevels(HarvestLevelListEntity data) {
        // A null result still reports the default color so the title bar gets one, and levelEntity
        // keeps its earlier data.
        if (data != null) {
            saveLocalLog("按级别-------> getHarvestLevelList ");
            levelEntity = data;
            adapter.updateData(data, menuState);
            String titleColor = data.getTitleColor();
            if (titleColorListener != null) {
                titleColorListener.onLevelTitleColor(titleColor);
            }
        } else {
            if (titleColorListener != null) {
                titleColorListener.onLevelTitleColor("#83cb74");
            }
        }
    }

    public HarvestLevelFragmentAdapter getAdapter() {
        return adapter;
    }

    public HarvestLevelListEntity getLevelEntity() {
        return levelEntity;
    }

    public void setData(ParentsListEntity parentsList, ParentTreeMenuStateEntity menuState) {
        this.parentsList = parentsList;
        this.menuState = menuState;
    }


    /*入门测完才更新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(GrowthIntroTestFinishEvent event) {
        saveLocalLog("入门测完成------->刷新");
        presenter.loadHarvestWeeks(event.getTempPhaseNo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from the parent's phase picker; presenter must already have been created by
     * initViews.
     */
    public void setPhaseNo(int phaseNo) {
        saveLocalLog("按级别-------> setPhaseNo");
        this.phaseNo = phaseNo;
        presenter.loadHarvestWeeks(phaseNo);
    }

    public void setTitleColorListener(LevelTitleColorListener listener) {
        this.titleColorListener = listener;
    }

    /**
     * The remaining callbacks do nothing in this page.
     */
    @Override
    public void onParentsList(ParentsListEntity data) {

    }

    @Override
    public void onGoldCoin(BrateRioGoldCoinEntity goldCoinEntity) {

    }

    @Override
    public void onInteractiveList(HttpListResult<InteractiveEntity> data) {

    }

    @Override
    public void onAnimationList(HttpListResult<AnimationEntity> data) {

    }

    @Override
    public void onShareState(ShareStateEntity shareStateEntity) {

    }

    @Override
    public void onIntroduction(IntroductionEntity introductionEntity) {

    }

    @Override
    public void onParentTreeMenu(ParentTreeMenuStateEntity menuStateEntity) {

    }

    @Override
    public void onHarvestWeeks(HarvestWeeksDataEntity data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Implemented by HarvestFragment to color its title bar; it receives the color string from the
     * level data, or the default string when the load returns null.
     */
    public interface

    LevelTitleColorListener {
        void onLevelTitleColor(String titleColor);
    }
}
