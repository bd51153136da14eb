/*
 * A white bottom bar that inflates edit_bottom_bar into itself. It resizes the layout's frame,
 * icon and text through ResolutionUtil scaling, so sizes follow the screen rather than the XML.
 * setData fills the icon and the hint text.
 */
package com.zalnenia.client.phone.widget.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import app.listener.OnItemClickListener;

public class EditBottomBarView extends RelativeLayout {

    private ResolutionUtil mResolutionUtil;

    private ImageView ivHint;
    private TextView tvHint;

    private OnItemClickListener listener;

    public EditBottomBarView(Context context) {
        super(context);
        init(context);
    }

    public EditBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditBottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // The scaler is taken from the application instance, not from the context passed to the
        // constructor.
        mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.edit_bottom_bar, this);
        initViews(view);
    }

    private void initViews(View view) {

        FrameLayout frameParent = view.findViewById(R.id.frameParent);
        LinearLayout linerParent = view.findViewById(R.id.linea_contain);
        ivHint = view.findViewById(R.id.iv_state);
        tvHint = view.findViewById(R.id.tv_state);

        // The cast requires frameParent's parent in edit_bottom_bar to be a LinearLayout; any
        // other parent type throws ClassCastException.
        LinearLayout.LayoutParams frameLayoutParams = (LinearLayout.LayoutParams) frameParent.getLayoutParams();
        // Heights and the top margin use the height scaler, and the side margins use the width
        // scaler: 44 high, 20 on each side, 10 on top, before scaling.
        frameLayoutParams.height = mResolutionUtil.px2dp2pxHeightNew(44.0F);
        frameLayoutParams.leftMargin = frameLayoutParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20.0F);
        frameLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(10.0F);

        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) ivHint.getLayoutParams();
        // Both sides use the width scaler, so the icon stays square at a scaled 36.
        ivLayoutParams.height = ivLayoutParams.width =mResolutionUtil.px2dp2pxWidthNew(36.0F);
        // setTextSize(float) treats the scaled value as sp.
        tvHint.setTextSize(mResolutionUtil.px2sp2pxNew(14.0F));
    }

    public void setData(int iconRes, String hintStr) {
        // The icon is set as the view's background, so it stretches to the 36 square bounds.
        ivHint.setBackgroundResource(iconRes);
        tvHint.setText(hintStr);
    }
}
