/*
 * Top banner that offers buying the course: it tints its own background, inflates a layout holding
 * four hint texts and a buy button, and sizes each of them through ResolutionUtil once during
 * construction. setData fills the count text, and a tap on the buy button is forwarded to the
 * OnBuyCourseListener if one has been set. The view does nothing else with the tap itself.
 */
package com.zalnenia.client.phone.parent.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ClassRoomTopBuyHintView extends RelativeLayout {

    private ResolutionUtil resolutionUtil;
    private TextView leftHint;
    private TextView rightHint;
    private TextView countHint;
    private TextView trySeeEndHint;
    private TextView buyButton;
    private OnBuyCourseListener buyListener;

    public ClassRoomTopBuyHintView(Context context) {
        super(context);
        initView(context);
    }

    public ClassRoomTopBuyHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassRoomTopBuyHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eaf4f2));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this as root attaches the children to this view, so the background color
        // set just before shows behind them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_class_room_top_buy_hint, this);
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        leftHint = (TextView) rootView.findViewById(R.id.hintLeft);
        trySeeEndHint = (TextView) rootView.findViewById(R.id.hintTrySeeEnd);
        rightHint = (TextView) rootView.findViewById(R.id.hintRight);
        countHint = (TextView) rootView.findViewById(R.id.hintCount);
        buyButton = (TextView) rootView.findViewById(R.id.hintBuy);

        // Every cast below is to RelativeLayout.LayoutParams, so each of these views must be a
        // direct child of a RelativeLayout in the inflated layout.
        LayoutParams leftHintLp = (LayoutParams) leftHint.getLayoutParams();
        leftHintLp.height = resolutionUtil.px2dp2pxHeightNew(20);
        leftHintLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        leftHintLp.topMargin = resolutionUtil.px2dp2pxHeightNew(14);
        leftHint.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // The try-see end, count and right hints share a scaled height of 17 and a top margin of
        // 37, placing their row just below the left hint, which starts at 14 and ends at 14 + 20 =
        // 34 in design units.
        LayoutParams trySeeEndLp = (LayoutParams) trySeeEndHint.getLayoutParams();
        trySeeEndLp.height = resolutionUtil.px2dp2pxHeightNew(17);
        trySeeEndLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        trySeeEndLp.topMargin = resolutionUtil.px2dp2pxHeightNew(37);
        trySeeEndHint.setTextSize(resolutionUtil.px2sp2pxNew(12));

        LayoutParams countHintLp = (LayoutParams) countHint.getLayoutParams();
        countHintLp.height = resolutionUtil.px2dp2pxHeightNew(17);
        countHintLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        countHintLp.topMargin = resolutionUtil.px2dp2pxHeightNew(37);
        countHint.setTextSize(resolutionUtil.px2sp2pxNew(14));

        LayoutParams rightHintLp = (LayoutParams) rightHint.getLayoutParams();
        rightHintLp.height = resolutionUtil.px2dp2pxHeightNew(17);
        rightHintLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        rightHintLp.topMargin = resolutionUtil.px2dp2pxHeightNew(37);
        rightHint.setTextSize(resolutionUtil.px2sp2pxNew(12));

        // Top and bottom margins are set equal, so the button takes 17 + 32 + 17 = 66 design units
        // of height before scaling.
        LayoutParams typingLayoutLp = (LayoutParams) buyButton.getLayoutParams();
        typingLayoutLp.width = resolutionUtil.px2dp2pxWidthNew(100);
        typingLayoutLp.height = resolutionUtil.px2dp2pxHeightNew(32);
        typingLayoutLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        typingLayoutLp.topMargin = typingLayoutLp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(17);
        buyButton.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // The listener is read at click time, so one set after construction is still used; with
        // none set the tap is ignored.
        buyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buyListener != null) {
                    buyListener.onBuyClick();
                }
            }
        });
    }

    /**
     * The size argument is shown as-is as the count text; the null check only matters when the
     * layout lacks the count view.
     */
    public void setData(String size) {
        if (countHint != null) {
            countHint.setText(size);
        }
    }

    /**
     * Replaces any earlier listener; null turns forwarding off.
     */
    public void setOnBuyCourseListener(OnBuyCourseListener listener) {
        this.buyListener = listener;
    }

    public interface OnBuyCourseListener {
        void onBuyClick();
    }
}
