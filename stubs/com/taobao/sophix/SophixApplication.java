// Stand-in for the Taobao Sophix hot fix SDK (com.taobao.sophix.SophixApplication), not served by the
// registry. A plain Application: no patches are loaded here.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
