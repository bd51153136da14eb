// Stand-in for the Umeng share SDK (com.umeng.socialize.weixin.view.WXCallbackActivity), not served by the registry.
// Umeng's WeChat callback screen; with no share in flight it has nothing to hand a response to.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {
    public void onResp(BaseResp resp) {
    }
}
