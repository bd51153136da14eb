package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

import app.binding.OpenMiniprogramDialogBinding;

/**
 * 打开微信小程序前的提示弹窗：未登录先登录，未绑定先绑定微信，否则直接进入
 */
public class OpenMiniProgramFrameDialog extends BaseDialogFragment {
    public static final int TYPE_LOGIN = 0; // 未登录
    public static final int TYPE_BIND = 1; // 未绑定微信

    private int type;
    //全屏
    private boolean isFullScreen = true;
    private OnDialogListener onDialogListener;

    public static OpenMiniProgramFrameDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        return getInstance(context, type, true, onDialogListener);
    }

    public static OpenMiniProgramFrameDialog getInstance(Context context, int type, boolean isFullScreen, OnDialogListener onDialogListener) {
        OpenMiniProgramFrameDialog dialog = new OpenMiniProgramFrameDialog();
        dialog.type = type;
        dialog.isFullScreen = isFullScreen;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        OpenMiniprogramDialogBinding binding = OpenMiniprogramDialogBinding.inflate(getActivity().getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        if (isFullScreen) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        if (isFullScreen) {
            ScreenUtils.enableDisplayCutout(dialog.getWindow());
        }

        if (type == TYPE_LOGIN) {
            binding.logoutTip.setText("登录后即可使用小程序");
            binding.confirmBtn.setText("去登录");
        } else if (type == TYPE_BIND) {
            binding.logoutTip.setText("绑定微信后即可使用小程序");
            binding.confirmBtn.setText("去绑定");
        } else {
            binding.logoutTip.setText("即将打开微信小程序");
            binding.confirmBtn.setText("打开");
        }
        binding.cancelBtn.setText("取消");
        binding.cancelBtn.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.toCancel();
            }
            dismiss();
        });
        binding.confirmBtn.setOnClickListener(v -> {
            if (onDialogListener != null) {
                if (type == TYPE_LOGIN) {
                    onDialogListener.toLogin();
                } else if (type == TYPE_BIND) {
                    onDialogListener.toBind();
                } else {
                    onDialogListener.toEnter();
                }
            }
            dismiss();
        });
        return dialog;
    }

    public interface OnDialogListener {
        void toLogin();

        void toBind();

        void toEnter();

        void toCancel();
    }
}
