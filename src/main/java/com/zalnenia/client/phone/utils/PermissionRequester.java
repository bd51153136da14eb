/*
 * Static helpers that check a set of runtime permissions and, when any is missing, start a
 * request; the request methods return true only when nothing needs asking for. Below API 23 each
 * request method returns true at once. From API 33 the storage checks use the READ_MEDIA_*
 * permissions, and below that WRITE/READ_EXTERNAL_STORAGE. Some methods first show a
 * ParentCommonAlertFrameDialog with a prompt and ask the system only when its right button is
 * pressed, while others call EasyPermissions or the Fragment directly. A false return means the
 * grant result arrives later through the host's permission callback, carrying the request code
 * used here.
 */
package com.zalnenia.client.phone.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;

import java.util.Arrays;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionRequester {

    /**
     * Plain integer constants; the methods below pass their request codes as literals and do not
     * read these.
     */
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;

    /**
     * Asks for audio plus storage or media access behind a rationale dialog. When needFinish is
     * true, dismissing the dialog or pressing its left button finishes the activity, unless it has
     * already been destroyed.
     */
    public static boolean requestRecordAndStoragePermission(final AppCompatActivity activity, final String rationale, final boolean needFinish) {
        // Runtime permissions do not exist before API 23, so the install-time grant counts as
        // granted.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        // 根据系统版本组装不同的权限列表
        String[] perms;
        // Example: a device on API 34 asks for audio plus three media permissions, while one on
        // API 30 asks for audio plus two storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用媒体权限
            perms = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            // Android 12 及以下使用传统存储权限
            perms = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        // Copied into a final local so the anonymous dialog listener can capture it.
        final String[] permissions = perms;

        // hasPermissions is true only if every entry is granted, so a single missing media type is
        // enough to bring up the dialog.
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }
        // The dialog is created with the application instance rather than the activity, is shown
        // on the activity's support fragment manager, and receives 31 and false unchanged.
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), 31, false, rationale, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                // The isDestroyed check skips finish on an activity that was torn down while the
                // dialog was open.
                if (!activity.isDestroyed() && needFinish) {
                    activity.finish();
                }
            }

            @Override
            public void onRight() {
                // Only the right button triggers the system request, with request code 2; the
                // outcome goes to the activity's permission callbacks, not back to this method.
                EasyPermissions.requestPermissions(activity, rationale, 2, permissions);
            }

            @Override
            public void onLeft() {
                if (!activity.isDestroyed() && needFinish) {
                    activity.finish();
                }
            }
        }).show(activity.getSupportFragmentManager(), "CommonAlertFrameDialog");

        // False tells the caller to wait for the asynchronous grant result instead of carrying on.
        return false;
    }



    /**
     * Follows the same dialog flow for the microphone alone, but dismissing or declining the
     * dialog does nothing, so the activity stays open.
     */
    public static boolean requestRecordAudioPermission(final AppCompatActivity activity, final String rationale) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        final String[] permissions = perms;

        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), 15, false, rationale, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onRight() {
                // Request code 2 is also used by the other dialog-based requests, so a result
                // handler cannot tell them apart by code alone.
                EasyPermissions.requestPermissions(activity, rationale, 2, permissions);
            }

            @Override
            public void onLeft() {

            }
        }).show(activity.getSupportFragmentManager(), "CommonAlertFrameDialog");
        return false;
    }


    /**
     * 请求相机权限
     */
    public static boolean requestCameraPermission(final Activity activity) {
        // No dialog here: the system request goes out at once with request code 3, using the
        // use_permissions string resource as the EasyPermissions rationale.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        String[] perms = {Manifest.permission.CAMERA};
        final String[] permissions = perms;
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }

        EasyPermissions.requestPermissions(activity, activity.getResources().getString(R.string.use_permissions), 3, permissions);
        return false;
    }

    /**
     * Checks whichever single permission the caller passes, with no API-level shortcut.
     */
    public static boolean hasRecordAudioPermission(Activity activity, String permission) {
        return EasyPermissions.hasPermissions(activity, permission);
    }

    /**
     * The dialog shows a fixed storage prompt, and rationale is used only for the system request.
     * Dismissing the dialog finishes the activity with no isDestroyed check, while the left button
     * leaves it open.
     */
    public static boolean requestStoragePermission(AppCompatActivity activity, String rationale) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        String[] perms;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用媒体权限
            perms = new String[]{
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            // Android 12 及以下使用传统存储权限
            perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        final String[] permissions = perms;
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), 47, false, "上传或保存内容功能\n需要获取「存储」权限", new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                activity.finish();
            }

            @Override
            public void onRight() {
                EasyPermissions.requestPermissions(activity, rationale, 2, permissions);
            }

            @Override
            public void onLeft() {

            }
        }).show(activity.getSupportFragmentManager(), "CommonAlertFrameDialog");

        return false;
    }

    /**
     * 请求存储权限，带有永久拒绝时跳转系统设置的处理
     * @return 是否已经授予权限
     */
    public static boolean requestStoragePermissionWithSettings(final Activity activity, String rationale) {
        // Below API 23 the request is skipped entirely and the caller proceeds as if granted.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        String[] perms;
        String[] limitedPerms;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用媒体权限
            perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            limitedPerms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // Android 12 及以下使用传统存储权限
            perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
            limitedPerms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES
            };
        }

        final String[] permissions = perms;
        final String[] limitedPermissions = limitedPerms;

        // Once a permission is marked permanently denied the system no longer shows its own
        // prompt, so the user is sent to the app settings screen instead; otherwise a normal
        // request goes out with request code 6.
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }

        // 检查存储权限是否被永久拒绝（注意：此处根据系统版本使用不同的权限列表）
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, Build.VERSION.SDK_INT >= 33 ?
            Arrays.asList(permissions) : Arrays.asList(permissions))) {
            // 显示去设置弹框
            new AppSettingsDialog.Builder(activity)
                .setTitle("权限申请")
                .setPositiveButton("去设置")
                .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                .build()
                .show();
        } else {
            // 弹框引导申请存储权限
            EasyPermissions.requestPermissions(activity, rationale, 6, permissions);
        }

        // False is returned on both paths, including the settings-screen path, so the caller must
        // check again later, for example after returning from settings.
        return false;
    }

    /**
     * 一次性申请相机、麦克风和存储权限
     * @return 是否已经授予权限
     */
    public static boolean requestCameraAndMediaPermissions(final AppCompatActivity activity, String rationale) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        // Camera and microphone lead both lists and only the storage part varies: five entries on
        // API 33 and above, four below.
        String[] perms;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用媒体权限
            perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            };
        } else {
            // Android 12 及以下使用传统存储权限
            perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        final String[] permissions = perms;

        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }

        // Both dismissal and the left button finish the activity without any isDestroyed check, so
        // the screen cannot continue without these permissions; 16 is passed to getInstance
        // unchanged.
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(),
            16,
            false, rationale, new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onFinish() {
                    activity.finish();
                }

                @Override
                public void onRight() {
                    EasyPermissions.requestPermissions(activity, rationale, 2, permissions);
                }

                @Override
                public void onLeft() {
                    activity.finish();
                }
            }).show(activity.getSupportFragmentManager(), "CommonAlertFrameDialog");

        return false;
    }

    /**
     * 请求存储权限
     * @param activity Activity 实例
     * @param rationale 权限申请说明
     * @return 是否已经授予权限
     */
    public static boolean requestStorageOrMediaPermission(Activity activity, String rationale) {
        // Uses the same lists as requestStoragePermission but shows no dialog of its own:
        // EasyPermissions sends the request directly with code 7.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        // 根据系统版本选择权限列表
        String[] perms;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用媒体权限
            perms = new String[]{
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            // Android 12 及以下使用传统存储权限
            perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        final String[] permissions = perms;

        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }

        // 使用通用的权限申请方法，传递适当的 requestCode
        EasyPermissions.requestPermissions(activity, rationale, 7, permissions);
        return false;
    }

    /**
     * 请求存储权限
     * @param fragment Fragment 实例
     * @return 是否已经授予权限
     */
    public static boolean requestStoragePermissionForFragment(Fragment fragment) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        // 根据系统版本选择权限列表
        String[] perms;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13+ 使用媒体权限
            perms = new String[]{
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            // Android 12 及以下使用传统存储权限
            perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        final String[] permissions = perms;

        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        if (EasyPermissions.hasPermissions(fragment.requireContext(), permissions)) {
            return true;
        }

        // 在 Fragment 上直接请求权限
        fragment.requestPermissions(permissions, 7);
        return false;
    }
}
