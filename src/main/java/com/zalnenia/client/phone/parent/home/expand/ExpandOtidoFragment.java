/*
 * Shows a page of banner cards in a vertical RecyclerView and reports page views and card taps to
 * analytics. initData sends a page exposure event and then calls loadData. loadData either starts
 * the loading view and asks the presenter to load, or, with no network, shows a toast and the
 * refresh widget. The presenter is built in onCreate with this fragment as its ParentOTidoView.
 * showOTido stops the loading view and shows either the error widget for a null result or the
 * banner list, and tapping the refresh widget runs loadData again.
 */
package com.zalnenia.client.phone.parent.home.expand;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ExpandOTidoOrSssInfoAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.home.persenter.ExpandOTidoPresenter;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.parent.callback.ExpandBannerListener;
import app.parent.ParentOTidoView;
import app.binding.ExpandOtidoBinding;

public class ExpandOtidoFragment extends ParentBaseFragment<ExpandOtidoBinding> implements ParentOTidoView {
    private ExpandOTidoPresenter presenter;
    public LoadingView loadingView;
    /**
     * Routes taps by banner type. Type 1 opens the "/activity/active2.0" route with the banner's
     * jump URL as the "url" extra and logs a "start" click. Any other type goes through
     * ParentHomeJumpUtils and logs a "banner" click with title, subtitle and jump URL. Cards built
     * by createBannerDTO always have type 1, so the appended oqd card takes the first branch.
     */
    private final ExpandBannerListener bannerClickListener = new ExpandBannerListener() {
        @Override
        public void onBannerClick(int position, ExpandOTidoEntity.BannersDTO bannersDTO, int jumpType) {
            if (bannersDTO.getType() == 1) {//type == 1 OTido标签的开始测试
                ARouter.getInstance().build("/activity/active2.0")
                        .withString("url", TextUtil.renderString(bannersDTO.getJumpUrl()))
                        .navigation();
                reportClick("OKIDO","","","start","","","","");
            } else {
                ParentHomeJumpUtils.openBannerJump(bannersDTO);
                reportClick("OKIDO","","","banner",
                        TextUtil.renderString(bannersDTO.getTitle()),TextUtil.renderString(bannersDTO.getSubtitle()),"",
                        TextUtil.renderString(bannersDTO.getJumpUrl()));
            }
        }
    };
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---showErrorView---");
            loadData();

        }
    };

    private void reportPageView(){
        EventLogReporter.getInstance().sendExposeFields3("home_parent","expand","type",
                "OKIDO","tree_test","","tree_phase","");
    }
    /**
     * Passes its eight arguments through after the fixed page keys "home_parent" and "expand";
     * callers fill the fields a click does not use with empty strings.
     */
    private void reportClick(String type,String subType,String cardId,String supPosId,String supName
            ,String supDetailId,String supDetailName,String jumpUrl){
        AnalyticsEvents.reportTreeTestEvent("home_parent","expand",type,
                subType,cardId,supPosId,supName,supDetailId,supDetailName,jumpUrl);
    }

    @Override
    protected void initViews() {
        //添加加载动画
        loadingView = new LoadingView(mContext);
        // The loading view is created only here, so showLoading and hideLoading return without
        // effect until initViews has run.
        loadingView.hindBackgroundColor();
        binding.rootContainer.addView(loadingView);
        //设置刷新代理
        binding.notContentWidget.setRefreshListener(refreshListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Divider spacing is given as three design values, each scaled by resolutionUtil so the
        // gaps follow the screen width.
        binding.recyclerView.addItemDecoration(new CommonLineaManagerVerDecoration(resolutionUtil.px2dp2pxWidthNew(20), resolutionUtil.px2dp2pxWidthNew(30), resolutionUtil.px2dp2pxWidthNew(30)));
    }

    private void removeErrorView() {
        // Returning early on a null binding makes a late call with no view do nothing.
        if (binding == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    private void loadData() {
        // With no network the presenter is not called at all; the user sees the toast and the
        // refresh widget instead.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            // Without a presenter nothing happens, and the loading view is not started, so it
            // cannot be left running with no request behind it.
            if (presenter == null) {
                return;
            }
            showLoading();
            presenter.loadOTidoData(lifecycleOwner);//发起请求
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            showErrorView();//展示错误页面
        }

    }

    public static ExpandOtidoFragment newInstance() {
        return new ExpandOtidoFragment();
    }

    @Override
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.stop();
    }


    @Override
    protected void initData() {
        reportPageView();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before loadData can use it; loadData checks for null in case it runs
        // earlier.
        presenter = new ExpandOTidoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_expand_otido;
    }

    @Nullable
    @Override
    public ExpandOtidoBinding getViewBindingInflater() {
        return ExpandOtidoBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showOTido(ExpandOTidoEntity expandOTidoEntity) {
        // Stopped before the null check so the loading view ends on both the error and the success
        // path.
        hideLoading();
        if (expandOTidoEntity == null) {
            showErrorView();//无数据时显示错误界面
            return;
        }
        removeErrorView();//去掉错误或者无网络界面
        showBanners(expandOTidoEntity);   //显示topBanner列表
    }

    /*
     * otido
     * */
    private void showBanners(ExpandOTidoEntity expandOTidoEntity) {
        // A fresh list is built on each result. With two server banners and a non-empty oqd cover
        // URL it holds three cards, the third of type 1. With no banners and no cover it stays
        // empty and the new adapter shows nothing.
        List<ExpandOTidoEntity.BannersDTO> bannerList = new ArrayList<>();
        if (expandOTidoEntity.getBanners() != null && expandOTidoEntity.getBanners().size() > 0) {
            bannerList.addAll(expandOTidoEntity.getBanners());
        }
        if (!TextUtil.isEmpty(expandOTidoEntity.getOqdTestCoverUrl())) {//oqd 入口
            bannerList.add(createBannerDTO(expandOTidoEntity.getOqdTestCoverUrl(), expandOTidoEntity.getOqdJumpUrl()));
        }
        // A new adapter replaces the old one each time, so a reload shows only the latest cards
        // instead of adding to the earlier ones.
        ExpandOTidoOrSssInfoAdapter tWEInfoAdapter = new ExpandOTidoOrSssInfoAdapter(activity, bannerList, bannerClickListener);
        binding.recyclerView.setAdapter(tWEInfoAdapter);
    }

    private ExpandOTidoEntity.BannersDTO createBannerDTO(String coverUrl, String jumpUrl) {
        // Only cover URL, jump URL and type are set; title and subtitle stay unset, which is why
        // its taps are reported through the "start" branch without them.
        ExpandOTidoEntity.BannersDTO bannersDTO = new ExpandOTidoEntity.BannersDTO();
        bannersDTO.setCoverUrl(coverUrl);
        bannersDTO.setJumpUrl(jumpUrl);
        bannersDTO.setType(1);
        return bannersDTO;
    }

    private void showErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---showErrorView---");
        // This and removeErrorView are the only two places in this fragment that change the
        // widget's visibility.
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.showParentRefreshStyle();
    }

}
