/*
 * Shows a year-month-day wheel picker in a custom dialog and reports the confirmed date to a
 * listener. getInstance stores the context, listener and three calendars, and also puts the
 * calendars into the arguments. onCreateDialog restores them when the fragment is re-created,
 * inflates the layout, binds the views, then runs initView to size them and initData to build the
 * picker. Confirm submits the picker's selection before dismissing. Cancel dismisses with no
 * callback.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.text.ParseException;
import java.util.Calendar;

public class SelectDatePickerDialog extends BaseDialogFragment {
    @BindView(R.id.picker_title)
    TextView pickerTitle;
    @BindView(R.id.wheelview_container)
    LinearLayout wheelviewContainer;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.picker_info_root_view)
    RelativeLayout pickerInfoRootView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    /**
     * These fields are set only by getInstance. After the system re-creates the fragment,
     * onCreateDialog rebuilds the context, scaling helper and calendars, but onDialogListener
     * stays null.
     */
    private Context mContext;
    private Calendar initCal;
    private Calendar minCal;
    private Calendar maxCal;
    private ResolutionUtil resolutionUtil;
    private DatePicker picker;
    private OnDialogListener onDialogListener;

    /**
     * ctx must be an Activity, because initData casts it. The calendars go both into fields for
     * immediate use and into the Bundle, which is the copy that outlives re-creation.
     */
    public static SelectDatePickerDialog getInstance(Context ctx, Calendar initCal, Calendar minCal, Calendar maxCal, OnDialogListener listener) {
        SelectDatePickerDialog dialog = new SelectDatePickerDialog();
        dialog.mContext = ctx;
        dialog.resolutionUtil = ResolutionUtil.getInstance(ctx);
        dialog.initCal = initCal; // 默认选中的日历，晚于当前时间时取当前时间，早于最小日期时取最小日期
        dialog.minCal = minCal;
        dialog.maxCal = maxCal;
        dialog.onDialogListener = listener;
        Bundle args = new Bundle();
        args.putSerializable("initCal", initCal);
        args.putSerializable("minCal", minCal);
        args.putSerializable("maxCal", maxCal);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null context marks an instance that was not built through getInstance, so state is
        // rebuilt from the host activity and the arguments.
        if (mContext == null) {
            mContext = getActivity();
            resolutionUtil = ResolutionUtil.getInstance(mContext);
            Bundle args = getArguments();
            if (args != null) {
                initCal = (Calendar) args.getSerializable("initCal");
                minCal = (Calendar) args.getSerializable("minCal");
                maxCal = (Calendar) args.getSerializable("maxCal");
            }
        }
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_time_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtils.setImmersive(dialog.getWindow().getDecorView());
        // Binding must come before initView and initData, which read the bound views. It also
        // attaches the two click handlers.
        ButterKnife.bind(this, contentView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        initView();
        initData();
        return dialog;
    }

    /**
     * Design-pixel sizes are scaled through resolutionUtil and written into the existing layout
     * params. This runs before the dialog is shown, so the first layout pass uses them. Each cast
     * assumes the parent type in the layout; for example, pickerInfoRootView must sit in a
     * FrameLayout.
     */
    private void initView() {
        ((FrameLayout.LayoutParams) pickerInfoRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(930f); // 自定义width

        pickerInfoRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(54.7f));

        RelativeLayout.LayoutParams pickerTitleLayoutParams = (RelativeLayout.LayoutParams) pickerTitle.getLayoutParams();
        pickerTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(52f);
        pickerTitleLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(80f);
        pickerTitle.setTextSize(resolutionUtil.px2sp2px(51.8f));
        pickerTitle.setText("\u8bf7\u9009\u62e9\u5b9d\u5b9d\u751f\u65e5");

        ((RelativeLayout.LayoutParams) btnParentView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(86f); // 自定义topMargin

        LinearLayout.LayoutParams cancelBtnLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnLayoutParams.width = resolutionUtil.px2dp2pxHeight(311f);
        cancelBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(81f);
        LinearLayout.LayoutParams confirmBtnLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnLayoutParams.width = resolutionUtil.px2dp2pxHeight(311f);
        confirmBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(81f);
        confirmBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f); // 按键之间的间距

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    }

    private void initData() {
        picker = new DatePicker((Activity) mContext, 0);
        picker.setUseWeight(false);

        picker.setTopPadding(30);

        picker.setGravity(Gravity.CENTER);

        // If no minimum is given, a fixed fallback is parsed. If parsing fails, the exception is
        // only printed, minCal stays null and no range start is set.
        if (minCal == null) {
            try {
                minCal = DateUtils.stringToCalendar("1990-01-01", "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (minCal != null) {
            // Calendar.MONTH counts from zero, while the picker takes months counted from one.
            // March is therefore stored as 2 and passed as 3.
            picker.setRangeStart(minCal.get(Calendar.YEAR), (minCal.get(Calendar.MONTH) + 1), minCal.get(Calendar.DAY_OF_MONTH));
        }
        // When maxCal is null, no range end is set and the picker's own limit applies.
        if (maxCal != null) {
            picker.setRangeEnd(maxCal.get(Calendar.YEAR), (maxCal.get(Calendar.MONTH) + 1), maxCal.get(Calendar.DAY_OF_MONTH));
        }
        // The initial selection is clamped. A later-than-now value becomes the current moment, and
        // one earlier than minCal becomes minCal itself, sharing that object. When minCal is null,
        // before returns false, so only the upper clamp applies. With no initCal, no selection is
        // set.
        if (initCal != null) {
            if (initCal.after(Calendar.getInstance())) {
                initCal = Calendar.getInstance();
            } else if (initCal.before(minCal)) {
                initCal = minCal;
            }
            picker.setSelectedItem(initCal.get(Calendar.YEAR), (initCal.get(Calendar.MONTH) + 1), initCal.get(Calendar.DAY_OF_MONTH));
        }
        picker.setResetWhileWheel(false);
        picker.setOffset(2);
        // 分割线的颜色、比例和粗细
        WheelView.DividerConfig wheelViewStyle = new WheelView.DividerConfig();
        wheelViewStyle.setColor(0xFFE5E4DD);
        wheelViewStyle.setRatio(0.74f);
        wheelViewStyle.setThick((float) resolutionUtil.px2dp2pxHeight(2.88f));
        picker.setDividerConfig(wheelViewStyle);
        // 设置选中和未选中的文字颜色
        picker.setTextColor(0xFF222222, 0xFF999999);
        // 设置字体大小
        picker.setTextSize(resolutionUtil.px2sp2px(43f));
        // 设置item间的距离系数
        picker.setLineSpaceMultiplier(3.0f);
        // 设置-年、月、日--文字
        picker.setLabel("", "", "");

        picker.setCycleDisable(false);

        // The picker reports the date as strings. Parsing them and subtracting one turns the month
        // back to Calendar's zero-based form, so a picked month 3 arrives as 2. With no listener
        // the pick is dropped.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (onDialogListener != null) {
                    onDialogListener.onDatePicked(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                }
            }
        });
        // The picker's wheels are embedded in this dialog's container instead of being shown by
        // the picker itself.
        wheelviewContainer.addView(picker.getContentView());
    }

    /**
     * Like a tap outside the dialog, this closes it without submitting, so the listener is not
     * called.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // Submitting before dismiss lets the picker hand its current selection to the listener set
        // in initData. picker is null only if onCreateDialog has not run.
        if (picker != null) {
            picker.onSubmit();
        }
        dismiss();
    }

    /**
     * month uses Calendar's zero-based numbering, not the picker's.
     */
    public interface OnDialogListener {
        void onDatePicked(int year, int month, int day);
    }

}
