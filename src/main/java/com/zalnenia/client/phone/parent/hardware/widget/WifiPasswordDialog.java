/*
 * Asks for a Wi-Fi password in a full-screen dialog that opens with the field focused and the soft
 * keyboard requested. The confirm button gives the typed text to the listener and closes the
 * dialog. A touch outside also closes it, and onDismiss then reports that through the listener.
 * The touchedOutside flag links the two paths: the decor view's touch listener sets it, confirm
 * clears it before dismissing, and onDismiss reads it.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.library.utils.ResolutionUtil;

public class WifiPasswordDialog extends BaseDialogFragment {

    private ConstraintLayout container;
    private TextView titleText;
    private EditText passwordEdit;
    private TextView confirmButton;
    private ResolutionUtil resolutionUtil;
    private WifiPasswordListener listener;
    /**
     * Once set, it stays true until confirm runs, so any later dismiss is reported as a touch
     * outside.
     */
    private boolean touchedOutside = false;
    private Context context;

    /**
     * Does nothing before initViews has assigned passwordEdit. The keyboard is hidden for the
     * window that holds the field.
     */
    private void hideKeyboard() {
        if (passwordEdit != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        }
    }

    private void initViews(View view) {

        container = view.findViewById(R.id.dialogWifiPasswordView);
        titleText = view.findViewById(R.id.dialogWifiPasswordTitle);
        passwordEdit = view.findViewById(R.id.dialogWifiPasswordEdit);
        confirmButton = view.findViewById(R.id.dialogWifiPassword);

        // Each cast needs the view to be inside a ConstraintLayout. The numbers are design sizes
        // scaled through ResolutionUtil.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(205);
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        ConstraintLayout.LayoutParams titleTextParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        titleTextParams.topMargin = resolutionUtil.px2dp2pxWidthNew(32);
        titleText.setText("输入WiFi密码");

        ViewGroup.MarginLayoutParams passwordEditParams = (ConstraintLayout.LayoutParams) passwordEdit.getLayoutParams();
        passwordEditParams.height = resolutionUtil.px2dp2pxWidthNew(46);
        passwordEditParams.leftMargin = passwordEditParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(40);
        passwordEditParams.topMargin = resolutionUtil.px2dp2pxWidthNew(15);
        passwordEdit.setTextSize(resolutionUtil.px2sp2pxNew(14));
        passwordEdit.requestFocus();

        ViewGroup.MarginLayoutParams confirmButtonParams = (ConstraintLayout.LayoutParams) confirmButton.getLayoutParams();
        confirmButtonParams.width = resolutionUtil.px2dp2pxHeightNew(120);
        confirmButtonParams.height = resolutionUtil.px2dp2pxHeightNew(36);
        confirmButtonParams.topMargin = resolutionUtil.px2dp2pxWidthNew(25);
        confirmButton.setTextSize(resolutionUtil.px2sp2pxNew(14));
        confirmButton.setOnClickListener(this::confirm);

        if (passwordEdit != null) {
            passwordEdit.requestFocus();
            showKeyboard();
        }
    }

    private void confirm(View view) {
        if (listener != null) {
            // The text goes to the listener exactly as typed, and is an empty string when the
            // field is blank. Without a listener the button does nothing and the dialog stays
            // open.
            String pwd = passwordEdit.getText().toString();
            listener.onConfirm(pwd);
            // The flag is cleared before dismiss, so onDismiss does not also report a touch
            // outside.
            touchedOutside = false;
            dismiss();
        }
    }

    // Remembers a touch on the decor view so a dismiss can be reported as a touch outside
    private boolean onOutsideTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN sets the flag, and only confirm clears it. Returning false leaves
        // the touch to normal handling, so cancel-on-touch-outside still runs.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchedOutside = true;
        }
        return false;
    }

    private void showKeyboard() {
        if (passwordEdit != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it to stay open.
            imm.showSoftInput(passwordEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_input_wifi_password, null);
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the decor view listener below, this lets an outside touch both close the
        // dialog and leave touchedOutside set for onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getDecorView().setOnTouchListener(this::onOutsideTouch);
        dialog.setContentView(root);
        // This asks for the keyboard whenever the window takes focus, backing up the showKeyboard
        // call made while the views are being built.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Must be set before initViews, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initViews(root);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Only a dismissal after a recorded outside touch is reported. Dismissals through confirm
        // have already cleared the flag.
        if (touchedOutside) {
            if (listener != null) {
                listener.onDialogDismissedByTouchOutside();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the fragment stops, which covers every way the dialog can close.
        hideKeyboard();
    }

    public void setOnDialogListener(WifiPasswordListener listener) {
        this.listener = listener;
    }

    public interface WifiPasswordListener {

        void onConfirm(String password);

        void onDialogDismissedByTouchOutside();
    }

}
