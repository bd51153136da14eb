/*
 * Android service built on Cling's AndroidUpnpServiceImpl. It hands bound clients a LocalBinder,
 * through which they reach the service and, from it, the configuration, registry and control point
 * of the inherited upnpService.
 */
package com.library.upnpdlna.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.registry.Registry;

/**
 * Cling服务
 */
public class ClingUpnpService extends AndroidUpnpServiceImpl {
    private LocalDevice localDevice = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the inherited binder so that clients binding through onBind receive a
        // LocalBinder and can call getService.
        binder = new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends AndroidUpnpServiceImpl.Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    public LocalDevice getLocalDevice() {
        return localDevice;
    }

    /**
     * These getters forward to the inherited upnpService instead of keeping their own references.
     */
    public UpnpServiceConfiguration getConfiguration() {
        return upnpService.getConfiguration();
    }

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService.getControlPoint();
    }
}
