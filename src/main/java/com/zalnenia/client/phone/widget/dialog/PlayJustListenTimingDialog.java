package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;

/**
 * 只听模式 定时关闭选择框；确定后把限制写入 ListenLimitPrefs：0 不限制，-1 播完本集，其余为毫秒
 */
public class PlayJustListenTimingDialog extends BaseDialogFragment {

    /**
     * 文案与分钟数按下标一一对应
     */
    private final String[] strings = {"不开启", "播完本集", "10分钟", "20分钟", "30分钟", "45分钟", "60分钟"};
    private final int[] minutes = {0, -1, 10, 20, 30, 45, 60};

    private boolean isLittleChild;
    private int defaultMinute;
    private OnDialogListener onDialogListener;

    /**
     * @param defaultMinute 初始选中的分钟数，不在列表中时选中第一项
     */
    public static PlayJustListenTimingDialog getInstance(Context context, boolean isLittleChild, int defaultMinute, OnDialogListener onDialogListener) {
        PlayJustListenTimingDialog dialog = new PlayJustListenTimingDialog();
        dialog.isLittleChild = isLittleChild;
        dialog.defaultMinute = defaultMinute;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_time_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        TextView pickerTitle = view.findViewById(R.id.picker_title);
        pickerTitle.setText("定时关闭");

        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        picker.setMaxValue(strings.length - 1);
        picker.setDisplayedValues(strings);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        for (int i = 0; i < minutes.length; i++) {
            if (minutes[i] == defaultMinute) {
                picker.setValue(i);
                break;
            }
        }
        FrameLayout wheelViewContainer = view.findViewById(R.id.wheelview_container);
        wheelViewContainer.addView(picker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            int minute = minutes[picker.getValue()];
            ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setLimitType(minute > 0 ? minute * 60L * 1000L : minute);
            if (onDialogListener != null) {
                onDialogListener.onTimePicked(isLittleChild, minute);
            }
            dismiss();
        });
        return dialog;
    }

    public interface OnDialogListener {
        void onTimePicked(boolean isLittleChild, int selectTime);
    }
}
