/*
 * Runs a runtime permission request for an Activity or Fragment host and turns the result into
 * granted or denied callbacks. forActivity or forFragment wraps the host in a PermissionRequester,
 * and the builder fills this helper's fields. request() first checks current grants and asks the
 * system only when something is missing. The outcome arrives only through
 * onRequestPermissionsResult, which ignores other request codes and treats any grant as success.
 * For an all-denied result it reports whether a denial is permanent and then shows a dialog that
 * leads to the app's settings page.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper implements EasyPermissions.PermissionCallbacks {
    private final PermissionRequester requester;
    private String[] permissions;
    private String rationale;
    private int requestCode;
    private PermanentDenialCallback deniedCallback;
    private PermissionGrantedCallback grantedCallback;

    /**
     * When non-empty, this is checked instead of permissions in arePermissionsGranted. The system
     * request itself still uses permissions.
     */
    private String[] permissionsOverride;

    // 检查权限是否已授予
    private boolean arePermissionsGranted() {
        String[] checkPermissions = (permissionsOverride != null && permissionsOverride.length > 0)
                ? permissionsOverride
                : permissions;

        // Returns false at the first permission not granted. An empty list passes as granted.
        for (String permission : checkPermissions) {
            if (ContextCompat.checkSelfPermission(
                    requester.getContext(),
                    permission
            ) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static form of the same all-granted check for callers that have no helper. With no
     * permissions passed it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
            ) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    // 核心权限申请方法
    public void requestPermissions() {
        // When everything is already granted, the granted callback runs at once and no system
        // dialog appears, so onRequestPermissionsResult is not reached for that call.
        if (arePermissionsGranted()) {
            if (grantedCallback != null) grantedCallback.onGranted();
            return;
        }
        // The result returns to the host under requestCode, and it has to reach this helper's
        // onRequestPermissionsResult for any callback to run.
        requester.requestPermissions(permissions, requestCode);
    }


    // 打开应用设置
    private void openAppSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from this app's package name makes the settings screen open on this
        // app's details page.
        intent.setData(Uri.fromParts("package", requester.getContext().getPackageName(), null));
        requester.startActivity(intent);
    }

    // 显示永久拒绝提示
    private void showPermanentDenialDialog() {
        // The settings action is wired to the negative button, and the positive button carries the
        // cancel label. For an Activity host that is not a FragmentActivity, getFragmentManager
        // throws IllegalStateException here.
        new ConfirmDialog.Builder()
                .setTitle("权限被永久拒绝")
                .setMessage(rationale + "\n请前往设置页面手动开启权限")
                .setPositiveText("取消")
                .setNegativeText("去设置")
                .setNegativeListener(this::openAppSettings)
                .showDialog(requester.getFragmentManager(),"权限禁止弹窗");
    }

    // 创建以Activity为来源的构建器
    public static PermissionRequestBuilder forActivity(Activity activity) {
        return new PermissionRequestBuilder(new ActivityPermissionRequester(activity));
    }

    // 创建以Fragment为来源的构建器
    public static PermissionRequestBuilder forFragment(Fragment fragment) {
        return new PermissionRequestBuilder(new FragmentPermissionRequester(fragment));
    }

    // 构建器类
    public static class PermissionRequestBuilder {
        /**
         * The builder holds one helper and writes its fields directly. build() returns that same
         * instance, so later setter calls still change it.
         */
        private final PermissionHelper helper;

        public PermissionRequestBuilder(PermissionRequester requester) {
            this.helper = new PermissionHelper(requester);
        }

        public PermissionHelper build() {
            return helper;
        }

        // 设置权限拒绝回调
        public PermissionRequestBuilder setPermanentDenialCallback(PermanentDenialCallback callback) {
            helper.deniedCallback = callback;
            return this;
        }

        // 设置权限授予回调
        public PermissionRequestBuilder setGrantedCallback(PermissionGrantedCallback callback) {
            helper.grantedCallback = callback;
            return this;
        }

        public PermissionRequestBuilder setPermissions(String... permissions) {
            helper.permissions = permissions;
            return this;
        }

        public PermissionRequestBuilder setRationale(String rationale) {
            helper.rationale = rationale;
            return this;
        }

        public PermissionRequestBuilder setRequestCode(int code) {
            helper.requestCode = code;
            return this;
        }

        // 执行权限请求
        public void request() {
            // Builds and runs in one step. Use build() instead when the host needs a reference to
            // pass results to.
            this.build().requestPermissions();
        }

        public PermissionRequestBuilder setPermissionsOverride(String... permissions) {
            helper.permissionsOverride = permissions;
            return this;
        }
    }

    // 权限请求来源抽象接口
    public interface PermissionRequester {
        /**
         * Each method maps to the host's own request, settings launch, rationale check, fragment
         * manager or context, so the helper's code is the same for both hosts.
         */
        void requestPermissions(String[] permissions, int requestCode);

        void startActivity(Intent intent);

        boolean shouldShowRationale(String permission);

        FragmentManager getFragmentManager();

        Context getContext();
    }

    // Activity来源实现
    public static class ActivityPermissionRequester implements PermissionRequester {
        private final Activity activity;

        public ActivityPermissionRequester(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }

        @Override
        public void startActivity(Intent intent) {
            activity.startActivity(intent);
        }

        @Override
        public boolean shouldShowRationale(String permission) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        @Override
        public FragmentManager getFragmentManager() {
            // Only a FragmentActivity has a support FragmentManager, so any other activity makes
            // showPermanentDenialDialog throw.
            if (activity instanceof FragmentActivity) {
                return ((FragmentActivity) activity).getSupportFragmentManager();
            }
            throw new IllegalStateException("Activity is not a FragmentActivity");
        }

        @Override
        public Context getContext() {
            return activity;
        }
    }

    // Fragment来源实现
    public static class FragmentPermissionRequester implements PermissionRequester {
        private final Fragment fragment;

        public FragmentPermissionRequester(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            fragment.requestPermissions(permissions, requestCode);
        }

        @Override
        public void startActivity(Intent intent) {
            fragment.startActivity(intent);
        }

        @Override
        public boolean shouldShowRationale(String permission) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }

        @Override
        public FragmentManager getFragmentManager() {
            // The child manager scopes the dialog to this fragment.
            return fragment.getChildFragmentManager();
        }

        @Override
        public Context getContext() {
            // Returns null when the fragment is not attached, since requireContext would throw
            // then.
            return fragment.isAdded() ? fragment.requireContext() : null;
        }
    }

    // 私有构造方法
    private PermissionHelper(PermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both EasyPermissions callbacks only log. The outcome is handled in
        // onRequestPermissionsResult.
        Log.e("权限","onPermissionsGranted:"+perms+" i:"+requestCode);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("权限","onPermissionsDenied:"+perms+" i:"+requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for other request codes belong to other requests and are ignored.
        if (requestCode != this.requestCode)
            return;
        // An interrupted request delivers empty arrays; it is neither a grant nor a denial.
        if (permissions.length == 0 || grantResults.length == 0)
            return;
        List<String> grantedPermissions = new ArrayList<>();
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions[i]);
            } else {
                deniedPermissions.add(permissions[i]);
            }
        }
        // Only an all-denied result goes to the denial branch, and a mixed result counts as
        // success. Example: camera granted and microphone denied runs the granted callback.
        boolean isAllSuccess = deniedPermissions.isEmpty();
        boolean isAllFails = !isAllSuccess && grantedPermissions.isEmpty();
        if (!isAllSuccess && isAllFails){
            // 检查是否有权限被永久拒绝
            boolean isPermanentlyDenied = false;
            for (String perm : deniedPermissions) {
                // A denied permission whose rationale can no longer be shown is taken as
                // permanently denied, and one such permission is enough.
                if (!requester.shouldShowRationale(perm)) {
                    isPermanentlyDenied = true;
                    break;
                }
            }

            // 触发永久拒绝回调
            if (deniedCallback != null) {
                // Called for every all-denied result, with false when the user can still be asked
                // again.
                deniedCallback.onPermanentDenial(isPermanentlyDenied);
            }

            // 显示设置对话框
            if (isPermanentlyDenied)showPermanentDenialDialog();
        } else {
            if (grantedCallback != null) grantedCallback.onGranted();
        }
    }

    // 权限拒绝回调接口
    public interface PermanentDenialCallback {
        void onPermanentDenial(boolean permanentlyDenied);
    }

    // 权限授予回调接口
    public interface PermissionGrantedCallback {
        void onGranted();
    }
}
