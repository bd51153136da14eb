/*
 * Shows a title with a start time and an end time, inflated from a layout, and turns a tap on
 * either time into an EventBus message tagged with CLASS_NAME. The caller sets the row's type,
 * which decides whether a tap reports workday or weekend codes. The caller also writes the picked
 * times back through the setters.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;

import org.greenrobot.eventbus.EventBus;

public class ChoiceLimitTimeView extends RelativeLayout implements View.OnClickListener {
    /**
     * Used as the sender tag on every event this view posts, so subscribers can tell its messages
     * apart.
     */
    public static final String CLASS_NAME = ChoiceLimitTimeView.class.getName();
    //工作日开始时间
    public static final int WORK_DAY_START = 0;
    //工作日结束时间
    public static final int WORK_DAY_END = 1;
    //周末开始时间
    public static final int WEEK_DAY_START = 2;
    //周末结束时间
    public static final int WEEK_DAY_END = 3;
    //单独设置工作日
    public static final int WORK_DAY = 4;
    //单独设置周末
    public static final int WEEK_DAY = 5;

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.startTimeText)
    TextView startTimeText;
    @BindView(R.id.endTimeText)
    TextView endTimeText;

    /**
     * Starts at 0, which is neither WORK_DAY nor WEEK_DAY; onClick treats every value other than
     * WORK_DAY as weekend.
     */
    private int type;
    public ChoiceLimitTimeView(Context context) {
        super(context);
        initView();
   }

    public ChoiceLimitTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChoiceLimitTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflating with this as the root attaches the layout's children to this view, so the
        // returned view is the container that ButterKnife searches for the three bound fields.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.mine_eyes_banned_time_view, this);
        ButterKnife.bind(this,inflate);
        // Only the two time texts react to taps; the title does not.
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Example: with type WORK_DAY (4), a tap on the start time posts WORK_DAY_START (0); with
        // type WEEK_DAY (5) or the default 0, it posts WEEK_DAY_START (2).
        if(view.getId() == R.id.startTimeText){
            if(type == WORK_DAY) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, WORK_DAY_START));
            }else {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, WEEK_DAY_START));
            }
        }else if(view.getId() == R.id.endTimeText){
            if(type == WORK_DAY) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, WORK_DAY_END));
            }else {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, WEEK_DAY_END));
            }
        }
    }

    public void setViewInfo(String start,String end){
        startTimeText.setText(start);
        endTimeText.setText(end);
    }

    public void setEndTimeText(String endTimeText) {
        this.endTimeText.setText(endTimeText);
    }

    public void setStartTimeText(String startTimeText) {
        this.startTimeText.setText(startTimeText);
    }

    public void setViewTitle(String title){
        titleText.setText(title);
    }


    /**
     * Call this before the user can tap, or taps report weekend codes.
     */
    public void setType(int type) {
        this.type = type;
    }
}
