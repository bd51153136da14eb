/*
 * A popup that slides in at the bottom and offers two share targets. Tapping an icon passes WEIXIN
 * or WEIXIN_CIRCLE to the listener given to the constructor. showAtBottom shows the popup, makes a
 * view chosen by the caller visible and keeps a reference to it, so dismiss can hide that view
 * again. If dismiss runs before any showAtBottom call, there is no stored view to hide.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.binding.ShareVxEpisodePopViewBinding;

public class SharePopupWindow extends PopupWindow {

    private final Context context;
    private final ShareVxEpisodePopViewBinding binding;
    private final OnShareActionListener listener;
    private View anchorView;

    public interface OnShareActionListener {
        void onShareAction(SHARE_MEDIA platform);
    }

    public SharePopupWindow(Context ctx, OnShareActionListener listener) {
        super(ctx);
        this.context = ctx;
        this.listener = listener;

        binding = ShareVxEpisodePopViewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(dimenToPixels(R.dimen.sw_200dp));
        setAnimationStyle(R.style.bottom_in_anim_style);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Some platform releases dismiss on an outside touch only when a background is set, so an
        // empty drawable is supplied.
        setBackgroundDrawable(new BitmapDrawable());

        initViews();
        bindClickListeners();
    }


    private void initViews() {
    }

    private void bindClickListeners() {
        binding.wxIcon.setOnClickListener(v -> {
            // With a null listener, taps on the icons do nothing.
            if (listener != null) {
                listener.onShareAction(SHARE_MEDIA.WEIXIN);
            }
        });

        binding.momentIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }

    protected int dimenToPixels(int resId) {
        // Returns 0 when there is no context, and the window height would then be zero.
        if (context == null) return 0;
        return context.getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Any dismissal of the popup runs this override, including the back key or an outside
        // touch. The view is hidden only after showAtBottom has stored it.
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }
    }

    public void showAtBottom(View parent, View anchor) {
        // Gravity.BOTTOM with zero offsets places the popup flush with the bottom of the parent's
        // window.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        anchor.setVisibility(View.VISIBLE);
        anchorView = anchor;
    }
}
