/*
 * Shows one audio album: its blurred cover, tags and description, the list of its songs, and
 * buttons to play all, download, collect and share. onCreate injects the routed extras and sizes
 * the views, then initData builds the song adapter and both presenters and asks for the song list;
 * getSongListCallBack stores the songs, which the play, collect, share and download handlers then
 * read. Song taps go to playSong, which hands the list to the player helper and opens the player
 * page for a result, and onActivityResult then refreshes the selected song and the collect state.
 * A download takes two steps: each chosen song first gets a play-auth request, and the reply's
 * decoded URL is put on the download queue. Collect requests share isHandleSeason and
 * currentPosition so that one result handler knows whether the album or a single song changed.
 */
package com.zalnenia.client.phone.activity.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioDetailNewAdapter;
import com.zalnenia.client.phone.adapter.AudioLabelAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.services.audio.MusicService;
import com.zalnenia.client.phone.utils.LoginSyncUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.PlayerHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LabelUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.download.DownloadEventListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadQueue;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.sp.SpUtils;
import com.zalnenia.client.phone.widget.AudioFloatWindowView;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.CollectTipFrameDialog;
import com.zalnenia.client.phone.widget.dialog.MusicAuditionEndDialog;
import com.zalnenia.client.phone.widget.dialog.PlayChargeFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.music.AudioDetailSmallButton;
import com.zalnenia.client.phone.widget.popup.AudioCachePopupWindow;
import com.zalnenia.client.phone.widget.popup.ShareEpisodePopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.collect.AddCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectResult;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.CollectResult;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.CacheListEntity;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import audio.CachePresenter;
import collect.CollectPresenter;
import collectview.CollectView;
import audioview.PlayListView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of both presenters, as the music service's player-state listener and as a
 * download-queue listener; the service role is wired in onServiceConnected and the download role
 * in initData.
 */
@Route(path = "/activity/audio/detail")
public class AudioDetailV2Activity extends BaseActivity implements PlayListView,
        CollectView,
        MusicService.PlayerStateListener,
        DownloadEventListener {
    private static final String TAG = "AudioDetailV2Activity";
    /**
     * Request code for the player page that playSong opens; onActivityResult matches it to clear
     * playStarted and redraw the list.
     */
    private static final int REQUEST_PLAYER = 1;

    /**
     * Album id from the intent; it keys the song-list request, every collect request, the payment
     * order key and the player route.
     */
    @Autowired(name = "audioId")
    int audioId;
    /**
     * Handed unchanged to the song adapter together with the list in bindSongs.
     */
    @Autowired(name = "newType")
    int newType;
    /**
     * Joined with sourceCode by a hyphen to form the play source given to the player helper and
     * the player route.
     */
    @Autowired(name = "pageCode")
    String pageCode;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    @BindView(R.id.cardContainer)
    CardView cardContainer;
    @BindView(R.id.ivCover)
    ImageLoadView ivCover;
    @BindView(R.id.leftCover)
    ImageView leftCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerLabel)
    RecyclerView labelList;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    @BindView(R.id.audio_play_all_view)
    LinearLayout audioPlayAllView; // 播放
    @BindView(R.id.audio_play_downLoad_view)
    LinearLayout audioLineaDownLoad; // 下载
    @BindView(R.id.audio_play_view)
    RelativeLayout audioPlayView;

    @BindView(R.id.audio_content_list)
    RecyclerView songsList;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.relate_container)
    RelativeLayout relativeContainer;
    @BindView(R.id.linea_bottom_container)
    LinearLayout lineaBottomContainer;
    @BindView(R.id.collectionBottom)
    AudioDetailSmallButton collection;
    @BindView(R.id.shareBottom)
    AudioDetailSmallButton share;

    @BindView(R.id.labelType)
    LabelTypeImageView labelTypeImageView;
    @BindView(R.id.under_line)
    TextView underLine;

    @BindView(R.id.linea_bottom_container_single)
    LinearLayout lineaBottomContainerSingle;
    @BindView(R.id.ivSingleCollect)
    ImageView ivSingleCollect;
    @BindView(R.id.tvSingleCollect)
    TextView tvSingleCollect;


    // 播放
    @BindView(R.id.audio_play_all_btn)
    ImageView audioPlayAllBtn;
    @BindView(R.id.audio_play_all_text)
    TextView audioPlayAllText;

    @BindView(R.id.audio_num_text)
    TextView audioNumText;
    // 下载
    @BindView(R.id.audio_downLoad_iv_flag)
    ImageView audioIvDownLoadFlag;
    @BindView(R.id.audio_downLoad_tv_hint)
    TextView audioTvDownLoadHint;

    /**
     * Created in initData together with the song-list request; it also serves the play-auth
     * requests that start each download.
     */
    private CachePresenter audioPresenter;
    /**
     * Sends every album and single-song collect request and state query; its replies land in the
     * CollectView callbacks below.
     */
    private CollectPresenter collectPresenter;
    /**
     * Scales design pixel values to this screen; onCreate must set it before initView, which reads
     * it on almost every line.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * Built on the first downloadAll call and reused afterwards, with downloadListener attached
     * once at creation.
     */
    private AudioCachePopupWindow cachePopupWindow;
    /**
     * Holds the DownloadQueue singleton; the activity adds itself as listener in initData, removes
     * itself in onDestroy, and enqueues entities here once their play URL arrives.
     */
    private DownloadQueue downloadManager;

    private AudioLabelAdapter labelAdapter;
    /**
     * Rebuilt on every initData call with the VIP flag current at that time, then switched in
     * place by refreshLayoutMode.
     */
    private AudioDetailNewAdapter songsAdapter;
    /**
     * Null until getSongListCallBack. playSong, toggleSongCollect and getSongsCollectStateCallBack
     * expect it loaded, as they are reached only from a bound list item, a checked caller or a
     * query sent after loading.
     */
    private List<AudioSongEntity> songs;

    private LoadingView loadingView;
    /**
     * Also picks which bottom bar setBottomVisible and updateCollectButton use: the two-button bar
     * when 1, otherwise the single collect row with the underline.
     */
    private int shareSwitch; // 是否支持分享，1为支持分享

    private ShareEpisodePopupWindow sharePopupWindow;

    /**
     * Set at the end of initData; bindSongs, updatePlayState and playSong read the current song
     * and the play list through it.
     */
    private PlayerHelper playerHelper;
    /**
     * Holds the entities still waiting for an auth reply, across download requests.
     * getPlayAuthCallBack searches this list by downloadId and removes each match.
     */
    private List<GreenDownloadMusicEntity> downloadEntities;

    /**
     * Null until onServiceConnected; each use in this class checks for null first.
     */
    private MusicService musicService;
    /**
     * Taken from bindService's return in startMusicService and read in onDestroy to decide whether
     * to unbind.
     */
    private boolean serviceBound;
    /**
     * Set before each collect request and reset to false in onCollectResult, so a second request
     * sent before the first reply arrives will change how that first reply is applied.
     */
    private boolean isHandleSeason; // 表示点击了收藏专辑按钮，否则是点击列表上的布局

    /**
     * Read back in onCollectResult for a single-song reply; only toggleSongCollect sets it.
     */
    private int currentPosition; // 点击收藏的item
    ArithmeticCheckFrameDialog arithmeticDialog; // 算数题弹框
    private boolean isCollected;//整个专辑的收藏状态 ，true:已收藏，false:未收藏

    /**
     * Half of the screen height left over after the converted 1080f design height, computed in
     * onCreate and added to the cover card's top margin to center the layout vertically.
     */
    private int topOffset;
    /**
     * Appended after pageCode with a hyphen to make the play source string.
     */
    private String sourceCode = "T10";
    /**
     * True from the moment playSong opens the player page until its result returns; while true,
     * the charge, VIP-expired and audition-end dialogs are not shown from this page.
     */
    private boolean playStarted;
    /**
     * Set in initData and compared with the live VIP flag in refreshLayoutMode to detect a change.
     */
    private boolean showVipTag; // 非会员时为true
    /**
     * Side of the square cover card, its container and the cover image, set in initView and reused
     * as the cover load size in renderSongInfo.
     */
    private int coverSize;
    /**
     * Size of the blurred background view, stored by initView so renderSongInfo can request a blur
     * image of exactly that size.
     */
    private int blurWidth, blurHeight;

    @Autowired(name = "isFromPlayer")
    boolean isFromPlayer = false; // 从音频播放器跳转过来

    private void finishPage() {
        finish();
    }

    /**
     * Resets isCollected first, so offline or logged-out users see the album as not collected. The
     * per-song query runs only once the list is loaded.
     */
    private void queryCollectState() {
        // Reset first so offline or logged-out users see the album as uncollected; a logged-in
        // reply sets it again in getAlbumCollectStateCallBack.
        isCollected = false;
        if (NetworkUtil.isNetworkAvailable(application) && isLogin()) {
            // Album and per-song states come back separately, in getAlbumCollectStateCallBack and
            // getSongsCollectStateCallBack.
            collectPresenter.queryAlbumCollect(6, String.valueOf(audioId));
            // 批量查询单曲的收藏状态
            if (songs != null) {
                // Builds a comma-separated id list with a trailing comma, e.g. songs 11 and 12
                // give "11,12,".
                StringBuilder builder = new StringBuilder();
                for (AudioSongEntity song : songs) {
                    builder.append(song.getId()).append(",");
                }
                collectPresenter.querySongsCollect(7, builder.toString());
            }
        } else {
            refreshCollectStatus();
        }
    }

    /**
     * Enables the download button when at least one song has isDownload equal to 1; e.g. flags 0,
     * 1, 0 give the download icon, text and darker color, while flags 0, 0 give the disabled set.
     * An unloaded or empty list leaves the button unchanged.
     */
    private void updateDownloadFlag() {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        List<AudioSongEntity> downloadList = new ArrayList<>();
        for (AudioSongEntity song : songs) {
            if (song.getIsDownload() == 1) {
                downloadList.add(song);
            }
        }
        boolean isCanDownLoad = downloadList.size() > 0;
        saveLocalLog("---isCanDownLoad: " + isCanDownLoad);
        audioIvDownLoadFlag.setImageDrawable(ContextCompat.getDrawable(this, isCanDownLoad ?
                R.drawable.icon_audio_download : R.drawable.icon_audio_not_download));
        audioTvDownLoadHint.setText(isCanDownLoad ? R.string.download : R.string.not_download);
        audioTvDownLoadHint.setTextColor(ContextCompat.getColor(this, isCanDownLoad ?
                R.color.color_706a6a : R.color.color_a19c9c));
    }

    // ---------------------------------------------------------------- click handler

    /*
     * 收藏-取消收藏按钮
     */
    private void toggleSongCollect(int position) {
        // Sends an add or a delete for one song depending on its current flag; the flag itself
        // changes only in onCollectResult once the reply arrives. Network and login are checked
        // first, and a logged-out user is sent to login without any request.
        AudioSongEntity song = songs.get(position);
        // 判断网络状态
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        token = getToken(); // 登录校验
        if (TextUtils.isEmpty(token)) {
            requireLogin(null);
            return;
        }

        // Stored so onCollectResult can find the song again, since the reply carries no position.
        currentPosition = position;
        isHandleSeason = false;

        // 发起请求
        AddCollectEntity.DramaInfo info = new AddCollectEntity.DramaInfo();
        // The album id fills the first two fields and the song id the third; collectAlbum builds
        // the same shape for each song.
        info.setIpId(audioId);
        info.setVdId(audioId);
        info.setDmId(song.getId());

        if (!song.isCollect()) {
            collectPresenter.addCollect(7, info); // 请求收藏接口
        } else {
            collectPresenter.delCollect(7, info); // 请求取消收藏接口
        }
        // Closes the item's popup at once, before and regardless of the request outcome.
        songs.get(position).setShowPop(false);
        songsAdapter.notifyItemChanged(position);
    }

    /*
     * 整个专辑的收藏按钮
     */
    private void collectAlbum() {
        // Same network and login gates as the single-song toggle, then an album-wide add or delete
        // chosen by isCollected.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        token = getToken(); // 登录校验
        if (TextUtils.isEmpty(token)) {
            requireLogin(null);
            return;
        }

        // An unloaded or empty list sends nothing, because the batch add needs the song ids.
        if (songs == null || songs.isEmpty()) {
            return;
        }

        isHandleSeason = true;
        // 发起接口请求
        if (!isCollected) {
            // One entry per song, so collecting the album marks every song as well; the delete
            // below needs only the album id.
            ArrayList<AddCollectEntity.DramaInfo> collectEntities = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                AudioSongEntity song = songs.get(i);
                AddCollectEntity.DramaInfo info = new AddCollectEntity.DramaInfo();
                info.setIpId(audioId);
                info.setVdId(audioId);
                info.setDmId(song.getId());
                collectEntities.add(info);
            }
            collectPresenter.batchAddCollect(6, collectEntities);
        } else {
            collectPresenter.delCollectById(6, audioId);
        }
    }

    // 1. 选择下载列表，实际开启下载队列
    AudioCachePopupWindow.IPopuWindowListener downloadListener = new AudioCachePopupWindow.IPopuWindowListener() {
        // The popup calls this with the songs the user ticked.
        @Override
        public void startDownload(List<AudioSongEntity> downList) {
            startDownloadSongs(downList);
        }
    };

    /*
     * 2. 开启下载任务队列
     */
    private void startDownloadSongs(List<AudioSongEntity> downList) {
        // On mobile data the download is refused unless checkNetworkLimit allows it; on Wi-Fi the
        // check is skipped.
        if (!checkNetworkLimit() && NetworkUtil.isMobileNetwork(this)) {
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_to_allow_cache));
            return;
        }
        // 转换为下载实体
        List<GreenDownloadMusicEntity> batch = toDownloadEntities(downList);
        // Created lazily and kept across batches; entities leave it only when getPlayAuthCallBack
        // matches them.
        if (downloadEntities == null) {
            downloadEntities = new ArrayList<>();
        }
        // Must come before the auth requests below so a reply that returns quickly still finds its
        // entity.
        downloadEntities.addAll(batch);
        // 加入下载队列
        for (GreenDownloadMusicEntity music : batch) {
            downloadSong(music);
        }
        // post到服务端 缓存记录
        postCacheRecords(downList);
        // 下载的提示
        showCacheTips();
    }

    /*
     * 3. 先请求播放授权，回调中拿到地址后加入下载队列
     */
    private void downloadSong(GreenDownloadMusicEntity musicEntity) {
        // The download id is parsed back to an int for the auth request, so it must hold a numeric
        // song id; the URL arrives later in getPlayAuthCallBack.
        audioPresenter.getPlayAuth(Integer.parseInt(musicEntity.getDownloadId()), 4);
    }

    /**
     * Maps each song to a download entity through DownloadManager, keeping order; an empty list
     * gives an empty result.
     */
    private List<GreenDownloadMusicEntity> toDownloadEntities(List<AudioSongEntity> list) {
        List<GreenDownloadMusicEntity> result = new ArrayList<>();
        for (AudioSongEntity audioSong : list) {
            GreenDownloadMusicEntity entity = DownloadManager.getInstance().createMusicEntity(audioSong);
            result.add(entity);
        }
        return result;
    }


    /**
     * Shared reply handler for the add, batch-add and delete replies. A single-song reply updates
     * the flag at currentPosition, an album reply updates isCollected and redraws the buttons;
     * then a tip or toast is shown and a collect event is posted on EventBus.
     */
    private void onCollectResult(boolean isCollect) {
        // 单曲收藏
        if (!isHandleSeason) {
            songs.get(currentPosition).setCollect(isCollect);
            songsAdapter.notifyItemChanged(currentPosition);
        } else {
            isCollected = isCollect;
            refreshCollectStatus();
        }
        saveLocalLog("isHandleSeason: " + isHandleSeason);
        if (isCollect) {
            showCollectTips(isHandleSeason);
        } else {
            ToastUtil.showShortToast(application,
                    isHandleSeason ? "已取消收藏" : "已从我的喜欢移除");
        }
        // Reset so the next reply defaults to the single-song branch unless collectAlbum sets it
        // again.
        isHandleSeason = false;
        EventBus.getDefault().post(new EventPlayMessage("collect", 0));
    }

    /**
     * Returns null for empty input and the comma-split parts otherwise; e.g. "a,b" gives [a, b]
     * and "a" gives [a]. String.split drops trailing empty parts, so "a,b," also gives [a, b].
     */
    private String[] splitTags(String tags) {
        saveLocalLog("---handlerTagsListData--str: " + tags);
        String[] labels = null;
        if (TextUtil.isEmpty(tags)) {
            return null;
        }
        if (tags.contains(",")) {
            labels = tags.split(",");
        } else {
            labels = new String[]{tags};
        }
        return labels;
    }

    /**
     * Only the bar chosen by shareSwitch follows visible; the other bar is always hidden, and the
     * underline shows only with the single bar whatever visible is. The play-all and download rows
     * follow visible in both modes.
     */
    private void setBottomVisible(boolean visible) {
        if (shareSwitch == 1) {
            lineaBottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            lineaBottomContainerSingle.setVisibility(View.GONE);
            underLine.setVisibility(View.GONE);
        } else {
            lineaBottomContainerSingle.setVisibility(visible ? View.VISIBLE : View.GONE);
            lineaBottomContainer.setVisibility(View.GONE);
            underLine.setVisibility(View.VISIBLE);
        }
        audioPlayAllView.setVisibility(visible ? View.VISIBLE : View.GONE);
        audioLineaDownLoad.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header from one song: blurred background, rounded cover with a night-mode
     * placeholder, title, description, free label, tags, and a background color and overlay alpha
     * that depend on night mode.
     */
    private void renderSongInfo(AudioSongEntity song) {
        // 是夜晚模式还是非夜晚
        saveLocalLog("----isNightMode--getAudioType(): " + TextUtil.renderString(song.getAudioType()));
        boolean isNightMode = isNightMode(song);
        saveLocalLog("----isNightMode: " + isNightMode);
        // Cover URL
        String coverUrl = TextUtil.renderString(song.getAudioCoverUrl());
        saveLocalLog("---coverUrl: " + coverUrl);
        // The blur is skipped for an empty URL, leaving the previous background; the cover call
        // below still runs with the placeholder resources.
        if (!TextUtil.isEmpty(coverUrl)) {
            ivBlurBg.setBlurTypeImg(this, coverUrl, blurWidth, blurHeight,
                    new BlurTransformation(14, 12));
        }
        ivCover.setCustomPlaceImg(this,
                coverUrl,
                resolutionUtil.px2dp2pxHeight(14.4f),
                coverSize,
                coverSize,
                isNightMode ? R.drawable.audio_placeholder_night_mode : R.drawable.video_episode_default_img,
                isNightMode ? R.drawable.audio_placeholder_night_mode : R.drawable.video_episode_default_img);

        // 预加载不同尺寸的封面
        ImageLoadView.preloadImg(this, coverUrl, resolutionUtil.px2dp2pxWidth(236.16f), resolutionUtil.px2dp2pxWidth(236.16f));
        // Loads the same cover at several other sizes ahead of time, so screens that show it at
        // those sizes can use the loaded copies.
        ImageLoadView.preloadImg(this, coverUrl, resolutionUtil.px2dp2pxWidthNew(105f), resolutionUtil.px2dp2pxWidthNew(105f));
        ImageLoadView.preloadImg(this, coverUrl, resolution.px2dp2pxWidth(432f), resolution.px2dp2pxWidth(432f));
        ImageLoadView.preloadImg(this, coverUrl, resolution.px2dp2pxWidth(100f), resolution.px2dp2pxWidth(100f));
        ImageLoadView.preloadImg(this, coverUrl, resolution.px2dp2pxWidthNew(56f), resolution.px2dp2pxWidthNew(56f));
        ImageLoadView.preloadImg(this, coverUrl, resolution.px2dp2pxWidthNew(48f), resolution.px2dp2pxWidthNew(48f));

        // Title
        tvTitle.setText(song.getAudioTitle());
        // 简介
        tvDescribe.setText(song.getAudioDescp());
        // show限免标签
        String audioTaglib = song.getAudioTaglib();
        // A null tag string hides the label; a non-null one with no match leaves the label's
        // visibility as it was.
        if (audioTaglib != null) {
            if (audioTaglib.contains("4") || audioTaglib.contains("限免")) {
                LabelUtils.showLabel(labelTypeImageView, -1,
                        "限免",
                        resolutionUtil.px2dp2pxWidth(15f),
                        false);
            }
        } else {
            labelTypeImageView.setVisibility(View.GONE);
        }

        // 标签
        if (isNightMode) {
            // Night mode uses the blue default background and a 0.85 overlay alpha; otherwise
            // black and 0.4. A null tag split passes null to the adapter.
            labelAdapter.setData(splitTags(TextUtil.renderString(song.getTags())), true);
            applyBgColor(song, "#4E4FA9");
            leftCover.setAlpha(0.85f);
        } else {
            labelAdapter.setData(splitTags(TextUtil.renderString(song.getTags())), false);
            applyBgColor(song, "#000000");
            leftCover.setAlpha(0.4f);
        }
    }

    /**
     * Horizontal, fixed-size tag strip with a left spacing decoration; built during initView,
     * before any tags arrive.
     */
    private void initLabelList() {
        LinearLayoutManager labelLayoutManager = new LinearLayoutManager(this);
        labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelList.setLayoutManager(labelLayoutManager);
        labelList.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(resolutionUtil.px2dp2pxWidth(28.800001f)));
        labelList.setHasFixedSize(true);

        labelAdapter = new AudioLabelAdapter(this);
        labelList.setAdapter(labelAdapter);
    }

    /**
     * Decided by TextUtil from the song's audio type alone.
     */
    private boolean isNightMode(AudioSongEntity song) {
        return TextUtil.isNightMode(song.getAudioType());
    }

    /**
     * Picks the step before payment from the stored pay mode: "1" pays at once, "2" shows the
     * arithmetic check, "3" shows it only after login, "4" pays only after login, and any other
     * value pays at once.
     */
    private void dispatchPayMode() {
        if (SpUtils.getInstance(ZalneNiaApplication.getInstance()).getPayMode().equals("1")) {
            payForAlbum(); // 去支付
        } else if (SpUtils.getInstance(ZalneNiaApplication.getInstance()).getPayMode().equals("2")) {
            showArithmeticDialog();
        } else if (SpUtils.getInstance(ZalneNiaApplication.getInstance()).getPayMode().equals("3")) {
            if (isLogin()) {
                showArithmeticDialog();
            } else {
                requireLogin(null);
            }
        } else if (SpUtils.getInstance(ZalneNiaApplication.getInstance()).getPayMode().equals("4")) {
            if (isLogin()) {
                payForAlbum(); // 去支付
            } else {
                requireLogin(null);
            }
        } else {
            payForAlbum(); // 去支付
        }
    }

    /**
     * Reports the chosen songs to the server with the current token: song id, audio info id twice,
     * vid and the fixed type 3 per record. The observer only forwards to its superclass, so the
     * outcome does not change this page.
     */
    private void postCacheRecords(List<AudioSongEntity> list) {
        CacheListEntity cache = new CacheListEntity();
        List<CacheRecordEntity> recordList = new ArrayList<>();
        for (AudioSongEntity song : list) {
            recordList.add(new CacheRecordEntity(song.getId(),
                    song.getAudioInfoId(),
                    song.getAudioInfoId(),
                    song.getAudioVid(),
                    3));
        }
        cache.list = recordList;
        // token was refreshed by downloadAll before the popup opened, so the same login is used
        // here.
        RetrofitManager.getInstance().postCacheList(token, cache, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    /**
     * Installs a login-sync callback and then starts login: after login the collect state is
     * queried again and the VIP layout rechecked, after a VIP purchase only the layout.
     */
    private void requireLogin(AudioSongEntity song) {
        syncInfoUtils.setSyncCallback(new LoginSyncUtils.LoginSyncSimpleCallback() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                queryCollectState();
                refreshLayoutMode();
            }

            @Override
            public void vipSuccess() {
                refreshLayoutMode();
            }
        });
        loginAction("5");
    }

    /**
     * The song's color, or the given default when renderColors falls back, is parsed for the
     * overlay background.
     */
    private void applyBgColor(AudioSongEntity entity, String defaultColor) {
        String bgColor = TextUtil.renderColors(entity.getBgColor(), defaultColor);
        saveLocalLog("---bgColor: " + bgColor);
        // Color.parseColor throws IllegalArgumentException on a malformed string; the catch then
        // keeps the previous background.
        try {
            leftCover.setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    /**
     * Kept as the single entry point that queries and replies use to redraw the collect button.
     */
    private void refreshCollectStatus() {
        updateCollectButton();
    }

    /**
     * The first time, a one-off dialog replaces the toast and the guide flag is cleared, so later
     * downloads only get the toast.
     */
    private void showCacheTips() {
        // 缓存toast提示
        if (GuidePrefs.getInstance(application).isShowCacheDialog()) {
            GuidePrefs.getInstance(application).setShowCacheDialog(false);
            CollectTipFrameDialog dialog = CollectTipFrameDialog.getInstance(this,
                    2, new CollectTipFrameDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
            dialog.show(getFragmentManager(), "CollectTipFrameDialog");

        } else {
            ToastUtil.showShortToast(application, "已添加至正在下载");
        }

        // 网络提示
        if (checkNetworkLimit() && NetworkUtil.isMobileNetwork(application)
                && !ZalneNiaApplication.getInstance().mobileTipShown) {
            // mobileTipShown is set right after the toast, so while it stays set this mobile-data
            // warning does not repeat.
            saveLocalLog(getString(R.string.cache_network_tip_mobile_down));
            ToastUtil.showLongToast(application, getString(R.string.cache_network_tip_mobile_down));
            ZalneNiaApplication.getInstance().mobileTipShown = true;
        }
    }

    /**
     * Same first-time pattern as the download tip: a dialog once, then toasts that name either the
     * album or the song list.
     */
    private void showCollectTips(boolean isCollectSeason) {
        LogUtil.LogI(TAG, "isCollectSeason: " + isCollectSeason);
        // 首次收藏提示
        if (GuidePrefs.getInstance(application).isShowCollectDialog()) {
            GuidePrefs.getInstance(application).setShowCollectDialog(false);
            CollectTipFrameDialog dialog = CollectTipFrameDialog.getInstance(
                    this,
                    1,
                    new CollectTipFrameDialog
                            .OnDialogListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
            dialog.show(getFragmentManager(), "CollectTipFrameDialog");
        } else {
            ToastUtil.showShortToast(application,
                    isCollectSeason ? "已收藏专辑" : "已添加至“我喜欢的”");
        }
    }

    /**
     * Renders a loaded list: shows the bottom bars, fills the header from the first song, sets the
     * download flag, marks the song now playing, hands the list to the adapter and queries collect
     * state. A null or empty list returns at once and the bars stay hidden.
     */
    private void bindSongs(List<AudioSongEntity> tSongs) {
        if (tSongs == null || tSongs.isEmpty()) {
            return;
        }

        setBottomVisible(true); // 显示播放/收藏按钮

        // 专辑信息渲染,第一个设为默认首页
        renderSongInfo(tSongs.get(0));

        // 是否可以下载
        updateDownloadFlag();

        // Stays -1 unless the playing song is in this list; e.g. a match at index 5 scrolls the
        // list there, while indexes 0 to 2 are close enough to the top to need no scroll.
        int playingSelectPos = -1;
        // A song only counts as current while the player reports playing; a paused song is left
        // unmarked here.
        AudioSongEntity currentPlaySong = playerHelper.getCurrentSong();
        // 正在播放的歌曲如果在列表中，需要更新UI选中状态
        if (currentPlaySong != null && isPlaying()) {
            for (int i = 0; i < tSongs.size(); i++) {
                if (currentPlaySong.getId() == tSongs.get(i).getId()) {
                    tSongs.get(i).setSelect(true);
                    playingSelectPos = i;
                    break;
                }
            }
        }
        // The adapter gets the same list object that songs holds, so later flag changes on songs
        // show after a notify call.
        songsAdapter.setData(tSongs, newType);
        // 滚动到当前选中的歌曲位置
        if (playingSelectPos > 2) {
            // Jumps the list so the playing song is on screen when the page opens.
            songsList.scrollToPosition(playingSelectPos);
        }
        // 设置剧集数
        audioNumText.setText(String.format("（共%d首）", tSongs.size()));
        // 获取收藏状态
        queryCollectState();
    }

    /**
     * Skipped while the player page is open; confirm goes to payment and the login action goes
     * through requireLogin.
     */
    private void showPlayChargeDialog(AudioSongEntity song) {
        if (playStarted) {
            return;
        }

        PlayChargeFrameDialog dialog = PlayChargeFrameDialog.getInstance(this,
                1, new PlayChargeFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm(int position) {
                        payForAlbum();
                    }

                    @Override
                    public void onLogin() {
                        requireLogin(song);
                    }
                });
        dialog.show(getFragmentManager(), "vipLoginDialog");
    }

    /**
     * Needs network; shares the given song to WeChat through ShareHelper, and shareType only picks
     * which log line is written.
     */
    private void shareSong(AudioSongEntity song, int shareType) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (shareType == 1) {
            saveLocalLog("---share---audio----");
            new ShareHelper().shareAudio(this, SHARE_MEDIA.WEIXIN, song, "U20");
        } else {
            saveLocalLog("---share---album----");
            new ShareHelper().shareAudio(this, SHARE_MEDIA.WEIXIN, song, "U20");
        }
    }

    /**
     * Dialog type 2 offers payment; like the charge dialog it is suppressed while the player page
     * is open.
     */
    private void showVipExpiredDialog() {
        if (playStarted) {
            return;
        }
        PlayChargeFrameDialog dialog = PlayChargeFrameDialog.getInstance(this,
                2, new PlayChargeFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm(int position) {
                        payForAlbum();
                    }

                    @Override
                    public void onLogin() {
                    }
                });

        dialog.show(getFragmentManager(), "vipExpiredDialog");
    }

    /**
     * Starts the service, as a foreground service on API 26 and later, then binds it so
     * onServiceConnected can register this activity as listener. serviceBound takes bindService's
     * result; if an exception is thrown first it keeps its previous value.
     */
    private void startMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        intent.putExtra("fromList", true);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                saveLocalLog("---startForegroundService---");
                startForegroundService(intent); // 适配oreo以上
            } else {
                saveLocalLog("---startService---");
                startService(intent);
            }

            // The fromList extra rides on the same intent used for both the start and the bind.
            serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --------------------------- Service连接相关 -----------------------

    private ServiceConnection serviceConnection = new ServiceConnection() {
        // Casts the binder to the service's local binder, which holds only while the service runs
        // in this process.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            saveLocalLog("---onServiceConnected---");
            MusicService.LocalBinder binder = (MusicService.LocalBinder) service;
            musicService = binder.getService();
            // musicService is non-null only after this point.
            musicService.setOnPlayerListStateListener(AudioDetailV2Activity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; musicService keeps its reference and its listener registration.
            saveLocalLog("---onServiceDisconnected---");
        }
    };

    /**
     * Finishes the page when a MessageEvent of type 6 is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.type == 6) {
            saveLocalLog("finish");
            finish();
        }
    }

    /**
     * Clears the list's selected marks when the float window view posts operation 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatCloseEvent(EventPlayMessage message) {
        if (message.getView().equals(AudioFloatWindowView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                // 清除选中状态
                clearSelection();
            }
        }
    }

    /**
     * On back, detaches from the service before finishing so it no longer calls into this
     * activity; the key is still passed on to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (musicService != null) {
                musicService.setOnPlayerListStateListener(null);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Acts only while isCanReceive is true and clears it at once, so repeated login posts reach
     * the sync helper a single time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    // ----------------------------------------------------------------- 视图工具方法

    private void clearSelection() {
        // Unselects every song and redraws the whole list; an unloaded list is left alone.
        if (songs == null) {
            return;
        }
        for (AudioSongEntity song : songs) {
            song.setSelect(false);
        }
        songsAdapter.notifyDataSetChanged();
    }

    /**
     * The order key is "TR1-" plus the album id, e.g. album 42 gives "TR1-42".
     */
    private void payForAlbum() {
        toPay(this, "TR1-" + audioId, "");
    }

    /**
     * Also rerun by refreshData. Binds the music service first if something is playing, so player
     * events can redraw the list.
     */
    private void initData() {
        if (isPlaying()) {
            startMusicService();
        }
        // Offline, the page stops here with the error view and creates neither adapter nor
        // presenters.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        // 移除无数据和网络异常视图
        removeNotDataView();
        removeNetErrorView();
        songsList.setVisibility(View.VISIBLE);

        // The VIP flag in force when the adapter is built; refreshLayoutMode later compares it
        // with the live flag.
        showVipTag = !(VipManager.getInstance().isVip());
        songsAdapter = new AudioDetailNewAdapter(this, showVipTag);
        songsList.setAdapter(songsAdapter);
        songsAdapter.setListener(songItemListener);

        // 初始化p层
        audioPresenter = new CachePresenter(this, this);
        // The song-list reply arrives in getSongListCallBack, or onSongListError on failure.
        audioPresenter.getSongList(String.valueOf(audioId));
        collectPresenter = new CollectPresenter(this, this);

        // 初始化下载队列
        downloadManager = DownloadQueue.getInstance();
        // Registered so the activity receives download events; onDestroy removes it again.
        downloadManager.addListener(this);

        // 初始化播放助手
        playerHelper = PlayerHelper.getInstance(application);
    }

    /**
     * Adds the loading overlay to the content view, then scales the page's sizes, margins and text
     * from design pixel values through the resolution helper. The bottom bars are hidden until a
     * list arrives.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // 以下是适配
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(86.4f);
        backParams.height = resolution.px2dp2pxHeight(86.4f);
        backParams.leftMargin = resolutionUtil.px2dp2pxWidth(90f);
        backParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);

        RelativeLayout.LayoutParams blurParams = (RelativeLayout.LayoutParams) ivBlurBg.getLayoutParams();
        // The blur background takes 9/20 of the screen width and the full height; e.g. a
        // 1920-pixel wide screen gives 864 pixels.
        blurParams.width = resolutionUtil.getWidth() * 9 / 20;
        blurParams.height = resolutionUtil.getHeight();
        blurWidth = blurParams.width;
        blurHeight = blurParams.height;

        // The card, its container and the cover image all share this one square size.
        coverSize = resolutionUtil.px2dp2pxWidth(236.16f);
        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardContainer.getLayoutParams();
        cardParams.width = coverSize;
        cardParams.height = coverSize;
        // topOffset must be set before initView runs, which onCreate does.
        cardParams.topMargin = topOffset + resolutionUtil.px2dp2pxHeight(129.6f);

        FrameLayout.LayoutParams relateParams = (FrameLayout.LayoutParams) relativeContainer.getLayoutParams();
        relateParams.width = coverSize;
        relateParams.height = coverSize;

        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
        coverParams.width = coverSize;
        coverParams.height = coverSize;

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelList.getLayoutParams();
        labelParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        // Runs here, after resolutionUtil is set, because the tag spacing decoration reads it.
        initLabelList();

        RelativeLayout.LayoutParams describeParams = (RelativeLayout.LayoutParams) tvDescribe.getLayoutParams();
        describeParams.width = resolutionUtil.px2dp2pxWidth(720f);
        describeParams.height = resolutionUtil.px2dp2pxHeight(210.24f);
        describeParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        tvDescribe.setPadding(0, resolutionUtil.px2dp2pxHeight(10f), 0, 0);
        tvDescribe.setLineSpacing(resolutionUtil.px2dp2pxHeight(22f), 1.0f);
        tvDescribe.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());

        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) lineaBottomContainer.getLayoutParams();
        bottomParams.bottomMargin = resolutionUtil.px2dp2pxHeight(112.32001f);

        collection.setImg(R.drawable.icon_audio_not_collection_big);
        collection.setText(getString(R.string.collection_album));
        LinearLayout.LayoutParams collectionParams = (LinearLayout.LayoutParams) share.getLayoutParams();
        collectionParams.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);

        share.setImg(R.drawable.icon_audio_share_big);
        share.setText(getString(R.string.share_album));

        RelativeLayout.LayoutParams singleParams = (RelativeLayout.LayoutParams) underLine.getLayoutParams();
        singleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(164.16f);

        RelativeLayout.LayoutParams singleContainerParams = (RelativeLayout.LayoutParams) lineaBottomContainerSingle.getLayoutParams();
        singleContainerParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams singleImgParams = (LinearLayout.LayoutParams) ivSingleCollect.getLayoutParams();
        singleImgParams.width = resolutionUtil.px2dp2pxWidth(54.72f);
        singleImgParams.height = resolutionUtil.px2dp2pxWidth(54.72f);
        ivSingleCollect.setImageResource(R.drawable.icon_audio_not_collection_big);

        LinearLayout.LayoutParams singleTextParams = (LinearLayout.LayoutParams) tvSingleCollect.getLayoutParams();
        singleTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        tvSingleCollect.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvSingleCollect.setText(getString(R.string.collection_album));

        LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) audioPlayView.getLayoutParams();
        playParams.height = resolutionUtil.px2dp2pxHeight(218.88f);
        RelativeLayout.LayoutParams allViewParams = (RelativeLayout.LayoutParams) audioPlayAllView.getLayoutParams();
        allViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams allParams = (LinearLayout.LayoutParams) audioPlayAllBtn.getLayoutParams();
        allParams.width = resolutionUtil.px2dp2pxWidth(63.36f);
        allParams.height = resolutionUtil.px2dp2pxWidth(63.36f);

        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) audioPlayAllText.getLayoutParams();
        textParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        audioPlayAllText.setTextSize(resolutionUtil.px2sp2px(40.32f));

        audioNumText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams downloadParams = (RelativeLayout.LayoutParams) audioLineaDownLoad.getLayoutParams();
        downloadParams.rightMargin = resolutionUtil.px2dp2pxWidth(129.6f);

        LinearLayout.LayoutParams downImgParams = (LinearLayout.LayoutParams) audioIvDownLoadFlag.getLayoutParams();
        downImgParams.width = resolutionUtil.px2dp2pxWidth(40.32f);
        downImgParams.height = resolutionUtil.px2dp2pxWidth(40.32f);

        LinearLayout.LayoutParams downTextParams = (LinearLayout.LayoutParams) audioTvDownLoadHint.getLayoutParams();
        downTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        audioTvDownLoadHint.setTextSize(resolutionUtil.px2sp2px(40.32f));

        songsList.setLayoutManager(new LinearLayoutManager(this));
        songsList.setHasFixedSize(true);

        // 数据加载前隐藏底部按钮
        setBottomVisible(false);
    }

    // 算数题校验通过后跳转支付
    private void showArithmeticDialog() {
        // The dialog is kept in the field so the unlock callback can dismiss it after starting
        // payment.
        arithmeticDialog = ArithmeticCheckFrameDialog.getInstance(this, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                payForAlbum(); // 跳转支付
                arithmeticDialog.dismiss();
            }
        });
        arithmeticDialog.show(getFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    /*
     * 更新收藏按钮
     */
    private void updateCollectButton() {
        // Draws isCollected into whichever bar shareSwitch selects, both the icon and the text.
        if (shareSwitch == 1) {
            collection.setImg(isCollected ? R.drawable.icon_audio_collected_big : R.drawable.icon_audio_not_collection_big);
            collection.setText(isCollected ? "已收藏" : "收藏专辑");
        } else {
            ivSingleCollect.setImageResource(isCollected ? R.drawable.icon_audio_collected_big : R.drawable.icon_audio_not_collection_big);
            tvSingleCollect.setText(isCollected ? "已收藏" : "收藏专辑");
        }
    }

    /**
     * showVipTag holds the opposite of the VIP flag as last applied, so an unchanged state makes
     * the two differ and returns early. E.g. a non-VIP user, with showVipTag true, who becomes VIP
     * gives isVip true equal to showVipTag, so the tag flips to false and the adapter switches
     * mode.
     */
    private void refreshLayoutMode() {
        boolean isVip = VipManager.getInstance().isVip();
        // 动态判断是否是vip
        // 会员状态没有发生变化则不刷新数据
        if (showVipTag != isVip) {
            return;
        }
        showVipTag = !(VipManager.getInstance().isVip());
        if (songsAdapter != null) {
            songsAdapter.setCollectMode(showVipTag);
        }
    }

    /*
     * 更新当前播放状态
     */
    private void updatePlayState() {
        // Marks only the song whose id matches the player's current song, and only while playing;
        // a null current song clears every mark. Called on each player event and when the player
        // page returns.
        if (songs == null) {
            return;
        }
        AudioSongEntity currentPlaySong = playerHelper.getCurrentSong();
        // 正在播放的歌曲如果在列表中，需要更新UI选中状态
        if (currentPlaySong != null) {
            saveLocalLog("---updatePlayState---11---");
            //判断当前播放的歌曲是否属于当前页面dataList里的数据
            saveLocalLog("---updatePlayState---currentPlayEpisode.getId()---");
            saveLocalLog("---updatePlayState---isPlaying(): " + isPlaying());
            for (AudioSongEntity song : songs) {
                if (song.getId() == currentPlaySong.getId() && isPlaying()) {
                    song.setSelect(true);
                } else {
                    song.setSelect(false);
                }
            }
        } else {
            saveLocalLog("---updatePlayState---22---");
            for (AudioSongEntity song : songs) {
                song.setSelect(false);
            }
        }
        songsAdapter.notifyDataSetChanged();
    }

    /**
     * Dims the window to a quarter opacity while the download popup shows;
     * setPublicBackgroundNormal restores it when the popup is dismissed.
     */
    private void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.25f;
        getWindow().setAttributes(lp);
    }

    private void setPublicBackgroundNormal() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
    // ---------------------------------------------------------------- load data

    // 2. P层给V层的回调接口方法
    @Override
    public void getSongListCallBack(List<AudioSongEntity> list) {
        // Stored before bindSongs because the collect query inside it builds its id string from
        // songs.
        this.songs = list;
        bindSongs(list);
    }

    // 3.收藏/取消收藏
    @Override
    public void addCollectionCallBack(MsgInfo msgInfo) {
        // isHandleSeason, set when the request was sent, decides whether this reply changes one
        // song or the album.
        onCollectResult(true);
    }

    /**
     * Deleting the album by id reports an album-level change because collectAlbum set
     * isHandleSeason before sending.
     */
    @Override
    public void delCollectionByIdCallBack(MsgInfo msgInfo) {
        onCollectResult(false);
    }

    @Override
    public void delCollectionCallBack(MsgInfo msgInfo) {
        onCollectResult(false);
    }

    // -------------------------------------------------------------- abstract 基类BaseActivity的方法
    // 1.显示Loading页面
    @Override
    public void showLoading() {
        // loadingView is created in initView, so the presenters must not show loading before it.
        loadingView.start();
    }

    // 2.隐藏Loading页面
    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    // 3.页面刷新
    @Override
    protected void refreshData() {
        // Reruns the whole data setup, including a new adapter, new presenters and a new song-list
        // request.
        initData();
    }

    // --------------------------------------------------------------------------------------- others

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views are bound and routed fields injected before use, topOffset and
        // resolutionUtil are set before initView reads them, and initView configures the list
        // before initData attaches the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_audio_detail_v2);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Fills audioId and the other routed fields before initData requests the list with them.
        ARouter.getInstance().inject(this);

        // e.g. a screen 1200 pixels high whose converted design height is 1080 gives an offset of
        // 60.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        shareSwitch = SpUtils.getInstance(application).getAudioShareSwitch(); // 获取分享音频版本缓存开关
        saveLocalLog("---audioShareSwitchTag: " + shareSwitch);

        // 申请通知权限
        requestPostNotificationsPermission();

        initView();

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioPresenter != null) {
            audioPresenter.detachView();
        }
        if (collectPresenter != null) {
            collectPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        // Unbinds whenever a bind was requested, even if it never connected.
        if (serviceBound) {
            // Cleared so a second destroy path does not unbind the same connection again.
            unbindService(serviceConnection);
            serviceBound = false;
        }
        if (downloadManager != null) {
            downloadManager.removeListener(this);
        }
    }

    /**
     * Closes any item popup still open in the list when the page leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (songsAdapter != null) {
            songsAdapter.clearPop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 会员状态变化时刷新列表
        refreshLayoutMode();
    }

    /**
     * Every result goes to the share SDK first; only the player page's result refreshes this page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // that is for share callback
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // On return from the player, playStarted is cleared, the playing mark redrawn, and collect
        // state queried again when a list is loaded.
        if (requestCode == REQUEST_PLAYER) {
            playStarted = false;
            updatePlayState();
            if (songs != null && !songs.isEmpty()) {
                queryCollectState();
            }
        }
    }

    /**
     * Finishes only after the click animation ends, detaching from the service first as the back
     * key does.
     */
    public void back() {
        ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                if (musicService != null) {
                    musicService.setOnPlayerListStateListener(null);
                }
                finishPage();
            }
        });
    }

    /**
     * True for a downloaded song or whenever a network is up; otherwise a toast is shown and false
     * returned. A null song skips the download check.
     */
    public boolean canPlay(AudioSongEntity song) {
        // 已下载的歌曲可直接播放
        if (song != null && DownloadManager.getInstance().isDownloaded(song.getId())) {
            LogUtil.LogI(TAG, "本地数据");
            return true;
        }
        if (NetworkUtil.isNetworkAvailable(this)) {
            LogUtil.LogI(TAG, "有网络");
            return true;
        }
        LogUtil.LogI(TAG, "无网络");
        ToastUtil.showLongToast(this, getString(R.string.net_error_toast_tip_text));
        return false;
    }

    /**
     * Gates in order: network, login, download permission equal to 1, a loaded list, and at least
     * one song with isDownload 1; only those songs reach the popup.
     */
    public void downloadAll() {
        // 检查网络状态
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // 检查登录状态
        token = getToken();
        // token is kept in the field, and postCacheRecords later sends it with the cache records.
        if (TextUtils.isEmpty(token)) {
            requireLogin(null);
            return;
        }
        // 版权限制直接返回
        if (VipManager.getInstance().getDownloadPermission() != 1) {
            ToastUtil.showShortToast(application, "由于版权限制暂不支持下载");
            return;
        }
        // 列表为空返回
        if (songs == null || songs.isEmpty()) {
            return;
        }

        List<AudioSongEntity> downList = new ArrayList<>();
        for (AudioSongEntity song : songs) {
            if (song.getIsDownload() == 1) {
                downList.add(song);
            }
        }
        // 如果可下载文件个数为空
        if (downList.size() == 0) {
            saveLocalLog("---可下载文件个数为空-----");
            ToastUtil.showShortToast(application, "由于版权限制暂不支持下载");
            return;
        }
        // 展示下载列表
        if (cachePopupWindow == null) {
            // Created once and reused, with the download listener attached only here.
            cachePopupWindow = new AudioCachePopupWindow(this);
            cachePopupWindow.setIPopuWindowListener(downloadListener);
        }

        // Set again on every call; it restores the window alpha lowered just below when the popup
        // closes.
        cachePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });

        cachePopupWindow.setData(downList);
        setPublicBackgroundAlpha();
        cachePopupWindow.show(rootLayout);
    }

    /**
     * Sets play mode 2 and plays from index 0; the list scrolls to the top even when no songs are
     * loaded.
     */
    public void playAll() {
        if (songs != null && !songs.isEmpty()) {
            PlayListenPrefs.getInstance(this).setAudioPlayMode(2);
            playSong(0);
        }
        songsList.scrollToPosition(0);
    }

    /**
     * Offline, only downloaded songs open the player, without a result request and without
     * changing the player's list; online, canPlay is checked, the helper gets the list and current
     * song, playStarted is set, and the player opens for a result.
     */
    public void playSong(int position) {
        AudioSongEntity song = songs.get(position);
        if (!NetworkUtil.isNetworkAvailable(application)) {
            // 无网络时只能播放已下载的歌曲
            if (DownloadManager.getInstance().isDownloaded(song.getId())) {
                // When opened from the player, the position is posted on EventBus before the
                // player route is built.
                if (isFromPlayer) {
                    EventBus.getDefault().post(new EventPlayMessage("MusicPlayerActivity", position));
                }
                ARouter.getInstance().build("/activity/music/music_player").withInt("audioId", audioId)
                        .withInt("id", song.getId()).withBoolean("isFromDetail", true).withInt("viewSource", 4)
                        .navigation();
            } else {
                updatePlayState();
                ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            }
            return;
        }
        if (!canPlay(song)) {
            updatePlayState();
            return;
        }
        // The source string is pageCode, a hyphen and sourceCode, e.g. pageCode "home" gives
        // "home-T10".
        playerHelper.setPlayList(songs, pageCode + "-" + sourceCode);
        playerHelper.setCurrentSong(song);
        // Set before navigation so the charge and audition dialogs stay hidden while the player
        // page is open.
        playStarted = true;
        if (isFromPlayer) {
            EventBus.getDefault().post(new EventPlayMessage("MusicPlayerActivity", position));
        }
        ARouter.getInstance().build("/activity/music/music_player").withInt("audioId", audioId).withInt("id", song.getId())
                .withBoolean("isFromDetail", true).withString("pageCode", pageCode + "-" + sourceCode)
                .navigation(this, REQUEST_PLAYER);
    }

    /**
     * Both collect views run collectAlbum; share uses the first song as the album's share subject.
     */
    @OnClick({R.id.back_btn, R.id.shareBottom, R.id.collectionBottom,
            R.id.linea_bottom_container_single,
            R.id.audio_play_all_view, R.id.audio_play_downLoad_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                back();
                break;
            case R.id.audio_play_all_view:
                playAll();
                break;
            case R.id.audio_play_downLoad_view:
                downloadAll();
                break;
            case R.id.shareBottom: // 音频分享
            {
                // Share needs a loaded list, since it reads the first song.
                if (songs != null && songs.size() > 0) {
                    UmengEventUtil.onEvent(application, "U20_shareaudio");
                    shareSong(songs.get(0), 0);
                }
                break;
            }
            case R.id.linea_bottom_container_single:
                collectAlbum();
                break;
            case R.id.collectionBottom: // 收藏专辑
                collectAlbum();
                break;
        }
    }

    /**
     * Adapter callbacks pass list positions; share checks the index against the list size before
     * reading it.
     */
    private AudioDetailNewAdapter.SongActionListener songItemListener = new AudioDetailNewAdapter.SongActionListener() {
        @Override
        public void onItemSelected(final int position) {
            playSong(position);
        }

        @Override
        public void onShare(int index) {
            //check the song list
            if (songs != null && songs.size() > index) {
                UmengEventUtil.onEvent(application, "U20_sharesong");
                shareSong(songs.get(index), 1);
            }
        }

        @Override
        public void onCollect(int position) {
            // 收藏-取消收藏
            toggleSongCollect(position);
        }
    };

    /**
     * Shows the kick-out tip and installs a callback that restarts playback after the next login,
     * when the service is connected.
     */
    @Override
    public void onKickOut() {
        showLoginTip(getString(R.string.kick_out_text));
        // 被踢下线，登录成功后通知播放服务
        syncInfoUtils.setSyncCallback(new LoginSyncUtils.LoginCallback() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                // Restarts playback once the kicked-out user logs in again, if the service is
                // connected.
                if (musicService != null) {
                    musicService.restartPlay();
                }
            }
        });

    }

    // callBack -------------------------------------------------------------------- playActionCallback
    @Override
    public void pause() {
        // 转发MusicService事件
        updatePlayState();
    }

    /**
     * Each player event redraws the selection through updatePlayState.
     */
    @Override
    public void start() {
        updatePlayState();
    }

    @Override
    public void next() {
        saveLocalLog("---接收MusicService---next()---");
        // 转发MusicService事件
        updatePlayState();
    }

    @Override
    public void previous() {
        // 转发MusicService事件
        updatePlayState();
    }

    @Override
    public void getAudioSeasonListCallBack(HttpListResult<AudioSeasonEntity> httpListResult) {

    }

    @Override
    public void getAgeListCallBack(List<AgeEntity> mAgeEntity) {

    }

    @Override
    public void getMoreAudioSeasonListCallBack(HttpListResult<AudioSeasonEntity> httpListResult) {

    }

    @Override
    public void getClassScreenCallBack(List<ClassScreenEntity> screenList) {

    }

    // -------------------------get Audio collects

    @Override
    public void getAudioCollectListCallBack(HttpListResult<AudioCollectEntity> httpListResult) {

    }

    // 专辑收藏状态
    @Override
    public void getAlbumCollectStateCallBack(AudioCollectResult audioCollectResult) {
        // isCollection 1 means collected and any other value uncollected; a null result keeps the
        // false set in queryCollectState without redrawing the buttons.
        if (audioCollectResult != null) {
            isCollected = audioCollectResult.isCollection == 1;
            refreshCollectStatus();
        }
    }

    // 4. 获取当前专辑列表收藏状态
    @Override
    public void getSongsCollectStateCallBack(AudioCollectResult audioCollectResult) {
        // With isCollection 2 and a non-empty list, each song is collected only if its id appears
        // as a contentId; otherwise every song gets isCollection equal to 1. E.g. songs 11, 12, 13
        // with results for 12 give false, true, false.
        if (audioCollectResult == null) {
            return;
        }
        int isCollection = audioCollectResult.isCollection;
        List<CollectResult> collect = audioCollectResult.collections;
        // 数组匹配模式
        if (isCollection == 2 && collect != null && !collect.isEmpty()) {
            for (AudioSongEntity song : songs) {
                boolean isSetCollect = false;

                for (CollectResult item : collect) {
                    if (item.contentId == song.getId()) {
                        isSetCollect = true;
                        break;
                    }
                }

                song.setCollect(isSetCollect);
            }
        } else {
            for (AudioSongEntity song : songs) {
                song.setCollect(isCollection == 1);
            }
        }
        // Redraws every row, since any song's flag may have changed.
        songsAdapter.notifyItemRangeChanged(0, songs.size());
    }

    @Override
    public void getCollectSongsCallBack(List<AudioCollectEntity.AudioSongVOSBean> audioCollectList) {

    }

    @Override
    public void getCollectStateCallBack(CollectResult collectResult) {

    }

    @Override
    public void onRequestError(int viewSource, String msg) {

    }

    /**
     * Matches the reply id against the waiting entities' download ids; the first match is removed,
     * given its Base64-decoded play URL and enqueued. A null reply or one with no match does
     * nothing, and nothing runs once the activity is destroyed.
     */
    @Override
    public void getPlayAuthCallBack(PlayAuthEntity info) {
        if (isDestroyed()) {
            return;
        }
        if (info != null) {
            GreenDownloadMusicEntity need = null;
            // Compared as text because download ids are stored as strings, e.g. id 57 matches
            // "57".
            String id = String.valueOf(info.getId());
            for (GreenDownloadMusicEntity music : downloadEntities) {
                if (TextUtils.equals(music.getDownloadId(), id)) {
                    need = music;
                    break;
                }
            }
            // Removing the match keeps a later reply for the same id from enqueuing it twice.
            if (need != null) {
                downloadEntities.remove(need);
                need.setUrl(Base64Utils.decodeStr(info.getPlayUrl()));
                downloadManager.enqueue(need);
            }
        }
    }

    @Override
    public void onResultCode(int result) {

    }

    /**
     * Download events are only logged here; the page keeps no per-song download state.
     */
    @Override
    public void onDownloadPause(DownloadTask task) {
        LogUtil.LogI(TAG, "onPause.......");
    }

    // --------------------------------------------------
    @Override
    public void onVipExpired() {
        showVipExpiredDialog();
    }

    /**
     * Skipped while the player page is open; otherwise the play config's trysee flag is set and
     * the audition-end dialog shown, whose action goes through dispatchPayMode.
     */
    @Override
    public void onAuditionEnd() {
        if (playStarted) {
            return;
        }
        ZalneNiaApplication.getInstance().getPlayConfig().setShowTryseeDialog(true);
        MusicAuditionEndDialog dialog = MusicAuditionEndDialog.getInstance(this, false, new MusicAuditionEndDialog.PlayTryseeEndListener() {
            @Override
            public void onSetClickSuccess() {
                dispatchPayMode();
            }
        });
        dialog.show(getFragmentManager(), "showAuditionEndDialog");
    }

    // --------------------------------------------------

    @Override
    public void onDownloadStart(DownloadTask task) {
        LogUtil.LogI(TAG, "onStart.......");
    }

    @Override
    public void onDownloadCompleted(DownloadTask task) {
        LogUtil.LogI(TAG, "onCompleted.......");
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
    }

    @Override
    public void onDownloadCancel(DownloadTask task) {
        LogUtil.LogI(TAG, "onCancel.......");
    }

    @Override
    public void onDownloadError(DownloadTask task, int errorCode) {
        LogUtil.LogI(TAG, "onError, errorCode==" + errorCode);
    }

    @Override
    public void onDownloadPrepare(DownloadTask task) {
        LogUtil.LogI(TAG, "onPrepare.......");
    }

    // -----------------------------------------------------

    @Override
    public void onBatchAddCollectFail(int viewSource) {

    }

    @Override
    public void onDelCollectFail(int viewSource) {

    }

    @Override
    public void onBatchDelCollectFail(int viewSource) {

    }

    @Override
    public void onAddCollectFail(int viewSource) {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void batchDelCollectionCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onRequestFail() {

    }

    @Override
    public void onCollectCountResult(int result, int viewSource) {

    }

    @Override
    public void getCollectEpisodeListCallBack(HttpListResult<CollectEntity.VideoDmVOSBean> albums) {

    }

    @Override
    public void getCollectListCallBack(HttpListResult<CollectEntity> httpListResult) {

    }

    @Override
    public void onPageInfo(int currentPage, int totalPage, int totalCount, int viewSource) {

    }

    /**
     * The album batch add reply; isHandleSeason set by collectAlbum makes it update isCollected.
     */
    @Override
    public void batchAddCollectionCallBack(MsgInfo msgInfo) {
        onCollectResult(true);
    }

    /**
     * A failed list request shows the no-data view; the bottom bars stay hidden because bindSongs
     * never ran.
     */
    @Override
    public void onSongListError(Throwable e) {
        showNotDataView();
    }

    /**
     * Routes through the same charge dialog, so it too is suppressed while the player page is
     * open.
     */
    @Override
    public void onPayRequired(AudioSongEntity item) {
        showPlayChargeDialog(item);
    }

    /**
     * Returns false, so play requests are never intercepted from this page.
     */
    @Override
    public boolean interceptPlay(AudioSongEntity item) {
        return false;
    }

    @Override
    public void onTimingFinish() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
