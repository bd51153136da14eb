/*
 * Shows a picture-guessing exercise built from a downloaded zip package. onCreate binds the views,
 * injects the router extras and lays out the views. initData then takes the third course step and
 * starts downloading its zip. The download listener hands the file to unzipPackage, which runs on
 * a pool thread, builds one Game1Entity per numbered folder and posts to GuessHandler. The handler
 * builds the pager on the main thread, and download or unzip errors come back through the same
 * handler to be retried. stepFlag decides whether leaving asks for confirmation, and introPlaying
 * ties the opening hint audio to enabling the first page.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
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
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.jallevel.Game1Entity;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UmengEventUtil;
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

@Route(path = "/activity/jallevel/exercises/guess")
public class GuessActivity extends BaseActivity implements JalleVelCourseListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Message codes posted to GuessHandler by the download callbacks and the unzip thread. Each
     * case but MSG_DOWNLOAD_PROGRESS drops pending messages of its own code before handling;
     * MSG_DOWNLOAD_PROGRESS skips its value while a newer one is queued.
     */
    private static final int MSG_DOWNLOAD_START = 1;
    /**
     * Carries the download percentage as an Integer in Message.obj.
     */
    private static final int MSG_DOWNLOAD_PROGRESS = 2;
    /**
     * Posted by the unzip thread once mGuessList is filled, so the pager is built on the main
     * thread.
     */
    private static final int MSG_GUESS_READY = 3;
    /**
     * Carries the failure text as a String in Message.obj and leads to onDownloadFailed.
     */
    private static final int MSG_DOWNLOAD_ERROR = 4;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.light_title_view)
    LightTitleView lightTitleView;
    @BindView(R.id.top_page_text)
    TextView topPageText;
    @BindView(R.id.guess_pager)
    NoScrollViewPager guessPager;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    /**
     * Created in initData, which runs after initView, so messages can only be posted once initData
     * has run.
     */
    private GuessHandler handler;

    @Autowired(name = "entity")
    List<CourseStepEntity> steps;
    @Autowired(name = "week")
    int week;
    @Autowired(name = "id")
    int courseId;
    @Autowired(name = "belowImg")
    String belowImage;
    @Autowired(name = "bgColor")
    String bgColor;

    /**
     * Computed in initView and read in initData when the bottom image is loaded, so initView must
     * run first.
     */
    private int bottomImageHeight;

    private JalleVelLoadingDialog loadingDialog;
    private FragmentArrayAdapter pagerAdapter;
    private StagePresenterImpl presenter;
    private List<Game1Entity> mGuessList;
    /**
     * Starts from the step's own flag and is set to true when the last page is completed. While
     * false, the back button and back key ask before leaving.
     */
    private boolean stepFlag = false;
    /**
     * Stays null when steps has fewer than three entries. In that case nothing is downloaded, and
     * finish() skips its exit report.
     */
    private CourseStepEntity step;//习题


    private LoadingView loadingView;

    /**
     * True from the first automatic hint playback until it completes. While true, clicks on the
     * title are ignored.
     */
    private boolean introPlaying;
    /**
     * The MD5 of stepResource, so each resource URL unzips into its own folder under unzipDir.
     */
    private String unzipName;// 资源包解压的文件夹名称
    private String zipDir;//资源包zip存储路径
    private String unzipDir;//资源包解压存储路径
    String stepResource;//资源包地址
    /**
     * Counts retries after failed downloads or unzips. onDownloadFailed gives up once it reaches
     * 3.
     */
    private int retryCount; //重试次数
    /**
     * Holds the page fragments in pager order. Index 0 is read when the intro audio ends.
     */
    private ArrayList<Fragment> fragments;
    //==================资源包下载================
    private AudioDownloader.DownloadListener downloadListener = new AudioDownloader.DownloadListener() {


        @Override
        public void onDownloadStart() {
            saveLocalLog("onDownloadStart");
            handler.sendEmptyMessage(MSG_DOWNLOAD_START);
        }

        @Override
        public void onProgress(int progress) {
            saveLocalLog("onProgress: " + progress);
            Message message = Message.obtain();
            message.what = MSG_DOWNLOAD_PROGRESS;
            message.obj = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onDownLoadSuccess(File file) {
            saveLocalLog("onDownLoadSuccess");
            // Unzipping moves to a pool thread inside unzipPackage, so this callback returns at
            // once.
            unzipPackage(file);
        }

        @Override
        public void onDownLoadFail(String msg) {
            saveLocalLog("onDownLoadFail: " + msg);
            sendErrorMessage(msg);
        }

        @Override
        public void hadDownLoad(File file) {
            saveLocalLog("hadDownLoad: " + file.getName());
            unzipPackage(file);
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: ButterKnife binds the views before initView uses them. The injector
        // sets bgColor before applyBackground reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_guess);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("===== 精品课, GuessActivity------>开始了");
        initView();
        initData();
    }


    /**
     * 下载大题包
     */
    private void downloadPackage() {
        // When the helper returns false, the download is not started here. It starts from
        // onPermissionsGranted once the user grants access.
        if (PermissionRequester.requestStorageOrMediaPermission(this, "使用此功能，需要存储权限")) {
            AudioDownloader.getInstance().download(stepResource, zipDir);
        }
    }

    /**
     * 解压文件
     */
    private void unzipPackage(final File zipFile) {

        saveLocalLog("unzipAction file: " + zipFile.getName());
        // Extraction and directory scanning run off the main thread. Results reach the UI only
        // through handler messages.
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                // The isDestroyed checks stop work whose results no one would use after the
                // activity is gone.
                if (isDestroyed()) return;
                boolean zipResult = FileUtil.extract(zipDir, zipFile.getName(), unzipDir + unzipName);
                if (isDestroyed()) return;
                saveLocalLog("unzipAction zipResult: " + zipResult);
                if (zipResult) {

                    // 删除解压文件带的__MACOSX文件夹
                    FileUtil.deleteFile(unzipDir + unzipName + File.separator + "__MACOSX");
                    List<String> allName = FileUtil.getFilesAllName(unzipDir + unzipName);
                    // The package must contain exactly one top-level folder. Any other shape ends
                    // with the format error below.
                    if (allName != null && allName.size() == 1) {
                        File fileAll = FileUtil.getFileByPath(allName.get(0));
                        if (fileAll != null) {
                            FileUtil.deleteFile(fileAll.getPath() + File.separator + ".DS_Store");
                            FileUtil.deleteFile(fileAll.getPath() + File.separator + "Thumbs.db");
                            // Each child of the top-level folder becomes one guessing page.
                            List<String> filesAllNames = FileUtil.getFilesAllName(fileAll.getPath());
                            if (filesAllNames != null) {
                                ArrayList<File> files = new ArrayList<>();
                                for (String name : filesAllNames) {
                                    files.add(new File(name));
                                }
                                // Orders pairs of directories by the number before the first "-":
                                // "2-cat" sorts before "10-dog". A pair that includes a
                                // non-directory, or a name with no leading number, compares as
                                // equal.
                                Collections.sort(files, new Comparator<File>() {
                                    @Override
                                    public int compare(File o1, File o2) {
                                        if (o1.isDirectory() && o2.isDirectory()) {
                                            try {
                                                return Integer.compare(Integer.parseInt(o1.getName().split("-")[0]), Integer.parseInt(o2.getName().split("-")[0]));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                return 0;
                                            }
                                        } else {
                                            return 0;
                                        }
                                    }
                                });
                                for (File file : files) {
                                    Game1Entity game1Entity = new Game1Entity();
                                    game1Entity.id = courseId;
                                    // For "3-cat" the word is "cat".
                                    game1Entity.wordName = parseWordName(file.getName());
                                    saveLocalLog("wordName: " + game1Entity.wordName);
                                    List<String> fileNames = FileUtil.getFilesAllName(file.getPath());
                                    if (fileNames != null) {
                                        for (int i = 0; i < fileNames.size(); i++) {
                                            if (isDestroyed()) return;
                                            // The checks run top to bottom, and the first match
                                            // wins. "1.mp3" becomes the audio, not partImg1.
                                            // "10.png" contains "0." and becomes fullImg.
                                            String fileName = (new File(fileNames.get(i))).getName();
                                            if (fileName.endsWith(".mp3")) {
                                                game1Entity.audioPath = fileNames.get(i);
                                            } else if (fileName.contains("0.")) {
                                                game1Entity.fullImg = fileNames.get(i);
                                            } else if (fileName.contains("1.")) {
                                                game1Entity.partImg1 = fileNames.get(i);
                                            } else if (fileName.contains("2.")) {
                                                game1Entity.partImg2 = fileNames.get(i);
                                            } else if (fileName.contains("3.")) {
                                                game1Entity.partImg3 = fileNames.get(i);
                                            } else if (fileName.contains("4.")) {
                                                game1Entity.partImg4 = fileNames.get(i);
                                            }
                                        }
                                    }
                                    // mGuessList is appended from this pool thread. It is read on
                                    // the main thread only after MSG_GUESS_READY arrives.
                                    mGuessList.add(game1Entity);
                                }
                                saveLocalLog("mGuessList: " + mGuessList.size());
                                handler.sendEmptyMessage(MSG_GUESS_READY);
                                return;
                            }

                        }
                    }
                    // Reached when the single top-level folder or its listing cannot be read.
                    sendErrorMessage("资源包文件格式错误");
                } else {
                    sendErrorMessage("解压缩包失败");
                }
            }
        });
    }

    /**
     * 提取单词名称
     *
     * @param srcName 源文件名
     */
    private String parseWordName(String srcName) {
        if (TextUtil.isEmpty(srcName)) {
            return "";
        }
        // Splits on "-" and returns the second piece. "3-ice-cream" gives "ice", and a name with
        // no "-" is returned whole.
        String[] names = srcName.split("-");
        if (names.length > 1) {
            return names[1];
        }
        return srcName;
    }

    private void showDownloadDialog() {
        saveLocalLog("---GuessActivity---downloadStart---");
        // If the dialog is already added, it is removed first so that show does not add the same
        // fragment a second time.
        if (null != loadingDialog) {
            if (loadingDialog.isAdded()) {
                saveLocalLog("---GuessActivity---downloadStart---isAdded==true");
                getFragmentManager().beginTransaction().remove(loadingDialog).commit();
            }
            loadingDialog.show(getFragmentManager(), "JalleVelLoadingDialog");
        }
    }

    private void updateDownloadProgress(int progress) {
        if (null != loadingDialog) {
            loadingDialog.setProgress(progress);
        }
    }

    private void onDownloadFailed(String msg) {
        saveLocalLog("物料包下载失败!!!  msg: " + msg);
        // Without a network, retrying is pointless, so the page closes at once.
        boolean netConnected = NetworkUtil.isConnected(application);
        if (!netConnected) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            saveLocalLog("物料包下载时网络断开");
            ToastUtil.showLongToast(application, getResources().getString(R.string.net_error));
            finish();
            return;
        }
        // With retryCount starting at 0, the package is tried once and then retried three times
        // before the page gives up.
        if (retryCount >= 3) {
            saveLocalLog("重试超过3次, 退出页面");
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            ToastUtil.showLongToast(application, "加载失败，请稍后再试");
            finish();
            return;
        }
        retryCount++;
        saveLocalLog("物料包重试下载，重试次数：" + retryCount);
        // Retries go through the permission check again before downloading.
        downloadPackage();
    }

    /**
     * 资源包解压完成后创建猜词页面，并播放顶部提示音频
     */
    private void setupPager() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        lightTitleView.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        // Builds one page fragment per entry, in the sorted folder order, and passes each its
        // index.
        for (int i = 0; i < mGuessList.size(); i++) {
            GuessPageFragment pageFragment = new GuessPageFragment();
            pageFragment.setPageData(i, mGuessList.get(i));
            fragments.add(pageFragment);
        }
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        guessPager.setAdapter(pagerAdapter);
        guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // onPageSelected does not fire for the initial page, so the counter is set here.
        updatePageIndex(0);

        // Posted so the hint audio starts after the pager has been laid out. Setting introPlaying
        // first makes the title click ignored until it finishes.
        guessPager.post(new Runnable() {
            @Override
            public void run() {
                introPlaying = true;
                playTitleAudio();
            }
        });

    }

    /**
     * 更新页码数字
     */
    private void updatePageIndex(int position) {
        // Gives a 1-based label: position 0 of 5 pages shows "1/5". pagerAdapter must already be
        // set.
        topPageText.setText((position + 1) + "/" + pagerAdapter.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMediaMessage message) {
        // Only events with flag 1 carry a word audio path to play.
        if (message.getFlags() == 1) {
            saveLocalLog("播放单词");
            playWordAudio(message.getMsg());
        }
    }

    private void stopTitleAudio() {
        saveLocalLog("停止提示音频");
        if (lightTitleView != null) {
            // Only the title animation is cancelled here. Audio playback goes through
            // MediaPlayerUtil2.
            lightTitleView.cancelAnim();
        }
    }

    /**
     * 播放音频
     *
     * @param audioPath 播放地址
     */
    private void playWordAudio(String audioPath) {
        saveLocalLog("playAudio; path: " + audioPath);
        // The title animation is cancelled before the empty-path check, so an empty path still
        // stops it.
        stopTitleAudio();

        if (TextUtils.isEmpty(audioPath))
            return;

        MediaPlayerUtil2.getInstance().playUrl(audioPath);
    }

    private void playTitleAudio() {
        saveLocalLog("播放顶部提示音频");
        lightTitleView.startAnim();
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getContext(), false, "audio_tip_guess.mp3",
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        saveLocalLog("顶部提示音频播放结束");
                        if (lightTitleView != null) {
                            lightTitleView.cancelAnim();
                        }
                        // Only the first automatic playback enables guessing. Replays started by a
                        // title click find introPlaying already false.
                        if (introPlaying) {
                            introPlaying = false;
                            // Guessing is enabled on the first fragment only if the user is still
                            // on page 0.
                            if (fragments != null && guessPager.getCurrentItem() == 0) {
                                GuessPageFragment fragment = (GuessPageFragment) fragments.get(0);
                                fragment.setGuessState(true);
                            }
                        }
                    }
                });
    }


    private void showExitDialog() {
        UmengEventUtil.onEvent(application, "U31_back");
        CommonAlertFrameDialog alertFrameDialog = CommonAlertFrameDialog.getInstance(GuessActivity.this,
                getString(R.string.dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_continue_study),
                1,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Leaves only after the back button's bounce animation stops. Cancel keeps
                        // the user on the page.
                        animateBackAndFinish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        alertFrameDialog.show(getFragmentManager(), "CommonAlertFrameDialog");

    }

    private void animateBackAndFinish() {
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the download and the player, and clears queued handler messages. Callbacks or
        // messages that arrive late then do nothing.
        AudioDownloader.getInstance().cancelDownload();
        MediaPlayerUtil2.getInstance().release();
        if (presenter != null) {
            presenter.release();
        }
        handler.removeCallbacksAndMessages(null);
        saveLocalLog("GuessActivity走onDestroy");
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

    private void notifyPresenterLeave() {
        presenter.playClickSound();
    }

    private void initData() {
        // The zip and unzip folders sit side by side under the game directory and are created if
        // missing.
        File libDir = StoragePaths.getGameDir(ZalneNiaApplication.getContext());
        String rootDir = libDir.getAbsolutePath();
        zipDir = rootDir + "/zip/";
        unzipDir = rootDir + "/unzip/";
        FileUtil.mkDirs(zipDir);
        FileUtil.mkDirs(unzipDir);
        mGuessList = new ArrayList<>();
        handler = new GuessHandler(this);
        loadingDialog = JalleVelLoadingDialog.getInstance();
        presenter = new StagePresenterImpl(this);
        // Index 2 means the third entry, which is why more than two entries are required.
        if (null != steps && steps.size() > 2) {
            step = steps.get(2);
        }
        if (step != null) {
            stepResource = step.getStepRs();
            stepFlag = step.isStepFlag();

            // set bottom image
            bottomImage.setCommonImg(this, belowImage, resolution.getWidth(), bottomImageHeight);

            if (!TextUtils.isEmpty(stepResource)) {
                boolean netConnected = NetworkUtil.isConnected(this);
                if (!netConnected) {
                    // With no network the download is never set up, and the method stops here.
                    showUnNetDialog(false);
                    return;
                }
                unzipName = MD5Util.encodeByMD5(stepResource);
                saveLocalLog("unzipName: " + unzipName);
                // The listener is set on the shared downloader before the download starts, so
                // every callback reaches this activity.
                AudioDownloader.getInstance().setOnDownloadListener(downloadListener);
                downloadPackage();
            } else {
                saveLocalLog("==stepRs==为空");
            }
        } else {
            saveLocalLog("==step2RsBean==为空");
        }
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // The back button is a square whose side is scaled from 92.16 on the design layout.
        backParams.width = backParams.height = resolution.px2dp2pxWidth(92.16f);
        backParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
        backParams.leftMargin = resolution.px2dp2pxWidth(129.6f);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) lightTitleView.getLayoutParams();
        titleLayoutParams.topMargin = resolution.px2dp2pxHeight(73.44f);

        RelativeLayout.LayoutParams pageTextParams = (RelativeLayout.LayoutParams) topPageText.getLayoutParams();
        pageTextParams.topMargin = resolution.px2dp2pxHeight(92.16f);
        pageTextParams.rightMargin = resolution.px2dp2pxWidth(105.12f);

        //bottom image
        RelativeLayout.LayoutParams bottomImageParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // Scales 126 by screen width over 1800. A width of 1800 passes 126, and a width of 1080
        // passes 75.6 to px2dp2pxHeight.
        bottomImageHeight = resolution.px2dp2pxHeight(resolution.getWidth() / 1800f * 126f);
        bottomImageParams.height = bottomImageHeight;

        // Swiping is disabled, so pages change only through setCurrentItem in advanceOrFinish. The
        // custom scroller makes that change take 1000 ms.
        guessPager.setNoScroll(true);
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setDuration(1000);
        scroller.install(guessPager);

        lightTitleView.setTitleText("点点看，图片的后边藏着什么呢？");
        applyBackground(bgColor);
    }

    private void applyBackground(String bgColor) {
        saveLocalLog("---setBgColor: " + TextUtil.renderString(bgColor));
        // "#5B85E2" is passed as the fallback colour for renderColors.
        String finalBgColor = TextUtil.renderColors(bgColor, "#5B85E2");
        saveLocalLog("---finalBgColor: " + finalBgColor);
        try {
            // Color.parseColor throws on a malformed colour string. The exception is caught, and
            // the layout keeps its own background.
            rootLayout.setBackgroundColor(Color.parseColor(finalBgColor));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }

    }

    public void advanceOrFinish() {
        // With 5 pages, item 3 moves to 4. Item 4 is the last page and takes the completion
        // branch.
        if (guessPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
            guessPager.setCurrentItem(guessPager.getCurrentItem() + 1);
        } else {
            // Completion is reported and broadcast before either branch below, so both paths
            // report it.
            reportGuessStat(2);
            EventBus.getDefault().post(new EventPlayMessage("JalleVelCoursePlayActivity", 3));
            // If the step was already marked done when the page opened, the page closes at once
            // without the celebration.
            if (stepFlag) {
                finish();
            } else {
                // Set before the animation so that back presses during the celebration leave
                // without the exit dialog.
                stepFlag = true;
                presenter.playGreatSound();

                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setAnimation("great.json");
                lottieAnimationView.setImageAssetsFolder("great/");
                lottieAnimationView.playAnimation();
                // The page closes when the animation ends or is cancelled. The end handler skips
                // the call if the page is already closing.
                lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        finish();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!isFinishing() && !isDestroyed()) {
                            finish();
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the step is unfinished, back opens the exit dialog and is consumed. Otherwise
            // it finishes and is consumed as well.
            if (!stepFlag) {
                showExitDialog();
                return true;
            } else {
                finish();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // super.finish() runs first, so the exit report is sent even while the activity is
        // closing.
        super.finish();
        // Reports only after the pager is set up. With courseId 12 on item 2, the value is
        // "exit_12_3".
        if (step != null && pagerAdapter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("exit_courseid_wordid", "exit_" + courseId + "_" + (guessPager.getCurrentItem() + 1));
            //统计退出关卡
            UmengEventUtil.onEventWithParams(application, "U43_exit", map);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Starts the download that downloadPackage skipped while waiting for permission.
        AudioDownloader.getInstance().download(stepResource, zipDir);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only a permanent denial opens the app-settings dialog. Otherwise nothing happens, and
        // the download stays unstarted.
        if (pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    /**
     * Called from the downloader callback and from the unzip thread. It posts to the handler so
     * onDownloadFailed runs on the main thread.
     */
    private void sendErrorMessage(String msg) {
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_ERROR;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     * Messages are dropped once it is gone or destroyed.
     */
    private static class GuessHandler extends Handler {
        private WeakReference<GuessActivity> activityRef;

        GuessHandler(GuessActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GuessActivity activity = activityRef.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case MSG_DOWNLOAD_START:
                    removeMessages(MSG_DOWNLOAD_START);
                    activity.showDownloadDialog();
                    break;
                case MSG_DOWNLOAD_PROGRESS:
                    // Skips this value when a newer progress message is queued, so only the latest
                    // percentage is applied.
                    if (hasMessages(MSG_DOWNLOAD_PROGRESS)) {
                        break;
                    }
                    activity.updateDownloadProgress((Integer) msg.obj);
                    break;
                case MSG_GUESS_READY:
                    removeMessages(MSG_GUESS_READY);
                    activity.setupPager();
                    break;
                case MSG_DOWNLOAD_ERROR:
                    removeMessages(MSG_DOWNLOAD_ERROR);
                    activity.onDownloadFailed((String) msg.obj);
                    break;
            }
        }
    }


    //====================暂时没用=======================--------------------------
    @Override
    public void onUserInfoLoaded(GlobalUserInfo userInfo) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onStageLoaded(CourseStageEntity stage) {

    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity detailEntity) {

    }

    @Override
    public void onStringResult(HttpResult<String> res) {

    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> stages, JalleVelSettingEntity settings) {

    }

    @Override
    public void onClassStepLoaded(ClassStepEntity stepEntity) {

    }

    @OnClick({R.id.back_btn, R.id.light_title_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Rapid repeat taps are ignored before the click sound plays.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                notifyPresenterLeave();
                if (!stepFlag) {
                    showExitDialog();
                } else {
                    animateBackAndFinish();
                }
                break;
            case R.id.light_title_view:
                // A replay is refused while the first automatic hint is still playing.
                if (introPlaying) {
                    return;
                }

                playTitleAudio();
                break;
        }
    }


    /**
     * Sends courseId and week as strings with the flag. advanceOrFinish passes 2 when the last
     * page is completed.
     */
    private void reportGuessStat(int flag) {
        saveLocalLog("SSS精品课程GUESS埋点---->courseId==" + courseId + "--week==" + week);
        PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(courseId), String.valueOf(week), "three", flag);
    }

}
