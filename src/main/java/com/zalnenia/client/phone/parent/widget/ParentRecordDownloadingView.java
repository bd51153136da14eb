/*
 * A white full-screen panel that fetches a zip of dubbing assets, shows its progress and rotating
 * tips, unpacks it and reports the unpacked file paths through DownloadListener. showDownloading
 * sets the static directories, then either fakes progress with a one-second animator when the
 * local zip already matches its stored size, or starts a DownloadTask on a new thread. That task's
 * callback posts progress and completion messages to MessageHandler, and completion leads to
 * extractAndLoad. Failures reach the listener as codes 0, 1 and 2. Code 2 is called straight from
 * the download callback rather than through the handler.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SPDownloadUtil;

import java.io.File;
import java.util.List;

public class ParentRecordDownloadingView extends LinearLayout {
    public static final String TAG = ParentRecordDownloadingView.class.getName();
    /**
     * The what-codes read by MessageHandler.handleMessage. MSG_SET_PROGRESS has the same value as
     * MSG_PROGRESS.
     */
    public final static int MSG_PROGRESS = 1, MSG_COMPLETE = 2, MSG_TIP = 3;
    public static final int MSG_SET_PROGRESS = 1;
    /**
     * These directory fields are static, so every instance shares them and the last initDirs call
     * wins. DownloadTask.run reads zipDir on its worker thread when it starts.
     */
    public static String baseDir;
    public static String unzipDir;
    public static String zipDir;
    @BindView(R.id.downloadingLottie)
    LottieAnimationView downloadingLottie;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.loadText)
    TextView loadText;
    @BindView(R.id.tipLayout)
    LinearLayout tipLayout;
    @BindView(R.id.tipImg)
    ImageView tipImg;
    @BindView(R.id.tipTitle)
    TextView tipTitle;
    /**
     * This is a field initialiser, so it runs before initView in every constructor. That order
     * lets initView post MSG_TIP. The handler holds the view only weakly.
     */
    final MessageHandler handler = new MessageHandler(this);
    /**
     * One tip is picked in initView, and MSG_TIP replaces it once, 2000 ms later. Nothing posts
     * MSG_TIP again.
     */
    private final String[] tips = {
            "为了让更多人看到你的作品，投稿给我们吧！",
            "看到其他小朋友的作品时，希望可以给Ta点赞鼓励哦",
            "已投稿的作品，也别忘了分享给好友帮忙点赞哦",
            "配音时，尽量保持周围的安静哦",
            "不要紧张，跟着动画节奏说台词就行哦",
            "我们鼓励英语口语表达能力强的小朋友，自编台词哦",
            "我们珍视每个小朋友的开口瞬间！你们都是最棒的！",
            "英语开口第一次可能很难，但后续就会越来越棒的！",
            "宝贝不愿开口，可能是在语言静默期！家长不用着急哦",
            "宝贝加油，期待你这次的配音作品！",
            "投稿的作品，将有机会展示给大家哦！",
            "配音时若感觉没发挥好，可以选择重配哦！"
    };

    /**
     * The subfolder of unzipDir that receives the extracted files. It is set by each
     * showDownloading call.
     */
    private String folderName;
    private ValueAnimator animator;
    /**
     * Paths filled by extractAndLoad and passed to onComplete. A path stays null when no file with
     * its suffix is found.
     */
    private String introVideo, audioFile1, audioFile2, videoFile2, videoFile3;
    private String subtitleFile, dataFile;
    private ResolutionUtil resolution;
    /**
     * Package-private because DownloadCallback reads it, on the thread that delivers download
     * errors.
     */
    DownloadListener listener;

    public ParentRecordDownloadingView(Context context) {
        super(context);
        initView();
    }

    public ParentRecordDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * folderName and the directories must be set before startDownload, because it reads zipDir and
     * the later extraction reads folderName.
     */
    public void showDownloading(String folderName, String mDownloadUrl) {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        if (downloadingLottie != null) {
            downloadingLottie.playAnimation();
        }
        this.folderName = folderName;
        initDirs();
        startDownload(mDownloadUrl);
    }

    private void startDownload(String mDownloadUrl) {

        saveLog("家长端配音---------->mDownloadUrl: " + mDownloadUrl);

        int position = mDownloadUrl.lastIndexOf("/");
        String fileName = mDownloadUrl.substring(position);
        String baseUrl = mDownloadUrl.substring(0, position) + "/";
        String file = fileName.substring(1);
        String name = mDownloadUrl.substring(position + 1);
        // Stays 0 when there is no local zip, so the task then starts with a count of 0.
        long total_bits = 0;
        File file_zip = new File(zipDir + name);
        if (file_zip.exists()) {
            // Reads the count stored under the full URL. If it equals the local file's length, the
            // zip is taken as complete and only extracted.
            total_bits = SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(baseUrl + file, 0L);
            if (total_bits == file_zip.length()) {
                setAnimation(name);
                return;
            } else {
                // The multiplication happens in long before the int cast. For example, a stored
                // 3,000 with a 12,000-byte file gives 25.
                int progress = (int) (100 * total_bits / file_zip.length());
                Message msg = handler.obtainMessage();
                msg.arg1 = progress;
                msg.what = MSG_PROGRESS;
                handler.sendMessage(msg);
            }
        }
        // The download runs on its own new thread, and the stored count is passed on as its
        // starting value.
        new Thread(new DownloadTask(this, baseUrl, total_bits, file, name)).start();
    }

    private void initDirs() {
        // Recomputed on every call under the app's download directory. The folders are created
        // before any download writes into zipDir.
        baseDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singNew");
        unzipDir = baseDir + "A_Zalnenia/";
        zipDir = baseDir + "A_Ukidzip/";
        FileUtil.mkDirs(unzipDir);
        FileUtil.mkDirs(zipDir);
    }

    /**
     * Sizes and text sizes are scaled by ResolutionUtil from fixed design values. Inflating with
     * this as root attaches the layout to this view, so ButterKnife finds the ids here.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundColor(Color.WHITE);
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_record_downloading_view, this));
        // These casts require each view's direct parent in the layout to be a LinearLayout.
        // Otherwise they throw ClassCastException.
        LinearLayout.LayoutParams lpProgress = (LayoutParams) progressBar.getLayoutParams();
        lpProgress.width = resolution.px2dp2pxWidth(403.2f);
        lpProgress.height = resolution.px2dp2pxHeight(11.52f);
        lpProgress.topMargin = resolution.px2dp2pxHeight(28.800001f);

        LinearLayout.LayoutParams lpLottie = (LayoutParams) downloadingLottie.getLayoutParams();
        lpLottie.width = resolution.px2dp2pxWidth(403.2f);
        // The height also uses width scaling, so the animation stays square. tipImg below is
        // square the same way.
        lpLottie.height = resolution.px2dp2pxWidth(403.2f);
        lpLottie.topMargin = resolution.px2dp2pxHeight(216.00002f);
        downloadingLottie.setAnimation("parent_record_loading.json");
        downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);

        loadText.setTextSize(resolution.px2sp2px(40.32f));
        tipTitle.setTextSize(resolution.px2sp2px(34.56f));
        LinearLayout.LayoutParams lpLoadtext = (LayoutParams) loadText.getLayoutParams();
        lpLoadtext.topMargin = resolution.px2dp2pxHeight(34.56f);

        LinearLayout.LayoutParams lpTipLayout = (LayoutParams) tipLayout.getLayoutParams();
        lpTipLayout.height = resolution.px2dp2pxHeight(86.4f);
        lpTipLayout.topMargin = resolution.px2dp2pxHeight(97.920006f);

        LinearLayout.LayoutParams lpTipText = (LayoutParams) tipTitle.getLayoutParams();
        lpTipText.rightMargin = resolution.px2dp2pxWidth(57.600002f);

        LinearLayout.LayoutParams lpTipImg = (LayoutParams) tipImg.getLayoutParams();
        lpTipImg.width = lpTipImg.height = resolution.px2dp2pxWidth(46.08f);
        lpTipImg.leftMargin = resolution.px2dp2pxWidth(57.600002f);
        lpTipImg.rightMargin = resolution.px2dp2pxWidth(17.28f);

        tipTitle.setText(RandomUtil.pickRandomString(tips));
        handler.sendEmptyMessageDelayed(MSG_TIP, 2000);
    }

    /**
     * Only hides the panel and stops the Lottie animation. A running download and queued messages
     * go on.
     */
    public void hide() {
        setVisibility(GONE);
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the animator stops setAnimation before it reaches 100, so no extraction
        // starts. Clearing the handler drops pending progress, completion and tip messages, so a
        // queued completion is never extracted.
        super.onDetachedFromWindow();
        if (downloadingLottie != null) {
            downloadingLottie.cancelAnimation();
        }
        if (animator != null) {
            animator.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the bar if it is INVISIBLE but leaves a GONE bar hidden. The value is then applied
     * either way.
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
     * Extracts the named zip from zipDir into unzipDir plus folderName. It removes the macOS
     * "__MACOSX" metadata folder before listing, so those entries are not matched as assets.
     */
    private void extractAndLoad(String name) {
        if (FileUtil.extract(zipDir, name, unzipDir + folderName)) {
            //删除文件夹
            FileUtil.deleteFile(new File(unzipDir + folderName, "__MACOSX").getPath());
            List<String> files = FileUtil.getFilesAllName(unzipDir + folderName);
            // A null listing is reported as code 0 and ends the load.
            if (files == null) {
                if (listener != null) {
                    listener.onError(0, "");
                }
                return;
            }
            // Cleared first so no path from an earlier extraction reaches onComplete.
            introVideo = audioFile1 = audioFile2 = videoFile2 = videoFile3 = null;
            subtitleFile = dataFile = null;
            // Files are matched by name suffix. With two or fewer files nothing is assigned, and
            // every field stays null.
            if (files.size() > 2) {
                for (int i = 0; i < files.size(); i++) {
                    // Earlier suffixes win within one name, and a later file with the same suffix
                    // overwrites an earlier one. For example, "x11.mp4" also ends in "1.mp4" and
                    // becomes introVideo.
                    if (files.get(i).endsWith("1.mp4")) {
                        introVideo = files.get(i);
                    } else if (files.get(i).endsWith("2.mp3")) {
                        audioFile1 = files.get(i);
                    } else if (files.get(i).endsWith("3.mp3")) {
                        audioFile2 = files.get(i);
                    } else if (files.get(i).endsWith("4.srt")) {
                        subtitleFile = files.get(i);
                    } else if (files.get(i).endsWith("5.mp4")) {
                        videoFile2 = files.get(i);
                    } else if (files.get(i).endsWith("6.mp4")) {
                        videoFile3 = files.get(i);
                    } else if (files.get(i).endsWith("data.json")) {
                        dataFile = files.get(i);
                    }
                }
            }
            if (listener != null) {
                // videoFile3 comes before videoFile2, which matches the order of the interface's
                // parameters.
                listener.onComplete(introVideo, videoFile3, videoFile2, audioFile1, audioFile2, subtitleFile, dataFile);
            }
        } else {
            if (listener != null) {
                // A failed extraction is reported as code 1.
                listener.onError(1, "");
            }
        }
    }

    private void setAnimation(String name) {
        // Used when the zip is already on disk. The bar runs from 0 to 100 over 1000 ms, and the
        // update that sees 100 starts extraction. Each call replaces the field, so
        // onDetachedFromWindow cancels only the latest animator.
        animator = ValueAnimator.ofInt(0, 100).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
                if ((Integer) animation.getAnimatedValue() == 100) {
                    extractAndLoad(name);
                }
            }
        });
        animator.start();
    }

    static class MessageHandler extends WeakHandler<ParentRecordDownloadingView> {

        public MessageHandler(ParentRecordDownloadingView view) {
            super(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Null once the view has been collected. The message is then ignored, apart from the
            // super call.
            ParentRecordDownloadingView view = getWeakReference();
            if (view != null) {
                switch (msg.what) {
                    case ParentRecordDownloadingView.MSG_PROGRESS:
                        // Skipping this value while newer progress messages are queued collapses
                        // a backlog of progress updates to the latest one.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        view.setProgress(msg.arg1);
                        break;
                    case ParentRecordDownloadingView.MSG_COMPLETE:
                        // Removes any further completion messages still queued, so one batch leads
                        // to a single extraction.
                        removeMessages(MSG_COMPLETE);
                        view.extractAndLoad((String) msg.obj);
                        break;
                    case ParentRecordDownloadingView.MSG_TIP:
                        // Drops any duplicate tip message before the text changes.
                        removeMessages(MSG_TIP);
                        view.tipTitle.setText(RandomUtil.pickRandomString(view.tips));
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    public interface DownloadListener {
        /**
         * Any of these paths may be null when no listed file matched its suffix, or when the
         * folder listed two files or fewer.
         */
        void onComplete(String introVideo, String videoFile3, String videoFile2,
                                      String audioFile1, String audioFile2,
                                      String subtitleFile, String dataFile);

        /**
         * @param What  0:读取文件列表失败  1:客户端解压失败  2:下载失败
         * @param error 错误信息
         */
        void onError(int What, String error);
    }

    /**
     * Holds the view strongly for the whole download, unlike MessageHandler.
     */
    static class DownloadTask implements Runnable {
        final ParentRecordDownloadingView view;
        /**
         * The starting count taken from storage. It is 0 when no local zip existed.
         */
        final long downloaded;

        final String baseUrl;

        /**
         * Appended to baseUrl to form the request URL. startDownload passes the same string as
         * localName.
         */
        final String remoteName;

        /**
         * The file name written under zipDir. MSG_COMPLETE later passes it to extractAndLoad.
         */
        final String localName;

        DownloadTask(ParentRecordDownloadingView view, String baseUrl, long downloaded,
                String remoteName, String localName) {
            this.view = view;
            this.baseUrl = baseUrl;
            this.downloaded = downloaded;
            this.remoteName = remoteName;
            this.localName = localName;
        }

        @Override
        public void run() {
            // zipDir is read when run starts, so a later showDownloading on another instance can
            // change it first.
            AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), baseUrl)
                    .downloadFile(downloaded, baseUrl + remoteName, ParentRecordDownloadingView.zipDir, localName, new DownloadCallback(this));
        }

        static class DownloadCallback implements AudioRetrofitManager.DownloadCallBack {
            final DownloadTask task;

            DownloadCallback(DownloadTask task) {
                this.task = task;
            }

            @Override
            public void onCompleted() {
                // Completion goes through the handler, so extractAndLoad runs in handleMessage on
                // the handler's thread.
                Message msg = task.view.handler.obtainMessage();
                msg.obj = task.localName;
                msg.what = ParentRecordDownloadingView.MSG_COMPLETE;
                task.view.handler.sendMessage(msg);
            }

            @Override
            public void onError(String msg) {
                // The error reaches the listener directly as code 2, on the callback's thread.
                if (task.view.listener != null) {
                    task.view.listener.onError(2, msg);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Each update becomes a message. MessageHandler skips a value while newer ones
                // wait behind it.
                Message msg = task.view.handler.obtainMessage();
                msg.arg1 = progress;
                msg.what = ParentRecordDownloadingView.MSG_PROGRESS;
                task.view.handler.sendMessage(msg);
            }
        }
    }
}
