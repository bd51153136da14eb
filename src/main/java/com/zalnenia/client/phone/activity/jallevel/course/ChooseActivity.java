/*
 * Runs one choice exercise step. It takes the third course step passed in, downloads that step's
 * resource zip, unpacks it on a worker thread and turns each entry of the package's top folder
 * into a page with an audio clip, a true image and a false image. Download callbacks and unpack
 * results come back to the main thread as ChooseHandler messages, which drive the progress dialog,
 * up to three retries and page set-up. Once the pages exist, the title's intro audio plays and its
 * end starts the first page's auto-play. Leaving the last page through goToNextPage reports the
 * play and may show a success animation. The isCompleted flag starts from the step and decides
 * whether back asks for confirmation.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.jallevel.Game2Entity;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.JalleVelLoadingDialog;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description 在精品课程 玩一玩页面 各题型的一个题目
 */
@Route(path = "/activity/jallevel/exercises/choose")
public class ChooseActivity extends BaseActivity implements JalleVelCourseListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.guess_pager)
    NoScrollViewPager guessPager;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    /**
     * The week is used only in the play report and logs. The course id also goes into every
     * Game2Entity and into the exit event.
     */
    @Autowired(name = "week")
    int week;
    // 页面来源课程id
    @Autowired(name = "id")
    int courseId;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * initData reads only the element at index 2 of this list, and only when the list holds more
     * than two entries.
     */
    @Autowired(name = "entity")
    List<CourseStepEntity> courseSteps;
    /**
     * URL of the bottom image. initData loads it at screen width by bottomImageHeight.
     */
    @Autowired(name = "belowImg")
    String belowImageUrl;
    @Autowired(name = "bgColor")
    String bgColor;
    /**
     * Resource location of the chosen step. It is both the download source and the input for
     * unzipName.
     */
    String stepResource;
    private FragmentArrayAdapter pagerAdapter;

    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    /**
     * Starts from the step's own flag and is set by goToNextPage after the last page. While it is
     * false, back opens the confirm dialog. When it is already true at the end, the success
     * animation is skipped and the page closes at once.
     */
    private boolean isCompleted = false;
    /**
     * Computed in initView, which must run before initData passes it to the bottom image.
     */
    private int bottomImageHeight;
    private LoadingView loadingView;

    private ChooseHandler handler;
    /**
     * zipDir and unzipDir both end with a slash, so unzipDir + unzipName names a subfolder.
     */
    private String unzipDir;
    //资源解压缩目录, 每个资源一个文件夹
    private String unzipName;
    private String zipDir;
    // 资源下载后，每个词汇存一个实体bean中
    private List<Game2Entity> guessList;
    private JalleVelLoadingDialog loadingDialog;
    /**
     * Counts retries already made. handleDownloadFailure retries while the count is below 3, so at
     * most four download attempts run before the page gives up.
     */
    private int retryCount;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    private CommonAlertFrameDialog exitDialog;
    private StagePresenterImpl presenter;
    /**
     * One ChoosePageFragment per guessList entry, in the same order. It is null until resources
     * are ready and again after onDestroy.
     */
    private ArrayList<Fragment> fragments;
    /**
     * True only from the automatic intro posted by onResourcesReady until that intro ends. It lets
     * the intro's completion start page one exactly once, and it makes title taps do nothing in
     * the meantime.
     */
    private boolean isIntroPending;
    @BindView(R.id.top_page_text)
    TextView topPageText;
    @BindView(R.id.light_title_view)
    LightTitleView lightTitleView;

    /**
     * None of the JalleVelCourseListener callbacks does anything here. This page uses the
     * presenter for its click and success sounds and releases it in onDestroy.
     */
    @Override
    public void onUserInfoLoaded(GlobalUserInfo entity) {
    }

    @Override
    public void onStringResult(HttpResult<String> stringHttpResult) {
    }

    @Override
    public void onStageLoaded(CourseStageEntity entity) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onClassStepLoaded(ClassStepEntity data) {
    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> model, JalleVelSettingEntity entity) {
    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity entity) {
    }

    /**
     * The step at index 2 of courseSteps, or null. When it is null, nothing downloads and finish
     * sends no exit event.
     */
    private CourseStepEntity step;

    /**
     * Main-thread handler, created in initData, that turns posted download and unpack results into
     * calls on the activity. It holds the activity through a WeakReference and drops each message
     * once the activity is gone or destroyed, so late results from the downloader or the pool
     * thread do not reach a destroyed screen.
     */
    private static class ChooseHandler extends Handler {
        private WeakReference<ChooseActivity> activityRef;

        ChooseHandler(ChooseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChooseActivity activity = activityRef.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case MSG_RESOURCES_READY:
                    // removeMessages drops queued duplicates of the same kind, so a burst of
                    // identical ready, error or show messages is handled once.
                    removeMessages(MSG_RESOURCES_READY);
                    activity.onResourcesReady();
                    break;
                case MSG_ERROR:
                    removeMessages(MSG_ERROR);
                    activity.handleDownloadFailure((String) msg.obj);
                    break;
                case MSG_PROGRESS:
                    // Progress is coalesced the other way round: if a newer progress message is
                    // already queued, this one is skipped. For example, when 40 and 45 are queued
                    // back to back, only 45 reaches the dialog.
                    if (hasMessages(MSG_PROGRESS)) {
                        break;
                    }
                    activity.updateProgress((int) msg.obj);
                    break;
                case MSG_SHOW_DIALOG:
                    removeMessages(MSG_SHOW_DIALOG);
                    activity.showLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Bounces the back button and closes the page only when that animation stops.
     */
    private void exitWithAnimation() {
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * When the permission helper returns false, nothing downloads here. The same download is
     * started later from onPermissionsGranted instead.
     */
    private void startDownload() {
        String msg = "使用此功能，需要存储权限";
        if (PermissionRequester.requestStorageOrMediaPermission(this, msg)){
            AudioDownloader.getInstance().download(stepResource, zipDir);
        }
    }

    /**
     * Message codes for ChooseHandler. Download callbacks and the pool thread send only these
     * four.
     */
    private static final int MSG_SHOW_DIALOG = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_RESOURCES_READY = 3;
    private static final int MSG_ERROR = 4;


    /**
     * Handles both download failures and unpack errors, since both arrive as MSG_ERROR. An unpack
     * error therefore also uses up a retry.
     */
    private void handleDownloadFailure(String msg) {
        saveLocalLog("物料包下载失败!!!  msg: " + msg);
        // A lost network ends the page at once and does not count a retry.
        if (!NetworkUtil.isNetworkConnected(application)) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            saveLocalLog("物料包下载时网络断开");
            ToastUtil.showLongToast(application, getResources().getString(R.string.net_error));
            finish();
            return;
        }
        // Failures with a count of 0, 1 and 2 trigger retries 1 to 3. The failure after the third
        // retry finds a count of 3 and closes the page.
        if (retryCount >= 3) {
            //重试超过3次, 取消loading dialog, 退出页面
            saveLocalLog("重试超过3次, 退出页面");
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            ToastUtil.showLongToast(application, "加载失败，请稍后再试");
            finish();
        } else {
            ++retryCount;
            saveLocalLog("物料包重试下载，重试次数：" + retryCount);
            startDownload();
        }
    }

    private void updateProgress(int progress) {
        if (loadingDialog != null) {
            loadingDialog.setProgress(progress);
        }
    }

    /**
     * The same dialog instance is shown again for every download attempt, so each retry reaches
     * this method once more.
     */
    private void showLoadingDialog() {
        saveLocalLog("---ChooseActivity---downloadStart---");
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                saveLocalLog("---ChooseActivity---downloadStart---isAdded==true");
                // A dialog fragment that is still added cannot be shown again. A dialog left from
                // an earlier attempt is therefore removed first.
                getFragmentManager().beginTransaction().remove(loadingDialog).commit();
            }
            loadingDialog.show(getFragmentManager(), "JalleVelLoadingDialog");
        }
    }

    /**
     * 下载状态监听
     */
    private AudioDownloader.DownloadListener downloadListener = new AudioDownloader.DownloadListener() {
        @Override
        public void onDownLoadSuccess(File file) {
            saveLocalLog("onDownLoadSuccess");
            unzipResource(file);
        }

        @Override
        public void onProgress(int progress) {
            saveLocalLog("onProgress: " + progress);
            Message msg = Message.obtain();
            msg.what = MSG_PROGRESS;
            msg.obj = progress;
            handler.sendMessage(msg);
        }

        // Handled exactly like onDownLoadSuccess: the given file is unpacked.
        @Override
        public void hadDownLoad(File file) {
            saveLocalLog("hadDownLoad: " + file.getName());
            unzipResource(file);
        }

        @Override
        public void onDownLoadFail(String msg) {
            saveLocalLog("onDownLoadFail: " + msg);
            sendErrorMessage(msg);
        }

        @Override
        public void onDownloadStart() {
            saveLocalLog("onDownloadStart");
            handler.sendEmptyMessage(MSG_SHOW_DIALOG);
        }
    };

    /**
     * Returns the part after the first "-". "3-apple" gives "apple", "a-b-c" gives "b", a name
     * without "-" is returned as it is, and an empty name gives "".
     */
    private String parseWordName(String name){
        if (!TextUtil.isEmpty(name)){
            String[] names = name.split("-");
            if (names.length > 1){
                return names[1];
            }
            return name;
        }
        return "";
    }

    /**
     * Plays the presenter's click sound for the back button.
     */
    private void logBackPressed() {
        presenter.playClickSound();
    }

    /**
     * Animates the title while the asset audio plays. The completion listener stops the animation
     * and hands over to playFirstPageAudio, which decides whether page one starts.
     */
    private void playIntroAudio() {
        saveLocalLog("播放顶部提示音频");
        lightTitleView.startAnim();
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "audio_tip_choose.mp3",
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        saveLocalLog("顶部提示音频播放结束");
                        if (lightTitleView != null) {
                            lightTitleView.cancelAnim();
                        }
                        ChooseActivity.this.playFirstPageAudio();
                    }
                });
    }

    /**
     * Reports a play record for this course and week, with the fixed label "three" and the given
     * count. goToNextPage passes 2.
     */
    private void trackChooseEvent(int playTimes) {
        saveLocalLog("SSS精品课程CHOOSE埋点---->courseId==" + courseId + "--week==" + week);
        PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(courseId), String.valueOf(week), "three", playTimes);
    }

    /**
     * 通过handler发送错误消息
     * @param msg
     */
    private void sendErrorMessage(String msg) {
        Message errorMsg = Message.obtain();
        errorMsg.what = MSG_ERROR;
        errorMsg.obj = msg;
        handler.sendMessage(errorMsg);
    }

    /**
     * Runs on the main thread after unpacking. It dismisses the progress dialog, builds one
     * ChoosePageFragment per guessList entry with its index, installs them in the pager and wires
     * the page indicator.
     */
    private void onResourcesReady() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        lightTitleView.setVisibility(View.VISIBLE);
        // 初始化 true/false fragment, 加载图片
        fragments = new ArrayList<>();
        for (int i = 0; i < guessList.size(); i++) {
            ChoosePageFragment fragment = new ChoosePageFragment();
            fragment.setWord(i, guessList.get(i));
            fragments.add(fragment);
        }
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        guessPager.setAdapter(pagerAdapter);

        guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Page change events start only after the listener is added, so the first page is labelled
        // by hand.
        updatePageIndicator(0);

        // Posting defers the intro until after the current main-thread work. Setting
        // isIntroPending marks this as the automatic intro, so its end starts page one's
        // auto-play.
        guessPager.post(new Runnable() {
            @Override
            public void run() {
                isIntroPending = true;
                playIntroAudio();
            }
        });
    }

    /**
     * 展示退出对话框
     */
    private void showExitDialog() {
        // Logs a back analytics event, then shows a confirm dialog. Confirm leaves through the
        // back-button bounce, and cancel keeps the page open.
        UmengEventUtil.onEvent(application, "U31_back");
        exitDialog = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_continue_study),
                1,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        exitWithAnimation();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * Runs whenever an intro finishes. It acts only for the automatic intro and clears the flag
     * first, so it fires once, and auto-play starts only if the pager is still on page one. An
     * intro replayed by a title tap leaves the flag false and ends here without starting playback.
     */
    private void playFirstPageAudio() {
        if (!isIntroPending) return;
        isIntroPending = false;
        if (fragments != null && guessPager.getCurrentItem() == 0) {
            ((ChoosePageFragment)(fragments.get(0))).startAutoPlay();
        }
    }

    /**
     * Stops the given player only when it is present and playing.
     */
    private void stopPlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Stops playback on the current page's fragment. The size check keeps the index inside
     * fragments.
     */
    private void replayCurrentPage() {
        if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
            ((ChoosePageFragment)(fragments.get(guessPager.getCurrentItem()))).stopPlayback();
        }
    }

    /**
     * Before the last page it moves one page on: with 4 pages, items 0 to 2 advance and item 3
     * takes the end path. Each call on the last page reports the play and posts the
     * EventPlayMessage again.
     */
    public void goToNextPage() {
        if (this.guessPager.getCurrentItem() < this.pagerAdapter.getCount() - 1) {
            this.guessPager.setCurrentItem(guessPager.getCurrentItem() + 1);
        } else {
            // 统计
            trackChooseEvent(2);
            EventBus.getDefault().post(new EventPlayMessage("JalleVelCoursePlayActivity", 3));
            // 播放动画
            if (isCompleted) {
                finish();
            } else {
                isCompleted = true;
                presenter.playGreatSound();
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setAnimation("great.json");
                lottieAnimationView.setImageAssetsFolder("great/");
                lottieAnimationView.playAnimation();
                // The listener is attached after playback starts. The end of the animation closes
                // the page unless it is already closing, and a cancel always closes it.
                lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!isFinishing() && !isDestroyed()) {
                            finish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Shows the 1-based position over the page count, so position 0 of 5 pages reads "1/5". It
     * needs pagerAdapter, so it is called only after the adapter is set.
     */
    private void updatePageIndicator(int position) {
        topPageText.setText((position + 1) + "/" + pagerAdapter.getCount());
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 权限申请成功, 开始下载
        AudioDownloader.getInstance().download(stepResource, zipDir);
    }

    /**
     * Called by the back key, the exit animation, the failure paths and the success animation. The
     * exit event is sent only when a step was chosen and pages were built.
     */
    @Override
    public void finish() {
        if (step != null && pagerAdapter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The page number is 1-based: course 12 left on the second page gives "exit_12_2".
            String value = "exit_" + courseId + "_" + (guessPager.getCurrentItem() + 1);
            map.put("exit_courseid_wordid", value);
            UmengEventUtil.onEventWithParams(application, "U44_exit", map);
        }
        super.finish();
    }

    /**
     * Extracts the zip into unzipDir + unzipName on a pool thread, checks the layout and builds
     * guessList. Every failure is reported through sendErrorMessage, and success through
     * MSG_RESOURCES_READY.
     */
    private void unzipResource(File zipFile) {
        saveLocalLog("unzipAction file: " + zipFile.getName());
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                // The pool task can start or finish after the activity is destroyed. The checks
                // before and after extraction, and inside the word loop, stop it from posting
                // results then.
                if (isDestroyed()) {
                    return;
                }
                boolean zipResult = FileUtil.extract(zipDir, zipFile.getName(), unzipDir + unzipName);
                if (isDestroyed()) {
                    return;
                }
                saveLocalLog("unzipAction zipResult: " + zipResult);
                if (zipResult) {
                    // This folder is dropped before counting, so it does not count as a second
                    // top-level entry.
                    String apkMacX = unzipDir + unzipName + File.separator + "__MACOSX";
                    FileUtil.deleteFile(apkMacX);
                    // 获取解压目录所有内容
                    List<String> allFiles = FileUtil.getFilesAllName(unzipDir + unzipName);
                    // After that, the package must unpack to exactly one top-level entry. Zero or
                    // several entries fail with a format error.
                    if (allFiles == null || allFiles.size() != 1) {
                        sendErrorMessage("资源包文件格式错误");
                        return;
                    }
                    File rootFile = FileUtil.getFileByPath(allFiles.get(0));
                    if (rootFile == null) {
                        sendErrorMessage("资源包文件格式错误");
                        return;
                    }
                    // These files are removed before listing, so they do not become word entries.
                    FileUtil.deleteFile(rootFile.getPath() + File.separator + ".DS_Store");
                    FileUtil.deleteFile(rootFile.getPath() + File.separator + "Thumbs.db");
                    //找到名字
                    List<String> rootList = FileUtil.getFilesAllName(rootFile.getPath());
                    if (rootList == null) {
                        sendErrorMessage("资源包文件格式错误");
                        return;
                    }
                    List<File> fileList = new ArrayList<>();
                    for (String name : rootList) {
                        fileList.add(new File(name));
                    }

                    // 按顺序排序
                    Collections.sort(fileList, new Comparator<File>() {
                        @Override
                        public int compare(File file1, File file2) {
                            if (file1.isDirectory() && file2.isDirectory()){
                                try {
                                    String fileName1 = file1.getName().split("-")[0];
                                    String fileName2 = file2.getName().split("-")[0];
                                    return Integer.compare(Integer.parseInt(fileName1), Integer.parseInt(fileName2));
                                } catch (Exception e){
                                    e.printStackTrace();
                                    return 0;
                                }
                            }
                            return 0;
                        }
                    });

                    // 找到第一层, 选择题文件夹, 其内为单独文件夹, 每个文件夹代表一个词汇
                    for (File file : fileList) {
                        Game2Entity entity = new Game2Entity();
                        entity.id = courseId;
                        entity.wordName = parseWordName(file.getName());
                        saveLocalLog("wordName: " + entity.wordName);

                        List<String> wordFiles = FileUtil.getFilesAllName(file.getPath());
                        if (wordFiles != null) {
                            for (int i = 0; i < wordFiles.size(); i++) {
                                if (isDestroyed()) {
                                    return;
                                }
                                File file1 = new File((wordFiles.get(i)));
                                String fileName = file1.getName();
                                // The tests run in this order for each file. An .mp3 becomes the
                                // audio. Otherwise a name whose upper-case form contains "T."
                                // becomes the true image, else one containing "F." becomes the
                                // false image. Other files are ignored, and a later match of the
                                // same kind replaces an earlier one. For example, "x_t.png"
                                // upper-cases to "X_T.PNG" and becomes trueImg.
                                if (fileName.endsWith(".mp3")) {
                                    entity.audioPath = wordFiles.get(i);
                                } else if (fileName.toUpperCase().contains("T.")) {
                                    entity.trueImg = wordFiles.get(i);
                                } else if (fileName.toUpperCase().contains("F.")){
                                    entity.falseImg = wordFiles.get(i);
                                }
                            }
                        }
                        guessList.add(entity);
                    }
                    saveLocalLog("mGuessList: " + guessList.toString());

                    // Sent only after guessList is complete, so the main thread builds pages from
                    // a finished list.
                    handler.sendEmptyMessage(MSG_RESOURCES_READY);
                } else {
                    sendErrorMessage("解压缩包失败");
                }
            }
        });
    }


    /**
     * The order matters. Views are bound before injection and initView, injection fills
     * courseSteps and belowImageUrl before initData reads them, and initView sets
     * bottomImageHeight before initData uses it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_guess);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("===== 精品课, ChooseActivity------>开始了");
        initView();
        initData();
    }

    /**
     * The handler, loadingDialog, presenter and guessList are created before any early return.
     * They therefore exist for onDestroy and for the back button even when no download starts.
     */
    private void initData() {
        String cacheDir = StoragePaths.getGameDir(ZalneNiaApplication.getAppContext()).getAbsolutePath();
        zipDir = cacheDir + "/zip/";
        unzipDir = cacheDir + "/unzip/";
        FileUtil.mkDirs(zipDir);
        FileUtil.mkDirs(unzipDir);

        guessList = new ArrayList<>();
        handler = new ChooseHandler(this);
        loadingDialog = JalleVelLoadingDialog.getInstance();
        presenter = new StagePresenterImpl(this);
        // With three steps, step becomes the one at index 2. With two or fewer, step stays null
        // and the rest of set-up is skipped.
        if (null != courseSteps && courseSteps.size() > 2) step = courseSteps.get(2);
        if (null != step){
            stepResource = step.getStepRs();
            isCompleted = step.isStepFlag();
            bottomImage.setCommonImg(this, belowImageUrl, resolution.getWidth(), bottomImageHeight);
            // With an empty resource or no network the method stops here: no listener is set and
            // no download starts, so no pages are built.
            if (TextUtils.isEmpty(stepResource)) {
                return ;
            }
            // 检查网络
            if (!NetworkUtil.isNetworkConnected(this)) {
                showUnNetDialog(false);
                return ;
            }
            unzipName = MD5Util.encodeByMD5(stepResource);
            saveLocalLog("unzipName: " + unzipName);
            // 下载资源包
            AudioDownloader.getInstance().setOnDownloadListener(downloadListener);
            startDownload();
        }
    }


    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup loadingParent = (ViewGroup) findViewById(android.R.id.content);
        loadingParent.addView(loadingView);

        RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Sizes and margins are fixed design values converted by the base activity's resolution
        // helper.
        backLp.width = backLp.height = resolution.px2dp2pxWidth(92.16F);
        backLp.topMargin = resolution.px2dp2pxHeight(66.240005F);
        backLp.leftMargin = resolution.px2dp2pxWidth(129.6F);

        RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) lightTitleView.getLayoutParams();
        titleLp.topMargin = resolution.px2dp2pxHeight(73.44F);

        RelativeLayout.LayoutParams indicatorLp = (RelativeLayout.LayoutParams) topPageText.getLayoutParams();
        indicatorLp.topMargin = resolution.px2dp2pxHeight(92.16F);
        indicatorLp.rightMargin = resolution.px2dp2pxWidth(105.12F);


        RelativeLayout.LayoutParams bottomImgLp = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // The height is the screen width scaled by 126/1800 before conversion. For example, a
        // width of 1080 gives 1080 / 1800 * 126 = 75.6, which is passed to px2dp2pxHeight.
        bottomImageHeight = resolution.px2dp2pxHeight(resolution.getWidth() /
                1800.0F * 126.0F);
        bottomImgLp.height = bottomImageHeight;

        // Swiping is switched off on the pager and a scroller with duration 1000 is installed.
        // Page changes then come from setCurrentItem in goToNextPage and use that duration.
        guessPager.setNoScroll(true);
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(1000);
        scroller.initViewPagerScroll(guessPager);

        lightTitleView.setTitleText("点点喇叭听一听，从图片中找到正确的答案吧！");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The downloader is a shared instance, so this page's download is cancelled explicitly.
        AudioDownloader.getInstance().cancelDownload();
        MediaPlayerUtil2.getInstance().release();
        if (null != presenter) presenter.release();
        // This drops any queued progress, error or ready message. A post from the pool thread
        // after this still reaches handleMessage, where the isDestroyed check ends it.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only flag 1 is acted on, and other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMediaMessage msg) {
        if (msg.getFlags() == 1) {//停掉教学音频
            saveLocalLog("停止提示音频");
            stopIntroAudio();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the step is unfinished, back opens the confirm dialog and consumes the key. Once
        // the step is finished, back closes the page and is consumed as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isCompleted) {
                showExitDialog();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes the result on to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A plain denial does nothing, and no download starts. Only a permanent denial brings up the
     * dialog that points to the app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 权限拒绝, 如果已永久拒绝则弹框引导去设置
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setPositiveButton("去设置").setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。").build().show();
        }
    }

    @OnClick({R.id.back_btn, R.id.light_title_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.light_title_view:
                // A title tap replays the intro only when the automatic intro is not pending. The
                // replay leaves isIntroPending false, so its end does not restart page one.
                if (isIntroPending) {
                    return;
                }
                playIntroAudio();
                break;
            case R.id.back_btn:
                // Fast repeated taps are ignored before any sound plays or any dialog opens.
                if (ScreenUtils.isFastClick()) return;
                logBackPressed();
                if (!isCompleted) {
                    showExitDialog();
                } else {
                    exitWithAnimation();
                }
                break;
        }
    }

    /**
     * Stops the shared player and the title animation. EventMediaMessage flag 1 leads here.
     */
    private void stopIntroAudio() {
        saveLocalLog("停止提示音频");
        if (null != lightTitleView) {
            // 取消title引导
            lightTitleView.cancelAnim();
        }
        MediaPlayerUtil2.getInstance().stop();
    }

}
