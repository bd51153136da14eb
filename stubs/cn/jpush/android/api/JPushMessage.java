// Stand-in for the JPush SDK (cn.jpush.android.api.JPushMessage), not served by the registry.
package cn.jpush.android.api;

public class JPushMessage {
}
