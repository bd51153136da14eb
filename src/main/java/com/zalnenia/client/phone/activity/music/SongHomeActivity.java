/*
 * Home screen for one audio recommendation stream: a list of sections plus a player controller,
 * driven by a bound music service. initView sizes the views, wires the list and controller
 * listeners, and observes three ViewModel LiveData sources: load state, tip text and the section
 * list. onBindMusicService registers three service listeners, reflects any current playback and
 * calls loadData, which fetches sections and, for logged-in users, the recommendation list.
 * Playback decisions go through isXtPlaying, so the controller reacts only to this stream. Section
 * and button clicks open other screens through ARouter and report analytics tagged with fromPage
 * and pageTag.
 */
package com.zalnenia.client.phone.activity.music;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.music.model.SongHomeViewModel;
import com.zalnenia.client.phone.adapter.SongHomeListAdapter;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.SongHomeClickPrefs;
import com.zalnenia.client.phone.utils.prefs.XuntingPrefs;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.client.phone.widget.music.SongHomeMusicController;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.SongHomeBinding;
import app.player.AppClickListener;
import app.player.AppListListener;
import app.player.PlayerStateListener;

/**
 * ARouter registers the screen at this path; SongHomeActivity$$ARouter$$Autowired fills pageCode
 * and fromPage from the intent extras.
 */
@Route(path = "/activity/song/home")
public class SongHomeActivity extends BaseChildMusicActivity<SongHomeBinding> {

    /**
     * Read only when the all-items button is clicked, where "-T4" is appended and the result is
     * passed on as the next screen's pageCode.
     */
    @Autowired(name = "pageCode")
    String pageCode;
    /**
     * Sent as the source page in the exposure, click and banner analytics calls of this screen.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Read from GuidePrefs.getNotchLength in onCreate; initView adds it to the left margins of the
     * back layout and the music controller.
     */
    private int leftOffset;
    /**
     * Page identifier sent with every analytics call and passed as "fromPage" to the screens
     * opened from here.
     */
    private final String pageTag = "relisten_home";
    /**
     * AudioPlaylistState singleton, assigned only in onBindMusicService; the controller buttons
     * and playerVOChangeListener use it.
     */
    private AudioPlaylistState playHelper;

    private SongHomeListAdapter listAdapter;

    /**
     * Id of the first content-type-5 section, taken in the songs observer; empty when that id is
     * not positive. Sent as programId in player-button analytics.
     */
    private String channelId;
    private SongHomeViewModel viewModel;

    /**
     * Set while a tips show or hide animation runs and cleared in its end listener, so taps during
     * the 300 ms animation are dropped.
     */
    private boolean isAnimating = false;

    @Override
    protected SongHomeBinding bindView() {
        return SongHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any code the base class runs during onCreate already
        // sees a non-null viewModel.
        viewModel = new ViewModelProvider(this).get(SongHomeViewModel.class);
        super.onCreate(savedInstanceState);
        // Binds the @OnClick handler onViewClicked to the back button, the all-items button and
        // the title.
        ButterKnife.bind(this);
        leftOffset = GuidePrefs.getInstance(application).getNotchLength();
        showAudioFloat = true;
        showTvFloat = false;
        // Sends one page exposure each time the activity is created.
        EventLogReporter.getInstance().sendExposePage(TextUtil.renderString(fromPage), pageTag);
    }

    /**
     * EventBus subscriber on the main thread. A MessageEvent of type 1 reloads the page; all other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(MessageEvent messageEvent) {
        if (messageEvent.type == 1) {
            loadData();
        }
    }

    @Override
    protected void initView() {
        ((SongHomeBinding) binding).titleName.setTextSize(resolution.px2sp2px(48.960003F));
        ((SongHomeBinding) binding).titleName.setText("熏听");

        RelativeLayout.LayoutParams controllerViewLayoutParams = (RelativeLayout.LayoutParams) ((SongHomeBinding) binding).topControllerView.getLayoutParams();
        controllerViewLayoutParams.topMargin = resolution.px2dp2pxHeight(57.600002F);
        ViewGroup.MarginLayoutParams backLayoutParams = (ViewGroup.MarginLayoutParams) ((SongHomeBinding) binding).backLayout.getLayoutParams();
        backLayoutParams.topMargin = resolution.px2dp2pxHeight(20.16F);
        // The back layout's left margin includes leftOffset, and the controller's does too at the
        // next use, so both shift right by the same amount.
        backLayoutParams.leftMargin = resolution.px2dp2pxWidth(90F) + leftOffset;
        LinearLayout.LayoutParams backButtonParams = (LinearLayout.LayoutParams) ((SongHomeBinding) binding).backButton.getLayoutParams();
        backButtonParams.width = resolution.px2dp2pxWidth(86.4F);
        backButtonParams.height = resolution.px2dp2pxHeight(86.4F);
        LinearLayout.LayoutParams titleNameParams = (LinearLayout.LayoutParams) ((SongHomeBinding) binding).titleName.getLayoutParams();
        titleNameParams.leftMargin = resolution.px2dp2pxWidth(12.96F);

        ((SongHomeBinding) binding).titleName.setTextSize(resolution.px2sp2px(48.960003F));

        // The controller gets a fixed scaled width and height, with left and right margins that
        // keep the list clear of it.
        LinearLayout.LayoutParams controllerParams = (LinearLayout.LayoutParams) ((SongHomeBinding) binding).musicController.getLayoutParams();
        controllerParams.leftMargin = resolution.px2dp2pxWidth(115.20F) + leftOffset;
        controllerParams.width = resolution.px2dp2pxWidth(506.88F);
        controllerParams.height = resolution.px2dp2pxHeight(751.68005F);
        controllerParams.rightMargin = resolution.px2dp2pxWidth(43.2F);

        ((SongHomeBinding) binding).homeList.setFocusable(false);
        ((SongHomeBinding) binding).homeList.setFocusableInTouchMode(false);
        ((SongHomeBinding) binding).homeList.setHasFixedSize(true);

        ((SongHomeBinding) binding).homeList.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(86.4F)));

        // homeItemClickListener is a field initializer, so it already holds its listener object
        // when initView registers it.
        listAdapter = new SongHomeListAdapter(this);
        ((SongHomeBinding) binding).homeList.setAdapter(listAdapter);
        listAdapter.setItemClickListener(homeItemClickListener);
        // ScreenUtils applies its shared RecyclerView setup after the adapter and item spacing are
        // in place.
        ScreenUtils.setupRecyclerView(((SongHomeBinding) binding).homeList);

        // Next and previous share one pattern: check network, login and controller data, report a
        // click, then act. If this stream is playing, they skip within it. Otherwise they turn the
        // stream on with setXunTingEnabled(true) and setPlayMode(21), so the button starts this
        // stream instead of skipping another source. Play follows the same pattern, but checks the
        // network only when the service is not playing.
        SongHomeMusicController.SongHomeMusicListener musicControllerListener = new SongHomeMusicController.SongHomeMusicListener() {
            @Override
            public void onPlay() {
                saveLocalLog("onPlayClick");
                // The network check runs only when the service exists and is not playing. A play
                // click while something is already playing continues without it.
                if (musicService != null && !musicService.isPlaying()) {
                    if (UserConfigHelper.checkNetworkAndToast()) {
                        return;
                    }
                }
                // A logged-out user is sent to login before the empty-data check, so no empty-data
                // toast appears for them.
                if (!isLogin()) {
                    toLoginAction();
                    return;
                }
                if (isEmptyData()) {
                    showToast(getString(R.string.xt_rcmd_empty_data_hint));
                    return;
                }
                // The button code "1" is for play; next and previous report "3" and "2".
                reportClick("1", "1", TextUtil.renderString(channelId), "播放器", "", "", "", "");
                if (musicService != null) {
                    // When this stream is already playing, resumePlayback is called rather than
                    // restarting the stream through setPlayMode.
                    if (musicService.isPlaying() && isXtPlaying()) {
                        musicService.resumePlayback();
                    } else {
                        musicService.setXunTingEnabled(true);
                        playHelper.setPlayMode(21);
                    }
                }
            }

            @Override
            public void onNext() {
                saveLocalLog("onNext");
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (!isLogin()) {
                    toLoginAction();
                    return;
                }
                if (isEmptyData()) {
                    showToast(getString(R.string.xt_rcmd_empty_data_hint));
                    return;
                }
                reportClick("3", "1", TextUtil.renderString(channelId), "播放器", "", "", "", "");
                if (musicService != null) {

                    if (musicService.isPlaying() && isXtPlaying()) {
                        musicService.skipToNextTrack();
                    } else {
                        musicService.setXunTingEnabled(true);
                        playHelper.setPlayMode(21);
                    }
                }
            }

            @Override
            public void onPrevious() {
                saveLocalLog("onPrevious");
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (!isLogin()) {
                    toLoginAction();
                    return;
                }
                if (isEmptyData()) {
                    showToast(getString(R.string.xt_rcmd_empty_data_hint));
                    return;
                }
                reportClick("2", "1", TextUtil.renderString(channelId), "播放器", "", "", "", "");
                if (musicService != null) {
                    if (musicService.isPlaying() && isXtPlaying()) {
                        musicService.skipToPreviousTrack();
                    } else {
                        musicService.setXunTingEnabled(true);
                        playHelper.setPlayMode(21);
                    }
                }
            }

            @Override
            public void onPause() {
                // Pause skips the network and login checks and needs only controller data. It
                // pauses whatever the service is playing, whichever stream that is.
                saveLocalLog("onPauseClick");
                if (isEmptyData()) {
                    showToast(getString(R.string.xt_rcmd_empty_data_hint));
                    return;
                }
                if (musicService != null) {
                    musicService.pausePlayback();
                }
            }

            @Override
            public void toPlayer(int index) {
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (!isLogin()) {
                    toLoginAction();
                    return;
                }
                // Opens the player screen with viewSource 21, the same value isXtPlaying checks,
                // then reports button "3" with the banner name.
                ARouter.getInstance().build("/activity/child/valnedor_type").withInt("viewSource", 21).navigation();
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "3");
                map.put("banner_name", "推荐");
                EventLogReporter.getInstance().sendClickWithMap(fromPage, pageTag, map);
            }
        };
        ((SongHomeBinding) binding).musicController.setSongHomeMusicListener(musicControllerListener);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((SongHomeBinding) binding).allXtLayout.getLayoutParams();
        // The all-items row gets a right margin and asymmetric padding: larger on the left than
        // the right, and equal top and bottom.
        layoutParams.rightMargin = resolution.px2dp2pxWidth(86.4F);
        int topBottomPadding = resolution.px2dp2pxHeight(23.04f);
        int leftPadding = resolution.px2dp2pxWidth(57.600002F);
        int rightPadding = resolution.px2dp2pxWidth(34.56f);
        ((SongHomeBinding) binding).allXtLayout.setPadding(leftPadding, topBottomPadding, rightPadding, topBottomPadding);
        ((SongHomeBinding) binding).allXtText.setTextSize(resolution.px2sp2px(40.32F));
        ViewGroup.MarginLayoutParams arrowLayoutParams = (ViewGroup.MarginLayoutParams) ((SongHomeBinding) binding).rightArrow.getLayoutParams();
        // Width and height both come from the width conversion, so the arrow stays square on any
        // screen; the light icon below is sized the same way.
        arrowLayoutParams.width = arrowLayoutParams.height = resolution.px2dp2pxWidth(46.08F);
        ((SongHomeBinding) binding).tipsText.setTextSize(resolution.px2sp2px(34.56F));

        ViewGroup.MarginLayoutParams lightIconLayoutParams = (ViewGroup.MarginLayoutParams) ((SongHomeBinding) binding).lightIcon.getLayoutParams();
        lightIconLayoutParams.width = lightIconLayoutParams.height = resolution.px2dp2pxWidth(103.68001F);
        lightIconLayoutParams.rightMargin = resolution.px2dp2pxWidth(23.04F);

        ((SongHomeBinding) binding).lightIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ((SongHomeBinding) binding).lightIcon.setColorFilter(Color.parseColor("#77000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ((SongHomeBinding) binding).lightIcon.clearColorFilter();
                        // 松开时清除滤镜
                        break;
                }
                return false;
            }
        });

        ((SongHomeBinding) binding).lightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tips area by its visibility. Both animation methods return early
                // while isAnimating is set, and the button "1" click is reported in both cases.
                if (((SongHomeBinding) binding).tipsArea.getVisibility() == View.VISIBLE) {
                    animateViewAndHide(((SongHomeBinding) binding).tipsArea);
                } else {
                    animateViewAndShow(((SongHomeBinding) binding).tipsArea);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "1");
                EventLogReporter.getInstance().sendClickWithMap(fromPage, pageTag, map);
            }
        });

        // State 1 only shows the loading view and leaves the scroll view as it is. States 0 and 2
        // hide loading and set the scroll view's visibility. Any other value is ignored.
        viewModel.getLoadState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                switch (state) {
                    case 0: // 有数据
                        hideBaseLoadingView();
                        ((SongHomeBinding) binding).homeScrollView.setVisibility(View.VISIBLE);
                        break;
                    case 2:  // 网络异常
                        hideBaseLoadingView();
                        ((SongHomeBinding) binding).homeScrollView.setVisibility(View.INVISIBLE);
                        showNetErrorView();
                        break;
                    case 1: //  加载中
                        showBaseLoadingView();
                        break;
                    default:
                }
            }
        });

        viewModel.getListenTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tips) {
                ((SongHomeBinding) binding).tipsText.setText(tips);
                ((SongHomeBinding) binding).tipsText.post(new Runnable() {
                    @Override
                    public void run() {

                        // The available width is the gap from the back layout's right edge to the
                        // light icon's left edge. For example, a back layout at x 90 and 200 wide,
                        // with the icon at x 900, gives maxWidth 610.
                        float backY = ((SongHomeBinding) binding).backLayout.getX() + ((SongHomeBinding) binding).backLayout.getWidth();
                        float lightX = ((SongHomeBinding) binding).lightIcon.getX();
                        int maxWidth = (int) (lightX - backY);
                        int currentWidth = ((SongHomeBinding) binding).tipsArea.getWidth();

                        Log.i("viewSize", "maxWidth = " + maxWidth);
                        Log.i("viewSize", "currentWidth = " + currentWidth);

                        // The tips area is capped only when it is wider than the gap; a narrower
                        // area keeps its own width.
                        if (currentWidth > maxWidth) {
                            Log.i("viewSize", "setMaxWidth = " + maxWidth);
                            ViewGroup.LayoutParams layoutParams = ((SongHomeBinding) binding).tipsArea.getLayoutParams();
                            layoutParams.width = maxWidth;
                            ((SongHomeBinding) binding).tipsArea.setLayoutParams(layoutParams);
                            ((SongHomeBinding) binding).tipsArea.invalidate();
                        }

                        // The tips show only if the saved preference allows it, but the light icon
                        // appears whenever tip text arrives, so hidden tips can be reopened.
                        if (GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).isShowListenTips()) {
                            ((SongHomeBinding) binding).tipsArea.setVisibility(View.VISIBLE);
                        }
                        ((SongHomeBinding) binding).lightIcon.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        viewModel.getSongs().observe(this, new Observer<List<HomeDataEntity>>() {
            @Override
            public void onChanged(List<HomeDataEntity> homeDataEntities) {
                // A null or empty list shows the no-data view and hides the list instead.
                if (homeDataEntities != null && !homeDataEntities.isEmpty()) {
                    removeNotDataView();
                    ((SongHomeBinding) binding).homeScrollView.setVisibility(View.VISIBLE);
                    ((SongHomeBinding) binding).musicController.setTopTitle(homeDataEntities.get(0).getName());
                    // Only the first content-type-5 entry is handled. Its id becomes channelId, it
                    // is removed through the iterator so the loop is not broken by a concurrent
                    // modification, and the controller becomes visible. The rest go to the
                    // adapter.
                    Iterator<HomeDataEntity> iterator = homeDataEntities.iterator();
                    while (iterator.hasNext()) {
                        HomeDataEntity entity = iterator.next();
                        if (entity.getContentType() == 5) {
                            // An id of 42 gives "42"; an id of 0 or below gives an empty string.
                            channelId = entity.getId() > 0 ? String.valueOf(entity.getId()) : "";
                            iterator.remove();
                            ((SongHomeBinding) binding).musicController.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    listAdapter.setData(homeDataEntities);
                } else {
                    showNotDataView();
                    ((SongHomeBinding) binding).homeScrollView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns false when binding is null, so the controller actions go on past this check.
     * Otherwise it returns whether the controller holds no data.
     */
    private boolean isEmptyData() {
        return binding != null && ((SongHomeBinding) binding).musicController.isNotData();
    }

    @Override
    protected void onMusicServiceReady() {

    }

    /**
     * Runs once the service is bound. It sets the playlist index from the saved audio play mode
     * and registers the three listeners that onUnBindMusicService removes. It then takes the
     * playlist helper, reflects any current playback, and loads the page data.
     */
    @Override
    protected void onBindMusicService() {
        musicService.setPlaylistIndex(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlayMode());
        musicService.registerPlayerStateListener(playerStateListener);
        musicService.registerPlayerVOChangeListener(playerVOChangeListener);
        musicService.registerXTRcmdListener(xtRcmdListener);
        playHelper = AudioPlaylistState.getInstance();
        checkCurrentPlay();
        loadData();
    }

    @Override
    protected void batchQueryCollection() {
        musicService.loadXunTingRecommend();
    }

    /**
     * Clears the error and empty views, then asks the ViewModel for the sections. For logged-in
     * users it requests recommendations, and musicService is dereferenced there. Logged-out users
     * get the controller's default mode, with the tips and light icon hidden. Called from
     * onBindMusicService, refreshData and a type 1 MessageEvent.
     */
    private void loadData() {
        this.removeNetErrorView();
        this.removeNotDataView();
        viewModel.loadSongHomeData(this);
        if (isLogin()) {
            musicService.loadXunTingRecommend();
        } else {
            ((SongHomeBinding) binding).musicController.setDefaultMode();
            ((SongHomeBinding) binding).tipsArea.setVisibility(View.INVISIBLE);
            ((SongHomeBinding) binding).lightIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onUnBindMusicService() {
        musicService.unregisterPlayerStateListener(playerStateListener);
        musicService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        musicService.unregisterXTRcmdListener(xtRcmdListener);
    }

    /**
     * Only three callbacks act: onMoreClick with an area type, onBannerClick with a row index, and
     * onToLogin. The other callbacks have empty bodies.
     */
    private final HomeItemClickListener homeItemClickListener = new HomeItemClickListener() {
        @Override
        public void onRecommendMovieClick(int index, HomeDataEntity entity, HomeDataEntity.recommend movie, int movieIndex) {

        }

        @Override
        public void onRecommendClick(int index, HomeDataEntity entity, HomeDataEntity.recommend movie, int movieIndex) {

        }

        @Override
        public void onMoreClick(HomeDataEntity homeEntity) {

        }

        @Override
        public void onMoreClick(int index, HomeDataEntity entity, int areaIndex, HomeDataEntity.subject subject) {

        }

        @Override
        public void onMoreClick(int index, HomeDataEntity entity, int areaIndex, int type) {
            // Offline taps stop here, before the click is reported.
            if (UserConfigHelper.checkNetworkAndToast()) {
                return;
            }
            saveLocalLog("onMoreClick index: " + index + ", type: " + type);
            // The button is "title" when type is 1, else "5", and the order is index + 2, so row 0
            // reports "2". The area index is sent only for non-title clicks.
            reportClick(type == 1 ? "title" : String.valueOf(5)
                    , String.valueOf(index + 2)
                    , String.valueOf(entity.getId())
                    , TextUtil.renderString(entity.getName())
                    , entity.getLang() > 0 ? String.valueOf(entity.getLang()) : ""
                    , ""
                    , ""
                    , type == 1 ? "" : String.valueOf(areaIndex));
            String entrance = entity.getEntrance();
            // An entity without an entrance is reported but opens nothing.
            if (TextUtils.isEmpty(entrance)) {
                return;
            }
            // The entrance is split on a literal dollar sign. "album$123" gives key "album" and
            // value "123". With no dollar, or with more than one, value stays null because only a
            // split into exactly two parts is read.
            String[] split = entrance.split("\\$");
            String key = split[0];
            String value = null;
            if (split.length == 2) {
                value = split[1];
            }
            saveLocalLog("onMoreClick key: " + key + ", value: " + value);
            if ("album".equals(key)) {
                // The album key needs an all-digit value to open album detail; any other value
                // opens nothing.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", Integer.parseInt(value)).navigation();
                }
            } else if ("audio_list".equals(key)) {
                // An all-digit value opens the audio screen filtered by classId; otherwise the
                // unfiltered audio screen opens.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    ARouter.getInstance().build("/activity/audio/screen").withInt("classId", Integer.parseInt(value))
                            .withString("fromPage", pageTag).withBoolean("isFromAudioHome",true).navigation();
                } else {
                    ARouter.getInstance().build("/activity/audio/screen").withBoolean("isFromAudioHome",true).withString("fromPage", pageTag).navigation();
                }
            } else if ("album_board".equals(key)) {
                // The album_board key ignores the value and opens the week-top screen with the
                // entity's name and type 2.
                ARouter.getInstance().build("/activity/week/top")
                        .withString("title", entity.getName()).withInt("type", 2)
                        .navigation();
            } else if ("lang_type".equals(key)) {
                // The value splits on "_" into a language and a type, with the type defaulting to
                // "0". "3_1" gives filterLang 3 and type 1; "3" gives type 0. An empty value opens
                // the unfiltered screen.
                if (!TextUtils.isEmpty(value)) {
                    String[] split1 = value.split("_");
                    String lang = split1[0];
                    String typeOne = "0";
                    if (split1.length == 2) {
                        typeOne = split1[1];
                    }
                    saveLocalLog("---lang: " + lang + "--typeOne: " + typeOne);
                    ARouter.getInstance().build("/activity/audio/screen").withInt("filterLang", DateUtils.stringToInt(lang))
                            .withInt("type", DateUtils.stringToInt(typeOne)).withBoolean("isFromAudioHome",true).withString("fromPage", pageTag).navigation();
                } else {
                    ARouter.getInstance().build("/activity/audio/screen").withBoolean("isFromAudioHome",true).withString("fromPage", pageTag).navigation();
                }
            } else if ("audioType".equals(key)) {
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                String[] split1 = value.split("_");
                // A value of only underscores, such as "__", splits to an empty array, so this
                // check stops before split1[0] is read.
                if (split1.length == 0) {
                    return;
                }
                // The first part is conditionType, and conType is the second part or 0. "4_2"
                // opens with conditionType 4 and conType 2. State is 1 in both branches, and keys
                // matching no branch open nothing.
                int conditionType = DateUtils.stringToInt(split1[0]);
                if (split1.length > 1) {
                    int conType = DateUtils.stringToInt(split1[1]);
                    ARouter.getInstance().build("/activity/audio/screen").withString("fromPage", pageTag)
                            .withBoolean("isFromAudioHome",true)
                            .withInt("conditionType", conditionType)
                            .withInt("conType", conType)
                            .withInt("state", 1)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/audio/screen").withString("fromPage", pageTag)
                            .withBoolean("isFromAudioHome",true)
                            .withInt("conditionType", conditionType)
                            .withInt("conType", 0)
                            .withInt("state", 1)
                            .navigation();
                }

            }
        }


        @Override
        public void onMoreHistory(int index, HomeDataEntity entity) {

        }

        @Override
        public void onTreeClickView() {

        }

        @Override
        public void onTreeClickDefault() {

        }

        @Override
        public void onTreeHistoryClick(int index, HomeDataEntity entity, HomeDataEntity.recommend movie, int movieIndex) {

        }

        @Override
        public void onClassroomClick(int index, HomeDataEntity entity, int audioIndex, String audioId, int viewSource) {

        }

        @Override
        public void onBannerClick(int index, HomeDataEntity entity, HomeDataEntity.subject subject, int topIndex) {
            // Banner taps with a row index go to onSubjectClick, which does its own network check,
            // navigation and reporting.
            onSubjectClick(index, entity, subject, topIndex);
        }

        @Override
        public void onBannerClick(HomeDataEntity entity, HomeDataEntity.subject subject, int topIndex) {

        }

        @Override
        public void onMyLike(int index, HomeDataEntity entity, int categoryId) {

        }

        @Override
        public void onHistoryClick(int index, HomeDataEntity entity, int categoryId, int songType, int resourceId, int playIndex, int newType) {

        }

        @Override
        public void onToLogin() {
            toLoginAction();
        }

        @Override
        public void onIpClick(int index) {

        }
    };

    /**
     * Updates the controller only while this stream is playing. The one exception is that
     * fullscreen true first marks the float view as playing, whatever the source.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onFullscreenChanged(boolean fullscreen) {
            if (fullscreen) {
                setFloatViewPlayingState(true);
            }
            if (isXtPlaying()) {
                // The fullscreen flag drives the controller's look: true shows the started state
                // and false shows the paused state.
                if (fullscreen) {
                    ((SongHomeBinding) binding).musicController.startState();
                } else {
                    ((SongHomeBinding) binding).musicController.pauseState();
                }
            }
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onStop() {
            // A stop event hides the loading indicator and a retry event shows it, in both cases
            // only for this stream.
            if (isXtPlaying()) {
                ((SongHomeBinding) binding).musicController.hideLoading();
            }
        }

        @Override
        public void onRetry() {
            if (isXtPlaying()) {
                ((SongHomeBinding) binding).musicController.showLoading();
            }
        }

        @Override
        public void onError(int code, String msg) {
            // An error puts the controller in the paused state and shows the error dialog with the
            // service's code and message.
            if (isXtPlaying()) {
                ((SongHomeBinding) binding).musicController.pauseState();
                showAudioPlayErrorDialog(code, msg);
            }
        }

        @Override
        public void onPlayerCompleted() {

        }
    };


    /**
     * Called from onBindMusicService, so playback already running when the service binds is shown.
     * It acts only when the service is playing and both source checks hold.
     */
    private void checkCurrentPlay() {
        saveLocalLog("----------->checkCurrentPlay");
        if (musicService != null && musicService.isPlaying() && isXtPlaying()) {
            AppListenVO currentVO = musicService.getCurrentVo();
            String sourceType = musicService.getSourceType();
            int viewSource = musicService.getViewSource();
            if (TextUtils.equals(sourceType, "XT") && viewSource == 21) {
                saveLocalLog("----------->当前正在播放的currentAudioId: " + currentVO.getId());
                // The "play" click is reported with the current channelId, which can still be
                // empty because the section list loads after this call.
                reportClick("play", "1", TextUtil.renderString(channelId), "播放器", "", "", "", "");
                ((SongHomeBinding) binding).musicController.setCurrentSong(currentVO);
                // VIP users see the started state and all others the paused state, even though the
                // service reports playing.
                if (musicService.isVipUser()) {
                    ((SongHomeBinding) binding).musicController.startState();
                } else {
                    ((SongHomeBinding) binding).musicController.pauseState();
                }
            }
        }
    }

    /**
     * On a track change in this stream, rebuilds playHelper's songs from the service playlist,
     * selects the new id and shows the item. For any other source the controller shows paused.
     */
    AppClickListener playerVOChangeListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO currentVO, int indexOffset) {
            int audioId = currentVO.getId();
            String currentSourceType = musicService.getSourceType();
            int viewSource = musicService.getViewSource();
            saveLocalLog("剧集切换，当前currentSourceType = " + currentSourceType);
            saveLocalLog("剧集切换，viewSource = " + viewSource);
            if (isXtPlaying()) {
                List<AppListenVO> playList = musicService.getPlaylist();
                List<AudioSongEntity> songs = playHelper.convertVosToSongs(playList);
                playHelper.setSongs(songs);
                playHelper.selectSongById(audioId);
                ((SongHomeBinding) binding).musicController.setCurrentSong(currentVO);
            } else {
                ((SongHomeBinding) binding).musicController.pauseState();
            }
        }
    };

    private final AppListListener xtRcmdListener = new AppListListener() {
        @Override
        public void onIndexChanged(int clickIndex) {
            saveLocalLog("XTDATA " + "获取数据失败：" + clickIndex);
        }

        // Receives the recommendation list requested by loadData or batchQueryCollection. A null
        // or empty list puts the controller in default mode.
        @Override
        public void onAppsUpdated(List<AppListenVO> apps, boolean isRefresh, int currentPage) {
            saveLocalLog("儿童端熏听首页 onXunTingRcmdListSuccess");
            if (apps == null || apps.isEmpty()) {
                ((SongHomeBinding) binding).musicController.setDefaultMode();
                return;
            }
            // When this stream is already playing, the controller is left as the playback
            // listeners set it.
            if (!musicService.isPlaying() || !isXtPlaying()) {
                AppListenVO currentVO = null;
                XuntingPrefs.LastPlay lastPlay = XuntingPrefs.getInstance().getLastPlay();
                // A saved last play counts only with source type "XT" and view source 21. An item
                // matches only when both id and rss type are equal, and the first match wins. Last
                // play id 7 with rss type "A" skips an item with id 7 and rss type "B".
                if (lastPlay != null && TextUtils.equals("XT", lastPlay.getSourceType())
                        && lastPlay.getViewSourceType() == 21) {
                    saveLocalLog("儿童端熏听首页 上次播放的是熏听 rcmd");
                    for (int i = 0; i < apps.size(); i++) {
                        AppListenVO tempVO = apps.get(i);
                        if (tempVO.getId() == lastPlay.getPlayId()
                                && TextUtils.equals(tempVO.getRssType(), lastPlay.getRssType())) {
                            saveLocalLog("儿童端熏听首页 rcmd rcmd比对成功，对应index = " + i);
                            currentVO = tempVO;
                            break;
                        }
                    }
                }
                if (currentVO == null) {
                    saveLocalLog("儿童端熏听首页 rcmd rcmd 比对失败，取第一个");
                    // With no usable last play, or no match, the controller shows the first
                    // recommended item.
                    currentVO = apps.get(0);
                }
                ((SongHomeBinding) binding).musicController.setCurrentSong(currentVO);
            } else {
                saveLocalLog("儿童端熏听首页 服务是播放状态，并且是熏听推荐");
            }
        }
    };

    /**
     * Returns true only when the service exists, its source type is "XT" and its view source is
     * 21, the value passed to setPlayMode and to the player screen. It does not check whether the
     * service is playing; callers test isPlaying separately.
     */
    private boolean isXtPlaying() {
        if (musicService != null) {
            String sourceType = musicService.getSourceType();
            int viewSource = musicService.getViewSource();
            return TextUtils.equals(sourceType, "XT") && viewSource == 21;
        }
        return false;
    }

    @Override
    protected void rePlay() {
        super.rePlay();
        AppListenVO currentVo = musicService.getCurrentVo();
        if (currentVo != null) {
            musicService.setPlayModeOnce(currentVo.getId());
        }
    }

    @Override
    protected void retryPlay() {
        AppListenVO currentVo = musicService.getCurrentVo();
        if (currentVo != null) {
            musicService.setPlayModeOnce(currentVo.getId());
        }
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        super.setFullScreen(true);
    }

    @Override
    protected void refreshData() {
        this.loadData();
    }

    @OnClick({R.id.back_btn, R.id.allXT, R.id.title_name})
    public void onViewClicked(View view) {
        // The back button and the title both close the screen.
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.title_name:
                finish();
                break;
            case R.id.allXT:
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                // The next screen's pageCode is this pageCode plus "-T4"; string concatenation
                // turns a null pageCode into "null-T4".
                ARouter.getInstance().build("/activity/audio/screen").withString("fromPage", pageTag).withString("pageCode", pageCode + "-T4").withBoolean("isFromAudioHome",true).navigation();
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "2");
                EventLogReporter.getInstance().sendClickWithMap(fromPage, pageTag, map);
                break;
        }
    }

    /**
     * Prepends this screen's fromPage and pageTag, so callers pass only the eight click fields, in
     * the order reportBannerClick takes them.
     */
    private void reportClick(String button, String order, String programId, String programName, String cn, String subCode, String subName, String index) {
        AnalyticsEvents.reportBannerClick(fromPage, pageTag, button, order, programId, programName, cn, subCode, subName, index);
    }

    /**
     * Stops with a toast when offline. Otherwise it saves the entity's content type to
     * SongHomeClickPrefs, opens a screen chosen from the entity and subject fields, and reports
     * the click with the subject's name.
     */
    public void onSubjectClick(int position, HomeDataEntity entity, HomeDataEntity.subject subject, int indexOf) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        SongHomeClickPrefs.getInstance(this).setSongHomeClick(entity.getContentType());
        String subCode = "";
        String button = "4";
        int contentType = entity.getContentType();
        // Entity content type 1 picks the type screen. Resource types 22 and 23 go as the
        // viewSource; any other resource type goes as sceneType with viewSource 7. Only this
        // branch reports button "3"; the others keep "4".
        if (contentType == 1) {
            switch (subject.getResourceType()) {
                case 22:
                    ARouter.getInstance().build("/activity/child/valnedor_type").withInt("viewSource", 22).withString("fromPage", pageTag).navigation();
                    break;
                case 23:
                    ARouter.getInstance().build("/activity/child/valnedor_type").withInt("viewSource", 23).withString("fromPage", pageTag).navigation();
                    break;
                default:
                    ARouter.getInstance().build("/activity/child/valnedor_type").withInt("sceneType", subject.getResourceType()).withInt("viewSource", 7).navigation();
                    break;
            }
            button = "3";
        } else if (subject.getContentType() == 2) {
            subCode = "" + subject.getSeasonId();
            ARouter.getInstance().build("/activity/child/valnedor_animation")
                    .withInt("resourceId", subject.getSeasonId())
                    .withInt("newType", subject.getNewType())
                    .withInt("songType", 3)
                    .withString("rssType", "LISTEN_VD")
                    .withString("fromPage", pageTag)
                    .navigation();
        } else {
            if (subject.getAudioId() != 0) {
                // subCode is album id, underscore, audio id; album 10 with audio 55 gives "10_55".
                subCode = subject.getAudioPid() + "_" + subject.getAudioId();
                ARouter.getInstance().build("/activity/music/music_player")
                        .withInt("albumId", subject.getAudioPid())
                        .withInt("audioId", subject.getAudioId())
                        .withInt("viewSource", 1)
                        .navigation();
            } else {
                // Without an audio id, an album id opens album detail. Otherwise a non-zero
                // resource type opens the audio screen by classId. With neither, nothing opens but
                // the click is still reported.
                if (subject.getAudioPid() == 0) {
                    if (subject.getResourceType() != 0) {
                        ARouter.getInstance().build("/activity/audio/screen").withInt("classId", subject.getResourceType())
                                .withString("fromPage", pageTag).withBoolean("isFromAudioHome",true).navigation();
                    }
                } else {
                    subCode = "" + subject.getAudioPid();
                    ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", subject.getAudioPid()).navigation();
                }
            }
        }
        // The order is position + 2 and the index is indexOf + 1, so the first subject in row 0
        // reports order "2" and index "1".
        reportClick(button, String.valueOf(position + 2)
                , String.valueOf(entity.getId()), TextUtil.renderString(entity.getName())
                , entity.getLang() > 0 ? String.valueOf(entity.getLang()) : ""
                , subCode, TextUtil.renderString(subject.getName())
                , String.valueOf(indexOf + 1));
    }

    /**
     * 执行动画并隐藏视图
     *
     * @param tipsArea 要隐藏的视图
     */
    public void animateViewAndHide(View tipsArea) {
        // Returns at once while an animation runs, so a hide cannot overlap a show.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        // 创建一个动画集合
        AnimatorSet animatorSet = new AnimatorSet();

        // 设置旋转中心
        tipsArea.setPivotX(tipsArea.getWidth()); // 设置旋转中心为控件的右
        tipsArea.setPivotY(tipsArea.getHeight() / 2.0f);   // 设置旋转中心为控件的中心

        // 创建并配置缩放动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tipsArea, "scaleX", 1.0f, 0.0f);
        // Both axes shrink together to 0 around the right-center pivot, so the area collapses
        // toward its right edge, next to the light icon.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tipsArea, "scaleY", 1.0f, 0.0f);

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300); // 设置动画持续时间为300毫秒
        animatorSet.setInterpolator(new AccelerateInterpolator()); // 设置动画插值器

        // 添加动画结束监听器以隐藏控件
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The preference is cleared and the area hidden only when the shrink ends, so
                // later tip updates keep it hidden. The scale stays at 0 until a show resets it.
                GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setShowListenTips(false);
                tipsArea.setVisibility(View.INVISIBLE);
                isAnimating = false;
            }
        });

        animatorSet.start();
    }

    /**
     * 执行动画并显示视图
     *
     * @param tipsArea 要显示的视图
     */
    public void animateViewAndShow(View tipsArea) {
        if (isAnimating) {
            return;
        }
        // Unlike the hide path, the preference is saved before animating, so a tip update during
        // the grow still shows the area.
        GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setShowListenTips(true);
        isAnimating = true;
        // 显示控件
        tipsArea.setVisibility(View.VISIBLE);

        // 创建一个动画集合
        AnimatorSet animatorSet = new AnimatorSet();

        // 设置旋转中心
        tipsArea.setPivotX(tipsArea.getWidth()); // 设置旋转中心为控件的右
        tipsArea.setPivotY(tipsArea.getHeight() / 2.0f);   // 设置旋转中心为控件的中心

        // 设置初始状态
        tipsArea.setScaleX(0); // 初始缩放比例为0
        // Scale is forced to 0 before starting, so the grow begins from nothing whatever scale a
        // previous animation left.
        tipsArea.setScaleY(0); // 初始缩放比例为0

        // 创建并配置缩放动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tipsArea, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tipsArea, "scaleY", 0.0f, 1.0f);

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300); // 设置动画持续时间为300毫秒
        animatorSet.setInterpolator(new DecelerateInterpolator()); // 设置动画插值器

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the flag is cleared here; visibility was set before the animation started.
                isAnimating = false;
            }
        });
        animatorSet.start();
    }

    /**
     * Runs on the main thread and acts only while the base-class isCanReceive flag is set. It
     * clears the flag first, so later login events are ignored until the flag is set again, then
     * passes the event to syncInfoUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginEvent) {
        saveLocalLog("--onLoginEvent---AnimationListPageActivity--isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---AnimationListPageActivity--登录成功-------");
            syncInfoUtils.onUserInfoRefreshed(loginEvent);
        }
    }

    /**
     * Loads the stored setting record, falling back to the default when it is missing or blank. It
     * writes the current filter language into the parsed JSON and saves the record locally, and
     * also remotely when online. A parse failure is logged, and nothing is saved.
     */
    private void syncFilterLangSetting() {
        SettingEntity first = querySettingInfoDb();
        if (first == null || TextUtils.isEmpty(first.getSettingInfo())) {
            first = getDefaultSettingEntity();
        }
        SettingInfo settingInfo = null;
        if (first != null && !TextUtils.isEmpty(first.getSettingInfo())) {
            try {
                settingInfo = GsonUtils.fromJson(first.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (settingInfo != null) {
            // The filter language is stored as text through concatenation with an empty string.
            settingInfo.setFilterLang("" + LanguagePrefs.getInstance(application).getFilterLang());
            first.setSettingInfo(GsonUtils.toJson(settingInfo));
            saveSettingInfoDb(first);
            if (NetworkUtil.isNetworkAvailable(application)) {
                saveSettingRemote(first);
            }
        }
    }

    private void saveSettingRemote(SettingEntity first) {
        RetrofitManager.getInstance().saveSetting(first, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // On success this posts MessageEvent(10); this screen's own subscriber reacts only
                // to type 1.
                EventBus.getDefault().post(new MessageEvent(10));
            }
        }, this);
    }

    private void openMemberCenter() {
        // Offline shows a toast; otherwise toPay is called with the "TR1-" code and an empty
        // second argument.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("进入会员中心");
        toPay(this, "TR1-", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the tip text on every resume for logged-in users; the result reaches the tip
        // observer registered in initView.
        if (UserConfigHelper.isLoggedIn()) {
            viewModel.loadListenTips(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
