/*
 * Base for parent-side player activities that adds page slide transitions, a resumed flag, an
 * orientation watcher that forwards changes to onOrientationChanged, and a bound
 * playback-notification service. initPresenter hands intent data to the subclass's
 * handleExtraParams, and initView starts the orientation watcher, which onDestroy tears down.
 * startPlayService starts and binds PlayListenService, and once it connects, its binder drives
 * notification updates and cancellation. stopPlayService unbinds the service, stops it and clears
 * the binder. Subtitle limits mirror the fragment base but read VIP state from UserConfigHelper.
 */
package com.zalnenia.client.phone.parent.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.services.PlayListenService;
import com.zalnenia.client.phone.utils.OrientationManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;

import java.lang.ref.WeakReference;

public abstract class BaseParentPlayerActivity<T extends ViewBinding> extends BaseParentMusicActivity<T> {
    /**
     * Filled by the matching ARouter injector from the "extraParams" extra; null until that
     * injection runs.
     */
    @Autowired(name = "extraParams")
    public ParentRouter.ExtraParams extra;
    protected boolean isResumed = false;
    /**
     * Null until onServiceConnected and again after stopPlayService; every use checks for null.
     */
    protected PlayListenService.LocalBinder playListenBinder;
    private OrientationManager mOrientationWatchDog;
    private Intent playService;
    ServiceConnection playListenConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is stored first so that onUpdateNotify, called next, can already push a
            // notification through it.
            playListenBinder = (PlayListenService.LocalBinder) service;
            saveFeedBack("service_notify onServiceConnected");
            onUpdateNotify();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void initOrientationWatchdog() {
        mOrientationWatchDog = new OrientationManager(this);
        mOrientationWatchDog.setOnOrientationListener(new OrientationListener(this));
        mOrientationWatchDog.start();
    }

    /**
     * Hook run on each service connection; subclasses refresh the notification here.
     */
    protected void onUpdateNotify() {

    }


    protected void cancelPlayNotify() {
        saveLocalLog("service_notify cancelPlayNotify");
        if (playListenBinder != null) {
            playListenBinder.cancelNotification();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-out replaces the default exit animation.
        overridePendingTransition(R.anim.anim_page_keep, R.anim.anim_page_right_out);
    }

    public int getCurrentDownSubtitle() {
        if (isLimitSubtitle()) {
            return 0;
        }
        return SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
    }

    @Override
    protected void initPresenter() {
        handleExtraParams();
    }

    @Override
    protected void initView() {
        initOrientationWatchdog();
    }

    public abstract int getCurrentPlayType();

    public abstract void handleExtraParams();

    public boolean isLimitSubtitle() {
        // Both sides are always evaluated: a config value of 2 or a non-VIP user gives true.
        return isSubtitleSetLimit() | !UserConfigHelper.isVip();
    }

    public boolean isSubtitleSetLimit() {
        int sysConfPlayerPure = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure();
        saveLocalLog("--isLimitSubtitle--sysConfPlayerPure: " + sysConfPlayerPure);
        return sysConfPlayerPure == 2;
    }

    public boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }


    /**
     * Empty hook that OrientationListener calls with each change OrientationManager reports.
     */
    public void onOrientationChanged(int orientation) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with finish: the page slides in from the right while the previous page stays put.
        overridePendingTransition(R.anim.anim_page_right_in, R.anim.anim_page_keep);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed and dropped so the watcher stops reporting after the activity is gone.
        if (mOrientationWatchDog != null) {
            mOrientationWatchDog.destroy();
        }
        mOrientationWatchDog = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    protected void startPlayService() {
        saveLocalLog("service_notify startPlayService");
        // Built from the application context, then used for both the start and the bind.
        playService = new Intent(application, PlayListenService.class);
        try {
            // From Android O a background start must use startForegroundService, and the service
            // must then enter the foreground soon after. Older versions use a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(playService);
            } else {
                startService(playService);
            }
            bindService(playService, playListenConn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void stopPlayService() {
        saveLocalLog("service_notify stopPlayService");
        // This acts once startPlayService has run, even before onServiceConnected.
        if (playService != null) {
            try {
                if (playListenConn != null) {
                    unbindService(playListenConn);
                }
                if (playService != null) {
                    stopService(playService);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally even after an error, so a second stopPlayService call does
                // nothing.
                playListenBinder = null;
                playService = null;
            }
        }
    }

    protected void updatePlayNotify(String mediaName, String mediaCoverUrl) {
        saveLocalLog("service_notify updatePlayNotify title: " + mediaName);
        // Skipped silently until the service has connected.
        if (playListenBinder != null) {
            playListenBinder.updateNotification(mediaName, mediaCoverUrl);
        }
    }

    private static class OrientationListener implements OrientationManager.OrientationChangeListener {

        /**
         * A weak reference keeps the watcher from holding a finished activity in memory. Changes
         * that arrive after the activity is collected are dropped.
         */
        private final WeakReference<BaseParentPlayerActivity> activityWeakReference;


        public OrientationListener(BaseParentPlayerActivity parentPlayerActivity) {
            activityWeakReference = new WeakReference<>(parentPlayerActivity);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            BaseParentPlayerActivity parentPlayerActivity = activityWeakReference.get();
            if (parentPlayerActivity != null) {
                parentPlayerActivity.onOrientationChanged(orientation);
            }
        }
    }

}
