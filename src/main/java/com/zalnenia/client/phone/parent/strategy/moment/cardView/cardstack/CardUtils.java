package com.zalnenia.client.phone.parent.strategy.moment.cardView.cardstack;

import android.widget.RelativeLayout;

/**
 * 卡片布局参数工具
 */
public class CardUtils {

    /**
     * 复制一份布局参数（含四边外边距和相对规则）
     */
    public static RelativeLayout.LayoutParams cloneParams(RelativeLayout.LayoutParams layoutParams) {
        RelativeLayout.LayoutParams copy = new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height);
        copy.leftMargin = layoutParams.leftMargin;
        copy.topMargin = layoutParams.topMargin;
        copy.rightMargin = layoutParams.rightMargin;
        copy.bottomMargin = layoutParams.bottomMargin;
        int[] rules = layoutParams.getRules();
        for (int i = 0; i < rules.length; i++) {
            copy.addRule(i, rules[i]);
        }
        return copy;
    }
}
