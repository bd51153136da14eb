// Stand-in for the JPush SDK (cn.jpush.android.api.CustomMessage), not served by the registry.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
