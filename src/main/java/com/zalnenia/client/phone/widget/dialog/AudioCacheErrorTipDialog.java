package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

/**
 * 音频缓存文件损坏提示：确定删除损坏文件，取消保留
 */
public class AudioCacheErrorTipDialog extends BaseDialogFragment {
    private OnDialogListener onDialogListener;

    public static AudioCacheErrorTipDialog getInstance(Context context, OnDialogListener onDialogListener) {
        AudioCacheErrorTipDialog dialog = new AudioCacheErrorTipDialog();
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_audio_cache_error_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        v.findViewById(R.id.cancel_btn).setOnClickListener(view -> {
            if (onDialogListener != null) {
                onDialogListener.onCancel();
            }
            dismiss();
        });
        v.findViewById(R.id.confirm_btn).setOnClickListener(view -> {
            if (onDialogListener != null) {
                onDialogListener.onConfirm();
            }
            dismiss();
        });
        return dialog;
    }

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }
}
