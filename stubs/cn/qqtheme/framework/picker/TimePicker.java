// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.TimePicker), not served by the registry,
// in the form the app builds it: a picker for one end of a "今日/次日 HH:mm" period. The start
// picks an hour of today, the end an hour of today or the next day; onSubmit() hands hour (with
// its day prefix) and minute to the OnTimePickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.util.DateUtils;

public class TimePicker extends WheelPicker {
    private static final String TODAY = "今日";
    private static final String NEXT_DAY = "次日";

    private final List<String> hours = new ArrayList<>();
    private final List<String> minutes = new ArrayList<>();
    private int hourIndex;
    private int minuteIndex;
    private OnTimePickListener onTimePickListener;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    public TimePicker(Activity activity, boolean isStart, String startTime, String endTime) {
        super(activity);
        for (int h = 0; h < 24; h++) {
            hours.add(TODAY + DateUtils.fillZero(h));
        }
        if (!isStart) {
            for (int h = 0; h < 24; h++) {
                hours.add(NEXT_DAY + DateUtils.fillZero(h));
            }
        }
        for (int m = 0; m < 60; m++) {
            minutes.add(DateUtils.fillZero(m));
        }
        String selected = isStart ? startTime : endTime;
        if (selected != null && selected.contains(":")) {
            int hour = hours.indexOf(selected.substring(0, selected.indexOf(':')));
            int minute = minutes.indexOf(selected.substring(selected.indexOf(':') + 1));
            hourIndex = Math.max(hour, 0);
            minuteIndex = Math.max(minute, 0);
        }
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout layout) {
        addWheel(layout, hours, hourIndex, ":").setOnItemSelectListener(index -> hourIndex = index);
        addWheel(layout, minutes, minuteIndex, null).setOnItemSelectListener(index -> minuteIndex = index);
    }

    @Override
    public void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(hours.get(hourIndex), minutes.get(minuteIndex));
        }
    }
}
