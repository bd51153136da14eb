/*
 * Shows three MyInviteItemView cells in a centred LinearLayout with a thin divider View between
 * each pair. initViews builds the children once, in the order first, divider, second, divider,
 * third. setValues then gives each cell a value from the caller and a fixed caption.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class MyInviteView extends LinearLayout {
    private ResolutionUtil resolutionUtil;
    private MyInviteItemView firstItem;
    private MyInviteItemView secondItem;
    private MyInviteItemView thirdItem;

    public MyInviteView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // No orientation is set, so LinearLayout's default horizontal orientation places the
        // children in one row.
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Cells are added without params, so they take LinearLayout's default wrap-content size.
        firstItem = new MyInviteItemView(getContext());
        addView(firstItem);


        View div = new View(getContext());
        div.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_706a6a_10));
        addView(div);
        // addView gave the divider default params, which are edited in place. The values 1 and 36
        // pass through the ResolutionUtil helpers to give its width and height, and
        // CENTER_VERTICAL centres it in the row.
        LayoutParams l_p = (LayoutParams) div.getLayoutParams();
        l_p.gravity = Gravity.CENTER_VERTICAL;
        l_p.width = resolutionUtil.px2dp2pxWidthNew(1);
        l_p.height = resolutionUtil.px2dp2pxHeightNew(36);

        secondItem = new MyInviteItemView(getContext());
        addView(secondItem);

        // The second divider repeats the first one's setup.
        div = new View(getContext());
        div.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_706a6a_10));
        addView(div);
        l_p = (LayoutParams) div.getLayoutParams();
        l_p.gravity = Gravity.CENTER_VERTICAL;
        l_p.width = resolutionUtil.px2dp2pxWidthNew(1);
        l_p.height = resolutionUtil.px2dp2pxHeightNew(36);

        thirdItem = new MyInviteItemView(getContext());
        addView(thirdItem);
    }

    public void setValues(String first, String second, String third) {
        // Argument order is fixed: first, second and third go to the cells in child order. Each
        // value is paired with its own caption literal.
        firstItem.setContent(first, "历史邀请 (人)");
        secondItem.setContent(second, "购买会员 (人)");
        thirdItem.setContent(third, "SVIP奖励 (天)");
    }

    public MyInviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyInviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
