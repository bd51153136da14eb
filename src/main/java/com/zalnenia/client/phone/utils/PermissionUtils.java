/*
 * Lower-level permission helpers built on ContextCompat, AppOpsManager and ActivityCompat.
 * isPermissionGranted is the building block for areAllPermissionsGranted. The notification path
 * either asks the system directly or, when the system reports that a rationale is due, shows a
 * PermissionAlertDialog that can open the notification settings screen. showRationaleThenRequest
 * and checkPermissions start requests whose results come back through the activity's own
 * permission callbacks.
 */
package com.zalnenia.client.phone.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PermissionAlertDialog;
import com.zalnenia.library.utils.ToastUtil;

public class PermissionUtils {

    private static final String LOG_TAG = "com.zalnenia.client.phone.utils.r1";
    public static final String[] ALL_PERMISSIONS = new String[]{
            "android.permission.CAMERA", "android.permission.BLUETOOTH", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
    };

    public static final String[] STORAGE_PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * 相机/麦克风/存储权限
     */
    public static final String[] CAMERA_AUDIO_STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true below API 23 without consulting the system; above that, only a
     * PERMISSION_GRANTED result counts.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // below 23 permission always granted
            return true;
        }

        if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // not granted
            return false;
        }

        // granted
        return true;
    }

    /**
     * Stops at the first missing permission. An empty array yields true, and a null array throws
     * NullPointerException from the for-each loop.
     */
    public static boolean areAllPermissionsGranted(Context context, String[] permission) {
        for (String tmp : permission) {
            if (!isPermissionGranted(context, tmp)) {
                return false;
            }
        }

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean areAppOpsAllowed(Context context, String[] permission) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        String packageName = context.getPackageName();
        for (String tmp : permission) {
            if (manager.checkOp(tmp, Binder.getCallingUid(), packageName) == AppOpsManager.MODE_IGNORED) {
                // not allowed
                return false;
            }
        }
        return true;
    }

    /**
     * Invoked by showRationaleThenRequest when its dialog is dismissed or declined.
     */
    public interface PermissionCancelListener {
        void onCancel();
    }

    /**
     * Builds the same intent as openNotificationSettings and reports whether any activity resolves
     * it. API 26 and above use the official package extra, API 21 to 25 use the app_package and
     * app_uid extras, and older versions fall back to the app details screen.
     */
    private static boolean canOpenNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        return intent.resolveActivity(context.getPackageManager()) != null;
    }


    /**
     * startActivity runs only after canOpenNotificationSettings finds a handler; otherwise a toast
     * asks the user to change the setting by hand. The intent is built separately in both methods,
     * so the two must be changed together.
     */
    private static void openNotificationSettings(Activity activity) {
        if (canOpenNotificationSettings(activity)) {
            Intent intent = new Intent();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            activity.startActivity(intent);
        } else {
            ToastUtil.showToast("未找到通知设置页面,请手动设置");
        }
    }

    /**
     * Delegates with a null message, which is passed on to PermissionAlertDialog.getInstance.
     */
    public static void requestNotificationPermission(FragmentActivity activity) {
        requestNotificationPermissionWithMessage(activity, null);
    }

    /**
     * When the system says a rationale should be shown, guests get only a toast and other users
     * get the explanatory dialog. In every other case, including first use,
     * ActivityCompat.requestPermissions is called with request code 1000.
     */
    public static void requestNotificationPermissionWithMessage(FragmentActivity activity, String message) {
        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
            Log.i("PermissionUtilsNOTI", "需要用户确认授权");
            if (UserConfigHelper.isGuestMode()) {
                ToastUtil.showToast("如需后台播放请手动「授权通知」权限哦！");
                return;
            }

            PermissionAlertDialog.OnPermissionDialogListener permissionDialogListener = new PermissionAlertDialog.OnPermissionDialogListener() {
                @Override
                public void onAllow() {
                    Log.i("PermissionUtilsNOTI", "打开系统设置");
                    openNotificationSettings(activity);
                }

                @Override
                public void onDeny(boolean forever) {
                    // A permanent denial stores the auto flag through UserConfigHelper; the toast
                    // is shown either way.
                    if (forever) {
                        UserConfigHelper.saveAutoFlag(true);

                    }
                    ToastUtil.showToast("如需后台播放请手动「授权通知」权限哦！");
                }
            };

            PermissionAlertDialog permissionAlertDialog =PermissionAlertDialog.getInstance(permissionDialogListener, message);
            permissionAlertDialog.show(activity.getSupportFragmentManager(), "PermissionAlertDialog");
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1000);
        }
    }

    /**
     * Only the right button sends the given permissions and requestCode to ActivityCompat.
     * Dismissal and the left button both report through the optional listener, which may be null.
     */
    public static void showRationaleThenRequest(final AppCompatActivity activity, final String rationale, final String[] permissions, final int requestCode, final PermissionCancelListener listener) {
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), 31, false, rationale, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onRight() {
                androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }

            @Override
            public void onLeft() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }).show(activity.getSupportFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * 检查存储权限（Android 13 及以上不含存储权限；withRecord 时含录音权限），未授予时以请求码 0 申请并返回 false
     */
    public static boolean checkPermissions(Activity activity, String rationale, boolean withRecord) {
        // The outer test picks the API branch and the inner one adds RECORD_AUDIO first when
        // withRecord is set; for example, below API 33 with withRecord the array is RECORD_AUDIO
        // then WRITE_EXTERNAL_STORAGE.
        String[] perms = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (withRecord ? new String[]{Manifest.permission.RECORD_AUDIO} : new String[0])
                : withRecord
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(activity, perms)) {
            return true;
        }
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(activity, rationale, 0, perms);
        return false;
    }
}
