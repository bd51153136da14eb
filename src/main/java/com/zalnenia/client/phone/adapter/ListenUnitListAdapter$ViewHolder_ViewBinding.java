/*
 * Connects a ListenUnitListAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each view by id and stores it in the holder's fields, and unbind later sets those
 * fields back to null. The lookups use ButterKnife's required-view helpers, so a missing id or a
 * view of the wrong class fails when the holder is built rather than later during binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

    /**
     * An {@link Unbinder} which binds the views of a {@link ListenUnitListAdapter.ViewHolder}.
     */
    public class ListenUnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
        /**
         * Holder being filled. unbind sets it to null, and that null is how a second unbind call
         * is detected.
         */
        private ListenUnitListAdapter.ViewHolder target;

        @UiThread
        public ListenUnitListAdapter$ViewHolder_ViewBinding(ListenUnitListAdapter.ViewHolder target, View source) {
            this.target = target;

            // The string argument only names the field in the error raised when the id is absent
            // or the view has another class.
            target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
            target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
            target.ivLockState = Utils.findRequiredViewAsType(source, R.id.ivLockState, "field 'ivLockState'", ImageView.class);
            target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
            target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
            target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
            // divider stays a plain View, so only its presence is checked, not its type.
            target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        }

        @Override
        @CallSuper
        public void unbind() {
            ListenUnitListAdapter.ViewHolder target = this.target;
            // Bindings can be cleared only once; a repeated call throws instead of silently
            // passing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.controlViewParent = null;
            target.indexView = null;
            target.ivLockState = null;
            target.playLottie = null;
            target.videoName = null;
            target.videoTime = null;
            target.divider = null;
        }
    }
