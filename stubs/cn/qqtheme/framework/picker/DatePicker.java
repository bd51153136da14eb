// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker), not served by the registry.
// Year, month and day wheels between a start and an end date; onSubmit() hands the selection
// to the OnYearMonthDayPickListener as zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

public class DatePicker extends WheelPicker {
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private boolean resetWhileWheel = true;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private OnYearMonthDayPickListener onDatePickListener;
    private WheelView yearView, monthView, dayView;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout layout) {
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
        yearView = addWheel(layout, years, selectedYear - startYear, yearLabel);
        monthView = addWheel(layout, new ArrayList<>(), 0, monthLabel);
        dayView = addWheel(layout, new ArrayList<>(), 0, dayLabel);
        yearView.setOnItemSelectListener(index -> {
            selectedYear = startYear + index;
            if (resetWhileWheel) {
                selectedMonth = 1;
                selectedDay = 1;
            }
            fillMonths();
        });
        monthView.setOnItemSelectListener(index -> {
            selectedMonth = firstMonth() + index;
            if (resetWhileWheel) {
                selectedDay = 1;
            }
            fillDays();
        });
        dayView.setOnItemSelectListener(index -> selectedDay = firstDay() + index);
        fillMonths();
    }

    private int firstMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int firstDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private void fillMonths() {
        int first = firstMonth();
        int last = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(first, Math.min(selectedMonth, last));
        List<String> months = new ArrayList<>();
        for (int m = first; m <= last; m++) {
            months.add(DateUtils.fillZero(m));
        }
        monthView.setItems(months, selectedMonth - first);
        fillDays();
    }

    private void fillDays() {
        int first = firstDay();
        int last = DateUtils.calculateDaysInMonth(selectedYear, selectedMonth);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            last = Math.min(last, endDay);
        }
        selectedDay = Math.max(first, Math.min(selectedDay, last));
        List<String> days = new ArrayList<>();
        for (int d = first; d <= last; d++) {
            days.add(DateUtils.fillZero(d));
        }
        dayView.setItems(days, selectedDay - first);
    }

    @Override
    public void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(String.valueOf(selectedYear), DateUtils.fillZero(selectedMonth), DateUtils.fillZero(selectedDay));
        }
    }
}
