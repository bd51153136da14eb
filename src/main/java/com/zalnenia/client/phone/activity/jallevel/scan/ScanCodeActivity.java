/*
 * Runs a QR scanner screen and turns a valid scan into a server lookup. The camera is started in
 * onStart and stopped in onStop only when cameraReady is set. That flag is set once the camera
 * permission is present at creation, after a grant through EasyPermissions, or on return from the
 * app settings screen. Each decoded code goes to onScanQRCodeSuccess: an empty result retries
 * after 4 seconds, an unusable one shows a hint dialog whose dismissal restarts scanning, and a
 * valid one goes to ScanPresenter. The presenter is given this activity as its ScanView, and
 * onScanResult either opens the result screen or shows the error and closes.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.InvalidScanCodeHintDialog;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.http.HttpResult;
import scan.ScanPresenter;
import view.ScanView;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Scans a QR code whose text starts with "routes:jallevel:" and sends the number after it to the
 * presenter. Opens the scan result screen on success.
 */
@Route(path = "/activity/scan")
public class ScanCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, QRCodeView.Delegate, ScanView {

    private static final String TAG = "ScanCodeActivity";
    /**
     * onScanQRCodeSuccess cuts the id off after this prefix.
     */
    private static final String ROUTE_PREFIX = "routes:jallevel:";

    @BindView(R.id.scanner_view)
    ZXingView mZXingView;
    @BindView(R.id.exit_btn)
    ImageView exitBtn;

    /**
     * Created in onCreate with this activity as its ScanView, and stopped in onDestroy.
     */
    private ScanPresenter presenter;

    private LoadingView loadingView;

    /**
     * True once the camera permission is available, in onCreate or later. onStart, onStop and onDestroy
     * skip the scanner otherwise.
     */
    private boolean cameraReady = false;
    /**
     * True while spotting is paused for a delayed restart or while an invalid-code dialog is
     * pending. restartScanDelayed returns early while it is set, so only one delayed restart is
     * queued at a time.
     */
    private boolean scanPaused;
    /**
     * Keeps a second hint dialog from opening while one is showing; the dismiss listener clears
     * it.
     */
    private boolean dialogShowing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the camera preview is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.module_activity_scan);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initScanner();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) exitBtn.getLayoutParams();
        // The exit button becomes an 80 by 80 square with margins of 80 on the top and left, all
        // on the width scale.
        layoutParams.topMargin = layoutParams.leftMargin = resolution.px2dp2pxWidth(80f);
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(80f);

        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        initPresenter();
    }

    private void initScanner() {
        // When this returns false, the delegate stays unset and cameraReady stays false until
        // onPermissionsGranted or onActivityResult sets both.
        if (PermissionRequester.requestCameraPermission(this)) {
            cameraReady = true;
            mZXingView.setDelegate(this);
        }
    }

    private void initPresenter() {
        presenter = new ScanPresenter(this);
    }

    private void restartScanDelayed() {
        if (scanPaused) {
            return;
        }
        scanPaused = true;
        // Spotting stops at once and resumes 4000 ms later. For example, an empty result at time 0
        // gives the next attempt at 4 s.
        mZXingView.stopSpot();
        mZXingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanPaused = false;
                if (mZXingView != null) {
                    mZXingView.startSpot();
                }
            }
        }, 4000);
    }

    private void showInvalidCodeDialog() {
        // No dialog is shown on an activity that has already been destroyed.
        if (isDestroyed()) {
            return;
        }
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;

        // The confirm callback does nothing, so scanning resumes only through the dismiss listener
        // below.
        InvalidScanCodeHintDialog dialog = InvalidScanCodeHintDialog.getInstance(new InvalidScanCodeHintDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
            }
        });
        dialog.show(getFragmentManager(), "InvalidScanCodeHintDialog");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // scanPaused is cleared first because the scan paths set it before calling this
                // method. If it stayed true, restartScanDelayed would return at once and scanning
                // would never resume.
                scanPaused = false;
                dialogShowing = false;
                restartScanDelayed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("####", "boolean = " + (requestCode == 16061));

        // 16061: request code of the app settings screen
        if (requestCode == 16061) {
            // On return from settings, onStart ran while cameraReady was still false and skipped
            // the camera. So the camera is started here if the permission is now present;
            // otherwise the screen closes.
            boolean hasCameraPermission = PermissionRequester.requestCameraPermission(this);
            if (hasCameraPermission) {
                cameraReady = true;
                mZXingView.setDelegate(this);
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect();
            } else {
                finish();
            }
        }
    }

    @OnClick({R.id.exit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean open) {
    }

    @Override
    public void onRationaleAccepted(int cameraErrorCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e(TAG, "onPermissionsGranted ");

        // The permission is checked again before starting the camera, the same way as at creation
        // and after settings.
        boolean hasCameraPermission = PermissionRequester.requestCameraPermission(this);
        if (hasCameraPermission) {
            cameraReady = true;
            mZXingView.setDelegate(this);
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e(TAG, "onPermissionsDenied ");

        // Only a permanent denial opens the settings dialog, and its result comes back to
        // onActivityResult. A plain denial leaves the screen open without a camera.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.use_permissions))
                    .setRationale(getString(R.string.setting_permissions))
                    .build().show();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith(ROUTE_PREFIX)) {
                // For example, "routes:jallevel:42" gives "42". An empty, non-numeric or out-of-range
                // suffix makes Integer.parseInt throw.
                String id = result.substring(ROUTE_PREFIX.length(), result.length());
                Log.i(TAG, "id = " + id);
                try {
                    // The parsed id is sent with the fixed string "1" and the saved token.
                    presenter.scan(Integer.parseInt(id), String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
                } catch (NumberFormatException e) {
                    // Setting scanPaused keeps restartScanDelayed idle until the dialog's dismiss
                    // listener clears it.
                    scanPaused = true;
                    showInvalidCodeDialog();
                }
            } else {
                // Any text without the prefix takes the same dialog path as a bad number.
                scanPaused = true;
                showInvalidCodeDialog();
            }
        } else {
            // An empty decode shows a toast and retries after 4 seconds, without a dialog.
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "二维码无效!");
            restartScanDelayed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (cameraReady) {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // This pairs with the start in onStart, so the camera is released while the screen is
        // hidden.
        if (cameraReady) {
            mZXingView.stopCamera();
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (cameraReady) {
            // The scanner view is torn down only when the camera had been set up.
            mZXingView.onDestroy();
        }
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void showLoading() {
        // loadingView is created in onCreate, so neither method may run before that.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onScanResult(HttpResult<ScanResultEntity> result) {
        // A null result is ignored and the screen stays open.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            Postcard postcard = ARouter.getInstance().build("/activity/scan_result");
            // The result data goes to the result screen under the key "scanResultEntity". This
            // screen then finishes, so going back does not return to the scanner.
            postcard.withObject("scanResultEntity", result.getData());
            postcard.navigation(this);
            finish();
        } else {
            ToastUtil.showShortToast(this, result.getError().getMsg());
            // On failure the error text is shown and the screen closes 1500 ms later, which leaves
            // the toast time to appear first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
        }
    }

    @Override
    public void onRationaleDenied(int from) {
        // Declining the permission rationale closes the scanner, since it cannot scan without the
        // camera.
        finish();
    }
}
