/*
 * Builds a vertical card of three rows for viewing and play time limits: each viewing, each day
 * and game play. Each row is a TimeFunctionView with its own id and this view as its click
 * listener. onClick maps the tapped row's id to one of three codes and posts it on EventBus,
 * tagged with CLASS_NAME. The setters take stored limits as ints, turn them into Chinese display
 * texts and push them into the matching row.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventPlayMessage;

import org.greenrobot.eventbus.EventBus;

public class EyesFunctionsView extends LinearLayout implements View.OnClickListener{
    /**
     * Sender tag for all three row events; the code in each event is 1 for the day row, 2 for the
     * each-viewing row and 3 for the game row.
     */
    public static final String CLASS_NAME = EyesFunctionsView.class.getName();
    //每次观看时长
    public static final int EACH_WATCH_TIME = 2;
    //每天观看时长
    public static final int DAY_WATCH_TIME = 1;
    //游戏游玩时长
    public static final int GAME_PLAY_TIME = 3;

    //护眼功能view
    private TimeFunctionView eachWatchTime;
    private TimeFunctionView dayWatchTime;
    private TimeFunctionView gamePlayTime;

    public EyesFunctionsView(Context context) {
        super(context);
        initView();
    }

    public EyesFunctionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EyesFunctionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setBackgroundResource(R.drawable.corners_bg_12_ffffff);
        setOrientation(LinearLayout.VERTICAL);

        //每次观看时长
        eachWatchTime = new TimeFunctionView(getContext());
        // onClick tells the rows apart only by the id set on the next line, so the three ids must
        // stay distinct.
        eachWatchTime.setOnClickListener(this);
        eachWatchTime.setId(R.id.set_function_each_watch_time_id);
        // The time text starts empty until a setter fills it.
        eachWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_each_watch_time_title)
                ,getContext().getString(R.string.set_common_function_each_watch_time_tip_title),"");
        LayoutParams eachWatchTimeLlp = new LayoutParams(LayoutParams.MATCH_PARENT
                , getContext().getResources().getDimensionPixelOffset(R.dimen.sw_70dp));
        // Only the first row gets a top margin and only the last a bottom one, which pads the
        // group inside the rounded background.
        eachWatchTimeLlp.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_4dp);
        addView(eachWatchTime,eachWatchTimeLlp);

        //每天观看时长
        dayWatchTime = new TimeFunctionView(getContext());
        dayWatchTime.setOnClickListener(this);
        dayWatchTime.setId(R.id.set_function_day_watch_time_id);
        dayWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_day_watch_time_title)
                ,getContext().getString(R.string.set_common_function_day_watch_time_tip_title),"");
        LayoutParams dayWatchTimeLlp = new LayoutParams(LayoutParams.MATCH_PARENT
                , getContext().getResources().getDimensionPixelOffset(R.dimen.sw_70dp));
        addView(dayWatchTime,dayWatchTimeLlp);

        //游戏游玩时长
        gamePlayTime = new TimeFunctionView(getContext());
        gamePlayTime.setOnClickListener(this);
        gamePlayTime.setId(R.id.set_function_play_game_time_id);
        gamePlayTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_play_game_time_title)
                ,getContext().getString(R.string.set_common_function_play_game_time_tip_title),"");
        LayoutParams gamePlayTimeLlp = new LayoutParams(LayoutParams.MATCH_PARENT
                , getContext().getResources().getDimensionPixelOffset(R.dimen.sw_70dp));
        gamePlayTimeLlp.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_4dp);
        addView(gamePlayTime,gamePlayTimeLlp);
    }

    @Override
    public void onClick(View view) {
        // A view whose id matches none of the three rows posts nothing.
        if(view.getId() == R.id.set_function_day_watch_time_id){
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,DAY_WATCH_TIME));
        }else if(view.getId() == R.id.set_function_each_watch_time_id){
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,EACH_WATCH_TIME));
        }else if(view.getId() == R.id.set_function_play_game_time_id){
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,GAME_PLAY_TIME));
        }
    }

    /**
     * Formats a limit held as an int. 0 shows 不限制 (no limit), and any other value below 5,
     * negatives included, shows as episodes (播放N集). Values from 5 to 59 show as minutes, and 60 or
     * more show only through the six table values. Examples: 3 gives 播放3集, 45 gives 45分钟, 75 gives
     * 1小时15分钟, and 100 matches no entry and shows an empty text.
     */
    public void setDayWatchTime(int dayWatchTimesTemp){
        String dayWatchTimes = "";
        // The table is read only for values of 60 or more; smaller values are formatted by the
        // ternary below.
        if (dayWatchTimesTemp == 60) {
            dayWatchTimes = "1小时";
        } else if (dayWatchTimesTemp == 75) {
            dayWatchTimes = "1小时15分钟";
        } else if (dayWatchTimesTemp == 90) {
            dayWatchTimes = "1小时30分钟";
        } else if (dayWatchTimesTemp == 120) {
            dayWatchTimes = "2小时";
        } else if (dayWatchTimesTemp == 180) {
            dayWatchTimes = "3小时";
        } else if (dayWatchTimesTemp == 240) {
            dayWatchTimes = "4小时";
        }
        dayWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_day_watch_time_title)
                ,getContext().getString(R.string.set_common_function_day_watch_time_tip_title)
                ,dayWatchTimesTemp == 0 ? "不限制":dayWatchTimesTemp < 5 ? "播放"+dayWatchTimesTemp+"集"
                        : dayWatchTimesTemp < 60 ?  dayWatchTimesTemp+"分钟":dayWatchTimes);
    }

    /**
     * Uses the same formatting rules as setDayWatchTime, applied to the each-viewing row.
     */
    public void setEachWatchTime(int eachWatchTimesTemp){
        String eachWatchTimes = "";
        if (eachWatchTimesTemp == 60) {
            eachWatchTimes = "1小时";
        } else if (eachWatchTimesTemp == 75) {
            eachWatchTimes = "1小时15分钟";
        } else if (eachWatchTimesTemp == 90) {
            eachWatchTimes = "1小时30分钟";
        } else if (eachWatchTimesTemp == 120) {
            eachWatchTimes = "2小时";
        } else if (eachWatchTimesTemp == 180) {
            eachWatchTimes = "3小时";
        } else if (eachWatchTimesTemp == 240) {
            eachWatchTimes = "4小时";
        }
        eachWatchTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_each_watch_time_title)
                ,getContext().getString(R.string.set_common_function_each_watch_time_tip_title)
                ,eachWatchTimesTemp == 0 ? "不限制":eachWatchTimesTemp < 5 ? "播放"+eachWatchTimesTemp+"集"
                        : eachWatchTimesTemp < 60 ?  eachWatchTimesTemp+"分钟":eachWatchTimes);
    }

    /**
     * Game time has no episode case: 0 shows 不限制, 60 shows 1小时, and any other value, such as 120,
     * shows in minutes as 120分钟.
     */
    public void setGamePlayTime(int gamePlayTimesTemp){
        gamePlayTime.setArrowAndTimeViewInfo(getContext().getString(R.string.set_common_function_play_game_time_title)
                ,getContext().getString(R.string.set_common_function_play_game_time_tip_title)
                ,gamePlayTimesTemp == 0 ? "不限制":gamePlayTimesTemp == 60 ? "1小时" :  gamePlayTimesTemp+"分钟");
    }
}
