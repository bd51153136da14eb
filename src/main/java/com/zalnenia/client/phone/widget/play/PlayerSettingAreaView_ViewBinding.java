/*
 * Connects PlayerSettingAreaView to five ImageViews in its layout and forwards their clicks to the
 * view's onViewClicked. Construction finds, type-checks and assigns each view, keeps a second
 * reference here, and installs a debouncing listener. unbind may run only once: it nulls the
 * target's fields, then detaches the listeners through the references saved here.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerSettingAreaView_ViewBinding implements Unbinder {
    private PlayerSettingAreaView target;

    /**
     * These are kept separately because unbind nulls the target's fields before it detaches the
     * listeners.
     */
    private View viewIvListen;
    private View viewIvCollection;
    private View viewIvCache;
    private View viewIvLock;
    private View viewIvMore;

    @UiThread
    public PlayerSettingAreaView_ViewBinding(PlayerSettingAreaView target) {
        // Using the target as source means the ids are searched only within this view's own
        // children.
        this(target, target);
    }

    @UiThread
    public PlayerSettingAreaView_ViewBinding(final PlayerSettingAreaView target, View source) {
        this.target = target;

        View view;
        // A missing ivListen view makes findRequiredView throw an IllegalStateException whose
        // message names mIvListen and onViewClicked, so the error shows up as soon as the binding
        // is built.
        view = Utils.findRequiredView(source, R.id.ivListen, "field 'mIvListen' and method 'onViewClicked'");
        // castView throws when the view found is not an ImageView.
        target.mIvListen = Utils.castView(view, R.id.ivListen, "field 'mIvListen'", ImageView.class);
        viewIvListen= view;
        // The debouncing listener drops clicks that arrive before its posted reset has run on the
        // main thread, so rapid taps call the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls this same handler, which must branch on v.getId().
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'mIvCollection' and method 'onViewClicked'");
        target.mIvCollection = Utils.castView(view, R.id.ivCollection, "field 'mIvCollection'", ImageView.class);
        viewIvCollection= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivCache, "field 'mIvCache' and method 'onViewClicked'");
        target.mIvCache = Utils.castView(view, R.id.ivCache, "field 'mIvCache'", ImageView.class);
        viewIvCache= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivLock, "field 'mIvLock' and method 'onViewClicked'");
        target.mIvLock = Utils.castView(view, R.id.ivLock, "field 'mIvLock'", ImageView.class);
        viewIvLock= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The resource id is ivMore, but the field it fills is mMoreMenu.
        view = Utils.findRequiredView(source, R.id.ivMore, "field 'mMoreMenu' and method 'onViewClicked'");
        target.mMoreMenu = Utils.castView(view, R.id.ivMore, "field 'mMoreMenu'", ImageView.class);
        viewIvMore= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayerSettingAreaView target = this.target;
        // A repeated unbind throws, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first marks the binding as spent before the remaining cleanup runs.
        this.target = null;

        target.mIvListen = null;
        target.mIvCollection = null;
        target.mIvCache = null;
        target.mIvLock = null;
        target.mMoreMenu = null;

        // Removing each listener drops its hold on the target before the saved view reference is
        // released.
        viewIvListen.setOnClickListener(null);
        viewIvListen = null;
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
        viewIvCache.setOnClickListener(null);
        viewIvCache = null;
        viewIvLock.setOnClickListener(null);
        viewIvLock = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
