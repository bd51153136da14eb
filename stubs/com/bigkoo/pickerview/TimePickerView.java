// Stand-in for Android-PickerView (com.bigkoo.pickerview.TimePickerView), not served by the
// registry. Picks a date with Android's DatePickerDialog between the range start and end, starting
// at the given date, and hands it to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Builder builder;

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(builder.context, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            selected.clear();
            selected.set(year, month, dayOfMonth);
            builder.listener.onTimeSelect(selected.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        }
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private boolean cyclic;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
