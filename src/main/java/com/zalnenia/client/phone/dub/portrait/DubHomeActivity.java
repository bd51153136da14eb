/*
 * Shows the dub home feed as a two-column grid. DubHomePresenter loads the first page, and further
 * pages are appended when the user stops scrolling at the last item. The presenter calls back into
 * the render methods: renderListData replaces the list and its spacing, renderMoreListData appends
 * pages plus a bottom hint once no more data exists, and renderFeedParentHomeEntityOrIndex records
 * the section that feed clicks are reported under. The fields homeEntities, page, hasMore and
 * loadingMore are state shared between the scroll check and those callbacks.
 */
package com.zalnenia.client.phone.dub.portrait;

import view.DubHomeView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.portrait.adapter.DubHomeDataListAdapter;
import com.zalnenia.client.phone.dub.portrait.presenter.DubHomePresenter;
import com.zalnenia.client.phone.dub.portrait.utils.DubPlateClickHandler;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.DubHomeRvItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import parent.feed.ParentFeedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 配音首页
 */
@Route(path = "/activity/dub/portrait/dub_home")
public class DubHomeActivity extends BaseParentClientActivity implements DubHomeView {

    /**
     * Created in initView; loadHomeData returns early while it is still null.
     */
    private DubHomePresenter presenter;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.notContentWidget)
    NotContentWidget notContentWidget;

    @BindView(R.id.rvContent)
    RecyclerView mRvList;

    @BindView(R.id.lineaToDub)
    LinearLayout mLineaToDub;

    @BindView(R.id.tvGoDub)
    TextView tvGoDub;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    /**
     * Every list change below is made to both the adapter and homeEntities, so the two stay in
     * step.
     */
    private DubHomeDataListAdapter adapter;

    /**
     * Set by renderListData and afterwards only appended to; renderMoreListData needs it to be set
     * already.
     */
    private List<ParentHomeEntity> homeEntities;
    /**
     * Taken from the smaller screen side, so the column spacing is the same in either orientation.
     */
    private int screenMinSize;//屏幕最小尺寸

    /**
     * The last section the presenter handed over; onDubFeedItem reports its title and sends an
     * empty title while it is null.
     */
    private ParentHomeEntity currentEntity;

    //是否还有更多数据-拉到底加载更多需要
    private boolean hasMore = true;
    //当前加载更多的集合索引
    private int page = 0;
    //是否正在加载更多
    private boolean loadingMore = false;

    /**
     * Created in initView and placed over the content root; showLoading and hideLoading drive it.
     */
    private LoadingView loadingView;

    @OnClick({R.id.back_btn, R.id.lineaToDub})
    public void btnClick(View view) {
        // Both bound views route here; any other id falls through without action.
        switch (view.getId()) {
            case R.id.back_btn://返回
                finish();
                break;
            case R.id.lineaToDub:
                //跳到家长中心
                ARouter.getInstance().build("/activity/parent/parent_center")
                        .withInt("entrance",4)
                        .navigation();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dub_home;
    }

    @Override
    protected void initView() {
        // Set first because the exposure report at the end of initView and every click report send
        // it.
        currentPage = "dub";
        presenter = new DubHomePresenter(this);
        loadingView = new LoadingView(this);
        // Adding the loading view to the window's content root places it above the inflated layout
        // rather than inside it.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        viewGroup.addView(loadingView);
        //设置顶部title
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        // The header height, back button size and margin, and title text size are all scaled
        // through resolution from fixed design values.
        topParams.height = resolution.px2dp2pxHeightNew(56f);
        notContentWidget.setRefreshListener(refreshListener);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        int backWidth = resolution.px2dp2pxWidthNew(36f);
        backParams.width = backWidth;
        backParams.height = backWidth;
        backParams.leftMargin = resolution.px2dp2pxWidthNew(12f);
        title.setTextSize(resolution.px2sp2pxNew(16f));

        // Two columns, which updateItemDecoration assumes when it splits the width between two
        // item widths.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mRvList.setLayoutManager(layoutManager);
        adapter = new DubHomeDataListAdapter(this);
        mRvList.setAdapter(adapter);
        //注册点击事件处理
        adapter.setClickListener(parentFeedListener);
        //滑动状态改变监听,判断是否到底
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the state change is checked and scroll offsets are ignored, so loading more
                // waits until scrolling stops.
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否加载更多
                checkLoadMore(recyclerView, newState);
            }
        });
        //页面曝光上报
        EventLogReporter.getInstance()
                .sendExposePage(TextUtil.renderString(fromPage), currentPage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //是否全屏
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //沉浸式状态栏
        StatusBarUtil.setImmersive(this, true);
        // Read after super.onCreate; updateItemDecoration relies on it when computing the gap
        // between columns.
        screenMinSize = Math.min(resolution.getWidth(),
                resolution.getHeight());
    }

    @Override
    public void renderFeedParentHomeEntityOrIndex(ParentHomeEntity parentHomeEntity, int index) {
        saveLocalLog("--renderFeedParentHomeEntityOrIndex-----position: " +
                index);
        // Only stored here; onDubFeedItem reads it later.
        this.currentEntity = parentHomeEntity;
    }

    @Override
    public void renderMoreListData(List<ParentHomeEntity> parentHomeEntities, boolean hasMore) {
        saveLocalLog("--renderMoreListData---hasMore: " + hasMore +
                "--mPage: " + page);
        // Clearing loadingMore lets the next stop at the bottom request another page; hasMore is
        // taken from the presenter on each call.
        hideLoading();
        loadingMore = false;
        this.hasMore = hasMore;
        if (parentHomeEntities != null && parentHomeEntities.size() > 0) {
            //没有更多了
            if (!this.hasMore) {
                //添加没有更多了提示的子类型
                ParentHomeEntity noMoreDataHintEntity = createBottomHintEntity();
                // The hint entity is appended to the received page itself, so it ends up last in
                // both homeEntities and the adapter.
                parentHomeEntities.add(noMoreDataHintEntity);
            }
            //添加数据
            this.homeEntities.addAll(parentHomeEntities);
            adapter.appendData(parentHomeEntities);
        } else {
            //没有新数据,添加没有更多了提示的子类型数据
            if (!this.hasMore) {
                //子类型列表
                List<ParentHomeEntity> homeEntityList = new ArrayList<>();
                //添加没有更多了提示的子类型
                ParentHomeEntity noMoreDataHintEntity = createBottomHintEntity();
                // With an empty page the hint is still added once hasMore is false; while hasMore
                // stays true, nothing changes.
                homeEntityList.add(noMoreDataHintEntity);
                //添加数据
                this.homeEntities.addAll(homeEntityList);
                adapter.appendData(homeEntityList);
            }
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    protected void initData() {
        //加载数据
        loadHomeData();
    }

    @Override
    public void renderListData(List<ParentHomeEntity> parentHomeEntities) {
        // A null or empty first page shows the error view with its refresh button instead of a
        // list.
        if (parentHomeEntities != null && parentHomeEntities.size() > 0) {
            saveLocalLog("--renderListData---");
            hideErrorView();
            this.homeEntities = parentHomeEntities;
            // The presenter receives the same list object that the adapter is given.
            presenter.refreshFeedEntry(this.homeEntities);
            //更新item内间距
            updateItemDecoration(homeEntities.size());
            adapter.setData(this.homeEntities);
        } else {
            showErrorView();
        }

    }

    @Override
    public void showLoading() {
        // Both loading calls do nothing if the loading view was never created.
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

    ///////////////////////////////////////item 点击事件处理//////////////////////////////////////////////////
    private final ParentFeedListener parentFeedListener = new ParentFeedListener() {
        // A field initializer builds this listener when the activity is constructed, so it already
        // exists when initView gives it to the adapter. Offline taps only show a toast. Online
        // taps navigate first and then report, sending empty strings for a missing title, nick
        // name or id.
        @Override
        public void onSectionSubList(int listIndex, ParentHomeEntity parentHomeEntity, final SectionSubListEntity subListEntity, int listItemIndex) {
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                saveLocalLog("---subListEntity.getType(): " +
                        (subListEntity != null ?
                                subListEntity.getType() : ""));
                //处理点击跳转
                DubPlateClickHandler.onItemPlateClick(DubHomeActivity.this,
                        currentPage, parentHomeEntity, subListEntity);
                //运营位数据统计上报
                AnalyticsEvents.reportChildClick(TextUtil.renderString(fromPage), currentPage, "banner",
                        parentHomeEntity != null ? TextUtil.renderString(parentHomeEntity.getTitle()) : "",
                        subListEntity != null ? TextUtil.renderString(subListEntity.getTitle()) : "",
                        subListEntity != null ? TextUtil.renderString(subListEntity
                                .getChdNickName()) : "", subListEntity != null ? TextUtil.renderString(subListEntity
                                .getChdId()) : "");
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext()
                        .getString(R.string.net_error_not_data_tip));
            }
        }

        @Override
        public void onDubFeedItem(ParentHomeEntity parentHomeEntity, DubFeedEntity feedEntity,
                                  int feedIndex) {
            // A null feed entry is ignored before the network check, so no toast appears for it.
            if (feedEntity == null) {
                return;
            }
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                //运营位数据统计上报
                AnalyticsEvents.reportChildClick(TextUtil.renderString(fromPage), currentPage, "banner",
                        currentEntity != null ? TextUtil.renderString(currentEntity.getTitle()) : "",
                        TextUtil.renderString(feedEntity.getTitle()), "", "");
                // Opens the dub player for the tapped feed entry's id, tagged with this page's
                // name.
                ParentRouter.openDubPlayerIpWk(currentPage, feedEntity.getId());
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext()
                        .getString(R.string.net_error_not_data_tip));
            }
        }

        // Section changes are not handled on this page.
        @Override
        public void onSectionChanged(int listIndex, ParentHomeEntity parentHomeEntity,
                                     int buttonId, String sectionAge) {
        }
    };

    /**
     * 空数据或异常 刷新监听事件处理
     */
    private final NotContentWidget.OnRefreshListener refreshListener = new NotContentWidget.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The refresh button on the empty or error view reruns the same first-page load.
            saveLocalLog("---onRefresh---");
            loadHomeData();
        }
    };

    /**
     * 空数据或异常-刷新加载数据时隐藏异常
     */
    private void hideErrorView() {
        // The views may already be unbound, so a null widget is skipped.
        if (notContentWidget == null) {
            return;
        }
        saveLocalLog("---removeErrorView---");
        notContentWidget.setVisibility(View.GONE);
    }

    private void checkLoadMore(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        if (mLayoutManager == null) {
            return;
        }

        //最后一个可见的ITEM
        if (mLayoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, which provides
            // findLastVisibleItemPosition.
            LinearLayoutManager layoutManager = (GridLayoutManager) mLayoutManager;
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            int totalItemCount = Objects.requireNonNull(adapter).getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();

            // Fires only when scrolling has become idle (state 0) and the adapter's last position
            // is on screen; for example, with 20 items, a stop showing position 19 qualifies.
            if (newState == 0 && lastVisibleItem == (totalItemCount - 1) && visibleItemCount > 0) {
                saveLocalLog("---checkIsLoadMoreData--到底了" +
                        "--mIsLoadMoreIng: " + loadingMore + "--mHasMore: " + hasMore);
                // Blocks a second request while one is pending and any request after the last
                // page.
                if (loadingMore || !hasMore) {
                    return;
                }
                loadMoreData();
            }
        }
    }

    private void loadMoreData() {
        // When offline, page and loadingMore stay unchanged, so the next stop at the bottom tries
        // the same page again.
        if (!(NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext()))) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---getMoreData---noNet--");
            return;
        }
        //当前加载更多的集合索引+1
        page += 1;
        //是否正在加载更多(做了防重复处理)
        loadingMore = true;
        // Starting from 0, the first load more requests page 1 and the next one page 2.
        saveLocalLog("---getMoreData-----mPage: " + page);
        //调用接口
        presenter.loadDubMoreFeed(getFilterLang(), page, 16, lifecycleOwner);
    }

    /**
     * 请求网络
     */
    private void loadHomeData() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            //防止presenter未初始化
            if (presenter == null) {
                return;
            }
            // The spinner starts only when a request is actually sent.
            showLoading();
            presenter.loadDubHomeList(getFilterLang(), getVipType(), getVipState(), lifecycleOwner);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            // When offline, the error view's refresh button is the way to retry.
            showErrorView();
        }
    }

    /**
     * 空数据或异常-显示异常提示
     */
    private void showErrorView() {
        if (notContentWidget == null) {
            return;
        }
        saveLocalLog("---showErrorView---");
        notContentWidget.setVisibility(View.VISIBLE);
        notContentWidget.showParentRefreshStyle();
    }

    /**
     * 创建没有更多了提示实体
     *
     * @return ParentHomeEntity
     */
    private ParentHomeEntity createBottomHintEntity() {
        saveLocalLog("--noMoreDataHintEntity----");
        //添加没有更多了提示的子类型
        ParentHomeEntity noMoreDataHintEntity = new ParentHomeEntity();
        // Only the sub type is set on this marker entity; its other fields keep their defaults.
        noMoreDataHintEntity.setSubType("bottom_hint");
        return noMoreDataHintEntity;
    }

    /**
     * 更新item内部的recyclerView间距的分隔线
     */
    private void updateItemDecoration(int size) {
        if (mRvList == null) {
            return;
        }
        //先移除item分隔线
        if (mRvList.getItemDecorationCount() != 0) {
            // This class adds only one decoration, so removing index 0 makes each reload replace
            // it rather than stack another.
            mRvList.removeItemDecorationAt(0);
        }

        int outSpace = resolution.px2dp2pxWidthNew(11f);
        // The width left after two item widths of 156 and a margin of 22 (twice the outer margin
        // of 11), split in half. With unscaled values and a 360 minimum side, this gives (360 -
        // 156 - 156 - 22) / 2 = 13.
        int verSpace = (screenMinSize - resolution.px2dp2pxWidthNew(156f) - resolution
                .px2dp2pxWidthNew(156f) - resolution.px2dp2pxWidthNew(22f)) / 2;
        // Receives the entity count, the scaled spacings and a column count of 2, which matches
        // the grid.
        mRvList.addItemDecoration(new DubHomeRvItemDecoration(
                resolution.px2dp2pxHeightNew(20f), resolution.px2dp2pxHeightNew(40f),
                size, verSpace, outSpace, resolution.px2dp2pxHeightNew(15f),
                2));
    }

}
