package com.zalnenia.client.phone.common;

import android.app.Dialog;
import android.app.DialogFragment;

/**
 * 弹窗基类
 */
public class BaseDialogFragment extends DialogFragment {

    /** 弹窗是否正在显示，Dialog 尚未创建时为 false */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
