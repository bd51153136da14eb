/*
 * Plays back a freshly recorded dubbing clip and lets the user re-record, upload or share it;
 * after a successful upload it hands over to the save page. Upload happens in two phases. The
 * presenter first fetches an upload address and credential, then onUploadAuthResult queues the
 * file on the VOD client. The client's callbacks post messages to handler, which drives the
 * progress dialog and goToSave. Dialogs and the share popup pause playback through
 * pausePlayForDialog, and their dismiss listeners resume it through resumePlayIfNeeded; both share
 * the resumeOnStart flag. isUploaded marks success and changes the exit result, the normal-screen
 * layout and whether onDestroy deletes the file.
 */
package com.zalnenia.client.phone.activity.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.ShareFeatureFlags;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sp.SpConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.dialog.AudioRecorderDialog;
import com.zalnenia.client.phone.widget.dialog.CollectTipFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SingProgressDialog;
import com.zalnenia.client.phone.widget.play.PlayerView;
import com.zalnenia.client.phone.widget.popup.ShareEpisodePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import presenter.AudioPresenter;
import contract.AudioView;

@Route(path = "/activity/audio_preview")
public class AudioPreviewActivity extends BaseActivity implements AudioView, PlayerView.onScreenChangeListener {
    private static final String TAG = AudioPreviewActivity.class.getSimpleName();

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.share_btn)
    TextView shareBtn;

    @BindView(R.id.play_center_layout)
    RelativeLayout playCenterLayout;
    @BindView(R.id.play_view)
    PlayerView playView;
    @BindView(R.id.play_right_view)
    LinearLayout playRightView;

    @BindView(R.id.iv_replay)
    ImageView ivReplay;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.iv_share_save)
    ImageView ivShareSave;

    @BindView(R.id.rl_replay)
    RelativeLayout rlReplay;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_share_save)
    RelativeLayout rlShareSave;

    @BindView(R.id.play_alpha_bg_view)
    View playAlphaBgView;

    /**
     * Message codes for handler. The upload callback posts one code per event, and handleMessage
     * switches on them; MSG_PROGRESS carries the integer percent in obj.
     */
    public static final int MSG_PROGRESS = 0x01;
    public static final int MSG_UPLOAD_SUCCEED = 0x02;
    public static final int MSG_UPLOAD_FAILED = 0x03;
    public static final int MSG_UPLOAD_START = 0x04;

    /**
     * Local path of the recorded clip. It is played on create, measured and uploaded, and deleted
     * in onDestroy once isUploaded is true.
     */
    @Autowired(name = "mPath")
    String filePath;

    @Autowired(name = "mName")
    String audioName;
    /**
     * Passed as the last argument of the upload-auth request. It is 0 when the extra is absent,
     * since int fields start at 0.
     */
    @Autowired(name = "dmId")
    int dmId;

    //专辑封面
    @Autowired(name = "coverUrl")
    String coverUrl;

    private SingProgressDialog progressDialog;
    private AudioRecorderDialog recorderDialog;
    private VODUploadClient vodUploadClient;
    private ResolutionUtil resolutionUtil;
    private ShareEpisodePopupWindow sharePopup;
    private RelativeLayout.LayoutParams centerLayoutParams;

    //上传
    private String uploadAddress;
    /**
     * Filled by onUploadAuthResult. uploadAuth and uploadAddress are attached to the file in
     * onUploadStarted, and videoId is needed to refresh an expired credential.
     */
    private String uploadAuth;
    private String videoId;
    private String requestId;
    /**
     * Number returned with the upload credential. It is sent to the success notification and the
     * save page, and passed to the share helper.
     */
    private String accompanyNo;

    private AudioPresenter presenter;

    private boolean isSaved;
    /**
     * Set only in goToSave after a successful upload. It becomes the isSave extra on exit, picks
     * the larger layout in screenChange and allows file deletion in onDestroy.
     */
    private boolean isUploaded = false;
    private boolean isPaused;//页面暂停时为true
    /**
     * Shared by pausePlayForDialog, resumePlayIfNeeded and the player's isPause check. True means
     * an overlay halted playback, so playback should restart when the overlay closes.
     */
    private boolean resumeOnStart;//弹窗关闭后是否恢复播放

    //录制音频时长
    private long duration;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_preview_activity);
        // Injection must come before any use of filePath, audioName or coverUrl below. ButterKnife
        // binding must come before initView, which reads the bound views' layout params.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // initView scales every size through resolutionUtil, so resolutionUtil has to exist first.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();

        /**悬浮窗*/
        showAudioFloat = false;
        //歌曲名称
        titleName.setText(audioName);
        //隐藏分享按钮
        if (ShareFeatureFlags.HIDE_SHARE) {
            // With the flag on, the top share button is removed from layout. The share-and-save
            // panel is left as it is.
            shareBtn.setVisibility(View.GONE);
        }

        initProgressDialog();

        presenter = new AudioPresenter(this);

        // The VOD client is created and configured here, but nothing uploads until
        // onUploadAuthResult adds the file and calls start.
        vodUploadClient = new VODUploadClientImpl(this);
        vodUploadClient.setRegion("cn-shanghai");
        //播放
        if (!TextUtils.isEmpty(filePath)) {
            // Playback starts only when a path was passed; otherwise the player stays idle.
            playView.onPlayLocalVideo(filePath);
        }
        playView.setOperationAble(true);
        playView.setListener(this);
        playView.setPlayStateListener(new PlayerView.OnPlayStateListener() {
            @Override
            public boolean isPause() {
                // The player polls this check. A paused page always blocks playback. An open share
                // popup also blocks it and sets resumeOnStart, so the popup's dismiss listener
                // restarts playback.
                if (isPaused) {
                    return true;
                } else if (sharePopup != null && sharePopup.isShowing()) {
                    //分享弹窗显示时暂停，关闭后恢复播放
                    resumeOnStart = true;
                    return true;
                }
                return false;
            }

            @Override
            public void onPrepare() {
                // The clip length is cached once the media is ready, and playback starts at once
                // so the preview plays automatically.
                duration = playView.getDuration();
                playView.onStartMedia();
            }

            @Override
            public void onComplete() {
            }
        });
        //预览图
        playView.setDefaultImg(coverUrl);

        //设置回调
        VODUploadCallback callback = new VODUploadCallback() {

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                // The callbacks only post messages; dismissing the dialog and navigating happen in
                // handler's callback.
                handler.sendEmptyMessage(MSG_UPLOAD_SUCCEED);
                saveLocalLog("------->onUploadSucceed");
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                super.onUploadFailed(info, code, message);
                handler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                saveLocalLog("------->onUploadFailed: code: " + code + ", message: " + message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                super.onUploadProgress(info, uploadedSize, totalSize);
                // Float division keeps the fraction before scaling, so 524288 of 2097152 bytes
                // gives 0.25 * 100 = 25. With totalSize 0, the float result is NaN or infinity,
                // and the int cast turns it into 0 or Integer.MAX_VALUE.
                int percent = (int) ((float) uploadedSize / totalSize * 100);
                saveLocalLog("------->progress: " + percent);
                // Message.obtain takes a pooled message. obj boxes the percent, and the (int) cast
                // in handler unboxes it.
                Message message = Message.obtain();
                message.what = MSG_PROGRESS;
                message.obj = percent;
                handler.sendMessage(message);
            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                // 在此回调中，实现重新获取上传凭证的功能；
                presenter.refreshUploadAuth(TokenPrefs.getInstance(getApplicationContext()).getUserId(), videoId);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                super.onUploadRetry(code, message);
                saveLocalLog("------->onUploadRetry: code: " + code + ", message: " + message);
            }

            @Override
            public void onUploadRetryResume() {
                super.onUploadRetryResume();
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                super.onUploadStarted(info);
                saveLocalLog("------->onUploadStarted");
                // The credential and address stored by onUploadAuthResult are applied to the file
                // as it starts. MSG_UPLOAD_START then shows the progress dialog.
                vodUploadClient.setUploadAuthAndAddress(info, uploadAuth, uploadAddress);
                handler.sendEmptyMessage(MSG_UPLOAD_START);
            }
        };

        vodUploadClient.init(callback);
        // Upload parts are 1048576 bytes (1 MiB), so a 3.5 MiB file goes up in 4 parts.
        vodUploadClient.setPartSize(1048576);
        /*
          设置转码模板ID
         */
        vodUploadClient.setTemplateGroupId("xxx");

        /*
          设置存储地域
         */
        vodUploadClient.setStorageLocation("xxx");

    }


    /**
     * isReplay only picks the title. On confirm, both paths log the same event and finish with
     * RESULT_OK and an isSave extra equal to isUploaded.
     */
    private void showExitDialog(final boolean isReplay) {
        String title = "";
        if (isReplay) {
            title = "当前配音没有保存，\n确定重录吗？";
        } else {
            title = "当前配音没有保存，\n确定退出吗？";
        }
        recorderDialog = new AudioRecorderDialog(this, title, new AudioRecorderDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancle:
                        recorderDialog.dismiss();
                        break;
                    case R.id.btn_sure:
                        recorderDialog.dismiss();
                        UmengEventUtil.onEvent(application, "U26_reset");
                        Intent intent = new Intent();
                        intent.putExtra("isSave", isUploaded);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        // Cancel and confirm both dismiss the dialog, so this listener is the single place where
        // playback is restored.
        recorderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resumePlayIfNeeded();
            }
        });
        recorderDialog.show();
        // Pausing after show records in resumeOnStart whether the clip was playing; the dismiss
        // listener reads that flag.
        pausePlayForDialog();
    }


    //跳转到配音保存页
    private void goToSave() {
        // Reports success with accompanyNo and the player's duration, posts event code 4 on
        // EventBus, then opens the save page with the title, accompanyNo and cover.
        if (presenter != null) {
            //通知服务器配音成功
            presenter.notifyUploadSucceed(accompanyNo, playView.getDuration());
        }
        isUploaded = true;
        //发送配音上传成功事件
        EventBus.getDefault().post(new EventMediaMessage(4));
        // The flag is cleared before the tip is shown, so the tip appears at most once. Navigation
        // then waits for its confirm, while playback stays paused.
        if (SpConfigHelper.getInstance(application).isShowCollectTip()) {
            SpConfigHelper.getInstance(application).setShowCollectTip(false);
            CollectTipFrameDialog.getInstance(this, 3, new CollectTipFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    resumePlayIfNeeded();
                    ARouter.getInstance().build("/activity/sing/save")
                            .withString("mName", audioName)
                            .withString("accompanyNo", accompanyNo)
                            .withString("coverUrl", coverUrl)
                            .navigation();
                    // Finishing after navigation removes this preview, so returning from the save
                    // page does not land here.
                    finish();
                }

            }).show(getFragmentManager(), "CollectTipFrameDialog");

            pausePlayForDialog();
        } else {
            ARouter.getInstance().build("/activity/sing/save")
                    .withString("mName", audioName)
                    .withString("accompanyNo", accompanyNo)
                    .withString("coverUrl", coverUrl)
                    .navigation();
            finish();
        }
    }

    /**
     * 弹窗关闭后恢复播放
     */
    private void resumePlayIfNeeded() {
        // Restarts playback only when an overlay paused it. The flag is cleared first, so a second
        // dismiss does nothing.
        if (!resumeOnStart) {
            return;
        }
        resumeOnStart = false;
        // Playback is started only if it is not already running, so a clip that resumed by other
        // means is not restarted.
        if (!playView.isPlaying()) {//暂停
            playView.onStartMedia();
        }
    }

    //暂停
    private void pausePlayForDialog() {
        // The flag is reset first, so it shows only whether this call stopped active playback.
        // Pausing an already paused clip leaves it false, and nothing resumes later.
        resumeOnStart = false;
        if (playView.isPlaying()) {//正在播放则暂停
            resumeOnStart = true;
            playView.onPauseMedia();
        }
    }

    private void initProgressDialog() {
        progressDialog = SingProgressDialog.getInstance(this, 3);
    }

    /**
     * Built in a field initializer without a Looper, so it uses the creating thread's looper,
     * which for an activity is the main thread. Returning false lets the Handler also run its own
     * handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    // Progress is ignored while the dialog is hidden, for example before
                    // MSG_UPLOAD_START has shown it.
                    if (progressDialog.isShowing()) {
                        progressDialog.setProgress((int) msg.obj);
                    }
                    break;
                case MSG_UPLOAD_SUCCEED:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Success always leads to goToSave, whether or not the dialog was visible.
                    goToSave();
                    break;
                case MSG_UPLOAD_FAILED:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A failure shows a toast only when the network is down; otherwise the dialog
                    // just closes and the user can tap save again.
                    if (!NetworkUtil.isNetworkAvailable(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    }
                    break;
                case MSG_UPLOAD_START:
                    // The dialog is shown once per upload. A repeated start message while it is
                    // open neither shows it again nor pauses again, which would reset
                    // resumeOnStart.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show(getFragmentManager(), "loadingDialog");
                        //暂停播放
                        pausePlayForDialog();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Starts the first phase. It sends the user id, the file size as a string, the title, a file
     * name of the title plus .mp4 (Song gives Song.mp4) and dmId. The answer arrives in
     * onUploadAuthResult.
     */
    private void uploadAudio() {
        //文件路径为空时不上传
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        presenter.requestUploadAuth(TokenPrefs.getInstance(getApplicationContext()).getUserId(),
                String.valueOf(FileUtil.getFileOrFilesSize(filePath)), audioName, audioName + ".mp4", dmId);
    }

    /**
     * Converts fixed design sizes to device pixels through resolutionUtil and writes them into the
     * views' existing layout params while still in onCreate.
     */
    private void initView() {
        //设置标题textSize
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        //顶部布局
        RelativeLayout.LayoutParams topcontroller = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        topcontroller.topMargin = resolutionUtil.px2dp2pxHeight(72);
        topcontroller.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.height = backParams.width = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams titleNameParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameParams.width = resolutionUtil.px2dp2pxWidth(1100);
        titleNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);

        //主布局
        centerLayoutParams = (RelativeLayout.LayoutParams) playCenterLayout.getLayoutParams();
        // centerLayoutParams is kept as a field because screenChange later edits the same params
        // object.
        centerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(24);

        RelativeLayout.LayoutParams playViewParams = (RelativeLayout.LayoutParams) playView.getLayoutParams();
        playViewParams.width = resolutionUtil.px2dp2pxWidth(1345);
        playViewParams.height = resolutionUtil.px2dp2pxHeight(793.44f);
        playView.setHideControlView(true);
        playView.isPreviewPage(true);

        RelativeLayout.LayoutParams playRightParams = (RelativeLayout.LayoutParams) playRightView.getLayoutParams();
        playRightParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.40f);

        RelativeLayout.LayoutParams ivReplayParams = (RelativeLayout.LayoutParams) ivReplay.getLayoutParams();
        RelativeLayout.LayoutParams ivSaveParams = (RelativeLayout.LayoutParams) ivSave.getLayoutParams();
        RelativeLayout.LayoutParams ivShareSaveParams = (RelativeLayout.LayoutParams) ivShareSave.getLayoutParams();
        // The chained assignment gives all three icons one square size, with the same width and
        // height.
        ivShareSaveParams.height = ivShareSaveParams.width = ivSaveParams.height = ivSaveParams.width = ivReplayParams.height = ivReplayParams.width = resolutionUtil.px2dp2pxWidth(126.72f);

        int margin = resolutionUtil.px2dp2pxHeight(8.64f);
        ivShareSaveParams.bottomMargin = ivSaveParams.bottomMargin = ivReplayParams.bottomMargin = margin;

        LinearLayout.LayoutParams rlSaveParams = (LinearLayout.LayoutParams) rlSave.getLayoutParams();
        LinearLayout.LayoutParams rlShareSaveParams = (LinearLayout.LayoutParams) rlShareSave.getLayoutParams();
        rlShareSaveParams.topMargin = rlSaveParams.topMargin = resolutionUtil.px2dp2pxHeight(97.92f);

        RelativeLayout.LayoutParams shareBtnParams = (RelativeLayout.LayoutParams) shareBtn.getLayoutParams();
        shareBtnParams.width = resolutionUtil.px2dp2pxWidth(267.84f);
        shareBtnParams.height = resolutionUtil.px2dp2pxHeight(86.40f);
        shareBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        //设置圆角
        GradientDrawable shareBtnDrawable = (GradientDrawable) shareBtn.getBackground();
        // A radius of half the height gives fully rounded ends: a 60 px tall button gets a 30 px
        // radius. The cast requires the background to be a GradientDrawable.
        shareBtnDrawable.setCornerRadius(shareBtnParams.height / 2f);
        //设置text
        shareBtn.setTextSize(resolutionUtil.px2sp2px(43.20f));

    }

    @OnClick({R.id.back_btn, R.id.rl_replay, R.id.rl_save, R.id.rl_share_save, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                showExitDialog(false);
                break;
            case R.id.rl_replay://重录
                showExitDialog(true);
                break;
            case R.id.rl_save://保存
                // Save and share-and-save differ only in isSaved; both start the same upload.
                isSaved = false;
                //上传配音
                uploadAudio();
                break;
            case R.id.rl_share_save://分享并保存
                isSaved = true;
                //上传配音
                uploadAudio();
                break;
            case R.id.share_btn:
                // Logs the share tap, then opens the share popup, which checks the network itself.
                UmengEventUtil.onEvent(application, "U26_share");
                //分享
                showSharePopup();
                break;
        }
    }

    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * Needs a network, otherwise it shows a toast and returns. Each call builds a new popup, dims
     * the page through playAlphaBgView, shows the popup and pauses playback; dismissing it removes
     * the dim and resumes playback.
     */
    public void showSharePopup() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        sharePopup = new ShareEpisodePopupWindow(this, "分享配音至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA snsPlatform) {
                ShareHelper shareHelper = new ShareHelper();
                shareHelper.shareDubbing(AudioPreviewActivity.this, audioName, accompanyNo, coverUrl, snsPlatform);
                // The popup closes once a platform is chosen, which fires the dismiss listener
                // below.
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
            }
        });
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
                resumePlayIfNeeded();
            }
        });
        setPublicBackgroundAlpha();
        sharePopup.show(rootLayout);
        pausePlayForDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK so share screens it opened can deliver their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPaused is cleared before the restart so the player's isPause check lets playback
        // through.
        isPaused = false;
        if (playView != null) {
            playView.onStartMedia();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPaused is set here, so while the page is hidden the player's isPause check blocks any
        // restart.
        isPaused = true;
        if (playView != null) {
            playView.onPauseMedia();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key opens the same exit dialog as the back button. Returning true
        // consumes the key, so the activity does not close directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached. The clip is deleted only after a successful upload, so a clip
        // that was not uploaded stays on disk.
        if (presenter != null) {
            presenter.detachView();
        }
        //上传成功直接删除mp4文件
        if (isUploaded) {
            File file = new File(filePath);
            file.delete();
        }

        if (playView != null) {
            // Playback is stopped, then the player's media is released.
            playView.onStopMedia();
            playView.onReleaseMedia();
        }
    }

    @Override
    public void onAccompanyExtResult(AccompanyExt accompanyExt) {

    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        // The mobile-data warning is shown only while the page is in the foreground.
        if (!isPaused) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.audio_play_4g_net_tip));
        }
    }

    @Override
    public void onUploadAuthResult(UploadEntity entity) {
        // A null result is ignored: the upload does not start and the earlier credentials remain.
        if (entity == null) return;
        //初始化变量
        uploadAddress = entity.getUploadAddress();
        uploadAuth = entity.getUploadAuth();
        videoId = entity.getVideoId();
        requestId = entity.getRequestId();
        accompanyNo = entity.getAccompanyNo();

        // An empty VodInfo is attached to the file. start then triggers onUploadStarted, which
        // applies the uploadAuth and uploadAddress stored above.
        VodInfo vodInfo = new VodInfo();
        // 添加文件
        vodUploadClient.addFile(filePath, vodInfo);
        vodUploadClient.start();
    }

    /**
     * Called after onUploadTokenExpired asked for a new credential. The client gets the new
     * credential, then the paused transfer resumes.
     */
    @Override
    public void onUploadAuthRefreshed(UploadEntity uploadEntity) {
        // 重置凭证
        vodUploadClient.resumeWithAuth(uploadEntity.getUploadAuth());
        vodUploadClient.resume();
    }

    @Override
    public void onProgressChanged(int currentPosition) {

    }

    /**
     * Full screen hides both bars and stretches the player and its container to the screen size
     * with no top margin. The normal screen restores wrap-content. Before upload the side panel
     * returns and the player gets its initView size. After upload the panel stays hidden and the
     * player uses a larger design size of 1414 by 847.
     */
    @Override
    public void screenChange(PlayerView.SCREEN_STATE screenSate) {
        RelativeLayout.LayoutParams playViewParams = (RelativeLayout.LayoutParams) playView.getLayoutParams();
        if (screenSate == PlayerView.SCREEN_STATE.FULL) {
            topControllerView.setVisibility(View.GONE);
            playRightView.setVisibility(View.GONE);
            playViewParams.width = resolutionUtil.getWidth();
            playViewParams.height = resolutionUtil.getHeight();
            // centerLayoutParams is the same object that initView read from playCenterLayout, so
            // these edits change that view's layout directly.
            centerLayoutParams.topMargin = 0;
            centerLayoutParams.width = playViewParams.width;
            centerLayoutParams.height = playViewParams.height;
        } else {
            topControllerView.setVisibility(View.VISIBLE);
            centerLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            centerLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;


            if (!isUploaded) {
                playRightView.setVisibility(View.VISIBLE);
                centerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(24);
                playViewParams.width = resolutionUtil.px2dp2pxWidth(1345);
                playViewParams.height = resolutionUtil.px2dp2pxHeight(793.44f);
            } else {
                centerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(24);
                playViewParams.width = resolutionUtil.px2dp2pxWidth(1414);
                playViewParams.height = resolutionUtil.px2dp2pxHeight(847);
            }

        }
    }
}
