/*
 * Rounded button with a bold title centred above a smaller, lighter subtitle, both added in code
 * rather than inflated. Every constructor runs init() once the parent RelativeLayout is set up.
 * Text sizes and the gap between the lines go through ResolutionUtil, so they scale with the
 * screen. setTexts fills both lines.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class StudyButton extends RelativeLayout {

    private TextView titleView;
    private TextView subtitleView;
    private ResolutionUtil resolutionUtil;

    public StudyButton(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The background is a fixed drawable and replaces any background set through XML
        // attributes, since init runs after the parent constructor.
        setBackgroundResource(R.drawable.corners_bg_13_fffefc);
        setGravity(Gravity.CENTER);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        titleView = new TextView(getContext());
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Gives the title an id so the subtitle can be placed BELOW it.
        titleView.setId(R.id.title_id);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_726552));
        addView(titleView);
        // Reading the params only after addView works because addView attaches default
        // RelativeLayout params to a view that has none; called earlier, this would return null.
        LayoutParams titleLayoutParams = (LayoutParams) titleView.getLayoutParams();
        titleLayoutParams.addRule(CENTER_HORIZONTAL);
        // setTextSize takes the scaled value in sp units.
        titleView.setTextSize(resolutionUtil.px2sp2pxNew(16));

        subtitleView = new TextView(getContext());
        subtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_867553_60));
        addView(subtitleView);
        LayoutParams subtitleLayoutParams = (LayoutParams) subtitleView.getLayoutParams();
        subtitleLayoutParams.addRule(CENTER_HORIZONTAL);
        subtitleLayoutParams.addRule(BELOW, R.id.title_id);
        // Gap of 4, scaled by ResolutionUtil, between the two lines.
        subtitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        subtitleView.setTextSize(resolutionUtil.px2sp2pxNew(11));
    }

    /**
     * Either argument may be null, which leaves that line without text.
     */
    public void setTexts(String title, String subTitle) {
        titleView.setText(title);
        subtitleView.setText(subTitle);
    }


    public StudyButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
