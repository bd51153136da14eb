/*
 * Shows a tappable hint bar with text and an arrow. At inflation, `onFinishInflate` sizes the
 * container, text, content margin and arrow through `ResolutionUtil` and forwards container taps
 * to the single `OnActionListener`. `show` and `hide` only toggle this view's visibility, and
 * `show` also logs.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

/**
 * <pre>
 *     desc   :首页今日推荐——切换新版计划模式的引导View
 * </pre>
 */
public class TodayRecommendNewPlanModeHintView extends LinearLayout {
    /**
     * May be null, in which case container taps are ignored.
     */
    private OnActionListener onActionListener;
    private ResolutionUtil resolutionUtil;

    public TodayRecommendNewPlanModeHintView(Context context) {
        super(context);
        init(context);
    }

    public TodayRecommendNewPlanModeHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayRecommendNewPlanModeHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LayoutInflater.from(context).inflate(R.layout.layout_new_plan_mode_hint_today_recommend, this);
    }

    //更换tint
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {

        Drawable tintDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintDrawable, color);
        return tintDrawable;
    }

    /**
     * 隐藏
     */
    public void hide(){
        setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RelativeLayout relateContainer = findViewById(R.id.relate_container);
        LinearLayout lineaContent = findViewById(R.id.linea_content);
        // The cast requires `tvHintContent` to be a `TypefaceTextView`, or it throws
        // `ClassCastException`.
        TextView tvHintContent = (TypefaceTextView) findViewById(R.id.tvHintContent);
        ImageView ivArrow = findViewById(R.id.ivArrow);
        LayoutParams linearLayoutParamsRelate = (LayoutParams) relateContainer.getLayoutParams();


        // The base is 180 when `SysUtil.isPad` is true and 197 otherwise, doubled and scaled by
        // 1.44 before conversion: 180*2*1.44 = 518.4, or 197*2*1.44 = 567.36.
        linearLayoutParamsRelate.width = resolutionUtil.px2dp2pxWidth((SysUtil.isPad(ZalneNiaApplication.getInstance()) ? 180 : 197)*2* 1.44F);
        linearLayoutParamsRelate.height = resolutionUtil.px2dp2pxWidth(103.68001F);

        LayoutParams linearLayoutParamsHint = (LayoutParams) tvHintContent.getLayoutParams();
        // The converted value is applied in sp, since `setTextSize(float)` uses sp units.
        tvHintContent.setTextSize(resolutionUtil.px2sp2px(37.440002F));

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
        // `lineaContent` must sit directly inside a `RelativeLayout` for this cast to hold.
        contentParams.leftMargin = resolutionUtil.px2dp2pxWidth(149.76001F);

        LayoutParams linearLayoutParamsArrow = (LayoutParams) ivArrow.getLayoutParams();
        linearLayoutParamsArrow.width = resolutionUtil.px2dp2pxWidth(46.08F);
        linearLayoutParamsArrow.height = resolutionUtil.px2dp2pxHeight(46.08F);

        // The whole container is the tap target, not just the arrow or text.
        relateContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onActionListener != null){
                    onActionListener.switchNewPlanMode();
                }
            }
        });
    }

    public interface OnActionListener{
        void switchNewPlanMode();  //切换成新版计划
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * 保存日志
     * @param info 需保存的日志
     */
    protected void saveLocalLog(String info){
        // Saves one entry through the application's `FeedBackUtil` instance.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }

    /**
     * 显示
     */
    public void show(){
        // Logs on every call, including when the view is already visible.
        saveLocalLog("--show---");
        setVisibility(View.VISIBLE);
    }
}
