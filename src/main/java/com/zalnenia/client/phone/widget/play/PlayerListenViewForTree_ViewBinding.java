/*
 * Finds the overlay's views by id, stores them on the target and wires its six clickable controls
 * to viewClick, then undoes all of that in unbind. The constructor finds each required view under
 * source, casts it to the field's type and assigns it. Clickable views are also kept in private
 * fields so unbind can remove their listeners after clearing the target's fields. Each binder can
 * be unbound only once.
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

public class PlayerListenViewForTree_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PlayerListenViewForTree target;

    /**
     * Kept only so unbind can clear the click listeners set below.
     */
    private View viewIvBack;
    private View viewIvJustListenLock;
    private View viewTvQuitListen;
    private View viewIvTiming;
    private View viewIvPlay;
    private View viewIvCollection;

    @UiThread
    public PlayerListenViewForTree_ViewBinding(PlayerListenViewForTree target) {
        // Uses the view itself as the search root, which works because its layout was inflated
        // into it.
        this(target, target);
    }

    @UiThread
    public PlayerListenViewForTree_ViewBinding(PlayerListenViewForTree target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing, so a layout
        // lacking one of these ids fails at bind time instead of later on a null field.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'viewClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it handled, before
        // viewClick applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivJustListenLock, "field 'ivJustListenLock' and method 'viewClick'");
        target.ivJustListenLock = Utils.castView(view, R.id.ivJustListenLock, "field 'ivJustListenLock'", ImageView.class);
        viewIvJustListenLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQuitListen, "field 'tvQuitListen' and method 'viewClick'");
        target.tvQuitListen = Utils.castView(view, R.id.tvQuitListen, "field 'tvQuitListen'", TextView.class);
        viewTvQuitListen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Views without a click handler only need a find and cast, so no reference to them is
        // stored.
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.ivTiming, "field 'ivTiming' and method 'viewClick'");
        target.ivTiming = Utils.castView(view, R.id.ivTiming, "field 'ivTiming'", ImageView.class);
        viewIvTiming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'viewClick'");
        target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        viewIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'viewClick'");
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        viewIvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.lineaTimingArea = Utils.findRequiredViewAsType(source, R.id.linea_timing_area, "field 'lineaTimingArea'", LinearLayout.class);
        target.lineaActionArea = Utils.findRequiredViewAsType(source, R.id.linea_action_area, "field 'lineaActionArea'", LinearLayout.class);
        target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tvTiming, "field 'tvTiming'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerListenViewForTree target = this.target;
        // Rejects a second unbind on the same binder.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the view's fields are null, the case that the null checks in dismiss and
        // onDetachedFromWindow handle.
        target.ivBack = null;
        target.ivJustListenLock = null;
        target.tvQuitListen = null;
        target.lottieAnimationView = null;
        target.ivTiming = null;
        target.ivPlay = null;
        target.ivCollection = null;
        target.lineaTimingArea = null;
        target.lineaActionArea = null;
        target.tvTiming = null;

        // Removing the listeners stops these views from calling back into the target after unbind.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvJustListenLock.setOnClickListener(null);
        viewIvJustListenLock = null;
        viewTvQuitListen.setOnClickListener(null);
        viewTvQuitListen = null;
        viewIvTiming.setOnClickListener(null);
        viewIvTiming = null;
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
    }
}
