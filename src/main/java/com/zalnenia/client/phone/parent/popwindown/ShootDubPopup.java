/*
 * A full-width popup slides in from the bottom and offers two image buttons, dub and shoot. Each
 * tap forwards to the caller's DubShootClickListener, if one is set, and then closes the popup.
 * showAnchored makes a companion view visible and decides whether the two VIP tags show. dismiss
 * hides that companion view again, so the two calls work as a pair. With no listener set, a tap
 * only closes the popup.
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
import com.zalnenia.client.phone.utils.UserConfigHelper;

import app.binding.PopViewDubShootBinding;

public class ShootDubPopup extends PopupWindow {

    /**
     * Kept as a field so bindClicks and showAnchored can reach the inflated views after the
     * constructor returns.
     */
    private final PopViewDubShootBinding binding;
    private DubShootClickListener listener;
    /**
     * Set by showAnchored and read by dismiss; it stays null until the first show.
     */
    private View anchorView;

    public ShootDubPopup(Context context) {
        super(context);
        this.binding = PopViewDubShootBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.sw_220dp));

        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable gives the window a non-null background, which PopupWindow needs
        // on older Android versions before outside touches or back presses dismiss it.
        setBackgroundDrawable(new BitmapDrawable());


        bindClicks();
    }

    private void bindClicks() {
        binding.imgDub.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The null check only skips the callback, so the popup still closes on a tap when
                // no listener is set.
                if (listener != null) {
                    listener.onClickDub();
                }
                dismiss();
            }
        });
        binding.imgShoot.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (listener != null) {
                    listener.onClickShoot();
                }
                dismiss();
            }
        });
    }

    public void showAnchored(View parent, View anchorView) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Stored before the visibility change so the overridden dismiss can hide the same view
        // later.
        this.anchorView = anchorView;
        anchorView.setVisibility(View.VISIBLE);
        // VIP status is read on every show, so the tags follow the status at that moment rather
        // than at construction.
        if (UserConfigHelper.isVip()) {
            binding.dubVipTag.setVisibility(View.GONE);
            binding.shootVipTag.setVisibility(View.GONE);
        } else {
            binding.dubVipTag.setVisibility(View.VISIBLE);
            binding.shootVipTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // Outside touches and both click handlers all reach this override, so the anchor view is
        // hidden on every path that closes the popup.
        super.dismiss();
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }
    }

    public void setOnDubShootClickListener(DubShootClickListener listener) {
        this.listener = listener;
    }

    public interface DubShootClickListener {
        void onClickDub();
        void onClickShoot();
    }

}
