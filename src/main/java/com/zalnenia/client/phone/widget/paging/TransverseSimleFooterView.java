/*
 * Footer for the horizontal list. It inflates transverse_layout_footer_view into itself, sizes the
 * loading image through ResolutionUtil and starts the image's frame animation at construction.
 * Every state callback except onLoadingMore goes to showText, which stops that animation.
 * onLoadingMore does nothing, so nothing in this class restarts the animation once it has stopped.
 */
package com.zalnenia.client.phone.widget.paging;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * footer view
 *
 */
public class TransverseSimleFooterView extends BaseFooterView {

    private AnimationDrawable loadingDrawable;


    public TransverseSimleFooterView(Context context) {
        this(context, null);
    }

    public TransverseSimleFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransverseSimleFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Wraps its width and fills the height, so the footer takes the full height of the
        // horizontal list after the last item.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View root = LayoutInflater.from(getContext()).inflate(R.layout.transverse_layout_footer_view, this);
        ImageView loading = (ImageView) root.findViewById(R.id.footer_loading);

        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The cast requires the loading image's parent in the inflated layout to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loading.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(103.68f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(23.04f);


        // The image's drawable must be an AnimationDrawable or the cast fails; a missing drawable
        // leaves loadingDrawable null, and every later stop is skipped.
        loadingDrawable = (AnimationDrawable) loading.getDrawable();
        if (loadingDrawable != null) {
            loadingDrawable.start();
        }
    }


    @Override
    public void onError(CharSequence content) {
        showText();
        if (TextUtils.isEmpty(content)) {
        }
    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public void onNetChange(boolean netConnected) {
        showText();
    }

    @Override
    public void onNoMore(CharSequence content) {
        showText();
        if (TextUtils.isEmpty(content)) {
        }
    }

    public void showText() {
        if (loadingDrawable != null) { loadingDrawable.stop(); }
    }
}
