/*
 * Shows a confirmation prompt whose title and subtitle come from getInstance. In single mode only
 * the confirm button is visible; otherwise the cancel button stays and the confirm label is
 * replaced. Confirm calls the listener's onConfirm and then dismisses, while cancel or a tap
 * outside only dismiss. onCreateDialog binds the views through ButterKnife before initView fills
 * them.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

public class PasswordConfirmFirstDialog extends BaseDialogFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    private OnDialogListener onDialogListener;
    private Context mContext;
    private String titleStr;
    private String connect;
    private boolean single;

    /**
     * Stores every argument unchanged on a fresh instance, and onDialogListener may be null.
     */
    public static PasswordConfirmFirstDialog getInstance(Context mContext, String titleStr, String connect, boolean single, OnDialogListener onDialogListener) {
        PasswordConfirmFirstDialog confirmFirstDialog = new PasswordConfirmFirstDialog();
        confirmFirstDialog.titleStr = titleStr;
        confirmFirstDialog.connect = connect;
        confirmFirstDialog.mContext = mContext;
        confirmFirstDialog.single = single;
        confirmFirstDialog.onDialogListener = onDialogListener;
        return confirmFirstDialog;
    }

    private void initView() {
        // A null connect leaves whatever subtitle text the layout defines.
        if (connect != null) {
            subtitle.setText(connect);
        }
        if (title != null) {
            title.setText(titleStr);
        }
        // With single=true the cancel button is hidden and the confirm text from the layout is
        // kept. With single=false both buttons stay and confirm gets a fixed label.
        if (single) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            confirmBtn.setText("仍要关闭");
        }
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    public void onConfirmBtnClicked(View view) {
        // Only the confirm path notifies the listener; the cancel path just dismisses.
        if (view.getId() == R.id.confirm_btn) {
            if (onDialogListener != null) {
                onDialogListener.onConfirm();
            }
            dismiss();
        } else if (view.getId() == R.id.cancel_btn) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_password_confirm, null);

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Unlike ParentsTreeDialog, a tap outside the window dismisses this dialog.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, rootView);
        // The alpha animation style is written into the window attributes before the dialog is
        // shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;

        initView();
        return dialog;
    }

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }
}
