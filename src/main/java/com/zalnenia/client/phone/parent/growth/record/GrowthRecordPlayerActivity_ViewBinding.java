/*
 * Connects the player activity's layout views to its fields and sends clicks on the back and share
 * buttons to the activity's onViewClicked. unbind undoes each of these steps. The two-argument
 * constructor does every lookup under the root view it is given, and the one-argument form passes
 * the window's decor view as that root. Each clickable view is also kept in this object's own
 * fields, so unbind can still detach its listener after the activity fields are nulled. unbind may
 * run once per binding, and a second call throws.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.tree.GrowthRecordVideoPlayerView;

public class GrowthRecordPlayerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; unbind treats a null value as a sign
     * that it has already run.
     */
    private GrowthRecordPlayerActivity target;

    /**
     * Kept apart from the activity's btnBack and shareBtn fields so their listeners can still be
     * removed after those fields are set to null.
     */
    private View btnBackView;
    private View shareBtnView;

    @UiThread
    public GrowthRecordPlayerActivity_ViewBinding(GrowthRecordPlayerActivity activity) {
        // The decor view covers the whole window, so the activity's content must already be set,
        // or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GrowthRecordPlayerActivity_ViewBinding(final GrowthRecordPlayerActivity activity, View view) {
        this.target = activity;

        activity.rootLayout = Utils.findRequiredViewAsType(view, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
        activity.topLayout = Utils.findRequiredViewAsType(view, R.id.topLayout, "field 'topLayout'", ConstraintLayout.class);
        activity.videoPlayerView = Utils.findRequiredViewAsType(view, R.id.playerView, "field 'videoPlayerView'", GrowthRecordVideoPlayerView.class);
        // findRequiredView throws if the id is missing, and the description string only feeds that
        // error message. The raw view is kept because it is both a field and a click source;
        // castView then checks its type.
        View backButton = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
        activity.btnBack = Utils.castView(backButton, R.id.btnBack, "field 'btnBack'", ImageView.class);
        this.btnBackView = backButton;
        // The debouncing base class drops extra taps that come in quick succession, so a burst of
        // taps reaches onViewClicked once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.topName = Utils.findRequiredViewAsType(view, R.id.topName, "field 'topName'", TextView.class);
        View shareButton = Utils.findRequiredView(view, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
        activity.shareBtn = Utils.castView(shareButton, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
        this.shareBtnView = shareButton;
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowthRecordPlayerActivity activity = this.target;
        // Throws instead of returning quietly, so a double unbind shows up at once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            activity.rootLayout = null;
            activity.topLayout = null;
            activity.videoPlayerView = null;
            activity.btnBack = null;
            activity.topName = null;
            activity.shareBtn = null;

            // Clearing the listeners releases the anonymous classes that capture the activity.
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
            this.shareBtnView.setOnClickListener(null);
            this.shareBtnView = null;
        }
    }
}
