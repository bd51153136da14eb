/*
 * A fixed-size card with rounded corners, no shadow and a light-gray fill, holding one text view;
 * all sizes are scaled through ResolutionUtil. The layout is inflated and its text view bound in
 * initView, which every constructor calls.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 作品列表加载更多时显示的自定义footerView
 */
public class LoadMoreFooterView extends CardView {
    @BindView(R.id.loadMoreText)
    AppCompatTextView loadMoreText;

    private ResolutionUtil resolutionUtil;

    public LoadMoreFooterView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The layout must be inflated into this card before binding, or loadMoreText cannot be
        // found.
        inflate(context, R.layout.item_dub_work_more, this);
        ButterKnife.bind(this);
        // Replaces any layout params set from XML with a fixed size of 40 by 99 units, each
        // scaled.
        setLayoutParams(new LayoutParams(resolutionUtil.px2dp2pxWidthNew(40), resolutionUtil.px2dp2pxHeightNew(99)));
        loadMoreText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        // Caps the text at a narrow width, so longer text wraps into a tall column inside the
        // card.
        loadMoreText.setMaxWidth(resolutionUtil.px2dp2pxWidthNew(12));
        setRadius(resolutionUtil.px2dp2pxWidthNew(12));
        // 去掉阴影
        setCardElevation(0);
        // The maximum elevation is zeroed as well, so CardView reserves no room for a shadow.
        setMaxCardElevation(0);
        //设置背景色
        setCardBackgroundColor(Color.parseColor("#f8f8f8"));
    }
}
