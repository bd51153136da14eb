/*
 * Shows a downloadable picture book as a page-flip view that reads each page's roles aloud and
 * hands out stars after the last page. Startup downloads the book archive or reuses one already on
 * disk, unzips it on a pool thread and reads data.json, then posts MSG_INIT_VIEW so the views are
 * built in the handler. All timing runs through the shared BookHandler: MSG_AUTO_FLIP plays the
 * current role's audio, and each completion either moves to the next role or posts MSG_READ_NEXT
 * to turn the page. pageIndex, roleIndex and english are shared state that page flips, role taps
 * and the language button all rewrite. EventBus events from the step animation, the downloading
 * view and the page adapter drive the guide, finishing and role selection.
 */
package com.zalnenia.client.phone.activity.okido;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aphidmobile.flip.FlipViewController;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BookPageAdapter2;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.okido.OkidoBookEntity;
import com.zalnenia.client.phone.entity.okido.OkidoBookPageEntity;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:奥趣多绘本页
 */
@Route(path = "/activity/okido_book")
public class BookActivity extends BaseActivity  implements EasyPermissions.PermissionCallbacks{
    protected static final String TAG = "com.zalnenia.client.phone.activity.okido.BookActivity";
    /**
     * Message codes for BookHandler; download callbacks and the unzip task post them so their work
     * runs in handleMessage rather than on the calling thread.
     */
    private final static int MSG_DOWNLOAD_START = 1;
    private final static int MSG_PROGRESS = 2;
    private final static int MSG_INIT_VIEW = 3;
    private final static int MSG_DOWNLOAD_FAIL = 4;
    private final static int MSG_AUTO_FLIP = 5;
    private final static int MSG_READ_NEXT = 6;
    private final static int MSG_SHOW_PAGE = 7;

    @BindView(R.id.downloading_view)
    OkidoDownloadingView downloadingView;
    @BindView(R.id.page_view)
    FlipViewController flipView;
    @BindView(R.id.book_click_guide)
    LottieAnimationView bookClickGuide;
    @BindView(R.id.book_guide)
    LottieAnimationView bookGuide;
    @BindView(R.id.lottie_animation_view)
    OkidoStepLottieView lottieAnimationView;
    @BindView(R.id.lang_btn)
    ImageView langBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cover_img)
    ImageLoadView coverImg;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @Autowired(name = "classId")
    int classId;
    /**
     * Stars the child already holds; back() confirms exit when it is at most 1, a finished book is
     * reported only when it is below 3, and it is returned in the result.
     */
    @Autowired(name = "starNum")
    int starNum;
    /**
     * When null or empty, initData only logs and no download starts.
     */
    @Autowired(name = "bookUrl")
    String bookUrl;
    /**
     * Passed with scn to lottieAnimationView.play in initView.
     */
    @Autowired(name = "type")
    int lottieType;
    @Autowired(name="scn")
    String scn;

    /**打点所属课次*/
    @Autowired(name = "weekId")
    int weekId;

    /**
     * Null until initView runs, which is why onDestroy checks it.
     */
    private BookPageAdapter2 pageAdapter;
    /**
     * Filled from the parsed book in initView; pageIndex indexes into this list.
     */
    private List<OkidoBookPageEntity> pages;
    /**
     * The page view whose text colours are reset on the next flip.
     */
    private View currentView;
    private int pageIndex = 0;
    /**
     * Position of the role being read on the current page; a flip or a language switch sets it
     * back to 0.
     */
    private int roleIndex = 0;

    /**
     * Raw data.json text, read on the pool thread and parsed later in initView.
     */
    private String jsonString;
    private OkidoBookEntity bookEntity;
    private boolean english = false;
    /**
     * Set once in initData (1, or 2 when English is on in the prefs) and given to the star
     * animation.
     */
    private int langType = 1;
    /**
     * Set by onPause so onResume resumes reading only after a real pause.
     */
    private boolean paused = false;
    /**
     * MD5 of bookUrl, so each book URL extracts into its own folder under unzipDir.
     */
    private String unzipName;
    private String zipDir;
    private String unzipDir;
    private CommonAlertFrameDialog dialog;
    private int offsetX, offsetY;
    /**
     * Set only when extraction yields files; every cover, page and audio path is built relative to
     * it.
     */
    private String extractDir;
    /**
     * Number of download retries done so far; handleDownloadFailure stops at 3.
     */
    private int retryCount;
    /**
     * Delayed reading steps are queued here and all cleared in onDestroy.
     */
    private BookHandler handler = new BookHandler(BookActivity.this);

    /**
     * Holds the activity only weakly, so queued messages don't keep a closed activity alive.
     */
    private static class BookHandler extends WeakHandler<BookActivity> {
        public BookHandler(BookActivity context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been collected; the message is then ignored.
            BookActivity presenter = getWeakReference();
            if (presenter != null) {
                switch (msg.what) {
                    case MSG_DOWNLOAD_START:
                        // Every case but MSG_PROGRESS clears pending messages of the same kind
                        // before acting, so a burst of identical messages runs the action once.
                        removeMessages(MSG_DOWNLOAD_START);
                        presenter.showDownloading();
                        break;
                    case MSG_PROGRESS:
                        // If a newer progress message is already queued, this one is skipped so
                        // the bar only shows the latest value.
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        // obj is the Integer boxed by onProgress.
                        presenter.updateProgress((Integer) msg.obj);
                        break;
                    case MSG_INIT_VIEW:
                        removeMessages(MSG_INIT_VIEW);
                        presenter.initView();
                        break;
                    case MSG_DOWNLOAD_FAIL:
                        removeMessages(MSG_DOWNLOAD_FAIL);
                        // obj is the failure text set by sendErrorMessage.
                        presenter.handleDownloadFailure((String) msg.obj);
                        break;
                    case MSG_AUTO_FLIP:
                        removeMessages(MSG_AUTO_FLIP);
                        presenter.playRoleAudio();
                        break;
                    case MSG_READ_NEXT:
                        removeMessages(MSG_READ_NEXT);
                        presenter.readNextPage();
                        break;
                    case MSG_SHOW_PAGE:
                        removeMessages(MSG_SHOW_PAGE);
                        presenter.showCover();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Installed on the flip view in initView.
     */
    FlipViewController.ViewFlipListener flipListener = new FlipViewController.ViewFlipListener() {
        @Override
        public void down() {
            backBtn.setVisibility(View.INVISIBLE);
            langBtn.setVisibility(View.INVISIBLE);
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getApplication(), "flip_page.mp3");
        }

        @Override
        public void end() {
            backBtn.setVisibility(View.VISIBLE);
            langBtn.setVisibility(View.VISIBLE);
        }

        @Override
        public void onViewFlipped(View view, int newPageIndex) {
            saveLocalLog("奥趣多绘本 -----> 翻页了--->oldPage = " + pageIndex +
                    "  ,position = " + newPageIndex + "  ,bookPageEntities.size = " + pages.size());

            MediaPlayerUtil2.getInstance().stop();
            pageAdapter.resetPageTextColors(pageIndex, currentView);
            currentView  = flipView.getSelectedView();

            roleIndex = 0;
            pageIndex = newPageIndex;
            saveLocalLog("奥趣多绘本 -----> 翻页了--->newPage = " + pageIndex);
            // The new page is read 2 seconds later, starting at role 0, via MSG_AUTO_FLIP and
            // playRoleAudio.
            handler.sendEmptyMessageDelayed(MSG_AUTO_FLIP, 2000);
            // A page with no roles, or one read to the end, leaves a MSG_READ_NEXT queued; without
            // removal the book would turn again right after a manual flip.
            if (handler.hasMessages(MSG_READ_NEXT)) {
                //移除自动翻页消息 防止多发
                handler.removeMessages(MSG_READ_NEXT);
            }
        }

        @Override
        public void onLastPage() { }
    };
    /**
     * A cached archive (hadDownLoad) and a fresh download both go to unzipResource; failures go
     * through sendErrorMessage to the retry logic.
     */
    private AudioDownloader.DownloadListener downloadListener = new AudioDownloader.DownloadListener() {
        @Override
        public void hadDownLoad(File file) {
            saveLocalLog("奥趣多绘本 ----->hadDownLoad: "+ file.getName());
            //已下载
            unzipResource(file);
        }

        @Override
        public void onDownLoadSuccess(File file) {
            saveLocalLog("奥趣多绘本 ----->onDownLoadSuccess");
            unzipResource(file);
        }

        @Override
        public void onDownLoadFail(String s) {
            saveLocalLog("奥趣多绘本 ----->onDownLoadFail: "+ s);
            sendErrorMessage(s);
        }

        @Override
        public void onProgress(int progress) {
            saveLocalLog("奥趣多绘本 ----->onProgress: " + progress);
            Message message = Message.obtain();
            message.what = MSG_PROGRESS;
            message.obj = progress;
            // Dropping the queued progress message first keeps at most one pending, so only the
            // newest percentage is drawn.
            handler.removeMessages(MSG_PROGRESS);
            handler.sendMessage(message);
        }

        @Override
        public void onDownloadStart() {
            saveLocalLog("奥趣多绘本 ----->onDownloadStart");
            handler.sendEmptyMessage(MSG_DOWNLOAD_START);
        }
    };

    @OnClick({R.id.back_btn, R.id.cover_img,  R.id.lang_btn})
    public void btnClick(View view){
        switch (view.getId()) {
            case R.id.back_btn:
                back();
                break;
            case R.id.lang_btn:
                switchLanguage();
                break;
            case R.id.cover_img:
                //判断遮罩被点击前动画是否未播放完成 非Idle状态下点击屏蔽事件
                if(lottieAnimationView.getVisibility() == View.VISIBLE ||
                    GuidePrefs.getInstance(ZalneNiaApplication.getApplication()).isShowOkidoBookGuide()){
                    return;
                }
                showCover();
                // A tap reveals the book at once, so the MSG_SHOW_PAGE queued 2.5 seconds after
                // the step animation is dropped to keep the cover from fading twice.
                if(handler.hasMessages(MSG_SHOW_PAGE)){
                    handler.removeMessages(MSG_SHOW_PAGE);
                }
                break;
        }
    }

    private void switchLanguage(){
        if (handler.hasMessages(MSG_READ_NEXT)) {
            handler.removeMessages(MSG_READ_NEXT);
        }
        // The icon is chosen from the old flag before it is toggled, so it shows the new language:
        // english true gives the ch icon and then english becomes false.
        if (english) {//切换到中文
            langBtn.setBackgroundResource(R.drawable.okido_bottom_lang_ch);
        } else {
            langBtn.setBackgroundResource(R.drawable.okido_bottom_lang_en);
        }
        english = !english;
        roleIndex = 0;
        // Every page view is redrawn in the new language, setSelection keeps the reader on the
        // same page, and reading restarts at role 0.
        pageAdapter.setEnglishMode(flipView.getAllViews(), english);
        flipView.setSelection(pageIndex);
        //播放当前页的语音
        playRoleAudio();
    }

    /**
     * 星星不足一颗且无新手引导时弹框确认退出，否则直接结束当前页面
     */
    private void back(){
        //播放动画时禁止 返回
        if(lottieAnimationView.isAnimating()){
            return;
        }
        // Example: starNum 0 or 1 with the guide already seen opens the confirmation dialog;
        // starNum 2, or a guide still pending, finishes at once.
        if(starNum<=1 && !GuidePrefs.getInstance(ZalneNiaApplication.getApplication()).isShowOkidoBookGuide()){
            showExitDialog();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so only back() decides whether the activity
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            UmengEventUtil.onEvent(application, "U8_back");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ARouter injection must come before initData, which reads bookUrl; without a network the
        // activity finishes before initData, so no download starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_okido_book);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        if (!hasNet) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getApplication(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        initData();
        saveLocalLog("==================== 进入奥趣多绘本 ========================bookUrl: "+bookUrl);
    }

    /**
     * 处理星星动画、下载视图和角色点击的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        // Events are routed by the sending view's name and then by operate code.
        if(event.getView().equals(OkidoStepLottieView.CLASS_NAME)){
            // Operate 1 from the step animation hides it and then either runs the first-time guide
            // or reveals the cover 2.5 seconds later.
            if(event.getOperate() == 1){
                lottieAnimationView.setVisibility(View.GONE);
                // After the guide narration ends the pref is cleared; until then btnClick ignores
                // cover taps, and the cover is revealed only by a tap, not by MSG_SHOW_PAGE.
                if(GuidePrefs.getInstance(ZalneNiaApplication.getApplication()).isShowOkidoBookGuide()){
                    //绘本新手引导
                    bookGuide.setVisibility(View.VISIBLE);
                    bookClickGuide.setVisibility(View.VISIBLE);
                    ViewAnimHelper.showFromLeft(ZalneNiaApplication.getApplication(),bookGuide);
                    bookGuide.setAnimation("okido/guide_book.json");
                    bookClickGuide.setAnimation("okido/guide_book_hand_click.json");

                    bookGuide.playAnimation();
                    bookClickGuide.playAnimation();
                    MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getApplication(),false,
                            "okido_book_guide.mp3", new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    ViewAnimHelper.slideOutLeftHide(ZalneNiaApplication.getApplication(),bookGuide);
                                    bookClickGuide.setVisibility(View.GONE);
                                    GuidePrefs.getInstance(ZalneNiaApplication.getApplication()).setShowOkidoBookGuide(false);
                                }
                            });
                }else{
                    handler.sendEmptyMessageDelayed(MSG_SHOW_PAGE,2500);
                }
            }else if(event.getOperate() == 2){
                //获取3颗星星
                finishWithStars(3);
            }
        }else if(event.getView().equals(OkidoDownloadingView.CLASS_NAME)){
            if(event.getOperate() == 1){
                finish();
            }
        }else if(event.getView().equals(BookPageAdapter2.TAG)){
            if(event.getOperate() == 1){
                // Tapping the role already being read does nothing; otherwise the old role's
                // highlight is reset and the tapped role is read.
                if(roleIndex == event.getIndex()){
                    return;
                }
                pageAdapter.resetRoleColor(pageIndex, flipView.getSelectedView(), roleIndex);
                roleIndex = event.getIndex();
                playRoleAudio();
            }
        }
    }

    private void initData(){
        if(LearningModePrefs.getInstance(ZalneNiaApplication.getApplication()).isOpenEnglish()){
            english = true;
            langType = 2;
        }
        File file = StoragePaths.getBookDir(ZalneNiaApplication.getApplication());
        String dir = file.getAbsolutePath();
        // Archives download into zip/ and extract into unzip/<MD5 of the URL> under the book
        // directory.
        zipDir = dir + "/zip/";
        unzipDir = dir + "/unzip/";
        FileUtil.mkDirs(zipDir);
        FileUtil.mkDirs(unzipDir);
        if (!TextUtils.isEmpty(bookUrl)) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showUnNetDialog(false);
            } else {
                unzipName = MD5Util.encodeByMD5(bookUrl);
                saveLocalLog("奥趣多绘本 -----> unzipName: " + unzipName);
                AudioDownloader.getInstance().setOnDownloadListener(downloadListener);
                // Network state is checked again here so an offline start shows the no-network
                // dialog instead of trying to download.
                startDownload();
            }
        } else {
            saveLocalLog("奥趣多绘本 ----->gameUrl==为空");
        }
    }

    private void startDownload() {
        // Returns early when the permission is not held; onPermissionsGranted then starts the same
        // download.
        if (!PermissionRequester.requestStorageOrMediaPermission(this, "使用此功能，需要存储权限")) {
            return;
        }
        AudioDownloader.getInstance().download(bookUrl, zipDir);
    }

    private void unzipResource(final File file) {
        saveLocalLog("奥趣多绘本 ----->unzipAction file: " + file.getName());
        // Extraction runs on a pool thread; its result reaches the UI only through handler
        // messages.
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                // Checked before and after extraction, since the activity can be closed while the
                // extraction runs.
                if (isDestroyed()) {
                    return;
                }
                boolean zipResult = FileUtil.extract(zipDir, file.getName(), unzipDir + unzipName);
                if(isDestroyed()){
                    return;
                }
                saveLocalLog("奥趣多绘本 ----->unzipAction zipResult: "+zipResult);
                if (zipResult) {
                    // Extra folders and files that an archive may carry are deleted so they aren't
                    // read as book content.
                    FileUtil.deleteFile(unzipDir + unzipName + File.separator + "__MACOSX");
                    // A null file listing counts as a malformed archive and goes to the failure
                    // path.
                    if (FileUtil.getFilesAllName(unzipDir + unzipName) != null) {
                        extractDir = unzipDir + unzipName;
                    } else {
                        sendErrorMessage("奥趣多绘本 ----->资源包文件格式错误");
                        return;
                    }
                    FileUtil.deleteFile(extractDir + File.separator + ".DS_Store");
                    FileUtil.deleteFile(extractDir + File.separator + "Thumbs.db");
                    jsonString = FileUtil.readFromSD(extractDir + File.separator + "data.json");
                    saveLocalLog("奥趣多绘本 ----->unzipAction jsonString: "+jsonString);
                    handler.sendEmptyMessage(MSG_INIT_VIEW);

                } else {
                    sendErrorMessage("奥趣多绘本 ----->解压缩包失败");
                }
            }
        });
    }

    /**
     * Every download or unzip failure is routed here, reaching handleDownloadFailure through the
     * handler.
     */
    private void sendErrorMessage(String info) {
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_FAIL;
        message.obj = info;
        handler.sendMessage(message);
    }

    private void initView() {

        // Missing text or JSON that fails to parse finishes the activity, because every later step
        // needs bookEntity and pages.
        if(TextUtil.isEmpty(jsonString)){
            ToastUtil.showLongToast(ZalneNiaApplication.getApplication(),"data.txt数据异常！！！");
            finish();
            return;
        }
        bookEntity = GsonUtils.fromJson(jsonString, OkidoBookEntity.class);
        if(bookEntity == null){
            ToastUtil.showLongToast(ZalneNiaApplication.getApplication(),"数据解析异常！！！");
            finish();
            return;
        }

        pages = bookEntity.getPages();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) flipView.getLayoutParams();
        // The flip area is sized from a 1920×1080 design through the resolution helper, as are the
        // button sizes and margins below.
        params.width = resolution.px2dp2pxWidth(1920.9601f);
        params.height = resolution.px2dp2pxHeight(1080f);

        flipView.setOnViewFlipListener(flipListener);
        //是否启用滑动摔动代理
        flipView.setOverFlipEnabled(true);
        flipView.setAnimationBitmapFormat(Bitmap.Config.ARGB_8888);

        backBtn.setBackgroundResource(R.drawable.okido_top_back);
        params = new FrameLayout.LayoutParams(resolution.px2dp2pxWidth(86.4f),resolution.px2dp2pxWidth(86.4f));
        params.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        params.topMargin = resolution.px2dp2pxHeight(63.36f);
        backBtn.setLayoutParams(params);

        if (english) {//切换到英文模式
            langBtn.setBackgroundResource(R.drawable.okido_bottom_lang_en);
        } else {
            langBtn.setBackgroundResource(R.drawable.okido_bottom_lang_ch);
        }
        // Stays hidden until showCover's fade ends.
        langBtn.setVisibility(View.INVISIBLE);
        params = new FrameLayout.LayoutParams(resolution.px2dp2pxWidth(86.4f),resolution.px2dp2pxWidth(86.4f));
        params.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        params.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        params.bottomMargin = resolution.px2dp2pxHeight(51.840004f);
        langBtn.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) coverImg.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(986.9761f);
        params.height = resolution.px2dp2pxHeight(1080f);
        if (!TextUtil.isEmpty(bookEntity.getCoverImg())) {
            //加载封面图
            coverImg.setNativeFileImg(ZalneNiaApplication.getApplication(),extractDir + File.separator + bookEntity.getCoverImg(),params.width,params.height);
        }

        //翻页区域在屏幕中居中的偏移量
        offsetX = (resolution.getWidth() - flipView.getLayoutParams().width)/2;
        offsetY = (resolution.getHeight() - flipView.getLayoutParams().height)/2;
        saveLocalLog("奥趣多绘本 ----->offsetX = " + offsetX);
        saveLocalLog("奥趣多绘本 ----->offsetY = " + offsetY);
        pageAdapter = new BookPageAdapter2(BookActivity.this, extractDir, offsetX, offsetY, english);
        flipView.setAdapter(pageAdapter);
        pageAdapter.setPages(pages);

        //init res view
        downloadingView.stop();
        // The downloading view stops and the step animation starts; its operate-1 event continues
        // the flow in onAnimationEvent.
        lottieAnimationView.play(lottieType,scn);

        params = (FrameLayout.LayoutParams) bookGuide.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(1080f);
        params.height = resolution.px2dp2pxHeight(1080f);

        params = (FrameLayout.LayoutParams) bookClickGuide.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(910.08f);
        params.height = resolution.px2dp2pxHeight(682.56f);
    }

    private void updateProgress(int progress) {
        downloadingView.setProgress(progress);
    }

    private void showDownloading() {
        downloadingView.start();
    }

    /**
     * 隐藏封面并显示翻页视图
     */
    private void showCover(){
        //封面动画结束后才开始播放并翻页
        saveLocalLog("奥趣多绘本 ----->showPage!!!");
        ViewAnimHelper.fadeOutOptional(coverImg, 1000, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The fade ends asynchronously, so the activity may already be destroyed by then.
                if (isDestroyed()) {
                    return;
                }
                coverImg.setVisibility(View.GONE);
                langBtn.setVisibility(View.VISIBLE);
                flipView.setVisibility(View.VISIBLE);
                currentView = flipView.getSelectedView();
                // Reading of the first visible page starts 2 seconds after the cover is gone.
                handler.sendEmptyMessageDelayed(MSG_AUTO_FLIP, 2000);
            }
        });
    }

    /**
     * The result carries both the stars just won and the stars held on entry.
     */
    private void finishWithStars(int stars) {
        Intent intent = new Intent();
        intent.putExtra("obtainStars", stars);
        intent.putExtra("starNum", starNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void playRoleAudio() {
        // A page with no roles turns after the book's delay in seconds, e.g. delay 3 posts
        // MSG_READ_NEXT after 3000 ms.
        if (pages.get(pageIndex).getRoles() == null || pages.get(pageIndex).getRoles().size() <= 0) {
            //如果该页面没有角色 延时后自动翻到下一页
            handler.sendEmptyMessageDelayed(MSG_READ_NEXT, bookEntity.getDelay() * 1000);
        } else {
            // Audio paths are relative to extractDir, and the role's English or Chinese file is
            // chosen from the current english flag.
            String audioPath = extractDir + File.separator + (english ?
                    pages.get(pageIndex).getRoles().get(roleIndex).getAudioEn() :
                    pages.get(pageIndex).getRoles().get(roleIndex).getAudioCn());
            MediaPlayerUtil2.getInstance().playUrlWithListener(audioPath, false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //最后一个角色？
                    saveLocalLog("奥趣多绘本 ----->playAudio----->onCompletion---> currentRole : " + roleIndex );
                    // roleIndex and pageIndex are read when playback completes, not captured when
                    // it started.
                    if (roleIndex == pages.get(pageIndex).getRoles().size() - 1) {
                        pageAdapter.resetRoleColor(pageIndex, flipView.getSelectedView(), roleIndex);
                        //最后一页？
                        saveLocalLog("奥趣多绘本 ----->playAudio----->onCompletion---> currentPage : " + pageIndex);
                        if (pageIndex == pages.size() - 1) {
                            //给星星
                            saveLocalLog("奥趣多绘本 ----->playAudio----->onCompletion---> get star!!!! ");
                            // After the last role of the last page the star animation runs instead
                            // of another page turn.
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.setLang(langType);
                            lottieAnimationView.getStar(starNum,3);
                            // A child who already holds 3 stars is not reported again.
                            if(starNum < 3){
                                reportStats(3);
                            }
                        } else {
                            //翻到下一页
                            handler.sendEmptyMessageDelayed(MSG_READ_NEXT, bookEntity.getDelay() * 1000);
                        }
                    } else {
                        // Not the last role: move to the next role and read it 2 seconds later.
                        roleIndex ++;
                        //播放下一个角色
                        handler.sendEmptyMessageDelayed(MSG_AUTO_FLIP, 2000);
                    }
                }
            });

            // Highlights the role now being read; renderColors gets the book's highlight colour
            // and #F54026.
            pageAdapter.updateRoleView(pageIndex, flipView.getSelectedView(), roleIndex,TextUtil.renderColors(bookEntity.getHighFontColor(), "#F54026"));
        }
    }
    /**
     *通用打点
     */
    private void reportStats(int stars) {
        saveLocalLog("okido打点---->classId=="+ classId +"--scn=="+scn +"--weekId=="+weekId);
        // classId and weekId are sent as strings together with scn.
        PlayRecordUtils.getInstance().reportObtainStars(String.valueOf(classId),String.valueOf(weekId),stars,scn,2);
    }

    private void readNextPage() {
        saveLocalLog("奥趣多绘本 ----->readNext!!!");
        //往后翻页
        flipView.readNextPage();
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getApplication(), "flip_page.mp3");
    }

    private void handleDownloadFailure(String info) {
        saveLocalLog("奥趣多绘本 ----->物料包下载失败!!!  msg: " + info);
        // A lost network finishes at once; otherwise up to 3 retries run, so retryCount 0, 1 and 2
        // retry and 3 gives up, four attempts in all.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("奥趣多绘本 ----->物料包下载时网络断开");
            ToastUtil.showLongToast(application, getResources().getString(R.string.net_error));
            finish();
        } else {
            if (retryCount >= 3) {
                saveLocalLog("奥趣多绘本 ----->重试超过3次, 退出页面");
                ToastUtil.showLongToast(application, "加载失败，请稍后再试");
                finish();
            } else {
                retryCount++;
                saveLocalLog("奥趣多绘本 ----->物料包重试下载，重试次数："+retryCount);
                startDownload();
            }
        }
    }

    private void showExitDialog(){
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getApplication(),"exit_voice.mp3");
        // onPause stops queued reading and pauses audio while the dialog is open; cancelling calls
        // onResume, which resumes because paused is true.
        onPause();
        dialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.okido_dialog_class_finish),
                getString(R.string.common_alert_btn_confirm), getString(R.string.common_alert_btn_cancel),
                9, new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // With no stars yet, confirming reports and returns 1 star; otherwise the
                        // activity just closes.
                        if(starNum == 0){
                            reportStats(1);
                            finishWithStars(1);
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        onResume();
                    }
                });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All queued messages are removed first so no delayed reading step runs after destruction.
        handler.removeCallbacksAndMessages(null);
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
        AudioDownloader.getInstance().cancelDownload();
        EventBus.getDefault().unregister(this);
        if(lottieAnimationView != null){
            lottieAnimationView.cancel();
        }
        if(bookGuide != null && bookGuide.isAnimating()){
            bookGuide.cancelAnimation();
        }
        if(bookClickGuide != null && bookClickGuide.isAnimating()){
            bookClickGuide.cancelAnimation();
        }
        if(pageAdapter != null){
            pageAdapter.recycleBitmaps();
        }
        if(flipView != null){
            flipView = null;
        }
        System.gc();
    }

    @Override
    protected void onPause() {
        // Queued reading steps are cleared so no page turns or audio starts while paused.
        super.onPause();
        paused = true;
        if(flipView != null){
            flipView.onPause();
        }
        if(handler.hasMessages(MSG_READ_NEXT)){
            handler.removeMessages(MSG_READ_NEXT);
        }
        if(handler.hasMessages(MSG_AUTO_FLIP)){
            handler.removeMessages(MSG_AUTO_FLIP);
        }
        MediaPlayerUtil2.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(flipView != null){
            flipView.onResume();
        }
        // Acts only when returning from a pause, the book is visible and the star animation is not
        // showing. If audio is not playing,
        // the current role is read again after 2 seconds; otherwise playback resumes.
        if (paused) {
            if(flipView.getVisibility() == View.VISIBLE && lottieAnimationView.getVisibility() != View.VISIBLE){
                if (!MediaPlayerUtil2.getInstance().isPlaying()) {
                    handler.sendEmptyMessageDelayed(MSG_AUTO_FLIP, 2000);
                } else {
                    MediaPlayerUtil2.getInstance().resume();
                }
            }

        }
        paused = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the download that startDownload skipped while the permission was missing.
        AudioDownloader.getInstance().download(bookUrl, zipDir);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; any other denial does nothing
        // here, and no download starts.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }
}
