/*
 * Shows one album of listening tracks fetched by album id, and lets the user play them, collect or
 * share the album, or pick tracks to add to a list. Route extras fill rssType, albumId, pageCode,
 * fromPage and viewSource. initView sizes the header and lists, and initData builds the track
 * adapter. onBindMusicService registers the player listeners and then loads the album, so
 * showSongList relies on the adapter that initData already created. Playback started here is
 * tagged with source type "XT" and view source 25, and the listeners and the list highlight only
 * react to playback carrying those tags. Collection state comes back through the presenter
 * callbacks, which set isCollected and the top icon.
 */
package com.zalnenia.client.phone.parent.audio;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.parent.adapter.ParentAudioLabelAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.valnedor_list.adapter.AVCommonListAdapter;
import com.zalnenia.client.phone.parent.valnedor_list.dialog.XTDetailOperateDialog;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.symebex.SymeBexPresenter;
import app.player.AppClickListener;
import app.player.PlayerStateListener;
import messages.MessageCallback;
import app.listener.OnItemClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail page of a listening album: shows its tracks and lets the user play, collect,
 * share them or add them to the listening list.
 */
@Route(path = "/activity/parent/xunTingDetail")
public class XunTingDetailActivity extends BaseParentMusicActivity implements MessageCallback {

    @BindView(R.id.topBack)
    ImageView topBack;
    @BindView(R.id.topTitle)
    MarqueeTextView topTitle;
    @BindView(R.id.topCollect)
    ImageView topCollect;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.blackBg)
    ImageView blackBg;
    @BindView(R.id.ivCover)
    ImageLoadView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Horizontal row of album tags, set up in initLabelList and filled by bindAlbumInfo.
     */
    @BindView(R.id.recyclerLabel)
    RecyclerView labelList;
    @BindView(R.id.operateBtn)
    ImageView operateBtn;
    @BindView(R.id.complete_text)
    TextView completeText;
    @BindView(R.id.play_all_btn)
    ImageView playAllBtn;
    @BindView(R.id.audio_play_all_text)
    TextView audioPlayAllText;
    @BindView(R.id.menuView)
    RelativeLayout menuView;
    @BindView(R.id.audio_num_text)
    TextView audioNumText;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.addText)
    TextView addText;
    @BindView(R.id.addListLayout)
    LinearLayout addListLayout;
    @BindView(R.id.audio_content_list)
    RecyclerView songsList;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    /**
     * "LISTEN_VD" selects collection type 13 and share type 3. Any other value selects 14 and 4.
     * It is also forwarded to the list request and to the player route.
     */
    @Autowired(name = "rssType")
    String rssType;
    /**
     * Album whose tracks are requested and whose collection state the presenter queries and
     * changes.
     */
    @Autowired(name = "albumId")
    int albumId;
    @Autowired(name = "pageCode")
    String pageCode;
    /**
     * Source page passed as the first argument of every page-show and button-click report.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    @BindView(R.id.domainColor)
    ImageView domainColor;
    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    /**
     * Held so that bindAlbumInfo can set the heights of the blur, colour and black background
     * layers once data arrives. initView has already set their widths.
     */
    private RelativeLayout.LayoutParams blurLayoutParams;
    private RelativeLayout.LayoutParams domainLayoutParams;
    private RelativeLayout.LayoutParams blackBgLayoutParams;
    /**
     * In reports, 21 is sent as "推荐", 22 as "最近" and any other value as "我的听单" in the play_list
     * field.
     */
    @Autowired(name = "viewSource")
    int viewSource;

    private LoadingView loadingView;
    private SymeBexPresenter presenter;
    /**
     * Taken from resolution.getHeight() in initView and used as the blur image width.
     */
    private int screenWidth;
    /**
     * Side of the square cover: 100 scaled to the screen width.
     */
    private int coverSize;
    /**
     * Height shared by the three header background layers, computed in bindAlbumInfo.
     */
    private int blurHeight;
    private ParentAudioLabelAdapter labelAdapter;
    private AVCommonListAdapter songAdapter;
    /**
     * Decides whether the play-all row toggles select-all or starts playback.
     */
    private boolean isSelectMode = false;
    /**
     * The first track of the loaded list stands in for the album in the header, in sharing and in
     * reports. It stays null until data arrives, so reportClick does nothing before that.
     */
    private AppListenVO currentAlbum;
    /**
     * Decides whether a collect click adds or removes the album. Only the presenter callbacks
     * change it.
     */
    private boolean isCollected;
    /**
     * Collects the subscriptions of the list and add requests so that onDestroy can cancel them.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only onFullscreenChanged and onError act. The other callbacks are left empty.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {

        @Override
        public void onFullscreenChanged(boolean isFullScreen) {
            // Ignores playback that this page did not start, so another page's playlist does not
            // change the play state of these rows.
            if (TextUtil.isEmpty(connService.getSourceType()) || !connService.getSourceType().equals("XT")){
                return;
            }
            if (connService.getCurrentVo() == null){
                return;
            }
            // The received flag is passed straight to the adapter as its playing state.
            songAdapter.setPlaying(isFullScreen);
        }

        @Override
        public void onError(int errorCode, String msg) {
            // Shows the error dialog only while this page is on top, so a page in the background
            // does not pop it.
            if (isTopActivity()) {
                showAudioPlayErrorDialog(errorCode, msg);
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

        }

        @Override
        public void onRetry() {
        }

        @Override
        public void onPlayerCompleted() {
        }

    };

    /**
     * Moves the row highlight when the player switches item.
     */
    AppClickListener playerVOListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO listenVO, int position) {
            // Items from a playlist not tagged "XT" are ignored.
            if (TextUtil.isEmpty(connService.getSourceType())
                    || !connService.getSourceType().equals("XT")) {
                return;
            }
            if (listenVO == null) {
                return;
            }
            if (songAdapter != null) {
                // View source 25 marks playback started from this page's play-all or a row tap. In
                // that case the highlight follows the new position. Otherwise any highlight is
                // cleared.
                if (25 == connService.getViewSource()) {
                    songAdapter.setSelectedIndex(position);
                } else {
                    songAdapter.clearListenSelected();
                }
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_xun_ting_detail;
    }

    @Override
    protected void initView() {
        // Added as the last child of the content frame, so the loading view draws over the whole
        // page.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        topTitle.setTextSize(resolution.px2sp2pxNew(16));
        ViewGroup.LayoutParams params = topBack.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(36);
        params.height = resolution.px2dp2pxWidthNew(36);

        blurLayoutParams = (RelativeLayout.LayoutParams) ivBlurBg.getLayoutParams();
        domainLayoutParams = (RelativeLayout.LayoutParams) domainColor.getLayoutParams();
        blackBgLayoutParams =  (RelativeLayout.LayoutParams) blackBg.getLayoutParams();
        // All three header layers span the same width, which is taken from resolution.getHeight().
        blurLayoutParams.width = resolution.getHeight();
        domainLayoutParams.width = resolution.getHeight();
        blackBgLayoutParams.width = resolution.getHeight();
        screenWidth = resolution.getHeight();
        coverSize = resolution.px2dp2pxWidthNew(100);

        FrameLayout.LayoutParams toolBarParams = (FrameLayout.LayoutParams) toolBar.getLayoutParams();
        // Pushes the toolbar below the status bar, because the status bar is made transparent in
        // onCreate.
        toolBarParams.topMargin = StatusBarUtil.getStatusBarHeight(this);

        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        coverParams.width =coverSize;
        coverParams.height = coverSize;
        // Places the cover below the toolbar: 64 scaled height plus the status bar height.
        coverParams.topMargin = resolution.px2dp2pxHeightNew(64) + StatusBarUtil.getStatusBarHeight(this);
        coverParams.leftMargin = resolution.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(16);
        titleLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(16);
        tvTitle.setTextSize(resolution.px2sp2pxNew(16));

        RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams) labelList.getLayoutParams();
        labelLayoutParams.topMargin = resolution.px2dp2pxHeightNew(16);
        labelLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(16);

        // Must run before any data arrives, because bindAlbumInfo writes the tags into
        // labelAdapter.
        initLabelList();

        LinearLayout.LayoutParams menuLayoutParams = (LinearLayout.LayoutParams) menuView.getLayoutParams();
        menuLayoutParams.height = resolution.px2dp2pxHeightNew(70);

        ViewGroup.LayoutParams addParams = addListLayout.getLayoutParams();
        addParams.height = resolution.px2dp2pxHeightNew(56);

        LinearLayout.LayoutParams addImgParams = (LinearLayout.LayoutParams) addImg.getLayoutParams();
        addImgParams.width = resolution.px2dp2pxWidthNew(36);
        addImgParams.height = resolution.px2dp2pxWidthNew(36);
        addText.setTextSize(resolution.px2sp2pxNew(16));

        songsList.setLayoutManager(new LinearLayoutManager(this));
        songsList.setHasFixedSize(true);
        // Bottom padding of 50 scaled height leaves space under the last rows.
        songsList.setPadding(0,0,0, resolution.px2dp2pxHeightNew(50));

        // Swaps the cover for the toolbar title as the header scrolls away.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // When the header is fully expanded (offset 0), neither view is touched.
                if (verticalOffset == 0) {

                } else {
                    // With a scroll range of 300, an offset of -300 is fully collapsed and shows
                    // the title. An offset of -120 hides the title and shows the cover again.
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        topTitle.setVisibility(View.VISIBLE);
                        ivCover.setVisibility(View.GONE);

                    } else {
                        topTitle.setVisibility(View.GONE);
                        ivCover.setVisibility(View.VISIBLE);
                    }
                }

            }

        });
    }


    /**
     * The presenter is created here, so batchQueryCollection and onCollectClick need this to have
     * run first.
     */
    private void loadAlbumData(){
        presenter = new SymeBexPresenter(this, this);
        // Asks for the album's collection state. The answer sets the icon in onBatchQueried.
        presenter.batchMove(rssType.equals("LISTEN_VD") ? 13 : 14, 1, albumId);
        loadingView.start();
        // Both paging arguments are passed as 0. The result goes through showSongList.
        RetrofitManager.getInstance().getListenListByAlbumId(rssType, albumId, 0, 0,
                new ZalneniaObserver<HttpListResult<AppListenVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so that onDestroy cancels a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpListResult<AppListenVO> data) {
                       super.onNext(data);
                       if (data != null && data.getData() != null) {
                            // The count line is written only when a page exists, the list is not
                            // empty and its first item is a video. For example, a total of 24
                            // reads "（共24首）".
                            if (data.getPage() != null && !data.getData().isEmpty()
                                    && data.getData().get(0).isVideo()){
                                audioNumText.setText(String.format("（共%d首）", data.getPage().getTotal()));
                            }
                           showSongList(data.getData());
                       }
                       // The loading view stops whether or not data arrives.
                       loadingView.stop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the spinner on failure too. The list is left as it was.
                        loadingView.stop();
                    }
                },this);


    }

    /**
     * Binds the album header, marks the track now playing, and appends the tracks to the adapter.
     */
    private void showSongList(List<AppListenVO> listenVOList) {
        if (listenVOList == null || listenVOList.isEmpty()) {
            return;
        }

        // The first track supplies the album's title, cover and tags.
        bindAlbumInfo(listenVOList.get(0));

        AppListenVO listenVO = connService.getCurrentVo();
        int index = -1;
        if (listenVO != null) {
            //当前播放音频所在位置
            if (!TextUtil.isEmpty(connService.getSourceType()) && connService.getSourceType().equals("XT")) {
                // Matches by id and stops at the first match. That row is flagged before the data
                // reaches the adapter.
                for (int i = 0; i < listenVOList.size(); i++) {
                    if (listenVO.getId() == listenVOList.get(i).getId()) {
                        index = i;
                        listenVOList.get(i).setListenSelected(true);
                        break;
                    }
                }
                // The play state is copied only when the current item came from an "XT" playlist.
                songAdapter.setPlaying(connService.isPlaying());
            }
        }
        // Read before the new rows are added, so that rows loaded while everything was selected
        // join the selection.
        boolean isAllSelected = songAdapter.isAllSelected();
        // An empty adapter gets the list as new data. Otherwise the rows are appended after the
        // existing ones.
        if (songAdapter.getData().isEmpty()) {
            songAdapter.setNewData(listenVOList);
        } else {
            songAdapter.addData(listenVOList);
        }

        if (isAllSelected) {
            songAdapter.selectAll();
        }

        if (index != -1) {
            songAdapter.setCurrentIndex(index);
        }

        // Scrolls only for positions above 8. For example, a track at index 12 is brought into
        // view, while one at index 5 leaves the list at the top.
        if (index > 8) {
            songsList.scrollToPosition(index);
        }
    }

    /**
     * Fills the header from one track and sizes the background layers.
     */
    private void bindAlbumInfo(AppListenVO albumInfo) {
        if (albumInfo == null) {
            return;
        }
        String url = TextUtil.renderString(albumInfo.getImg());
        currentAlbum = albumInfo;

        // Videos show "ipName·seasonName", or just ipName when the season name is empty. Other
        // items show the season name. For example, ip "A" with season "S2" shows "A·S2".
        if (albumInfo.isVideo()){
            if (!TextUtil.isEmpty(TextUtil.renderString(albumInfo.getSeasonName()))){
                tvTitle.setText(TextUtil.renderString(albumInfo.getIpName()).concat("·")
                        .concat(TextUtil.renderString(albumInfo.getSeasonName())));
                topTitle.setText(TextUtil.renderString(albumInfo.getIpName()).concat("·")
                        .concat(TextUtil.renderString(albumInfo.getSeasonName())));
            } else {
                tvTitle.setText(TextUtil.renderString(albumInfo.getIpName()));
                topTitle.setText(TextUtil.renderString(albumInfo.getIpName()));
            }
        } else {
            tvTitle.setText(TextUtil.renderString(albumInfo.getSeasonName()));
            topTitle.setText(TextUtil.renderString(albumInfo.getSeasonName()));
        }



        // Header height = cover (100 scaled width) + 64 + 28 scaled height + status bar. The same
        // value goes to all three layers.
        int height = resolution.px2dp2pxWidthNew(100) + resolution.px2dp2pxHeightNew(64) +
                resolution.px2dp2pxHeightNew(28) + StatusBarUtil.getStatusBarHeight(this);
        blackBgLayoutParams.height = height;
        domainLayoutParams.height = height;
        blurLayoutParams.height = height;
        blurHeight = height;

        if (!TextUtil.isEmpty(url)) {
            // The blur layer is loaded only when the URL is not empty. The cover load below runs
            // either way.
            ivBlurBg.setBlurTypeImg(this, url, screenWidth, blurHeight, new BlurTransformation(14, 12));
        }
        ivCover.loadImageWithListener(this, url,
                resolution.px2dp2pxWidthNew(12), coverSize, coverSize,new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true for a null bitmap tells Glide the event is handled, so
                        // the target is not updated. Returning false lets Glide show the image as
                        // usual.
                        if (resource == null) {
                            return true;
                        }
                        // The cover's dominant colour fills the colour layer behind the header.
                        int color = ImageUtils.dominantColor(resource);
                        domainColor.setBackgroundColor(color);
                        return false;
                    }
                });

        labelAdapter.setLabels(splitTags(TextUtil.renderString(albumInfo.getTags())));
        // Reports the page show once per bindAlbumInfo call, with season name, season id and the
        // play_list label that viewSource selects.
        EventLogReporter.getInstance().reportPageShow(fromPage, PAGE_RELISTEN_HOME_SEASON, "season_name", albumInfo.getSeasonName(),
                "season_id", albumInfo.getSeasonId(),
                "play_list", viewSource == 21 ? "推荐" : viewSource == 22 ? "最近" :
                        "我的听单");
    }

    /**
     * Returns null for empty input, the comma-separated parts otherwise, or the whole string as a
     * single tag. For example, "a,b" gives ["a","b"]. Trailing empty parts are dropped by
     * String.split.
     */
    private String[] splitTags(String str) {
        saveLocalLog("---handlerTagsListData--str: " + str);
        if (TextUtil.isEmpty(str)) {
            return null;
        }
        if (str.contains(",")) {
            return str.split(",");
        }
        return new String[] {str};
    }

    private void initLabelList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelList.setLayoutManager(layoutManager);
        labelList.setHasFixedSize(true);
        labelAdapter = new ParentAudioLabelAdapter(this);
        labelList.setAdapter(labelAdapter);
    }

    /**
     * A retry re-announces playback of the current item instead of restarting the list.
     */
    @Override
    protected void retryPlay() {
        connService.notifyPlaybackStarted();
    }

    /**
     * Re-queries the collection state with the same arguments used in loadAlbumData.
     */
    @Override
    protected void batchQueryCollection() {
        presenter.batchMove(rssType.equals("LISTEN_VD") ? 13 : 14, 1, albumId);
    }

    /**
     * Adds the button name to the same fields as the page-show report. It does nothing until an
     * album is bound.
     */
    private void reportClick(String button) {
        if (currentAlbum != null){
            EventLogReporter.getInstance().reportButtonClick(fromPage, PAGE_RELISTEN_HOME_SEASON, "season_name", currentAlbum.getSeasonName(),
                    "season_id", currentAlbum.getSeasonId(),
                    "play_list", viewSource == 21 ? "推荐" : viewSource == 22 ? "最近" :
                            "我的听单", "button", button);
        }
    }

    /**
     * isCanReceive lets only one login event through. It is cleared before the user info refresh
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo eventInfo) {
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(eventInfo);
    }

    /**
     * Share only runs when tracks are loaded, but the share click is reported either way. The add
     * buttons require VIP level 1 and at least one track that is not yet collected.
     */
    @OnClick({R.id.topBack, R.id.topCollect, R.id.topShare, R.id.operateBtn,
            R.id.complete_text, R.id.audio_play_all_view, R.id.addImg, R.id.addText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topBack:
                onFinish();
                break;
            case R.id.topCollect:
                onCollectClick();
                break;
            case R.id.topShare:
                if (songAdapter != null && !songAdapter.getData().isEmpty()) {
                    shareAlbum(currentAlbum);
                }
                reportClick("share_album");
                break;
            case R.id.operateBtn:
                setSelectMode(true);
                updateFloatMusicView(false);
                break;
            case R.id.complete_text:
                setSelectMode(false);
                updateFloatMusicView(true);
                break;
            case R.id.audio_play_all_view:
                if (isSelectMode) {
                    toggleSelectAll();
                } else {
                    playAll();
                }
                break;
            case R.id.addImg:
            case R.id.addText:
                if (VipManager.getInstance().getVip() != 1) {
                    showMemberExpired();
                    return;
                }

                if (songAdapter.isAllCollected()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已经添加过了");
                    return;
                }

                addSelectedToList();
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing when every track is already collected. Otherwise it flips the selection, and
     * the checkbox image follows the resulting state.
     */
    private void toggleSelectAll(){
        if (songAdapter.isAllCollected()) {
            return;
        }

        if (songAdapter.isAllSelected()) {
            songAdapter.deselectAll();
            audioPlayAllText.setText("全选");
        } else {
            audioPlayAllText.setText("取消全选");
            songAdapter.selectAll();
        }
        playAllBtn.setBackgroundResource(songAdapter.isAllSelected() ? R.drawable.audio_download_checkbox_checked :
                R.drawable.checkbox_36_default);
    }

    /**
     * Starts the whole list from its first track and opens the player for that track.
     */
    public void playAll() {
        if (songAdapter != null && !songAdapter.getData().isEmpty()){
            // Sets the audio play mode to 2 before the playlist starts.
            PlayListenPrefs.getInstance(this).setAudioPlayMode(2);
            // The view source 25 passed below marks playback as started here, which
            // playerVOListener checks before moving the row highlight.
            // "XT" tags the playlist as this page's, and the listeners and showSongList filter on
            // it.
            connService.startPlaylistFromStart(songAdapter.getData(), "XT", 25, "");
            connService.notifyPlaybackStarted();

            // The player route carries the first track's language and id, with view source 25 and
            // "parent_audio_detail" as the source page.
            ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                    .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                    .withString("rssType", rssType)
                    .withInt("albumId", albumId)
                    .withInt("albumLang", songAdapter.getData().get(0).getLang())
                    .withInt("audioId", songAdapter.getData().get(0).getId())
                    .withInt("viewSource", 25)
                    .withString("fromPage", "parent_audio_detail")
                    .navigation();
        }

        // The list scrolls to the top and the click is reported even when there are no tracks.
        songsList.scrollToPosition(0);
        reportClick("play_all");

    }

    /**
     * Sends the selected tracks to the server in one request, then marks them collected and leaves
     * select mode.
     */
    private void addSelectedToList(){
        List<Integer> selectedPositions = songAdapter.getSelectedPositions();
        // A null or empty selection shows a toast and sends nothing.
        if (selectedPositions == null || selectedPositions.isEmpty()){
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.not_choice_yet));
            return;
        }
        List<CommonEntity> entityList = new ArrayList<>();
        List<AppListenVO> datas = songAdapter.getData();
        // Selected positions index into the adapter's current data. Both branches build one entity
        // per position.
        if (selectedPositions.size() > 1){
            for (Integer i : selectedPositions){
                entityList.add(toCommonEntity(datas.get(i)));
            }
        } else {
            int i = selectedPositions.get(0);
            entityList.add(toCommonEntity(datas.get(i)));
        }
        MultiEntity entity = new MultiEntity();
        entity.setList(entityList);

        reportClick("add_list");

        RetrofitManager.getInstance().addMultiEpisode(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo data) {
                super.onNext(data);
                // Rows are marked collected only after the request succeeds, using the positions
                // captured when the request was sent.
                if (selectedPositions.size() > 1) {
                    for (Integer i : selectedPositions) {
                        datas.get(i).setCollBool(true);
                    }
                } else {
                    int i = selectedPositions.get(0);
                    datas.get(i).setCollBool(true);
                }


                // Leaves select mode and brings back the floating music view before the toast and
                // the broadcast.
                setSelectMode(false);
                updateFloatMusicView(true);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.add_list_text));
                // Type 0 carries the added episode ids; onDeleted and onAdded send type 1 and 0 with
                // a single id.
                List<Integer> addedIds = new ArrayList<>();
                for (Integer i : selectedPositions) {
                    addedIds.add(datas.get(i).getId());
                }
                EventBus.getDefault().post(new EventAddSheetMessage(0, addedIds));
            }
        }, this);
    }

    /**
     * Copies the id, ip id and rss type. The season id goes into the vd id field.
     */
    public CommonEntity toCommonEntity(AppListenVO entity){
        CommonEntity commonEntity = new CommonEntity();
        commonEntity.setId(entity.getId());
        commonEntity.setIpId(entity.getIpId());
        commonEntity.setRssType(entity.getRssType());
        commonEntity.setVdId(entity.getSeasonId());

        return commonEntity;
    }

    /**
     * When the page was opened by a scheme and is the only activity, the parent home is opened
     * before this page finishes.
     */
    private void onFinish() {
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    /**
     * The listeners are registered before loading, so the first showSongList already sees the
     * current player state.
     */
    @Override
    protected void onBindMusicService() {
        connService.registerPlayerVOChangeListener(playerVOListener);
        connService.registerPlayerStateListener(playerStateListener);
        loadAlbumData();
    }

    /**
     * Removes both listeners added in onBindMusicService.
     */
    @Override
    protected void onUnBindMusicService() {
        connService.unregisterPlayerVOChangeListener(playerVOListener);
        connService.unregisterPlayerStateListener(playerStateListener);
    }

    /**
     * Without a network this shows the error view and returns before the adapter is created.
     */
    @Override
    protected void initData() {
        if(!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNotDataView();
        removeNetErrorView();
        songsList.setVisibility(View.VISIBLE);
        songAdapter = new AVCommonListAdapter(R.layout.item_av_type_list_data, this);
        songAdapter.setOnItemClickListener(new OnItemClickListener<AppListenVO>() {
            @Override
            public void onItemClickListener(AppListenVO data, int position) {
                // The current item is read before startPlaylist replaces the playlist, so the
                // comparison uses the track that was playing before the tap.
                AppListenVO audioVO = connService.getCurrentVo();
                connService.startPlaylist(songAdapter.getData(), position, "XT",25, "");
                if (audioVO != null) {
                    // Tapping the track already loaded resumes it if it is paused, instead of
                    // restarting it. Any other tap, or a tap with nothing loaded, announces a new
                    // start.
                    if (data.getId() == audioVO.getId()) {
                        if (!connService.isPlaying()) {
                            connService.resumePlayback();
                        }
                    } else {
                        connService.notifyPlaybackStarted();
                    }
                } else {
                    connService.notifyPlaybackStarted();
                }

                // Opens the player for the tapped track, with the same extras as playAll.
                ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                        .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                        .withString("rssType", rssType)
                        .withInt("albumId", albumId)
                        .withInt("albumLang", data.getLang())
                        .withInt("audioId", data.getId())
                        .withInt("viewSource", 25)
                        .withString("fromPage", "parent_audio_detail")
                        .navigation();


                reportClick("song_play");
            }
        });

        songAdapter.setOnItemMoreActionClickListener(new OnItemClickListener<AppListenVO>() {
            @Override
            public void onItemClickListener(AppListenVO data, int position) {
                // The row's more button opens the operate dialog for that track and position.
                showOperateDialog(data, position);
            }
        });

        // Each checkbox change recomputes the select-all label and image.
        songAdapter.setOnCheckClickItemListener(new AVCommonListAdapter.CheckClickListener() {
            @Override
            public void onSelectionChanged() {
                refreshSelectAllButton();
            }
        });

        songsList.setAdapter(songAdapter);
    }

    /**
     * Updates the select-all label and image without changing the selection. It leaves them alone
     * when every track is collected.
     */
    private void refreshSelectAllButton() {
        if (songAdapter.isAllCollected()){
            return;
        }
        if (songAdapter.isAllSelected()) {
            audioPlayAllText.setText("取消全选");
        } else {
            audioPlayAllText.setText("全选");
        }
        playAllBtn.setBackgroundResource(songAdapter.isAllSelected() ? R.drawable.audio_download_checkbox_checked :
                R.drawable.checkbox_36_default);
    }

    /**
     * Switches the bottom bar, the adapter and the add panel between edit mode and normal mode,
     * and stores the new mode.
     */
    private void setSelectMode(boolean selectMode) {
        if (selectMode) {
            // Entering edit mode needs a login. Without one the login flow opens and isSelectMode
            // keeps its old value.
            if (!isLogin()) {
                toLoginAction();
                return;
            }
            setFloatViewLimitShow(true);
            operateBtn.setVisibility(View.GONE);
            audioNumText.setVisibility(View.GONE);
            completeText.setVisibility(View.VISIBLE);
            playAllBtn.setBackgroundResource(R.drawable.checkbox_36_default);
            audioPlayAllText.setText("全选");
            songAdapter.enterEditMode();
            addListLayout.setVisibility(View.VISIBLE);
        } else {
            setFloatViewLimitShow(false);
            operateBtn.setVisibility(View.VISIBLE);
            audioNumText.setVisibility(View.VISIBLE);
            completeText.setVisibility(View.GONE);
            playAllBtn.setBackgroundResource(R.drawable.parent_audio_play_all_img);
            // Leaving edit mode restores the play-all image and label.
            audioPlayAllText.setText("播放全部");
            songAdapter.exitEditMode();
            addListLayout.setVisibility(View.GONE);
        }
        isSelectMode = selectMode;
    }


    /**
     * Needs a network and a login. The icon is not changed here. It changes only when a presenter
     * callback reports back.
     */
    private void onCollectClick() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!isLogin()) {
            toLoginAction();
            return;
        }
        if (!isCollected) {
            // When the album is not yet collected, this calls queryCollections with the same type
            // choice and 0 in place of the 1 used for the state query.
            presenter.queryCollections(rssType.equals("LISTEN_VD")
                    ? 13 : 14, 0, albumId);
            reportClick("collect_album");
        } else {
            // When the album is already collected, this calls batchRemove with the same arguments.
            presenter.batchRemove(rssType.equals("LISTEN_VD") ? 13
                    : 14, 0, albumId);
            reportClick("c_collect_album");
        }
    }

    /**
     * Shows the collected image or the default image according to isCollected.
     */
    private void updateCollectIcon() {
        topCollect.setImageDrawable(ContextCompat.getDrawable(this, isCollected ? R.drawable.parent_collected :
                R.drawable.parent_collect_default));
    }

    /**
     * The position is captured when the dialog opens and is used by the add and delete callbacks
     * to update that row.
     */
    private void showOperateDialog(AppListenVO vo,final int position) {
        XTDetailOperateDialog dialog = XTDetailOperateDialog.newInstance(this, lifecycleOwner, vo);
        dialog.setOnClickListen(new XTDetailOperateDialog.DetailOperateListener() {
            @Override
            public void onDeleted() {
                // After a delete, the row is marked not collected and the track id is broadcast
                // with type 1.
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已移出我的听单");
                if (songAdapter != null){
                    songAdapter.setCollected(position, false);
                }
                EventBus.getDefault().post(new EventAddSheetMessage(1, vo.getId()));

            }

            @Override
            public void onAdded() {
                // After an add, the row is marked collected and the track id is broadcast with
                // type 0.
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.add_list_text));
                if (songAdapter != null){
                    songAdapter.setCollected(position, true);
                }
                EventBus.getDefault().post(new EventAddSheetMessage(0, vo.getId()));

            }

            @Override
            public void onGoVideo() {
                // A block on the ip, season, film id or episode id shows the hint instead of
                // opening the player. The film and episode checks both use vo.getId().
                if (BlackListFilter2.getInstance().isIpInBlackList(vo.getIpId())) {
                    // Each check shows the same hint and returns, so the player opens only if all
                    // four checks pass.
                    showBlackLitHintDialog(PAGE_RELISTEN_HOME_SEASON, false);
                    return;
                }
                if (BlackListFilter2.getInstance().isSeasonInBlackList(vo.getSeasonId())) {
                    showBlackLitHintDialog(PAGE_RELISTEN_HOME_SEASON, false);
                    return;
                }
                if (BlackListFilter2.getInstance().isFilmInBlackList(vo.getId())) {
                    showBlackLitHintDialog(PAGE_RELISTEN_HOME_SEASON, false);
                    return;
                }
                if (BlackListFilter2.getInstance().isDramaInBlackList(vo.getId())) {
                    showBlackLitHintDialog(PAGE_RELISTEN_HOME_SEASON, false);
                    return;
                }
                // Videos open the animation player with ip, season and item id. Films open it with
                // the item id alone. Any other item opens nothing.
                if (vo.isVideo()) {
                    ParentRouter.openAnimationPlayerExtra(PAGE_RELISTEN_HOME_SEASON, vo.getIpId(),
                            vo.getSeasonId(), vo.getId(), null);
                } else if (vo.isFilm()) {
                    ParentRouter.openAnimationPlayerWithParams(PAGE_RELISTEN_HOME_SEASON, vo.getId(), null);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "EpisodeOperateDialog");
    }

    /**
     * Shares to WeChat with code "U20". The last argument is 3 for "LISTEN_VD" and 4 otherwise.
     */
    private void shareAlbum(AppListenVO albumVO) {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        new ShareHelper().shareAppListen(this, SHARE_MEDIA.WEIXIN, albumVO, "U20", false,
                rssType.equals("LISTEN_VD") ? 3 : 4);
    }

    /**
     * Sets the album as collected, updates the icon and shows a toast.
     */
    @Override
    public void onMessageUpdated(int type, MsgInfo msgInfo) {
        isCollected = true;
        updateCollectIcon();
        ToastUtil.showShortToast(application, "已收藏");
    }

    /**
     * Sets the album as not collected, updates the icon and posts StatusEvent(4, false).
     */
    @Override
    public void onMessageAdded(int type, MsgInfo msgInfo) {
        isCollected = false;
        updateCollectIcon();
        ToastUtil.showShortToast(application, "已取消收藏");
        EventBus.getDefault().post(new StatusEvent(4, false));
    }

    /**
     * Only the value 1 counts as collected. Any other value shows the default icon.
     */
    @Override
    public void onBatchQueried(int type, BatchQueryCollectionVO batchQueryCollectionVO) {
        isCollected = batchQueryCollectionVO.isCollection() == 1;
        updateCollectIcon();
    }

    /**
     * Clears and drops the container. The null check makes a second call harmless.
     */
    private void releaseDisposables() {
        if (disposables != null){
            disposables.clear();
            disposables = null;
        }
    }


    /**
     * Left empty. This page shows its own loadingView around the list request.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Full screen and the music float flag are set before super.onCreate runs. The status bar is
     * made transparent with light icons afterwards.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        setIsCanShowMusicFloat(true);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.setStatusBarDarkMode(this, false);
        showParentTvFloat = false;
        requestPostNotificationsPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseDisposables();
    }

    /**
     * Acts only when isFloatViewNeedShow allows it. It then shows or hides the floating music view
     * according to isShow.
     */
    private void updateFloatMusicView(boolean isShow){
        saveLocalLog("--checkIsNeedHideFloatMusicView--isShow: " + isShow);
        if (isFloatViewNeedShow()){
            if (isShow) {
                reVisibilityMusicFloat();
            } else {
                hideMusicFloat();
            }
        }
    }

    /**
     * The back key goes through onFinish, the same path as the top back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static final String TAG = "XunTingDetailActivity";
    /**
     * Page code used in reports, in the block hint and in the player routes.
     */
    private static final String PAGE_RELISTEN_HOME_SEASON = "relisten_home_season";
}
