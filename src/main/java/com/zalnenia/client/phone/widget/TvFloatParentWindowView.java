/*
 * Builds a small floating badge in code: a RelativeLayout with a background drawable, holding a TV
 * icon at the left and a one-line bold label to its right. All sizes go through ResolutionUtil's
 * px2dp2pxWidthNew and px2sp2pxNew. Only the Context-only constructor creates the ResolutionUtil
 * and builds the children. The XML constructors call only the FrameLayout base, which leaves the
 * view empty.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class TvFloatParentWindowView extends FrameLayout {
    private ResolutionUtil resolutionUtil;
    private RelativeLayout rootLayout;
    public TvFloatParentWindowView(Context context) {
        super(context);
        // Created before initView, which reads it for every dimension; it uses the application
        // context, not the passed one.
        resolutionUtil=ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView(context);

    }

    public TvFloatParentWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TvFloatParentWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        rootLayout=new RelativeLayout(getContext());
        rootLayout.setBackgroundResource(R.drawable.corners_bg_for_tv_float_parent_window_bg);
        // Width is fixed at the converted 80 while height wraps the content, so the icon and label
        // decide the badge height.
        FrameLayout.LayoutParams rootParams=new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(80),ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(rootParams);
        addView(rootLayout);

        ImageView tvImg=new ImageView(context);
        tvImg.setBackgroundResource(R.drawable.ic_player_tv);
        RelativeLayout.LayoutParams imgParams=new RelativeLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(36),resolutionUtil.px2dp2pxWidthNew(36));
        imgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imgParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imgParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(2);
        tvImg.setLayoutParams(imgParams);
        // The icon needs an id so that the label's RIGHT_OF rule below can refer to it.
        tvImg.setId(R.id.parent_tv_float_window_img);
        rootLayout.addView(tvImg);

        TypefaceTextView tvFloatText=new TypefaceTextView(context);
        tvFloatText.setText("投屏中");
        tvFloatText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        tvFloatText.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface));
        tvFloatText.setTextColor(getResources().getColor(R.color.white));
        tvFloatText.setLines(1);
        RelativeLayout.LayoutParams tvTextParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label sits to the right of the icon. Together with the icon's left margin and this
        // right margin, it has to fit inside the fixed root width; setLines(1) holds it to one
        // line.
        tvTextParams.addRule(RelativeLayout.RIGHT_OF,tvImg.getId());
        tvTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tvTextParams.rightMargin=resolutionUtil.px2dp2pxWidthNew(6);
        tvFloatText.setLayoutParams(tvTextParams);
        rootLayout.addView(tvFloatText);
    }
}
