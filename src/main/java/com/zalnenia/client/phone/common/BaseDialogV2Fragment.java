/*
 * A platform (android.app) DialogFragment base that carries click and ad metadata through plain
 * getters and setters, and guards how the dialog is shown and dismissed. show logs each step, does
 * nothing once the manager is destroyed, removes any fragment already under the same tag, then
 * adds this one with a back-stack entry, committing both transactions while allowing state loss.
 * onPause and onResume toggle mIsStateAlreadySaved, and showSnoozeDialog uses that flag to either
 * open a BaseDialogFragment at once or set mPendingShowDialog so the next onResume opens it.
 */
package com.zalnenia.client.phone.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.FeedBackUtil;

public class BaseDialogV2Fragment extends DialogFragment {
    /**
     * True from onPause until the next onResume; while true, showSnoozeDialog defers instead of
     * committing a transaction.
     */
    boolean mIsStateAlreadySaved = false;
    boolean mPendingShowDialog = false;
    private int activeId;//点击标识
    private String activeIdStr;//点击标识
    private String tagInfo;//扩展信息
    private AdvertConfigEntity.ConfigInfo configInfo;
    private AdListConfigEntity adConfig;

    @Override
    public void dismiss() {
        // Routing every dismiss through dismissAllowingStateLoss means closing the dialog after
        // the host saved its state does not throw the usual state-loss IllegalStateException.
        dismissAllowingStateLoss();
    }

    public int getActiveId() {
        return activeId;
    }

    public String getAdActiveId() {
        return activeIdStr;
    }

    public AdListConfigEntity getAdTagConfig() {
        return adConfig;
    }

    public AdvertConfigEntity.ConfigInfo getTagConfig() {
        return configInfo;
    }

    public String getTagInfo() {
        return tagInfo;
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsStateAlreadySaved = true;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the saved-state flag is cleared, and any deferred show is
        // replayed, as the fragment comes back.
        onResumeFragments();
        super.onResume();
    }

    public void onResumeFragments() {
        mIsStateAlreadySaved = false;
        if (mPendingShowDialog) {
            mPendingShowDialog = false;
            showSnoozeDialog();
        }
    }

    protected void saveLocalLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setAdActiveId(String activeIdStr) {
        this.activeIdStr = activeIdStr;
    }

    public void setAdTagConfig(AdListConfigEntity configInfo) {
        this.adConfig = configInfo;
    }

    public void setTagConfig(AdvertConfigEntity.ConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    public void setTagInfo(String tagInfo) {
        this.tagInfo = tagInfo;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        saveLocalLog("--BaseDialogV2Fragment--show--tag: " + tag);
        // A destroyed manager cannot take transactions, so the dialog is silently not shown.
        if (manager.isDestroyed()) {
            return;
        }
        // An earlier fragment under the same tag is removed in its own transaction first, so two
        // instances never sit under one tag.
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            saveLocalLog("--BaseDialogV2Fragment--show--getTag != null");
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(prev);
            ft.commitAllowingStateLoss();
        }
        try {
            saveLocalLog("--BaseDialogV2Fragment--show--final_show");
            FragmentTransaction ft = manager.beginTransaction();
            // The null back-stack name still records the add, so a back press pops this dialog's
            // transaction.
            ft.add(this, tag).addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void showSnoozeDialog() {
        // While state is saved the show is only flagged; onResumeFragments performs it on the next
        // resume.
        if (mIsStateAlreadySaved) {
            mPendingShowDialog = true;
        } else {
            FragmentManager fm = getFragmentManager();
            BaseDialogFragment dialog = new BaseDialogFragment();
            dialog.show(fm, "BaseDialogFragment");
        }
    }
}
