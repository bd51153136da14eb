/*
 * Reads the VIP state from the VipManager singleton and picks a dialog code from it. It logs both
 * values, then shows a ParentCommonAlertFrameDialog on the activity's support fragment manager
 * under the tag showVipStatusDialog. Each button and finish callback writes its own log line, and
 * only the right button goes on to payment.
 */
package com.zalnenia.client.phone.parent.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.AdvertShowUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;

public class VipStatusDialogHelper {
    public static void showVipStatusDialog(AppCompatActivity activity){
        int vipState = VipManager.getInstance().getVip();
        // Code 4 is kept for states 0 and 1. Any other state, such as 2 or -1, switches it to 65.
        int code = 4;
        if (vipState != 0 && vipState != 1) {
            code = 65;
        }

        AdvertShowUtils.saveFeedbackLog("--showVipStatusDialog----vipState: "+vipState+",vipType: "+code);

        ParentCommonAlertFrameDialog.getInstance(activity,
                code,
                false,
                null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        AdvertShowUtils.saveFeedbackLog("--showVipStatusDialog----onLeft");
                    }

                    @Override
                    public void onRight() {
                        // The activity passed in must be a BaseActivity, because this handler
                        // casts it to call toPay with two empty strings.
                        AdvertShowUtils.saveFeedbackLog("--showVipStatusDialog----onRight");

                        ((BaseActivity)activity).toPay((BaseActivity)activity,"","");
                    }

                    @Override
                    public void onFinish() {
                        AdvertShowUtils.saveFeedbackLog("--showVipStatusDialog----onFinish");
                    }
                }).show(activity
                .getSupportFragmentManager(), "showVipStatusDialog");
    }
}
