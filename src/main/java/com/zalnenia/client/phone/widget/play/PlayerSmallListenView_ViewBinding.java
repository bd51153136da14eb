/*
 * Binds the fields of a PlayerSmallListenView and routes its five button taps to viewClick. The
 * constructor looks up each view in source and fails if an id is missing or has the wrong type.
 * Each button gets a debouncing click listener and is also kept here so unbind can remove that
 * listener. unbind then sets every target field and listener to null, and a second call throws.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PlayerSmallListenView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private PlayerSmallListenView target;

    private View previousView;
    private View playView;
    private View nextView;
    private View collectionView;
    private View timingView;

    @UiThread
    public PlayerSmallListenView_ViewBinding(PlayerSmallListenView target) {
        // Uses the target as its own source, because the view holds its inflated children.
        this(target, target);
    }

    @UiThread
    public PlayerSmallListenView_ViewBinding(final PlayerSmallListenView target, View source) {
        this.target = target;

        View view;
        target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.ivAnimation, "field 'ivAnimation'", ImageView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.LottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        // Looks up the view and keeps it in view for both the listener and the field, then casts
        // it. The description strings name the field and method in the failure message.
        target.ivTiming = Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.ivTiming, "field 'ivTiming' and method 'viewClick'"), R.id.ivTiming, "field 'ivTiming'", ImageView.class);
        timingView = view;
        // The debouncing listener drops a tap that comes too soon after another one, before
        // viewClick applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ivPrevious = Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'viewClick'"), R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ivPlay = Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'viewClick'"), R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ivNext = Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'viewClick'"), R.id.ivNext, "field 'ivNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ivCollection = Utils.castView(view = butterknife.internal.Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'viewClick'"), R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The timing area and label have no click handler, so they need only a typed lookup.
        target.lineaTimingArea = Utils.findRequiredViewAsType(source, R.id.linea_timing_area, "field 'lineaTimingArea'", LinearLayout.class);
        target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tvTiming, "field 'tvTiming'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerSmallListenView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets the fields to null so the view no longer holds its children.
        // PlayerSmallListenView's null checks on lottieAnimationView allow for this.
        target.ivAnimation = null;
        target.lottieAnimationView = null;
        target.ivTiming = null;
        target.ivPrevious = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.ivCollection = null;
        target.lineaTimingArea = null;
        target.tvTiming = null;

        // Listeners are removed through the kept views, because the target fields are already
        // null.
        timingView.setOnClickListener(null);
        timingView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        playView.setOnClickListener(null);
        playView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
    }
}
