/*
 * Shows a page of banner cards loaded through the same presenter class and view interface as the
 * OTido page, but requests data with loadSuperSimpleData and tags analytics with type "SSS". The
 * page view is reported in initData before loadData runs. The data then either goes to the error
 * widget, when the network is down or the result is null, or to a list adapter. Unlike the OTido
 * page, no extra entry card is added and every tap goes through the same jump path.
 */
package com.zalnenia.client.phone.parent.home.expand;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import app.parent.callback.ExpandBannerListener;
import app.parent.ParentOTidoView;
import app.binding.ExpandOtidoBinding;

public class ExpandSssFragment extends ParentBaseFragment<ExpandOtidoBinding> implements ParentOTidoView {
    private ExpandOTidoPresenter presenter;
    public LoadingView loadingView;
    /**
     * Every tap, whatever its type, goes through ParentHomeJumpUtils. The click is logged as
     * "banner" with only the jump URL filled, and the remaining fields are sent empty.
     */
    private final ExpandBannerListener bannerClickListener = new ExpandBannerListener() {
        @Override
        public void onBannerClick(int position, ExpandOTidoEntity.BannersDTO bannersDTO, int jumpType) {
            ParentHomeJumpUtils.openBannerJump(bannersDTO);
            AnalyticsEvents.reportTreeTestEvent("home_parent","expand","SSS","","","banner","","","",
                    TextUtil.renderString(bannersDTO.getJumpUrl()));
        }
    };
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            saveLocalLog("---showErrorView---");
            loadData();
        }
    };

    /**
     * Uses the same exposure fields as the OTido page; only the type value "SSS" tells the two
     * apart.
     */
    private void reportPageView(){
        EventLogReporter.getInstance().sendExposeFields3("home_parent","expand","type",
                "SSS","tree_test","","tree_phase","");
    }

    @Override
    protected void initViews() {
        //添加加载动画
        loadingView = new LoadingView(mContext);
        // The loading view exists only after initViews, so showLoading and hideLoading do nothing
        // before it.
        loadingView.hindBackgroundColor();
        binding.rootContainer.addView(loadingView);
        //设置刷新代理
        binding.notContentWidget.setRefreshListener(refreshListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Same scaled divider spacing as the OTido page, so both lists share their spacing.
        binding.recyclerView.addItemDecoration(new CommonLineaManagerVerDecoration(resolutionUtil.px2dp2pxWidthNew(20), resolutionUtil.px2dp2pxWidthNew(30), resolutionUtil.px2dp2pxWidthNew(30)));
    }

    private void removeErrorView() {
        // A null binding means there is no view to update, so the call is dropped.
        if (binding == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    private void loadData() {
        // Offline, the presenter is skipped and the refresh widget is shown, from which the user
        // can retry.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            // Bails out before showLoading so the loading view is not started for a request that
            // never goes out.
            if (presenter == null) {
                return;
            }
            showLoading();
            presenter.loadSuperSimpleData(lifecycleOwner);//发起请求
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            showErrorView();//展示错误页面
        }

    }

    public static ExpandSssFragment newInstance() {
        return new ExpandSssFragment();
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
        // Built with this fragment as its view, so the presenter's results come back through
        // showOTido.
        presenter = new ExpandOTidoPresenter(this);
    }

    @Nullable
    @Override
    public ExpandOtidoBinding getViewBindingInflater() {
        // Inflates the same binding class as ExpandOtidoFragment, so both fragments share one
        // layout and its view ids.
        return ExpandOtidoBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showOTido(ExpandOTidoEntity expandOTidoEntity) {
        // Stopping first ends the loading view whether the result is null or not.
        hideLoading();
        if (expandOTidoEntity == null) {
            showErrorView();//无数据时显示错误界面
            return;
        }
        removeErrorView();//去掉错误或者无网络界面
        showBanners(expandOTidoEntity);   //显示topBanner列表
    }

    private void showBanners(ExpandOTidoEntity expandOTidoEntity) {
        // Only a non-empty list sets a new adapter. For a null or empty list the RecyclerView
        // keeps whatever adapter it had, for example cards from an earlier load.
        if (expandOTidoEntity.getBanners() != null && expandOTidoEntity.getBanners().size() > 0) {
            ExpandOTidoOrSssInfoAdapter tWEInfoAdapter = new ExpandOTidoOrSssInfoAdapter(activity, expandOTidoEntity.getBanners(), bannerClickListener);
            binding.recyclerView.setAdapter(tWEInfoAdapter);

        }
    }

    private void showErrorView() {
        if (binding == null) {
            return;
        }
        saveLocalLog("---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        // Becomes visible first, then takes the refresh style that lets a tap call loadData again.
        binding.notContentWidget.showParentRefreshStyle();
    }

}
