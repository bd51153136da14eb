package com.zalnenia.client.phone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.qqtheme.framework.picker.TimePicker;

import com.zalnenia.client.phone.R;

/**
 * 禁播时段选择弹窗，底部弹出，确定后以 "时:分" 回调
 */
public class SelectTimePickerPopupWindow extends PopupWindow {
    private final TimePicker picker;

    /**
     * @param type    0:工作日开始 1:工作日结束 2:周末开始 3:周末结束，原样回传
     * @param isStart true 选开始时间，false 选结束时间
     */
    public SelectTimePickerPopupWindow(Context context, int type, boolean isStart, String startTime, String endTime, OnDialogListener onDialogListener) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.parent_set_select_time_pop_view, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        TextView pickerTitle = contentView.findViewById(R.id.picker_title);
        pickerTitle.setText("请设置禁播时段");
        picker = new TimePicker((Activity) context, isStart, startTime, endTime);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                if (onDialogListener != null) {
                    onDialogListener.onTimePicked(type, hour + ":" + minute);
                }
            }
        });
        FrameLayout wheelviewContainer = contentView.findViewById(R.id.wheelview_container);
        wheelviewContainer.addView(picker.getContentView());
        ((FrameLayout.LayoutParams) picker.getContentView().getLayoutParams()).gravity = Gravity.CENTER;

        contentView.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            picker.onSubmit();
            dismiss();
        });
        setOnDismissListener(() -> {
            if (onDialogListener != null) {
                onDialogListener.dismiss();
            }
        });
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnDialogListener {
        void onTimePicked(int type, String time);

        void dismiss();
    }
}
