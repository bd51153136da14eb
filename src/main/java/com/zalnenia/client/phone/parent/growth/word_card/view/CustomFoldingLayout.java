/*
 * Folds content upward by animating this layout and a paired content view up by the same amount,
 * proportional to a progress fraction. setContentView and setMaxOffset must be called, and the
 * layout measured, before setFoldProgress has any effect.
 */
package com.zalnenia.client.phone.parent.growth.word_card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomFoldingLayout extends FrameLayout {
    /**
     * Distance in pixels moved at full progress; its negative is also given to the content view as
     * a bottom margin.
     */
    private int maxOffset;
    private View contentView;
    private int offset;

    public CustomFoldingLayout(Context context) {
        super(context);
    }

    /**
     * 从0->1变化
     *
     * @param fraction 折叠比例
     */
    public void setFoldProgress(float fraction) {
        //布局绘制完成后才能开始设置折叠比例
        if (getHeight() == 0 || contentView == null) {
            return;
        }
        // Truncated to whole pixels: with maxOffset 200, fraction 0.5 gives 100 and 0.504 also
        // gives 100, so the second call starts no new animation.
        int fixOffset = (int) (maxOffset * fraction);
        if (fixOffset != offset) {
            offset = fixOffset;
            //本布局平移
            animate()
                    .translationY(-offset)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            if (contentView != null) {
                //内容布局平移
                contentView.animate()
                        .translationY(-offset)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                // The cast requires the content view to sit in a ConstraintLayout; the margin is
                // written only when it differs, so most steps cause no layout pass.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
                if (layoutParams.bottomMargin != -maxOffset) {
                    layoutParams.bottomMargin = -maxOffset;
                    contentView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public CustomFoldingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFoldingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
