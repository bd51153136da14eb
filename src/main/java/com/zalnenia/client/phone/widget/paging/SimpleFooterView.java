/*
 * A load-more footer that inflates its layout into itself, resizes parts of it through
 * ResolutionUtil, and starts a loading animation when constructed. Each of onError, onNetChange
 * and onNoMore stops that animation through showText, and onLoadingMore does nothing, so once
 * stopped the animation stays stopped for this instance.
 */
package com.zalnenia.client.phone.widget.paging;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class SimpleFooterView extends BaseFooterView
{
    private AnimationDrawable loadingDrawable;

    public SimpleFooterView(Context context)
    {
        this(context, null);
    }

    public SimpleFooterView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SimpleFooterView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Fills the parent's width and wraps its content height.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer_view, this);
        ImageView mLoadingView = view.findViewById(R.id.footer_loading);
        RelativeLayout mView = view.findViewById(R.id.footer_view);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The fixed sizes are converted by ResolutionUtil using the application context; the casts
        // require footer_view to carry FrameLayout params and footer_loading RelativeLayout
        // params, otherwise a ClassCastException is thrown.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mView.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeight(115.2f);
        RelativeLayout.LayoutParams mLoadingViewParams = (RelativeLayout.LayoutParams) mLoadingView.getLayoutParams();
        mLoadingViewParams.width = resolutionUtil.px2dp2pxWidth(103.68f);
        mLoadingViewParams.height = resolutionUtil.px2dp2pxHeight(23.04f);
        // The image's drawable must be an AnimationDrawable or null; when null, starting and
        // stopping the animation are both skipped.
        loadingDrawable = (AnimationDrawable) mLoadingView.getDrawable();
        if (loadingDrawable != null) {
            loadingDrawable.start();
        }
    }

    @Override
    public void onError(CharSequence message)
    {
        showText();
        TextUtils.isEmpty(message);
    }

    @Override
    public void onLoadingMore()
    {
    }

    @Override
    public void onNetChange(boolean available)
    {
        showText();
    }

    @Override
    public void onNoMore(CharSequence message)
    {
        showText();
        TextUtils.isEmpty(message);
    }

    public void showText()
    {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }
    }
}
