/*
 * Shows one phase's animation list in a RecyclerView and starts playback when the user picks an
 * entry. After setPhaseInfo supplies the phase, initViews binds the views, creates the presenter
 * and adapter and sizes the lock overlay. initData then asks the presenter for that phase's
 * animations. The result reaches onAnimationList, a BrateRioCallback method, which hides the lock
 * overlay, fills the adapter and flattens every drama into dramaList. A selection from the adapter
 * reaches onContentSelected, which checks the network and SVIP status before routing to the player
 * with the flattened list.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AnimationAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.braterio.parents.ParentTreePresenter;

import braterio.BrateRioCallback;

import java.util.ArrayList;
import java.util.List;

public class AnimationFragment extends BaseLazyFragment implements BrateRioCallback, AnimationAdapter.OnContentSelectListener {
    @BindView(R.id.animation_rv)
    RecyclerView animationRv;
    @BindView(R.id.unlock_layout)
    RelativeLayout unlockLayout;
    @BindView(R.id.lock_button_layout)
    RelativeLayout lockButtonLayout;
    @BindView(R.id.lock_image)
    ImageView lockImage;
    @BindView(R.id.lock_tx)
    TextView lockTx;

    private AnimationAdapter adapter;
    private ParentTreePresenter presenter;
    private int phaseNo;
    private String phaseName;
    private boolean unlocked;
    /**
     * Every drama of every content group across all loaded entities, appended in onAnimationList.
     * The whole list is handed to the player, not only the tapped group.
     */
    private List<DramaListBean> dramaList = new ArrayList<>();

    private ResolutionUtil resolutionUtil5;


    @Override
    public void onAnimationList(HttpListResult<AnimationEntity> animationEntityHttpListResult) {
        if (animationEntityHttpListResult != null) {
            // Any exception thrown while reading the data, such as from a null data or content
            // list, is caught and ignored. Dramas added before the throw stay in dramaList.
            try {
                List<AnimationEntity> data = animationEntityHttpListResult.getData();
                // An empty list skips everything below, so unlockLayout keeps whatever visibility
                // it had.
                if (data.size() != 0) {
                    // The unlock flag is read from the first entity only.
                    unlocked = data.get(0).isUnlock();
                    //数据正常显示列表页
                    unlockLayout.setVisibility(View.GONE);
                    adapter.setData(data);
                    // Flattening example: one entity with two content groups holding 2 and 3
                    // dramas adds 5 entries, in list order.
                    for (AnimationEntity e : data)
                        for (AnimationEntity.ContentVOListBean c : e.getContentVOList())
                            dramaList.addAll(c.getDramaVOS());
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * This and the remaining BrateRioCallback methods through hideLoading have empty bodies. Only
     * onAnimationList feeds this screen.
     */
    @Override
    public void onInteractiveList(HttpListResult<InteractiveEntity> interactiveEntityHttpListResult) {

    }

    @Override
    public void onParentsList(ParentsListEntity parentsListEntity) {

    }

    @Override
    public void onIntroduction(IntroductionEntity introductionEntity) {

    }

    @Override
    public void onGoldCoin(BrateRioGoldCoinEntity brateRioGoldCoinEntity) {

    }

    @Override
    public void onHarvestWeeks(HarvestWeeksDataEntity harvestWeeksDataEntity) {

    }

    @Override
    public void onHarvestLevels(HarvestLevelListEntity harvestLevelListEntity) {

    }

    @Override
    public void onParentTreeMenu(ParentTreeMenuStateEntity parentTreeMenuStateEntity) {

    }

    @Override
    public void onShareState(ShareStateEntity shareStateEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_animation;
    }

    @Override
    protected void initData() {
        // Needs the presenter created in initViews, so initViews must have run first. phaseNo is 0
        // if setPhaseInfo was never called.
        presenter.loadAnimations(phaseNo);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        resolutionUtil5 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        //初始化数据
        presenter = new ParentTreePresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        animationRv.setLayoutManager(layoutManager);
        adapter = new AnimationAdapter(getContext());
        animationRv.setAdapter(adapter);
        adapter.setContentSelectListener(this);

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) lockButtonLayout.getLayoutParams();
        // Both button sides scale by screen width, so the 576 by 115.2 design box keeps its 5:1
        // ratio. The bottom margin scales by height.
        contentParams.width = resolutionUtil5.px2dp2pxWidth(576f);
        contentParams.height = resolutionUtil5.px2dp2pxWidth(115.200005f);
        contentParams.bottomMargin = resolutionUtil5.px2dp2pxHeight(92.16f);

        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) lockImage.getLayoutParams();
        // Width-based scaling for both sides keeps the lock icon square.
        imageParams.width = resolutionUtil5.px2dp2pxWidth(57.600002f);
        imageParams.height = resolutionUtil5.px2dp2pxWidth(57.600002f);

        lockTx.setTextSize(resolutionUtil5.px2sp2px(46.08f));
        // phaseName must be set beforehand. A null name would be appended as the text null.
        lockTx.setText("待解锁" + phaseName);
    }

    /**
     * Here dramaList is the adapter's list and pos indexes it, but the route carries the
     * fragment's flattened field. Without a network, only a toast is shown and no request is made.
     */
    @Override
    public void onContentSelected(List<DramaListBean> dramaList, int pos) {
        //检查网络
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            //检查会员
            RetrofitManager.getInstance().getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    super.onNext(integer);
                    // The server reports SVIP as 1. Any other value is treated as not a member.
                    boolean isSVip = integer == 1;
                    saveLocalLog("LevelFragment----->getUserSvip: " + isSVip);
                    // The answer arrives asynchronously, so the fragment may already be detached.
                    // Without this check, the host casts below would run on null.
                    if (getActivity() == null) {
                        return;
                    }
                    // Both branches cast the host to LevelIntroductionActivity, so this fragment
                    // must live in that activity.
                    if (!isSVip) {
                        //非会员
                        ((LevelIntroductionActivity) getActivity()).showGrowthExpired("", false, null);
                    } else {//会员,进行播放
                        // A logged-in user is routed to the player. Otherwise the host refreshes
                        // user data and no playback starts.
                        if (((LevelIntroductionActivity) getActivity()).isLogin()) {
                            if (dramaList != null) {
                                // pos must be a valid index into the passed list, or get throws.
                                // For example, pos 2 takes the season, content and drama ids of
                                // the third entry.
                                DramaListBean currentContentBean = dramaList.get(pos);
                                ARouter.getInstance()
                                        .build("/activity/tree_all_play")
                                        .withObject("brateRioAllVideoListData", AnimationFragment.this.dramaList)
                                        .withInt("seasonId", currentContentBean.getSeasonId())
                                        .withInt("ipId", currentContentBean.getContentId())
                                        .withInt("dramaId", currentContentBean.getVideoDramaId())
                                        .withInt("curPhaseNo", phaseNo)
                                        .withString("pageCode", "all_parent")
                                        .withInt("viewSourceType", 16)
                                        .withString("growTreeScn", "parent")
                                        .navigation();
                            }
                        } else {
                            //未登录
                            ((LevelIntroductionActivity) getActivity()).refreshUserData();
                        }
                    }
                }
            });
        } else {
            ToastUtil.showShortToast(getContext(), getString(R.string.net_error_toast_tip_text));
        }
    }

    /**
     * The lock button only shows a reminder toast and opens nothing.
     */
    @OnClick(R.id.lock_button_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lock_button_layout:
                ToastUtil.showShortToast(getContext(), "请先完成前面的级别吧！");
                break;
        }
    }

    /**
     * Must be called before the views are set up, since initViews reads phaseName and initData
     * reads phaseNo.
     */
    public void setPhaseInfo(int phase, String phaseName) {
        this.phaseNo = phase;
        this.phaseName = phaseName;
    }
}
