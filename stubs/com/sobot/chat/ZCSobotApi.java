// Stand-in for the Sobot customer-chat SDK (com.sobot.chat.ZCSobotApi), not served by the registry.
// The chat service cannot be reached here, so no chat screen opens.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class ZCSobotApi {
    public static void openZCChat(Context context, Information information) {
    }
}
