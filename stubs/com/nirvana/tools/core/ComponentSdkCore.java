// Stand-in for the one-click sign-in SDK core (com.nirvana.tools.core.ComponentSdkCore), not served
// by the registry. Gives the application context.
package com.nirvana.tools.core;

import android.app.ActivityThread;
import android.content.Context;

public class ComponentSdkCore {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
