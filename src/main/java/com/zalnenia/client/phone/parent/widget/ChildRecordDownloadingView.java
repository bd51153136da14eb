/*
 * Shows a loading panel while a zip of media files is fetched, unpacked and sorted by role, then
 * hands the file names to a LoadListener. show() sets the unzip folder name, fills in the shared
 * static directories and calls startDownload. If the saved byte count already matches the zip on
 * disk, startDownload skips the network and runs a one-second progress animation before unzipping.
 * Otherwise it starts a DownloadTask thread that resumes from that count. The task's callback
 * posts progress and completion messages to RecordHandler, which updates the bar and calls
 * unzipAndParse; download errors go to the listener directly.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SPDownloadUtil;

import java.io.File;
import java.util.List;

public class ChildRecordDownloadingView extends ConstraintLayout {
    public static final String TAG = ChildRecordDownloadingView.class.getName();

    /**
     * Static, so every instance shares these paths. initDirs resets them on each show(), and
     * DownloadTask reads zipDir straight from the class.
     */
    public static String baseDir;//根目录
    public static String zipDir;//zip存放目录
    public static String unzipDir;//解压主目录
    public static final int MSG_START = 1;
    /**
     * Carries the percent in arg1. It is sent both for the resumed estimate in startDownload and
     * for each download progress callback.
     */
    public static final int MSG_PROGRESS = 1;
    /**
     * Carries the zip file name in obj once the download has finished.
     */
    public static final int MSG_DOWNLOAD_DONE = 2;
    /**
     * Queued once by initView with a two-second delay to swap the tip text.
     */
    public static final int MSG_TIP_ROTATE = 3;

    /**
     * These fields are null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.rootLayout)
    RelativeRoundLayout rootLayout;
    @BindView(R.id.loadText)
    TextView loadText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.lrcView)
    View lrcView;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.lastBtn)
    ParentRecordControllerBtnView lastBtn;
    @BindView(R.id.reRecordBtn)
    ParentRecordControllerBtnView reRecordBtn;
    @BindView(R.id.recordBtn)
    ParentRecordControllerBtnView recordBtn;
    @BindView(R.id.nextBtn)
    ParentRecordControllerBtnView nextBtn;
    @BindView(R.id.tipLayout)
    LinearLayout tipLayout;
    @BindView(R.id.tipImg)
    ImageView tipImg;
    @BindView(R.id.tipTitle)
    TextView tipTitle;
    @BindView(R.id.tipArrow)
    ImageView tipArrow;
    @BindView(R.id.downloadingLottie)
    LottieAnimationView downloadingLottie;
    /**
     * Tips shown in tipTitle. initView picks one at random, and the MSG_TIP_ROTATE message picks
     * another.
     */
    private final String[] tipTexts = {"为了让更多人看到你的作品，投稿给我们吧！", "看到其他小朋友的作品时，希望可以给Ta点赞鼓励哦",
            "已投稿的作品，也别忘了分享给好友帮忙点赞哦", "配音时，尽量保持周围的安静哦", "不要紧张，跟着动画节奏说台词就行哦", "我们鼓励英语口语表达能力强的小朋友，自编台词哦",
            "我们珍视每个小朋友的开口瞬间！你们都是最棒的！", "英语开口第一次可能很难，但后续就会越来越棒的！", "宝贝不愿开口，可能是在语言静默期！家长不用着急哦！",
            "宝贝加油，期待你这次的配音作品！", "投稿的作品，将有机会展示给大家哦！", "配音时若感觉没发挥好，可以选择重配哦！"};
    /**
     * May be null, and every call site checks for that. onError from a failed download is called
     * on the download callback's own thread, not through the handler.
     */
    LoadListener listener;
    /**
     * Only created when the zip is already complete on disk; onDetachedFromWindow cancels it.
     */
    private ValueAnimator progressAnimator;
    /**
     * Extracted file names matched by suffix in unzipAndParse. They stay null when the matching
     * file is absent.
     */
    private String mainVideo;
    private String extraVideo;
    private String tipVideo;
    private String accompanimentAudio;
    private String voiceAudio;
    private String subtitleFile;
    private String dataJsonFile;
    /**
     * Subfolder of unzipDir the zip is extracted into. show() sets it before any download or unzip
     * starts.
     */
    private String unzipName;
    private ResolutionUtil resolutionUtil;
    /**
     * handleMessage ignores a message whenever getWeakReference() returns null.
     */
    final RecordHandler handler = new RecordHandler(this);

    /**
     * Every constructor inflates, binds and sizes the layout through initView.
     */
    public ChildRecordDownloadingView(Context context) {
        super(context);
        initView();
    }

    public ChildRecordDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildRecordDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Splits the url at its last slash, checks for a partial zip and starts a background download
     * from the saved offset. For example, "x/y/pack.zip" gives slashIndex 3 and base "x/y/", and
     * both fileName and zipName become "pack.zip", so DownloadTask receives the same string twice.
     * The url must contain a slash, or substring(-1) throws.
     */
    private void startDownload(String url) {
        saveLocalLog("家长端配音---------->mDownloadUrl: " + url);
        int slashIndex = url.lastIndexOf("/");
        String lastSegment = url.substring(slashIndex);
        String base = url.substring(0, slashIndex) + "/";
        String fileName = lastSegment.substring(1);
        String zipName = url.substring(slashIndex + 1);
        long loadedSize = 0L;
        File zipFile = new File(zipDir + zipName);
        if (zipFile.exists()) {
            // The saved byte count is keyed by base plus file name, and defaults to 0 when nothing
            // was stored.
            loadedSize = SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(base + fileName, 0L);
            // A matching count means the zip is complete, so the network is skipped and the bar is
            // only animated to 100 before unzipping.
            if (loadedSize == zipFile.length()) {
                setAnimation(zipName);
                return;
            }
            // Shows the resumed percentage at once; for example, 300 of 1200 bytes gives 25.
            // Multiplying by 100 before dividing keeps the long result from truncating to 0.
            int progress = (int) (loadedSize * 100 / zipFile.length());
            Message message = handler.obtainMessage();
            message.arg1 = progress;
            message.what = MSG_PROGRESS;
            handler.sendMessage(message);

        }
        // Runs off the calling thread. loadedSize stays 0 when no zip file exists yet, so the
        // download then starts from the beginning.
        new Thread(new DownloadTask(this, base, loadedSize, fileName, zipName)).start();
    }

    /**
     * Inflates the layout into this view, binds the fields and sizes the views. Each size is a
     * design pixel count converted through ResolutionUtil, then multiplied by
     * getScaleWithAspectRatio().
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.child_record_downloading_view, this);
        ButterKnife.bind(this, rootView);
        rootLayout.setRoundLayoutRadius(34.56F);
        ConstraintLayout.LayoutParams rootParams = (LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = (int) (resolutionUtil.px2dp2pxWidthNew(366.0F) * resolutionUtil.getScaleWithAspectRatio());
        rootParams.height = (int) (resolutionUtil.px2dp2pxHeightNew(207f) * resolutionUtil.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams lrcViewLayoutParams = (LayoutParams) lrcView.getLayoutParams();
        lrcViewLayoutParams.width = (int) (resolutionUtil.px2dp2pxWidth(921.60004F) * resolutionUtil.getScaleWithAspectRatio());
        lrcViewLayoutParams.height = (int) (resolutionUtil.px2dp2pxHeight(259.2f) * resolutionUtil.getScaleWithAspectRatio());
        lrcViewLayoutParams.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(86.4f) * resolutionUtil.getScaleWithAspectRatio());
        lrcViewLayoutParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(40.32f) * resolutionUtil.getScaleWithAspectRatio());
        loadText.setTextSize(resolutionUtil.px2sp2px(46.08f) * resolutionUtil.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams progeParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        progeParams.width = (int) (resolutionUtil.px2dp2pxWidth(403.2f) * resolutionUtil.getScaleWithAspectRatio());
        progeParams.height = (int) (resolutionUtil.px2dp2pxHeight(11.52f) * resolutionUtil.getScaleWithAspectRatio());
        progeParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(43.2f) * resolutionUtil.getScaleWithAspectRatio());
        LayoutParams btnParams = (LayoutParams) btnLayout.getLayoutParams();
        btnParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(377.28003F) * resolutionUtil.getScaleWithAspectRatio());
        LinearLayout.LayoutParams btn1Params = (LinearLayout.LayoutParams) reRecordBtn.getLayoutParams();
        LinearLayout.LayoutParams btn2Params = (LinearLayout.LayoutParams) recordBtn.getLayoutParams();
        LinearLayout.LayoutParams btn3Params = (LinearLayout.LayoutParams) nextBtn.getLayoutParams();
        // The three buttons after lastBtn share one left margin, and lastBtn keeps its layout
        // margin.
        btn1Params.leftMargin = btn2Params.leftMargin = btn3Params.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(80.64f) * resolutionUtil.getScaleWithAspectRatio());
        lastBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);
        reRecordBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);
        recordBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);
        nextBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);

        ConstraintLayout.LayoutParams lottieParams = (LayoutParams) downloadingLottie.getLayoutParams();
        lottieParams.width = (int) (resolutionUtil.px2dp2pxWidth(374.40002F) * resolutionUtil.getScaleWithAspectRatio());
        lottieParams.height = (int) (resolutionUtil.px2dp2pxWidth(400.32f) * resolutionUtil.getScaleWithAspectRatio());
        lottieParams.bottomMargin = (int) (resolutionUtil.px2dp2pxHeight(-86.4f) * resolutionUtil.getScaleWithAspectRatio());
        downloadingLottie.setAnimation("child_record_loading.json");
        // Loops until hide() or onDetachedFromWindow cancels it.
        downloadingLottie.setRepeatCount(ValueAnimator.INFINITE);
        tipTitle.setTextSize(resolutionUtil.px2sp2px(34.56f) * resolutionUtil.getScaleWithAspectRatio());
        LayoutParams bottomLayoutParams = (LayoutParams) bottomLayout.getLayoutParams();
        bottomLayoutParams.bottomMargin = (int) (resolutionUtil.px2dp2pxHeight(46.08f) * resolutionUtil.getScaleWithAspectRatio());
        bottomLayoutParams.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(-28.800001F) * resolutionUtil.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) tipLayout.getLayoutParams();
        tipLayoutParams.height = (int) (resolutionUtil.px2dp2pxHeight(106.560005F) * resolutionUtil.getScaleWithAspectRatio());
        LinearLayout.LayoutParams tipTitleParams = (LinearLayout.LayoutParams) tipTitle.getLayoutParams();
        tipTitleParams.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(57.600002F) * resolutionUtil.getScaleWithAspectRatio());
        LinearLayout.LayoutParams tipImgParams = (LinearLayout.LayoutParams) tipImg.getLayoutParams();
        tipImgParams.height = tipImgParams.width = (int) (resolutionUtil.px2dp2pxWidth(46.08f) * resolutionUtil.getScaleWithAspectRatio());
        tipImgParams.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(57.600002F) * resolutionUtil.getScaleWithAspectRatio());
        tipImgParams.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(17.28f) * resolutionUtil.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams tipArrowParams = (RelativeLayout.LayoutParams) tipArrow.getLayoutParams();
        tipArrowParams.width = (int) (resolutionUtil.px2dp2pxWidth(34.56f) * resolutionUtil.getScaleWithAspectRatio());
        tipArrowParams.height = (int) (resolutionUtil.px2dp2pxHeight(25.920002F) * resolutionUtil.getScaleWithAspectRatio());
        tipArrowParams.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(72f) * resolutionUtil.getScaleWithAspectRatio());

        // Starts with a random tip. The single MSG_TIP_ROTATE queued next sets one new tip, and
        // handleMessage queues no further message.
        tipTitle.setText(RandomUtil.pickRandomString(tipTexts));
        handler.sendEmptyMessageDelayed(MSG_TIP_ROTATE, 2000);
    }

    /**
     * Recomputes the static paths and creates both folders: zipDir holds downloaded archives and
     * unzipDir holds extracted folders. It must run before startDownload, which builds the zip
     * path from zipDir.
     */
    private void initDirs() {
        baseDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singNew");
        unzipDir = baseDir + "A_Zalnenia/";
        zipDir = baseDir + "A_Ukidzip/";
        FileUtil.mkDirs(unzipDir);
        FileUtil.mkDirs(zipDir);
    }

    /**
     * Extracts zipDir/zipName into unzipDir/unzipName, lists the result and reports it. It is
     * reached from the handler after a download, or from setAnimation when the zip was already
     * complete.
     */
    private void unzipAndParse(final String zipName) {
        boolean done = FileUtil.extract(zipDir, zipName, unzipDir + unzipName);
        if (done) {
            // Removes the macOS metadata folder from the unzipName folder the zip was extracted into.
            FileUtil.deleteFile(new File(unzipDir + unzipName, "__MACOSX").getPath());
            List<String> names = FileUtil.getFilesAllName(unzipDir + unzipName);
            // Error code 0 means the extracted folder could not be listed.
            if (names == null) {
                if (listener != null) {
                    listener.onError(0, "");
                }
                return;
            }
            mainVideo = extraVideo = tipVideo = null;
            accompanimentAudio = voiceAudio = subtitleFile = dataJsonFile = null;
            int size = names.size();
            // With two or fewer entries nothing is matched, yet onLoaded still fires, with every
            // name null.
            if (size > 2) {
                // Files are matched by name suffix, and when several share a suffix the last one
                // listed wins. The fields are cleared above, so a suffix missing from this zip
                // stays null.
                for (int i = 0; i < names.size(); i++) {
                    // For example, "clip1.mp4" becomes mainVideo and "clip2.mp3" becomes
                    // accompanimentAudio. A name ending in none of the seven suffixes is ignored.
                    if (names.get(i).endsWith("1.mp4")) {
                        mainVideo = names.get(i);
                    } else if (names.get(i).endsWith("2.mp3")) {
                        accompanimentAudio = names.get(i);
                    } else if (names.get(i).endsWith("3.mp3")) {
                        voiceAudio = names.get(i);
                    } else if (names.get(i).endsWith("4.srt")) {
                        subtitleFile = names.get(i);
                    } else if (names.get(i).endsWith("5.mp4")) {
                        tipVideo = names.get(i);
                    } else if (names.get(i).endsWith("6.mp4")) {
                        extraVideo = names.get(i);
                    } else if (names.get(i).endsWith("data.json")) {
                        dataJsonFile = names.get(i);
                    }
                }
            }
            // Fires even when some or all names are null, so the listener must check each one.
            if (listener != null) {
                listener.onLoaded(mainVideo, extraVideo, tipVideo, accompanimentAudio, voiceAudio, subtitleFile, dataJsonFile);
            }
        } else {
            if (listener != null) {
                // Error code 1 means extraction failed.
                listener.onError(1, "");
            }
        }
    }

    /**
     * Drives the bar from 0 to 100 over one second and then unzips. IntEvaluator truncates, so the
     * value is 100 only on the final frame and unzipAndParse runs once. A cancel() before the end
     * means no unzip.
     */
    private void setAnimation(final String zipName) {
        progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progressBar.setProgress((Integer) animator.getAnimatedValue());
                if ((Integer) animator.getAnimatedValue() == 100) {
                    unzipAndParse(zipName);
                }
            }
        });
        progressAnimator.start();
    }

    public boolean isShowing() {
        return this.getVisibility() == VISIBLE;
    }

    /**
     * Makes the panel visible, sets its look and starts the load. zipName names the unzip
     * subfolder; the downloaded file's name comes from the url. With onlyShowProgress, the Lottie
     * animation and the tip area are hidden and the animation is not started.
     */
    public void show(String zipName, String url, boolean onlyShowProgress) {
        if (this.getVisibility() == GONE) {
            this.setVisibility(VISIBLE);
        }
        if (onlyShowProgress) {
            loadText.setText("正在加载资源");
            downloadingLottie.setVisibility(INVISIBLE);
            bottomLayout.setVisibility(INVISIBLE);
        } else {
            if (downloadingLottie != null) {
                downloadingLottie.playAnimation();
            }
        }
        // Must be set before startDownload, since a complete zip goes straight to setAnimation and
        // later to unzipAndParse, which reads unzipName.
        unzipName = zipName;
        initDirs();
        startDownload(url);
    }

    /**
     * Hides the panel and stops the looping animation. A running download and any queued messages
     * are left untouched.
     */
    public void hide() {
        this.setVisibility(GONE);
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }

    /**
     * Stops both animations and drops every queued message, so no pending progress, unzip or tip
     * update runs on a detached view. A DownloadTask thread already running is not stopped here
     * and can still post new messages.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setListener(LoadListener loadListener) {
        this.listener = loadListener;
    }

    /**
     * Reveals the bar if it is INVISIBLE, then sets the percent; the values produced in this class
     * run from 0 to 100.
     */
    public void setProgress(int progress) {
        if (progressBar != null) {
            if (progressBar.getVisibility() == INVISIBLE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(progress);
        }
    }

    /**
     * Changes the current params in place without calling requestLayout, so the new pixel width
     * shows on the next layout pass.
     */
    public void setRightViewWidth(int width) {
        LayoutParams lrcViewLayoutParams = (LayoutParams) lrcView.getLayoutParams();
        lrcViewLayoutParams.width = width;
    }

    /**
     * onError codes: 0 means the extracted folder could not be listed and 1 means extraction
     * failed, both with an empty msg; 2 means the download failed, with the manager's message.
     * onLoaded gets the strings FileUtil.getFilesAllName returned, and any of them may be null.
     */
    public interface LoadListener {
        void onError(int errorCode, String msg);

        void onLoaded(String mainVideo, String extraVideo, String tipVideo, String accompanimentAudio, String voiceAudio, String subtitleFile, String dataJsonFile);
    }

    /**
     * Turns messages from startDownload, the download callback and initView into updates on the
     * view.
     */
    static class RecordHandler extends WeakHandler<ChildRecordDownloadingView> {
        public RecordHandler(ChildRecordDownloadingView reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ChildRecordDownloadingView obj = getWeakReference();
            if (obj != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        // Skips this value while newer progress messages are still queued.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        obj.setProgress(msg.arg1);
                        break;
                    case MSG_DOWNLOAD_DONE:
                        // Drops any duplicate completion queued behind this one, so those queued
                        // copies don't extract the zip again.
                        removeMessages(MSG_DOWNLOAD_DONE);
                        obj.unzipAndParse((String) msg.obj);
                        break;
                    case MSG_TIP_ROTATE:
                        removeMessages(MSG_TIP_ROTATE);
                        obj.tipTitle.setText(RandomUtil.pickRandomString(obj.tipTexts));
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Runnable started on a new Thread by startDownload. It keeps a strong reference to the view
     * for as long as the task and its callback are reachable.
     */
    static class DownloadTask implements Runnable {

        final ChildRecordDownloadingView owner;
        final String baseUrl;
        final long offset;
        final String remoteName;
        final String fileName;

        DownloadTask(ChildRecordDownloadingView owner, String baseUrl, long offset, String remoteName, String fileName) {
            this.owner = owner;
            this.baseUrl = baseUrl;
            this.offset = offset;
            this.remoteName = remoteName;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            // Passes the saved byte count as offset and requests baseUrl + remoteName, writing
            // into the static zipDir under fileName.
            AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), baseUrl).downloadFile(offset, baseUrl + remoteName,
                    ChildRecordDownloadingView.zipDir, fileName, new FileDownloadCallback(this));
        }

        /**
         * Sends download events back to the view: progress and completion go through the handler,
         * and errors go straight to the listener.
         */
        static class FileDownloadCallback implements AudioRetrofitManager.DownloadCallBack {

            final DownloadTask task;

            FileDownloadCallback(DownloadTask task) {
                this.task = task;
            }

            @Override
            public void onProgress(int progress) {
                // Progress may arrive faster than it is handled; handleMessage applies only the
                // last one queued.
                Message message = task.owner.handler.obtainMessage();
                message.arg1 = progress;
                message.what = ChildRecordDownloadingView.MSG_PROGRESS;
                task.owner.handler.sendMessage(message);
            }

            @Override
            public void onCompleted() {
                Message msg = task.owner.handler.obtainMessage();
                // The zip file name that unzipAndParse later extracts from zipDir.
                msg.obj = task.fileName;
                msg.what = ChildRecordDownloadingView.MSG_DOWNLOAD_DONE;
                task.owner.handler.sendMessage(msg);
            }

            @Override
            public void onError(String e) {
                // Runs on the callback's own thread, not through the handler.
                if (task.owner.listener != null) {
                    task.owner.listener.onError(2, e);
                }
            }
        }
    }
}
