/*
 * Shows the user's collected playlists in a grid under a child-mode settings header, loading them
 * page by page through the shared playlist view model. loadData sends a request keyed by cursor.
 * The view model's collection LiveData answers in onCollectionsLoaded, which replaces the list
 * when the cursor is empty and appends to it otherwise. It also sets refreshing from the reply's
 * has-more flag, so onLoadMore can take the next cursor from the last item. The flags dataLoading
 * and dataLoaded stop duplicate requests, and a store-wide visibility LiveData, observed forever
 * between onViewCreated and onDestroyView, triggers full reloads.
 */
package com.zalnenia.client.phone.parent.playlist.mine.fragment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.child.fragment.PlaylistContentListener;
import com.zalnenia.client.phone.parent.playlist.mine.adapter.MineCollectPlaylistAdapter;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.binding.MinePlaylistBinding;
import app.binding.ViewPlaylistSettingsChildrenHomeBinding;

/**
 * 收藏播单页
 */
public class MineCollectPlaylistFragment extends BasePlaylistFragment<MinePlaylistBinding> {

    /**
     * 播单集合adapter
     */
    public MineCollectPlaylistAdapter adapter;

    /**
     * 分页加载游标
     */
    public String cursor = null;
    /**
     * Parent told whether any collected content is shown; it may stay null, so every call on it is
     * guarded.
     */
    private PlaylistContentListener listener;
    /**
     * Held in a final field so that the same instance given to observeForever can be passed to
     * removeObserver in onDestroyView; a fresh method reference there would not match.
     */
    private final Observer<Boolean> dataObserver = MineCollectPlaylistFragment.this::onUpdateChanged;
    /**
     * Last clicked playlist, which trackClick reads for banner events.
     */
    private PlaylistCollListVO currentPlaylist;


    /**
     * 更新空状态显示
     */
    private void updateEmptyState() {
        // Visibility follows the adapter's current data, not the last response.
        if (adapter.getData().isEmpty()) {
            binding.emptyView.show();
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.hide();
            binding.emptyView.setVisibility(View.GONE);
        }
        // 设置空态刷新监听
        binding.emptyView.setRefreshClickListener(this::onRefreshClick);
    }


    // 重新刷新数据
    private void onRefreshClick() {
        // Rapid repeated taps are dropped before a reload restarts paging from the first page.
        if (ScreenUtils.isFastClick()) return;
        reloadData();
    }


    /**
     * 加载更多数据,分页
     */
    private void onLoadMore() {
        // 更新游标
        if (adapter != null && !adapter.getData().isEmpty()) {
            if (adapter.isLoadMoreEnable()) {
                if (refreshing) {
                    // The cursor advances only when the last reply said more pages exist; e.g.
                    // with 20 items loaded, item 19's cursor becomes the next request key. If the
                    // adapter is empty the cursor stays null, and loadData then skips the call
                    // because the first page is already marked loaded.
                    cursor = adapter.getData().get(adapter.getData().size() - 1).getCursor();
                }
            }
        }
        saveLocalLog("当前游标:" + cursor);
        // 开始加载数据
        loadData();
    }


    /**
     * 更新数据
     */
    private void onUpdateChanged(Boolean update) {
        logPlaylistMessage("MineCollectPlaylistFragment是否更新:" + update);
        if (update) {
            // A true value from the store's visibility LiveData restarts loading from the first
            // page.
            reloadData();
        }
    }


    /**
     * 收藏播单列表加载完成，根据播单列表判断显示
     */
    private void onCollectionsLoaded(Pair<Boolean, List<PlaylistCollListVO>> pair) {
        // 设置未加载数据
        dataLoading = false;
        logPlaylistMessage("收藏播单列表:" + pair);
        // 空数据
        if (pair == null) {
            // A null result for a later page fails the load-more. For the first page it leaves the
            // adapter data as it was; only the empty view and the parent are updated.
            if (!TextUtil.isEmpty(cursor)) {
                // A non-empty cursor means the failed request was a later page, so only the
                // load-more footer reports failure and the loaded items stay.
                adapter.loadMoreFail();
                return;
            }
            updateEmptyState();
            // 通知父页面，当前显示状态无收藏内容
            if (listener != null) {
                this.listener.onCollectedContentChanged(false);
            }
            return;
        }
        // pair.second holds this page's items and pair.first whether another page exists.
        boolean isEmpty = pair.second.isEmpty();
        if (TextUtil.isEmpty(cursor)) {
            // 首次加载数据
            if (pageLoader != null && !isEmpty) {
                // The settings header is attached only when the first page has items, so an empty
                // collection shows the hint view without the switch.
                binding.playlistRecyclerView.addHeaderView(pageLoader.getRoot());
            } else {
                binding.playlistRecyclerView.removeHeaderView(pageLoader.getRoot());
            }
            // Marks the first page as done; loadData refuses further first-page requests until
            // this flag is cleared.
            dataLoaded = true;
            binding.emptyView.setVisibility(View.GONE);
            binding.newHintView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // setNewData replaces items from an earlier load instead of appending to them.
            adapter.setNewData(pair.second);
            // 通知父页面，当前显示有收藏内容
            if (listener != null) {
                this.listener.onCollectedContentChanged(!isEmpty);
            }
        } else {
            // 加载更多数据
            adapter.addData(pair.second);
        }
        // 是否还有下一页
        refreshing = pair.first;
        // e.g. pair.first true keeps load-more active for the next scroll; false switches it off
        // for this list.
        if (refreshing) adapter.loadMoreComplete();
        else adapter.setEnableLoadMore(false);
    }

    /**
     * 儿童端页面模式改变
     */
    private void onChildModeStateChanged(Pair<Boolean, String> pair) {
        // pair.first tells whether the view model applied a change, and pair.second names the
        // resulting home type, compared against "play_sheet". When nothing changed, the switch is
        // set to pair.first, which is false in that branch, so it shows off.
        if (pair.first) {
            // 1. 如果切换了儿童模式状态
            boolean isChild = pair.second.equals("play_sheet");
            hasMore = isChild;
            pageLoader.playlistChildrenHomeSwitch.setChecked(isChild);
        } else {
            // 2. 没有切换，取消之前操作，再次切换
            pageLoader.playlistChildrenHomeSwitch.setChecked(pair.first);
        }
    }

    /**
     * 儿童端模式确认
     */
    private void onChildModeConfirmed(View view) {
        // Confirming from the dialog turns child-home mode on through the view model.
        setChildModeEnabled(true);
    }

    /**
     * 点击切换按钮
     */
    private void onChildModeSwitchClick(View view) {
        // 网络检测
        if (UserConfigHelper.checkNetworkAndToast()) return;
        // 频繁点击
        if (ScreenUtils.isFastClick()) return;
        // 临时切换
        boolean isChecked = pageLoader.playlistChildrenHomeSwitch.isChecked();
        // A click on the switch has already flipped its checked state, so setting the opposite
        // restores what was shown. The switch then changes only when onChildModeStateChanged or
        // onResume sets it.
        pageLoader.playlistChildrenHomeSwitch.setChecked(!isChecked);
        // 已开启则直接点击恢复普通模式
        if (activity.isChildPlayList()) {
            // When the activity already reports child-play-list mode, the click turns it off
            // without a dialog. Otherwise a dialog asks first; its negative button, labelled to
            // still enable, is wired to onChildModeConfirmed, and no positive listener is set
            // here.
            setChildModeEnabled(false);
            return;
        }
        // 弹窗确认
        new ImageConfirmDialog.Builder()
                .setTitle("确定设为儿童模式首页")
                .setIcon(R.mipmap.ic_children_playlist)
                .setMessage("每次启动儿童模式，\n都将默认锁定我的播单页面按钮")
                .setPositiveText("再想想")
                .setNegativeText("仍要开启")
                .setNegativeListener(this::onChildModeConfirmed)
                .showDialog(getChildFragmentManager(), "设置儿童端首页");
    }

    /**
     * 播单item点击事件
     */
    private void onPlaylistItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 频繁点击
        if (ScreenUtils.isFastClick()) return;
        // 网络检测
        if (UserConfigHelper.checkNetworkAndToast()) return;
        // 点击具体的播单item
        position -= 1;
        // The reported position is shifted down by one because position 0 is treated as the header
        // row, as in the item decoration. E.g. a tap reported at 3 opens data index 2, while the
        // header and any out-of-range index are ignored.
        if (position >= 0 && position < this.adapter.getData().size()) {
            currentPlaylist = this.adapter.getData().get(position);
            if (currentPlaylist != null) {
                String collId = currentPlaylist.getId();
                logPlaylistMessage("点击收藏列表-> collId:" + collId);
                // Looks up a stored episode record for this playlist id; without one the player
                // config starts from episode 0 and language 0.
                GreenPlayListRecord record = ((BaseActivity) getActivity()).queryEpisodeByPlaylistId(collId);
                SheetConfigVO config = new SheetConfigVO(
                        collId, // 播单id
                        0, // 播单position
                        0, // 播单播放速度
                        currentPlaylist.getName(),      // 播单名称
                        record == null ? 0 : record.getEpisodeId(),
                        record == null ? 0 : record.getLang());
                // 调起播放器
                ParentRouter.openAnimationPlayerSheet("my_playlist", config, null);
                // Tracked as a banner click, which also records the playlist id and name.
                trackClick("banner");
            }
        }
    }


    /**
     * 获取实例
     */
    public static MineCollectPlaylistFragment newInstance() {
        return new MineCollectPlaylistFragment();
    }

    /**
     * 统计点击
     *
     * @param button open:开启 ； banner:卡片点击
     */
    private void trackClick(String button) {
        // A new map on each call keeps the id and name from an earlier banner event out of an open
        // event.
        extraParams = new HashMap<>();
        extraParams.put("page_type", "collected");
        if (Objects.equals(button, "banner") && currentPlaylist != null) {
            extraParams.put("id", currentPlaylist.getId());
            extraParams.put("content_name", currentPlaylist.getName());
        }
        extraParams.put("button", button);
        saveAppClickLog("my_playlist", extraParams);
    }

    /**
     * 设置儿童端首页模式
     *
     * @param isEnable 是否开启
     */
    private void setChildModeEnabled(boolean isEnable) {
        // The result arrives later through getHomeTypeResult. The event is tracked as "open" for
        // both enabling and disabling.
        playlistViewModel.setChildHomeType2(isEnable, this);
        trackClick("open");
    }


    /**
     * 重新刷新数据
     */
    public void reloadData() {
        // 重置游标
        cursor = null;
        // 重置加载状态
        resetLoadState();
        // 加载数据
        loadData();
    }

    /**
     * Serves both first-page and later-page requests, and the reply reaches onCollectionsLoaded,
     * which clears dataLoading. An empty cursor means the first page, which is skipped once
     * dataLoaded is set, so a refresh must clear that flag first.
     */
    public void loadData() {

        // 防止重复调用
        if (dataLoading) {
            saveLocalLog("MineCollectPlaylistFragment - 数据正在加载中，跳过重复调用");
            return;
        }

        // 防止首次加载时重复调用
        if (TextUtil.isEmpty(cursor) && dataLoaded) {
            saveLocalLog("MineCollectPlaylistFragment - 数据已加载完成，跳过重复调用");
            return;
        }

        // 设置加载状态
        dataLoading = true;
        playlistViewModel.loadCollList(pageSize, cursor, this);
    }


    /**
     * 自定义显示视图
     */
    @Nullable
    @Override
    public MinePlaylistBinding getViewBindingInflater() {
        return MinePlaylistBinding.inflate(getLayoutInflater());
    }


    public void setParentListener(PlaylistContentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData() {
        // 加载收藏列表
        loadData();
    }

    /**
     * Creates pageLoader and adapter, which setEventView, onResume and onCollectionsLoaded
     * dereference, so this must run before them.
     */
    @Override
    protected void initViews() {
        // 空提示
        binding.newHintView.newHintTitleTextView.setText("暂时没有收藏内容哦");
        binding.newHintView.newHintSubtitleTextView.setText("前往播单首页看看");
        binding.newHintView.newHintBtnView.setVisibility(View.VISIBLE);
        binding.newHintView.newHintBtnTextView.setText("立即前往");
        binding.newHintView.newHintBtnTextView.setGravity(Gravity.RIGHT);
        binding.newHintView.newHintBtnView.setOnClickListener((view) -> {
            if (UserConfigHelper.checkNetworkAndToast()) return;
            // The button does not navigate itself; it publishes a pair state on the shared store
            // for its observers to act on.
            PlaylistStateStore.getInstance().setPairState(new Pair<>(true, 1));
        });
        // 头部
        pageLoader = ViewPlaylistSettingsChildrenHomeBinding.inflate(getLayoutInflater());
        // 适配器
        adapter = new MineCollectPlaylistAdapter();
        // The custom load-more view replaces the adapter's default footer.
        adapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.playlistRecyclerView.setAdapter(adapter);
        // 列表间距
        binding.playlistRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Resources resources = view.getResources();
                int position = parent.getChildAdapterPosition(view);
                // Views not yet bound to an adapter position get no offsets.
                if (position == RecyclerView.NO_POSITION) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                // 头部间距
                if (position < 1) {
                    // Position 0 is the header and gets only 8dp side margins.
                    int nor_8dp = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                    outRect.set(nor_8dp, 0, nor_8dp, 0);
                    return;
                }
                // Shifted so the first grid item counts as 0; totalCount likewise drops one from
                // the adapter's item count for the header.
                position -= 1;
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    int totalCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : 0;
                    // Items for which isLessThan(position, spanCount) holds get 20dp above, and
                    // those for which isLastPage holds get 20dp below. The rest get 8dp both above
                    // and below, and every grid item gets 8dp on each side.
                    if (isLessThan(position, spanCount)) {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.nor_20dp);
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                    } else if (isLastPage(position, spanCount, totalCount)) {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_20dp);
                    } else {
                        outRect.top = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                        outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                    }
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_8dp);
                } else {
                    // Other layout managers get no spacing.
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        // 加载更多
        adapter.setOnLoadMoreListener(MineCollectPlaylistFragment.this::onLoadMore, binding.playlistRecyclerView);
    }

    /**
     * Both observers use the view lifecycle owner, so they stop with the view, unlike the forever
     * observer added in onViewCreated.
     */
    @Override
    protected void observerData() {
        // 收藏列表
        playlistViewModel.getCollList().observe(getViewLifecycleOwner(), (pair) -> {
                onCollectionsLoaded(pair);
            });
        // 儿童模式状态变更
        playlistViewModel.getHomeTypeResult().observe(getViewLifecycleOwner(), (pair) -> onChildModeStateChanged(pair));
    }

    @Override
    public void onDestroyView() {
        // Without removing dataObserver, the forever observation would outlive the view and keep
        // calling reloadData on it.
        super.onDestroyView();
        // 重置页面状态
        resetLoadState();
        // 移除更新监听
        PlaylistStateStore.getInstance().getVisible().removeObserver(dataObserver);
        PlaylistStateStore.getInstance().hideVisible();
    }

    @Override
    public void onResume() {
        // Resyncs the switch with the activity's mode on each resume, undoing any temporary state
        // left on it.
        super.onResume();
        // 判断页面状态
        pageLoader.playlistChildrenHomeSwitch.setChecked(activity.isChildPlayList());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 注册更新监听
        PlaylistStateStore.getInstance().hideVisible();
        // observeForever is not tied to a lifecycle and at once delivers any value the store
        // already holds. Because hideVisible runs first, that first delivery is whatever
        // hideVisible leaves.
        PlaylistStateStore.getInstance().getVisible().observeForever(dataObserver);
    }

    /**
     * The item listener passes on the adapter's reported position, which onPlaylistItemClick
     * offsets for the header.
     */
    @Override
    protected void setEventView() {
        // 切换儿童端首页
        pageLoader.playlistChildrenHomeSwitch.setOnClickListener((v) -> onChildModeSwitchClick(v));
        // 列表点击：
        adapter.setOnItemClickListener((a,v, p)->onPlaylistItemClick(a, v, p));
    }
}
