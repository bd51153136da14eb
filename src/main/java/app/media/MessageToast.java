package app.media;

import android.content.Context;
import android.widget.Toast;

/**
 * 请求结果提示
 */
public class MessageToast {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
