/*
 * Draws a timer toggle built in code: an icon aligned to the right and a text label offset by a
 * top margin. The icon image and text colour come from two pieces of state, the night flag and the
 * on/off type. Both setters redraw from that state, so they can be called in any order. The label
 * text is set separately and only shows while the timer is on.
 */
package com.zalnenia.client.phone.widget.music;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class MusicTimingButton extends RelativeLayout {

    private ImageView timeImg;
    private TextView  timeText;
    private boolean nightStyle;
    /**
     * Zero means off; any other value is handled as on by updateUI.
     */
    private int type;//0关闭定时 1打开定时

    public MusicTimingButton(Context context) {
        super(context);
        init(context);
    }

    public MusicTimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicTimingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Defaults to wrap-content both ways; the icon shows nothing until setStyle or
        // setTimingType first calls updateUI.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        timeImg = new ImageView(context);
        RelativeLayout.LayoutParams timeImgParams = new RelativeLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(70f), resolutionUtil.px2dp2pxWidth(70f));
        timeImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(timeImg, timeImgParams);
        timeText = new TextView(context);
        timeText.setTextSize(resolutionUtil.px2sp2px(28.8f));
        RelativeLayout.LayoutParams timeTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 	RelativeLayout.LayoutParams.WRAP_CONTENT);
        timeTextParams.topMargin = resolutionUtil.px2dp2pxHeight(37f);
        addView(timeText, timeTextParams);

    }

    private void updateUI() {
        if (type == 0) {
            // INVISIBLE keeps the label's space, so the layout does not shift when the timer is
            // toggled.
            timeText.setVisibility(INVISIBLE);
            timeImg.setImageResource(nightStyle ? R.drawable.music_timing_dark_close_img : R.drawable.music_timing_light_close_img);
        } else {
            timeText.setVisibility(VISIBLE);
            timeText.setTextColor(nightStyle ? Color.WHITE : Color.parseColor("#666666"));
            timeImg.setImageResource(nightStyle ? R.drawable.music_timing_dark_open_img : R.drawable.music_timing_light_open_img);
        }
    }

    /**
     * @Desc   设置夜间模式
     * @param nightStyle
     */
    public void setStyle(boolean nightStyle) {
        this.nightStyle = nightStyle;
        updateUI();
    }

    /* 0 非定时 1定时 */
    public void setTimingType(int type) {
        this.type = type;
        updateUI();
    }

    public void updateTiming(int quarter) {
        // For example 15 gives the text 15'.
        timeText.setText(quarter + "\'");
    }

    public void updateTimingIndex(int total, int current) {
        // For example total 8 and current 3 gives 3/8.
        timeText.setText(current + "/" + total);
    }
}
