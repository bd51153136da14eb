/*
 * Shows a scanned content package in two modes: a sentence-by-sentence pager with an image and
 * audio per page, and a full-track local video with scrolling lyrics. onCreate reads the injected
 * ScanResultEntity, then initView scales the layout, builds storage paths from the result id and
 * starts downloading the zip package on a thread pool, resuming from a saved byte offset. Download
 * progress, failure and unzip completion are posted to MessageHandler, which calls back into the
 * activity; while the network is up, a failed download is retried up to three times. After
 * unzipping, the .srt files fill the subtitle lists and the .mp4 path, and showViewPager builds
 * one fragment per sentence. Tab clicks, page swipes and EventBus messages then drive one shared
 * MediaPlayer and the fragments' animations.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FlowReadPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.dialog.CanCloseProgressDialog;
import com.zalnenia.client.phone.widget.jallevel.BoxViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.client.phone.widget.media.ViewPager;
import com.zalnenia.client.phone.widget.play.BoxPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers pass the scan result as the "scanResultEntity" extra, which the generated injector
 * parses into scanResult.
 */
@Route(path = "/activity/scan_flow_read")
public class ScanFlowReadActivity extends BaseActivity implements PlayerView.onScreenChangeListener, BoxPlayerView.onStateChangeListener, MediaPlayer.OnCompletionListener {

    /**
     * Storage root chosen by API level in initView; the paths below are built from it and, being
     * static, are shared by every instance of this activity.
     */
    public static String SDCARD_PATH;
    /**
     * AUDIO_PATH and IMG_PATH are String.format templates with one %s slot for the 1-based page
     * number, e.g. page 3 gives 3_b.mp3 and 3.png inside the result's folder.
     */
    public static String AUDIO_PATH;
    public static String IMG_PATH;
    /**
     * BASE_DIR holds one extraction folder per result id; ZIP_DIR holds the downloaded archives.
     */
    public static String BASE_DIR;
    public static String ZIP_DIR;
    private static final String TAG = ScanFlowReadActivity.class.getSimpleName();

    /**
     * Filled by ARouter.inject in onCreate; if it is still null afterwards, the activity finishes
     * at once.
     */
    @Autowired(name = "scanResultEntity")
    ScanResultEntity scanResult;

    @BindView(R.id.album_lrcView)
    VideoLrcView albumLrcView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.bottom_img)
    ImageLoadView bottomImg;
    @BindView(R.id.box_play_view)
    BoxPlayerView boxPlayView;
    @BindView(R.id.frame_lrcView)
    FrameLayout frameLrcView;
    @BindView(R.id.left_image)
    ImageLoadView leftImage;
    @BindView(R.id.relate_right_contain)
    RelativeLayout relateRight;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.tv_series_learning)
    TextView tvSeriesLearning;
    @BindView(R.id.tv_single_learning)
    TextView tvSingleLearning;
    @BindView(R.id.vp_single)
    BoxViewPager vpSingle;
    @BindView(R.id.vp_single_layout)
    FrameLayout vpSingleLayout;

    /**
     * Layout params of the two tab labels, captured in initView and given alignment rules again
     * when the mode changes.
     */
    private RelativeLayout.LayoutParams singleParams;
    private RelativeLayout.LayoutParams seriesParams;
    /**
     * singleSubtitles drives the sentence pager and seriesSubtitles the lyrics view; both are
     * filled from .srt files while unzipping.
     */
    private List<SubtitleEntity> subtitles, singleSubtitles, seriesSubtitles;

    /**
     * One fragment per non-null sentence subtitle, looked up by pager position; null until
     * showViewPager runs, which stopCurrentFragment checks.
     */
    private List<FlowReadFragmentSingle> fragments;

    //资源包是否已解压完成
    private boolean unzipped;
    /**
     * Set in onPause and cleared in onResume; onWifiTo4G shows its tip only while this is false.
     */
    private boolean paused;
    /**
     * singleMode picks what onPause stops; isAll is true while full-track mode is active and keeps
     * a repeated tap from restarting the video.
     */
    private boolean singleMode = true, isAll = false;

    private ResolutionUtil resolutionUtil;
    /**
     * Image of the current page; recycled before it is replaced and again in onDestroy.
     */
    private Bitmap currentBitmap;

    /**
     * zipName and downloadUrl come from the scan result in onCreate; videoPath is set only if the
     * archive holds an .mp4.
     */
    private String zipName, downloadUrl, coverUrl, videoPath;
    /**
     * One player shared by all sentence pages; playAudio resets it for each new file.
     */
    private MediaPlayer mediaPlayer;
    private CanCloseProgressDialog progressDialog;
    /**
     * Counts retries after failed downloads; compared with 3 in onDownloadFailed.
     */
    private int retryCount;
    private int resultId;//扫码结果id
    /**
     * Page shown before the latest swipe, kept so its animation can be stopped when another page
     * is selected.
     */
    private int currentPage = 0;

    /**
     * Message codes handled by MessageHandler; MSG_PROGRESS carries the percentage in arg1.
     */
    public static final int
            MSG_UNZIP_DONE = 1, MSG_PROGRESS = 2, MSG_DOWNLOAD_FAILED = 3, MSG_PLAY_PAGE = 4;

    /**
     * Receives posts from the download thread and delayed posts such as the first page's audio;
     * onDestroy empties its queue.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * ButterKnife routes the three clicks here: back, sentence mode (type 0) and full-track mode
     * (type 1).
     */
    @OnClick({R.id.back_btn, R.id.tv_single_learning, R.id.tv_series_learning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                bindBackButton();
                break;
            case R.id.tv_single_learning:
                showTextType(0);
                break;
            case R.id.tv_series_learning:
                showTextType(1);
                break;
        }
    }

    /**
     * 按键点击事件
     */
    private void bindBackButton() {
        // finish runs only when the click animation stops, so the animation plays out before the
        // page closes.
        ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * Screen state changes are ignored.
     */
    @Override
    public void screenChange(PlayerView.SCREEN_STATE screenState) {

    }

    /**
     * 视频播放结束
     */
    @Override
    public void onComplete() {
        // Called by BoxPlayerView through the state listener registered in initView when the
        // full-track video ends.
        albumLrcView.reset();
    }

    /**
     * 单句学习播放结束
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player calls this when sentence audio ends (listener set in initMediaPlayer); it
        // only stops the current page's animation and leaves the page as it is.
        stopCurrentFragment();
    }

    /**
     * 处理消息的主线程
     */
    private static class MessageHandler extends WeakHandler<ScanFlowReadActivity> {

        public MessageHandler(ScanFlowReadActivity ar) {
            super(ar);
        }

        @Override
        public void handleMessage(Message msg) {
            ScanFlowReadActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_UNZIP_DONE:
                        // Removing queued copies means a second unzip-done post does not rebuild
                        // the pager.
                        removeMessages(MSG_UNZIP_DONE);
                        activity.onUnzipFinished();
                        break;
                    case MSG_PROGRESS:
                        // A progress message is skipped when a newer one is already queued, so
                        // only the latest percentage reaches the dialog: posts of 40, 41 and 42 in
                        // a row update it only with 42.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        activity.onDownloadProgress(msg.arg1);
                        break;
                    case MSG_DOWNLOAD_FAILED:
                        // Queued duplicate failures are dropped, so one burst of failures leads to
                        // one retry.
                        removeMessages(MSG_DOWNLOAD_FAILED);
                        activity.onDownloadFailed();
                        break;
                    case MSG_PLAY_PAGE:
                        removeMessages(MSG_PLAY_PAGE);
                        // Plays page 1's audio; showViewPager posts this with a 150 ms delay once
                        // the pager is filled.
                        activity.playAudio(String.format(AUDIO_PATH, 1));
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 单句学习，整首学习的选择
     * @param showLearnViewType 0: 单句学习，其他: 整首学习
     */
    private void showTextType(final int showLearnViewType) {
        saveLocalLog("showTextType: showLearnViewType: " + showLearnViewType);
        // Recorded for onPause, which stops sentence audio in this mode and pauses the video
        // otherwise.
        singleMode = showLearnViewType == 0;
        if (showLearnViewType == 0) {
            // Clearing isAll lets the next switch to full-track mode start the video again.
            isAll = false;
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -0.3f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(300);
            singleParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.vp_single_layout);
            seriesParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.vp_single_layout);
            frameLrcView.setVisibility(View.GONE);
            boxPlayView.setVisibility(View.GONE);
            vpSingleLayout.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.VISIBLE);
            vpSingle.setVisibility(View.VISIBLE);
            tvSeriesLearning.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//字体：非黒体
            tvSingleLearning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体：黒体
            // The selected tab is bold at 51.84 design px; the other tab is normal at 37.44.
            tvSingleLearning.setTextSize(resolutionUtil.px2sp2px(51.84f));
            tvSeriesLearning.setTextSize(resolutionUtil.px2sp2px(37.44f));

            // Leaving full-track mode stops the current page's animation and the video if it is
            // playing.
            stopCurrentFragment();
            if (boxPlayView != null && boxPlayView.isPlaying()) {
                boxPlayView.onStopMedia();
            }

        } else {
            saveLocalLog("---mIsAll: " + isAll);
            // A second tap on the full-track tab while already in that mode does nothing, so the
            // video is not restarted.
            if (isAll) {
                return;
            }
            boxPlayView.isFirst = true;
            isAll = true;
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.3f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(300);
            singleParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.vp_single_layout);
            seriesParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.vp_single_layout);
            vpSingleLayout.setVisibility(View.INVISIBLE);
            leftImage.setVisibility(View.GONE);
            vpSingle.setVisibility(View.GONE);
            boxPlayView.setVisibility(View.VISIBLE);
            frameLrcView.setVisibility(View.VISIBLE);
            tvSeriesLearning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体：黒体
            tvSingleLearning.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//字体：非黒体
            tvSingleLearning.setTextSize(resolutionUtil.px2sp2px(37.44f));
            tvSeriesLearning.setTextSize(resolutionUtil.px2sp2px(51.84f));

            // Sentence audio is stopped so it does not play over the video.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            // With no .mp4 in the archive, or before unzipping ends, the mode still switches but
            // nothing plays.
            if (videoPath == null) return;
            boxPlayView.onPlayLocalVideo(videoPath);
            albumLrcView.reset();
        }
    }

    /**
     * 显示单词/句听读ViewPager
     */
    private void showViewPager() {
        saveLocalLog("showViewPager");
        // The lyrics are set even when there are no sentence subtitles; in that case the pager
        // stays empty and no audio is queued.
        albumLrcView.setLrc(seriesSubtitles);
        if (singleSubtitles == null || singleSubtitles.size() == 0) return;
        fragments = new ArrayList<>();
        // pageSize counts null entries too, so each fragment's total and 1-based index refer to
        // the subtitle list, e.g. entry i=0 of 5 becomes page 1 of 5.
        int pageSize = singleSubtitles.size();
        for (int i = 0; i < pageSize; i++) {
            SubtitleEntity subtitle = singleSubtitles.get(i);
            if (subtitle == null) continue;
            String srcLang = subtitle.getEnSubtitle();
            String translatedLang = subtitle.getCnSubtitle();
            FlowReadFragmentSingle fragment =
                    FlowReadFragmentSingle.newInstance(pageSize, (i+1), translatedLang, srcLang);
            fragments.add(fragment);
        }
        FlowReadPagerAdapter adapter = new FlowReadPagerAdapter(getSupportFragmentManager(), this.fragments);
        vpSingle.setAdapter(adapter);
        // The offscreen limit is one less than the page count, e.g. 5 fragments give a limit of 4.
        vpSingle.setOffscreenPageLimit(fragments.size() - 1);
        //显示第一张图片
        currentBitmap = BitmapFactory.decodeFile(String.format(IMG_PATH, 1));
        leftImage.setImageBitmap(ImageUtils.roundCorners(currentBitmap, 34.56f));
        handler.sendEmptyMessageDelayed(MSG_PLAY_PAGE, 150);
    }

    /**
     * 停当前播放fragment
     */
    private void stopCurrentFragment() {
        // The pager's current item is used as the index into fragments, the same list and order
        // the adapter was given.
        if (fragments != null && fragments.size() > 0) {
            fragments.get(vpSingle.getCurrentItem()).stopLottieAnimation();
        }
    }

    /**
     * 解压物料包
     * @param zipName 解压包的名字
     */
    private void unzipPackage(String zipName) {
        saveLocalLog("unZip: zipName: " + zipName);
        // Can run on the download callback's thread or, for an archive already complete on disk,
        // straight from downloadPackage; it stops early once the activity is destroyed.
        if (isDestroyed()) return;
        // Extracts into BASE_DIR plus the result id, e.g. .../A_Zalnenia/42.
        if (FileUtil.extract(ZIP_DIR, zipName, BASE_DIR + resultId)) {
            // Archives made on macOS can carry a __MACOSX folder; it is deleted from the extraction folder.
            FileUtil.deleteFile(BASE_DIR + resultId + "/__MACOSX");
            // Each entry is later passed to the video player or the subtitle parser as a path.
            List<String > fileNames = FileUtil.getFilesAllName(BASE_DIR + resultId);
            if (fileNames == null) return;
            // With two or fewer entries nothing is scanned, so videoPath and the subtitle lists
            // stay unset, yet the done message is still posted.
            if (fileNames.size() > 2) {
                for (int i = 0; i < fileNames.size(); i++) {
                    // Checked for each entry, so a destroyed activity stops the scan midway and
                    // posts nothing.
                    if (isDestroyed()) return;
                    // If several .mp4 files are listed, the last one wins.
                    if (fileNames.get(i).endsWith(".mp4")) {
                        videoPath = fileNames.get(i);
                    } else if (fileNames.get(i).endsWith(".srt")) {
                        parseSubtitleFile(fileNames.get(i));
                    }
                }
            }
            // UI work moves to handleMessage through the handler.
            handler.sendEmptyMessage(MSG_UNZIP_DONE);

        } else {
            // A failed extraction is handled like a failed download: retry or finish.
            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
        }
    }

    /**
     * 物料包解压完成后调用
     */
    private void onUnzipFinished() {
        saveLocalLog("物料包解压完成");
        if (isDestroyed()) return;
        // Recorded so onResume closes the dialog if it is still showing.
        unzipped = true;
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        showViewPager();
    }

    /**
     * 页面初始化，控件布局适配，设置值
     */
    private void initView() {
        // Design pixel values are converted to this screen through the resolution helpers; every
        // margin and size below is one such conversion.
        FrameLayout.LayoutParams vtopLayout = (FrameLayout.LayoutParams) topLayout.getLayoutParams();
        vtopLayout.leftMargin = resolution.px2dp2pxWidth(129.6f);
        vtopLayout.topMargin = resolution.px2dp2pxHeight(66.240005f);

        LinearLayout.LayoutParams vtopName = (LinearLayout.LayoutParams) topName.getLayoutParams();
        vtopName.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);

        LinearLayout.LayoutParams vbackBtn = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
        vbackBtn.width = resolution.px2dp2pxWidth(92.16f);
        vbackBtn.height = resolution.px2dp2pxWidth(92.16f);

        FrameLayout.LayoutParams vboxPlayView = (FrameLayout.LayoutParams) boxPlayView.getLayoutParams();
        vboxPlayView.width = resolutionUtil.px2dp2pxWidth(835.2f);
        vboxPlayView.height = resolutionUtil.px2dp2pxHeight(474.05f);
        vboxPlayView.topMargin = resolutionUtil.px2dp2pxHeight(324f);

        FrameLayout.LayoutParams vleftImage = (FrameLayout.LayoutParams) leftImage.getLayoutParams();
        vleftImage.width = resolutionUtil.px2dp2pxWidth(639.36f);
        vleftImage.height = resolutionUtil.px2dp2pxHeight(604.368f);
        vleftImage.topMargin = resolutionUtil.px2dp2pxHeight(253.44f);

        RelativeLayout.LayoutParams vvtRight = (RelativeLayout.LayoutParams) relateRight.getLayoutParams();
        vvtRight.leftMargin = resolutionUtil.px2dp2pxWidth(72f);

        RelativeLayout.LayoutParams vvpSingleLayout = (RelativeLayout.LayoutParams) vpSingleLayout.getLayoutParams();
        vvpSingleLayout.width = resolutionUtil.px2dp2pxWidth(835.2f);
        vvpSingleLayout.topMargin = resolutionUtil.px2dp2pxHeight(273.6f);

        FrameLayout.LayoutParams vvpSingle = (FrameLayout.LayoutParams) vpSingle.getLayoutParams();
        vvpSingle.width = resolutionUtil.px2dp2pxWidth(835.2f);
        vvpSingle.height = resolutionUtil.px2dp2pxHeight(576f);

        RelativeLayout.LayoutParams vframeLrcView = (RelativeLayout.LayoutParams) frameLrcView.getLayoutParams();
        vframeLrcView.width = resolutionUtil.px2dp2pxWidth(835.2f);
        vframeLrcView.height = resolutionUtil.px2dp2pxHeight(576f);
        vframeLrcView.topMargin = resolutionUtil.px2dp2pxHeight(273.6f);

        FrameLayout.LayoutParams vlrcView = (FrameLayout.LayoutParams) albumLrcView.getLayoutParams();
        vlrcView.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        vlrcView.bottomMargin = resolutionUtil.px2dp2pxHeight(72f);

        // Kept in fields because showTextType later adds alignment rules to these same params.
        singleParams = (RelativeLayout.LayoutParams) tvSingleLearning.getLayoutParams();
        seriesParams = (RelativeLayout.LayoutParams) tvSeriesLearning.getLayoutParams();
        singleParams.width = seriesParams.width = resolutionUtil.px2dp2pxWidth(158.4f);
        singleParams.height = seriesParams.height = resolutionUtil.px2dp2pxHeight(74.88f);
        singleParams.leftMargin = resolutionUtil.px2dp2pxWidth(161.28f);
        seriesParams.rightMargin = resolutionUtil.px2dp2pxWidth(161.28f);
        singleParams.topMargin = seriesParams.topMargin = resolutionUtil.px2dp2pxHeight(150.68f);
        tvSingleLearning.setTextSize(resolutionUtil.px2sp2px(51.84f));
        tvSeriesLearning.setTextSize(resolutionUtil.px2sp2px(37.44f));

        FrameLayout.LayoutParams vbottomImg = (FrameLayout.LayoutParams) bottomImg.getLayoutParams();
        vbottomImg.width = resolutionUtil.getWidth();
        vbottomImg.height = resolutionUtil.px2dp2pxHeight(195.84f);

        //设置封面
        boxPlayView.setOnStateChangeListener(this);
        // Cover shown by the video player, sized to match the player's 835.2-wide box.
        boxPlayView.setCoverImgParas(
                coverUrl,
                resolutionUtil.px2dp2pxWidth(835.2f),
                resolutionUtil.px2dp2pxHeight(473.76f)
        );

        // Closing the progress dialog finishes the whole activity, even in the middle of a
        // download.
        progressDialog = CanCloseProgressDialog.getInstance(this, new CanCloseProgressDialog.OnDialogListener() {
            @Override
            public void onClose() {
                finish();
            }
        });

        // The player must exist before any page is selected, since playAudio returns early when it
        // is null.
        initMediaPlayer();
        vpSingle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("OnPageChangeListener", "ccc  state = " + state);
            }
            @Override
            public void onPageSelected(int position) {
                saveLocalLog("onPageSelected; position: " + position);
                // currentPage still holds the page being left, so its animation is stopped before
                // the field is updated at the end.
                fragments.get(currentPage).stopLottieAnimation();
                if (currentBitmap != null) {
                    currentBitmap.recycle();
                }
                // position is 0-based and the files are 1-based: position 2 loads 3.png and then
                // 3_b.mp3.
                currentBitmap = BitmapFactory.decodeFile(String.format(IMG_PATH, position + 1));
                leftImage.setImageBitmap(ImageUtils.roundCorners(currentBitmap, 34.56f));
                playAudio(String.format(AUDIO_PATH, position+1));
                currentPage = position;
            }
        });
        //创建文件存储路径

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//适配安卓Q
            // From API level Q on, the folder comes from FileUtil.getDownLoadFileDir for the app
            // context; earlier levels use zalnenia/ at the external storage root.
            SDCARD_PATH = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/sing");
        } else {
            SDCARD_PATH = Environment.getExternalStorageDirectory().getPath() + "/zalnenia/";
        }
        Log.i(TAG, "SDCardPath = " + SDCARD_PATH);
        // Archives go to A_Ukidzip/ and are unpacked to A_Zalnenia/ under a folder named after the
        // result id.
        BASE_DIR = SDCARD_PATH + "A_Zalnenia/";
        ZIP_DIR = SDCARD_PATH + "A_Ukidzip/";
        // Needs resultId from onCreate; id 42 gives <SDCARD_PATH>A_Zalnenia/42/%s_b.mp3.
        AUDIO_PATH = BASE_DIR + resultId + "/%s_b.mp3";
        IMG_PATH = BASE_DIR + resultId + "/%s.png";
        // Both folders are created before the download writes into ZIP_DIR.
        FileUtil.mkDirs(BASE_DIR);
        FileUtil.mkDirs(ZIP_DIR);

        // An empty color keeps the layout's background; otherwise the string goes through
        // TextUtil.renderColors before Color.parseColor.
        if (!TextUtil.isEmpty(scanResult.getBackgroundColor())) {
            rootLayout.setBackgroundColor(Color.parseColor
                    (TextUtil.renderColors(scanResult.getBackgroundColor())));
        }
        topName.setText(scanResult.getName());
        topName.setTextSize(resolutionUtil.px2sp2px(51.84f));
        if (!TextUtil.isEmpty(scanResult.getBaseMap())) {
            bottomImg.setCommonImg(ZalneNiaApplication.getAppContext(), scanResult.getBaseMap(),
                    resolutionUtil.getWidth(), resolutionUtil.px2dp2pxHeight(195.84f));
        }
        // Runs last because it needs progressDialog and ZIP_DIR, both set above.
        startDownload();
    }

    /**
     * 下载过程中进度
     *
     */
    private void onDownloadProgress(int progress) {
        saveLocalLog("物料包下载进度: " + progress);
        // Progress arrives from the download thread through MSG_PROGRESS and is shown only while
        // the dialog is up.
        if (progressDialog.isShowing())
            progressDialog.setProgress(progress);
    }

    /**
     * 物料包下载失败
     */
    private void onDownloadFailed() {
        saveLocalLog("物料包下载失败!!!");
        // With no network the page closes at once, whatever retries are left; with network, up to
        // three retries follow the first attempt, so at most four downloads run (retryCount goes
        // 0, 1, 2, 3 and the next failure finishes).
        if (!NetworkUtil.isNetworkConnected(application)) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            saveLocalLog("物料包下载时网络断开");
            ToastUtil.showLongToast(application, getResources().getString(R.string.net_error));
            finish();
        } else if (retryCount >= 3) {
            saveLocalLog("重试超过3次, 退出页面");
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            ToastUtil.showLongToast(application, "配音加载失败，请稍后再试");
            finish();
        } else {
            retryCount++;
            saveLocalLog("物料包重试下载，重试次数：" + retryCount);
            downloadPackage();
        }
    }

    /**
     * 下载资源包
     */
    private void downloadPackage() {
        saveLocalLog("downLoad, mDownloadUrl: " + downloadUrl);
        // The URL is split at its last slash, e.g. a/b/pkg.zip gives endUrl /pkg.zip, baseUrl a/b/
        // and fileName pkg.zip.
        String endUrl = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        final String baseUrl = downloadUrl.split(endUrl)[0] + "/";//动态获得
        final String fileName = endUrl.substring(1, endUrl.length());//动态获得
        // zipName is the same last segment, taken in onCreate by getFileName.
        File file = new File(ZIP_DIR + zipName);
        long offset = 0;

        // A partial archive resumes from the byte count saved under the full URL; if that count
        // equals the file size, the archive counts as complete and is unzipped without
        // downloading.
        if (file.exists()) {
            long currentPotion = SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(
                    baseUrl + fileName, 0L);
            if (currentPotion == file.length()) {
                unzipPackage(zipName);
                return;
            }
            // Starting percentage, e.g. 300 saved bytes of a 1200-byte file gives 25.
            int progress = (int) (currentPotion * 100 / file.length());
            Message msg = handler.obtainMessage();
            msg.arg1 = progress;
            msg.what = MSG_PROGRESS;
            handler.sendMessage(msg);
            offset = currentPotion;
        }

        final long finalOffset = offset;
        // The network call runs on the shared scheduled pool; its callbacks report back by posting
        // to handler, except onCompleted, which unzips on the callback's own thread.
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), baseUrl)
                        .downloadFile(finalOffset, baseUrl + fileName, ZIP_DIR, zipName, new AudioRetrofitManager.DownloadCallBack() {
                            @Override
                            public void onCompleted() {
                                unzipPackage(zipName);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                Message msg = handler.obtainMessage();
                                msg.obj = errorMessage;
                                msg.what = MSG_DOWNLOAD_FAILED;
                                handler.sendMessage(msg);
                            }

                            @Override
                            public void onProgress(int progress) {
                                Message msg = handler.obtainMessage();
                                msg.arg1 = progress;
                                msg.what = MSG_PROGRESS;
                                handler.sendMessage(msg);
                            }
                        });
            }
        });
    }

    /**
     * 开始下载内容包
     */
    private void startDownload() {
        // Nothing loads without a result; an empty package URL also leaves the page with no
        // dialog, no download and no content.
        if (scanResult == null) return;
        if (!TextUtil.isEmpty(downloadUrl)) {
            // Dismissing first keeps show from adding a dialog fragment that is already added.
            if (progressDialog.isAdded()) {
                progressDialog.dismiss();
            }
            progressDialog.show(getFragmentManager(), "loadingDialog");
            saveLocalLog("开始下载内容包，下载地址: " + downloadUrl);
            downloadPackage();
        }
    }

    /**
     * 解析字幕文件，保存到singleSubtitles和seriesSubtitles里面
     * @param srt 字幕路径文件
     */
    private void parseSubtitleFile(String srt) {
        if (srt == null || srt.isEmpty()) {
            return;
        }
        // Cuts the extension, e.g. a path ending song_DJX.srt ends in song_DJX; the name is then
        // matched by substring.
        String fileName = srt.substring(0, srt.lastIndexOf("."));
        saveLocalLog("unZip: srt: " + fileName);
        // The two checks are independent, so a name holding both markers fills both lists, and a
        // later matching file replaces the earlier list.
        if (isSingleSubtitle(fileName)) {
            saveLocalLog("单句学");
            singleSubtitles =
                    com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser.loadSubtitleFile(srt);
        }
        if (isSeriesSubtitle(fileName)) {
            saveLocalLog("整首学");
            seriesSubtitles =
                    com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser.loadSubtitleFile(srt);
        }
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        // Starting in onPrepared pairs with prepareAsync in playAudio, so a file starts only once
        // it has loaded.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
    }

    /**
     * 判断是否单句字幕 true: yes, false: no
     */
    private boolean isSingleSubtitle(String fileName) {
        // A plain case-sensitive substring test; an empty name is rejected.
        return !fileName.isEmpty() && fileName.contains("DJX");
    }

    /**
     * 判断是否整首字幕 true: yes, false: no
     */
    private boolean isSeriesSubtitle(String fileName) {
        return !fileName.isEmpty() && fileName.contains("ZSC");
    }


    /**
     * 播放录音
     * @param path 录音路径
     */
    private void playAudio(String path) {
        saveLocalLog("playAudio; path: " + path);
        // Returns quietly once the player has been released in onDestroy, or when the path is
        // empty.
        if (mediaPlayer == null || TextUtils.isEmpty(path)) return;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to its idle state, so a new source can be set after a stop
            // or an earlier file.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            // If the file cannot be opened, the page's animation is stopped and nothing is
            // prepared.
            e.printStackTrace();
            stopCurrentFragment();
            return;
        }
        // The animation starts before preparing; onCompletion stops it when the audio ends.
        fragments.get(vpSingle.getCurrentItem()).playLottieAnimation();
        try {
            // If the player is in a wrong state, this throws IllegalStateException, which is
            // only logged.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取当前内容包文件名
     *
     * @param downloadUrl 内容包链接
     * @return 返回文件名
     */
    private String getFileName(String downloadUrl) {
        // Returns the text after the last slash, e.g. a/b/pkg.zip gives pkg.zip; empty input gives
        // an empty string.
        if (!TextUtil.isEmpty(downloadUrl))
            return downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        else
            return "";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_audio_flow_read);
        // Registered before the null check below; onDestroy unregisters, and it also runs after
        // that early finish.
        EventBus.getDefault().register(this);
        // Injection must come before the null check, since it is what fills scanResult from the
        // intent.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        if (scanResult == null) {
            finish();
            return;
        }
        // These fields must be set before initView, which builds paths from resultId and starts
        // the download.
        resultId = scanResult.getId();
        downloadUrl = scanResult.getDataPackage();
        zipName = getFileName(downloadUrl);
        coverUrl = scanResult.getCoverUrl();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        saveLocalLog("英语盒子，跟读页面 -->scanResultEntity: " + scanResult.toString());
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Emptying the queue keeps pending progress, unzip or delayed page-audio messages from
            // reaching a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (null != boxPlayView) {
            boxPlayView.onStopMedia();
            boxPlayView.onReleaseMedia();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Set to null so any later playAudio call returns early.
            mediaPlayer = null;
        }
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 原唱开始/停止事件
     * @param message 事件消息，flags 0: 开始，1: 停止
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMediaMessage message) {
        // Flag 0 replays the current page's audio (page index plus 1); flag 1 stops it and the
        // page's animation; other values are ignored.
        switch (message.getFlags()) {
            case 0:
                saveLocalLog("开始原唱");
                playAudio(String.format(AUDIO_PATH, vpSingle.getCurrentItem() + 1));
                break;
            case 1:
                saveLocalLog("停止原唱");
                if ( mediaPlayer != null && mediaPlayer.isPlaying() ) {
                    mediaPlayer.stop();
                }
                stopCurrentFragment();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("onPause");
        paused = true;
        // In sentence mode the audio is stopped, not paused, and onResume does not restart it; in
        // full-track mode the video is paused.
        if (singleMode) {
            if ( mediaPlayer != null && mediaPlayer.isPlaying() ) {
                mediaPlayer.stop();
                int currentItem = vpSingle.getCurrentItem();
                if (fragments != null && fragments.size() > currentItem - 1) { //防止数据未获取到
                    fragments.get(currentItem).stopLottieAnimation();
                }
            }
        } else {
            if ( boxPlayView != null && boxPlayView.isPlaying() ) {
                boxPlayView.onPauseMedia();
            }
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        saveLocalLog("onProgressChanged: progress: " +progress);
        // The video's progress moves the lyrics view in step.
        albumLrcView.seekTo(progress, true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");
        paused = false;
        // A dialog still up after unzipping has finished is closed when the page returns.
        if (unzipped) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveLocalLog("onWifiTo4G");
        // The network tip is shown only while the page is in the foreground.
        if (!paused) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.audio_play_4g_net_tip));
        }
    }
}
