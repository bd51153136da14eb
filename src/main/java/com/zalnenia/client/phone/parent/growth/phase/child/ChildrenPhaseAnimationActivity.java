/*
 * Shows a horizontal list of extension animations for one growth phase on the child side, and
 * opens the player when an item is tapped. phaseNo and mid arrive as route parameters. initView
 * derives planType from phaseNo and applies the matching background and empty-card styling.
 * initData shows the loading view, builds the adapter and requests the list for phaseNo. On
 * success the first item's names title the page and the list fills the adapter. On error or an
 * empty list, the styled empty card is shown instead.
 */
package com.zalnenia.client.phone.parent.growth.phase.child;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.phase.adapter.AppGrowthExpandAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

import app.binding.ChildrenPhaseAnimationBinding;

/**
 * 儿童端扩展动画页面
 */
@Route(path = "/activity/children/phase_animation")
public class ChildrenPhaseAnimationActivity extends BaseChildClientActivity<ChildrenPhaseAnimationBinding> implements View.OnClickListener {
    /**
     * 基础信息
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mid")
    String mid;
    /**
     * Style key derived from phaseNo in initView; applyStyle reads it, so it must be set before
     * applyStyle first runs.
     */
    int planType;

    /**
     * 获取到的数据列表
     */
    private List<AppGrowthExpandVO> expandList;
    private AppGrowthExpandAdapter adapter;

    /**
     * 初始化扩展动画列表 adapter
     */
    private void initAdapter() {
        // The adapter is created before the request starts, so onNext can hand it data.
        adapter = new AppGrowthExpandAdapter(getBaseContext());

        // 设置横向列表模式
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false);
        binding.listView.setLayoutManager(manager);

        // 设置适配器代码
        binding.listView.setAdapter(adapter);
        // item 点击监听
        adapter.setOnItemClickListener(this::onExpandClick);
    }

    /**
     * expand 列表点击时间
     */
    private void onExpandClick(int position, AppGrowthExpandVO expandVO) {
        // The loading view shown here is cleared in onPause once the player page covers this one.
        showBaseLoadingView();

        // 转跳到拓展动画播放页面
        ParentRouter.openGrowthExpandPlayer(expandList, position, mid);
    }

    /**
     * 加载拓展动画数据
     */
    private void loadExpandData() {
        // Requests the list for phaseNo, so phaseNo must already hold the route value when
        // initData runs.
        RetrofitManager.getInstance().queryExpandCustom(phaseNo, new ZalneniaObserver<HttpListResult<AppGrowthExpandVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideBaseLoadingView();
                // Styling is reapplied so the empty card gets the plan-specific image and text
                // colour before it is shown.
                applyStyle();
                binding.emptyView.wordCardLayout.setVisibility(View.VISIBLE);
                binding.emptyView.wordCardEmptyText.setText("暂时还没有内容哦");
            }

            @Override
            public void onNext(HttpListResult<AppGrowthExpandVO> listResult) {
                hideBaseLoadingView();
                expandList = listResult.getData();
                // The title comes from the first item only; for example, ipName "A" and seasonName
                // "S" give "A S拓展动画".
                if (!expandList.isEmpty()) {
                    String ipName = expandList.get(0).getGrowthIpName();
                    String seasonName = expandList.get(0).getGrowthSeasonName();
                    binding.animationText.setText(ipName + " " + seasonName + "拓展动画");
                    // The adapter only receives data when the list is non-empty; the empty branch
                    // leaves it unset.
                    adapter.setDataList(expandList);
                } else {
                    binding.emptyView.wordCardLayout.setVisibility(View.VISIBLE);
                    binding.emptyView.wordCardEmptyText.setText("暂时还没有内容哦");
                    applyStyle();
                }
            }
        }, this);
    }

    @Override
    protected void initData() {
        showBaseLoadingView();
        initAdapter();
        loadExpandData();
    }

    @Override
    protected void initView() {
        ((ConstraintLayout.LayoutParams) binding.animationLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(71);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.backImage.getLayoutParams();
        layoutParams.height = layoutParams.width = resolution.px2dp2pxHeightNew(24);
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(40);
        binding.backImage.setOnClickListener(this);

        // Placeholder title, replaced once loadExpandData gets a non-empty list.
        binding.animationText.setText("拓展动画");
        binding.animationText.setTextSize(resolution.px2sp2pxNew(16));
        // The title is clickable too; onClick treats it like the back image.
        binding.animationText.setOnClickListener(this);

        ((ConstraintLayout.LayoutParams) binding.listView.getLayoutParams()).leftMargin = resolution.px2dp2pxWidthNew(68);

        // planType must be set before the applyStyle call below, which reads it.
        planType = GrowthPlanUtil.getPlanType(phaseNo);
        applyStyle();
    }

    @Override
    protected ChildrenPhaseAnimationBinding bindView() {
        return ChildrenPhaseAnimationBinding.inflate(getLayoutInflater());
    }

    public void applyStyle() {
        binding.animationRoot.setBackgroundResource(GrowthPlanUtil.getBackgroundRes(planType));
        binding.emptyView.wordCardEmptyImg.setBackgroundResource(GrowthPlanUtil.getEmptyBackgroundRes(planType));
        binding.emptyView.wordCardEmptyText.setTextColor(getResources().getColor(GrowthPlanUtil.getEmptyTextColorRes(planType)));
    }

    @Override
    public void onClick(View v) {
        // 根据视图id分发点击事件
        int id = v.getId();
        // Both ids close the page; clicks from any other view are ignored.
        if (id == R.id.childrenPhaseAnimationBackImg || id == R.id.childrenPhaseAnimationText) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate, so it is already in place when the
        // base class's creation runs.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the loading view left by onExpandClick, and any still showing if the user leaves
        // before the request finishes.
        hideBaseLoadingView();
    }
}
