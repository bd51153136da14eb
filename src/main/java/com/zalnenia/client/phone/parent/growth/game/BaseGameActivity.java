/*
 * Base activity whose helper shows a PlayTimingChoiceFrameDialog, built with argument 2 and the
 * caller's listener, under the tag "timingFrameDialog".
 */
package com.zalnenia.client.phone.parent.growth.game;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;

public class BaseGameActivity extends BaseActivity {

    public void showPlayGameTimingDialog(PlayTimingChoiceFrameDialog.OnDialogListener listener) {
        PlayTimingChoiceFrameDialog.getInstance(this, 2, listener).show(getSupportFragmentManager(), "timingFrameDialog");
    }
}
