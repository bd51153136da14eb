/*
 * Shows a rounded loading panel while a zip of course resources is downloaded and unpacked, then
 * hands the extracted file names to a Listener. show sets the target folder, prepares the shared
 * static directories and calls startDownload. startDownload either resumes a partial download on a
 * background thread or, when the saved byte count equals the local file size, plays a two-second
 * progress animation instead. Download callbacks post progress and completion messages to
 * UiHandler, which updates the bar and calls unzipAndLoad; download errors go straight to the
 * Listener. initView scales the children from fixed pixel sizes and schedules one tip change after
 * two seconds.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ChildRecordDownloadingBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SPDownloadUtil;

import java.io.File;
import java.util.List;

public class GrowthRecordDownloadingView extends ConstraintLayout {
    public final static String TAG = GrowthRecordDownloadingView.class.getName();

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
    /**
     * MSG_PROGRESS_UPDATE shares the value 1 with MSG_PROGRESS, so the handler treats the resume
     * percentage from startDownload exactly like download progress, including the skip when newer
     * progress messages are queued.
     */
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_DOWNLOAD_COMPLETE = 2;
    public static final int MSG_SHOW_TIP = 3;
    public static final int MSG_PROGRESS_UPDATE = 1;
    /**
     * Course id passed to show; names the subfolder of unzipDir that unzipAndLoad extracts into
     * and then lists.
     */
    private String folderName;
    /**
     * Static, so the directories set by initDirs are shared by every instance and reassigned
     * whenever any instance calls show.
     */
    public static String downloadRootDir;
    public static String zipDir;
    public static String unzipDir;
    /**
     * Filled by unzipAndLoad from file-name suffixes; each stays null when no extracted file
     * matches.
     */
    private String videoName1;
    private String videoName6;
    private String videoName5;
    private String audioName2;
    private String audioName3;
    private String subtitleName4;
    private String dataJsonName;

    private ChildRecordDownloadingBinding binding;
    /**
     * One entry is chosen at random for tipTitle in initView and again when MSG_SHOW_TIP is
     * handled.
     */
    private final String[] tips = new String[]{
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
            "配音时若感觉没发挥好，可以选择重配哦！",
    };

    /**
     * onError codes used below: 0 when the extracted folder cannot be listed, 1 when extraction
     * fails, 2 when the download reports an error, passing its message.
     */
    public interface Listener {
        void onFilesReady(String videoName1, String videoName6, String videoName5, String audioName2, String audioName3, String subtitleName4, String dataJson);

        void onError(int code, String msg);
    }

    Listener listener;
    /**
     * Initialized as a field, which runs before the constructor bodies call initView, so initView
     * can already post MSG_SHOW_TIP to it.
     */
    final UiHandler handler = new UiHandler(this);
    private ValueAnimator progressAnimator;

    public GrowthRecordDownloadingView(Context context) {
        super(context);
        initView();
    }

    public GrowthRecordDownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthRecordDownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every size is a fixed pixel value run through ResolutionUtil and multiplied by
     * getScaleWithAspectRatio. The params objects are edited in place during construction, before
     * the first layout pass reads them.
     */
    private void initView(){
        binding = ChildRecordDownloadingBinding.inflate(LayoutInflater.from(getContext()), this);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        binding.rootLayout.setRoundLayoutRadius(48 * 0.72f);
        // Each cast must match the child's parent type in the inflated layout; moving a child
        // under a different parent makes the cast throw ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        lp.width = (int) (resolutionUtil.px2dp2pxWidthNew(366) * resolutionUtil.getScaleWithAspectRatio());
        lp.height =  (int) (resolutionUtil.px2dp2pxHeightNew(207) * resolutionUtil.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams)binding.lrcView.getLayoutParams();
        layoutParams1.width = (int) (resolutionUtil.px2dp2pxWidth(640 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        layoutParams1.height = (int) (resolutionUtil.px2dp2pxHeight(180 *  1.44f) * resolutionUtil.getScaleWithAspectRatio());
        layoutParams1.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(60 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        layoutParams1.topMargin = (int) (resolutionUtil.px2dp2pxHeight(28 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        binding.loadText.setTextSize(resolutionUtil.px2sp2px(32 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)binding.progressBar.getLayoutParams();
        layoutParams2.width = (int) (resolutionUtil.px2dp2pxWidth(280 * 1.44f)  * resolutionUtil.getScaleWithAspectRatio());
        layoutParams2.height = (int) (resolutionUtil.px2dp2pxHeight(8 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        layoutParams2.topMargin = (int) (resolutionUtil.px2dp2pxHeight(30 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.btnLayout.getLayoutParams();
        layoutParams.topMargin = (int) (resolutionUtil.px2dp2pxHeight(262 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        LinearLayout.LayoutParams reBtnLp = (LinearLayout.LayoutParams)binding.reRecordBtn.getLayoutParams();
        LinearLayout.LayoutParams reLp = (LinearLayout.LayoutParams)binding.recordBtn.getLayoutParams();
        LinearLayout.LayoutParams nextLp = (LinearLayout.LayoutParams)binding.nextBtn.getLayoutParams();
        // The chained assignment gives the same left margin to three buttons; lastBtn keeps its
        // layout margin.
        reBtnLp.leftMargin = reLp.leftMargin = nextLp.leftMargin = (int) (resolutionUtil.px2dp2pxWidth(56 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        binding.lastBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);
        binding.reRecordBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);
        binding.recordBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);
        binding.nextBtn.setBackgroundRes(false, R.drawable.corners_bg_180_ffffff_tran_10, R.drawable.corners_bg_180_ffffff_tran_10);

        // INVISIBLE rather than GONE keeps the space of these buttons, so the visible buttons keep
        // their positions.
        binding.lastBtn.setVisibility(INVISIBLE);
        binding.nextBtn.setVisibility(INVISIBLE);

        ConstraintLayout.LayoutParams lottieLp = (ConstraintLayout.LayoutParams)binding.downloadingLottie.getLayoutParams();
        lottieLp.width = (int)(resolutionUtil.px2dp2pxWidth(224 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        lottieLp.height = (int)(resolutionUtil.px2dp2pxWidth(188 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        lottieLp.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(20 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        binding.downloadingLottie.setAnimation("tree/growth_record_loading.json");
        // Loops until cancelAnimation in hide or onDetachedFromWindow; playback starts in show.
        binding.downloadingLottie.setRepeatCount(ValueAnimator.INFINITE);

        binding.tipTitle.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams)binding.bottomLayout.getLayoutParams();
        layoutParams4.bottomMargin = (int) (resolutionUtil.px2dp2pxHeight(32 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        layoutParams4.rightMargin = (int) (resolutionUtil.px2dp2pxWidth(-20 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams)binding.tipLayout.getLayoutParams();
        layoutParams5.height = (int) (resolutionUtil.px2dp2pxHeight(74 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        LinearLayout.LayoutParams tipTitleLayoutParams = (LinearLayout.LayoutParams)binding.tipTitle.getLayoutParams();
        tipTitleLayoutParams.rightMargin = (int)(resolutionUtil.px2dp2pxWidth(40 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        LinearLayout.LayoutParams tipImgLayoutParams = (LinearLayout.LayoutParams)binding.tipImg.getLayoutParams();
        tipImgLayoutParams.width = tipImgLayoutParams.height = (int)(resolutionUtil.px2dp2pxWidth(32 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        tipImgLayoutParams.leftMargin = (int)(resolutionUtil.px2dp2pxWidth(40 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        tipImgLayoutParams.rightMargin = (int)(resolutionUtil.px2dp2pxWidth(12 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        RelativeLayout.LayoutParams tipArrowLayoutParams = (RelativeLayout.LayoutParams)binding.tipArrow.getLayoutParams();
        tipArrowLayoutParams.width = (int)(resolutionUtil.px2dp2pxWidth(24 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        tipArrowLayoutParams.height = (int)(resolutionUtil.px2dp2pxHeight(18 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        tipArrowLayoutParams.rightMargin = (int)(resolutionUtil.px2dp2pxWidth(50 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());

        binding.tipTitle.setText(RandomUtil.pickRandomString(tips));
        // Only one tip change is scheduled; the handler does not post MSG_SHOW_TIP again.
        handler.sendEmptyMessageDelayed(MSG_SHOW_TIP, 2000);
    }

    private void startDownload(String audioPath) {
        saveLocalLog("成长计划开口唱---------->mDownloadUrl: " + audioPath);
        int lastIndex = audioPath.lastIndexOf("/");
        String tempPath = audioPath.substring(lastIndex);
        String hostPath = audioPath.substring(0, lastIndex) + "/";
        String fileName = tempPath.substring(1);
        String zipName = audioPath.substring(lastIndex + 1);
        File uFile = new File(zipDir + zipName);
        long startByte = 0;
        if (uFile.exists()) {
            // resume from the byte count saved for this url
            startByte = SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(hostPath + fileName, 0L);
            // A saved count equal to the file size means the zip is already complete, so no
            // request is made; setAnimation runs the bar to 100 and then unzips.
            if (startByte == uFile.length()) {
                setAnimation(zipName);
                return;
            }
            // Multiplying in long before the cast keeps large files from overflowing; 512 saved
            // bytes of a 2048-byte file gives 25.
            int pro = (int) ((startByte * 100) / uFile.length());
            Message message = handler.obtainMessage();
            message.arg1 = pro;
            message.what = MSG_PROGRESS_UPDATE;
            handler.sendMessage(message);
        }
        // When the zip does not exist yet, startByte stays 0 and the whole file is requested.
        new Thread(new DownloadTask(this, hostPath, startByte, fileName, zipName)).start();
    }

    /**
     * Holds everything one download needs; the view reference lets the callbacks reach its handler
     * and listener.
     */
    class DownloadTask implements Runnable {
        final GrowthRecordDownloadingView view;
        final String url;
        final long offset;
        final String remoteName;
        final String localName;

        DownloadTask(GrowthRecordDownloadingView view, String url, long offset, String remoteName, String localName) {
            this.view = view;
            this.url = url;
            this.offset = offset;
            this.remoteName = remoteName;
            this.localName = localName;
        }

        @Override
        public void run() {
            // The remote address is rebuilt as url plus remoteName, and the file is written into
            // zipDir under localName starting at offset.
            AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), url).downloadFile(offset, url + remoteName, zipDir, localName, new FileDownloadCallback(this));
        }

        class FileDownloadCallback implements AudioRetrofitManager.DownloadCallBack {
            final DownloadTask task;

            FileDownloadCallback(DownloadTask task) {
                this.task = task;
            }

            @Override
            public void onCompleted() {
                // obj carries the local zip name to the MSG_DOWNLOAD_COMPLETE case, which passes
                // it to unzipAndLoad.
                Message message = task.view.handler.obtainMessage();
                message.obj = task.localName;
                message.what = MSG_DOWNLOAD_COMPLETE;
                task.view.handler.sendMessage(message);
            }

            @Override
            public void onError(String msg) {
                // Called directly on whatever thread delivers the callback, not through the
                // handler.
                if (task.view.listener != null) {
                    task.view.listener.onError(2, msg);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Every progress value is posted; the handler shows only the newest one when
                // several are queued.
                Message message = task.view.handler.obtainMessage();
                message.arg1 = progress;
                message.what = MSG_PROGRESS;
                task.view.handler.sendMessage(message);
            }
        }
    }

    /**
     * Both paths end with a slash, so callers append file names and folder names without a
     * separator.
     */
    private void initDirs() {
        downloadRootDir = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/singNew");
        unzipDir = downloadRootDir + "A_Zalnenia/";
        zipDir = downloadRootDir + "A_Ukidzip/";
        FileUtil.mkDirs(unzipDir);
        FileUtil.mkDirs(zipDir);
    }

    private void unzipAndLoad(String zipName) {
        // Relies on show having set folderName and run initDirs before the download finished.
        boolean isExtract = FileUtil.extract(zipDir, zipName, unzipDir + folderName);
        if (isExtract) {
            // __MACOSX is removed from folderName, where the zip was extracted.
            FileUtil.deleteFile(new File(unzipDir + folderName, "__MACOSX").getPath());
            List<String> array = FileUtil.getFilesAllName(unzipDir + folderName);
            if (array == null) {
                if (listener != null) {
                    listener.onError(0, "");
                }
                return;
            }
            // Cleared first so names from an earlier load cannot survive into this one.
            videoName1 = videoName6 = videoName5 = audioName2 = audioName3 = null;
            subtitleName4 = dataJsonName = null;
            // With fewer than three files, no names are assigned. onFilesReady still fires, with
            // every name null.
            if (array.size() > 2) {
                // Matching is by suffix in this order, and a later match overwrites an earlier
                // one; a name such as clip11.mp4 also ends with 1.mp4 and fills videoName1.
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i).endsWith("1.mp4")) {
                        videoName1 = array.get(i);
                    } else if (array.get(i).endsWith("2.mp3")) {
                        audioName2 = array.get(i);
                    } else if (array.get(i).endsWith("3.mp3")) {
                        audioName3 = array.get(i);
                    } else if (array.get(i).endsWith("4.srt")) {
                        subtitleName4 = array.get(i);
                    } else if (array.get(i).endsWith("5.mp4")) {
                        videoName5 = array.get(i);
                    } else if (array.get(i).endsWith("6.mp4")) {
                        videoName6 = array.get(i);
                    } else if (array.get(i).endsWith("data.json")) {
                        dataJsonName = array.get(i);
                    }
                }
            }
            if (listener != null) {
                // Arguments follow the Listener order, with videoName6 before videoName5.
                listener.onFilesReady(videoName1, videoName6, videoName5, audioName2, audioName3, subtitleName4, dataJsonName);
            }
        } else {
            if (listener != null) {
                listener.onError(1, "");
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to the outer view; it reaches the view only
     * through getWeakReference and ignores messages when that is null.
     */
    static class UiHandler extends WeakHandler<GrowthRecordDownloadingView> {

        public UiHandler(GrowthRecordDownloadingView view) {
            super(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GrowthRecordDownloadingView view = getWeakReference();
            if (view != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        // This value is skipped while newer progress messages are queued behind
                        // it, so the bar shows the latest value.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        view.setProgress(msg.arg1);
                        break;
                    case MSG_DOWNLOAD_COMPLETE:
                        // Drops any further queued completion messages so that one handled
                        // completion leads to one unzip.
                        removeMessages(MSG_DOWNLOAD_COMPLETE);
                        view.unzipAndLoad((String) msg.obj);
                        break;
                    case MSG_SHOW_TIP:
                        removeMessages(MSG_SHOW_TIP);
                        view.binding.tipTitle.setText(RandomUtil.pickRandomString(view.tips));
                        break;
                }
            }
            // Runs for every message, including those ignored because the view was null.
            super.handleMessage(msg);
        }
    }

    /**
     * The animator is kept in a field so onDetachedFromWindow can cancel it. It sets the bar
     * directly rather than through setProgress, so the bar's visibility is left unchanged.
     */
    private void setAnimation(final String zipName) {
        progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(2000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {


            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                binding.progressBar.setProgress((Integer) animation.getAnimatedValue());
                // The unzip is triggered from the update that delivers the value 100.
                if ((Integer) animation.getAnimatedValue() == 100) {
                    unzipAndLoad(zipName);
                }
            }
        });
        progressAnimator.start();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * The order matters: folderName and the static directories must be set before startDownload
     * reads zipDir, and before unzipAndLoad later reads folderName.
     */
    public void show(String courseId, String audioUrl) {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        binding.loadText.setText("正在加载资源");
        binding.downloadingLottie.playAnimation();
        this.folderName = courseId;
        initDirs();
        this.startDownload(audioUrl);
    }

    /**
     * Changes visibility and stops the Lottie only; a running download thread or progress animator
     * carries on and can still reach the listener.
     */
    public void hide() {
        setVisibility(GONE);
        if (binding.downloadingLottie.isAnimating()) {
            binding.downloadingLottie.cancelAnimation();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding.downloadingLottie.isAnimating()) {
            binding.downloadingLottie.cancelAnimation();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (handler != null) {
            // Clears every queued message, including a pending completion or tip change, so none
            // of them runs against a detached view.
            handler.removeCallbacksAndMessages(null);
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        // The bar is made visible by the first progress value if it was INVISIBLE.
        if (binding.progressBar.getVisibility() == INVISIBLE) {
            binding.progressBar.setVisibility(VISIBLE);
        }
        binding.progressBar.setProgress(progress);
    }

    /**
     * Replaces the width computed in initView; the params object is changed in place.
     */
    public void setRightViewWidth(int width) {
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams)binding.lrcView.getLayoutParams();
        layoutParams1.width = width;
    }
}
