/*
 * Shows one playlist's detail page, reached through the route /activity/parent/playlist/detail
 * with the playlist id. Loading starts in initData, and the view model answers through LiveData
 * observers. showDetail fills the header and calls applyLevelAndIp, which picks the level and IP
 * ids and requests the drama list; showDramaList then puts that list into the adapter. The popup,
 * share, word, collect and play handlers all read the shared fields detailVO, levelId and ipId.
 * Collect results are posted as StatusEvent code 3 over EventBus and come back through
 * onCollectChangeEvent to redraw the collect button.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.dialog.VipStatusDialogHelper;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistAddHelper;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistDramaOperateDialog;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistDramaListAdapter;
import com.zalnenia.client.phone.parent.playlist.feature.popup.PlaylistPopup;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistDramaUtils;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.playlist.PlaylistDetailVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistIpVOS;
import com.zalnenia.library.bean.playlist.PlaylistLevelVOS;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PlaylistDetailBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播单详情页
 */
@Route(path = "/activity/parent/playlist/detail")
public class PlaylistDetailActivity extends BaseParentClientActivityV2<PlaylistDetailBinding>
        implements PlaylistViewModel.LoadingView2, View.OnClickListener {

    /**
     * Filled from the route extra "id". It is passed to both detail loads (initData and
     * onLoginEvent) and logged as "id" in the exposure log.
     */
    @Autowired(name = "id")
    String playlistId;
    /**
     * When true, each onResume re-runs applyLevelAndIp, but only once both the adapter and a
     * loaded detail exist.
     */
    @Autowired(name = "defaultCon")
    boolean defaultCon;

    /**
     * Assigned only in showDetail from a non-null result, so it is null until the first detail
     * arrives.
     */
    private PlaylistDetailVO detailVO;
    // ViewModel
    public PlaylistViewModel viewModel;
    // 详情-列表
    private PlaylistDramaListAdapter dramaAdapter;
    // 级别列表
    private List<PlaylistLevelVOS> levelList;
    // IP列表
    private List<PlaylistIpVOS> ipList;
    // IP级别popup
    private PlaylistPopup popup;
    /**
     * Derived in showDetail from detail type 1. It picks the branch in applyLevelAndIp, the share
     * text, the word title and which header views show.
     */
    public boolean isTextbook = false; // 是否为教材
    /**
     * Filter ids sent to loadDramas, openSheet and the word page. For non-textbook playlists
     * applyLevelAndIp sets levelId to 0.
     */
    public int ipId = 0, levelId = 0;//级别ID,IPID
    /**
     * Popup positions of the current selection. levelIndex is handed back to the popup each time
     * the level list opens; ipIndex returns to 0 whenever a new level is applied.
     */
    public int levelIndex = 0, ipIndex = 0;//选中的级别索引,选中的IP索引
    // 单集更多操作弹窗
    public PlaylistDramaOperateDialog moreOpDialog;
    /**
     * Texts written into levelText and ipText by applyLevelAndIp. In the non-textbook branch
     * levelName is never assigned there.
     */
    public String ipName, levelName;
    private PlaylistDramaVO currentDrama;
    /**
     * Result of areAllLocked on the last non-empty drama list, and false for an empty one. When
     * true, play-all shows the hint dialog instead of playing.
     */
    public boolean hasLocked = false;
    /**
     * Index of the first unlocked drama in the loaded list, or -1 after an empty or null list.
     * Play-all opens the drama at this index.
     */
    private int firstDramaIndex;
    /**
     * Starts white and is replaced by the most frequent cover pixel colour once palette extraction
     * succeeds.
     */
    private int dominantColor = Color.WHITE;
    /**
     * One map shared by the exposure log and all click logs. Keys put by earlier clicks, such as
     * episode_id, level or IP_id, stay in it and are sent with later reports too.
     */
    public HashMap<String, Object> logParams;



    @Override
    protected PlaylistDetailBinding bindParentView() {
        // Scoped to this activity by ViewModelProvider, so the same instance serves
        // observeViewModel and every load call.
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return PlaylistDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Must exist before any reportClick or showDetail call, since both put into it.
        logParams = new HashMap<>();
        saveLocalLog("播单详情页面--->" + " fromPage:" + fromPage);
        StatusBarUtil.setImmersiveStatusBar(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // topView is resized only for a positive height, so it acts as a spacer under the
        // immersive status bar. The cast below holds only while topView sits in a
        // ConstraintLayout.
        if (statusBarHeight > 0) {
            // 状态栏高度
            ViewGroup.LayoutParams topParams = binding.topView.getLayoutParams();
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) topParams;
            constraintParams.height = statusBarHeight;
        }
        saveLocalLog("状态栏高度-->" + statusBarHeight);
        binding.appBarLayout.setLifted(true);

        // AppBarLayout滚动监听
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            updateToolbarAlpha(appBarLayout, verticalOffset);
        });
        // The adapter is created before bindListeners runs, because bindListeners attaches the
        // item listener to it.
        dramaAdapter = new PlaylistDramaListAdapter(this);
        binding.dramaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.dramaRecyclerView.setAdapter(dramaAdapter);

        // Registers the LiveData observers and click listeners; the loading itself starts in
        // initData.
        observeViewModel();
        bindListeners();
    }

    /**
     * Starts the detail request, whose result reaches showDetail through the observer. reloadData
     * calls this again for the retry button on the empty view.
     */
    @Override
    protected void initData() {
        // 加载播单详情
        viewModel.loadPlaylistDetail(playlistId, this);
    }

    /**
     * LoadingView2 callbacks from the view model map straight onto the base activity's loading
     * view.
     */
    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }

    /**
     * 事件监听
     */
    private void bindListeners() {
        binding.titleLayout.backImg.setOnClickListener(this);
        binding.toolbarBack.setOnClickListener(this);
        binding.toolbarCollect.setOnClickListener(this);
        binding.toolbarShare.setOnClickListener(this);
        binding.wordLayout.setOnClickListener(this);
        binding.ipButton.setOnClickListener(this);
        binding.levelButton.setOnClickListener(this);
        binding.allPlayButton.setOnClickListener(this);
        // Retry on the empty view goes through reloadData, so quick repeated taps are ignored.
        binding.emptyView.setRefreshClickListener(this::reloadData);
        dramaAdapter.setOnItemClickListener(new PlaylistDramaListAdapter.DramaItemClickListener() {
            @Override
            public void onItemClick(int position, @NonNull PlaylistDramaVO drama) {
                // The debounce and network checks run before anything is logged, so ignored taps
                // produce no click report.
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                // episode_id stays in logParams after this report, so later clicks also carry it.
                logParams.put("episode_id", drama.getDramaId());
                reportClick("banner");
                // Locked dramas only show the hint dialog; unlocked ones open the player sheet
                // with the current level and IP.
                if (PlaylistDramaUtils.isLocked(drama)) {
                    showLitHintDialog();
                } else {
                    openSheet(drama);
                }

            }

            @Override
            public void onMoreClick(int position, @NonNull PlaylistDramaVO drama) {
                if (PlaylistDramaUtils.isLocked(drama)) {
                    showLitHintDialog();
                } else {
                    // The more-actions dialog is built for this drama, and its listener is set
                    // after show.
                    moreOpDialog = PlaylistDramaOperateDialog.newInstance(getApplicationContext(), drama);
                    moreOpDialog.show(getSupportFragmentManager(), "单集更多操作");
                    moreOpDialog.setOnDramaSingleOperateListener(new PlaylistDramaOperateDialog.DramaOperateListener() {
                        @Override
                        public void onSecondaryAction(PlaylistDramaVO drama) {
                            // The saved content language is passed as targetLanguage to the
                            // animation player route, along with the drama's IP, season and drama
                            // ids.
                            int languageModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
                            ParentRouter.ExtraParams extraParams=new ParentRouter.ExtraParams();
                            extraParams.targetLanguage = languageModelSelect;
                            ParentRouter.openAnimationPlayerExtra("playlist", drama.getIpId(), drama.getSeasonId(), drama.getDramaId(),extraParams);
                            reportClick("more_episode");
                        }

                        @Override
                        public void onPrimaryAction(PlaylistDramaVO drama) {
                            // Login is checked before VIP status. Guests get the login flow with
                            // source "13", and logged-in non-VIP users get the VIP dialog.
                            if (!isLogin()) {
                                loginProAction("13", "");
                                return;
                            }
                            if (UserConfigHelper.isVip()) {
                                reportClick("add");
                                currentDrama = drama;
                                // Builds one-entry JSON lists for the add helper. The IP list
                                // holds contentId, ipId and type; the drama list holds contentId
                                // and type. This local ipList hides the field of the same name.
                                List<JSONObject> ipList = new ArrayList<JSONObject>();
                                JSONObject sub = new JSONObject();
                                sub.put("contentId", currentDrama.getDramaId());
                                sub.put("ipId", currentDrama.getIpId());
                                sub.put("type", currentDrama.getContentType());
                                ipList.add(sub);

                                List<JSONObject> dramaList = new ArrayList<JSONObject>();
                                JSONObject drama1 = new JSONObject();
                                drama1.put("contentId", currentDrama.getDramaId());
                                drama1.put("type", currentDrama.getContentType());
                                dramaList.add(drama1);
                                // The helper's loading callbacks drive the base loading view while
                                // the add request runs.
                                PlaylistAddHelper.addDramaToPlaylist(PlaylistDetailActivity.this, ipList, dramaList, new PlaylistAddHelper.LoadingCallback() {
                                    @Override
                                    public void onShowLoading() {
                                        showBaseLoadingView();
                                    }

                                    @Override
                                    public void onHideLoading() {
                                        hideBaseLoadingView();
                                    }
                                });
                            } else {
                                VipStatusDialogHelper.showVipStatusDialog(PlaylistDetailActivity.this);
                            }
                        }
                    });
                }
            }
        });

        // IP级别选择popup
        popup = new PlaylistPopup(this);
        // Both popup callbacks update the ids and labels and then reload the dramas with the new
        // filter.
        popup.setOnPlaylistPopupItemClickListener(new PlaylistPopup.OnPlaylistPopupItemClickListener() {
            @Override
            public void onLevelSelected(@NonNull PlaylistLevelVOS item, int position) {
                // Choosing a level replaces ipList with that level's IPs and moves the selection
                // back to the first IP, for example level 2 then IP 0.
                levelIndex = position;
                levelId = item.getLevelId();
                binding.levelText.setText(item.getLevelName());
                // 更新 IP 列表
                ipList = item.getPlaylistIpVOS();
                saveLocalLog("播单IP-->" + ipList);
                // If the new level has no IPs, ipId and ipText keep the previous values, and the
                // drama request uses the old ipId.
                if (!ipList.isEmpty()) {
                    ipIndex = 0;
                    PlaylistIpVOS playlistIpVOS = ipList.get(ipIndex);
                    saveLocalLog("播单playlistIpVOS-->" + playlistIpVOS);
                    ipId = playlistIpVOS.getIpId();
                    binding.ipText.setText(playlistIpVOS.getName());
                    popup.setSelectedIpIndex(ipIndex);
                }

                logParams.put("level",item.getLevelId());
                reportClick("Level");
                requestDetailExtra();
            }

            @Override
            public void onIpSelected(@NonNull PlaylistIpVOS item, int position) {
                // Only the IP changes here; levelId and ipList stay as they were.
                ipIndex = position;
                ipId = item.getIpId();
                binding.ipText.setText(item.getName());
                logParams.put("IP_id",item.getIpId());
                reportClick("IP");
                requestDetailExtra();
            }
        });
        // Dismissing the popup by any means points both arrows back down.
        popup.setOnDismissListener(this::resetArrows);
    }


    // 重新请求数据
    private void reloadData() {
        if (ScreenUtils.isFastClick())
            return;
        initData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the toolbar back button and the header back image close the page.
        if (id == R.id.toolbarBack || id == R.id.playlistBackImg) {
            onFinish();
            // 全部播放
        } else if (id == R.id.playlistAllPlayBtn) {
            if (ScreenUtils.isFastClick())
                return;
            if (UserConfigHelper.checkNetworkAndToast())
                return;
            // Play-all: when every drama is locked it shows the hint. Otherwise it opens the first
            // unlocked drama, and does nothing when firstDramaIndex is -1 or the adapter returns
            // null.
            if (hasLocked) {
                showLitHintDialog();
            } else if (firstDramaIndex != -1) {
                PlaylistDramaVO firstUnlockedDrama = dramaAdapter.getDrama(firstDramaIndex);
                if (firstUnlockedDrama != null) {
                    reportClick("play_all");
                    openSheet(firstUnlockedDrama);
                }
            }
        } else if (id == R.id.toolbarShare) {
            // 分享
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showCustomBlackToast(this, getString(R.string.net_error_toast_tip_text));
                return;
            }
            reportClick("share");
            // The share text picks the textbook or the everyday-English label from isTextbook and
            // wraps the playlist name.
            String shareTxt = "为你推荐" + (isTextbook ? "教材伴学播单《" : "生活英语播单《") + detailVO.getName() + "》！";
            String shareUrl = "";
            if (detailVO != null) {
                // When kolFlag is 1 and publicFlag is 2, the mask share URL is used instead of the
                // detail URL. Both append the playlist id and an env parameter, which resolves to
                // prod because tempEnv is fixed to release.
                boolean kolLimited = detailVO.getKolFlag() == 1 && detailVO.getPublicFlag() == 2;
                String tempEnv = "release";
                saveLocalLog("---tempEnv: " + tempEnv);
                if (kolLimited) {
                    shareUrl = AppUrls.sharePlaylistMaskUrl + detailVO.getId() + "&env=" + (TextUtils.equals("release", tempEnv) ? "prod" : tempEnv);
                } else {
                    shareUrl = AppUrls.sharePlaylistDetailUrl + detailVO.getId() + "&env=" + (TextUtils.equals("release", tempEnv) ? "prod" : tempEnv);
                }
            }
            saveLocalLog("分享播单-->" + shareUrl);
            // The share dialog gets the URL, the text, a fixed subtitle and the cover URL.
            ShareDialog shareDialog = ShareDialog.newInstance(shareUrl, shareTxt, "下载小小优趣App，看动画，让孩子爱上英语", detailVO.getCoverUrl());
            shareDialog.show(getSupportFragmentManager(), "播单分享");
        } // 跳转单词页面
        else if (id == R.id.playlistDetailWordLayout) {
            // Here the login check runs before the debounce, so a guest's tap opens login even
            // when it comes right after another click.
            if (!isLogin()) {
                loginProAction("13", "");
                return;
            }
            if (ScreenUtils.isFastClick())
                return;
            reportClick("word");
            // The word page gets the playlist id, its PDF name, the type, and the current level
            // and IP, so it matches the shown filter.
            ParentRouter.openPlaylistWord(detailVO.getId(), detailVO.getPdfName(), isTextbook, levelId, ipId);
        } // 播单收藏/取消收藏
        else if (id == R.id.toolbarCollect) {
            if (!isLogin()) {
                loginProAction("13", "");
                return;
            }
            if (ScreenUtils.isFastClick())
                return;
            // collectMask visibility is the collected state, as set by updateCollectState. GONE
            // means not collected, so the tap collects; VISIBLE means collected, so the tap
            // removes.
            if (binding.collectMask.getVisibility() == View.GONE) {
                //未收藏情况下不是会员需要弹框
                if (UserConfigHelper.isVip() || detailVO.getCollBool()) {
                    viewModel.loadCollOne(detailVO.getId(), this);
                    reportClick("collect");
                } else {
                    VipStatusDialogHelper.showVipStatusDialog(this);
                }
            } else {
                viewModel.removeFromCollection(detailVO.getId(), this);
                reportClick("cancel_collect");
            }
        } else if (id == R.id.playlistLevelConBtn) {
            if (ScreenUtils.isFastClick())
                return;
            saveLocalLog("播单级别筛选-->" + levelList);
            // levelList is set only in the textbook branch of applyLevelAndIp, so this does
            // nothing before a textbook detail has loaded.
            if (levelList != null) {
                // The popup is switched to level mode and given the current index before the list,
                // then dropped under the level button. Only the level arrow turns up.
                popup.showLevelList();
                popup.setSelectedLevelIndex(levelIndex);
                popup.setLevelList(levelList);
                popup.showAsDropDown(binding.levelButton, 0, 0);
                rotateArrow(binding.levelTriangle, true);
                rotateArrow(binding.ipTriangle, false);
            }
        } else if (id == R.id.playlistIpConBtn) {
            if (ScreenUtils.isFastClick())
                return;
            saveLocalLog("播单IP-->" + ipList);
            // ipList is null until applyLevelAndIp has run.
            if (ipList != null) {
                popup.showIpList();
                popup.setIpList(ipList);
                // 测量弹窗内容宽度
                View contentView = popup.getContentView();
                // Measuring with UNSPECIFIED gives the popup its natural width. For example, a
                // 200px button and a 320px popup give xoff -120, so the popup's right edge lines
                // up with the button's right edge.
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredWidth = contentView.getMeasuredWidth();
                int xoff = binding.ipButton.getWidth() - measuredWidth;
                popup.showAsDropDown(binding.ipButton, xoff, 0);
                rotateArrow(binding.ipTriangle, true);
                rotateArrow(binding.levelTriangle, false);
            }
        }
    }

    /**
     * 设置箭头旋转
     *
     * @param imageView 箭头图标
     * @param isUp      true旋转180度，false复位
     */
    private static void rotateArrow(ImageView imageView, boolean isUp) {
        // Animates to an absolute angle, 180 for up and 0 for down, over 300 ms, so repeated calls
        // do not add up.
        float rotation = isUp ? 180f : 0f;
        imageView.animate().rotation(rotation).setDuration(300).start();
    }

    /**
     * Activity销毁
     */
    private void onFinish() {
        finish();
    }

    /**
     * 键盘事件
     *
     * @param keyCode 键盘码
     * @param event   响应类型
     * @return true拦截；false不拦截；
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on ACTION_DOWN is consumed and closes the page. All other keys and actions go to
        // the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onFinish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更新Toolbar渐变透明度
     */
    private void updateToolbarAlpha(@NonNull AppBarLayout appBarLayout, int verticalOffset) {
        // 滚动的总距离
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int offset = Math.abs(verticalOffset);
        // progress is the scrolled fraction, with 0 when nothing can scroll so there is no
        // division by zero. Example: range 400 and offset -220 give 0.55, so fadeProgress =
        // (0.55-0.4)/0.3 = 0.5 and both views are at alpha 0.5.
        float progress = totalScrollRange == 0 ? 0f : (float) offset / totalScrollRange;
        // 定义渐变的阈值：0.4 之前 Detail 完全显示，0.7 之后 ToolBar 完全显示，之间渐变
        float startFadeOut = 0.4f;
        float endFadeIn = 0.7f;
        if (progress <= startFadeOut) {
            // 0-0.4: Detail 完全显示，ToolBar 完全不显示
            binding.detailLayout.setAlpha(1f);
            binding.toolbarTitle.setAlpha(0f);
        } else if (progress >= endFadeIn) {
            // 0.7-100%: Detail 完全不显示，ToolBar 完全显示
            binding.detailLayout.setAlpha(0f);
            binding.toolbarTitle.setAlpha(1f);
        } else {
            // 0.4-0.7: Detail 从 1 到 0，ToolBar 从 0 到 1
            float fadeProgress = (progress - startFadeOut) / (endFadeIn - startFadeOut);
            // Detail 渐变: 1 → 0
            binding.detailLayout.setAlpha(1 - fadeProgress);
            // ToolBar 渐变: 0 → 1
            binding.toolbarTitle.setAlpha(fadeProgress);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so events keep arriving while the activity is
        // stopped, until it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo data) {
        // After login, isCanReceive is cleared, the user info is refreshed, and the detail is
        // reloaded if the binding exists. That reload also reloads the dramas through showDetail.
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent-----isCanReceive: " + isCanReceive);
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(data);
        if (binding != null){
            // 刷新
            viewModel.loadPlaylistDetail(playlistId, PlaylistDetailActivity.this);
        }

    }

    /**
     * 收藏状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(StatusEvent event) {
        // Code 3 carries the collect state in its flag. This activity posts it from its own
        // collect results, so the button is redrawn here and not in those result handlers.
        int type = event.getCode();
        boolean collected = event.getFlag();
        saveLocalLog("EventBus-发送收藏事件：type = " + type + ",collect=" + collected);
        if (type == 3) {
            updateCollectState(collected);
            PlaylistStateStore.getInstance().showVisible();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check keeps repeated onStart calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requires both the adapter and a loaded detail. Before the first detail, showDetail does
        // the same work itself.
        if (defaultCon) {
            if (dramaAdapter != null && detailVO != null) {
                saveLocalLog("刷新默认展示条件展示");
                applyLevelAndIp();
            }
        }
    }

    /**
     * 根据类型更新级别、IP信息并加载剧集
     */
    private void applyLevelAndIp() {
        // Textbook: takes the first level marked selected, and its first IP if it has any. If no
        // level is selected, the ids, indices and lists keep their old values.
        if (isTextbook) {
            this.levelList = detailVO.getPlaylistLevelVOS();
            if (!levelList.isEmpty()) {
                for (int i = 0; i < levelList.size(); i++) {
                    PlaylistLevelVOS levelVOS = levelList.get(i);
                    if (levelVOS.getSelected()) {
                        levelIndex = i;
                        levelId = levelList.get(i).getLevelId();
                        levelName = levelList.get(i).getLevelName();
                        this.ipList = levelList.get(i).getPlaylistIpVOS();
                        if (!ipList.isEmpty()) {
                            ipIndex = 0;
                            PlaylistIpVOS ipVOS = ipList.get(ipIndex);
                            ipId = ipVOS.getIpId();
                            ipName = ipVOS.getName();
                        }
                        break;
                    }
                }
            }
        } else {
            // Non-textbook: no level filter (levelId 0), and the IPs come straight from the
            // detail, with the first one chosen.
            levelId = 0;
            ipList = detailVO.getPlaylistIpVOS();
            if (!ipList.isEmpty()) {
                ipIndex = 0;
                PlaylistIpVOS ipVOS = ipList.get(ipIndex);
                ipId = ipVOS.getIpId();
                ipName = ipVOS.getName();
            }
        }
        // Labels are refreshed from the chosen names, then requestDetailExtra loads the dramas for
        // levelId and ipId.
        binding.levelText.setText(levelName);
        binding.ipText.setText(ipName);
        // 级别IP加载更新剧集列表并缓存
        requestDetailExtra();
    }

    /**
     * 订阅 ViewModel 数据
     */
    private void observeViewModel() {
        // 播单详情返回
        viewModel.getPlaylistDetail().observe(this, this::showDetail);
        // 剧集列表返回
        viewModel.getPlaylistDramas().observe(this, this::showDramaList);
        //播单收藏结果
        viewModel.getCollOne().observe(this, this::onCollectResult);
        //播单取消收藏结果
        viewModel.getCollDelResult().observe(this, this::onCancelCollectResult);
    }

    /**
     * True once the activity is finishing or destroyed, or the binding is gone. It lets
     * showDramaList drop results that arrive late.
     */
    private boolean isUiInvalid() {
        return isFinishing() || isDestroyed() || binding == null;
    }

    //----------------------------------------------------------------
    // 收藏/取消收藏
    //----------------------------------------------------------------
    private void onCollectResult(@Nullable PlaylistMsgInfoVo data) {
        saveLocalLog("playlistCollOneData:播单-单个收藏---->" + data);
        // Status 1 is success. On first-ever collection (firstFlg) an image dialog explains where
        // to find the collection; otherwise a toast shows. Both cases post StatusEvent(3, true).
        if (data != null) {
            if (data.getStatus() == 1) {
                // 判断是第一次收藏则弹窗显示
                if (data.getFirstFlg()) {
                    // The negative button, "go and view", opens the playlist main page at tab 0 if
                    // the network check passes.
                    ImageConfirmDialog.Builder builder = new ImageConfirmDialog.Builder()
                            .setTitle("收藏成功")
                            .setIcon(R.mipmap.ic_playlist_collect)
                            .setMessage("如需查看“我的-收藏播单”，如下图操作哦")
                            .setPositiveText("稍后再说")
                            .setNegativeText("前往查看")
                            .setNegativeListener(v -> onCollectDialogClick(v));
                    builder.showDialog(getSupportFragmentManager(), "首次收藏弹窗");
                } else {
                    ToastUtil.showCustomBlackToast(getBaseContext(), "已收藏");
                }
                // 发送收藏通知
                EventBus.getDefault().post(new StatusEvent(3, true));
            } else {
                ToastUtil.showCustomBlackToast(getBaseContext(), "收藏失败");
            }
        } else {
            ToastUtil.showCustomBlackToast(getBaseContext(), "收藏失败");
        }
    }

    private static void onCollectDialogClick(View v) {
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ParentRouter.openPlaylistMainPage(0);
    }

    private void onCancelCollectResult(@Nullable Boolean data) {
        saveLocalLog("playlistCollDelData:播单-取消收藏---->" + data);
        // On true, a toast shows and StatusEvent(3, false) is posted, which clears the mask
        // through onCollectChangeEvent.
        if (data) {
            ToastUtil.showCustomBlackToast(getBaseContext(), "取消收藏");
            // 发送取消收藏通知
            EventBus.getDefault().post(new StatusEvent(3, false));
        } else {
            ToastUtil.showCustomBlackToast(getBaseContext(), "取消收藏失败");
        }
    }

    private void showLitHintDialog() {
        // Uses the base activity's currentPage for the shared locked-content hint.
        showBlackLitHintDialog(this.currentPage, false);
    }

    private void showDetail(@Nullable PlaylistDetailVO data) {
        // A non-null detail shows the content and hides the empty view. A null detail shows the
        // empty view with its retry button.
        if (data != null) {
            // empty view隐藏,drama_coordinatorLayout显示
            binding.emptyView.hide();
            binding.emptyView.setVisibility(View.GONE);
            binding.nullContentLayout.setVisibility(View.GONE);
            binding.dramaCoordinatorLayout.setVisibility(View.VISIBLE);
            detailVO = data;
            String url = data.getCoverUrl();
            saveLocalLog("播单详情信息-->" + detailVO);
            // The background is the cover, blurred and loaded at 300dp square.
            binding.bgImage.setBlurTypeImg(this, url, getResources().getDimensionPixelSize(R.dimen.nor_300dp),
                    getResources().getDimensionPixelSize(R.dimen.nor_300dp), new BlurTransformation(14, 12));
            // 设置收藏按钮状态
            updateCollectState(detailVO.getCollBool());
            // 设置播单封面
            binding.coverImage.loadImageWithListener(this, url, getResources().getDimensionPixelSize(R.dimen.nor_8dp),
                    binding.coverImage.getWidth(), binding.coverImage.getHeight(), new RequestListener<Bitmap>() {

                        // On success the tint is updated asynchronously through palette
                        // extraction. Returning false lets Glide still place the bitmap in the
                        // cover view; returning true on a null resource marks it handled.
                        @Override
                        public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            if (resource == null) {
                                return true;
                            }
                            ImageUtils.extractPalette(resource, palette -> {
                                if (palette != null) {
                                    // The tint is the single most frequent pixel value of the
                                    // bitmap, not a palette swatch.
                                    dominantColor = extractDominantColor(resource);
                                    binding.collectIcon.setColorFilter(dominantColor);
                                    binding.collectText.setTextColor(dominantColor);
                                }
                            });
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @NonNull Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false keeps Glide's own failure handling; the tint stays
                            // at its current colour.
                            return false;
                        }
                    });

            Typeface ageDrama = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            binding.playlistNameText.setText(detailVO.getName());
            binding.toolbarTitle.setText(detailVO.getName());
            // A name that fills three lines hides the note text.
            if (binding.playlistNameText.getLineCount()==3){
                binding.playlistNoteText.setVisibility(View.GONE);
            }else {
                binding.playlistNoteText.setVisibility(View.VISIBLE);
            }
            binding.playlistNoteText.setText(detailVO.getNote());
            binding.ageText.setText(detailVO.getAges());
            binding.ageText.setTypeface(ageDrama);
            binding.dramaText.setText(detailVO.getDramaNum() + "集");
            binding.dramaText.setTypeface(ageDrama);
            binding.wordText.setText(detailVO.getWordNum() + "个");
            binding.wordText.setTypeface(ageDrama);
            // isTextbook is updated before the exposure log and before applyLevelAndIp, both of
            // which depend on it.
            isTextbook = detailVO.getType() == 1;
            String pageType = isTextbook ? "textbook" : "practical";
            logParams.put("page_type", pageType);
            logParams.put("id", playlistId);
            // The exposure is logged on each successful detail load, including reloads after login
            // or retry.
            saveAppExposeLog("playlist_detail", logParams);
            // 生活英语播单而且单词数为0时需要隐藏“单词”Item与播单描述尾部线
            if (!isTextbook && Objects.equals(detailVO.getWordNum(), 0)) {
                binding.wordLayout.setVisibility(View.GONE);
                binding.dramaDivider.setVisibility(View.GONE);
            } else {
                binding.wordLayout.setVisibility(View.VISIBLE);
                binding.dramaDivider.setVisibility(View.VISIBLE);
            }

            // The level button becomes INVISIBLE, keeping its space, while the age views become
            // GONE.
            binding.levelButton.setVisibility(isTextbook ? View.VISIBLE : View.INVISIBLE);
            binding.wordTitle.setText(isTextbook ? "教材对标词汇" : "主题词句");
            // The VIP badge on the collect button shows only for non-VIP users, matching the VIP
            // rule in the collect handler.
            binding.collectVipIcon.setVisibility(UserConfigHelper.isVip() ? View.GONE : View.VISIBLE);
            binding.ageDivider.setVisibility(isTextbook ? View.GONE : View.VISIBLE);
            binding.ageLayout.setVisibility(isTextbook ? View.GONE : View.VISIBLE);
            // Selects the level and IP and requests the dramas, so every detail load is followed
            // by a drama load.
            applyLevelAndIp();
        } else {
            // empty view显示,drama_coordinatorLayout隐藏
            binding.emptyView.show();
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.nullContentLayout.setVisibility(View.VISIBLE);
            binding.dramaCoordinatorLayout.setVisibility(View.GONE);
        }
    }

    public int extractDominantColor(Bitmap bitmap) {
        // Counts each exact ARGB value over every pixel and returns the most frequent. For
        // example, a 2x2 bitmap with three white pixels and one black pixel returns white. Ties go
        // to whichever entry the HashMap iterates first.
        Map<Integer, Integer> colorMap = new HashMap<>();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                colorMap.put(pixel, colorMap.getOrDefault(pixel, 0) + 1);
            }
        }
        return Collections.max(colorMap.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    private void showDramaList(@Nullable List<PlaylistDramaVO> data) {
        // Observers can deliver after the page is closing, so the result is dropped then.
        if (isUiInvalid()) {
            // 界面销毁返回
            saveLocalLog("observer abort: ui invalid");
            return;
        }
        if (dramaAdapter == null) {
            // 界面异常返回
            saveLocalLog("observer fatal: adapter is null");
            return;
        }
        // A non-empty list sets the lock state and the first playable index. A null or empty list
        // clears them to false and -1, so play-all then does nothing.
        if (data != null && !data.isEmpty()) {
            saveLocalLog("播单剧情列表信息 size=" + data.size());
            hasLocked = PlaylistDramaUtils.areAllLocked(data);
            firstDramaIndex = PlaylistDramaUtils.indexOfFirstUnlocked(data);
            binding.dramaNumberText.setText("(共" + data.size() + "集)");
            dramaAdapter.setDataList(data);
        } else {
            // 无数据/异常返回
            saveLocalLog("播单剧情列表为空或null");
            hasLocked = false;
            firstDramaIndex = -1;
            binding.dramaNumberText.setText("(共0集)");
            dramaAdapter.setDataList(Collections.emptyList());
        }

    }

    // 拉取播单剧集列表数据
    private void requestDetailExtra() {
        // Uses the current levelId and ipId. The result comes back through the getPlaylistDramas
        // observer to showDramaList.
        viewModel.loadDramas(detailVO.getId(), levelId, ipId, this);
    }

    /**
     * 上报点击埋点
     *
     * @param button 点击的按钮
     */
    private void reportClick(String button) {
        // from_page is added only when non-empty. content_name and button are overwritten on every
        // call, and the rest of logParams carries over.
        if (!TextUtil.isEmpty(fromPage)) {
            logParams.put("from_page", fromPage);
        }
        logParams.put("content_name", detailVO.getName());
        logParams.put("button", button);
        saveAppClickLog("playlist_detail", logParams);
    }

    /**
     * 打开播放器Sheet模块
     *
     * @param playlistDrama 剧情
     */
    private void openSheet(PlaylistDramaVO playlistDrama) {
        // SheetConfigVO carries the playlist id, level, IP and name plus the drama id and
        // language. The player sheet is opened with clear-top from currentPage.
        if (null != detailVO && null != playlistDrama) {
            SheetConfigVO sheetConfigVO = new SheetConfigVO(detailVO.getId(), levelId, ipId,
                    detailVO.getName(), playlistDrama.getDramaId(), playlistDrama.getLang());
            ParentRouter.openAnimationPlayerSheetClearTop(this.currentPage, sheetConfigVO, null);
        }
    }

    /**
     * 更新收藏按钮状态
     *
     * @param collected 是否已收藏
     */
    private void updateCollectState(Boolean collected) {
        // Besides the icon, this sets collectMask visibility, which the collect handler reads as
        // the current state.
        binding.collectIcon.setImageResource(collected ? R.drawable.ic_playlist_collect_true
                : R.drawable.ic_playlist_collect_false);
        binding.collectMask.setVisibility(collected ? View.VISIBLE : View.GONE);

    }

    /**
     * 重置级别与IP箭头
     */
    private void resetArrows() {
        // Both arrows return to 0 degrees with the same 300 ms animation.
        rotateArrow(binding.levelTriangle, false);
        rotateArrow(binding.ipTriangle, false);
    }
}
