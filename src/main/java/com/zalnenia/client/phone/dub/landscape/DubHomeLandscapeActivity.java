/*
 * Landscape home screen that lists IP items in a paged RecyclerView. onCreate binds the views,
 * injects the router argument, reports the page exposure, scales the layout, then creates
 * BcListPagePresenter and requests the first page. Later pages are requested through the same
 * presenter call from the adapter's load-more callback, and results come back through
 * showMovieList or showSelectedIndex. hasMore is shared between those results and the
 * network-change callbacks, so load-more is switched back on only while more pages remain. Tapping
 * an item logs a click and opens its detail page, but only while the network is available.
 */
package com.zalnenia.client.phone.dub.landscape;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.landscape.adapter.AppBCVOAdapter;
import com.zalnenia.client.phone.dub.landscape.presenter.BcListPagePresenter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.dub.AppBcVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 配音乐园 横屏
 */
@Route(path = "/activity/dub/landscape/dub_home")
public class DubHomeLandscapeActivity extends BaseActivity implements BcListContract.BcListView {
    /**
     * Filled by ARouter.inject in onCreate from the "fromPage" extra and used as the source page
     * in every event log here.
     */
    @Autowired(name = "fromPage")
    String sourcePage;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;
    @BindView(R.id.bottomView)
    AppCompatImageView bottomView;
    private AppBCVOAdapter adapter;
    private BcListContract.Callback presenter;
    private LoadingView loadingView;
    /**
     * Holds the last isHasMore value from the presenter. It starts true, so a network-change
     * callback that arrives before any result still allows paging.
     */
    private boolean hasMore = true;

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        // Stops load-more from firing while offline; the network-type callbacks turn it back on
        // from hasMore.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        // Network type changes count as being back online, so paging is turned on again unless the
        // last page has arrived.
        adapter.setEnableLoadMore(hasMore);
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        // Same rule as on4GToWifi.
        adapter.setEnableLoadMore(hasMore);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dub_home_landscape);
        ButterKnife.bind(this);
        // Injection must come before sendExposePage, which reads sourcePage.
        ARouter.getInstance().inject(this);
        // Set before the exposure log and the click handlers, which all pass it as the current
        // page.
        currentPage = "dub";
        EventLogReporter.getInstance().sendExposePage(sourcePage, currentPage);
        initView();
        // Created after initView, so adapter already exists when the presenter's result callbacks
        // use it.
        presenter = new BcListPagePresenter(this);
        loadMovies();
    }

    private void loadMovies() {
        // This one call serves the first load, every load-more request and refreshData; no page
        // number is passed from here.
        presenter.onDone();
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        ConstraintLayout.LayoutParams lineaLayoutParams = (ConstraintLayout.LayoutParams) mLineaBack.getLayoutParams();
        // Margins, sizes and text size are design pixel values converted through the resolution
        // helper, so the layout scales with the screen.
        lineaLayoutParams.topMargin = resolution.px2dp2pxHeight(72);
        lineaLayoutParams.leftMargin = (int) resolution.px2dp2pxWidth(90);
        lineaLayoutParams.rightMargin = (int) resolution.px2dp2pxWidth(17.28f);

        LinearLayout.LayoutParams backLayoutParams = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        backLayoutParams.width = (int) resolution.px2dp2pxWidth(86.4f);
        backLayoutParams.height = (int) resolution.px2dp2pxHeight(86.4f);

        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        titleLayoutParams.topMargin = resolution.px2dp2pxHeight(80.64f);
        title.setTextSize(resolution.px2sp2px(48.960003f));

        ConstraintLayout.LayoutParams rvLayoutParams = (ConstraintLayout.LayoutParams) rvMovieList.getLayoutParams();
        rvLayoutParams.topMargin = (int) resolution.px2dp2pxHeightNew(24f);

        ConstraintLayout.LayoutParams bottomLayoutParams = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
        bottomLayoutParams.height = (int) resolution.px2dp2pxHeightNew(40);

        rvMovieList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    // Only the first item gets a left inset of 66, and every item gets 30 on the
                    // right. The list therefore starts 66 from the edge with 30 between neighbours
                    // (30 right plus 0 left).
                    if (position == 0) {
                        outRect.left = (int) resolution.px2dp2pxWidthNew(66f);
                        outRect.right = (int) resolution.px2dp2pxWidthNew(30f);
                    } else {
                        outRect.right = (int) resolution.px2dp2pxWidthNew(30f);
                    }
                }
            }
        });
        adapter = new AppBCVOAdapter();
        // Load-more starts enabled only if the network is available when the screen is set up.
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
        // Passing rvMovieList ties the adapter's load-more trigger to that list's scrolling.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMovies();
            }
        }, rvMovieList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When offline, a tap only shows a network-error toast; it neither logs nor
                // navigates.
                if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    AppBcVO item = (AppBcVO) adapter.getData().get(position);
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("button", "IP");
                    param.put("IP_id", item.getIpId());
                    param.put("IP_name", item.getTitle());
                    // Positions are logged 1-based, so the first item is reported as "1".
                    param.put("IP_position", String.valueOf(position + 1));
                    EventLogReporter.getInstance().sendClickWithMap(sourcePage, currentPage, param);
                    // Opens the detail page for the item's id, passing currentPage as the page it
                    // came from.
                    ParentRouter.openDubIpDetail(currentPage, item.getId(), null);
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                }

            }
        });

        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        rvMovieList.setAdapter(adapter);

    }


    @Override
    public void showLoading() {
        if (loadingView == null)
            return;
        loadingView.start();

    }

    @Override
    public void hideLoading() {
        if (loadingView == null)
            return;
        loadingView.stop();
    }

    @Override
    public void showMovieList(List<AppBcVO> contentBean, boolean isHasMore) {
        // A non-empty list means this is a later page, so the results are appended. Otherwise they
        // replace the data; if the first page arrives empty, the next page replaces it too.
        if (!adapter.getData().isEmpty()) {
            adapter.addData(contentBean);
        } else {
            adapter.setNewData(contentBean);
        }
        // Stored so the network-change callbacks can restore load-more correctly.
        hasMore = isHasMore;
        if (isHasMore) {
            adapter.loadMoreComplete();
        } else {
            // Marks the end of the data so no further load-more is fired.
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showSelectedIndex(int selectedIndex) {
        // An index of 1 shows the full network-error view. Any other value keeps the list, resets
        // the load-more footer so paging can retry, and shows a failure toast.
        if (selectedIndex == 1) {
            showNetErrorView();
        } else {
            adapter.loadMoreComplete();
            ToastUtil.showToast("请求数据失败，请重试");
        }
    }

    @OnClick(R.id.linea_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshData() {
        // Clears the error view before reloading, and the reload goes through the same presenter
        // call used for paging.
        removeNetErrorView();
        loadMovies();
    }
}
