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

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用单列选择弹窗，确定后回调选中下标
 */
public class NormalInfoPickerDialog extends SafeDialogFragment {
    private List<String> infoList;
    private OnDialogPickerListener onDialogPickerListener;
    private String pickerTitle;
    private int selectIndex;

    public static NormalInfoPickerDialog getInstance(Context context, List<String> infoList, OnDialogPickerListener onDialogPickerListener) {
        NormalInfoPickerDialog dialog = new NormalInfoPickerDialog();
        dialog.infoList = infoList;
        Bundle args = new Bundle();
        args.putStringArrayList("info_list", new ArrayList<>(infoList));
        dialog.setArguments(args);
        dialog.onDialogPickerListener = onDialogPickerListener;
        return dialog;
    }

    public void setPickerTitle(String pickerTitle) {
        this.pickerTitle = pickerTitle;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_select_time_view, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        TextView title = view.findViewById(R.id.picker_title);
        title.setText(pickerTitle);

        if (infoList == null && getArguments() != null) {
            infoList = getArguments().getStringArrayList("info_list");
        }
        NumberPicker picker = new NumberPicker(requireActivity());
        picker.setMinValue(0);
        picker.setMaxValue(infoList.size() - 1);
        picker.setDisplayedValues(infoList.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setValue(selectIndex);
        FrameLayout wheelViewContainer = view.findViewById(R.id.wheelview_container);
        wheelViewContainer.addView(picker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            if (onDialogPickerListener != null) {
                onDialogPickerListener.onInfoPicked(picker.getValue());
            }
            dismiss();
        });
        return dialog;
    }

    public interface OnDialogPickerListener {
        void onInfoPicked(int index);
    }
}
