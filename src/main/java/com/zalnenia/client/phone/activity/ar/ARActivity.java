/*
 * Hosts an AR experience for one event id, starting it only after login and camera permission,
 * fetching the event resource through NEArInsight and showing it in the NEArView. Off Wi-Fi the
 * user must first confirm the download size; on Wi-Fi the library downloads and unzips in one
 * call. The activity lifecycle drives the view's create, start, resume, pause, stop and destroy
 * calls in step. Messages from the 3D scene are either passed to Ar3dEventHandler or used to fill
 * one of three result overlays, and the scene stays paused while an overlay is visible. For one
 * event id, a photo is uploaded on a pool thread through UploadRunnable and UploadCallback, and
 * the green-screen check result is shown in TakePhotoView.
 */
package com.zalnenia.client.phone.activity.ar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.insightar.NEArInsight;
import com.netease.insightar.NEArView;
import com.netease.insightar.callback.OnArInsightClearDataCallback;
import com.netease.insightar.callback.AbsArInsightDataCallback;
import com.netease.insightar.callback.AbsArInsightDownloadAndDecompress;
import com.netease.insightar.callback.OnArInsightNetworkDataObtainCallback;
import com.netease.insightar.callback.OnArInsightResultListener;
import com.netease.insightar.callback.OnArInsightVerificationListener;
import com.netease.insightar.entity.ArInsightAlgResult;
import com.netease.insightar.entity.ArInsightEventResult;
import com.netease.insightar.entity.ArInsightRenderResult;
import com.netease.insightar.entity.message.ExecuteScript3dEventMessage;
import com.netease.insightar.entity.message.IAr3dEventMessage;
import com.netease.insightar.entity.message.OpenUrl3dEventMessage;
import com.netease.insightar.entity.message.Reload3dEventMessage;
import com.netease.insightar.entity.message.Share3dEventMessage;
import com.netease.insightar.exception.ArResourceNotFoundException;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.ArResultEntity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.StatsUtil;
import com.zalnenia.client.phone.widget.vr.ARLoadingView;
import com.zalnenia.client.phone.widget.vr.CollectTimmyView;
import com.zalnenia.client.phone.widget.vr.FindTimmyView;
import com.zalnenia.client.phone.widget.vr.TakePhotoView;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Opened through ARouter at this path; the "pid" extra supplies eventId.
 */
@Route(path = "/activity/ar")
public class ARActivity extends BaseActivity implements OnArInsightResultListener, OnArInsightVerificationListener, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    private static final String TAG = ARActivity.class.getSimpleName();
    @BindView(R.id.neArView)
    NEArView mInsightArView;
    @BindView(R.id.ar_loading)
    ARLoadingView arLoading;
    @BindView(R.id.find_timmy_view)
    FindTimmyView findTimmyView;
    @BindView(R.id.collect_timmy_view)
    CollectTimmyView collectTimmyView;
    @BindView(R.id.take_photo_view)
    TakePhotoView takePhotoView;
    /**
     * Event to load, filled by ARouter injection in onCreate; it is the resource key, a stats
     * parameter, and the selector for the photo flow and for which result overlay is used.
     */
    @Autowired(name = "pid")
    int eventId;

    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from
     * another screen apart from the first resume after onCreate.
     */
    private boolean paused = false;

    /**
     * Created in onCreate before any scene message can arrive; it handles the touch, URL, reload
     * and detection-restart messages.
     */
    private Ar3dEventHandler eventHandler;

    @OnClick({R.id.camera_layout})
    void btnClick(View v) {
        // Hides the photo overlay and resumes the scene that on3dEventMessage paused when it
        // showed that overlay.
        if (v.getId() == R.id.camera_layout) {
            takePhotoView.setVisibility(View.GONE);
            mInsightArView.resume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar);
        // Views must be bound first, because every later step here uses mInsightArView.
        ButterKnife.bind(this);
        // Injection has to run before startAr below, which reads eventId.
        ARouter.getInstance().inject(this);
        // Registered for the whole activity lifetime, matching the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mInsightArView.registerArInsightVerificationListener(this);
        eventHandler = new Ar3dEventHandler(this);
        // The view is created here, before onStart calls start on it.
        mInsightArView.create(false);
        // When the user is not logged in, AR start is deferred to onLoginEvent, and onResume
        // finishes the activity if the user comes back still logged out.
        if (isLogin()) {
            startAr();
        } else {
            loginAction("28");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInsightArView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The result listener is registered only between onStart and onStop, so scene messages are
        // handled only while the activity is started.
        mInsightArView.start();
        mInsightArView.registerArInsightResultListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 结果界面显示时保持暂停
        if (collectTimmyView.getVisibility() != View.VISIBLE &&
                findTimmyView.getVisibility() != View.VISIBLE &&
                takePhotoView.getVisibility() != View.VISIBLE) {
            mInsightArView.resume();
        } else {
            mInsightArView.pause();
        }
        // 返回时仍未登录则退出
        if (paused && !isLogin()) {
            finish();
        }
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        mInsightArView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mInsightArView.stop();
        mInsightArView.unregisterArInsightResultListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mInsightArView.onBackPressed();
    }

    /**
     * 资源校验结果
     */
    @Override
    public void onVerificationResult(boolean b) {
        // A failed verification clears the cached data for this event id. The activity closes only
        // when the clear succeeds; if it fails, the page stays open.
        if (!b) {
            NEArInsight.clearLocalNormalEventData(eventId + "", new OnArInsightClearDataCallback() {
                @Override
                public void onResult(boolean clearSuccess) {
                    if (clearSuccess) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "资源清理成功，请退出当前页面，重新进入ar体验");
                        finish();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage msg) {
        // Any of the four overlays can close the whole activity by posting its CLASS_NAME with
        // operate 1; other operate values are ignored here.
        if (msg.getView().equals(ARLoadingView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                finish();
            }
        } else if (msg.getView().equals(FindTimmyView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                finish();
            }
        } else if (msg.getView().equals(CollectTimmyView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                finish();
            }
        } else if (msg.getView().equals(TakePhotoView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        saveLocalLog("--onLoginEvent---ArActivity--isCanReceive: " + isCanReceive);
        // isCanReceive gates this handler so that one login event starts AR. It is cleared before
        // startAr, so later login events are dropped until something else sets it again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(info);
        startAr();
    }

    private void loadEventResource() {
        // Without a network connection nothing can be loaded, so the activity closes at once.
        if (!hasNet) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), getString(R.string.net_disconnect));
            finish();
            return;
        }
        // Records an "ar_game" start event carrying the event id as "pid".
        StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("type", "start", "pid", String.valueOf(eventId)));
        showLoading();
        // Off Wi-Fi, the event info is fetched first and the user
        // confirms the download size. Otherwise the library loads, downloads and unzips in one
        // call without asking.
        if (!NetworkUtil.isWifiConnected(this)) {
            // Fetches only the event metadata. The callback then either shows an already cached
            // copy or asks the user to confirm a download.
            NEArInsight.getSingleNormalEventResource(String.valueOf(eventId), new OnArInsightNetworkDataObtainCallback<ArInsightEventResult>() {
                @Override
                public void onNetworkDataSucc(@Nullable ArInsightEventResult arInsightEventResult) {
                    if (arInsightEventResult == null) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "数据异常");
                        finish();
                        return;
                    }
                    // A non-empty local path means the resource is already on disk, so it is shown
                    // without downloading or asking.
                    if (!TextUtils.isEmpty(arInsightEventResult.getLocalResourcePath())) {
                        hideLoading();
                        try {
                            mInsightArView.doArShowView(arInsightEventResult.getEventId(), arInsightEventResult.getLocalResourcePath(), false);
                        } catch (ArResourceNotFoundException e) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "AR显示异常");
                            finish();
                        }
                        return;
                    }
                    // The size in bytes is turned into MB for the prompt. Example: 5,242,880 bytes
                    // gives 5.0 and the text "5.0"; 524,288 bytes gives 0.5, which the "#.0"
                    // pattern formats as ".5" because its integer digit is optional.
                    long eventSize = arInsightEventResult.getEventSize();
                    DecimalFormat df = new DecimalFormat("#.0");
                    double eventSizeMb = eventSize / 1024.0 / 1024.0;
                    final String mb = df.format(eventSizeMb);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ARActivity.this);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setTitle("提示");
                    builder.setMessage("下载将消耗: " + mb + "M流量");
                    // Confirming downloads the same metadata object the dialog was built from;
                    // cancelling closes the activity.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadEventResource(arInsightEventResult);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.show();
                }

                @Override
                public void onNetworkDataError(int errorCode, String errorMessage) {
                    hideLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), errorMessage);
                    finish();
                }
            });
            return;
        }

        // On Wi-Fi the scene is shown only from unZipEnd; onNetworkDataSucc acts only when the
        // result is null.
        NEArInsight.loadSingleNormalEventResource(String.valueOf(eventId), new AbsArInsightDataCallback<ArInsightEventResult>() {

            @Override
            public void onNetworkDataSucc(@Nullable ArInsightEventResult arInsightEventResult) {
                if (arInsightEventResult == null) {
                    hideLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "数据为空");
                    finish();
                }
            }

            @Override
            public void onNetworkDataError(int errorCode, String errorMessage) {
                hideLoading();
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), errorMessage);
                finish();
            }

            @Override
            public void onDownloadStart(String downloadId) {

            }

            @Override
            public void onDownloadSucc(String taskId) {

            }

            @Override
            public void onDownloadPause(String downloadId) {

            }

            @Override
            public void onDownloadResume(String downloadId) {

            }

            @Override
            public void onDownloadProgress(String taskId, int progress) {
                // Download percentage drives the loading view's progress display.
                arLoading.setProgress(progress);
            }

            @Override
            public void onDownloadError(String taskId, int errorCode, String errorMsg) {
                hideLoading();
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "下载失败");
                finish();
            }

            @Override
            public void unZipStart(String downloadId) {

            }

            @Override
            public void unZipEnd(String downloadId, @Nullable String filePath) {
                hideLoading();
                // An empty path leaves nothing to show, so the activity closes.
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "解压失败");
                    finish();
                    return;
                }
                try {
                    // The download id from the callback is passed as the event id for display.
                    mInsightArView.doArShowView(downloadId, filePath, false);
                } catch (ArResourceNotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "AR数据异常");
                    finish();
                }
            }
        });
    }

    /**
     * Runs after the user confirms the size prompt. It shows the loading view, downloads and
     * unzips using the fetched metadata, then displays the scene. On a download or display error
     * it hides the loading view and shows a toast.
     */
    private void downloadEventResource(final ArInsightEventResult arInsightEventResult) {
        showLoading();
        NEArInsight.downloadAndUnzipNormalEventResource(arInsightEventResult, new AbsArInsightDownloadAndDecompress() {
            @Override
            public void onDownloadStart(String downloadId) {

            }

            @Override
            public void onDownloadSucc(String taskId) {

            }

            @Override
            public void onDownloadPause(String downloadId) {

            }

            @Override
            public void onDownloadResume(String downloadId) {

            }

            @Override
            public void onDownloadProgress(String taskId, int progress) {
                // Same progress forwarding as the Wi-Fi path.
                arLoading.setProgress(progress);
            }

            @Override
            public void onDownloadError(String taskId, int errorCode, String errorMsg) {
                hideLoading();
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "下载失败");
            }

            @Override
            public void unZipStart(String downloadId) {

            }

            @Override
            public void unZipEnd(String eventId, String path) {
                hideLoading();
                try {
                    // The event id and path given by the unzip callback select what the view
                    // displays.
                    mInsightArView.doArShowView(eventId, path, false);
                } catch (ArResourceNotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "AR显示异常");
                }
            }

        });
    }


    /**
     * 启动ar
     */
    private void startAr() {
        // Camera permission must pass before the view is told the permission result and the
        // resource loads. If it does not pass, startAr is entered again from onPermissionsGranted
        // or from onActivityResult after the settings screen.
        if (PermissionRequester.requestCameraPermission(this)) {
            mInsightArView.onRequestPermissionsResult(false);
            loadEventResource();
        }
    }

    private void showLoading() {
        arLoading.start();
    }

    private void hideLoading() {
        arLoading.stop();
    }

    @Override
    public void onArEngineResult(ArInsightAlgResult arInsightAlgResult) {

    }

    @Override
    public void onArRenderResult(ArInsightRenderResult arInsightRenderResult) {

    }


    @Override
    public void on3dEventMessage(IAr3dEventMessage eventMessage) {
        // Types are matched as plain ints, and each branch casts the message to the message class
        // it expects for that type.
        int type = eventMessage.type();
        switch (type) {
            case 110:
                eventHandler.enableTouchScreen(mInsightArView, eventId + "");
                break;
            case 108:
                eventHandler.openUrl((OpenUrl3dEventMessage) eventMessage);
                break;
            case 111:
                // The photo flow runs only for event 2488. It starts the upload handshake, puts
                // the overlay into its loading state with the share message, and pauses the scene
                // until btnClick resumes it.
                if (eventId == 2488) {
                    uploadArImageAuth();
                    takePhotoView.loading();
                    takePhotoView.setData((Share3dEventMessage) eventMessage);
                    takePhotoView.setVisibility(View.VISIBLE);
                    mInsightArView.pause();
                }
                break;
            case 102:
                eventHandler.reloadAssets(mInsightArView, (Reload3dEventMessage) eventMessage, null);
                break;
            case 101:
                eventHandler.restartDetect();
                break;
            case 100:
                // The script description is JSON parsed into ArResultEntity. Event 2487 fills the
                // find overlay with time count and beat rate, 2489 fills the collect overlay with
                // the whole entity, and any other event only pauses.
                ArResultEntity resultEntity = GsonUtils.fromJson((((ExecuteScript3dEventMessage) eventMessage).getScriptDesc()), ArResultEntity.class);
                if (eventId == 2487) {
                    findTimmyView.setData(resultEntity.getTimeCount(), resultEntity.getBeatRate());
                    findTimmyView.setVisibility(View.VISIBLE);
                } else if (eventId == 2489) {
                    collectTimmyView.setData(resultEntity);
                    collectTimmyView.setVisibility(View.VISIBLE);
                }
                // This pause, together with the overlay visibility check in onResume, keeps the
                // scene frozen behind a result overlay.
                mInsightArView.pause();
                break;
        }
    }

    private void uploadArImageAuth() {
        // Asks the server for a jpg upload target under "img_ar"; only a non-null reply goes on to
        // the upload.
        RetrofitManager.getInstance().uploadARImgAuth("img_ar", "jpg", new ZalneniaObserver<UploadRecordingEntity>() {
            @Override
            public void onNext(UploadRecordingEntity entity) {
                super.onNext(entity);
                if (entity != null) {
                    uploadPhoto(entity);
                }
            }
        });
    }

    private void uploadPhoto(UploadRecordingEntity entity) {
        // Moves the bitmap compression and PUT off the main thread onto the shared scheduled pool.
        SysUtil.getScheduledThreadPool().submit(new UploadRunnable(this, entity));
    }

    /**
     * Called by UploadCallback after the photo bytes are uploaded. It submits the image's origin
     * URL for the green-screen check and marks TakePhotoView green on a successful result and not
     * green otherwise.
     */
    final void checkGreenScreen(String imageUrl) {
        RetrofitManager.getInstance().uploadArImgGreen(imageUrl, new ZalneniaObserver<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                super.onNext(result);
                if (result.isSuccess()) {
                    takePhotoView.setGreen(true);
                } else {
                    takePhotoView.setGreen(false);
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // startAr runs the permission check again, which now passes and loads the resource.
        startAr();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // A permanent denial can only be undone in system settings, so a settings dialog is
            // shown. Its return arrives in onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝AR使用相机权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        } else {
            // A plain denial closes the screen, since AR cannot run without the camera.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //校验权限
            if (PermissionRequester.requestCameraPermission(this)) {
                startAr();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale closes the AR screen.
        finish();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("---onRationaleAccepted------requestCode: " + requestCode);
        // Opens this app's system details page in a new task so the user can grant the camera
        // permission there.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

}
