/*
 * Shows a permission prompt with two buttons and a check box, each sized through ResolutionUtil.
 * onCreateDialog inflates and binds the layout, sets resolutionUtil, and calls initView to size
 * the views and fill text. It then calls initListener to wire the buttons and blocks outside taps
 * and the back key. The first button reports onDeny with the check box state, the second reports
 * onAllow, and both then dismiss. A non-empty contentTitle replaces the layout's message text.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.Serializable;
import java.util.Objects;

public class PermissionAlertDialog extends SafeDialogFragment {
    @BindView(R.id.dialogPermissionAlertLayout)    View dialogPermissionAlertLayout;
    @BindView(R.id.dialogContextText)    AppCompatTextView dialogContextText;
    @BindView(R.id.dialogButton)    LinearLayout dialogButton;
    @BindView(R.id.dialogButtonText)    AppCompatTextView dialogButtonText;
    @BindView(R.id.dialogButton2)    LinearLayout dialogButton2;
    @BindView(R.id.dialogButtonText2)    AppCompatTextView dialogButtonText2;
    @BindView(R.id.dialogCheckButton)    AppCompatCheckBox dialogCheckButton;

    /**
     * Set only by getInstance and may be null, which both click handlers check.
     */
    private OnPermissionDialogListener onPermissionDialogListener;
    private ResolutionUtil resolutionUtil;

    /**
     * Null when the one-argument factory is used; initView then keeps the layout's message text.
     */
    private String contentTitle;

    public static PermissionAlertDialog getInstance(OnPermissionDialogListener onPermissionDialogListener) {
        PermissionAlertDialog permissionAlertDialog = new PermissionAlertDialog();
        permissionAlertDialog.onPermissionDialogListener = onPermissionDialogListener;
        return permissionAlertDialog;
    }

    public static PermissionAlertDialog getInstance(OnPermissionDialogListener onPermissionDialogListener,String contentTitle ) {
        PermissionAlertDialog permissionAlertDialog = new PermissionAlertDialog();
        permissionAlertDialog.onPermissionDialogListener = onPermissionDialogListener;
        permissionAlertDialog.contentTitle = contentTitle;
        return permissionAlertDialog;
    }

    /**
     * The parameter shadows the field, but onCreateDialog passes the field, so both are the same
     * object.
     */
    private void initListener(OnPermissionDialogListener onPermissionDialogListener) {
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPermissionDialogListener != null) {
                    // The check box is read at click time, so a box ticked when the first button
                    // is pressed gives onDeny(true).
                    onPermissionDialogListener.onDeny(dialogCheckButton.isChecked());
                }
                dismiss();
            }
        });

        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPermissionDialogListener != null) {
                    onPermissionDialogListener.onAllow();
                }
                dismiss();
            }
        });

    }

    private void initView() {

        // Returns before touching any view if there is no activity, or on API 18 and up if the
        // activity is destroyed. The views then keep their layout sizes and the message text is
        // not replaced, while initListener still runs afterwards.
        if (getActivity() == null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && getActivity().isDestroyed())) {
            return;
        }

        // Each layout params object is cast to its parent's type and edited in place before the
        // dialog is shown.
        FrameLayout.LayoutParams mShowLayoutParams = (FrameLayout.LayoutParams) dialogPermissionAlertLayout.getLayoutParams();
        mShowLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(300f);
        mShowLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(180f);

        ConstraintLayout.LayoutParams dialogContextTextParams = (ConstraintLayout.LayoutParams) dialogContextText.getLayoutParams();
        dialogContextTextParams.topMargin = resolutionUtil.px2dp2pxHeightNew(40f);
        dialogContextText.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        // A single value keeps the vertical padding of both buttons equal.
        int buttonPadding = resolutionUtil.px2dp2pxHeightNew(6f);
        dialogButton.setPadding(0, buttonPadding, 0, buttonPadding);
        ConstraintLayout.LayoutParams dialogButtonParams = (ConstraintLayout.LayoutParams) dialogButton.getLayoutParams();
        dialogButtonParams.width = resolutionUtil.px2dp2pxWidthNew(100f);
        dialogButtonParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30f);
        dialogButtonText.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        dialogButton2.setPadding(0, buttonPadding, 0, buttonPadding);
        ConstraintLayout.LayoutParams dialogButton2Params = (ConstraintLayout.LayoutParams) dialogButton2.getLayoutParams();
        dialogButton2Params.width = resolutionUtil.px2dp2pxWidthNew(100f);
        dialogButton2Params.topMargin = resolutionUtil.px2dp2pxHeightNew(30f);
        // Only the second button gets a left margin, a width-scaled 15.
        dialogButton2Params.leftMargin = resolutionUtil.px2dp2pxWidthNew(15f);
        dialogButtonText2.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        dialogCheckButton.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        if (getActivity() != null && getActivity().getResources() != null) {
            // setCompoundDrawables draws using the drawable's current bounds, so setBounds comes
            // first; the box is a square with the width-scaled 14 on each side.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.checkbox_selector);
            int checkSize = resolutionUtil.px2dp2pxWidthNew(14f);
            drawable.setBounds(0, 0, checkSize, checkSize);
            dialogCheckButton.setCompoundDrawables(drawable, null, null, null);
        }
        // Starts unticked every time the dialog is built.
        dialogCheckButton.setChecked(false);
        if (!TextUtils.isEmpty(contentTitle)){
            dialogContextText.setText(contentTitle);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws at once if the fragment has no activity, so initView's null check
        // only ever sees an attached activity here.
        View rootView = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_permission_alert, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, rootView);

        // Must be assigned before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        initView();

        initListener(onPermissionDialogListener);

        // Consume the back key so the dialog can only be closed through its buttons
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returns true for both the down and up events of the back key, consuming them;
                // other keys return false and get default handling.
                return i == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    /**
     * Extending Serializable makes every implementation a Serializable type.
     */
    public interface OnPermissionDialogListener extends Serializable
    {
        void onAllow();

        /**
         * isDoNotAskAgain carries the check box state at the moment the first button was pressed.
         */
        void onDeny(boolean isDoNotAskAgain);
    }
}
