/*
 * Shows an icon with a short label, used as either a playback speed or a timer indicator. init
 * builds both children once. setSpeedType and setTimingType choose the icon and may write a first
 * label. updateTiming and updateTimingIndex only rewrite the label, so they keep whichever icon
 * was set last.
 */
package com.zalnenia.client.phone.widget.music;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class ParentMusicTimingButton extends RelativeLayout {

    private ImageView timeImg;
    private TextView timeText;

    public ParentMusicTimingButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        //创建图片View
        timeImg = new ImageView(context);
        LayoutParams params1 = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.sw_44dp),
                getResources().getDimensionPixelSize(R.dimen.sw_44dp));
        addView(timeImg, params1);
        //创建文字TextView
        timeText = new TextView(context);
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_70));
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels. The one-argument
        // setTextSize would treat that value as sp and scale it a second time.
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sw_12sp));
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The label is centred horizontally and pinned to the bottom edge, lifted by a 4dp margin.
        params2.addRule(CENTER_HORIZONTAL);
        params2.addRule(ALIGN_PARENT_BOTTOM);
        params2.bottomMargin = getResources().getDimensionPixelSize(R.dimen.sw_4dp);
        addView(timeText, params2);

        Context context1 = ZalneNiaApplication.getAppContext();
        Typeface typeface = ResourcesCompat.getFont(context1, (R.font.fz_bold_typeface));
        timeText.setTypeface(typeface);
    }

    public void setSpeedType(float type) {
        // Float concatenation always keeps a decimal part. For example, 1.5f shows "x1.5" and 1.0f
        // shows "x1.0".
        timeText.setText("x" + type);
        timeImg.setImageResource(R.drawable.parent_audio_speed_set);
    }

    public void setTimingType(int type) {
        timeImg.setImageResource(R.drawable.parent_audio_time_set);
        // Only 0, the value of MusicTimingType.CLOSED, writes a label here. Any other value keeps
        // the previous text until updateTiming is called.
        if (type == 0) {
            timeText.setText("OFF");
        }
    }

    public void updateTiming(int time) {
        // Integer division drops the remainder. For example, 125 shows "2'", 60 shows "1'" and 45
        // shows 45 followed by a double quote.
        if (time >= 60) {
            timeText.setText((time / 60) + "'");
        } else {
            timeText.setText(time + "\"");
        }
    }

    public void updateTimingIndex(int max,int curr){
        // The current index comes first. For example, curr 2 and max 5 show "2/5".
        timeText.setText(curr + "/" + max);
    }

    public ParentMusicTimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentMusicTimingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
