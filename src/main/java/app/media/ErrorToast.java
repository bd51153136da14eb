/*
 * Shows a result string as a toast through MessageToast. Exception texts map to one of three fixed
 * network messages, null and "success" show nothing, and any other text is shown unchanged.
 */
package app.media;

import android.content.Context;

public class ErrorToast {
    public static void showError(Context context, String result) {
        if (result == null) return;
        if (result.contains("Exception")) {
            if (result.contains("UnknownHostException")) {
                result = "网络未连接,请检查网络";
            } else if (result.contains("TimeoutException")) {
                result = "网络连接超时,请重试";
            } else {
                if (result.contains("IOException")) {
                    result.contains("Canceled");
                }
                result = "网络访问异常,请检查网络";
            }
        } else if (result.equals("success")) return;
        MessageToast.showMessage(context, result);
    }

    /**
     * Looks up the string resource and treats its text like any other result.
     */
    public static void showErrorRes(Context context, int resId) {
        String errTip=context.getResources().getString(resId);
        showError(context,errTip);
    }
}
