/*
 * An AndroidX DialogFragment base whose dismiss swallows exceptions and whose two show variants
 * refuse to show when the manager has saved state, is destroyed, or already holds a DialogFragment
 * under the same tag, with the tag defaulting to the class's simple name. The two-argument show
 * commits through super.show and only logs failures; the three-argument show adds the dialog
 * synchronously with showNow and reports each refusal to ErrorCallback: 1 for saved or destroyed
 * state, 2 for a duplicate tag, 3 for an exception.
 */
package com.zalnenia.client.phone.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalnenia.library.utils.FeedBackUtil;

public class SafeDialogFragment extends DialogFragment {

    private int activeId;//点击标识
    private String tagInfo;//扩展信息

    protected void saveLocalLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }

    @Override
    public void dismiss() {
        try {
            // Uses the state-loss variant, and any exception is logged instead of rethrown, so a
            // dismiss call never crashes the caller.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            saveLocalLog("dismiss error: " + e.getMessage());
        }
    }

    public int getActiveId() {
        return activeId;
    }

    public String getTagInfo() {
        return tagInfo;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setTagInfo(String tagInfo) {
        this.tagInfo = tagInfo;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            if (manager.isStateSaved() || manager.isDestroyed()) {
                return;
            }
            if (tag == null) {
                // With the default tag, two instances of the same class share a tag, so the second
                // show is refused.
                tag = getClass().getSimpleName();
            }
            //是否已添加
            if (manager.findFragmentByTag(tag) instanceof DialogFragment) {
                return;
            }
            super.show(manager, tag);
        } catch (Exception e) {
            saveLocalLog("show dialog error: " + e.getClass().getSimpleName() + " - " + e.getMessage());
        }
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, ErrorCallback callback) {
        try {
            if (manager.isStateSaved() || manager.isDestroyed()) {
                onCallBack(callback, 1);
                return;
            }
            if (tag == null) {
                tag = getClass().getSimpleName();
            }
            if (manager.findFragmentByTag(tag) instanceof DialogFragment) {
                onCallBack(callback, 2);
                return;
            }
            // showNow commits synchronously, so the dialog is in the manager when this returns.
            showNow(manager, tag);
        } catch (Exception e) {
            onCallBack(callback, 3);
            saveLocalLog("show dialog error: " + e.getClass().getSimpleName() + " - " + e.getMessage());
        }
    }

    private void onCallBack(ErrorCallback callback, int errorCode) {
        // With a null callback, neither the code nor its log line is produced.
        if (callback != null) {
            saveLocalLog("---errorCode: " + errorCode);
            callback.onErrorCode(errorCode);
        }
    }

    public interface ErrorCallback {
        void onErrorCode(int code);
    }

}
