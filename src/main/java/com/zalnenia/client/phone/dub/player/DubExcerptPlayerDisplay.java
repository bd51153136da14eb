/*
 * Sizes the dub excerpt player's loading, no-network and error views by the screen's aspect-ratio
 * scale, on top of the parent display's setup. Both overrides call the parent first and adjust the
 * views afterwards, so the parent does not overwrite the new sizes.
 */
package com.zalnenia.client.phone.dub.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.parent.playertool.ParentPlayerDisplay;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 配音片段视频播放页面控件管理类
 *
 */
public class DubExcerptPlayerDisplay extends ParentPlayerDisplay {

    public DubExcerptPlayerDisplay(@NonNull Context context) {
        super(context);
    }

    public DubExcerptPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DubExcerptPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

	@Override
    public void bindLayout() {
        super.bindLayout();
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(getContext());
        float scale = resolutionUtil.getScaleWithAspectRatio();

        //调整 加载动画view
        ViewGroup.MarginLayoutParams playerLoadingLp = (ConstraintLayout.LayoutParams) binding.playerLoadingView.getLayoutParams();
        // Width and height come from converting the base value 87 and multiplying by scale,
        // truncated to int; for example, a converted 100 with scale 0.9 gives 90.
        playerLoadingLp.width = (int) (resolutionUtil.px2dp2pxWidthNew(87f) * scale);
        playerLoadingLp.height = (int) (resolutionUtil.px2dp2pxHeightNew(87f) * scale);
        // The single-argument setTextSize reads its value as sp.
        binding.playerLoadingText.setTextSize(resolutionUtil.px2sp2pxNew(15f) * scale);
        binding.playerNoNetView.resizeDisplay(scale);
    }

    /**
     * 创建播放异常页
     */
    @Override
    protected void createPlayerErrorView() {
        super.createPlayerErrorView();
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(getContext());
        playerErrorView.resizeDisplay(resolutionUtil.getScaleWithAspectRatio());
    }
}
