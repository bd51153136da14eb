/*
 * Shows a recommended-episode list inside a host that must implement FumigationListCallback, and
 * most playback, login, collection and refresh actions are forwarded to that host. The host pushes
 * the first page through setListData and later pages through onMoreDataLoaded, while a scroll
 * listener asks the host for more through loadMoreData. In edit mode the user checks items and
 * adds them with MultiEpisodePresenter, whose success returns in onCommonListLoaded. onResume
 * applies a pending list position and a pending collection change that the base class records
 * between pauses.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.ValnedorCommonListAdapter;
import com.zalnenia.client.phone.parent.valnedor_list.dialog.EpisodeOperateDialog;
import com.zalnenia.client.phone.parent.valnedor_list.presenter.MultiEpisodePresenter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.parent.CommonPlayEditControlNavigateBar;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.parent.callback.FumigationListCallback;
import app.valnedor.CommonListView;
import app.binding.RecommendValnedorBinding;
import app.listener.OnItemClickListener;

/**
 * 推荐列表
 */
public class ValnedorListFragment3 extends BaseValnedorListActivity<RecommendValnedorBinding> implements CommonListView {
    /**
     * Set from each page's hasMoreData argument; a scroll to the bottom asks for another page only
     * while this is true.
     */
    private boolean hasMore = false;
    /**
     * Set when a page request starts and cleared when setListData or onMoreDataLoaded runs, so
     * repeated scroll events cannot start a second request while one is pending.
     */
    private boolean isLoadingMore = false;
    private boolean isFirstLoad = true;
    /**
     * The attached host, assigned in onAttach; the helpers below check it for null before each
     * use.
     */
    private FumigationListCallback callback;
    /**
     * Sends the add-to-playlist request, and its result arrives in onCommonListLoaded because this
     * view is passed as its view.
     */
    private MultiEpisodePresenter presenter;

    @Override
    protected void initData() {
        saveLocalLog("---initData()---");
        reportChannelClick("推荐");
    }

    @Override
    protected void initViews() {
        // super runs first because the loading view, binding and adapter used below come from the
        // base class.
        super.initViews();

        presenter = new MultiEpisodePresenter(this);

        binding.rootLayout.addView(loadingView);
        initRecyclerView(binding.recommendList);
        setScrollListener();
        // The adapter listeners are attached once here, so each later setData or addData reuses
        // the same handlers.
        setAdapterListeners();

        binding.navigationBar.setOnClickEvent(clickCallback);
        // Stays hidden until setListData receives a non-empty list.
        binding.navigationBar.setVisibility(View.GONE);

        binding.editBottomBar.setData(R.drawable.icon_append_valnedor_list, "添加到我的听单");
        setAddButtonListener();
        // Only logs the app bar offset and total scroll range, and changes no layout.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.i("onOffsetChanged", "verticalOffset = " + verticalOffset);
                Log.i("onOffsetChanged", "appBarLayout.getTotalScrollRange() = " + appBarLayout.getTotalScrollRange());
            }
        });
    }

    @Override
    protected void onLoadData() {
    }

    public static ValnedorListFragment3 newInstance(String typeName) {
        ValnedorListFragment3 fragment = new ValnedorListFragment3();
        // typeName is inherited, and it is set on the instance because this factory passes no
        // arguments Bundle.
        fragment.typeName = typeName;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the callback, otherwise attaching fails at once with a
        // RuntimeException instead of failing later on first use.
        if (context instanceof FumigationListCallback) {
            callback = (FumigationListCallback)context;
        } else {
            throw new RuntimeException(context + " must implement ValnedorListCommonCallBack");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveLocalLog("---onPause()--mEditState: " + isEditing);
        // Leaving the screen while editing ends edit mode and puts the navigation bar back to its
        // play state, so the fragment resumes outside edit mode.
        if (isEditing) {
            finishEditing();
            showPlayControls();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        saveLocalLog("--onResume--mIsNeedLocation: " + positionPending);
        saveLocalLog("--onResume--mIsNeedLocation: " + collectionState);
        // The flag is cleared before use so the position is applied only once; the current playing
        // id and playing state come from the host.
        if (positionPending) {
            positionPending = false;
            int count = getTotalCount();
            boolean more = hasMoreData();
            this.setPositionSelected(count, more);
        }

        // A collectionState of 1 means the pending ids were added and 2 means they were removed;
        // either case resets it to -1 so the host is told only once, and other values do nothing.
        if (collectionState > 0) {
            if (collectionState == 1) {
                collectionState = -1;
                notifyCollectionState(pendingIds, true);
            } else if (collectionState == 2) {
                collectionState = -1;
                notifyCollectionState(pendingIds, false);
            }
        }
    }

    private void updatePlayingPosition(int position) {
    }

    @Nullable
    @Override
    public RecommendValnedorBinding getViewBindingInflater() {
        return RecommendValnedorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setAllSelected(boolean isChoiceAll) {
        saveLocalLog("---toChoiceAllOrChoiceOut()---isChoiceAll: " + isChoiceAll);
        // Keeps the navigation bar's select-all check in step with the adapter before the adapter
        // changes every item.
        binding.navigationBar.setIsChoiceAll(isChoiceAll);
        if (isChoiceAll) {
            adapter.selectAll();
        } else {
            adapter.unselectAll();
        }
    }

    @Override
    public void refreshEditUi() {
        // Asks the host to show or hide its floating music view with this flag, then hides the
        // bottom bar's hint area while editing.
        setEditingMode(true);
        hideBottomBarHintArea(binding.editBottomBar);
    }

    // 编辑模式-取消编辑
    @Override
    public void onEditState() {
        setEditingMode(false);
        showBottomBarHintArea(binding.editBottomBar);
    }

    // 播放全部
    @Override
    public void onPlayAll() {
        reportPlayListClick("all_play", "推荐");
        // Starts playback from position 0 with play id 0, giving the host the whole current list.
        playEpisode(0, 0);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefreshDone() {
    }

    @Override
    public void showLoading() {
        // Guarded because the loading view is owned by the base class and may be null.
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

    private void resetAdapterSelection(boolean isOn) {
        if (adapter != null) {
            // Asks the adapter to refresh its per-item collected flags after a batch add; the isOn
            // argument is not read.
            adapter.updateCollBoolAction();
        }
    }

    /**
     * selectedIds are adapter positions, not episode ids. Each is looked up in the current data
     * list and turned into a CommonEntity; for example positions [0, 3] build a two-entry
     * MultiEntity from items 0 and 3. The loading view shown here is hidden in onCommonListLoaded.
     */
    private void addSelectedToPlaylist(List<Integer> selectedIds, boolean isAllSelected) {
        // An empty list or empty selection returns before the loading view is shown, so no spinner
        // is left running.
        if (adapter.getDataList() == null || adapter.getDataList().size() == 0) {
            return;
        }
        if (selectedIds.isEmpty()) {
            return;
        }
        showLoading();
        List<CommonEntity> commonEntityList = new ArrayList<>();
        List episodeList = adapter.getDataList();
        // Both branches build the same request; the single-item branch reads index 0 directly
        // instead of iterating.
        if (selectedIds.size() > 1) {
            Iterator iterator = selectedIds.iterator();

            while (iterator.hasNext()) {
                Integer id = (Integer) iterator.next();
                CommonEntity episode = toCommonEntity((AppListenVO) episodeList.get(id));
                commonEntityList.add(episode);
            }
        } else {
            CommonEntity episode = toCommonEntity((AppListenVO) episodeList.get(selectedIds.get(0)));
            commonEntityList.add(episode);
        }
        MultiEntity request = new MultiEntity();
        request.setList(commonEntityList);
        presenter.addEpisode(request, isAllSelected, lifecycleOwner);
    }

    private void onAddSelectedClick() {
        if (adapter == null) {
            return;
        }
        // The checks run in a fixed order: adapter selection state, empty selection, network, then
        // login, and each failure shows a toast or the login prompt and stops.
        if (!adapter.isAllSelected() && adapter.computeAllSelected()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.has_choice_yet));
            return;
        }
        List<Integer> selectedPositions = adapter.getSelectedPositions();
        if (selectedPositions.isEmpty()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.not_choice_yet));
            return;
        }
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
            return;
        }
        if (!UserConfigHelper.isLoggedIn()) {
            if (callback != null) {
                callback.checkGoLogin();
            }
            return;
        }
        // The all-selected flag is computed again here and passed through the presenter so that
        // onCommonListLoaded receives it.
        addSelectedToPlaylist(selectedPositions, adapter.computeAllSelected());
    }

    private void updateSelectAllState() {
        if (adapter != null) {
            // Called after each checkbox change so that checking the last unchecked item turns on
            // the select-all box, and unchecking any item turns it off.
            binding.navigationBar.setIsChoiceAll(adapter.computeAllSelected());
        }
    }

    /**
     * Returns the host's current playing id, or 0 with no host; setListData and onMoreDataLoaded
     * pass it to markSelectedById.
     */
    private int getTotalCount() {
        return callback == null ? 0 : callback.getCurrentPlayingId();
    }

    private boolean hasMoreData() {
        // Reports the host's isXTPlaying state, or false with no host, and the result is passed to
        // adapter.setPlaying.
        return callback != null && callback.isXTPlaying();
    }

    public void setListData(List<AppListenVO> list, boolean hasMoreData, int lastVisited, String topHint, String recommendHint) {
        // A first page also ends any page request in progress, so the loading flag and spinner are
        // reset before the data is applied.
        isLoadingMore = false;
        hasMore = hasMoreData;
        hideLoading();

        // The adapter is created here only when the base class has not provided one, and it is
        // bound to the list when created.
        if (adapter == null) {
            adapter = new ValnedorCommonListAdapter(mContext);
            binding.recommendList.setAdapter(adapter);
        }

        // A null or empty list hides the play/edit bar and shows the empty-state graphic instead
        // of an empty list.
        if (list == null || list.isEmpty()) {
            binding.navigationBar.setVisibility(View.GONE);
            showEmptyView();
        } else {
            hideErrorView();
            AppListenVO firstItem = list.get(0);
            // Only the first item carries the rendered recommendation hint.
            firstItem.setRecommendTip(TextUtil.renderString(recommendHint));
            binding.navigationBar.setVisibility(View.VISIBLE);
            adapter.setPlaying(hasMoreData());
            List<AppListenVO> markedList = markSelectedById(list, getTotalCount());
            adapter.setData(markedList);
        }

        // The top hint is set whether or not the list is empty.
        binding.topHint.setContent(topHint);
    }

    private void loadMoreData() {
        // Offline, the request is dropped and the spinner hidden, and isLoadingMore stays false so
        // a later scroll can try again.
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
            saveLocalLog("---getMoreData---noNet--");
            hideLoading();
            return;
        }

        // The flag is set before the host is asked, so scroll events that arrive before the page
        // returns are ignored.
        isLoadingMore = true;
        showLoading();
        if (callback != null) {
            callback.reloadRecommendList();
        }
    }

    public void onMoreDataLoaded(List<AppListenVO> list, boolean hasMoreData) {
        hideLoading();
        hasMore = hasMoreData;
        // Cleared before the adapter check so paging is not blocked even when there is no adapter
        // to receive the page.
        isLoadingMore = false;

        if (adapter == null) {
            return;
        }

        adapter.setPlaying(hasMoreData());
        // Read before the new items are appended, because after addData the new unchecked items
        // would make it false; if every old item was checked, the new ones are checked too.
        boolean isAllSelected = adapter.computeAllSelected();
        int lastVisited = getTotalCount();
        List<AppListenVO> markedList = markSelectedById(list, lastVisited);
        adapter.addData(markedList);
        if (isAllSelected) {
            adapter.selectAll();
        }

        // Item decorations are rebuilt after the list grows.
        resetItemDecoration(binding.recommendList);
    }

    private void setAdapterListeners() {
        adapter.setOnCheckChaneListener(new ValnedorCommonListAdapter.OnCheckChangeListener() {
            @Override
            public void onSelect(boolean isSelected, int position) {
                saveLocalLog("--isSelectAll: " + isSelected + "--index: " + position);
                updateSelectAllState();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<AppListenVO>() {
            @Override
            public void onItemClickListener(AppListenVO episode, int position) {
                saveLocalLog("--OnItemClickListener--position: " + position);
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                } else {
                    reportPlayListClick("song_play", "推荐");
                    // With playback restricted, the host's onMemberExpired is called instead of
                    // starting playback.
                    if (UserConfigHelper.isPlayRestricted()) {
                        if (callback != null) {
                            callback.onMemberExpired();
                        }
                    } else {
                        // Plays from the tapped position with that episode's id.
                        playEpisode(position, episode.getId());
                    }
                }
            }
        });

        adapter.setOnItemMoreActionClickListener(new OnItemClickListener<AppListenVO>() {
            @Override
            public void onItemClickListener(AppListenVO episode, int position) {
                saveLocalLog("--OnItemMoreActionClickListener--position: " + position);
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                } else {
                    // The per-item menu needs the network; offline it shows a toast instead.
                    showEpisodeOperateDialog(episode, position);
                }
            }
        });
    }

    private void setAddButtonListener() {
        binding.editBottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddSelectedClick();
            }
        });
    }

    private void setScrollListener() {
        binding.recommendList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Triggers paging when scrolling stops (state 0 is idle) on the last item; the
                // pre-decrement compares with the last index, so with 20 items the last visible
                // position must be 19, and childCount > 0 skips an empty list.
                if (newState == 0 && lastVisibleItem == --itemCount && childCount > 0) {
                    if (isLoadingMore) {
                        return;
                    }

                    // No request is made once the host reports that no more pages exist.
                    if (hasMore) {
                        showLoading();
                        loadMoreData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    private void hideErrorView() {
        if (binding == null) {
            return;
        }

        saveLocalLog("---removeErrorView---");
        binding.emptyView.hide();
    }

    private void showEmptyView() {
        if (binding == null) {
            return;
        }

        saveLocalLog("---showNotDataErrorView---");
        // The empty state offers no refresh button.
        EmptyDataGraphicsView.EmptyConfig config = new EmptyDataGraphicsView.EmptyConfig.Builder()
                .setImgRes(R.drawable.parent_valnedor_no_data)
                .setNeedRefresh(false)
                .setTips("看完动画后，再来熏听哦")
                .build();
        binding.emptyView.show(config);
    }

    private void updateCollectState(boolean collectionState, List<Integer> ids) {
        if (callback != null) {
            // Tells the host which episode ids changed collected state; the last argument is
            // always 0 here.
            callback.notifyCollectStateToOthers(collectionState, ids, 0);
        }
    }

    private void onPlaylistChanged() {
        if (callback != null) {
            callback.notifyListenListNeedFresh();
        }
    }

    private void setEditingMode(boolean isEditing) {
        if (callback != null) {
            callback.notifyShowOrHideFloatMusicView(isEditing);
        }
    }

    private void updateCurrentIndex(int currentIndex) {
        if (callback != null) {
            callback.showOrHideWave(currentIndex);
        }
    }

    private void openDramaVideoPlayer(AppListenVO listVO) {
        saveLocalLog("---toDramaVideoPlayer---");
        if (callback != null) {
            callback.openListenItem(listVO);
        }
    }

    @Override
    public void onCommonListLoaded(boolean isAllSelected, List<CommonEntity> list) {
        // Reached when the presenter's batch add completes: tell the host the ids are now
        // collected, refresh the playlist, reset item flags, leave edit mode and restore the play
        // bar.
        reportPlayListClick("add_list", "");
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.add_list_text));
        this.updateCollectState(true, this.toIdList(list));
        this.hideLoading();
        this.onPlaylistChanged();
        this.resetAdapterSelection(isAllSelected);
        this.finishEditing();
        binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
    }

    private void playEpisode(int position, int playId) {
        if (adapter == null) {
            return;
        }
        if (callback != null) {
            // The whole adapter list is handed to the host with the start position and id; the
            // other arguments passed here are the fixed 21 and false.
            callback.renderAudioList(adapter.getDataList(), position, playId, 21, false);
        }
    }

    private void showPlayControls() {
        if (binding == null) {
            return;
        }

        binding.navigationBar.setShowState(CommonPlayEditControlNavigateBar.PLAY);
    }

    private void setEpisodeCollected(int index, boolean isCollected) {
        saveLocalLog("---setCurrentEpisodeIsCollBool--11--position: " + index + "--isCollBool: " + isCollected);
        if (adapter != null) {
            // Updates only the item at this adapter index, as reported by the operate dialog.
            adapter.setCurrentEpisodeCollBool(index, isCollected);
        }
    }

    private void showEpisodeOperateDialog(AppListenVO episode, int index) {
        // The dialog works on one episode, and index is that episode's adapter position, which
        // setEpisodeCollected uses later to update just that row.
        EpisodeOperateDialog dialog = EpisodeOperateDialog.newInstance(mContext, lifecycleOwner, episode, 21);
        dialog.setOnClickListen(new EpisodeOperateDialog.OnEpisodeOperateListener() {
            @Override
            public void onPlayVideo() {
                openDramaVideoPlayer(episode);
            }

            @Override
            public void onLoginRequired() {
                if (callback != null) {
                    callback.checkGoLogin();
                }
            }

            @Override
            public void onAdded() {
                reportPlayListClick("add_list", "");
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.add_list_text));
                setEpisodeCollected(index, true);
                updateCollectState(true, toArrayList(episode.getId()));
                onPlaylistChanged();
            }

            @Override
            public void onDeleted() {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已移出我的听单");
                setEpisodeCollected(index, false);
                updateCollectState(false, toArrayList(episode.getId()));
                onPlaylistChanged();
            }

            @Override
            public void onHistoryDeleted() {
            }
        });

        dialog.show(getChildFragmentManager(), "EpisodeOperateDialog");
    }
}
