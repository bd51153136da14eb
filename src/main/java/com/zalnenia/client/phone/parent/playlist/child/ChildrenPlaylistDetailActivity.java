/*
 * Shows one playlist: it loads the detail by the routed playlistId, builds a list header with
 * cover, note, collect and word-bank buttons, and loads a grid of dramas filtered by the selected
 * level and IP. The view model feeds the detail, the drama list and the collect results to
 * observers, which call back into the handlers here. The first detail picks a default level and
 * IP, and every selection change re-requests dramas with the current levelId and ipId. Level
 * selection applies only to textbook playlists (type 1). A LoginUserInfo event on the EventBus, or
 * the shared store's visible flag being set to true, triggers a reload, and both registrations are
 * undone in onDestroy.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.child.adapter.PlaylistDramaAdapter;
import com.zalnenia.client.phone.parent.playlist.feature.popup.PlaylistPopup;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.log.TrackingEventBuilder;
import com.zalnenia.client.phone.widget.AdvancedShadowLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistDetailVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistIpVOS;
import com.zalnenia.library.bean.playlist.PlaylistLevelVOS;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ChildrenPlaylistDetailBinding;

@Route(path = "/activity/child/playlist/detail")
public class ChildrenPlaylistDetailActivity
        extends BaseChildClientActivityV2<ChildrenPlaylistDetailBinding>
        implements View.OnClickListener, PlaylistViewModel.LoadingView2 {

    private PlaylistViewModel viewModel;

    /**
     * Injected from the launch intent's "id" extra by the router's inject step; used for detail
     * loading, navigation and the word bank.
     */
    @Autowired
    String playlistId;
    /**
     * Also injected; passed on to the player, which receives isBack as its negation.
     */
    @Autowired
    boolean fromHome = false;

    private View headerView;
    private ImageView collectImage;
    private ImageView collectVipIcon;

    private PlaylistDramaAdapter dramaAdapter;

    /**
     * Holds the latest non-null detail; most handlers dereference it, so they assume a detail has
     * loaded.
     */
    private PlaylistDetailVO playlistDetail;
    /**
     * levelList is filled only for textbook playlists. ipList comes from the chosen level, or from
     * the detail itself for other playlists. Both stay null until defaults are chosen, and while
     * null the matching popup stays closed.
     */
    private List<PlaylistLevelVOS> levelList;
    private List<PlaylistIpVOS> ipList;
    private PlaylistPopup popupWindow;
    private boolean isTextbook;
    /**
     * levelId and ipId are the filter sent with every drama request and word-bank open; levelId is
     * 0 for non-textbook playlists.
     */
    private int levelId;
    private int ipId;
    private String levelName;
    private String ipName;


    /**
     * -1 means no choice yet. selectDefaultLevelAndIp picks defaults only while both are -1, so
     * later detail reloads keep the user's choice.
     */
    private int selectedLevelIndex = -1;
    private int selectedIpIndex = -1;
    /**
     * Held in a field so the same instance can be removed in onDestroy.
     */
    private final Observer<Boolean> loginObserver = this::onLoginStateChanged;

    @Override
    protected ChildrenPlaylistDetailBinding bindView() {
        // The view model and both login listeners are set up before inflation. The store observer
        // uses observeForever, which is not tied to the lifecycle, so onDestroy must remove it.
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PlaylistStateStore.getInstance().getVisible().observeForever(loginObserver);
        return ChildrenPlaylistDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // This activity acts as the loading view, so the view model can show and hide the base
        // loading overlay.
        viewModel.loadPlaylistDetail(playlistId, this);
    }

    @Override
    protected void initView() {
        //   设置外边距和文字大小适配
        adjustLayoutParams();
        initDramaAdapter();
        initPopupWindow();
        binding.levelLayout.setOnClickListener(this);
        binding.ipLayout.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        // The empty view's refresh button retries the detail load, ignoring rapid repeat taps.
        binding.emptyView.setRefreshClickListener(this::retryLoad);
        // Observers are attached last, after the adapter, popup and listeners they touch exist.
        observeViewModel();
    }

    @Override
    public void onClick(View v) {
        // Drops taps that follow too closely on a previous one.
        if (ScreenUtils.isFastClick()) return;
        if (v.getId() == R.id.childrenPlaylistDetailLevelLayout) {
            // levelList is set only once defaults are chosen for a textbook playlist, so the level
            // popup stays closed until then.
            if (levelList == null) return;
            popupWindow.showLevelList();
            popupWindow.setLevelList(levelList);
            popupWindow.setSelectedLevelIndex(selectedLevelIndex);
            popupWindow.showAsDropDown(binding.levelLayout, 0, 0);
            rotateArrow(binding.levelTriangle, true);
        } else if (v.getId() == R.id.childrenPlaylistDetailIpLayout) {
            if (ipList == null) return;
            popupWindow.showIpList();
            popupWindow.setIpList(ipList);
            popupWindow.setSelectedIpIndex(selectedIpIndex);
            View contentView = popupWindow.getContentView();
            // measure(0, 0) uses unspecified measure specs, giving the popup's natural width
            // before it is shown.
            contentView.measure(0, 0);
            // Aligns the popup's right edge with the selector's: a 300 px selector and a 200 px
            // popup give offsetX 100.
            int offsetX = binding.ipLayout.getWidth() - contentView.getMeasuredWidth();
            popupWindow.showAsDropDown(binding.ipLayout, offsetX, 0);
            rotateArrow(binding.ipTriangle, true);
        } else if (v.getId() == R.id.children_playlist_detail_back) {
            // Finishes only after the bounce animation on the icon.
            ViewAnimHelper.bounceWithStop(binding.backIcon, this::finish);
        }
    }

    /**
     * Scales margins, icon size and title text size from fixed design values through the inherited
     * resolution helper, with widths on the width axis and heights on the height axis.
     */
    private void adjustLayoutParams() {
        ConstraintLayout.LayoutParams backParams =
                (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
        backParams.topMargin = resolution.px2dp2pxHeight(72f);
        backParams.bottomMargin = resolution.px2dp2pxHeight(20f);
        backParams.leftMargin = resolution.px2dp2pxWidth(90f);
        backParams.rightMargin = resolution.px2dp2pxWidth(10f);
        LinearLayout.LayoutParams backIcon =
                (LinearLayout.LayoutParams) binding.backIcon.getLayoutParams();
        backIcon.width = (int) resolution.px2dp2pxWidth(86.4f);
        backIcon.height = (int) resolution.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams detailTitle =
                (LinearLayout.LayoutParams) binding.detailTitle.getLayoutParams();
        detailTitle.leftMargin = (int) resolution.px2dp2pxWidth(12.96f);
        binding.detailTitle.setTextSize(resolution.px2sp2px(48.960003f));
        ConstraintLayout.LayoutParams levelLayout =
                (ConstraintLayout.LayoutParams) binding.levelLayout.getLayoutParams();
        levelLayout.rightMargin = (int) resolution.px2dp2pxWidth(23.04f);
        ConstraintLayout.LayoutParams ipLayout =
                (ConstraintLayout.LayoutParams) binding.ipLayout.getLayoutParams();
        ipLayout.rightMargin = (int) resolution.px2dp2pxWidth(86.4f);
        ipLayout.bottomMargin = (int) resolution.px2dp2pxHeight(24f);
    }

    private void selectDefaultLevelAndIp() {
        // Defaults are chosen only for the first detail; if a selection already exists, the drama
        // list is simply re-requested with the current filter.
        if (selectedLevelIndex == -1 && selectedIpIndex == -1) {
            if (isTextbook) {
                // Picks the first level flagged as selected and the first IP under it; if no level
                // is flagged, levelName stays null and ipList stays unset.
                levelList = playlistDetail.getPlaylistLevelVOS();
                if (!levelList.isEmpty()) {
                    for (int i = 0; i < levelList.size(); i++) {
                        if (levelList.get(i).getSelected()) {
                            PlaylistLevelVOS level = levelList.get(i);
                            selectedLevelIndex = i;
                            levelId = level.getLevelId();
                            levelName = level.getLevelName();
                            ipList = level.getPlaylistIpVOS();
                            if (!ipList.isEmpty()) {
                                selectedIpIndex = 0;
                                PlaylistIpVOS ip = ipList.get(0);
                                ipId = ip.getIpId();
                                ipName = ip.getName();
                            }
                            break;
                        }
                    }
                }
            } else {
                // Non-textbook playlists filter by IP only, with level 0, and default to the first
                // IP.
                levelId = 0;
                ipList = playlistDetail.getPlaylistIpVOS();
                if (!ipList.isEmpty()) {
                    selectedIpIndex = 0;
                    PlaylistIpVOS ip = ipList.get(0);
                    ipId = ip.getIpId();
                    ipName = ip.getName();
                }
            }
            // A null name leaves its selector text empty.
            binding.levelText.setText(levelName);
            binding.ipText.setText(ipName);
            requestDramaList();
        } else {
            requestDramaList();
        }
    }

    private void initPopupWindow() {
        popupWindow = new PlaylistPopup(this);
        popupWindow.setOnPlaylistPopupItemClickListener(
                new PlaylistPopup.OnPlaylistPopupItemClickListener() {
                    @Override
                    public void onIpSelected(PlaylistIpVOS ipVO, int position) {
                        // Changing the IP keeps the level and reloads dramas; logging runs after
                        // the fields change, so the event carries the new IP.
                        selectedIpIndex = position;
                        ipId = ipVO.getIpId();
                        ipName = ipVO.getName();
                        binding.ipText.setText(ipName);
                        requestDramaList();
                        logClick(0, "IP");
                    }

                    @Override
                    public void onLevelSelected(PlaylistLevelVOS levelVO, int position) {
                        // A new level resets the IP to that level's first entry; if the level has
                        // no IPs, ipId and ipName keep their previous values.
                        selectedLevelIndex = position;
                        levelId = levelVO.getLevelId();
                        levelName = levelVO.getLevelName();
                        ipList = levelVO.getPlaylistIpVOS();
                        binding.levelText.setText(levelName);
                        if (!ipList.isEmpty()) {
                            selectedIpIndex = 0;
                            PlaylistIpVOS ip = ipList.get(0);
                            ipId = ip.getIpId();
                            ipName = ip.getName();
                            binding.ipText.setText(ipName);
                        }
                        logClick(0, "Level");
                        requestDramaList();
                    }
                });
        // Whichever popup was open, dismissal turns both arrows back.
        popupWindow.setOnDismissListener(this::onPopupDismiss);
    }

    private void initDramaAdapter() {
        dramaAdapter = new PlaylistDramaAdapter(this);
        binding.recycler.setAdapter(dramaAdapter);
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Skips views that have no adapter position, such as one being removed.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Resources resources = view.getResources();
                // Position 0 is the header added in bindHeaderView; it gets a wide sw_50dp left
                // inset.
                if (position < 1) {
                    outRect.set(resources.getDimensionPixelSize(R.dimen.sw_50dp),
                            resources.getDimensionPixelSize(R.dimen.sw_8dp),
                            resources.getDimensionPixelSize(R.dimen.sw_8dp),
                            resources.getDimensionPixelSize(R.dimen.sw_8dp));
                    return;
                }
                // Shifts to drama indices and drops the header from the count, so the row maths
                // works on dramas only.
                position = position - 1;
                // Assumes the recycler uses a GridLayoutManager; spanCount is the number of items
                // per row.
                GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = manager.getSpanCount();
                int itemCount = (parent.getAdapter() != null) ? parent.getAdapter().getItemCount() - 1
                        : 0;
                // The first-row check wins, so a single row never gets the wide right inset. Only
                // the last row gets the sw_50dp right inset, which leaves trailing space at the
                // end.
                if (isInFirstRow(position, spanCount)) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                } else if (isInLastRow(position, spanCount, itemCount)) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.sw_50dp);
                } else {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                }
                outRect.top = resources.getDimensionPixelSize(R.dimen.sw_8dp);
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.sw_8dp);
            }
        });
        dramaAdapter.setOnItemClickListener(this::onDramaClick);
    }

    private void onPopupDismiss() {
        rotateArrow(binding.ipTriangle, false);
        rotateArrow(binding.levelTriangle, false);
    }

    private void onDramaClick(int position, PlaylistDramaVO drama) {
        // Aborts when the network check returns true.
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        // A drama is blocked if its IP, season or drama id is on the black list; the user then
        // sees a hint dialog instead of playback.
        boolean isFilter =
                BlackListFilter2.getInstance().isIpInBlackList(drama.getIpId()) ||
                BlackListFilter2.getInstance().isSeasonInBlackList(drama.getSeasonId()) ||
                BlackListFilter2.getInstance().isDramaInBlackList(drama.getDramaId());
        if (isFilter) {
            showBlackLitHintDialog(currentPage, true);
            return;
        }
        // Logs before navigating, with the current level and IP as well as the drama.
        logClick(drama.getDramaId(), "banner");
        // Opens the player with the playlist, the current filter and the chosen drama; isBack is
        // true unless the page was opened from home.
        ARouter.getInstance().build("/activity/child/playlist/player")
                .withString("playlistId", playlistId)
                .withString("playlistName", playlistDetail.getName())
                .withInt("levelId", levelId)
                .withInt("ipId", ipId)
                .withInt("dramaId", drama.getDramaId())
                .withString("coverUrl", playlistDetail.getCoverUrl())
                .withString("fromPage", currentPage)
                .withBoolean("isBack", !fromHome)
                .withBoolean("fromHome", fromHome)
                .navigation();
    }

    private void retryLoad() {
        if (!ScreenUtils.isFastClick()) {
            initData();
        }
    }

    /**
     * Reloads the detail each time the shared store's visible flag is set to true, even while this
     * activity is in the background, because it is observed forever.
     */
    private void onLoginStateChanged(Boolean visible) {
        if (visible) {
            initData();
        }
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }

    private void onDetailChanged(PlaylistDetailVO detail) {
        // A null detail shows the empty view with a fixed fallback title.
        if (detail == null) {
            binding.emptyView.show();
            binding.detailTitle.setText("播单详情");
            return;
        }
        playlistDetail = detail;
        binding.emptyView.hide();
        binding.detailTitle.setText(detail.getName());
        // Type 1 marks a textbook playlist, which adds the level selector and the cover shadow.
        isTextbook = detail.getType() == 1;
        // If a header already exists, only the collect icon and the VIP badge are refreshed.
        // Otherwise the header is built and defaults are chosen, which also requests the dramas.
        if (headerView != null) {
            refreshHeaderState();
        } else {
            bindHeaderView();
            binding.levelLayout.setVisibility(isTextbook ? View.VISIBLE : View.INVISIBLE);
            binding.ipLayout.setVisibility(View.VISIBLE);
            selectDefaultLevelAndIp();
        }
    }

    private void onDramaListChanged(List<PlaylistDramaVO> dramas) {
        // A null or empty list removes the header and hides both selectors. Clearing headerView
        // makes the next detail rebuild the header, and because the selection indices are kept,
        // that rebuild only re-requests dramas.
        if (dramas == null || dramas.isEmpty()) {
            binding.emptyView.show();
            binding.levelLayout.setVisibility(View.INVISIBLE);
            binding.ipLayout.setVisibility(View.INVISIBLE);
            binding.recycler.removeHeaderView(headerView);
            headerView = null;
        } else {
            binding.emptyView.hide();
        }
        // The adapter receives the list even when it is empty or null.
        dramaAdapter.setDataList(dramas);
    }

    private void onCollectSuccess(PlaylistMsgInfoVo msg) {
        // A null message is ignored; otherwise the local flag and icon change without reloading
        // the detail.
        if (msg != null) {
            ToastUtil.showToast("已收藏");
            playlistDetail.setCollBool(true);
            collectImage.setBackgroundResource(R.drawable.ic_child_playlist_coll_true);
            PlaylistStateStore.getInstance().showVisible();
            logClick(0, "collect");
        }
    }

    private void onCancelCollectSuccess(Boolean success) {
        // Any non-null result, including false, is handled as a successful removal.
        if (success == null) return;
        ToastUtil.showToast("取消收藏");
        playlistDetail.setCollBool(false);
        collectImage.setBackgroundResource(R.drawable.ic_child_playlist_coll_false);
        PlaylistStateStore.getInstance().showVisible();
        logClick(0, "cancel_collect");
    }

    private void onCollectButtonClick(View view) {
        if (!isLogin()) {
            loginAction("");
            return;
        }
        if (ScreenUtils.isFastClick() || UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        // Removing a collected playlist is allowed for everyone; adding one needs VIP, and
        // otherwise the membership dialog is shown.
        if (isVip() || playlistDetail.getCollBool()) {
            if (playlistDetail.getCollBool()) {
                viewModel.removeFromCollection(playlistDetail.getId(), this);
            } else {
                viewModel.loadCollOne(playlistDetail.getId(), this);
            }
        } else {
            showMemberExpired(currentPage, false, null);
        }
    }

    private void onWorkBankButtonClick(View view) {
        if (!isLogin()) {
            loginAction("");
            return;
        }
        if (ScreenUtils.isFastClick() || UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        // The word bank gets the current level and IP filter, matching the dramas on screen.
        ParentRouter.openPlaylistWordBank(playlistId, playlistDetail.getPdfName(), isTextbook,
                levelId, ipId);
        logClick(0, "word");
    }

    private void observeViewModel() {
        // All four observers are bound to this activity's lifecycle, so they stop after it is
        // destroyed.
        viewModel.getPlaylistDetail().observe(this, this::onDetailChanged);
        viewModel.getPlaylistDramas().observe(this, this::onDramaListChanged);
        viewModel.getCollOne().observe(this, this::onCollectSuccess);
        viewModel.getCollDelResult().observe(this, this::onCancelCollectSuccess);
    }

    /**
     * Keeps the parent list from taking touches while the note text is pressed, so the note can
     * scroll inside it; the parent may intercept again after up or cancel. Returning false lets
     * the text view still handle the event itself.
     */
    private static boolean interceptTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() ==
            MotionEvent.ACTION_CANCEL) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    private void requestDramaList() {
        // Sends the current levelId and ipId, then scrolls back to the first item so a new filter
        // starts at the header.
        viewModel.loadDramas(playlistDetail.getId(), levelId, ipId, this);
        binding.recycler.smoothScrollToPosition(0);
    }

    private void bindHeaderView() {
        if (playlistDetail == null) return;
        // The header is inflated, attached and reported once; later calls only rebind its views
        // and data.
        if (headerView == null) {
            // attachToRoot is false because addHeaderView does the attaching.
            headerView = getLayoutInflater().inflate(R.layout.view_childer_header_playlist_info_layout,
                    binding.recycler, false);
            binding.recycler.addHeaderView(headerView);
            saveLocalLog("playlistDetail=" + playlistDetail.toString());
            TrackingEventBuilder.immediateWithId(fromPage)
                    .setCurrentPage("playlist_detail")
                    .setPageType(isTextbook ? "textbook" : "practical")
                    .put("content_id", playlistDetail.getId())
                    .put("content_name", playlistDetail.getName())
                    .report();
        }
        ImageLoadView headerImage = headerView.findViewById(R.id.viewHeaderInfoImage);
        TextView noteText = headerView.findViewById(R.id.viewHeaderInfoNoteText);
        // collectVipIcon and collectImage are kept in fields for refreshHeaderState and the
        // collect handlers.
        collectVipIcon = headerView.findViewById(R.id.viewHeaderInfoCollectVipIcon);
        AdvancedShadowLayout headerImageShadow =
                headerView.findViewById(R.id.viewHeaderInfoImageShadow);
        LinearLayout collectLayout = headerView.findViewById(R.id.viewHeaderInfoCollectLayout);
        collectImage = headerView.findViewById(R.id.viewHeaderInfoCollectImage);
        LinearLayout workBankLayout = headerView.findViewById(R.id.viewHeaderInfoWorkBankLayout);
        noteText.setOnTouchListener((v, event) -> interceptTouch(v, event));
        // Posted so the cover loads after layout, when getWidth returns the view's real width.
        headerImage.post(() -> loadCoverImage(headerImage));

        headerImageShadow.setVisibility(isTextbook ? View.VISIBLE : View.GONE);
        // The VIP badge on the collect button is shown only to non-VIP users.
        collectVipIcon.setVisibility(isVip() ? View.GONE : View.VISIBLE);
        noteText.setText(playlistDetail.getNote());
        noteText.setMovementMethod(ScrollingMovementMethod.getInstance());
        collectImage.setBackgroundResource(playlistDetail.getCollBool() ?
                R.drawable.ic_child_playlist_coll_true : R.drawable.ic_child_playlist_coll_false);
        collectLayout.setOnClickListener(this::onCollectButtonClick);
        workBankLayout.setOnClickListener(this::onWorkBankButtonClick);
    }

    private void loadCoverImage(ImageLoadView target) {
        target.setAudioListImg(this, playlistDetail.getCoverUrl(),
                getResources().getDimensionPixelOffset(R.dimen.sw_8dp),
                target.getWidth());
    }


    /**
     * Turns a selector arrow to 180 degrees when its popup opens and back to 0 when it closes,
     * over 300 ms.
     */
    private static void rotateArrow(ImageView arrow, boolean expanded) {
        arrow.animate()
                .rotation(expanded ? 180f : 0f)
                .setDuration(300)
                .start();
    }

    /**
     * Positions are drama indices, with the header already removed.
     */
    public boolean isInFirstRow(int itemPosition, int spanCount) {
        return itemPosition < spanCount;
    }

    public boolean isInLastRow(int itemPosition, int spanCount, int totalItems) {
        if (totalItems == 0) {
            return false;
        }
        // totalRows is a ceiling division and currentRow is one-based: with spanCount 3 and 7
        // items, totalRows is 3, and position 6 gives (6+3)/3 = 3, the last row, while position 5
        // gives 2.
        int totalRows = (totalItems + spanCount - 1) / spanCount;
        int currentRow = (itemPosition + spanCount) / spanCount;
        return currentRow == totalRows;
    }


    /**
     * Relies on the views stored by bindHeaderView; only the VIP badge and the collect icon are
     * refreshed.
     */
    private void refreshHeaderState() {
        if (headerView == null || playlistDetail == null) {
            return;
        }
        collectVipIcon.setVisibility(isVip() ? View.GONE : View.VISIBLE);
        collectImage.setBackgroundResource(playlistDetail.getCollBool() ?
                R.drawable.ic_child_playlist_coll_true : R.drawable.ic_child_playlist_coll_false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Removes the forever observer, which would otherwise keep receiving store changes and
        // holding this activity after it is gone.
        PlaylistStateStore.getInstance().getVisible().removeObserver(loginObserver);
    }

    /**
     * Delivered on the main thread. Reloads the detail only if one was already shown, so
     * onDetailChanged then refreshes the header state for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent-----isCanReceive: " + isCanReceive);
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(info);
        if (playlistDetail != null) {
            viewModel.loadPlaylistDetail(playlistId, this);
        }
    }

    /**
     * Reports a deferred click event with the playlist id and name. level is added only for Level
     * and banner, IP_id only for IP and banner, and drama_id only for banner. Needs playlistDetail
     * to be loaded.
     */
    public void logClick(int dramaId, @NonNull String button) {
        TrackingEventBuilder.deferredWithId(fromPage)
                .setCurrentPage("playlist_detail")
                .setPageType(isTextbook ? "textbook" : "practical")
                .setButton(button)
                .put("content_id", playlistDetail.getId())
                .put("content_name", playlistDetail.getName())
                .putIf("level", levelId, Objects.equals(button, "Level") || Objects
                        .equals(button, "banner"))
                .putIf("IP_id", ipId, Objects.equals(button, "IP") || Objects.equals(button,
                        "banner"))
                .putIf("drama_id", dramaId, Objects.equals(button, "banner"))
                .report();
    }
}
