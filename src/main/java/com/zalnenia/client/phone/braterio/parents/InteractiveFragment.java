/*
 * Shows the games of one growth phase in a two-column grid and opens a game when the user may play
 * it. The host calls setPhaseInfo first. initViews then sizes the grid and lock overlay for the
 * screen and labels the overlay with the phase name, and initData asks the presenter to load data
 * for phaseNo. onInteractiveList hides the overlay and fills the adapter when games arrive. A tap
 * checks the network, then the user's SVip status, before choosing what to open.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.braterio.parents.ParentTreePresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.InteractiveAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.InteractiveItemDecoration;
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
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import braterio.BrateRioCallback;

import java.util.List;

/**
 * 描述:成长记录的游戏列表
 */
public class InteractiveFragment extends BaseLazyFragment implements BrateRioCallback, InteractiveAdapter.OnItemClickListener {

    private ResolutionUtil resolutionUtil9;
    @BindView(R.id.interactive_rv)
    RecyclerView interactiveRv;
    private ParentTreePresenter presenter;
    private InteractiveAdapter adapter;
    @BindView(R.id.unlock_layout)
    RelativeLayout unlockLayout;
    /**
     * Phase number from setPhaseInfo; it is sent with the load request and as a navigation extra.
     */
    private int phaseNo;
    @BindView(R.id.lock_button_layout)
    RelativeLayout lockButtonLayout;
    @BindView(R.id.lock_image)
    ImageView lockImage;
    @BindView(R.id.lock_tx)
    TextView lockTx;
    /**
     * Used only in the lock overlay's label.
     */
    private String phaseName;
    private int interactiveCount;
    private List<InteractiveEntity> interactiveList;
    private boolean unlocked;

    /**
     * Every tap makes a fresh status request, and nothing is opened until that request answers.
     */
    @Override
    public void onItemClick(InteractiveEntity interactiveEntity, int position) {
        // Without a network, a toast is shown and no request is made.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShortToast(getContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        RetrofitManager.getInstance().getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                // Only the value 1 counts as SVip; any other value leads to showGrowthExpired.
                boolean isSvip = (integer == 1);
                saveLocalLog("LevelFragment----->getUserSvip: " + isSvip);
                // The answer can arrive after the fragment has left its activity. The casts below
                // also require the host to be LevelIntroductionActivity.
                if (getActivity() == null) {
                    return;
                }
                if (!isSvip) {
                    ((LevelIntroductionActivity) getActivity()).showGrowthExpired("phase_info", false, null);
                } else {
                    if (((LevelIntroductionActivity) getActivity()).isLogin()) {
                        if (interactiveEntity != null) {
                            // Opens the game route with the entity's link, title and id plus
                            // phaseNo; finishTest is 1 for a finished game and 0 otherwise.
                            ARouter.getInstance().build("/activity/braterio/game")
                                    .withString("gameUrl", interactiveEntity.getLinkUrl())
                                    .withString("gameName", interactiveEntity.getTitle())
                                    .withInt("type", 4)
                                    .withInt("id", interactiveEntity.getId())
                                    .withInt("phaseNo", phaseNo)
                                    .withString("fromPage", "tree_list")
                                    .withInt("finishTest", interactiveEntity.isFinish() ? 1 : 0)
                                    .navigation();
                        }
                    } else {
                        ((LevelIntroductionActivity)getActivity()).refreshUserData();
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onParentsList(ParentsListEntity parentsListEntity) {

    }

    @Override
    public void onParentTreeMenu(ParentTreeMenuStateEntity parentTreeMenuStateEntity) {

    }

    @Override
    public void onIntroduction(IntroductionEntity introductionEntity) {

    }

    @Override
    public void onInteractiveList(HttpListResult<InteractiveEntity> interactiveEntityHttpListResult) {
        // Stores the list, its size and the first game's unlock flag, then hides the lock overlay
        // and hands the list to the adapter. An empty list leaves the overlay and grid as they
        // were. An exception while reading the result is caught and also leaves them unchanged.
        if (interactiveEntityHttpListResult != null) {
            try {
                interactiveList = interactiveEntityHttpListResult.getData();
                interactiveCount = interactiveList.size();
                if (interactiveCount != 0 && interactiveList != null) {

                    unlocked = interactiveList.get(0).isUnlock();
                    unlockLayout.setVisibility(View.GONE);

                    adapter.setData(interactiveList);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onHarvestWeeks(HarvestWeeksDataEntity harvestWeeksDataEntity) {

    }

    @Override
    public void onHarvestLevels(HarvestLevelListEntity harvestLevelListEntity) {

    }

    @Override
    public void onShareState(ShareStateEntity shareStateEntity) {

    }

    @Override
    public void onGoldCoin(BrateRioGoldCoinEntity goldCoinEntity) {

    }

    @Override
    public void onAnimationList(HttpListResult<AnimationEntity> animationEntityHttpListResult) {
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        presenter = new ParentTreePresenter(this);
        resolutionUtil9 = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Margins, spacing and sizes below are design values scaled to the screen through
        // ResolutionUtil.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) interactiveRv.getLayoutParams();
        layoutParams.setMarginStart(resolutionUtil9.px2dp2pxWidth(23.04f));
        layoutParams.setMarginEnd(resolutionUtil9.px2dp2pxWidth(23.04f));
        layoutParams.topMargin = resolutionUtil9.px2dp2pxHeight(20.16f);
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        interactiveRv.setLayoutManager(gridLayoutManager);
        interactiveRv.addItemDecoration(new InteractiveItemDecoration(resolutionUtil9.px2dp2pxWidth(23.04f), resolutionUtil9.px2dp2pxHeight(48.960003f)));
        adapter = new InteractiveAdapter(getContext());
        interactiveRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        RelativeLayout.LayoutParams mParamsLock = (RelativeLayout.LayoutParams) lockButtonLayout.getLayoutParams();
        mParamsLock.width = resolutionUtil9.px2dp2pxWidth(576);
        mParamsLock.height = resolutionUtil9.px2dp2pxWidth(115.200005f);
        mParamsLock.bottomMargin = resolutionUtil9.px2dp2pxHeight(92.16f);

        RelativeLayout.LayoutParams mParamsImage = (RelativeLayout.LayoutParams) lockImage.getLayoutParams();
        mParamsImage.width = resolutionUtil9.px2dp2pxWidth(57.600002f);
        mParamsImage.height = resolutionUtil9.px2dp2pxWidth(57.600002f);

        lockTx.setTextSize(resolutionUtil9.px2sp2px(46.08f));
        // phaseName must be set through setPhaseInfo before this runs; otherwise the label ends in
        // "null".
        lockTx.setText("待解锁" + phaseName);
    }

    /**
     * Must be called before the views and data are initialised, since both read these fields.
     */
    public void setPhaseInfo(int phaseNo, String phaseName) {
        this.phaseNo = phaseNo;
        this.phaseName = phaseName;
    }

    @Override
    protected void initData() {
        // Uses the presenter created in initViews, so initViews must have run first.
        presenter.loadParentsList(phaseNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interactive;
    }

    /**
     * Only the lock button is bound here; tapping it shows a fixed toast and does nothing else.
     */
    @OnClick(R.id.lock_button_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lock_button_layout:
                ToastUtil.showShortToast(getContext(), "请先完成前面的级别吧！");
                break;
        }
    }
}
