/*
 * Builds a selectable price card for one VIP offer entirely in code. initViews stacks a bold
 * title, a large sale amount and a struck-through original price in a centered column, and pins a
 * reduction badge to the top-right corner. setData fills these texts from a PromoVipCardVOSDTO and
 * styles the card by its sku type. select and deselect then switch between that tier style and a
 * neutral white style and track the selected flag. setData must run before getTitleDesc, and
 * skuType stays gold until setData sets it.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class VipCardView extends RelativeLayout {
    /**
     * Only SKU_TYPE_GOLD is ever compared against, so every other sku type, 2 included, takes the
     * silver branch in select, deselect and setData.
     */
    private static final int SKU_TYPE_GOLD = 1;
    private static final int SKU_TYPE_SILVER = 2;

    private static final int TYPE_FIRST = 1;

    private static final int TYPE_SECOND = 2;

    private static final int TYPE_THIRD = 3;

    private static final int TYPE_FOURTH = 4;

    private ResolutionUtil resolutionUtil;

    private TextView titleView;
    private TextView amountView;
    private TextView originPriceView;
    private TextView reductionView;

    /**
     * This is the offer last passed to setData and is null until then, so calling getTitleDesc
     * first throws a NullPointerException.
     */
    private ParentCardGiftEntity.PromoVipCardVOSDTO entity;

    /**
     * setData copies this from the entity, and select and deselect read it to pick their colors;
     * it starts as gold, so a card selected before any data gets the gold look.
     */
    private int skuType = SKU_TYPE_GOLD;

    private int type = TYPE_FIRST;

    /**
     * Only select and deselect change this; setData restyles the card but leaves the flag as it
     * was.
     */
    private boolean selected = false;

    public VipCardView(Context context) {
        super(context);
        initViews();
    }

    public VipCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Clipping is turned off so that the reduction badge, which is placed below with negative
        // top and right margins, is not cut at this layout's edges.
        setClipChildren(false);
        setClipToPadding(false);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        titleView = new TextView(getContext());
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setId(R.id.card_title_id);
        // addView with no params gives the child default RelativeLayout.LayoutParams, which makes
        // the cast on the next line valid; reading them before addView would return null.
        addView(titleView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The params are changed in place while the constructor is still running, before the first
        // layout pass, so no separate requestLayout call is needed.
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24f);
        titleView.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        amountView = new TextView(getContext());
        amountView.setTypeface(Typeface.DEFAULT_BOLD);
        amountView.setIncludeFontPadding(false);
        amountView.setId(R.id.amount_id);
        addView(amountView);
        layoutParams = (RelativeLayout.LayoutParams)amountView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // BELOW chains the amount under the title and the original price under the amount, so only
        // the title and the amount need ids.
        layoutParams.addRule(RelativeLayout.BELOW,R.id.card_title_id);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8f);
        amountView.setTextSize(resolutionUtil.px2sp2pxNew(34f));

        originPriceView = new TextView(getContext());
        originPriceView.getPaint().setAntiAlias(true);
        originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间线
        addView(originPriceView);
        layoutParams = (RelativeLayout.LayoutParams)originPriceView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.BELOW,R.id.amount_id);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8f);
        originPriceView.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        reductionView = new TextView(getContext());
        reductionView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        reductionView.setBackgroundResource(R.drawable.corners_bg_180_ff4344_left_bottom_0);
        reductionView.setPadding(resolutionUtil.px2dp2pxWidthNew(5f),resolutionUtil.px2dp2pxHeightNew(2f),
                resolutionUtil.px2dp2pxWidthNew(5f),resolutionUtil.px2dp2pxHeightNew(2f));
        addView(reductionView);
        layoutParams = (RelativeLayout.LayoutParams)reductionView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The negative margins push the badge out past the card's top-right corner, by a scaled 10
        // on each side.
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(-10f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(-10f);
        reductionView.setTextSize(resolutionUtil.px2sp2pxNew(11f));
    }

    /**
     * This applies the same tier background and colors that setData applies, chosen by skuType,
     * and marks the card as selected.
     */
    public void select() {
        selected = true;
        if (skuType == SKU_TYPE_GOLD) {
            setBackgroundResource(R.drawable.corners_bg_14_fff4d7_to_ffdd88);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
            amountView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
            originPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543_50));
        } else {
            setBackgroundResource(R.drawable.corners_bg_14_fef2e2_to_ffd0a6);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a));
            amountView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a));
            originPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a_50));
        }
    }

    public boolean isCardSelected() {
        return selected;
    }

    /**
     * Neutral look: a white bordered background with a grey title and original price, while the
     * amount keeps its gold or silver tier color.
     */
    public void deselect() {
        selected = false;
        setBackgroundResource(R.drawable.corners_bg_14_ffffff_border_ebebeb);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
        if (skuType == SKU_TYPE_GOLD) {
            amountView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
        } else {
            amountView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a));
        }
        originPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a_50));
    }

    public ParentCardGiftEntity.PromoVipCardVOSDTO getEntity() {
        return entity;
    }

    public String getTitleDesc() {
        return entity.getTitleDesc();
    }

    /**
     * The prices are divided by 100 before they are shown. If they are ints, an origin of 3990 and
     * a sale of 2990 show as ¥29 and ¥39, with a reduction of 10, because the division truncates.
     */
    public void setData(ParentCardGiftEntity.PromoVipCardVOSDTO entity) {
        this.entity = entity;
        titleView.setText(entity.getTitle());
        amountView.setText(ScreenUtils.shrinkYenSymbol("¥" + entity.getSalePrice() / 100,0.53f));
        originPriceView.setText("¥" + entity.getOriginPrice() / 100);

        // The badge gets text only when the original price is above the sale price; otherwise it
        // is set INVISIBLE, which still keeps its space in the layout.
        if (entity.getOriginPrice() - entity.getSalePrice() > 0) {
            reductionView.setText("立减" + (entity.getOriginPrice() - entity.getSalePrice()) / 100 + "元");
        } else {
            reductionView.setVisibility(INVISIBLE);
        }
        skuType = entity.getSkuType();
        type = entity.getType();

        if (skuType == SKU_TYPE_GOLD) {
            setBackgroundResource(R.drawable.corners_bg_14_fff4d7_to_ffdd88);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
            amountView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
            originPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543_50));
        } else {
            setBackgroundResource(R.drawable.corners_bg_14_fef2e2_to_ffd0a6);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a));
            amountView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a));
            originPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_af765a_50));
        }
    }
}
