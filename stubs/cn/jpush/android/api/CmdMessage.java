// Stand-in for the JPush SDK (cn.jpush.android.api.CmdMessage), not served by the registry.
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;
}
