/*
 * Shows a pill-shaped hint with an IP's round head image, name and count, inflated from a layout
 * into this FrameLayout. The constructors inflate the layout and fix the head size.
 * onFinishInflate then finds the children and scales their sizes, margins and text through
 * ResolutionUtil. setData fills the children but skips a call whose type and ipId match the last
 * applied pair; detaching clears the cached ipId so the next setData redraws.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/**
 * @description 成长树 IP 提示视图
 */
public class BrateRioIpHintView extends FrameLayout {
    private LinearLayout parentContain; // 背景布局容器

    private ImageLoadView ipHead;       // IP头像
    private TypefaceTextView ipName;    // IP头像名称
    private TypefaceTextView ipCount;    // IP数量

    private ResolutionUtil resolutionUtil; // 尺寸转换工具
    /**
     * Side in pixels of the square head image, also passed to the image loader as the target size.
     */
    private int headImageSize;

    /**
     * Type and ipId of the last applied setData call; both start at 0.
     */
    private int tempType; // 优化判断
    private int tempIpId; // 优化判断

    public BrateRioIpHintView(Context context) {
        super(context);
        init(context);
    }

    public BrateRioIpHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrateRioIpHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_growing_tree_ip_hint, this);
        // Computed during construction, before onFinishInflate reads it to size ipHead.
        headImageSize = resolutionUtil.px2dp2pxWidth(63.36f);
    }


    /**
     * Wraps first so the tint also takes effect where the platform drawable lacks tint support;
     * callers must use the returned drawable, not the one passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        Drawable tintDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintDrawable, color);
        return tintDrawable;
    }

    /**
     * Clearing the cached ipId makes the next setData after reattaching redraw even with the same
     * ids, unless that ipId is 0.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // IpId 置为 0
        tempIpId = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        parentContain = (LinearLayout) findViewById(R.id.parentContain);

        ipHead = (ImageLoadView) findViewById(R.id.ipHead);

        ipName = (TypefaceTextView) findViewById(R.id.ipName);
        ipCount = (TypefaceTextView) findViewById(R.id.ipCount);

        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) parentContain.getLayoutParams();
        parentParams.height = resolutionUtil.px2dp2pxHeight(63.36f);
        GradientDrawable parentDraw = (GradientDrawable) parentContain.getBackground();
        // A radius of half the height rounds both ends fully, so a height of 40 px gives a 20 px
        // radius. The cast requires the layout's background to be a GradientDrawable.
        parentDraw.setCornerRadius(parentParams.height / 2f);

        LinearLayout.LayoutParams ipHeadParams = (LinearLayout.LayoutParams) ipHead.getLayoutParams();
        ipHeadParams.width = headImageSize;
        ipHeadParams.height = headImageSize;

        LinearLayout.LayoutParams ipNameParams = (LinearLayout.LayoutParams) ipName.getLayoutParams();
        ipNameParams.leftMargin = ipNameParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        ipName.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LinearLayout.LayoutParams ipCountParams = (LinearLayout.LayoutParams) ipCount.getLayoutParams();
        ipCountParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        ipCount.setTextSize(resolutionUtil.px2sp2px(28.800001f));
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 动态设置背景
     *
     * @param stageId
     */
    public void setBgByStageId(int stageId) {
        if (parentContain == null) {
            return;
        }
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_growing_tree_ip_hint);
        // Fails here with NullPointerException if the shape resource cannot be loaded, before any
        // tinting.
        Objects.requireNonNull(background);
        // Color.parseColor throws IllegalArgumentException if getStageColor returns a string it
        // cannot parse.
        Drawable drawable = tintDrawable(background,Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        parentContain.setBackground(drawable);
    }

    /**
     * All three log lines are saved on every call, including calls that are then skipped.
     */
    public void setData(int type ,int ipId,String headUrl,String name,String count){
        saveLocalLog("--setData--type: "+type +"--ipId: "+ipId);
        saveLocalLog("--setData--tempType: "+tempType +"--tempIpId: "+tempIpId);
        saveLocalLog("--setData--headUrl: "+headUrl);
        // Only type and ipId are compared, so a new headUrl, name or count under the same ids is
        // not shown; a first call with type 0 and ipId 0 is also skipped, since the cached values
        // start at 0.
        if (tempType == type  && ipId == tempIpId){
            return;
        }
        tempIpId = ipId;
        tempType = type;
        // Loads the head at headImageSize with a circle crop, which makes the avatar round.
        ipHead.setHeadImg(ZalneNiaApplication.getAppContext(), headUrl, headImageSize,new CircleCropTransformation());
        ipName.setText(name);
        ipCount.setText(count);


    }
}
