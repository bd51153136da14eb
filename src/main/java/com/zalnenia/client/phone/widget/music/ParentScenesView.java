/*
 * Draws one scene tile: a square coloured box with a centred icon, and a name label below it.
 * setScenes stores the scene code, gives the box its plain rounded background and sets a
 * 40%-opacity label colour. select later swaps in the outlined variant of the same colour and
 * makes the label fully opaque, so setScenes must run first for select to know which colour to
 * use. Only the codes 10, 5, 12 and 4 change the background; any other code keeps the previous
 * one.
 */
package com.zalnenia.client.phone.widget.music;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 场景选择视图
 */
public class ParentScenesView extends LinearLayout {

    /**
     * Written by setScenes and read by select. It starts at 0, which matches none of the colour
     * branches.
     */
    private int scenes;
    private ImageView img;
    private TextView name;
    private FrameLayout bgLayout;

    public ParentScenesView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        bgLayout = new FrameLayout(getContext());
        // The 70-unit box holds the 36-unit icon centred inside it, which leaves an even coloured
        // margin around the icon.
        LayoutParams params = new LayoutParams(resolutionUtil.px2dp2pxWidthNew(70), resolutionUtil.px2dp2pxWidthNew(70));
        addView(bgLayout, params);
        //创建图片View
        img = new ImageView(context);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(36),
                resolutionUtil.px2dp2pxWidthNew(36));
        params1.gravity = Gravity.CENTER;
        bgLayout.addView(img, params1);

        //创建文字TextView
        name = new TextView(context);
        // The one-argument setTextSize reads this value as sp.
        name.setTextSize(resolutionUtil.px2sp2pxNew(15));
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        params2.gravity = Gravity.CENTER;
        addView(name, params2);

        Context context1 = ZalneNiaApplication.getAppContext();
        Typeface typeface = ResourcesCompat.getFont(context1, (R.font.fz_light_typeface));
        name.setTypeface(typeface);
    }

    public void select() {
        // There is no matching deselect. Calling setScenes again restores the plain background and
        // the dimmed label.
        if (scenes == 10) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_44458c_line_white_3);
        } else if (scenes == 5) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_f8b6b8_line_white_3);
        } else if (scenes == 12) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_ffd091_line_white_3);
        } else if (scenes == 4) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_85b7f4_line_white_3);
        }
        name.setTextColor(Color.parseColor("#faf6f3"));
    }

    public void setName(String text, int resid) {
        name.setText(text);
        // The icon is set as the background rather than the image content, so it is stretched to
        // fill the 36-unit box.
        img.setBackgroundResource(resid);
    }

    public void setScenes(int scenes) {
        this.scenes = scenes;
        if (scenes == 10) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_44458c);
        } else if (scenes == 5) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_f8b6b8);
        } else if (scenes == 12) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_ffd091);
        } else if (scenes == 4) {
            bgLayout.setBackgroundResource(R.drawable.corners_bg_10_85b7f4);
        }
        // The #66 alpha prefix gives about 40% opacity on the same colour that select later shows
        // fully opaque.
        name.setTextColor(Color.parseColor("#66faf6f3"));
    }

    public ParentScenesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentScenesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
