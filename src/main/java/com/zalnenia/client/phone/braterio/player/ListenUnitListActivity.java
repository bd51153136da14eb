/*
 * Shows the core listening episodes of one phase and starts audio playback from them. Route extras
 * are injected in onCreate. Once the music service is bound, the page registers its player
 * listeners and asks the presenter for the episode list keyed by curPhaseNo. The presenter answers
 * through onAllVideoListenLoaded, which fills the header text and the adapter. Tapping an unlocked
 * row or the play-all view turns the stored episodes into a playlist, starts it on the music
 * service and opens the player route, while player callbacks and the float-close event keep the
 * adapter's highlighted row in step with playback.
 */
package com.zalnenia.client.phone.braterio.player;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ListenUnitListAdapter;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ListenUnitListBinding;
import app.braterio.view.BrateRioCallback;
import app.listener.braterio.BrateRioPresenter;
import app.listener.OnItemClickListener;
import app.player.AppClickListener;
import app.player.PlayerStateListener;
import com.zalnenia.client.phone.parent.event.AudioFloatCloseEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 长成小树
 * 档期 - 听一听 - 核心内容列表
 */
@Route(path = "/activity/braterio/player/listen_unit_list")
public class ListenUnitListActivity extends BaseChildMusicActivity<ListenUnitListBinding>
        implements BrateRioCallback {

    /**
     * Filled from the intent by ARouter.inject in onCreate; it selects the background colour,
     * background image and phase text colour in applyThemeColors.
     */
    @Autowired(name = "stageId")
    int stageId;

    /**
     * Also injected; it is sent to the presenter as the request key, shown as the phase label and
     * passed to setRepeatMode whenever playback starts from this page.
     */
    @Autowired(name = "curPhaseNo")
    int curPhaseNo;

    @Autowired(name = "growTreeScn")
    String growTreeScn;

    @Autowired
    List<DramaListBean> brateRioAllVideoListData;

    @Autowired(name = "viewSourceType")
    int viewSourceType;

    private ResolutionUtil scaleUtil;
    private ListenUnitListAdapter adapter;

    private BrateRioPresenter presenter; // 网络请求器
    private LoadingView loadingView;

    /**
     * Set only by bindCoreList, and only with a non-empty list; it stays null until the first such
     * response, and while it is null the play actions do nothing after the network check.
     */
    private List<GrowTreeListenEpisodeEntity> coreVOList; // 核心内容列表

    /**
     * Half the spare height left when the 1080-unit design height is scaled onto the screen; it is
     * added to top margins so the layout sits vertically centred. With a screen height of 1200 and
     * the scaled design height coming to 1000, topOffset is (1200 - 1000) / 2 = 100; integer
     * division drops an odd remainder.
     */
    private int topOffset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        ButterKnife.bind(this);
        // Must run before anything reads the injected fields; the log call below already prints
        // them.
        ARouter.getInstance().inject(this);

        // 页面内容的居中偏移
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;

        // The presenter reports back through BrateRioCallback, so it is built with this activity
        // as the callback.
        presenter = new BrateRioPresenter(this);
        saveLocalLog("---enter--ListenUnitListActivity---phaseNo: " + curPhaseNo
                + "--stageId: " + stageId + "--viewSourceType: " + viewSourceType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page at once, without the bounce animation that back() plays, and the
        // key is still passed on to super afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        // isCanReceive gates the refresh: only an event arriving while it is true is forwarded,
        // and clearing it turns later login events into no-ops until it is set again.
        if(!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(info);
    }

    /**
     * 跳转到听一听播放页
     * @param position 开始播放的位置
     */
    private void openListenUnitPlayer(int position) {
        saveLocalLog("---toListenUnitPlayerPage--position: " + position);
        // The network is checked before coreVOList, so an offline tap shows the toast even before
        // any list has loaded.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if(coreVOList != null) {

            // position indexes this converted list, so it has to match the adapter's order;
            // bindCoreList gives the adapter the same list that is converted here, and play-all
            // passes 0.
            List<AppListenVO> vos = AudioPlaylistState.getInstance().convertEpisodesToVos(coreVOList);

            if(musicService.getCurrentVo() != null && musicService.getCurrentVo().getId() == vos.get(position).getId()) {
                musicService.startPlaylist(vos, position, "XT", 27, "");
            } else {
                musicService.startPlaylist(vos, position, "XT", 27, "");
                // If a different item, or nothing, was current before this startPlaylist call,
                // playback is started afterwards. If the tapped item is already current, it is left
                // running.
                musicService.notifyPlaybackStarted();
            }
            // The phase number is handed over as the repeat mode each time playback is started
            // from this page.
            AudioPlaylistState.getInstance().setRepeatMode(curPhaseNo);

            // The player page opens after the playlist has been handed to the service; the
            // viewSource value is the same 27 passed to startPlaylist above.
            ARouter.getInstance().build("/activity/growth/audio/child_xt")
                    .withInt("viewSource", 27).navigation();
        }
    }

    @OnClick({R.id.back_btn, R.id.audio_play_all_view})
    public void onViewClicked(View view) {
        // The back button animates before finishing, and play-all always starts from the first
        // episode.
        switch (view.getId()) {
            case R.id.back_btn:
                back();
                break;

            case R.id.audio_play_all_view: // 点击播放所有
                openListenUnitPlayer(0);
                break;
        }
    }

    @Override
    public void onAllVideoListenLoaded(BrateRioAllVideoListenEntity entity) {
        // Loading is hidden before the null check, so a null response still stops the spinner but
        // leaves the header and list unchanged.
        hideLoading();
        if(entity == null) {
            return;
        }

        bindHeaderInfo(entity);
        // The header is bound first, and bindCoreList may return early on a null or empty list; in
        // that case the header shows this response while the list keeps the previous one.
        bindCoreList(entity);
    }

    @Override
    protected ListenUnitListBinding bindView() {
        return ListenUnitListBinding.inflate(getLayoutInflater());
    }

    // 请求听一听核心内容列表
    private void requestListenData() {
        // The spinner started here is stopped in onAllVideoListenLoaded; the current child id and
        // the stored token are sent along with the phase number.
        showLoading();
        presenter.requestVideoByIds(curPhaseNo, getCurrentChildId(), getToken());
    }

    @Override
    protected void initView() {
        // Added to the window's content root so it overlays the layout. showLoading and
        // hideLoading call it without a null check, so this must have run before any request is
        // made.
        loadingView = new LoadingView(this);
        ViewGroup view = findViewById(android.R.id.content);
        view.addView(loadingView);

        scaleUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // back button
        RelativeLayout.LayoutParams backImgParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        // Sizes below are design pixel values scaled per axis, with factors such as 1.44 and 1.104
        // applied first. For example, the back button's top margin is 60 * 1.104 = 66.24 height
        // units, scaled, plus topOffset.
        backImgParams.width = resolution.px2dp2pxWidth(86.4f);
        backImgParams.height = resolution.px2dp2pxWidth(86.4f);
        backImgParams.topMargin = resolution.px2dp2pxHeight(60 * 1.104f) + topOffset;
        backImgParams.leftMargin = resolution.px2dp2pxWidth(88 * 1.44f);

        // top
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) binding.relateTop.getLayoutParams();
        relativeParams.width = scaleUtil.px2dp2pxWidth(720);
        relativeParams.topMargin = scaleUtil.px2dp2pxHeight(180 * 1.44f) + topOffset;
        // The device check halves the base margin: 20 * 2 * 1.44 = 57.6 units when
        // IS_HW_PAD_BAH3_W59() is true, otherwise 40 * 2 * 1.44 = 115.2.
        relativeParams.rightMargin = scaleUtil.px2dp2pxWidth((resolution.IS_HW_PAD_BAH3_W59() ? 20 : 40) * 2 * 1.44f);

        // phase bg image
        RelativeLayout.LayoutParams phaseOneParams = (RelativeLayout.LayoutParams) binding.phaseBgOne.getLayoutParams();
        phaseOneParams.width = scaleUtil.px2dp2pxWidth(68 * 1.44f);
        phaseOneParams.height = scaleUtil.px2dp2pxWidth(68 * 1.44f);
        phaseOneParams.topMargin = scaleUtil.px2dp2pxHeight(8 * 1.44f);
        phaseOneParams.leftMargin = scaleUtil.px2dp2pxWidth(42 * 1.44f);

        // phase bg image
        RelativeLayout.LayoutParams phaseTwoParams = (RelativeLayout.LayoutParams) binding.phaseBgTwo.getLayoutParams();
        phaseTwoParams.width = scaleUtil.px2dp2pxWidth(84 * 1.44f);
        phaseTwoParams.height = scaleUtil.px2dp2pxWidth(84 * 1.44f);

        // top phase text
        RelativeLayout.LayoutParams topPhaseParams = (RelativeLayout.LayoutParams) binding.topPhaseText.getLayoutParams();
        topPhaseParams.width = scaleUtil.px2dp2pxWidth(84 * 1.44f);
        topPhaseParams.height = scaleUtil.px2dp2pxWidth(84 * 1.44f);

        binding.topPhaseText.setTextSize(scaleUtil.px2sp2px(80 * 0.576f));

        // 标题
        RelativeLayout.LayoutParams topTitleParams = (RelativeLayout.LayoutParams) binding.topTitleText.getLayoutParams();
        topTitleParams.leftMargin = scaleUtil.px2dp2pxWidth(16 * 1.44f);
        binding.topTitleText.setTextSize(scaleUtil.px2sp2px(32 * 1.44f));

        // 共xx集核心内容
        RelativeLayout.LayoutParams topDesParams = (RelativeLayout.LayoutParams) binding.topDescribeText.getLayoutParams();
        topDesParams.topMargin = scaleUtil.px2dp2pxHeight(12 * 1.44f);
        topDesParams.leftMargin = scaleUtil.px2dp2pxWidth(16 * 1.44f);
        binding.topDescribeText.setTextSize(scaleUtil.px2sp2px(24 * 1.44f));

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) binding.contentText.getLayoutParams();
        contentParams.topMargin = scaleUtil.px2dp2pxHeight(50 * 1.44f);
        contentParams.rightMargin = scaleUtil.px2dp2pxWidth(80 * 1.44f);
        binding.contentText.setLineSpacing(resolution.px2dp2pxHeight(15f), 1);
        binding.contentText.setTextSize(scaleUtil.px2sp2px(28 * 1.44f));

        // content flag
        RelativeLayout.LayoutParams contentFlagParams = (RelativeLayout.LayoutParams) binding.contentFlagText.getLayoutParams();
        contentFlagParams.width = scaleUtil.px2dp2pxWidth(484 * 1.44f);
        contentFlagParams.height = scaleUtil.px2dp2pxHeight(56 * 1.44f);
        // Same device switch as the top block: 28 or 56, doubled and multiplied by 1.44, gives
        // 80.64 or 161.28 units.
        contentFlagParams.rightMargin = scaleUtil.px2dp2pxWidth((resolution.IS_HW_PAD_BAH3_W59() ? 28 : 56) * 2 * 1.44f);
        // The margin is negative, -4 * 1.44 = -5.76 units, so the view is pushed past its bottom
        // anchor.
        contentFlagParams.bottomMargin = scaleUtil.px2dp2pxHeight(-4 * 1.44f);
        binding.contentFlagText.setTextSize(scaleUtil.px2sp2px(24 * 1.44f));

        // triangle icon
        RelativeLayout.LayoutParams triangleParams = (RelativeLayout.LayoutParams) binding.triangleIcon.getLayoutParams();
        triangleParams.width = scaleUtil.px2dp2pxWidth(22 * 1.44f);
        triangleParams.height = scaleUtil.px2dp2pxWidth(22 * 1.44f);
        // 245 or 273, doubled and multiplied by 1.44, gives 705.6 or 786.24 units from the right
        // edge.
        triangleParams.rightMargin = scaleUtil.px2dp2pxWidth((resolution.IS_HW_PAD_BAH3_W59() ? 245 : 273) * 2 * 1.44f);
        triangleParams.bottomMargin = scaleUtil.px2dp2pxHeight(60 * 1.104f) + topOffset;
        binding.triangleIcon.setAlpha(0.15f);

        // divider
        LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
        dividerParams.height = scaleUtil.px2dp2pxHeight(152 * 1.44f);

        // 点击全集播放 - 操作区
        RelativeLayout.LayoutParams audioPlayAllParams = (RelativeLayout.LayoutParams) binding.relateLeft.getLayoutParams();
        audioPlayAllParams.leftMargin = scaleUtil.px2dp2pxWidth(60 * 1.44f);
        LinearLayout.LayoutParams fullIconParams = (LinearLayout.LayoutParams) binding.audioPlayAllBtn.getLayoutParams();
        fullIconParams.width = fullIconParams.height = scaleUtil.px2dp2pxWidth(44 * 1.44f);
        LinearLayout.LayoutParams fullTextParams = (LinearLayout.LayoutParams) binding.audioPlayAllText.getLayoutParams();
        fullTextParams.leftMargin = scaleUtil.px2dp2pxWidth(16 * 1.44f);
        binding.audioPlayAllText.setTextSize(scaleUtil.px2sp2px(28 * 1.44f));
        binding.audioNumText.setTextSize(scaleUtil.px2sp2px(24 * 1.44f));
        // The episode count text is hidden, so only the play-all label shows in this area.
        binding.audioNumText.setVisibility(View.GONE);

        // 听一听单元列表
        binding.listenUnitList.setLayoutManager(new LinearLayoutManager(this));
        binding.listenUnitList.setHasFixedSize(true);

        adapter = new ListenUnitListAdapter(this);
        binding.listenUnitList.setAdapter(adapter);
        // Locked rows only show a toast. Unlocked rows pass their index in the adapter data
        // straight to openListenUnitPlayer.
        adapter.setOnItemClickListener(new OnItemClickListener<GrowTreeListenEpisodeEntity>() {
            @Override
            public void onItemClickListener(GrowTreeListenEpisodeEntity item, int position) {
                // 是否未解锁
                if(!item.isUnlock()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请先看完动画，再来听听吧！");
                    return;
                }

                // 跳到播放页
                openListenUnitPlayer(position);
            }
        });

        // Runs at the end of initView and reads stageId and curPhaseNo, so those injected values
        // must be in place before initView runs.
        applyThemeColors();
    }

    public void back() {
        // exitPage runs from the animation's stop callback, so the page closes only after the
        // bounce has finished.
        ViewAnimHelper.bounceWithStop(binding.backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                exitPage();
            }
        });
    }

    private void exitPage() {
        finish();
    }

    /**
     * Fills the header from the response; for example, a core count of 12 gives 共12集核心内容. The
     * description is passed through TextUtil.renderString before display.
     */
    private void bindHeaderInfo(BrateRioAllVideoListenEntity entity) {
        // 共xx集核心内容
        binding.topDescribeText.setText("共" + entity.getCoreCount() + "集核心内容");
        // 内容段落
        binding.contentText.setText(TextUtil.renderString(entity.getParentDescp()));
    }

    private void bindCoreList(BrateRioAllVideoListenEntity entity) {
        // A null or empty list returns before anything is assigned, so coreVOList and the adapter
        // keep whatever an earlier response set.
        if(entity.getCoreVOList() == null) {
            return;
        } else {
            if(entity.getCoreVOList().isEmpty()) {
                return;
            }
        }

        coreVOList = entity.getCoreVOList();
        adapter.setData(entity.getCoreVOList());
    }

    // 应用主题色彩
    private void applyThemeColors() {
        // 背景色
        binding.rootContainer.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getBgColor(stageId)));

        // 背景图片
        binding.phaseBgTwo.setImageResource(TodayRecommendUtil.getPhaseBgRes(stageId));

        // 文字色
        binding.topPhaseText.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(stageId)));
        // The colours above are strings from TodayRecommendUtil passed to Color.parseColor, which
        // throws on an unparsable string. The label is P followed by the phase, for example P3 for
        // curPhaseNo 3.
        binding.topPhaseText.setText("P" + curPhaseNo);
    }

    /**
     * DrawableCompat.wrap may return a different object from the input, so callers must use the
     * returned drawable for the tint to show.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    protected void retryPlay() {
        // A retry only tells the service again that playback started; the playlist is not rebuilt.
        musicService.notifyPlaybackStarted();
    }

    @Override
    protected void onMusicServiceReady() {
        // When offline, this shows the network error view; when online, it clears both the no-data
        // view and the network error view. No data is requested here, because the request is made
        // in onBindMusicService.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
        } else {
            removeNotDataView();
            removeNetErrorView();
        }
    }

    @Override
    protected void onBindMusicService() {
        // The listeners are registered before requestListenData, so player changes during the load
        // already reach the adapter; onUnBindMusicService removes the same two listener objects.
        musicService.registerPlayerVOChangeListener(playerVOChangeListener);
        musicService.registerPlayerStateListener(playerStateListener);

        requestListenData();
    }

    @Override
    protected void onUnBindMusicService() {
        musicService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        musicService.unregisterPlayerStateListener(playerStateListener);
    }

    @Override
    protected void refreshData() {
        // Delegates to initData from the base class; this method makes no list request of its own.
        initData();
    }

    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onPause() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onFullscreenChanged(boolean isFullscreen) {
            saveLocalLog("---onPlayerStateChange---isPlaying: " + isFullscreen);
            // musicService and adapter may still be null when this fires, hence the checks. While
            // playing, the current item's id picks the highlighted row and isFullscreen is passed
            // along as its flag; otherwise the adapter's resetData3 is called.
            if (musicService != null && musicService.isPlaying()) {
                AppListenVO currentVo = musicService.getCurrentVo();
                if (currentVo != null && adapter != null) {
                    adapter.setSelectedIndex(currentVo.getId(), isFullscreen);
                }
            } else if (adapter != null) {
                adapter.resetData3();
            }
        }

        @Override
        public void onError(int what, String extra) {
            // The error dialog appears only when this page is in front, so errors that arrive
            // while another page is shown get no dialog here.
            if (isTopActivity()) {
                showAudioPlayErrorDialog(what, extra);
            }
        }

        @Override
        public void onPlayerCompleted() {
        }

        @Override
        public void onRetry() {
        }
    };

    AppClickListener playerVOChangeListener = new AppClickListener() {

        @Override
        public void onAppClick(AppListenVO appListenVO, int position) {
            saveLocalLog("---onVOChange---");
            // The shared playlist state and the adapter both move to the new item by id. adapter
            // is used without a null check, so this listener must only be registered after
            // initView.
            AudioPlaylistState.getInstance().selectSongById(appListenVO.getId());
            adapter.setSelectedIndex(appListenVO.getId(), true);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioFloatCloseEvent(AudioFloatCloseEvent event) {
        // Closing the floating audio window makes the same resetData3 call that is made when
        // playback is not running.
        if(adapter != null) {
            adapter.resetData3();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
        saveLocalLog("---hideLoading----");
        loadingView.stop();
    }

    @Override
    public void showLoading() {
        saveLocalLog("---showLoading----");
        loadingView.start();
    }

    @Override
    public String getToken() {
        // The token is read from TokenPrefs on every call, so the next request always uses
        // whatever token is stored at that moment.
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The callbacks from here on are required by BrateRioCallback but unused on this page; only
     * onAllVideoListenLoaded is handled.
     */
    @Override
    public void onUserAttrFetched(UserAttrEntity userAttrEntity) {

    }

    @Override
    public void onTodayVideoLoaded(TodayRecommendVideoEntity entity) {

    }

    @Override
    public void onTodayRecommendV2Loaded(TodayRecommendV2Entity entity, int idx) {

    }

    @Override
    public void onTodayListenLoaded(TodayRecommendListenEntity entity) {

    }

    @Override
    public void onTodayRecommendV2Refreshed(TodayRecommendV2Entity entity, int idx) {

    }

    @Override
    public void onGoldCoinLoaded(int type, BrateRioGoldCoinEntity entity) {

    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> result) {

    }

    @Override
    public void onSvipReceived(boolean isTodayGot, ReceiveSvipEntity data, int displayType) {

    }

    @Override
    public void onRefreshStateChanged(boolean isOpen) {

    }

    @Override
    public void onUserAttrUpdated(UserAttrEntity userAttrEntity) {

    }

    @Override
    public void onUserAttrResult(UserAttrEntity entity, int results) {

    }

    @Override
    public void onTreeMenuStateLoaded(ParentTreeMenuStateEntity entity) {

    }
}
