/*
 * A coin counter with an icon and a number inside a container whose background can be tinted by
 * plan index. init inflates the layout and stores the context and ResolutionUtil. onFinishInflate
 * then finds and resizes the children, and it runs only when this view is itself inflated from
 * XML. Until it has run, lineaContainer and tvCoinNum are null, so every setter returns without
 * doing anything.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class ChildAvatarCoinView extends LinearLayout
{
    private LinearLayout lineaContainer;
    private TextView tvCoinNum;
    private Context mContext;
    private ResolutionUtil resolutionUtil;

    public ChildAvatarCoinView(Context context)
    {
        super(context);
        init(context);
    }

    public ChildAvatarCoinView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ChildAvatarCoinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void  init(Context context){
        this.mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(context).inflate(R.layout.layout_child_avatar_coin_growing_tree, this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        lineaContainer = (LinearLayout)findViewById(R.id.lineaContainer);
        ImageView ivCoinFlag = (ImageView)findViewById(R.id.ivCoinFlag);
        tvCoinNum = (TextView)findViewById(R.id.tvCoinNum);

        // This cast requires the container's layout params to be FrameLayout params, meaning its
        // parent in the inflated layout must be a FrameLayout, or it throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineaContainer
                .getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeight(51.840004f);


        LinearLayout.LayoutParams lpCoinFlag = (LinearLayout.LayoutParams) ivCoinFlag.getLayoutParams();
        lpCoinFlag.width = lpCoinFlag.height = resolutionUtil.px2dp2pxWidth(40.32f);
        lpCoinFlag.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);

        LinearLayout.LayoutParams lpCoinNum = (LinearLayout.LayoutParams) tvCoinNum.getLayoutParams();
        lpCoinNum.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);
        lpCoinNum.rightMargin = resolutionUtil.px2dp2pxWidth(14.400001f);


        tvCoinNum.setTextSize(resolutionUtil.px2sp2px(28.800001f));
    }

    /**
     * The tint comes from a hex string returned by TodayRecommendUtil. Color.parseColor throws
     * IllegalArgumentException if that string is not a colour it recognises.
     */
    public void setBgColor(int planIndex) {

        if (lineaContainer == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_tree_remd_coin_num);
        // A missing drawable fails here with NullPointerException rather than being wrapped for
        // tinting.
        Objects.requireNonNull(drawable);
        lineaContainer.setBackground(tintDrawable(drawable, Color.parseColor(TodayRecommendUtil.getColorHex(planIndex))));
    }

    /**
     * This overload applies a fixed translucent background with no tint.
     */
    public void setBgColorMap() {

        if (lineaContainer == null) {
            return;
        }
        lineaContainer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_180_tran_50_7a81dd));
    }

    public void setBgColorMap(int planIndex) {

        if (lineaContainer == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_tree_remd_coin_num);
        Objects.requireNonNull(drawable);
        // Unlike setBgColor, the colour here is a resource id from GrowthPlanUtil resolved through
        // ContextCompat, not a parsed hex string.
        lineaContainer.setBackground(tintDrawable(drawable, ContextCompat.getColor(mContext, GrowthPlanUtil.getPlanColor(planIndex))));
    }


    public void updateCoinNum(int coinNum) {
        if (tvCoinNum == null) {
            return;
        }
        // The count is shown as a plain decimal, so 1200 shows as "1200" and -5 as "-5".
        tvCoinNum.setText(String.valueOf(coinNum));
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        // Drawables loaded from the same resource share state. mutate gives this copy its own
        // state, so the tint does not spread to other users of the resource.
        Drawable tintDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tintDrawable, colors);
        return tintDrawable;
    }
}
