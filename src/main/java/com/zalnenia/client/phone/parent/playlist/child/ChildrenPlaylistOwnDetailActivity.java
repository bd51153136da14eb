/*
 * Shows one self-built playlist to a child: its details, a paged drama list and its content groups
 * are requested through PlaylistViewModel and rendered in one horizontal RecyclerView. The sort
 * type (0 by content, 1 by time) decides which adapter and layout manager the recycler uses: time
 * sort shows dramaAdapter in a two-span grid, content sort shows contentAdapter in a single line.
 * The observers registered in initView receive the results that initData asks for. initData is
 * reused for paging and retry, and the shared cursor field decides whether a drama result replaces
 * or extends the list. Taps on items check the network and the blacklist before routing to the
 * player.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.playlist.child.adapter.ChildrenPlaylistOwnDramaAdapter;
import com.zalnenia.client.phone.parent.playlist.child.adapter.PlaylistContentAdapter;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistSortDialog;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistAdapterSwitcher;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.binding.ChildrenPlaylistOwnDetailBinding;

@Route(path = "/activity/child/playlist/own_detail")
public class ChildrenPlaylistOwnDetailActivity extends BaseChildClientActivityV2<ChildrenPlaylistOwnDetailBinding> implements PlaylistViewModel.LoadingView2 {
    /**
     * Created in bindView, so it already exists when initView attaches the observers.
     */
    public PlaylistViewModel viewModel;
    @Autowired
    String ownId;
    /**
     * A null or empty cursor marks the first page. loadMore takes the cursor from the adapter, and
     * onRefresh clears it again.
     */
    public int pageSize = 30;
    public String cursor = null;
    public ChildrenPlaylistOwnDramaAdapter dramaAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private PlaylistContentAdapter contentAdapter;
    private PlaylistAdapterSwitcher layoutSwitcher;
    /**
     * Set only by a successful detail load. openDrama does not navigate while this is still null.
     */
    public PlaylistOwnListVO ownList;
    private int sortType = 1;// 排序类型(0-按内容，1-按时间)
    /**
     * 是否从首页进入详情页
     */
    @Autowired
    boolean fromHome = false;

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }


    @Override
    protected ChildrenPlaylistOwnDetailBinding bindView() {
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return ChildrenPlaylistOwnDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        adjustLayout();
        // 返回键绑定
        binding.childrenPlaylistOwnBack.setOnClickListener(this::onBackClick);
        // 空态样式调整
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.newHintView.newHintAddImg.getLayoutParams();
        // The empty-state icon is forced square at the nor_86dp size.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.nor_86dp);
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        binding.newHintView.newHintAddImg.setBackgroundResource(R.drawable.icon_own_playlist_add_img);
        binding.newHintView.newHintTitleTextView.setText("暂时没有任何内容哦");
        binding.newHintView.newHintSubtitleTextView.setText("快去家长模式添加喜欢的动画吧");
        binding.newHintView.newHintBtnView.setVisibility(View.GONE);
        // 播单列表适配器
        dramaAdapter = new ChildrenPlaylistOwnDramaAdapter(ownId);
        dramaAdapter.setLoadMoreView(new EmptyLoadMoreView());
        // 播单布局管理器
        gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // 播单recycler初始化
        binding.recycler.setLayoutManager(gridLayoutManager);
        contentAdapter = new PlaylistContentAdapter(this, ownId);
        // 设置适配器切换
        layoutSwitcher = new PlaylistAdapterSwitcher(binding.recycler)
                .addAdapter("time", dramaAdapter)
                .addAdapter("content", contentAdapter);

        // 动漫间距处理
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                Resources resources = view.getResources();
                int position = parent.getChildAdapterPosition(view);
                // With no adapter the count is 0, and isLastRow then returns false.
                int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    // Here a "row" is a column along the scroll axis. The first column gets a 50dp
                    // lead-in, the last gets 50dp at the end, and inner columns get 8dp on both
                    // sides.
                    if (isFirstRow(position, spanCount)) {
                        outRect.left = resources.getDimensionPixelSize(R.dimen.sw_50dp);
                        outRect.right = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                    } else if (isLastRow(position, spanCount, itemCount)) {
                        outRect.left = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                        outRect.right = resources.getDimensionPixelSize(R.dimen.sw_50dp);
                    } else {
                        outRect.left = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                        outRect.right = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                    }
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.sw_16dp);
                } else if (position == 0) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.sw_50dp);
                } else if (position == itemCount - 1) {
                    outRect.right = resources.getDimensionPixelSize(R.dimen.sw_50dp);
                }
            }
        });
        // 设置加载更多的监听器
        dramaAdapter.setOnLoadMoreListener(this::loadMore, binding.recycler);
        dramaAdapter.setOnItemClickListener(this::onDramaItemClick);
        contentAdapter.setOnItemClickListener(this::onContentItemClick);
        binding.emptyView.setRefreshClickListener(this::onRefresh);

        // 订阅数据更新
        observeViewModel();
    }

    @Override
    protected void initData() {
        // All three requests go out on every call. Because loadMore and onRefresh also call this,
        // the detail and the groups reload with each page.
        viewModel.loadOwnDetail(ownId, this);
        viewModel.loadOwnDramas(pageSize, cursor, ownId, this);
        viewModel.loadDramaGroup(ownId, this);
    }

    private void adjustLayout() {
        // 返回键适配
        ConstraintLayout.LayoutParams ivBackLP = (ConstraintLayout.LayoutParams) binding.childrenPlaylistOwnBack.getLayoutParams();
        // Each margin, size and text size below is scaled through resolution from the fixed
        // numbers given.
        ivBackLP.topMargin = resolution.px2dp2pxHeight(72f);
        ivBackLP.bottomMargin = resolution.px2dp2pxHeight(20f);
        ivBackLP.leftMargin = resolution.px2dp2pxWidth(90f);
        ivBackLP.rightMargin = resolution.px2dp2pxWidth(10f);
        LinearLayout.LayoutParams ivBackLP2 = (LinearLayout.LayoutParams) binding.ivBack.getLayoutParams();
        ivBackLP2.width = resolution.px2dp2pxWidth(86.4f);
        ivBackLP2.height = resolution.px2dp2pxHeight(86.4f);
        // 标题适配
        LinearLayout.LayoutParams titleLP = (LinearLayout.LayoutParams) binding.title.getLayoutParams();
        titleLP.leftMargin = resolution.px2dp2pxWidth(12.96f);
        binding.title.setTextSize(resolution.px2sp2px(48.960003f));
        // 排序适配
        ConstraintLayout.LayoutParams sortLP = (ConstraintLayout.LayoutParams) binding.sort.getLayoutParams();
        sortLP.rightMargin = resolution.px2dp2pxWidth(43.2f);
        int sortPV = resolution.px2dp2pxHeight(14.400001f);
        int sortPH = resolution.px2dp2pxWidth(34.56f);
        binding.sort.setPadding(sortPH, sortPV, sortPH, sortPV);
        LinearLayout.LayoutParams sortLP2 = (LinearLayout.LayoutParams) binding.ivSort.getLayoutParams();
        sortLP2.width = resolution.px2dp2pxWidth(69.12f);
        sortLP2.height = resolution.px2dp2pxHeight(69.12f);
        binding.textSort.setTextSize(resolution.px2sp2px(34.56f));
        // 绑定排序监听器
        binding.sort.setOnClickListener(this::onSortClick);
    }

    private void observeViewModel() {
        // 订阅播单信息
        viewModel.getOwnDetail().observe(this, this::onPlaylistLoaded);
        viewModel.getOwnDramaList().observe(this, this::showDramas);
        viewModel.getDramaGroupList().observe(this, this::showContents);
        viewModel.getOwnSortResult().observe(this, this::postSortEvent);
    }

    /**
     * 显示动画
     */
    private void showDramas(List<PlaylistDramaVO> dramas) {
        saveLocalLog("当前自建播单剧集信息->" + dramas);
        // A first page replaces the adapter data; later pages are appended.
        if (TextUtil.isEmpty(cursor)) {
            // An empty or null first page shows the hint and clears the list.
            if (dramas == null || dramas.isEmpty()) {
                binding.newHintView.getRoot().setVisibility(View.VISIBLE);
                dramaAdapter.setNewData(new ArrayList<>());
            } else {
                binding.newHintView.getRoot().setVisibility(View.GONE);
                dramaAdapter.setNewData(dramas);
            }
        } else {
            // A null later page is ignored.
            if (dramas != null) dramaAdapter.addData(dramas);
        }
        // A non-empty page ends the load-more state. An empty list turns load-more off for good,
        // while a null result only ends it. For example, with pageSize 30, a final page of 0 items
        // stops paging.
        if (dramas != null && dramas.isEmpty()) {
            dramaAdapter.setEnableLoadMore(false);
        } else {
            dramaAdapter.loadMoreComplete();
        }
    }

    /**
     * 显示内容分组列表
     */
    private void showContents(List groups) {
        // This shares the hint view with showDramas, so whichever result arrives last decides
        // whether the hint is visible, except that in time sort an empty group result never
        // covers loaded dramas.
        if (groups == null || groups.isEmpty()) {
            // An empty group result does not hide the groups contentAdapter already holds; only
            // the hint view changes.
            if (sortType == 0 || dramaAdapter.getData().isEmpty()) {
                binding.newHintView.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            binding.newHintView.getRoot().setVisibility(View.GONE);
            contentAdapter.setDataList(groups);
        }
    }

    /**
     * 判断position为第一行，即数个影片的position都是第一行
     */
    public boolean isFirstRow(int position, int columns) {
        // Positions below the span count sit in the first column: with 2 spans, positions 0 and 1.
        return position < columns;
    }

    /**
     * 判断position为最后一行
     */
    public boolean isLastRow(int position, int columns, int count) {
        if (count == 0) return false;
        // This compares the item's column index with the index of the last column. For 5 items and
        // 2 spans the last index is (5+1)/2 = 3; position 4 gives (4+2)/2 = 3, which matches, and
        // position 3 gives 5/2 = 2, which does not.
        return ((position + columns) / columns) == (count + columns - 1) / columns;
    }

    /**
     * 处理列表刷新逻辑
     */
    private void refreshRecycler() {
        RecyclerView.Adapter currentAdapter = binding.recycler.getAdapter();
        if (currentAdapter != null) {
            // A full rebind is used after the adapter swap.
            currentAdapter.notifyDataSetChanged();
        }
        // Offsets depend on the layout manager type and on column position, so the decorations are
        // worked out again.
        binding.recycler.invalidateItemDecorations();
    }

    /**
     * 排序切换回调
     */
    private void onSortChanged(int sort) {
        // Stored before the request, because postSortEvent later reads it to report the mode.
        sortType = sort;
        // Any value other than 0 is treated as time sort.
        String sortTypeStr = Objects.equals(sort, 0) ? "content" : "time";
        switchLayout(Objects.equals(sort, 0));
        Map<String, Object> params = new HashMap<>();
        params.put("id", ownId);
        params.put("sortType", sortTypeStr);
        // The outcome comes back through getOwnSortResult to postSortEvent.
        viewModel.sortOwnList(params, this);
    }

    private void switchLayout(boolean isSameSeriesSort) {
        // 处理列表切换
        if (isSameSeriesSort) {
            layoutSwitcher.switchAdapter("content");
            binding.recycler.setLayoutManager(linearLayoutManager);
        } else {
            layoutSwitcher.switchAdapter("time");
            binding.recycler.setLayoutManager(gridLayoutManager);
        }
        // The refresh is posted so it runs after the adapter and layout manager changes take
        // effect.
        binding.recycler.post(this::refreshRecycler);
    }

    /**
     * 展示排序弹窗
     */
    private void showSortDialog() {
        // The dialog opens with the current sortType selected. The chosen value goes back through
        // onSortChanged.
        PlaylistSortDialog sortDialog = new PlaylistSortDialog()
                .setTitle("剧集排序方式")
                .setLayout2(R.layout.dialog_child_playlist_own_sort_layout)
                .setSize(resolution.px2dp2pxWidthNew(300f), WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.DialogSlideAnimation)
                .setSortType(sortType)
                .setGravity(Gravity.END)
                .setOnSortChangeListener(sort -> {
                    onSortChanged(sort);
                });

        sortDialog.show(getSupportFragmentManager(), "儿童端-自建播单详情动画排序");
    }

    /**
     * 播放动漫
     */
    private void openDrama(PlaylistDramaVO drama) {
        if (drama == null) return;
        // 判断影片是否在黑名单内
        if (BlackListFilter2.getInstance().isIpInBlackList(drama.getIpId()) || BlackListFilter2.getInstance().isSeasonInBlackList(drama.getSeasonId())
                || (drama.getContentType() == 1 ? BlackListFilter2.getInstance().isDramaInBlackList(drama.getDramaId()) : BlackListFilter2.getInstance().isFilmInBlackList(drama.getFilmId()))) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }
        // This event is posted before the ownList check, so it goes out even when navigation is
        // then skipped.
        EventBus.getDefault().post(new MessageEvent(2));
        if (ownList == null) return;
        // dramaId follows the same contentType rule as the blacklist check, and isBack is always
        // the opposite of fromHome.
        ARouter.getInstance().build("/activity/child/playlist/player")
                .withString("playlistId", ownId)
                .withString("playlistName", ownList.getTitle())
                .withInt("dramaId", drama.getContentType() == 1 ? drama.getDramaId() : drama.getFilmId())
                .withString("coverUrl", ownList.getCoverUrl())
                .withString("fromPage", currentPage)
                .withBoolean("isBack", !fromHome)
                .withBoolean("fromHome", fromHome)
                .navigation();
    }

    // 排序监听
    private void onSortClick(View v) {
        showSortDialog();
    }

    //点击事件
    private void onBackClick(View view) {
        // finish runs only after the bounce animation on the back icon.
        ViewAnimHelper.bounceWithStop(binding.ivBack, () -> finish());
    }

    // 加载更多
    private void loadMore() {
        // With an empty list the cursor is left unchanged, so the same page is requested again.
        if (dramaAdapter != null && !dramaAdapter.getData().isEmpty()) {
            cursor = dramaAdapter.getCursorValue();
        }
        saveLocalLog("当前游标:" + cursor);
        initData();
    }

    // 列表项点击事件
    private void onDramaItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result stops the tap before any blacklist check or navigation.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        openDrama(dramaAdapter.getItem(position));
    }

    private void onContentItemClick(int position, PlaylistDramaVO item) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        openDrama(item);
    }

    // 重试
    private void onRefresh() {
        // Repeated fast taps are dropped.
        if (ScreenUtils.isFastClick()) return;
        // Clearing the cursor makes the next drama result replace the list rather than extend it.
        cursor = null;
        initData();
    }

    private void postSortEvent(Boolean success) {
        // Both true and false results post the event; only null is ignored. The event reports
        // whether content sort is active.
        if (success != null) {
            EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.SORT, ownId, Objects.equals(sortType, 0)));
        }
    }

    private void onPlaylistLoaded(Pair<Boolean, PlaylistOwnListVO> success) {
        // On success the server's sort type overrides the local one and picks the layout.
        if (success.first) {
            ownList = success.second;
            // Any value other than "content", including null, maps to 1 (time). The local variable
            // shadows the field until the next line copies it.
            int sortType = !Objects.equals(ownList.getSortType(), "content") ? 1 : 0;
            this.sortType = sortType;
            switchLayout(Objects.equals(sortType, 0));
            binding.title.setText(ownList.getTitle());
            // The sort button is hidden when the playlist has no dramas.
            if (Objects.equals(ownList.getDramaNum(), 0)) {
                binding.sort.setVisibility(View.GONE);
            } else {
                binding.sort.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure only a fallback title is shown; ownList and sortType keep their earlier
            // values.
            binding.title.setText("自建播单详情");
        }
    }
}
