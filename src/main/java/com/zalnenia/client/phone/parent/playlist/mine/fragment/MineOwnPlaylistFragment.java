/*
 * Shows the user's self-built playlists in a grid with a header row, cursor-based paging, an
 * empty/create hint, a child-mode home switch, and a per-playlist management dialog for edit,
 * delete and add-animation. Loading goes through loadPlaylistPage, which asks the view model for a
 * page; the result comes back through the observed own-list data into onPlaylistLoaded, which
 * replaces or appends adapter data and sets the load-more state. Deletes, refreshes and home
 * changes arrive as EventBus events and trigger a full reload from the first page. The selected
 * playlist's id and name are taken on a more-action click and read later by the management and
 * edit dialogs, so that click must come first.
 */
package com.zalnenia.client.phone.parent.playlist.mine.fragment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.VipStatusDialogHelper;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playlist.child.fragment.PlaylistContentListener;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistCreateDialog;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistOwnDramaManagementDialog;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.mine.adapter.MineOwnPlaylistAdapter;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.MinePlaylistBinding;
import app.binding.ViewPlaylistSettingsChildrenHomeBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineOwnPlaylistFragment extends BasePlaylistFragment<MinePlaylistBinding> {

    private MineOwnPlaylistAdapter playlistAdapter;
    private PlaylistContentListener childFragmentCallback;
    /**
     * 分页游标
     */
    public String cursor = null;
    private PlaylistOwnListVO selectedPlaylist;

    /**
     * Set true both when the migration tip is first requested and when its result arrives, so
     * loadOwnTip is asked for at most once per fragment instance.
     */
    private boolean canShowMigrationDialog = false;
    /**
     * Keeps the welcome-back dialog to a single showing even if the show-pop data is delivered
     * again.
     */
    private boolean welcomeBackShown = false;
    /**
     * Index into the adapter's data, one less than the adapter position, because the header takes
     * position 0; -1 until a list item is clicked.
     */
    private int clickedPosition = -1;
    private PlaylistConfig guideHelper;
    private PlaylistOwnDramaManagementDialog manageDialog;

    @Nullable
    @Override
    public MinePlaylistBinding getViewBindingInflater() {
        return MinePlaylistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 是否显示迁移弹窗
        showMigrationDialogOnce();
        // The migration tip request is sent before the first page is requested.
        loadPlaylistPage();
    }

    @Override
    protected void initViews() {
        manageDialog = PlaylistOwnDramaManagementDialog.newInstance();
        binding.newHintView.newHintTitleTextView.setText("你还没有自建播单哦");
        binding.newHintView.newHintSubtitleTextView.setText("试试为宝贝创建专属播单");
        binding.newHintView.newHintBtnView.setVisibility(View.VISIBLE);
        binding.newHintView.newHintBtnTextView.setText("创建播单");
        binding.newHintView.newHintBtnView.setOnClickListener(v -> {
            // 检查网路状态
            if (UserConfigHelper.checkNetworkAndToast()) return;
            showCreatePlaylistDialog();
        });


        // This header view holds the child-mode home switch and is added above the grid only when
        // the first page has items.
        pageLoader = ViewPlaylistSettingsChildrenHomeBinding.inflate(getLayoutInflater());
        playlistAdapter = new MineOwnPlaylistAdapter();
        playlistAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.playlistRecyclerView.setAdapter(playlistAdapter);
        binding.playlistRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Resources res = view.getResources();
                // Adapter position 0 is the header slot, so it gets only 8dp on the left and
                // right, with no vertical spacing.
                int childPosition = parent.getChildAdapterPosition(view);
                if (childPosition == RecyclerView.NO_POSITION) {
                    outRect.set(0, 0, 0, 0);
                    return;

                }
                // Grid items are offset by one to get their logical index, for example adapter
                // position 3 becomes logical index 2.
                if (childPosition < 1) {
                    outRect.set(res.getDimensionPixelSize(R.dimen.nor_8dp), 0,
                            res.getDimensionPixelSize(R.dimen.nor_8dp), 0);
                } else {
                    // 2. 根据逻辑位置计算样式（非第一个Item）
                    int logicalPosition = childPosition - 1;
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    // Without a GridLayoutManager there is no span count to work rows from, so no
                    // spacing is applied.
                    if (!(layoutManager instanceof GridLayoutManager)) {
                        outRect.set(0, 0, 0, 0);
                        return;
                    }
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Removes the header from the count, so an adapter reporting 7 items gives an
                    // itemCount of 6 for the last-row check.
                    int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() - 1 : 0;
                    // When isLessThan(logicalPosition, spanCount) holds, the item gets 20dp above
                    // and 8dp below. When isLastPage holds, it gets 8dp above and 20dp below. All
                    // other grid items get 8dp on both sides.
                    if (isLessThan(logicalPosition, spanCount)) {
                        outRect.top = res.getDimensionPixelSize(R.dimen.nor_20dp);
                        outRect.bottom = res.getDimensionPixelSize(R.dimen.nor_8dp);
                    } else if (isLastPage(logicalPosition, spanCount, itemCount)) {
                        outRect.top = res.getDimensionPixelSize(R.dimen.nor_8dp);
                        outRect.bottom = res.getDimensionPixelSize(R.dimen.nor_20dp);
                    } else {
                        // 中间Item（上下间距8dp）
                        outRect.top = res.getDimensionPixelSize(R.dimen.nor_8dp);
                        outRect.bottom = res.getDimensionPixelSize(R.dimen.nor_8dp);
                    }
                    // 3. 水平间距（左右均需设置）
                    outRect.left = res.getDimensionPixelSize(R.dimen.nor_8dp);
                    outRect.right = res.getDimensionPixelSize(R.dimen.nor_8dp);
                }
            }

        });

        // Load-more callbacks start the next page request, and that request uses the cursor taken
        // from the last loaded item.
        playlistAdapter.setOnLoadMoreListener(this::onLoadMoreRequested, binding.playlistRecyclerView);
    }

    @Override
    protected void observerData() {

        playlistViewModel.getShowPop().observe(getViewLifecycleOwner(), it -> {
            // 迁移结果
            canShowMigrationDialog = true;
            // A null value counts as false, so the dialog is shown only for an explicit true.
            boolean showResult = it != null ? it : false;
            if (showResult && !welcomeBackShown) {
                welcomeBackShown = true;
                showWelcomeBackDialog();
            }
        });
        playlistViewModel.getOwnList().observe(getViewLifecycleOwner(), this::onPlaylistLoaded);
        playlistViewModel.getHomeTypeResult().observe(getViewLifecycleOwner(), this::onChildModeChanged);

        playlistViewModel.getPlaylistDelResult().observe(getViewLifecycleOwner(), it -> {
            if (it) {
                ToastUtil.showCustomBlackToast(activity, "已删除");
                // This fragment also subscribes to PlaylistEvent, so posting DELETE also makes it
                // reload its own list from the first page.
                EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.DELETE, ownId));
            }
        });
    }

    /**
     * 页面加载完成，列表
     */
    private void onPlaylistLoaded(Pair<Boolean, List<PlaylistOwnListVO>> data) {
        // Cleared first so that the loadPlaylistPage guard allows the next request, whatever this
        // result turns out to be.
        dataLoading = false;
        logPlaylistMessage("自建播单列表:" + data);
        // A null result for a later page fails the load-more. For the first page it shows the empty
        // view only if the adapter holds no data, and the parent is told there is no own content.
        if (data == null) {
            // A non-empty cursor means this was a next-page request, so only the load-more footer
            // is failed and the data already shown stays.
            if (!TextUtil.isEmpty(cursor)) {
                playlistAdapter.loadMoreFail();
                return;
            }
            updateEmptyState();
            if (childFragmentCallback != null) {
                childFragmentCallback.onOwnContentChanged(false);
            }
            return;
        }
        boolean isEmpty = data.second.isEmpty();
        // First page: the header is removed before it is re-added, so repeated first-page loads
        // never leave two copies. An empty page shows the create hint and no header instead.
        if (TextUtil.isEmpty(cursor)) {
            if (pageLoader != null && !isEmpty) {
                // 头标题
                binding.playlistRecyclerView.removeHeaderView(pageLoader.getRoot());
                binding.playlistRecyclerView.addHeaderView(pageLoader.getRoot());
            } else {
                binding.playlistRecyclerView.removeHeaderView(pageLoader.getRoot());
            }
            dataLoaded = true;
            binding.emptyView.setVisibility(View.GONE);
            // 创建播单
            binding.newHintView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // Replaces all adapter data; later pages use addData to append instead.
            playlistAdapter.setNewData(data.second);
            if (childFragmentCallback != null) {
                childFragmentCallback.onOwnContentChanged(!isEmpty);
            }
        } else {
            playlistAdapter.addData(data.second);
        }
        // data.first tells whether more pages follow. True completes the current load-more so
        // another can fire; false turns load-more off for this list.
        refreshing = data.first;
        if (refreshing) {
            playlistAdapter.loadMoreComplete();
        } else {
            playlistAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * 儿童模式
     *
     * @param data data.first 是不是开启了儿童模式儿童模式
     */
    private void onChildModeChanged(Pair<Boolean, String> data) {
        // When data.first is true, the switch is checked only if data.second equals "play_sheet";
        // otherwise it is unchecked.
        if (data.first) {
            hasMore = data.second.equals("play_sheet");
            pageLoader.playlistChildrenHomeSwitch.setChecked(hasMore);
        } else {
            pageLoader.playlistChildrenHomeSwitch.setChecked(data.first);
        }

    }

    public static MineOwnPlaylistFragment newInstance() {
        return new MineOwnPlaylistFragment();
    }

    public void setChildFragmentCallback(PlaylistContentListener callback) {
        this.childFragmentCallback = callback;
    }

    @Override
    protected void setEventView() {
        // 清除开关状态监听
        pageLoader.playlistChildrenHomeSwitch.setOnCheckedChangeListener(null);
        // 儿童模式，子点击事件
        pageLoader.playlistChildrenHomeSwitch.setOnClickListener(this::onChildModeSwitchClick);
        playlistAdapter.setOnItemChildClickListener(this::onPlaylistItemChildClick);

        // 自建播单管理
        manageDialog.setOnPlaylistOwnDramaManagementListener(new PlaylistOwnDramaManagementDialog.ManagementListener() {

            @Override
            public void onEdit() {
                // ownName and ownId come from the more-action click that opened this dialog.
                showCreatePlaylistDialog(ownName);
                logPlaylistClick("edit_title");
            }

            /**
             * 删除
             */
            @Override
            public void onDeleteClick() {
                // The negative button, labelled delete, is the one that runs the deletion; the
                // positive button only dismisses.
                new ConfirmDialog.Builder()
                        .setIcon(R.drawable.icon_playlist_del_img)
                        .setTitle("确定删除播单吗")
                        .setMessage("播单中的动画将全部清空")
                        .setPositiveText("再想想")
                        .setNegativeText("删除")
                        .setNegativeListener(this::onDeleteButtonClick)
                        .showDialog(getChildFragmentManager(), "删除播单弹窗");
            }

            /**
             * 添加
             */
            @Override
            public void onAddClick() {
                // 检查网络状态
                if (UserConfigHelper.checkNetworkAndToast()) return;
                //判断是否vip，否则提示开通vip
                if (UserConfigHelper.isVip()) {
                    // Only VIP users reach the add page and the add_cartoon click log; others see
                    // the VIP dialog and nothing is logged.
                    ParentRouter.openPlaylistAddAnimation(ownId, ownName);
                } else {
                    VipStatusDialogHelper.showVipStatusDialog(activity);
                    return;
                }
                logPlaylistClick("add_cartoon");

            }

            // 删除
            private void onDeleteButtonClick(View view) {
                // 检查网络状态
                if (UserConfigHelper.checkNetworkAndToast()) return;
                logPlaylistClick("delete_playlist");
                // The result comes back through getPlaylistDelResult, which shows the toast and
                // posts the DELETE event.
                playlistViewModel.deletePlaylist(ownId, MineOwnPlaylistFragment.this);
            }
        });
    }

    /**
     * 列表子控件点击
     */
    private void onPlaylistItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 检查网络状态
        if (UserConfigHelper.checkNetworkAndToast()) return;
        // 防抖
        if (ScreenUtils.isFastClick()) return;
        // 自建播单跳过首个位置
        clickedPosition = position - 1;
        saveLocalLog("点击自建播单位置->" + clickedPosition);
        // 越界判断
        if (clickedPosition >= 0 && clickedPosition < playlistAdapter.getData().size()) {
            // When the index is out of range, selectedPlaylist keeps whatever value it held
            // before.
            selectedPlaylist = playlistAdapter.getData().get(clickedPosition);
        }
        // 未选中播单
        if (selectedPlaylist == null) return;
        logPlaylistMessage("自建播单列表Id:" + selectedPlaylist.getId());

        if (view.getId() == R.id.itemMineOwnPlaylistCardView) {
            logPlaylistMessage("自建播单列表Id:" + selectedPlaylist.getId());
            logPlaylistClick("banner");
            // 播单中无数据
            if (Objects.equals(selectedPlaylist.getDramaNum(), 0)) {
                // 跳转自建播单详情
                ParentRouter.openPlaylistOwnDetailById(selectedPlaylist.getId());
            } else {
                // The last viewing record for this playlist gives the starting episode and
                // language; with no record, both are passed as 0.
                GreenPlayListRecord playListRecord = ((BaseActivity) getActivity())
                        .queryEpisodeByPlaylistId(selectedPlaylist.getId());

                // 跳转播放器
                SheetConfigVO config = new SheetConfigVO(selectedPlaylist.getId(), 0, 0,
                        selectedPlaylist.getTitle(), playListRecord == null ? 0 : playListRecord.getEpisodeId(),
                        playListRecord == null ? 0 : playListRecord.getLang());
                ParentRouter.openAnimationPlayerSheet("my_playlist", config, null);
            }
        } else if (view.getId() == R.id.itemMineOwnPlaylistMoreAction) {
            // Saved into ownId and ownName for the management dialog's edit, delete and add
            // actions, which run later.
            ownId = selectedPlaylist.getId();
            ownName = selectedPlaylist.getTitle();
            // 显示管理弹窗
            saveLocalLog("当前自建播单 Id->" + ownId + ", 当前自建播单名称->" + ownName);
            manageDialog.show(getChildFragmentManager(), "自建播单管理弹窗");
        }
    }

    /**
     * 刷新列表状态
     */
    private void updateEmptyState() {
        // The empty view appears only when the adapter has no data at all, so a failed first load
        // keeps any list already on screen.
        if (playlistAdapter.getData().isEmpty()) {
            binding.emptyView.show();
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.hide();
            binding.emptyView.setVisibility(View.GONE);
        }
        binding.emptyView.setRefreshClickListener(this::onEmptyRefreshClick);
    }

    /**
     * 刷新
     */
    private void onEmptyRefreshClick() {
        if (ScreenUtils.isFastClick()) return;
        reloadPlaylists();
    }


    private void onLoadMoreRequested() {
        // The cursor moves forward only while the list has items, load-more is enabled and the
        // last page reported more to come; otherwise the request reuses the current cursor.
        if (playlistAdapter != null
                && !playlistAdapter.getData().isEmpty()
                && playlistAdapter.isLoadMoreEnable()
                && refreshing) {
            PlaylistOwnListVO last = playlistAdapter.getData().get(playlistAdapter.getData().size() - 1);
            cursor = last.getCursor();
        }
        saveLocalLog("当前游标:" + cursor);
        loadPlaylistPage();
    }

    /**
     * 从第一页重新加载
     */
    public void reloadPlaylists() {
        // The cursor is cleared so the request is for the first page, and the load state is reset
        // before loadPlaylistPage checks its flags.
        cursor = null;
        resetLoadState();
        loadPlaylistPage();
    }

    public void loadPlaylistPage() {
        // Skips when a request is already in flight, and skips a first-page request once a first
        // page has been loaded, so repeated setup calls do not refetch.
        if (dataLoading) {
            saveLocalLog("MineOwnPlaylistFragment - 数据正在加载中，跳过重复调用");
            return;
        }
        if (TextUtil.isEmpty(cursor) && dataLoaded) {
            saveLocalLog("MineOwnPlaylistFragment - 数据已加载完成，跳过重复调用");
            return;
        }
        // Set before the request is sent; onPlaylistLoaded clears it when the result arrives.
        dataLoading = true;
        playlistViewModel.loadOwnList(pageSize, cursor, null, this);
    }

    public void showMigrationDialogOnce() {
        if (canShowMigrationDialog) {
            saveLocalLog("MineOwnPlaylistFragment - 自建播单弹窗提示已加载，跳过重复调用");
            return;
        }
        canShowMigrationDialog = true;
        playlistViewModel.loadOwnTip(this);
    }

    private void showWelcomeBackDialog() {
        new ImageConfirmDialog.Builder()
                .setTitle("欢迎继续使用")
                .setMessage("我们已将您旧版「我的播单」内容\n完整同步到「自建播单」")
                .setNegativeText("好的")
                .showDialog(getChildFragmentManager(), "自建播单-弹窗提示");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paging and load state are cleared with the view, so a recreated view starts again from
        // the first page.
        cursor = null;
        resetLoadState();
        // Pairs with the register call in onViewCreated, so the fragment receives events only
        // while its view exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        guideHelper = PlaylistConfig.getInstance(mContext);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 儿童模式
        pageLoader.playlistChildrenHomeSwitch.setChecked(activity.isChildPlayList());
        // 是否显示引导提示
        if (guideHelper.shouldShowOwnTip()) {
            saveLocalLog("当前第一次进入自建播单页面");
            guideHelper.setOwnTipShown();
        }
    }

    /**
     * 儿童模式点击事件监听
     */
    private void onChildModeSwitchClick(View v) {
        // 检查网络状态
        if (UserConfigHelper.checkNetworkAndToast()) return;
        if (ScreenUtils.isFastClick()) return;
        // By the time the click listener runs, the switch has already toggled itself, so this
        // reads the new state. Setting it back to the opposite value restores the old look until
        // the view model result updates it through onChildModeChanged.
        boolean currentEnabled = pageLoader.playlistChildrenHomeSwitch.isChecked();
        // 取反获取切换的状态
        boolean shouldEnable = !currentEnabled;
        // 恢复当前开关状态，由ViewModel控制
        pageLoader.playlistChildrenHomeSwitch.setChecked(shouldEnable);
        // Turning child mode off needs no confirmation; turning it on waits for the dialog's
        // negative button, labelled to enable anyway.
        if (activity.isChildPlayList()) {
            setChildModeEnabled(false);
        } else {
            new ImageConfirmDialog.Builder()
                    .setTitle("确定设为儿童模式首页")
                    .setIcon(R.mipmap.ic_children_playlist)
                    .setMessage("每次启动儿童模式，\n都将默认锁定我的播单页面按钮")
                    .setPositiveText("再想想")
                    .setNegativeText("仍要开启")
                    .setNegativeListener(this::onChildModeConfirmClick)
                    .showDialog(getChildFragmentManager(), "设置儿童端首页");
        }
    }


    private void onChildModeConfirmClick(View view) {
        setChildModeEnabled(true);
    }

    /**
     * 设置儿童模式
     */
    private void setChildModeEnabled(boolean enable) {
        // 开启儿童模式
        playlistViewModel.setChildHomeType2(enable, this);
        // The same "open" button value is logged whether child mode is being turned on or off.
        logPlaylistClick("open");
    }

    /**
     * 播单点击日志
     */
    private void logPlaylistClick(String button) {
        // A fresh map is built for each click, so the id and name keys from a banner click never
        // carry over into later logs.
        extraParams = new HashMap<>();
        extraParams.put("page_type", "created");
        if (Objects.equals(button, "banner") && selectedPlaylist != null) {
            extraParams.put("id", selectedPlaylist.getId());
            extraParams.put("content_name", selectedPlaylist.getTitle());
        }
        extraParams.put("button", button);
        // 保存日志
        saveAppClickLog("my_playlist", extraParams);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnPlaylistUpdateNoticeEvent(PlaylistEvent event) {
        saveLocalLog("OwnPlaylistUpdateNoticeEvent->" + event.toString());
        // REFRESH, DELETE and HOME all reload from the first page; MODIFY only updates the
        // matching title in place, without a request.
        if (event.getType() == PlaylistEventType.REFRESH
                || event.getType() == PlaylistEventType.DELETE
                || event.getType() == PlaylistEventType.HOME) {
            reloadPlaylists();
        } else if (event.getType() == PlaylistEventType.MODIFY) {
            playlistAdapter.updateTitleById(event.getOwnId(), event.getOwnName());
        }
    }

    public void showCreatePlaylistDialog(String name) {
        // ownId is the id saved from the last more-action click, so the dialog edits that
        // playlist.
        PlaylistCreateDialog createDialog = PlaylistCreateDialog.newInstance(ownId, name, null, true,
                new PlaylistCreateDialog.PlaylistCreateListener() {
                    @Override
                    public void onShowLoading() {
                        showViewLoading();
                    }

                    @Override
                    public void onHideLoading() {
                        hideViewLoading();
                    }

                    /**
                     * 播单名称修改完成
                     *
                     * @param title 播单名
                     */
                    @Override
                    public void onNameUpdated(String title) {
                        // Skipped when no list item has been clicked yet (clickedPosition is still
                        // -1) or the new title is empty.
                        if (clickedPosition < 0 || TextUtils.isEmpty(title)) {
                            return;
                        }
                        if (playlistAdapter == null) {
                            return;
                        }
                        // 刷新对应播单标题
                        playlistAdapter.refreshTitleAt(clickedPosition, title, clickedPosition + 1);
                    }

                    @Override
                    public void onFirstAdded() {
                        // 显示成功弹窗
                        new ImageConfirmDialog.Builder()
                                .setTitle("加入成功！")
                                .setIcon(R.mipmap.ic_playlist_add)
                                .setMessage("如需查看自建播单，如下图操作哦")
                                .setPositiveText("稍后再说")
                                .setNegativeText("立即查看")
                                .showDialog(getChildFragmentManager(), "添加剧集自建播单弹窗");
                    }
                });
        createDialog.show(getChildFragmentManager(), "播单创建功能");
    }

}
