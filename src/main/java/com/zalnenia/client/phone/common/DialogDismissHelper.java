/*
 * Static helper that dismisses an AndroidX DialogFragment from any thread and reports the outcome.
 * Off the main thread it posts the work through the host Activity's runOnUiThread; on it, it runs
 * directly. performSafeDismiss first checks isInSafeState, then tries dismiss(), falls back to
 * dismissAllowingStateLoss on IllegalStateException, and reports through the optional
 * DismissCallback with a reason string on failure. Each decision is logged through FeedBackUtil.
 */
package com.zalnenia.client.phone.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalnenia.library.utils.FeedBackUtil;

/**
 * DialogFragment 安全隐藏工具类
 */
public class DialogDismissHelper {

    /**
     * 隐藏回调接口
     */
    public interface DismissCallback {
        void onSuccess();

        /**
         * Receives a short reason text; when the host Activity is unavailable off the main thread,
         * this is called synchronously on the caller's thread, not the UI thread.
         */
        void onFailure(String reason);
    }

    /**
     * 安全地隐藏 DialogFragment
     * 适用于主线程和 Handler 异步调用场景
     */
    public static void safeDismiss(@NonNull DialogFragment dialogFragment) {
        safeDismissWithCallback(dialogFragment, null);
    }

    /**
     * 安全地隐藏 DialogFragment，带回调
     * 适用于主线程和 Handler 异步调用场景
     */
    public static void safeDismissWithCallback(@NonNull DialogFragment dialogFragment, @Nullable DismissCallback callback) {
        // 确保在主线程执行
        if (isOnMainThread()) {
            saveLog("DialogDismissHelper--safeDismiss ---isOnMainThread==true---");
            performSafeDismiss(dialogFragment, callback);
        } else {
            // 如果不在主线程，切换到主线程
            saveLog("DialogDismissHelper--safeDismiss ---isOnMainThread==false---");
            Activity activity = dialogFragment.getActivity();
            // A finishing Activity gets nothing posted, because its UI thread work would target a
            // closing window.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    // The state check runs only when the posted task executes, so it sees the
                    // fragment's state at that later moment.
                    safeDismissOnUi(dialogFragment, callback);
                });
            } else if (callback != null) {
                callback.onFailure("Activity is not available");
            }
        }

    }

    /**
     * 在主线程中执行安全隐藏
     */
    private static void safeDismissOnUi(@NonNull DialogFragment dialogFragment,
                                        @Nullable DismissCallback callback) {
        performSafeDismiss(dialogFragment, callback);
    }

    /**
     * 执行安全隐藏操作
     */
    private static void performSafeDismiss(@NonNull DialogFragment dialogFragment,
                                           @Nullable DismissCallback callback) {
        try {
            // 1. 检查所有前置条件
            if (!isInSafeState(dialogFragment)) {
                saveLog("DialogDismissHelper--performSafeDismiss ---onDismissFailed---isInSafeState==false---");
                if (callback != null) {
                    callback.onFailure("Not in safe state for dismissal");
                }
                return;
            }

            // 2. 尝试正常隐藏
            dialogFragment.dismiss();
            if (callback != null) {
                callback.onSuccess();
            }
            saveLog("DialogDismissHelper--performSafeDismiss ---onDismissSuccess---11--");

        } catch (IllegalStateException e) {
            // 3. 状态异常时的兜底策略
            try {
                dialogFragment.dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onSuccess();
                }
                saveLog("DialogDismissHelper--performSafeDismiss ---onDismissSuccess---22--");

            } catch (Exception retryException) {
                saveLog("DialogDismissHelper--performSafeDismiss failed: " + retryException.getMessage());
                if (callback != null) {
                    callback.onFailure("All dismissal methods failed");
                }
            }
        } catch (Exception e) {
            // 4. 其他未知异常
            saveLog("DialogDismissHelper--Unexpected error: " + e.getMessage());
            if (callback != null) {
                callback.onFailure("Unexpected error: " + e.getMessage());
            }
        }
    }

    /**
     * 检查是否处于安全状态（可以隐藏）
     */
    private static boolean isInSafeState(@NonNull DialogFragment dialogFragment) {
        // 1. 检查 Fragment 是否已添加
        if (!dialogFragment.isAdded()) {
            // A fragment that is not added fails without a log line, unlike the checks below.
            return false;
        }

        // 2. 检查 Activity 状态
        Activity activity = dialogFragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            saveLog("isInSafeState--activity == null || activity.isFinishing()---");
            return false;
        }

        // Android 4.2+ 检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Activity.isDestroyed exists only from API 17, hence the version guard.
            if (activity.isDestroyed()) {
                saveLog("isInSafeState--activity.isDestroyed()---");
                return false;
            }
        }

        // 3. 检查 FragmentManager 状态
        FragmentManager fragmentManager = dialogFragment.getParentFragmentManager();
        if (fragmentManager.isDestroyed()) {
            saveLog("isInSafeState--fragmentManager.isDestroyed()---");
            return false;
        }

        // 4. 检查 Dialog 状态
        Dialog dialog = dialogFragment.getDialog();
        saveLog("isInSafeState--dialog == null==" + (dialog == null));
        saveLog("isInSafeState--dialog.isShowing():" + (dialog != null && dialog.isShowing()));

        // A null dialog counts as dismissable, but an existing dialog that is no longer showing
        // does not, so dismissing an already hidden dialog reports failure.
        return dialog == null || dialog.isShowing();


    }

    /**
     * 检查当前线程是否为主线程
     */
    private static boolean isOnMainThread() {
        // A thread without a Looper gets null here and so counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 内部日志保存方法
     */
    protected static void saveLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }
}
