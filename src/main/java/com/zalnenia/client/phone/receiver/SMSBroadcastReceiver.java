/*
 * Watches incoming SMS broadcasts for messages that carry a fixed bracketed tag, pulls the first
 * four-digit run out of the body and hands it to the registered listener. onReceive only forwards
 * to handleSms. A matching message is aborted so that lower-priority receivers of the ordered
 * broadcast do not get it.
 */
package com.zalnenia.client.phone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.zalnenia.library.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SMSBroadcastReceiver";

    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    private SMSBroadcastReceiver.OnReceiveSMSListener listener;

    private void handleSms(Intent intent) {
        try {
            if (SMS_RECEIVED_ACTION.equals(intent.getAction())) {
                if (intent.getExtras() == null) {
                    return;
                }
                // Each element of the pdus extra is one raw PDU, and each one is checked on its
                // own.
                Object objs[] = (Object[]) intent.getExtras().get("pdus");
                if (objs == null) {
                    return;
                }
                for (Object obj : objs) {
                    byte[] pdu = (byte[]) obj;
                    SmsMessage message = SmsMessage.createFromPdu(pdu);
                    LogUtil.LogI(TAG,"" + message.getDisplayOriginatingAddress());
                    String content = message.getDisplayMessageBody();
                    // With no listener set, even tagged messages are ignored and the broadcast is
                    // not aborted.
                    if (content.contains("【小小优趣】") && listener != null) {
                        // The first four-digit run wins: for a body containing 123456 the code is
                        // 1234.
                        Pattern p = Pattern.compile("\\d{4}");
                        Matcher m = p.matcher(content);
                        if (m.find()) {
                            listener.onReceived(m.group());
                        }
                        abortBroadcast();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleSms(intent);
    }

    public void setOnReceiveSMSListener(OnReceiveSMSListener listener) {
        this.listener = listener;
    }

    public interface OnReceiveSMSListener {
        void onReceived(String code);
    }
}
