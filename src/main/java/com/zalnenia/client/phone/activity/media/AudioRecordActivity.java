/*
 * Runs a sing-along recording screen for one piece, picked by dmId, in two modes: sentence by
 * sentence, where each subtitle has its own pager page and take, and whole-song, where one take
 * follows the full video. In onCreate the presenter is asked for the piece's details;
 * onAccompanyExtResult then downloads a zip material pack, unzipMaterial extracts it and finds the
 * accompaniment video, the original video and the .srt subtitles, and onUnzipCompleted builds the
 * pages from those subtitles. PlayerView callbacks drive recording: onPrepare starts the shared
 * recorder, onProgressChanged tracks it and onComplete ends the take. Preview mixes or joins the
 * MP3 takes with AudioProcessor, muxes the result onto the original video and opens the preview
 * route. Download, unzip, mix and mux callbacks post messages to messageHandler, whose
 * handleMessage calls back into the activity, and the static path fields set in onCreate are
 * shared by every step.
 */
package com.zalnenia.client.phone.activity.media;

import Jni.AudioInput;
import Jni.AudioProcessor;
import Jni.CutCallback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.viewanimator.AnimationListener;
import com.hongri.multimedia.audio.AudioRecordManager;
import com.hongri.multimedia.audio.state.AudioRecordStatus;
import com.hongri.multimedia.audio.state.RecordConfig;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioFragmentPagerAdapter;
import com.zalnenia.client.phone.adapter.AudioRecordAdpter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.AudioRecorderDialog;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.client.phone.widget.media.ZalneniaViewPager;
import com.zalnenia.client.phone.widget.media.ViewPager;
import com.zalnenia.client.phone.widget.play.PlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import contract.AudioView;
import presenter.AudioPresenter;

@Route(path = "/activity/audio_record")
public class AudioRecordActivity extends BaseActivity
        implements AudioView, PlayerView.onScreenChangeListener, PlayerView.OnPlayStateListener,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, MediaPlayer.OnCompletionListener {
    private static final String LOG_TAG = AudioRecordActivity.class.getSimpleName();
    /**
     * 解压完成
     */
    public static final int MESSAGE_UNZIP_DONE = 0;
    /**
     * 下载进度
     */
    public static final int MESSAGE_DOWNLOAD_PROGRESS = 1;
    /**
     * 下载失败
     */
    public static final int MESSAGE_DOWNLOAD_FAILED = 2;
    /**
     * 合成进度
     */
    public static final int MESSAGE_PREVIEW_PROGRESS = 3;
    /**
     * 合成完成
     */
    public static final int MESSAGE_PREVIEW_DONE = 4;
    /**
     * 合成失败
     */
    public static final int MESSAGE_PREVIEW_FAILED = 5;
    /**
     * 开始合成
     */
    public static final int MESSAGE_MERGE_START = 6;
    /**
     * 红点提醒隐藏
     */
    public static final int MESSAGE_RED_POINT_HIDE = 7;
    /*所有录音存放跟目录*/
    public static String SING_ROOT_DIR;
    /**
     * These path fields are static and are assigned in onCreate from dmId, so each onCreate
     * reassigns them for every instance. Names ending in _FORMAT hold a %s that takes a 1-based
     * sentence number; for example, SINGLE_MP3_FORMAT with 3 gives SONG_DIR +
     * "/record/single/3.mp3".
     */
    public static String CONTENT_ROOT_DIR;
    /**
     * The downloaded pack is stored here under the last path segment of its URL, and
     * downloadMaterial reuses an existing file of that name.
     */
    public static String ZIP_DIR;
    /*歌曲根目录*/
    public static String SONG_DIR;
    /*录音存放文件夹*/
    public static String RECORD_DIR;
    /*单句学录音存放文件夹*/
    public static String SINGLE_RECORD_DIR;
    /*整首学录音存放文件夹*/
    public static String WHOLE_RECORD_DIR;
    /*原声Mp3文件地址*/
    public static String ORIGIN_MP3_PATH;
    /*原声MP4文件地址*/
    public static String ORIGIN_MP4_PATH;
    /*伴奏起始音*/
    public static String START_MP3_PATH;
    /*伴奏结束*/
    public static String END_MP3_PATH;
    /*单句伴奏 Mp3 Path*/
    public static String ORIGIN_SINGLE_MP3_FORMAT;
    /*单句伴奏 MP4 Path*/
    public static String ORIGIN_SINGLE_MP4_FORMAT;
    /*单句录制临时文件*/
    public static String SINGLE_TEMP_MP3_FORMAT;
    /*单句学录制文件*/
    public static String SINGLE_MP3_FORMAT;
    /**
     * This is the per-sentence original video inside the unzipped pack; sentence 2 gives
     * CONTENT_ROOT_DIR + dmId + "/2.mp4". playOriginalSingle plays it, and so does replaying a
     * sentence whose take is already mixed.
     */
    public static String SINGLE_MP4_FORMAT;
    /*整句学录制文件*/
    public static String WHOLE_MP3_PATH;
    /**
     * mixWholeAudio writes the original MP3 mixed with the whole-song take here, mergeToCompound
     * muxes it onto the video, and a successful mux deletes this file.
     */
    public static String WHOLE_TEMP_MP3_PATH;
    /*合成文件夹*/
    public static String COMPOUND_DIR;
    /*合成文件*/
    public static String COMPOUND_MP3_PATH;
    /**
     * This final muxed video is handed to the preview route as mPath; onDestroy deletes
     * COMPOUND_DIR together with it.
     */
    public static String COMPOUND_MP4_PATH;
    /**
     * 预览合成页面请求码
     */
    private static final int REQUEST_CODE_PREVIEW = 0x01;

    /**
     * previewSingle fills this with MP3 pieces in playback order and mergeMp3 joins them; both of
     * mergeMp3's callbacks empty it again.
     */
    private final List<String> mergeFilePaths = new ArrayList<>();
    //播放器
    @BindView(R.id.play_view)
    PlayerView playView;
    //返回按钮
    @BindView(R.id.back_btn)
    ImageView backBtn;
    //预览按钮
    @BindView(R.id.preview_btn)
    TextView previewBtn;
    //录制时长
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_togo)
    LinearLayout llTogo;
    //歌曲名称
    @BindView(R.id.tv_songname)
    TextView tvSongname;
    //歌词
    @BindView(R.id.album_lrcView)
    VideoLrcView albumLrcView;
    //录制中提示
    @BindView(R.id.tv_recording)
    TextView tvRecording;
    //物料包加载中布局
    @BindView(R.id.rl_upcontent)
    RelativeLayout rlUpcontent;
    //单句学Tab
    @BindView(R.id.tv_single_learning)
    TextView tvSingleLearning;
    //整首学Tab
    @BindView(R.id.tv_series_learning)
    TextView tvSeriesLearning;
    //数字提示
    @BindView(R.id.rl_number)
    RecyclerView rlNumber;
    //红点动画提醒
    @BindView(R.id.red_point)
    View redPoint;
    //录制进度条
    @BindView(R.id.pg_record)
    ProgressBar pgRecord;
    //整首录播放原唱和伴奏
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    //重录布局
    @BindView(R.id.rl_replay)
    RelativeLayout rlReplay;
    //播放原唱,伴唱图片
    @BindView(R.id.iv_isself)
    ImageLoadView ivIsself;
    //播放原唱，伴唱文字
    @BindView(R.id.tv_isself)
    TextView tvIsself;
    //开始录音按钮
    @BindView(R.id.rl_startRop)
    RelativeLayout rlStartRop;
    //单句学布局
    @BindView(R.id.vp_single)
    ZalneniaViewPager vpSingle;
    //倒计时红点
    @BindView(R.id.ll_red_points)
    LinearLayout llRedPoints;
    /**
     * switchLearnMode shows one of these two areas and hides the other by looking the views up by
     * id, while adjustLayout gives both the same size.
     */
    @BindView(R.id.rl_song_text_single)
    View rlSongtextsingle;
    @BindView(R.id.rl_song_text_whole)
    View rlSongtextwhole;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_replay)
    ImageView ivReplay;
    /**
     * These are the three countdown dots; hideRedPoint reads their visibility to hide the dots
     * that follow a hidden one.
     */
    @BindView(R.id.redpointsone)
    View onepoints;
    @BindView(R.id.redpointstwo)
    View twopoints;
    @BindView(R.id.redpointsthree)
    View threepoins;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * 录制配置
     */
    private RecordConfig recordConfig;
    /**
     * 获取音库，服务器分配的id
     */
    @Autowired(name = "dmId")
    int dmId;
    /**
     * 播放模式：1-原声，2-伴唱
     */
    private int vocalMode = 1;
    /**
     * 可预览标志位
     */
    private boolean canPreview = false;
    /**
     * 当前模式，单句学还是整首学,默认单句
     */
    private boolean isSingleMode = true;
    /**
     * 当前位置
     */
    private int currentIndex;
    /**
     * 原唱视频路径
     */
    private String originalVideoPath;
    /**
     * unzipMaterial sets this to the pack's accompaniment .mp4, and startWholeLearning plays it as
     * audio through accompanyPlayer.
     */
    private String ACCOMPANY_VIDEO_PATH;
    /**
     * unzipMaterial sets this to the .srt file it found, and it parses subtitles from that same
     * file at that moment.
     */
    private String SUBTITLE_PATH;
    /**
     * 字幕数组
     */
    private List<SubtitleEntity> subtitles;

    /**
     * 数字提示器
     */
    private AudioRecordAdpter numberAdapter;

    /**
     * 单句学录制中标志位
     */
    private boolean isSingleRecording;
    /**
     * 整首学录制中标志位
     */
    private boolean isWholeRecording;
    /**
     * 录制中闪烁动画
     */
    private AlphaAnimation blinkAnimation;

    /**
     * Set from the server response and passed to the preview route as mName.
     */
    private String songName;
    /**
     * 物料包加载弹窗
     */
    private SingProgressDialog loadingDialog;
    /**
     * 预览合成弹窗
     */
    private SingProgressDialog previewDialog;
    //最后一句字幕的结束时间
    private long lastSubtitleEndTime;

    private AudioManager audioManager;

    /*当前音量和最大音量*/
    private int currentVolume;
    /**
     * Both volumes are read once in onCreate; onKeyDown keeps currentVolume within 0..maxVolume
     * for STREAM_MUSIC.
     */
    private int maxVolume;

    //合成视频的封面地址
    private String coverUrl;
    /**
     * This is the full pack URL; downloadMaterial splits it at the last slash into a base URL and
     * a file name.
     */
    private String materialBagUrl;
    /**
     * This counts the download retries made after failures that still had a network, and
     * onDownloadFailed checks it against 3.
     */
    private int downloadRetryCount;
    // 提示弹窗
    private AudioRecorderDialog recorderDialog;
    /**
     * This records which start is waiting on a permission grant: 1 means whole-song and 2 means
     * single sentence. retryPendingLearning reads it, and it stays 0 until a check runs on API 23
     * or higher.
     */
    private int requestPermissionMode;
    /**
     * In whole mode this player plays the accompaniment track, and in single mode it plays the
     * recorded sentence. Each player starts itself from the prepared listener set in
     * initMediaPlayers, so playAudio only has to call prepareAsync.
     */
    private MediaPlayer accompanyPlayer;
    /**
     * In whole mode this player plays the original vocal beside accompanyPlayer, and the rl_play
     * toggle chooses which of the two is audible by setting their volumes.
     */
    private MediaPlayer originalPlayer;
    /*单句学片段ViewPager*/
    private List<AudioFragmentSingle> singleFragments;
    /*是否整首学模式*/
    private boolean isWholeMode;
    /**
     * adjustLayout uses this to scale its fixed design sizes to the screen.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * 是否暂停
     */
    private boolean isPaused;
    /**
     * 配音及学唱音乐包是否解压完成
     */
    private boolean isUnzipDone;
    /*预览合成是否结束*/
    private boolean isPreviewFinished;
    //播放器准备中
    private boolean isMediaInitializing = false;
    /**
     * 登录用户信息
     */
    private LoginUserInfo loginUserInfo;

    /**
     * This stays -1 until the first page change, so the first onPageSelected has no earlier page
     * to reset and no playback to stop.
     */
    private int lastPageIndex = -1;

    /**
     * 物料包文件名
     */
    private String materialFileName;

    /**
     * The presenter delivers the piece details to onAccompanyExtResult, and onDestroy detaches it.
     */
    private AudioPresenter audioPresenter;
    /**
     * Download, unzip, mix and mux callbacks and the countdown all post messages here; onDestroy
     * clears anything still queued.
     */
    private AudioRecordHandler messageHandler = new AudioRecordHandler(this);

    /**
     * The handler passes the activity to WeakHandler and sends each message code to one activity
     * method. When getWeakReference returns null, no activity method is called.
     */
    private static class AudioRecordHandler extends WeakHandler<AudioRecordActivity> {

        public AudioRecordHandler(AudioRecordActivity ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            final AudioRecordActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MESSAGE_UNZIP_DONE:
                        // Each case but the progress ones first removes any still-queued messages
                        // of its own kind, so a burst of the same message type collapses into this
                        // one.
                        removeMessages(MESSAGE_UNZIP_DONE);
                        activity.onUnzipCompleted();
                        break;
                    case MESSAGE_DOWNLOAD_PROGRESS:
                        // A newer progress message is already queued, so this one is skipped and
                        // only the latest value reaches the dialog.
                        if (hasMessages(MESSAGE_DOWNLOAD_PROGRESS)) {
                            break;
                        }
                        activity.updateDownloadProgress(msg.arg1);
                        // 仅更新进度
                        break;
                    case MESSAGE_DOWNLOAD_FAILED:
                        removeMessages(MESSAGE_DOWNLOAD_FAILED);
                        activity.onDownloadFailed((String) msg.obj);
                        break;
                    case MESSAGE_PREVIEW_PROGRESS:
                        if (hasMessages(MESSAGE_PREVIEW_PROGRESS)) {
                            break;
                        }
                        activity.updatePreviewProgress(msg.arg1);
                        break;
                    case MESSAGE_PREVIEW_DONE:
                        removeMessages(MESSAGE_PREVIEW_DONE);
                        activity.onPreviewGenerated();
                        break;
                    case MESSAGE_PREVIEW_FAILED:
                        removeMessages(MESSAGE_PREVIEW_FAILED);
                        activity.onPreviewFailed();
                        break;
                    case MESSAGE_MERGE_START:
                        removeMessages(MESSAGE_MERGE_START);
                        // The dialog is set to 0 before mux progress arrives, because muxing
                        // reports 5 and above.
                        activity.updatePreviewProgress(0);
                        break;
                    case MESSAGE_RED_POINT_HIDE:
                        // arg1 is the index of the dot to hide, counting down from 2 to 0. Every
                        // dot has its own message, so these messages are not collapsed.
                        activity.hideRedPoint(msg.arg1);
                        break;
                    default:
                        break;

                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * This sets up injection, binding, the layout, the audio route, the pager behaviour, the
     * players and the folder layout, and it starts the details request whose answer begins the
     * pack download.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_audio_record);
        // This subscribes onGetMessage and onLoginEvent, and onDestroy unregisters them.
        EventBus.getDefault().register(this);
        // This call must come before dmId is read below, because it fills dmId from the Intent
        // extra; dmId stays 0 when the extra is absent.
        ARouter.getInstance().inject(this);
        // This binds the @BindView fields, which adjustLayout and the pager listener below use at
        // once.
        ButterKnife.bind(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        audioPresenter = new AudioPresenter(this);
        // The request passes dmId, the string "1", the saved token and the device id, and the
        // answer arrives in onAccompanyExtResult.
        audioPresenter.getAccompanyExt(dmId, String.valueOf(1), TokenPrefs.getInstance(getApplication()).getToken(), DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        /*处理录音相关*/
        saveLocalLog("配音页面onCreate; dmId: " + dmId);
        // This runs before the audio route changes, so the choice between the MIC and
        // VOICE_COMMUNICATION inputs depends on the headset state at this moment.
        initRecordConfig();
        adjustLayout();
        showAudioFloat = false;
        //音频路由设置
        setupAudioRoute();

        // onKeyDown steps up or down from this cached value and does not read the stream volume
        // again.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        try {
            // Reflection sets ViewPager's private mFlingDistance on vpSingle to 5. If the lookup
            // or the assignment throws, the error is printed and the default stays.
            Field field = ViewPager.class.getDeclaredField("mFlingDistance");
            field.setAccessible(true);
            field.set(vpSingle, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 换页最小速度，单页跳转速度
        try {
            // mMinimumVelocity is set to 7000 the same way, and a failure is printed and leaves
            // the default.
            Field field = ViewPager.class.getDeclaredField("mMinimumVelocity");
            field.setAccessible(true);
            field.set(vpSingle, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A page change updates the number indicator and plays the newly selected sentence's
        // original video.
        vpSingle.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // 当所选的页数改变时调用
                saveLocalLog("onPageSelected; position: " + position);
                // Before the new page takes over, this restores the old page's play and horn icons
                // and pauses the video. It also stops both players so the previous sentence's
                // audio ends.
                if (lastPageIndex >= 0) {
                    singleFragments.get(lastPageIndex).showPlayIcon();
                    singleFragments.get(lastPageIndex).showHornIcon();
                    playView.onPauseMedia();
                    if (accompanyPlayer != null) {
                        accompanyPlayer.stop();
                    }

                    if (originalPlayer != null) {
                        originalPlayer.stop();
                    }
                }
                lastPageIndex = position;
                // With more than 4 sentences the indicator has 5 dots. Pages 0 and 1 select dots 0
                // and 1, the last two pages select dots 3 and 4, and every page in between selects
                // dot 2. With 10 sentences, page 5 selects dot 2, page 8 selects dot 3 and page 9
                // selects dot 4.
                if (subtitles.size() > 4) {
                    if (position < 2) {
                        numberAdapter.setSelection(position, subtitles.size());
                    } else if (position == subtitles.size() - 2) {
                        numberAdapter.setSelection(3, subtitles.size());
                    } else if (position == subtitles.size() - 1) {
                        numberAdapter.setSelection(4, subtitles.size());
                    } else {
                        numberAdapter.setSelection(2, subtitles.size());
                    }
                } else {
                    // With 4 or fewer sentences there is one dot per sentence, and because
                    // position is below 4, position % 4 equals position; page 2 selects dot 2.
                    int number = position % 4;
                    numberAdapter.setSelection(number, subtitles.size());
                }
                numberAdapter.notifyDataSetChanged();
                // playOriginalSingle reads the pager's current item, so currentIndex follows the
                // page just selected.
                playOriginalSingle();
            }
        });
        initMediaPlayers();
        /*文件夹地址处理*/
        SING_ROOT_DIR = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getInstance(), "zalnenia/sing");
        CONTENT_ROOT_DIR = SING_ROOT_DIR + "A_Zalnenia/";
        ZIP_DIR = SING_ROOT_DIR + "A_Ukidzip/";
        SONG_DIR = SING_ROOT_DIR + dmId;
        RECORD_DIR = SONG_DIR + "/record/";
        COMPOUND_DIR = SONG_DIR + "/compound/";

        //原声Mp3，Mp4
        ORIGIN_MP3_PATH = CONTENT_ROOT_DIR + dmId + "/origin.mp3";
        ORIGIN_MP4_PATH = CONTENT_ROOT_DIR + dmId + "/origin.mp4";
        //单句伴奏 mp3
        ORIGIN_SINGLE_MP3_FORMAT = CONTENT_ROOT_DIR + dmId + "/%s_b.mp3";
        //单句伴奏 mp4
        ORIGIN_SINGLE_MP4_FORMAT = CONTENT_ROOT_DIR + dmId + "/%s_b.mp4";
        //单句原唱 mp4
        SINGLE_MP4_FORMAT = CONTENT_ROOT_DIR + dmId + "/%s.mp4";

        //合成文件地址
        COMPOUND_MP3_PATH = COMPOUND_DIR + "compound.mp3";
        COMPOUND_MP4_PATH = COMPOUND_DIR + "compound.mp4";

        //所有录制文件夹
        SINGLE_RECORD_DIR = RECORD_DIR + "single";
        WHOLE_RECORD_DIR = RECORD_DIR + "whole";
        //单句录制文件
        SINGLE_TEMP_MP3_FORMAT = SINGLE_RECORD_DIR + "/%s_tem.mp3";
        SINGLE_MP3_FORMAT = SINGLE_RECORD_DIR + "/%s.mp3";
        //整句录制文件
        WHOLE_MP3_PATH = WHOLE_RECORD_DIR + "/whole.mp3";
        WHOLE_TEMP_MP3_PATH = WHOLE_RECORD_DIR + "/tem_whole.mp3";
        /*起始伴奏音*/
        START_MP3_PATH = CONTENT_ROOT_DIR + dmId + "/start.mp3";
        END_MP3_PATH = CONTENT_ROOT_DIR + dmId + "/end.mp3";
        // This removes the record and compound folders left from an earlier visit to the same
        // piece. The pack content under CONTENT_ROOT_DIR and the zip under ZIP_DIR are kept.
        if (FileUtil.isFileExist(SONG_DIR)) {
            FileUtil.deleteFile(SONG_DIR);
        }
        //创建文件夹
        FileUtil.mkDirs(CONTENT_ROOT_DIR);
        // The folders are created again after the delete above, so takes and merged files have a
        // place to be written.
        FileUtil.mkDirs(ZIP_DIR);
        FileUtil.mkDirs(RECORD_DIR);
        FileUtil.mkDirs(WHOLE_RECORD_DIR);
        FileUtil.mkDirs(SINGLE_RECORD_DIR);
        FileUtil.mkDirs(COMPOUND_DIR);
        // Whole mode begins with only the start button showing, and startWholeLearning shows the
        // toggle and re-record buttons.
        rlStartRop.setVisibility(View.VISIBLE);
        rlPlay.setVisibility(View.INVISIBLE);
        rlReplay.setVisibility(View.INVISIBLE);
    }

    /**
     * With a wired or Bluetooth headset, this turns the loudspeaker off and starts Bluetooth SCO
     * in normal mode; without one, it turns the loudspeaker on in communication mode.
     * restoreAudioRoute puts the loudspeaker and mode back, and onDestroy stops SCO.
     */
    private void setupAudioRoute() {
        if (isHeadsetConnected()) {
            //耳机或蓝牙连接时使用蓝牙SCO
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setBluetoothScoOn(true);
            audioManager.startBluetoothSco();
        } else {
            //使用扬声器外放
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    /**
     * This restores the audio route, releases the players, the video and the dialogs, and deletes
     * this visit's takes. It also unregisters from EventBus and sets the shared AudioRecordManager
     * to RELEASE.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("onDestroy");
        restoreAudioRoute();
        if (audioPresenter != null) {
            audioPresenter.detachView();
        }
        // Clearing the queue here means download, unzip, merge or countdown messages still waiting
        // are not handled after this point.
        messageHandler.removeCallbacksAndMessages(null);
        audioManager.stopBluetoothSco();
        if (playView != null) {
            playView.onStopMedia();
            playView.onReleaseMedia();
        }
        if (accompanyPlayer != null) {
            accompanyPlayer.release();
            accompanyPlayer = null;
        }
        if (originalPlayer != null) {
            originalPlayer.release();
            originalPlayer = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        hidePreviewDialog();
        // Takes and merged output are deleted, so nothing recorded stays after the screen closes;
        // the downloaded zip and its unzipped content stay.
        FileUtil.deleteFile(RECORD_DIR);
        FileUtil.deleteFile(COMPOUND_DIR);
        EventBus.getDefault().unregister(this);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE);
    }

    /**
     * This pauses the video and ends any take in progress through stopRecording. isPaused
     * suppresses the mobile-network toast while the screen is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("onPause");
        isPaused = true;
        if (playView != null && playView.isPlaying()) {
            playView.onPauseMedia();
        }
        stopRecording();
    }

    /**
     * This dismisses the loading or preview dialog again when its work finished while the screen
     * was paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");
        isPaused = false;
        if (isUnzipDone) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (isPreviewFinished) {
            hidePreviewDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results go to EasyPermissions, which then calls the grant and denial callbacks
        // below, and calls allGranted when request code 0 is fully granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, AudioRecordActivity.this);
    }

    /**
     * This opens the app's own system settings page in a new task.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtil.LogI(LOG_TAG, "onRationaleAccepted: " + requestCode);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * This restarts whichever learning start was waiting on the permission.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        saveLocalLog("伴唱------->onPermissionsGranted");
        retryPendingLearning();
    }

    /**
     * Refusing the rationale closes the screen.
     */
    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("伴唱------->allGranted--->onRationaleDenied : " + requestCode);
        finish();
    }

    @AfterPermissionGranted(0)
    public void allGranted() {
        saveLocalLog("伴唱------->allGranted");
        retryPendingLearning();
    }

    /**
     * Only a permanently denied permission leads to the settings dialog; after an ordinary denial
     * nothing happens until the user taps again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 权限被永久拒绝时引导去设置页
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setPositiveButton("去设置")
                    .setRationale("您已拒绝小小配音师使用录音权限及存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build().show();
        }
    }

    /**
     * When returning from preview, isSave closes the screen. Any other answer discards the take
     * and resets the current mode so recording starts over.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("伴唱--------->onActivityResult,requestCode: " + requestCode);
        if (requestCode == REQUEST_CODE_PREVIEW) {
            if (data != null) {
                boolean isSave = data.getBooleanExtra("isSave", false);
                saveLocalLog("伴唱--------->onActivityResult,isSave: " + isSave);
                if (isSave) {
                    finish();
                } else {
                    // This greys the preview button and clears canPreview, the same as a mode
                    // switch does.
                    previewBtn.setBackgroundResource(R.drawable.learn_sing_play_details_ddd);
                    previewBtn.setTextColor(Color.parseColor("#4FFF4344"));
                    canPreview = false;
                    // In whole mode, this puts back the original-vocal label and shows only the
                    // start button again.
                    if (isWholeMode) {
                        if (vocalMode != 1) {
                            showGifIcon(ivIsself, R.drawable.b2y);
                            tvIsself.setText("原声");
                            vocalMode = 1;
                        }
                        llRedPoints.setVisibility(View.INVISIBLE);
                        rlStartRop.setVisibility(View.VISIBLE);
                        rlPlay.setVisibility(View.INVISIBLE);
                        rlReplay.setVisibility(View.INVISIBLE);
                        albumLrcView.reset();
                    } else {
                        // In single mode, this deletes every sentence take, resets all pages to
                        // sentence 1, and clears each subtitle's record state, so isAllRecorded
                        // stays false until every sentence is recorded again.
                        FileUtil.deleteFile(SINGLE_RECORD_DIR);
                        for (int i = 0; i < singleFragments.size(); i++) {
                            singleFragments.get(i).resetToStartState();
                        }
                        //删除录音后，重置当前录音的位置为0
                        vpSingle.setCurrentItem(0);
                        //重置每句的录音状态
                        if (subtitles != null) {
                            for (SubtitleEntity s : subtitles) {
                                s.setRecordFilePath("");
                                s.setRecord(false);
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 10012) {
            if (data != null) {
                if (loginUserInfo != null) {
                    syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
                }
            }
        }
    }

    /**
     * This routes taps on the seven bound views.
     */
    @OnClick({R.id.back_btn, R.id.rl_play, R.id.rl_replay,
            R.id.tv_series_learning, R.id.tv_single_learning, R.id.rl_startRop, R.id.preview_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                back();
                break;
            case R.id.preview_btn:
                saveLocalLog("伴唱------->预览: " + canPreview);
                // Preview taps do nothing until completeRecord has enabled the button.
                if (!canPreview) {
                    return;
                }
                UmengEventUtil.onEvent(application, "U26_preview");
                if (isWholeMode) {
                    previewWhole();
                } else {
                    previewSingle();
                }
                break;
            case R.id.rl_play:
                // 防止快速连续点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                saveLocalLog("伴唱------->整首学原唱伴唱切换");
                // Toggling is refused once the video has played past the end time of the last
                // subtitle.
                long currentTime = playView.getCurrentTime();
                if (currentTime > lastSubtitleEndTime) {
                    return;
                }
                // vocalMode 1 changes to 2, which makes originalPlayer audible and mutes
                // accompanyPlayer; mode 2 changes back with the opposite volumes. The GIF and the
                // label change along with it.
                if (vocalMode == 1) {
                    vocalMode = 2;
                    showGifIcon(ivIsself, R.drawable.y2b);
                    tvIsself.setText("伴唱");
                    originalPlayer.setVolume(1.0f, 1.0f);
                    accompanyPlayer.setVolume(0.0f, 0.0f);
                } else {
                    vocalMode = 1;
                    showGifIcon(ivIsself, R.drawable.b2y);
                    tvIsself.setText("原声");
                    originalPlayer.setVolume(0.0f, 0.0f);
                    accompanyPlayer.setVolume(1.0f, 1.0f);
                }
                break;
            case R.id.rl_replay:
                saveLocalLog("伴唱------->整首学重录按钮");
                // Re-recording asks for confirmation while a take is running or while an unsaved
                // take can be previewed; otherwise it restarts at once. Each path resets to the
                // original-vocal label, ends a running take and calls startWholeLearning.
                if (isWholeRecording) {
                    recorderDialog = new AudioRecorderDialog(this, "当前配音还在录制中，\n确定重录吗？", new AudioRecorderDialog.DialogListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.btn_cancle:
                                    recorderDialog.dismiss();
                                    break;
                                case R.id.btn_sure:
                                    ivIsself.setImageResource(R.drawable.radio_self);
                                    if (vocalMode != 1) {
                                        showGifIcon(ivIsself, R.drawable.b2y);
                                        tvIsself.setText("原声");
                                        vocalMode = 1;
                                    }
                                    if (isWholeRecording) {
                                        stopRecording();
                                    }

                                    startWholeLearning();
                                    recorderDialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    recorderDialog.show();
                } else {
                    if (canPreview) {
                        recorderDialog = new AudioRecorderDialog(this, "当前配音没有保存，\n确定重录吗？", new AudioRecorderDialog.DialogListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.btn_cancle:
                                        recorderDialog.dismiss();
                                        break;
                                    case R.id.btn_sure:
                                        ivIsself.setImageResource(R.drawable.radio_self);
                                        if (vocalMode != 1) {
                                            showGifIcon(ivIsself, R.drawable.b2y);
                                            tvIsself.setText("原声");
                                            vocalMode = 1;
                                        }
                                        if (isWholeRecording) {
                                            stopRecording();
                                        }
                                        startWholeLearning();
                                        recorderDialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        recorderDialog.show();
                    } else {
                        ivIsself.setImageResource(R.drawable.radio_self);
                        if (vocalMode != 1) {
                            showGifIcon(ivIsself, R.drawable.b2y);
                            tvIsself.setText("原声");
                            vocalMode = 1;
                        }
                        if (isWholeRecording) {
                            stopRecording();
                        }
                        startWholeLearning();
                    }
                }
                break;
            case R.id.rl_startRop:
                saveLocalLog("伴唱------->整首学开始录按钮");
                // The label is reset before the permission check. The check calls
                // startWholeLearning directly when permission is granted, or later through
                // retryPendingLearning.
                ivIsself.setImageResource(R.drawable.radio_self);
                tvIsself.setText("原声");
                vocalMode = 1;
                checkPermissionForWhole();
                break;
            case R.id.tv_series_learning:
                saveLocalLog("伴唱------->整首学Tab");
                // Switching to whole mode is blocked during a single-sentence take and needs
                // confirmation when an unsaved take can be previewed; otherwise it switches at
                // once.
                if (isSingleRecording || canPreview) {
                    if (isSingleRecording) {
                        ToastUtil.showShortToast(application, "当前正在录制中，无法切换");
                    } else {
                        if (canPreview) {
                            recorderDialog = new AudioRecorderDialog(this, "当前配音没有保存，确定\n切换为连续录模式吗？", new AudioRecorderDialog.DialogListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_cancle:
                                            recorderDialog.dismiss();
                                            break;
                                        case R.id.btn_sure:
                                            switchLearnMode(false);
                                            UmengEventUtil.onEvent(application, "U26_more");
                                            recorderDialog.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            recorderDialog.show();
                        }
                    }
                } else {
                    switchLearnMode(false);
                }
                break;
            case R.id.tv_single_learning:
                saveLocalLog("伴唱------->单句学Tab");
                // This mirrors the case above for switching to single mode, but checks the
                // whole-song take.
                if (isWholeRecording || canPreview) {
                    if (isWholeRecording) {
                        ToastUtil.showShortToast(application, "当前正在录制中，无法切换");
                    } else {
                        if (canPreview) {
                            recorderDialog = new AudioRecorderDialog(this, "当前配音没有保存，确定\n切换为单句学模式吗？", new AudioRecorderDialog.DialogListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_cancle:
                                            recorderDialog.dismiss();
                                            break;
                                        case R.id.btn_sure:
                                            switchLearnMode(true);
                                            UmengEventUtil.onEvent(application, "U26_more");
                                            recorderDialog.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            recorderDialog.show();
                        }
                    }
                } else {
                    switchLearnMode(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * This handles events from the sentence pages; by their log text, flags 0 to 4 mean original,
     * playback, redo, start recording and close. subtitles must already be loaded, because it is
     * indexed with the current page before the flag is checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMediaMessage message) {
        // Page 0 gives currentIndex 1, which matches the 1-based sentence file names.
        currentIndex = vpSingle.getCurrentItem() + 1;
        SubtitleEntity localSubTitleEntity = subtitles.get(currentIndex - 1);
        String currentAudioName = localSubTitleEntity.getRecordFilePath();
        saveLocalLog("onGetMessage, currentItem: " + currentIndex + ", " + "currentAudioName: " + currentAudioName);
        switch (message.getFlags()) {
            case 0:
                saveLocalLog("伴唱----->onGetMessage---->原唱");
                if (isSingleRecording) {
                    ToastUtil.showShortToast(application, "当前正在录制中");
                } else {
                    playOriginalSingle();
                    if (accompanyPlayer != null)
                        accompanyPlayer.stop();
                }
                break;
            case 1:
                saveLocalLog("伴唱----->onGetMessage---->播放");
                vpSingle.setNoScroll(false);
                // When the mixed take exists, it plays with the sentence's original video.
                // Otherwise the raw take plays against the accompaniment video and a mix into
                // SINGLE_MP3_FORMAT starts, so the next playback finds the mixed file.
                if (FileUtil.isFileExist(String.format(SINGLE_MP3_FORMAT, currentIndex))) {
                    playAudio(String.format(SINGLE_MP3_FORMAT, currentIndex), accompanyPlayer);
                    playView.onPlayLocalVideo(String.format(SINGLE_MP4_FORMAT, currentIndex));
                } else {
                    playAudio(String.format(SINGLE_TEMP_MP3_FORMAT, currentIndex), accompanyPlayer);
                    playView.onPlayLocalVideo(String.format(ORIGIN_SINGLE_MP4_FORMAT, currentIndex));
                    //对当前录音的句子进行混音
                    mixSingleAudio(String.format(ORIGIN_SINGLE_MP3_FORMAT, currentIndex),
                            String.format(SINGLE_TEMP_MP3_FORMAT, currentIndex),
                            String.format(SINGLE_MP3_FORMAT, currentIndex));
                }
                break;
            case 2:
                saveLocalLog("伴唱----->onGetMessage---->重唱");
                // Redo deletes both the raw and the mixed take and clears the subtitle's record
                // state, so isAllRecorded becomes false again.
                if (FileUtil.isFileExist(String.format(SINGLE_TEMP_MP3_FORMAT, currentIndex))) {
                    FileUtil.deleteFile(String.format(SINGLE_TEMP_MP3_FORMAT, currentIndex));
                }
                if (FileUtil.isFileExist(String.format(SINGLE_MP3_FORMAT, currentIndex))) {
                    FileUtil.deleteFile(String.format(SINGLE_MP3_FORMAT, currentIndex));
                }
                localSubTitleEntity.setRecordFilePath("");
                localSubTitleEntity.setRecord(false);
                break;
            case 3:
                saveLocalLog("伴唱----->onGetMessage---->开始录音");
                // Recording is refused while isMediaInitializing is set, and otherwise it goes
                // through the permission check.
                if (isMediaInitializing) {
                    ToastUtil.showShortToast(application, "请稍候，音视频初始化中...");
                } else {
                    checkPermissionForSingle();
                }
                break;
            case 4:
                saveLocalLog("伴唱----->onGetMessage---->上传成功门关闭配音页面");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化MediaPlayer
     */
    private void initMediaPlayers() {
        saveLocalLog("initMediaPlayer");
        // Both players use this activity as their completion listener, so onCompletion runs when
        // either one finishes.
        accompanyPlayer = new MediaPlayer();
        accompanyPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        accompanyPlayer.setOnCompletionListener(this);
        accompanyPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                accompanyPlayer.start();
            }
        });
        originalPlayer = new MediaPlayer();
        originalPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        originalPlayer.setOnCompletionListener(this);
        originalPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                originalPlayer.start();
            }
        });
    }

    /**
     * 设置数字指示器
     */
    private void initNumberList() {
        List<Integer> listNum = new ArrayList<>();
        // Up to 4 sentences give the items 0..size-1, and more give exactly 5. For example, 3
        // sentences give [0,1,2] and 12 give [0,1,2,3,4]; onPageSelected maps pages onto these
        // items.
        int size = subtitles.size() > 4 ? 5 : subtitles.size();
        for (int i = 0; i < size; i++) {
            listNum.add(i);
        }
        // A grid with one span lays the dots out in a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rlNumber.setLayoutManager(layoutManager);
        numberAdapter = new AudioRecordAdpter(R.layout.item_bluepoint, listNum);
        rlNumber.setAdapter(numberAdapter);
    }

    /**
     * 混合整首音频
     */
    private void mixWholeAudio(String input1, String input2) {
        saveLocalLog("audioMixture, input1: " + input1 + ", input2: " + input2);
        // The two inputs are mixed into WHOLE_TEMP_MP3_PATH. Success goes straight on to muxing
        // with ORIGIN_MP4_PATH, and failure posts PREVIEW_FAILED, which closes the preview dialog;
        // this step reports no progress.
        AudioProcessor.mixAudio(input1, input2, WHOLE_TEMP_MP3_PATH, new CutCallback() {
            @Override
            public void onSuccess() {
                // 混音后合成视频
                mergeToCompound(WHOLE_TEMP_MP3_PATH, ORIGIN_MP4_PATH);
            }

            @Override
            public void onFailure() {
                messageHandler.sendEmptyMessage(MESSAGE_PREVIEW_FAILED);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * 混合单句音频
     */
    private void mixSingleAudio(String input1, final String input2, final String out) {
        saveLocalLog("singleAudioMixture, input1: " + input1 + ", input2: " + input2 + ", out: " + out);
        // The index is copied now because currentIndex changes when the user moves to another page
        // before the mix finishes.
        final int index = currentIndex;
        AudioProcessor.mixAudio(input1, input2, out, new CutCallback() {
            @Override
            public void onSuccess() {
                // The subtitle is picked by the index captured when the mix was started.
                subtitles.get(index - 1).setRecord(true);
                subtitles.get(index - 1).setRecordFilePath(out);
            }

            @Override
            public void onFailure() {
                // After a failed mix the sentence still counts as recorded, but it points at the
                // unmixed take, input2.
                subtitles.get(index - 1).setRecord(true);
                subtitles.get(index - 1).setRecordFilePath(input2);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * format duration in seconds
     */
    private String formatDuration(int duration) {
        String formatDuration;
        // Durations above 60 seconds are split into minutes and seconds, so 125 becomes "2m5s";
        // exactly 60 stays "60s".
        if (duration > 60) {
            formatDuration = (duration / 60 + "m") + (duration % 60 + "s");
        } else {
            formatDuration = (duration + "s");
        }
        return formatDuration;
    }

    /**
     * 检查单句学的权限
     */
    private void checkPermissionForSingle() {
        saveLocalLog("checkPermissionForSingle");
        // Runtime checks apply only above API 22, and older devices start at once.
        // requestPermissionMode is set before the check so that a later grant knows which start to
        // retry.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissionMode = 2;
            if (PermissionUtils.checkPermissions(this, getString(R.string.permission_audio_record_storage), true)) {
                startSingleLearning();
            }
        } else {
            startSingleLearning();
        }
    }

    /**
     * 检查整首学的权限
     */
    private void checkPermissionForWhole() {
        saveLocalLog("checkPermissionForWhole");
        // This is the same flow as checkPermissionForSingle, using mode 1 for whole-song learning.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissionMode = 1;
            if (PermissionUtils.checkPermissions(this, getString(R.string.permission_audio_record_storage), true)) {
                startWholeLearning();
            }
        } else {
            startWholeLearning();
        }
    }

    /**
     * Both grant callbacks call this. Mode 1 restarts whole-song learning, mode 2 restarts
     * single-sentence learning, and any other value does nothing.
     */
    private void retryPendingLearning() {
        saveLocalLog("伴唱------->mRequestPermission: " + requestPermissionMode);
        if (requestPermissionMode == 1) {
            startWholeLearning();
        } else if (requestPermissionMode == 2) {
            startSingleLearning();
        }
    }

    /**
     * 单句学开始录音
     */
    private void startSingleLearning() {
        saveLocalLog("伴唱------->单句开始学唱,开始播放伴奏视频");
        // This only starts the sentence's accompaniment video and locks swiping. The recorder
        // starts in onPrepare once the video is ready, and swiping unlocks in stopRecording.
        isSingleRecording = true;
        vpSingle.setNoScroll(true);
        playView.onPlayLocalVideo(String.format(ORIGIN_SINGLE_MP4_FORMAT, currentIndex));
        playView.setIsRecord(true);
    }

    /**
     * 整首学开始录音
     */
    private void startWholeLearning() {
        saveLocalLog("伴唱------->整首唱开始,开始播放无声视频 + 原声音频 + 伴奏音频");
        // This shows the countdown and the recording state and plays ORIGIN_MP4_PATH, while the
        // two players load the pack's accompaniment and original tracks. At first only the
        // accompaniment is audible, matching vocalMode 1, and the recorder starts later in
        // onPrepare.
        isWholeRecording = true;
        rlStartRop.setVisibility(View.INVISIBLE);
        rlReplay.setVisibility(View.VISIBLE);
        rlPlay.setVisibility(View.VISIBLE);
        showRedPoints();
        albumLrcView.reset();
        setRecordingState(true);
        playView.onPlayLocalVideo(ORIGIN_MP4_PATH);
        playView.setOperationAble(false);
        playView.setIsRecord(true);
        playAudio(ACCOMPANY_VIDEO_PATH, accompanyPlayer);
        playAudio(originalVideoPath, originalPlayer);
        originalPlayer.setVolume(0.0f, 0.0f);
        accompanyPlayer.setVolume(1.0f, 1.0f);
    }

    /**
     * 停止录音录制
     */
    private void stopRecording() {
        saveLocalLog("stopRecord");
        // In single mode, the current page's horn icon is restored even when nothing is recording.
        if (isSingleMode) {
            if (singleFragments != null && singleFragments.size() > 0) {
                singleFragments.get(vpSingle.getCurrentItem()).showHornIcon();
            }
        }
        // The shared recorder is stopped only when its status is START, so calling this with no
        // take running, as onPause may, changes no recorder state.
        if (isSingleRecording) {
            if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
                AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
            }
            if (playView != null) {
                playView.setIsRecord(false);
            }
            int currentItem = vpSingle.getCurrentItem();
            if (singleFragments != null && singleFragments.size() > 0) {
                // This fills the page's progress bar, returns the page to idle and unlocks swiping
                // for the next sentence.
                singleFragments.get(currentItem).markProgressFull();
            }
            vpSingle.setNoScroll(false);
            if (singleFragments != null && singleFragments.size() > currentItem - 1) {
                singleFragments.get(currentItem).resetToIdle();
            }
            isSingleRecording = false;
        } else if (isWholeRecording) {
            if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
                AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
            }
            if (playView != null) {
                playView.setIsRecord(false);
            }
            // A visible red point marks the whole-song recording display, so that display is
            // cleared only while it is showing.
            if (redPoint.getVisibility() == View.VISIBLE) {
                setRecordingState(false);
            }
            if (accompanyPlayer != null) {
                accompanyPlayer.stop();
            }
            if (originalPlayer != null) {
                originalPlayer.stop();
            }
            isWholeRecording = false;
        }
    }

    /**
     * 录制完成
     */
    private void completeRecord() {
        // This runs when the video finishes, through onComplete. After a whole-song take, preview
        // is enabled at once. Otherwise preview is enabled only when every subtitle is marked
        // recorded; 5 sentences with 4 marked leave it off. stopRecording comes last because it
        // clears the recording flags read here.
        saveLocalLog("伴唱------->completeRecord");
        if (isWholeRecording) {
            canPreview = true;
            previewBtn.setBackgroundResource(R.drawable.learn_sing_redbtn);
            previewBtn.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            //检查每句是否都录制了
            canPreview = isAllRecorded(subtitles);
            saveLocalLog("伴唱-------single-->mCanPreView : " + canPreview);
            if (canPreview) {
                previewBtn.setBackgroundResource(R.drawable.learn_sing_redbtn);
                previewBtn.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (isSingleRecording) {
                int currentItem = vpSingle.getCurrentItem();
                singleFragments.get(currentItem).onRecordingFinished();
            }
        }
        stopRecording();
    }

    /**
     * 开启每句学唱的fragment
     */
    private void setupViewPager() {
        saveLocalLog("showViewPager");
        // This returns without pages when subtitles are missing or empty. Each non-null subtitle
        // becomes a page numbered from 1, and the last subtitle's end time is stored in
        // lastSubtitleEndTime, which whole mode uses to detect the end.
        if (subtitles == null || subtitles.size() == 0) return;
        singleFragments = new ArrayList<>();
        int size = subtitles.size();
        albumLrcView.setLrc(subtitles);
        for (int i = 0; i < size; i++) {
            SubtitleEntity lyric = subtitles.get(i);
            if (lyric != null) {
                // Each page gets the total count, its 1-based number, both subtitle lines and the
                // duration cut to an int.
                AudioFragmentSingle audioFragmentSingle = AudioFragmentSingle.newInstance(size, i + 1, lyric.getCnSubtitle(), lyric.getEnSubtitle(), (int) lyric.getTotalTime());
                singleFragments.add(audioFragmentSingle);
                if (i == size - 1) {
                    lastSubtitleEndTime = lyric.getEndTime();
                }
            }
        }
        vpSingle.setAdapter(new AudioFragmentPagerAdapter(getSupportFragmentManager(), singleFragments));
        vpSingle.setPageMargin(15);
        // Keeps every sentence page alive, so calls such as resetToStartState reach pages that are not
        // on screen.
        vpSingle.setOffscreenPageLimit(singleFragments.size() - 1);
    }

    /**
     * 开始调用合成
     */
    private void mergeToCompound(String mp3Path, String mp4Path) {
        saveLocalLog("merge, mp3Path: " + mp3Path + ", mp4Path: " + mp4Path);
        // This resets the dialog to 0 through MESSAGE_MERGE_START and then muxes the MP3 onto the
        // video into COMPOUND_MP4_PATH; the MP3 is deleted only after a successful mux.
        messageHandler.sendEmptyMessage(MESSAGE_MERGE_START);
        AudioProcessor.muxAudioVideo(mp3Path, mp4Path, COMPOUND_MP4_PATH, new CutCallback() {
            @Override
            public void onSuccess() {
                FileUtil.deleteFile(mp3Path);
                messageHandler.sendEmptyMessage(MESSAGE_PREVIEW_DONE);
            }

            @Override
            public void onFailure() {
                messageHandler.sendEmptyMessage(MESSAGE_PREVIEW_FAILED);
            }

            @Override
            public void onProgress(float progress) {
                LogUtil.LogI(LOG_TAG, "progress: " + progress);
                Message msg = Message.obtain();
                msg.what = MESSAGE_PREVIEW_PROGRESS;
                // Mux progress fills the range from 5 to 100 percent, after the 0 to 5 percent
                // used by mergeMp3. A progress of 0.5 gives (int)47.5 + 5 = 52.
                msg.arg1 = (int) (progress * 100 * 0.95) + 5;
                messageHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 片段拼接
     */
    private void mergeMp3(final List<String> paths, final String outputDir) {
        saveLocalLog("mergeMp3, path: " + outputDir);
        // Each path is wrapped as an AudioInput in list order, and the joined audio is written to
        // the file named by outputDir.
        if (paths == null || paths.size() < 0) return;
        ArrayList<AudioInput> inputs = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            inputs.add(new AudioInput(paths.get(i)));
        }
        AudioProcessor.concat(this, inputs, new AudioProcessor.AudioOutput(outputDir), new CutCallback() {
            @Override
            public void onSuccess() {
                mergeToCompound(outputDir, ORIGIN_MP4_PATH);
                // The shared mergeFilePaths list is cleared once the join ends, so the
                // next preview starts from empty.
                paths.clear();
            }

            @Override
            public void onFailure() {
                paths.clear();
                messageHandler.sendEmptyMessage(MESSAGE_PREVIEW_FAILED);
            }

            @Override
            public void onProgress(float progress) {
                Message msg = Message.obtain();
                msg.what = MESSAGE_PREVIEW_PROGRESS;
                // Join progress fills the range from 0 to 5 percent; a progress of 1.0 gives 5,
                // which equals the value the mux stage starts from.
                msg.arg1 = (int) (progress * 100 * 0.05);
                messageHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 播放单句原唱
     */
    private void playOriginalSingle() {
        saveLocalLog("playOriginalSingle");
        // This returns until the pack's subtitles are parsed. currentIndex is set from the pager
        // here, and startSingleLearning and onGetMessage build their file names from it.
        if (subtitles == null) return;
        currentIndex = vpSingle.getCurrentItem() + 1;
        playView.setIsSingle(true);
        playView.onPlayLocalVideo(String.format(SINGLE_MP4_FORMAT, currentIndex));
    }

    /**
     * 播放整首原唱
     */
    private void playOriginalWhole() {
        saveLocalLog("playOriginalWhole");
        // This does nothing until unzipMaterial has found the original video.
        if (originalVideoPath == null) return;
        playView.setIsSingle(false);
        playView.onPlayLocalVideo(originalVideoPath);
    }

    /**
     * 切换单句学/整首学模式
     */
    private void switchLearnMode(boolean isSingle) {
        saveLocalLog("showTextType: isSingle: " + isSingle);
        // Changing mode always removes the ability to preview and deletes the other mode's take
        // folder, so an unsaved take is lost; the tab handlers ask for confirmation before calling
        // this.
        isSingleMode = isSingle;
        canPreview = false;
        previewBtn.setBackgroundResource(R.drawable.learn_sing_play_details_ddd);
        previewBtn.setTextColor(Color.parseColor("#4FFF4344"));
        TranslateAnimation animation;
        if (isSingle) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.3f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0f);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.3f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0f);
        }
        animation.setDuration(300);
        if (isSingle) {
            FileUtil.mkDirs(SINGLE_RECORD_DIR);
            FileUtil.deleteFile(WHOLE_RECORD_DIR);
            findViewById(R.id.rl_song_text_single).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_song_text_whole).setVisibility(View.INVISIBLE);
            tvSeriesLearning.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSingleLearning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSeriesLearning.setTextSize(15);
            tvSingleLearning.setTextSize(18);
            isWholeMode = false;
            playView.setOperationAble(false, 1);
            playView.setHideControlView(false);
            // Every sentence page is reset to its start and idle state, including pages that are
            // not on screen.
            if (singleFragments != null) {
                for (int i = 0; i < singleFragments.size(); i++) {
                    singleFragments.get(i).resetToStartState();
                    singleFragments.get(i).resetToIdle();
                }
            }
            setRecordingState(false);
            rlNumber.setVisibility(View.VISIBLE);
        } else {
            FileUtil.mkDirs(WHOLE_RECORD_DIR);
            FileUtil.deleteFile(SINGLE_RECORD_DIR);
            findViewById(R.id.rl_song_text_single).setVisibility(View.INVISIBLE);
            findViewById(R.id.rl_song_text_whole).setVisibility(View.VISIBLE);
            tvSeriesLearning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSingleLearning.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeriesLearning.setTextSize(18);
            tvSingleLearning.setTextSize(15);
            playView.setOperationAble(true, 1);
            playView.setHideControlView(true);
            playView.setHideControlViewSmall(true);
            isWholeMode = true;
            albumLrcView.reset();
            llRedPoints.setVisibility(View.INVISIBLE);
            rlPlay.setVisibility(View.INVISIBLE);
            rlReplay.setVisibility(View.INVISIBLE);
            rlStartRop.setVisibility(View.VISIBLE);
            rlNumber.setVisibility(View.INVISIBLE);
        }
        // Only the accompaniment player is stopped here, and then the chosen mode's original video
        // plays.
        if (accompanyPlayer != null && accompanyPlayer.isPlaying()) {
            accompanyPlayer.stop();
        }
        if (isSingle) {
            playOriginalSingle();
        } else {
            playOriginalWhole();
        }
    }

    /**
     * 退出
     */
    private void exitWithAnimation() {
        // finish runs when the click animation stops, so the back button finishes animating before
        // the screen closes.
        ViewAnimHelper.playClickAnimation(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * 跳转预览页面
     */
    private void navigateToPreview() {
        saveLocalLog("伴唱--->跳转到预览页面");
        // The preview route opens for a result under REQUEST_CODE_PREVIEW, and onActivityResult
        // reads its isSave extra.
        ARouter.getInstance().build("/activity/audio_preview")
                .withString("mPath", COMPOUND_MP4_PATH)
                .withString("mName", songName)
                .withInt("dmId", dmId)
                .withString("coverUrl", coverUrl)
                .navigation(this, REQUEST_CODE_PREVIEW);
    }

    /**
     * 音频可播放读取文件
     */
    private void playAudio(String path, MediaPlayer mediaPlayer) {
        saveLocalLog("playAudio; path: " + path);
        // A null player or an empty path does nothing. Otherwise the player stops if it is
        // playing, resets to Idle, takes the new source and prepares asynchronously. If
        // setDataSource throws, the error is only printed, and prepareAsync on the Idle player
        // then throws an IllegalStateException that is also caught.
        if (mediaPlayer != null) {
            if (!TextUtils.isEmpty(path)) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 是否全部录制完成
     */
    private boolean isAllRecorded(List<SubtitleEntity> subtitles) {
        // An empty list counts as fully recorded.
        for (int i = 0; i < subtitles.size(); i++) {
            if (!subtitles.get(i).isRecord()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 至少有一句录制完成
     */
    private boolean hasAnyRecorded(List<SubtitleEntity> subtitles) {
        // An empty list gives false.
        for (int i = 0; i < subtitles.size(); i++) {
            if (subtitles.get(i).isRecord()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 合成预览单句学跳转预览
     */
    private void previewSingle() {
        saveLocalLog("伴唱------->单句学跳转预览");
        // The join list is built in playback order. It starts with the start clip if present. Then
        // each sentence adds its mixed take, or its accompaniment clip when there is no take,
        // followed by its _b_end clip if present. The end clip comes last. With 2 sentences and
        // only sentence 1 mixed, the order is start, single/1.mp3, 1_b_end, 2_b.mp3, 2_b_end, end,
        // leaving out any file that does not exist.
        showPreviewDialog();
        int length = subtitles.size();
        if (FileUtil.isFileExist(START_MP3_PATH)) {
            mergeFilePaths.add(START_MP3_PATH);
        }
        for (int i = 0; i < length; i++) {
            int bjtemp = i + 1;
            int foo = i + 1;
            String singleAudioPath = String.format(SINGLE_MP3_FORMAT, foo);
            String echoPath = String.format(ORIGIN_SINGLE_MP3_FORMAT, bjtemp);


            String echobEndPath = CONTENT_ROOT_DIR + dmId + "/" + bjtemp + "_b_end.mp3";

            // 有录音用录音，否则用伴奏补齐
            if (FileUtil.isFileExist(singleAudioPath)) {
                mergeFilePaths.add(singleAudioPath);
            } else if (FileUtil.isFileExist(echoPath)) {
                mergeFilePaths.add(echoPath);
            }
            if (FileUtil.isFileExist(echobEndPath)) {
                mergeFilePaths.add(echobEndPath);
            }
        }
        if (FileUtil.isFileExist(END_MP3_PATH)) {
            mergeFilePaths.add(END_MP3_PATH);
        }
        // The joined audio is written to single.mp3 in SINGLE_RECORD_DIR, and mergeMp3 then muxes
        // it onto the original video.
        mergeMp3(mergeFilePaths, SINGLE_RECORD_DIR + "/single.mp3");

    }

    /**
     * 合成预览整首学跳转预览
     */
    private void previewWhole() {
        saveLocalLog("伴唱------->整首学跳转预览");
        showPreviewDialog();
        // The original MP3 is mixed with the whole-song take, and mixWholeAudio goes on to muxing.
        mixWholeAudio(ORIGIN_MP3_PATH, WHOLE_MP3_PATH);
    }

    /**
     * 录制中状态显示
     */
    private void setRecordingState(boolean isRecording) {
        saveLocalLog("initIsRecording, isRecoding: " + isRecording);
        // This starts or cancels the blinking red point, shows or hides the recording row, and
        // resets the timer text to 0s. blinkAnimation must already exist, and adjustLayout creates
        // it in onCreate.
        if (isRecording) {
            redPoint.setAnimation(blinkAnimation);
            blinkAnimation.start();
            redPoint.setVisibility(View.VISIBLE);
            tvRecording.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("0s");
            pgRecord.setVisibility(View.VISIBLE);
        } else {
            blinkAnimation.cancel();
            redPoint.setVisibility(View.INVISIBLE);
            tvRecording.setVisibility(View.INVISIBLE);
            tvTime.setVisibility(View.INVISIBLE);
            pgRecord.setVisibility(View.INVISIBLE);
        }
        // The red point's visibility decides the player controls. While it shows, they are
        // disabled and setHideControlView gets false; when it is hidden, only whole mode enables
        // them and passes true.
        if (redPoint.getVisibility() == View.VISIBLE) {
            playView.setOperationAble(false, 1);
            playView.setHideControlView(false);
        } else {
            if (isWholeMode) {
                playView.setHideControlView(true);
                playView.setOperationAble(true, 1);
            }
        }
    }

    /**
     * Back goes through the confirmation in back() and does not close the screen directly. The
     * volume keys move STREAM_MUSIC by one step from the cached currentVolume and show the system
     * volume UI. At the maximum, up sets maxVolume again, and at 0, down does nothing. All three
     * keys are consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            back();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {//声音加减
            if (currentVolume < maxVolume) {
                currentVolume += 1;
            } else {
                currentVolume = maxVolume;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_SHOW_UI);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (currentVolume > 0) {
                currentVolume -= 1;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_SHOW_UI);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This picks the confirmation text. A running take gives the recording warning. When nothing
     * can be previewed, the screen exits with the animation and no dialog. An unsaved take gives
     * the unsaved warning, and any other case shows an empty message.
     */
    private void back() {
        String tip;
        if (isSingleRecording || isWholeRecording) {
            tip = "当前正在录制中，\n确定返回吗？";
        } else {
            if (!canPreview) {
                exitWithAnimation();
                return;
            }
            if (hasAnyRecorded(subtitles) || (isWholeMode && canPreview)) {
                tip = "当前配音没有保存，\n确定返回吗？";
            } else {
                tip = "";
            }
        }
        recorderDialog = new AudioRecorderDialog(this, tip, new AudioRecorderDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancle:
                        recorderDialog.dismiss();
                        break;
                    case R.id.btn_sure:
                        finish();
                        recorderDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        recorderDialog.show();
    }

    /*解析请求伴唱地址返回*/
    @Override
    public void onAccompanyExtResult(AccompanyExt accompanyExt) {
        // Results that arrive after destroy are ignored. A response without a pack URL sets only
        // the song name and stops there.
        saveLocalLog("getAccompanyExtCalllback");
        if (isDestroyed()) {
            return;
        }
        tvSongname.setText(accompanyExt.getName());
        songName = accompanyExt.getName();
        if (TextUtils.isEmpty(accompanyExt.getMaterialBag())) {
            return;
        }
        coverUrl = accompanyExt.getCoverUrl();
        // Label choice: a logged-in VIP sees only labels, where 2 gives (true, 6). A logged-in
        // non-VIP is checked for paid first, where 2 gives (true, 5), and then for labels. A
        // logged-out user is checked only for paid, and every other case gives (false, 0).
        if (!TextUtils.isEmpty(TokenPrefs.getInstance(getApplicationContext()).getToken())) {
            if (VipManager.getInstance().isVip()) {
                if (accompanyExt.getLabels() == 2) {
                    playView.setLabelEnable(true, 6);
                } else {
                    playView.setLabelEnable(false, 0);
                }
            } else {
                if (accompanyExt.getPaid() == 2) {
                    playView.setLabelEnable(true, 5);
                } else {
                    if (accompanyExt.getLabels() == 2) {
                        playView.setLabelEnable(true, 6);
                    } else {
                        playView.setLabelEnable(false, 0);
                    }
                }
            }
        } else {
            if (accompanyExt.getPaid() == 2) {
                playView.setLabelEnable(true, 5);
            } else {
                playView.setLabelEnable(false, 0);
            }
        }
        playView.setDefaultImg(coverUrl);
        // The file name is everything after the last slash, so a/b/c.zip gives c.zip, and this
        // name is used for the zip under ZIP_DIR.
        materialFileName = accompanyExt.getMaterialBag().substring(accompanyExt.getMaterialBag().lastIndexOf("/") + 1);
        materialBagUrl = accompanyExt.getMaterialBag();
        if (!NetworkUtil.isConnected(this)) {
            showUnNetDialog(false);
            return;
        }
        // An already-added dialog is dismissed first so that show can add it again.
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show(getFragmentManager(), "loadingDialog");
        rlUpcontent.setVisibility(View.VISIBLE);
        saveLocalLog("mDownloadUrl: " + materialBagUrl);
        //下载物料包
        downloadMaterial();
    }

    @Override
    public void onUploadAuthResult(UploadEntity uploadEntity) {
        // do nothing
    }

    @Override
    public void onUploadAuthRefreshed(UploadEntity uploadEntity) {
        // do nothing
    }

    @Override
    public void screenChange(PlayerView.SCREEN_STATE screen_state) {
    }

    /**
     * 倒计时红点逐个隐藏
     */
    private void hideRedPoint(int size) {
        saveLocalLog("showRedorder");
        // size is the index of the dot to hide, going 2, then 1, then 0, and hiding dot 0 also
        // hides the whole row. The checks below then hide every dot after a hidden one; once
        // onepoints is hidden, twopoints and threepoins are hidden as well.
        llRedPoints.getChildAt(size).setVisibility(View.INVISIBLE);
        if (size == 0) {
            llRedPoints.setVisibility(View.INVISIBLE);
        }
        if (onepoints.getVisibility() == View.INVISIBLE) {
            twopoints.setVisibility(View.INVISIBLE);
            threepoins.setVisibility(View.INVISIBLE);
        } else if (twopoints.getVisibility() == View.INVISIBLE) {
            threepoins.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示倒计时红点，并在第一句开始前逐秒隐藏
     */
    private void showRedPoints() {
        saveLocalLog("showRedPoints");
        llRedPoints.setVisibility(View.VISIBLE);
        // All three dots are shown, and each is then hidden at 3, 2 or 1 seconds before the first
        // subtitle begins: i=0 hides dot 2 at begin-3000 ms, and i=2 hides dot 0 at begin-1000 ms.
        // A first subtitle at 5000 ms hides the dots at 2000, 3000 and 4000 ms, and a start within
        // 3 s gives negative delays, which Handler treats as 0.
        for (int i = 0; i < 3; i++) {
            llRedPoints.getChildAt(i).setVisibility(View.VISIBLE);
        }
        if (subtitles != null && subtitles.size() > 0 && llRedPoints.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < 3; i++) {
                Message message = messageHandler.obtainMessage();
                message.what = MESSAGE_RED_POINT_HIDE;
                message.arg1 = 2 - i;
                messageHandler.sendMessageDelayed(message, subtitles.get(0).getBeginTime() - (3 - i) * 1000);
            }
        }
    }

    /*播放完成*/
    @Override
    public void onComplete() {
        // The end of video playback ends the current take.
        completeRecord();
    }

    /*播放进度回显*/
    @Override
    public void onProgressChanged(int progress) {
        // In single mode, the playback time is passed to the recording page.
        saveLocalLog("onProgressChanged: progress: " + progress);
        if (isSingleMode) {
            if (isSingleRecording) {
                int currentItem = vpSingle.getCurrentItem();
                singleFragments.get(currentItem).updateProgress(playView.getCurrentTime());
            }
        } else {
            if (redPoint.getVisibility() == View.VISIBLE) {
                long duration = (int) playView.getDuration();
                if (duration != 0) {
                    // While recording, the bar shows the percentage of the video played; 30000 of
                    // 120000 ms gives 30000*100/120000 = 25.
                    pgRecord.setProgress(progress * 100 / (int) playView.getDuration());
                }
            }
            if (progress != 0) {
                // progress is treated as milliseconds and divided into seconds, so 75400 gives 75,
                // which shows as "1m15s".
                tvTime.setText(formatDuration(progress / 1000));
            } else {
                tvTime.setText("");
            }
            albumLrcView.seekTo(progress, true, false);
            //判断播放完成
            long currentTime = playView.getCurrentTime();
            long duration = playView.getDuration();
            // Once playback passes the last subtitle's end time or comes within 2 s of the video's
            // end, the toggle icon turns grey and the shared recorder stops, so the take ends
            // before the video does.
            if (currentTime > lastSubtitleEndTime || currentTime > duration - 2000) {
                if (rlPlay.getVisibility() == View.VISIBLE) {
                    if (tvIsself.getText().equals("原声")) {
                        ivIsself.setImageResource(R.drawable.audio_self_gray);
                    } else {
                        ivIsself.setImageResource(R.drawable.audio_no_self_gray);
                    }
                    playView.setCompleteNoStart(true);
                    if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
                        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
                    }
                }
            }
        }
    }

    /*播放器准备完成*/
    @Override
    public void onPrepare() {
        // Recording begins in the player's ready callback, so the recorder starts only once the
        // video is ready; a single-sentence take first gives its page the video duration.
        saveLocalLog("onPrepare");
        if (isSingleRecording) {
            int currentItem = vpSingle.getCurrentItem();
            singleFragments.get(currentItem).setDuration(playView.getDuration());
            singleFragments.get(currentItem).onRecordingStarted();
            startSingleRecording();
        } else if (isWholeRecording) {
            startWholeRecording();
        }
    }

    @Override
    public boolean isPause() {
        return false;
    }

    /**
     * This runs when either MediaPlayer finishes, and it restores the play icon on the current
     * page.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        saveLocalLog("播放完成");
        int currentItem = vpSingle.getCurrentItem();
        if (singleFragments != null && singleFragments.size() > currentItem - 1) {
            singleFragments.get(currentItem).showPlayIcon();
        }
    }

    //监听wifi切4g提示
    @Override
    public void onWifiTo4G() {
        // The mobile-network notice is shown only while the screen is not paused.
        super.onWifiTo4G();
        saveLocalLog("onWifiTo4G");
        if (!isPaused) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.audio_play_4g_net_tip));
        }
    }

    /**
     * The raw take is written to the sentence's _tem file, so sentence 3 writes single/3_tem.mp3,
     * which a later mix turns into 3.mp3. The status goes to PREPARE, then to STOP only if the
     * recorder still reports START, and then to START.
     */
    private void startSingleRecording() {
        saveLocalLog("伴唱------->单句学唱,开始录音");
        recordConfig.setRecordDir(String.format(SINGLE_TEMP_MP3_FORMAT, currentIndex));
        AudioRecordManager.getInstance().setCurrentConfig(recordConfig);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);
        if (AudioRecordManager.getInstance().getStatus() == AudioRecordStatus.AUDIO_RECORD_START) {
            AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_STOP);
        }
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);
    }

    /**
     * This follows the same sequence but writes to WHOLE_MP3_PATH and has no STOP check in
     * between.
     */
    private void startWholeRecording() {
        saveLocalLog("伴唱------->整首学唱,录音开始");
        recordConfig.setRecordDir(WHOLE_MP3_PATH);
        AudioRecordManager.getInstance().setCurrentConfig(recordConfig);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_PREPARE);
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START);
    }

    /**
     * This sizes views from fixed design values, using px2dp2pxWidth for horizontal sizes and
     * px2dp2pxHeight for vertical ones. It also builds blinkAnimation, adds a LoadingView to the
     * content root, registers this activity as the player's listeners and creates loadingDialog,
     * so it must run in onCreate before anything that uses them.
     */
    private void adjustLayout() {
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLayoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        backLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        backLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(50.4f);
        backLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        backLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(119);


        RelativeLayout.LayoutParams contentParam = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        contentParam.width = resolutionUtil.px2dp2pxWidth(1800);

        RelativeLayout.LayoutParams songnamelayoutParams = (RelativeLayout.LayoutParams) tvSongname.getLayoutParams();
        songnamelayoutParams.width = resolutionUtil.px2dp2pxWidth(853.92f);
        songnamelayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);
        songnamelayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(158.4f);

        RelativeLayout.LayoutParams playLayoutParams = (RelativeLayout.LayoutParams) playView.getLayoutParams();
        playLayoutParams.width = resolutionUtil.px2dp2pxWidth(853.92f);
        playLayoutParams.height = resolutionUtil.px2dp2pxHeight(479.52f);
        playLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);
        playLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(314);

        RelativeLayout.LayoutParams pgRecordlayoutParams = (RelativeLayout.LayoutParams) pgRecord.getLayoutParams();
        pgRecordlayoutParams.width = resolutionUtil.px2dp2pxWidth(833.92f);
        pgRecordlayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(38.8f);
        pgRecordlayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(783.52f);


        RelativeLayout.LayoutParams toGoParam = (RelativeLayout.LayoutParams) llTogo.getLayoutParams();
        toGoParam.width = resolutionUtil.px2dp2pxWidth(853.92f);
        toGoParam.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        toGoParam.height = resolutionUtil.px2dp2pxHeight(123.84f);
        LinearLayout.LayoutParams previewParam = (LinearLayout.LayoutParams) previewBtn.getLayoutParams();
        previewParam.width = resolutionUtil.px2dp2pxWidth(432);
        previewParam.height = resolutionUtil.px2dp2pxHeight(123.84f);


        RelativeLayout.LayoutParams singleLearningParam = (RelativeLayout.LayoutParams) rlSongtextsingle.getLayoutParams();
        singleLearningParam.width = resolutionUtil.px2dp2pxWidth(940.24f);
        singleLearningParam.height = resolutionUtil.px2dp2pxHeight(842.4f);
        singleLearningParam.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);
        singleLearningParam.rightMargin = resolutionUtil.px2dp2pxWidth(28.8f);

        RelativeLayout.LayoutParams wholeLearningParam = (RelativeLayout.LayoutParams) rlSongtextwhole.getLayoutParams();
        wholeLearningParam.width = resolutionUtil.px2dp2pxWidth(940.24f);
        wholeLearningParam.height = resolutionUtil.px2dp2pxHeight(842.4f);
        wholeLearningParam.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);
        wholeLearningParam.rightMargin = resolutionUtil.px2dp2pxWidth(28.8f);

        //红点闪动动画
        blinkAnimation = new AlphaAnimation(0, 1);
        // The dot fades from 0 to 1 each second and repeats until setRecordingState cancels it.
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.RESTART);

        LoadingView view = new LoadingView(this);

        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.addView(view);
        playView.setListener(this);
        playView.setPlayStateListener(this);
        playView.setOperationAble(false, 1);
        rlPlay.setVisibility(View.INVISIBLE);
        rlReplay.setVisibility(View.INVISIBLE);
        initLoadingDialog();
    }

    /**
     * Audio is recorded as 16-bit PCM at 16000 Hz and saved as MP3. With a headset the plain MIC
     * input is used; otherwise VOICE_COMMUNICATION is used, which matches the communication mode
     * that setupAudioRoute sets for the loudspeaker.
     */
    private void initRecordConfig() {
        recordConfig = new RecordConfig();
        recordConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        recordConfig.setFormat(RecordConfig.RecordFormat.MP3);
        recordConfig.setSampleRate(16000);
        if (isHeadsetConnected()) {
            recordConfig.setAudioInput(MediaRecorder.AudioSource.MIC);
        } else {
            recordConfig.setAudioInput(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        }
    }

    /**
     * This is true when a wired headset, Bluetooth SCO or Bluetooth A2DP is active; the
     * non-short-circuit | evaluates all three.
     */
    private boolean isHeadsetConnected() {
        return audioManager.isWiredHeadsetOn() | audioManager.isBluetoothScoOn() | audioManager.isBluetoothA2dpOn();
    }

    /**
     * isShowAnmi is stored as false so the slide-in runs only after the first completed unzip;
     * onUnzipCompleted reads the same key with true as its default.
     */
    private void showAnimation() {
        saveLocalLog("showAnmi");
        SharedPreferences sp = getSharedPreferences("audio", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isShowAnmi", false);
        editor.apply();

        vpSingle.setVisibility(View.INVISIBLE);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.3f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        vpSingle.setAnimation(animation);
        vpSingle.setVisibility(View.VISIBLE);
    }

    /**
     * This loads a GIF resource, plays it once and stores it as a tag under R.id.iv_isself, and it
     * skips all this when the activity is finishing or destroyed. Returning false lets Glide go on
     * with its normal handling.
     */
    private void showGifIcon(final ImageLoadView imagView, int anmiId) {
        imagView.setGif(this, anmiId, new RequestListener<GifDrawable>() {

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model,
                                           Target<GifDrawable> target, DataSource dataSource,
                                           boolean isFirstResource) {
                if (imagView == null) return false;
                if (isFinishing() || isDestroyed()) return false;
                resource.setLoopCount(1);
                imagView.setTag(R.id.iv_isself, resource);
                imagView.setImageDrawable(resource);
                resource.start();
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        });
    }

    /**
     * getInstance is called with 1 for the pack loading dialog, while showPreviewDialog calls it
     * with 2.
     */
    private void initLoadingDialog() {
        loadingDialog = SingProgressDialog.getInstance(this, 1);
    }

    private void updateDownloadProgress(int progress) {
        saveLocalLog("伴唱---->物料包下载进度: " + progress);
        if (loadingDialog.isShowing()) {
            loadingDialog.setProgress(progress);
        }
    }

    /**
     * Each preview gets a new dialog instance.
     */
    private void showPreviewDialog() {
        saveLocalLog("showPreviewDialog");
        previewDialog = SingProgressDialog.getInstance(this, 2);
        previewDialog.show(getFragmentManager(), "previewDialog");
    }

    /**
     * Any progress value, including the 0 from MESSAGE_MERGE_START, marks the preview as
     * unfinished for onResume.
     */
    private void updatePreviewProgress(int progress) {
        isPreviewFinished = false;
        saveLocalLog("伴唱--->生成预览开始,progress = " + progress);
        if (previewDialog != null && previewDialog.isShowing()) {
            previewDialog.setProgress(progress);
        }
    }

    private void hidePreviewDialog() {
        saveLocalLog("hidePreviewDialog");
        if (previewDialog != null && previewDialog.isShowing()) {
            previewDialog.dismiss();
        }
    }

    private void onPreviewFailed() {
        saveLocalLog("伴唱--->生成预览失败");
        isPreviewFinished = true;
        hidePreviewDialog();
    }

    /**
     * The dialog closes before the preview route opens.
     */
    private void onPreviewGenerated() {
        saveLocalLog("伴唱--->生成预览完成");
        isPreviewFinished = true;
        hidePreviewDialog();
        navigateToPreview();
    }

    /**
     * This is used when the zip is already complete: it animates download progress from 0 to 100
     * over 3 s and unzips from the update callback when the value reaches 100.
     */
    private void animateProgressThenUnzip(final String zipName) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Message message = messageHandler.obtainMessage();
                message.arg1 = (int) animation.getAnimatedValue();
                message.what = MESSAGE_DOWNLOAD_PROGRESS;
                messageHandler.sendMessage(message);
                // 进度到100时解压
                if ((int) animation.getAnimatedValue() == 100) {
                    unzipMaterial(zipName);
                }
            }
        });
        animator.start();
    }

    /**
     * This returns at once when the activity is destroyed, and it checks again in each loop below.
     */
    private void unzipMaterial(String zipName) {
        saveLocalLog("unZip: zipName: " + zipName);
        if (isDestroyed()) return;
        // Unzips into CONTENT_ROOT_DIR/<dmId>. A failure goes through the download-failed path
        // with an error message.
        boolean unzipSuccess = FileUtil.extract(ZIP_DIR, zipName, CONTENT_ROOT_DIR + dmId);
        if (unzipSuccess) {
            // The __MACOSX metadata folder that some archive tools add is removed, so it is not
            // read as content.
            FileUtil.deleteFile(CONTENT_ROOT_DIR + dmId + "/__MACOSX");
            List<String> allPath = FileUtil.getFilesAllName(CONTENT_ROOT_DIR + dmId);
            if (allPath == null) return;
            // More than two entries means the files are at the top level. There an .mp4 containing
            // 伴奏 is the accompaniment, one containing 原唱 is the original, and an .srt holds the
            // subtitles; a later match replaces an earlier one.
            if (allPath.size() > 2) {
                for (int i = 0; i < allPath.size(); i++) {
                    if (isDestroyed()) return;
                    if (allPath.get(i).contains("伴奏") && allPath.get(i).endsWith(".mp4")) {
                        ACCOMPANY_VIDEO_PATH = allPath.get(i);
                    } else if (allPath.get(i).contains("原唱") && allPath.get(i).endsWith(".mp4")) {
                        originalVideoPath = allPath.get(i);
                    } else if (allPath.get(i).endsWith(".srt")) {
                        SUBTITLE_PATH = allPath.get(i);
                        subtitles = SubtitleParser.loadSubtitleFile(allPath.get(i));
                    }
                }
            } else {
                // Two or fewer entries means the files are in a folder, taken from the first
                // entry; there any .mp4 without 伴奏 counts as the original.
                List<String> folderPaths = FileUtil.getFilesAllName(FileUtil.getFileByPath(allPath.get(0)).getPath());
                for (int i = 0; i < folderPaths.size(); i++) {
                    if (isDestroyed()) return;
                    if (folderPaths.get(i).contains("伴奏") && folderPaths.get(i).endsWith(".mp4")) {
                        ACCOMPANY_VIDEO_PATH = folderPaths.get(i);
                    } else if (!folderPaths.get(i).contains("伴奏") && folderPaths.get(i).endsWith(".mp4")) {
                        originalVideoPath = folderPaths.get(i);
                    } else if (folderPaths.get(i).endsWith(".srt")) {
                        SUBTITLE_PATH = folderPaths.get(i);
                        subtitles = SubtitleParser.loadSubtitleFile(folderPaths.get(i));
                    }
                }
            }
            // The UI is built later in onUnzipCompleted, which this message triggers through
            // messageHandler.
            messageHandler.sendEmptyMessage(MESSAGE_UNZIP_DONE);
        } else {
            Message message = messageHandler.obtainMessage();
            message.obj = "unzip failed";
            message.what = MESSAGE_DOWNLOAD_FAILED;
            messageHandler.sendMessage(message);
        }
    }

    /**
     * This builds the sentence UI from the parsed subtitles, meaning the indicator dots, the
     * lyrics and the pages, and then plays sentence 1's original video. The slide-in runs only
     * while isShowAnmi is still unset.
     */
    private void onUnzipCompleted() {
        saveLocalLog("伴唱--->物料包解压完成");
        if (isDestroyed()) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        isUnzipDone = true;
        rlUpcontent.setVisibility(View.INVISIBLE);
        initNumberList();
        albumLrcView.setVisibility(View.VISIBLE);
        setupViewPager();
        playOriginalSingle();
        if (getSharedPreferences("audio", MODE_PRIVATE).getBoolean("isShowAnmi", true)) {
            showAnimation();
        }
    }

    /**
     * This downloads the pack on a new thread, or goes straight to unzipping when the saved length
     * matches the zip already on disk.
     */
    private void downloadMaterial() {
        saveLocalLog("downLoad, mDownloadUrl: " + materialBagUrl);
        // 拆分出 baseUrl 和文件名
        String split = materialBagUrl.substring(materialBagUrl.lastIndexOf("/"));
        // The URL is split at its last slash: for a/b/c.zip, split is "/c.zip", baseUrl becomes
        // "a/b/" and url becomes "c.zip".
        final String baseUrl = materialBagUrl.split(split)[0] + "/";
        String url = split.substring(1, split.length());
        File file = new File(ZIP_DIR + materialFileName);
        long contentLength = 0;
        // An existing zip is compared with the length saved under its full URL. Equal values skip
        // the download, and otherwise the saved value times 100 over the file length gives the
        // starting percent; 3000000 saved against a 4000000-byte file gives 75.
        if (file.exists()) {
            contentLength = SPDownloadUtil.getInstance(ZalneNiaApplication.getInstance()).get(baseUrl + url, 0L);
            if (contentLength == file.length()) {
                animateProgressThenUnzip(materialFileName);
                return;
            }
            int percent = (int) (contentLength * 100 / file.length());
            Message message = messageHandler.obtainMessage();
            message.arg1 = percent;
            message.what = MESSAGE_DOWNLOAD_PROGRESS;
            messageHandler.sendMessage(message);
        }
        // This is the resume point handed to downloadFile, and it is 0 when no zip exists.
        final long downloadedBytes = contentLength;
        new Thread(new Runnable() {//断点续传
            @Override
            public void run() {
                AudioRetrofitManager.getInstance(ZalneNiaApplication.getInstance(), baseUrl).downloadFile(downloadedBytes,
                        baseUrl + url, ZIP_DIR, materialFileName, new AudioRetrofitManager.DownloadCallBack() {
                            @Override
                            public void onError(String errMsg) {
                                Message message = messageHandler.obtainMessage();
                                message.obj = errMsg;
                                message.what = MESSAGE_DOWNLOAD_FAILED;
                                messageHandler.sendMessage(message);
                            }

                            @Override
                            public void onProgress(int progress) {
                                Message message = messageHandler.obtainMessage();
                                message.arg1 = progress;
                                message.what = MESSAGE_DOWNLOAD_PROGRESS;
                                // Older queued progress is removed before sending, so only the
                                // newest value is waiting.
                                messageHandler.removeMessages(MESSAGE_DOWNLOAD_PROGRESS);
                                messageHandler.sendMessage(message);
                            }

                            @Override
                            public void onCompleted() {
                                // Unzipping runs directly in the completion callback, and its
                                // result reaches the UI through messageHandler.
                                unzipMaterial(materialFileName);
                            }
                        });
            }
        }).start();
    }

    /**
     * 恢复原始音频路由
     */
    private void restoreAudioRoute() {
        // SCO is left running here, and onDestroy stops it separately.
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }


    /**
     * 下载失败
     */
    private void onDownloadFailed(String error) {
        // Without a network, the screen closes at once with a toast. With a network, a non-null
        // error retries the whole download, and once downloadRetryCount reaches 3 the next failure
        // closes the screen, so up to three retries follow the first attempt; a null error does
        // nothing.
        saveLocalLog("伴唱---->物料包下载失败: " + error);
        if (!NetworkUtil.isConnected(application)) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            rlUpcontent.setVisibility(View.INVISIBLE);
            saveLocalLog("伴唱---->物料包下载时网络断开");
            ToastUtil.showLongToast(application, getResources().getString(R.string.net_error));
            finish();
        } else {
            if (error != null) {
                if (downloadRetryCount >= 3) {
                    saveLocalLog("伴唱---->重试超过3次, 退出页面");
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showLongToast(application, "配音加载失败，请稍后再试");
                    finish();
                    return;
                }
                saveLocalLog("伴唱---->物料包重试下载，重试次数：" + (++downloadRetryCount));
                downloadMaterial();
            }
        }
    }

    /**
     * This acts only while isCanReceive is set and clears it, so one login is handled once. It
     * keeps the info for onActivityResult and requests the piece details again with the new token,
     * which leads to onAccompanyExtResult once more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        if (!isCanReceive) {
            return;
        }
        saveLocalLog("接收登录成功结果");
        isCanReceive = false;
        loginUserInfo = info;
        audioPresenter.getAccompanyExt(dmId, String.valueOf(1), TokenPrefs.getInstance(getApplication()).getToken(), DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
    }
}
