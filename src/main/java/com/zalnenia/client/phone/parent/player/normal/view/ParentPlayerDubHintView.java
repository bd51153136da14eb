/*
 * A guide overlay made of three images stacked vertically on a translucent black backdrop, hidden
 * until show() is called. Sizes and margins go through ResolutionUtil so the layout scales with
 * the screen. A tap anywhere on the overlay passes false to the ParentGuideConfigStore setter and
 * then hides it. show() and hide() switch visibility and clickability together.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.growth.prefs.ParentGuideConfigStore;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentPlayerDubHintView extends LinearLayout {
    
    private ImageView ivOne, ivTwo , ivThree;
    private ResolutionUtil resolution;

    private LinearLayout.LayoutParams ivOneParas , ivTwoParas , ivThreeParas;

    public ParentPlayerDubHintView(Context context) {
        super(context);
        initView(context);
    }

    public ParentPlayerDubHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParentPlayerDubHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(Color.parseColor("#66000000"));
        // It starts GONE; only show() makes it appear.
        setVisibility(GONE);
        ivOne = new ImageView(getContext());
        addView(ivOne);
        // getLayoutParams() is non-null only after addView, which gives the child default
        // LinearLayout.LayoutParams, so the cast and the edits must come after addView.
        ivOneParas = (LinearLayout.LayoutParams) ivOne.getLayoutParams();

        // Width and height share one value, so the first image stays square.
        ivOneParas.height = ivOneParas.width = resolution.px2dp2pxWidthNew(64);
        ivOneParas.topMargin = resolution.px2dp2pxHeightNew(186);
        ivOneParas.leftMargin = resolution.px2dp2pxWidthNew(111);
        ivOne.setLayoutParams(ivOneParas);

        ivOne.setImageResource(R.drawable.parent_player_dub_guide_one);

        ivTwo = new ImageView(getContext());
        addView(ivTwo);
        ivTwoParas = (LinearLayout.LayoutParams) ivTwo.getLayoutParams();
        ivTwoParas.width = resolution.px2dp2pxWidthNew(17);
        ivTwoParas.height = resolution.px2dp2pxHeightNew(8);
        ivTwoParas.topMargin = resolution.px2dp2pxHeightNew(10);
        ivTwoParas.leftMargin = resolution.px2dp2pxWidthNew(135);
        ivTwo.setLayoutParams(ivTwoParas);

        ivTwo.setImageResource(R.drawable.parent_home_dub_guide_two);

        ivThree = new ImageView(getContext());
        addView(ivThree);
        ivThreeParas = (LinearLayout.LayoutParams) ivThree.getLayoutParams();
        ivThreeParas.width = resolution.px2dp2pxWidthNew(264);
        ivThreeParas.height = resolution.px2dp2pxHeightNew(50);
        // A negative top margin pulls the third image up against the second so there is no gap
        // between them.
        ivThreeParas.topMargin = resolution.px2dp2pxHeightNew(-1);
        ivThreeParas.leftMargin = resolution.px2dp2pxWidthNew(20);
        ivThree.setLayoutParams(ivThreeParas);

        ivThree.setImageResource(R.drawable.parent_player_dub_guide_three);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is on the whole overlay, so a tap on any part writes the flag and
                // dismisses it.
                ParentGuideConfigStore.getInstance().setPlayerDubGuideShown(false);
                hide();
            }
        });
    }

    /**
     * Undoes show(): it turns off clickability, focusability and visibility.
     */
    public void hide() {
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    /**
     * Re-enables clicks and makes the overlay and each of its three images visible.
     */
    public void show() {
        setClickable(true);
        setVisibility(VISIBLE);
        ivOne.setVisibility(VISIBLE);
        ivTwo.setVisibility(VISIBLE);
        ivThree.setVisibility(VISIBLE);
    }
}
