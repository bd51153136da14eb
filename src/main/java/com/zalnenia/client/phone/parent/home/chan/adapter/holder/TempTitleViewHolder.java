/*
 * Shows a section title beside a colored card strip in the classroom list. The constructor
 * inflates the title layout, binds its two views and scales their sizes and margins with
 * ResolutionUtil. bindTitle then sets the text and card color for each bound item.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class TempTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.channelItemBg)
    CardView channelItemBg;

    @BindView(R.id.channelItemTitle)
    TextView channelItemTitle;

    /**
     * Used by bindTitle whenever the supplied color string is null or empty.
     */
    private final int defaultColor = Color.parseColor("#f7ebac");


    private ResolutionUtil resolutionUtil;

    public TempTitleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_class_room_item_title, parent, false));
        ButterKnife.bind(this, itemView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        ConstraintLayout.LayoutParams constraintButterKnifeLayoutParams= (ConstraintLayout.LayoutParams) channelItemBg.getLayoutParams();
        constraintButterKnifeLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(12);
        // Negative margins let the card reach past its constraint anchors by the converted 20 on
        // each side.
        constraintButterKnifeLayoutParams.leftMargin=-(resolutionUtil.px2dp2pxWidthNew(20));
        constraintButterKnifeLayoutParams.rightMargin=-(resolutionUtil.px2dp2pxWidthNew(20));

        channelItemTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        channelItemTitle.setMinHeight(resolutionUtil.px2dp2pxHeightNew(24));

        ConstraintLayout.LayoutParams channelItemTitleConstraintLayoutParams= (ConstraintLayout.LayoutParams) channelItemTitle.getLayoutParams();
        channelItemTitleConstraintLayoutParams.topMargin= resolutionUtil.px2dp2pxHeightNew(45);

    }

    /**
     * A non-empty bgColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB,
     * or it throws IllegalArgumentException. Both branches set a color, so a recycled holder never
     * keeps the previous item's color.
     */
    public void bindTitle(String title, String bgColor) {
        channelItemTitle.setText(title);
        if (!TextUtils.isEmpty(bgColor)) {
            channelItemBg.setCardBackgroundColor(Color.parseColor(bgColor));
        } else {
            channelItemBg.setCardBackgroundColor(defaultColor);
        }
    }
}
