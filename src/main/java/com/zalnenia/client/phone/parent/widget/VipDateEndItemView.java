/*
 * One box of the expiry date display: a large bold number with a smaller light unit label to its
 * right on the same bottom line, centered as a block inside a white bordered box. setDate animates
 * the number up to the given count and sets the unit text, and the unit decides where the count
 * starts.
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
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.utils.ResolutionUtil;

public class VipDateEndItemView extends RelativeLayout {
    private ResolutionUtil resolutionUtil;

    private TextView titleView;
    private TextView unitView;

    public VipDateEndItemView(Context context) {
        super(context);
        initViews();
    }

    public VipDateEndItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipDateEndItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // On a RelativeLayout, CENTER gravity centers the title and the unit together as one block
        // inside the box.
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.corners_bg_14_ffffff_border_ebebeb);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        titleView = new TextView(getContext());
        // Font padding is turned off on both views, so ALIGN_BOTTOM lines up the text boxes
        // themselves rather than their padded boxes.
        titleView.setIncludeFontPadding(false);
        // This id lets the unit view use ALIGN_BOTTOM and RIGHT_OF against the title.
        titleView.setId(R.id.title_id);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f06e1e));
        addView(titleView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
        titleView.setTextSize(resolutionUtil.px2sp2pxNew(26f));

        unitView = new TextView(getContext());
        unitView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a_40));
        unitView.setIncludeFontPadding(false);
        addView(unitView);
        layoutParams = (RelativeLayout.LayoutParams)unitView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.title_id);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.title_id);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);
        // The bottom margin lifts the smaller unit text slightly above the title's bottom edge.
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(4f);
        unitView.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        // The fonts are loaded from resources again for each new item view and are applied only
        // once both views exist.
        Typeface boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),R.font.fz_bold_typeface);
        Typeface lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),R.font.fz_light_typeface);
        titleView.setTypeface(boldTypeface);
        unitView.setTypeface(lightTypeface);
    }

    /**
     * unit must not be null, because equals is called on it. The number is animated from the start
     * value up to count, with 1000L passed as the duration; for a month of 7, the text runs from 0
     * to 7.
     */
    public void setDate(int count,String unit) {
        // the year counts up from 2023, the other units from 0
        int sourceCount = 0;
        if (unit.equals("年")) {
            sourceCount = 2023;
        }
        ViewAnimHelper.animateNumberText(titleView,sourceCount,count,1000L);
        unitView.setText(unit);
    }
}
