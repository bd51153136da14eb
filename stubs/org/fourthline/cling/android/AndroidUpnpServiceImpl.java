// Stand-in for Cling UPnP (org.fourthline.cling.android.AndroidUpnpServiceImpl), not served by
// the registry. There is no network discovery here: the service's registry stays empty and its
// control point sends nothing.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;
    protected Binder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        final UpnpServiceConfiguration configuration = new UpnpServiceConfiguration() {
        };
        final Registry registry = new Registry() {
        };
        final ControlPoint controlPoint = new ControlPoint() {
        };
        upnpService = new UpnpService() {
            @Override
            public UpnpServiceConfiguration getConfiguration() {
                return configuration;
            }

            @Override
            public Registry getRegistry() {
                return registry;
            }

            @Override
            public ControlPoint getControlPoint() {
                return controlPoint;
            }
        };
        binder = new Binder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    protected class Binder extends android.os.Binder {
    }
}
