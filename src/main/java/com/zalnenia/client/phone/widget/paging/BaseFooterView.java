package com.zalnenia.client.phone.widget.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 分页列表底部加载视图的基类，列表在加载更多、出错、网络变化、没有更多时通知它
 */
public abstract class BaseFooterView extends FrameLayout {

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onError(CharSequence message);

    public abstract void onLoadingMore();

    public abstract void onNetChange(boolean available);

    public abstract void onNoMore(CharSequence message);
}
