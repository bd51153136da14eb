package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

/**
 * 扫码结果无效提示弹窗，只有一个确定按钮
 */
public class InvalidScanCodeHintDialog extends BaseDialogFragment {
    private OnDialogListener onDialogListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public static InvalidScanCodeHintDialog getInstance(OnDialogListener onDialogListener) {
        InvalidScanCodeHintDialog dialog = new InvalidScanCodeHintDialog();
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_invalid_scan_hint, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.onConfirm();
            }
            dismiss();
        });
        return dialog;
    }

    /**
     * 可在 show 之后设置，关闭时回调
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public interface OnDialogListener {
        void onConfirm();
    }
}
