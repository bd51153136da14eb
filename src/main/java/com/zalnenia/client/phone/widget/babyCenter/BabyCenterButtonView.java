/*
 * A horizontal row holding an optional icon followed by a title, used as a selectable button.
 * Callers set the background with setBtnParas, the icon with setIconParas and the text with
 * setTitleParas; the resource ids these store are what resetBtn uses to restore the unselected
 * look. setBtnSelected switches to white text, the selected icon and a fixed background, and
 * resetBtn undoes each of those three changes.
 */
package com.zalnenia.client.phone.widget.babyCenter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class BabyCenterButtonView extends LinearLayout {
    private ResolutionUtil resolutionUtil;
    private LinearLayout.LayoutParams iconImgParas;
    /**
     * Resource ids kept for resetBtn; all are 0 until set, and iconResource 0 is read by
     * setTitleParas as "no icon".
     */
    private int bgResource, iconResource, selectResource;
    private ImageView iconImg;
    //title
    private TextView title;
    private LinearLayout.LayoutParams titleParas;


    public BabyCenterButtonView(Context context) {
        super(context);
        initView();
    }

    public BabyCenterButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BabyCenterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setGravity(Gravity.CENTER);


        iconImg = new ImageView(getContext());
        // GONE so the icon takes no space until setIconParas makes it visible.
        iconImg.setVisibility(View.GONE);
        addView(iconImg);
        // addView without params gives default LinearLayout params, so the cast holds; this object
        // is later edited in place rather than replaced.
        iconImgParas = (LinearLayout.LayoutParams) iconImg.getLayoutParams();

        title = new TextView(getContext());
        title.setTextColor(Color.parseColor("#494446"));
        addView(title);
        titleParas = (LinearLayout.LayoutParams) title.getLayoutParams();
        // Margin that separates the title from the icon, converted to pixels through
        // ResolutionUtil.
        titleParas.leftMargin = resolutionUtil.px2dp2pxWidth(12.672001f);

    }


    public void resetBtn() {
        // If setBtnParas was never called, bgResource is 0 and the background is cleared.
        setBackgroundResource(bgResource);
        iconImg.setBackgroundResource(iconResource);
        title.setTextColor(Color.parseColor("#494446"));
    }

    public void setBtnParas(int bgResource) {
        setBackgroundResource(bgResource);
        this.bgResource = bgResource;
    }

    public void setBtnSelected(boolean selected) {
        title.setTextColor(Color.parseColor("#FFFFFF"));
        iconImg.setBackgroundResource(selectResource);
        setBackgroundResource(R.drawable.corners_bg_for_baby_center_left_btn);
    }

    /**
     * The icon's size is changed through the params object kept at init, and the icon becomes
     * visible.
     */
    public void setIconParas(int width, int height, int iconResource, int selectResource) {
        iconImgParas.width =width;
        iconImgParas.height = height;
        iconImg.setBackgroundResource(iconResource);
        this.iconResource = iconResource;
        this.selectResource = selectResource;
        iconImg.setVisibility(View.VISIBLE);
    }

    public void setTitleColor(String color) {
        title.setTextColor(Color.parseColor(color));
    }

    /**
     * The int size is read as sp. The margin is cleared only when no icon is set yet, so
     * setIconParas must come first to keep it; a later setIconParas does not restore it.
     */
    public void setTitleParas(String titlestr, int fontSize) {
        title.setText(titlestr);
        title.setTextSize(fontSize);
        if (iconResource == 0) {
            titleParas.leftMargin = 0;
        }
    }
}
