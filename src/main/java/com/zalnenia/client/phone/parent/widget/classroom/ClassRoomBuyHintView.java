/*
 * Inflates a fixed layout into this RelativeLayout and resizes its root box, title, price text and
 * divider line through ResolutionUtil so they scale with the screen. All sizing happens once, from
 * each constructor through initView and then bindViews, before the view is first laid out, so the
 * changed layout params are picked up by the first layout pass. Callers then fill the two text
 * views through setPriceText.
 */
package com.zalnenia.client.phone.parent.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

public class ClassRoomBuyHintView extends RelativeLayout {
    /**
     * Screen-scaling helper taken from the application-wide instance rather than the passed
     * context; it must be set before bindViews runs, which initView ensures.
     */
    private ResolutionUtil resolutionUtil;
    private TypefaceTextView titleText;
    private TypefaceTextView priceText;

    public ClassRoomBuyHintView(Context context) {
        super(context);

        initView(context);
    }

    public ClassRoomBuyHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public ClassRoomBuyHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // With a non-null root this two-argument inflate attaches the layout to this view and
        // returns this view, so rootView is the widget itself and the lookups below search its new
        // children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_class_room_buy_hint, this);

        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        RelativeLayout mRootLayout = (RelativeLayout) rootView.findViewById(R.id.rootLayout);
        titleText = (TypefaceTextView) rootView.findViewById(R.id.tvHintOne);
        priceText = (TypefaceTextView) rootView.findViewById(R.id.tvHintTwo);
        ImageView hintLine = (ImageView) rootView.findViewById(R.id.hintLine);

        // The shorter screen side serves as the usable width, and the scaled 335-wide box is
        // centered by giving each side half of what is left; e.g. a short side of 1080 and a
        // scaled width of 1005 gives (1080 - 1005) / 2 = 37 after integer division. If the scaled
        // width is larger than the short side the margin turns negative.
        int size = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        int margin = (size - resolutionUtil.px2dp2pxWidthNew(335)) / 2;

        // These casts to RelativeLayout.LayoutParams need each looked-up view to be a direct child
        // of a RelativeLayout in the inflated layout, otherwise construction throws
        // ClassCastException.
        LayoutParams rootParams = (LayoutParams) mRootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335);
        rootParams.height = resolutionUtil.px2dp2pxHeightNew(50);
        rootParams.rightMargin = margin;
        rootParams.leftMargin = margin;

        LayoutParams titleParams = (LayoutParams) titleText.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(19);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        LayoutParams priceParams = (LayoutParams) priceText.getLayoutParams();
        priceParams.topMargin = resolutionUtil.px2dp2pxHeightNew(29);
        priceParams.height = resolutionUtil.px2dp2pxHeightNew(14);
        priceText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        priceText.setPadding(resolutionUtil.px2dp2pxWidthNew(5), 0 , resolutionUtil.px2dp2pxWidthNew(5), 0);

        LayoutParams lineLp = (LayoutParams) hintLine.getLayoutParams();
        lineLp.topMargin = resolutionUtil.px2dp2pxHeightNew(6.5f);
        lineLp.height = resolutionUtil.px2dp2pxHeightNew(1);
    }

    public void setPriceText(String price, String name) {
        // name becomes the title followed by a fixed suffix, and price is wrapped in a fixed
        // prefix and suffix; string concatenation turns a null argument into the text null instead
        // of failing.
        titleText.setText(name + "元购买完整版");
        priceText.setText("原价："+price+"元");
    }
}
