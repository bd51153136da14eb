/*
 * Shows a bottom-anchored popup with three vertical snapping wheels for year, month and day, and
 * reports the choice through OnDialogListener. The constructor inflates the layout, binds the
 * three RecyclerViews, creates one adapter per wheel, then fills each wheel from the given
 * birthday string or, when it is empty, from DateUtils' current day. Every wheel list has a blank
 * entry at each end so a real value can sit at the snap centre, which makes index i of the month
 * and day lists mean month i and day i. When a wheel stops scrolling, its listener copies the
 * snapped row into year, month or day, and a year or month change rebuilds the day wheel through
 * updateDays. Confirm hands the three fields to pick and then dismisses; cancel only dismisses.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.ComChildBirthdayAdapter;
import com.zalnenia.library.utils.DateUtils;

public class SelectBirthdayPickerPopupWindow extends PopupWindow {

    private Context mContext;
    /**
     * Current selection, kept in step with the wheels by the scroll listeners and passed as-is to
     * pick on confirm; the initial day of 1 is overwritten during construction.
     */
    private int year;
    private int month;
    private int day = 1;
    /**
     * Starting date string that DateUtils parses; null or empty means start from the current day.
     */
    private String birthday;

    /**
     * May be null; every callback site checks before calling.
     */
    private OnDialogListener onDialogListener;

    @BindView(R.id.yearPager)
    RecyclerView yearPager;
    @BindView(R.id.monthPager)
    RecyclerView monthPager;
    @BindView(R.id.dayPager)
    RecyclerView dayPager;
    /**
     * One adapter per wheel, in year, month, day order, each built with the same two dimension
     * resources.
     */
    private ComChildBirthdayAdapter adapter1, adapter2, adapter3;

    public SelectBirthdayPickerPopupWindow(Context context, String birthday,OnDialogListener onDialogListener) {
        super(context);
        this.mContext = context;
        this.birthday = birthday;
        this.onDialogListener = onDialogListener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.parent_set_select_date_pop_view, null);
        setContentView(rootView);
        // Binding must happen before initView, which reads yearPager, monthPager and dayPager.
        ButterKnife.bind(this, rootView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画、焦点等
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // initView must run first so that initYearAndMonthAndDay finds adapter1, adapter2 and
        // adapter3 to fill.
        initView();

        initYearAndMonthAndDay();
    }

    private void initView() {
        adapter1 = new ComChildBirthdayAdapter(mContext, R.dimen.sw_112dp,R.dimen.sw_56dp);
        yearPager.setAdapter(adapter1);
        adapter2 = new ComChildBirthdayAdapter(mContext, R.dimen.sw_112dp,R.dimen.sw_56dp);
        monthPager.setAdapter(adapter2);
        adapter3 = new ComChildBirthdayAdapter(mContext, R.dimen.sw_112dp,R.dimen.sw_56dp);
        dayPager.setAdapter(adapter3);
    }


    /**
     * Gives each wheel a vertical layout manager and a LinearSnapHelper, fills the three lists
     * with the starting date selected, then installs the listeners that track later scrolling.
     */
    private void initYearAndMonthAndDay() {
        LinearLayoutManager yearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        LinearLayoutManager monthLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        LinearLayoutManager dayLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        yearPager.setLayoutManager(yearLayoutManager);
        monthPager.setLayoutManager(monthLayoutManager);
        dayPager.setLayoutManager(dayLayoutManager);

        final LinearSnapHelper yearSnapHelper = new LinearSnapHelper();
        final LinearSnapHelper monthSnapHelper = new LinearSnapHelper();
        final LinearSnapHelper daySnapHelper = new LinearSnapHelper();
        yearSnapHelper.attachToRecyclerView(yearPager);
        monthSnapHelper.attachToRecyclerView(monthPager);
        daySnapHelper.attachToRecyclerView(dayPager);

        // Each part re-evaluates the same choice of source string, so all three come from one
        // date.
        year = DateUtils.getYear(TextUtils.isEmpty(birthday) ? DateUtils.getCurrentDay() : birthday);
        month = DateUtils.getMonth(TextUtils.isEmpty(birthday) ? DateUtils.getCurrentDay() : birthday);
        day = DateUtils.getDay(TextUtils.isEmpty(birthday) ? DateUtils.getCurrentDay() : birthday);

        // 计算数组长度
        int yearLength = DateUtils.getYear(DateUtils.getCurrentDay()) - 2000 + 1 + 2;
        // Length is the inclusive span of years from 2000 to the current year plus two blank
        // padding rows: if the current year is 2000 + k, there are k + 3 entries, with years at
        // indexes 1 to k + 1.
        String[] yearList = new String[yearLength];
        // Stays 0, the blank top row, when the birthday year is not in the list, for example a
        // year before 2000.
        int yearCurrentIndex = 0;
        // 填充数组
        for (int i = 0; i < yearLength; i++) {
            if (i == 0 || i == yearLength - 1) {
                yearList[i] = ""; // 第一个和最后一个元素为空字符串
            } else {
                // 使用 (i - 1 + 2000) 来生成正确的年份
                int curYear = i - 1 + 2000;
                // Index i holds year i + 1999, so a birth year of 2010 is found at index 11.
                if ( year == curYear) {
                    yearCurrentIndex = i;
                }
                yearList[i] = String.valueOf(curYear); // 当前元素的值
            }
        }
        adapter1.setData(yearList);
        // Scroll first, then mark the row; scrollToCenter retries after layout if the row is not
        // on screen yet.
        scrollToCenter(yearPager, yearCurrentIndex);
        adapter1.setSelectedPosition(yearCurrentIndex);

        // 计算数组长度
        int monthLength = 14;
        // Twelve month rows plus the two blank ends.
        String[] monthList = new String[monthLength];
        int monthCurrentIndex = 0;
        // 填充数组
        for (int i = 0; i < monthLength; i++) {
            if (i == 0 || i == monthLength - 1) {
                monthList[i] = ""; // 第一个和最后一个元素为空字符串
            } else {
                monthList[i] = String.valueOf(i + "月");
                // The month value is used directly as the index, so a value of 3 selects the row
                // labelled 3月; a value outside 1..12 leaves index 0.
                if ( month == i ) {
                    monthCurrentIndex = i;
                }
            }
        }
        adapter2.setData(monthList);
        scrollToCenter(monthPager, monthCurrentIndex);
        adapter2.setSelectedPosition(monthCurrentIndex);

        // 计算数组长度
        int dayCurrentIndex= 0;
        // The day count depends on the parsed year and month; updateDays later rebuilds this list
        // the same way.
        int dayMax = DateUtils.getDaysInMonth(year, month);
        int dayLength = dayMax + 2;
        String[] dayList = new String[dayLength];
        // 填充数组
        for (int i = 0; i < dayLength; i++) {
            if (i == 0 || i == dayLength - 1) {
                dayList[i] = ""; // 第一个和最后一个元素为空字符串
            } else {
                dayList[i] = String.valueOf(i + "日");
                // As with months, the day value is the index: day 15 selects row 15.
                if ( day == i ) {
                    dayCurrentIndex = i;
                }
            }
        }
        adapter3.setData(dayList);
        scrollToCenter(dayPager, dayCurrentIndex);
        adapter3.setSelectedPosition(dayCurrentIndex);

        // Each listener acts only once scrolling settles at SCROLL_STATE_IDLE, asks its snap
        // helper for the view nearest the centre, and takes that view's adapter position.
        dayPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 如果滑动状态为 SCROLL_STATE_IDLE，表示滑动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前居中的 View
                    View snapView = daySnapHelper.findSnapView(dayLayoutManager);
                    // With no snap view nothing is laid out, so the previous selection is kept.
                    if (snapView != null) {
                        // 获取居中 View 的在数据源中的位置
                        int centeredPosition = dayLayoutManager.getPosition(snapView);
                        adapter3.setSelectedPosition(centeredPosition);
                        // Day equals the position because index 0 is the blank row: position 15 is
                        // 15日.
                        day = centeredPosition;
                    }
                }
            }
        });
        yearPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 如果滑动状态为 SCROLL_STATE_IDLE，表示滑动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前居中的 View
                    View snapView = yearSnapHelper.findSnapView(yearLayoutManager);
                    if (snapView != null) {
                        // 获取居中 View 的在数据源中的位置
                        int centeredPosition = yearLayoutManager.getPosition(snapView);
                        Log.d("RecyclerView", "Selected position: " + centeredPosition);
                        adapter1.setSelectedPosition(centeredPosition);
                        // Inverse of the year list mapping: position 11 gives 2010.
                        year = centeredPosition + 2000 - 1;
                        // A new year or month can change the month length, so the day wheel is
                        // rebuilt.
                        updateDays();
                    }
                }
            }
        });
        monthPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 如果滑动状态为 SCROLL_STATE_IDLE，表示滑动已停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前居中的 View
                    View snapView = monthSnapHelper.findSnapView(monthLayoutManager);
                    if (snapView != null) {
                        // 获取居中 View 的在数据源中的位置
                        int centeredPosition = monthLayoutManager.getPosition(snapView);
                        Log.d("RecyclerView", "Selected position: " + centeredPosition);
                        adapter2.setSelectedPosition(centeredPosition);
                        // After these two steps month equals the snapped position, the same
                        // index-to-month mapping the month list uses, so position 3 gives 3.
                        month = centeredPosition + 1;
                        month -=1;
                        updateDays();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the day wheel for the current year and month, keeping the chosen day when it still
     * exists and otherwise moving it to the last day.
     */
    private void updateDays() {
        int maxDays = DateUtils.getDaysInMonth(year, month);
        int dayLength = maxDays + 2; // 包含首尾的空字符串
        String[] daysArray = new String[dayLength];

        for (int i = 0; i < dayLength; i++) {
            if (i == 0 || i == dayLength - 1) {
                daysArray[i] = ""; // 第一个和最后一个元素为空字符串
            } else {
                daysArray[i] = i + "日"; // 生成日期
            }
        }

        adapter3.setData(daysArray);

        // 确保当前选择的日期不超过最大天数
        if (day > maxDays) {
            // Example: day 31 in a 30-day month becomes 30, and row 30 is then centred and
            // selected.
            day = maxDays;
        }
        int dayCurrentIndex = Math.min(day, maxDays); // 确保当前索引在范围内
        scrollToCenter(dayPager, dayCurrentIndex);
        adapter3.setSelectedPosition(dayCurrentIndex);
    }


    /**
     * Every close path goes through here, so the listener's dismiss runs after cancel, after
     * confirm, and on any other call to dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    /**
     * pick receives the fields as last set during construction or by the scroll listeners, and it
     * runs before dismiss notifies the listener.
     */
    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.pick(year,month,day);
        }
        dismiss();
    }

    /**
     * Callbacks for the host: dismiss fires on every close, and pick fires only on confirm, before
     * dismiss.
     */
    public interface OnDialogListener {
        void dismiss();
        void pick(int year,int month,int day);
    }

    /**
     * 滚动到中间位置
     */
    public void scrollToCenter(RecyclerView recyclerView, int position) {
        // Brings position to the vertical centre of recyclerView; without a layout manager it does
        // nothing.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // 找到指定位置的 View
        View view = layoutManager.findViewByPosition(position);
        // A laid-out row is scrolled by the distance from its centre to the list centre, so a row
        // with top 300 and height 100 in a 600-high list scrolls by 50; otherwise the list jumps
        // to the row and posts another attempt for after layout.
        if (view != null) {
            // 计算偏移位置以使 View 居中
            recyclerView.smoothScrollBy(0, view.getTop() + (view.getHeight() / 2) - (recyclerView.getHeight() / 2));
        } else {
            // 如果该 View 尚未计算，滚动到该位置
            layoutManager.scrollToPosition(position);
            // 需要再次检查在下一次滚动完成后更新中间位置
            recyclerView.post(() -> scrollToCenter(recyclerView, position));
        }
    }

    /**
     * Anchors the popup to the bottom of parent's window with no offset.
     */
    public void show(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
