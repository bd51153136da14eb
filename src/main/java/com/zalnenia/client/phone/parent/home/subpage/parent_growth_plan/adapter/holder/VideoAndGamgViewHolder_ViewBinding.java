/*
 * Binds a VideoAndGamgViewHolder's annotated fields to views in an inflated row and clears them
 * again. The constructor finds each view by id under the given root and assigns it straight into
 * the holder's package-private fields, checking its type as it goes. unbind nulls every one of
 * those fields exactly once and drops its reference to the holder, so a second call is refused.
 * The set of fields covered must match the @BindView fields in the holder one for one.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Holds the holder until unbind, and is set to null there to mark the bindings as cleared.
 */
public class VideoAndGamgViewHolder_ViewBinding implements Unbinder {
    private VideoAndGamgViewHolder target;

    /**
     * Runs on the UI thread, because it reads the view hierarchy and writes view references into
     * the holder.
     */
    @UiThread
    public VideoAndGamgViewHolder_ViewBinding(VideoAndGamgViewHolder target, View view) {
        this.target = target;

        // If the id is missing or the view has the wrong type, the lookup fails with an exception
        // whose message carries the quoted field description.
        target.itemLayout = Utils.findRequiredViewAsType(view, R.id.itemLayout, "field 'itemLayout'", ConstraintLayout.class);
        target.itemImage = Utils.findRequiredViewAsType(view, R.id.itemImage, "field 'itemImage'", ImageLoadView.class);
        target.ipTitle = Utils.findRequiredViewAsType(view, R.id.ipTitle, "field 'ipTitle'", TextView.class);
        target.ipWordCountLayout = Utils.findRequiredViewAsType(view, R.id.ipWordCountLayout, "field 'ipWordCountLayout'", LinearLayout.class);
        target.ipWordCountStart = Utils.findRequiredViewAsType(view, R.id.ipWordCountStart, "field 'ipWordCountStart'", TextView.class);
        target.ipWordCountNum = Utils.findRequiredViewAsType(view, R.id.ipWordCountNum, "field 'ipWordCountNum'", TextView.class);
        target.ipWordCountEnd = Utils.findRequiredViewAsType(view, R.id.ipWordCountEnd, "field 'ipWordCountEnd'", TextView.class);
        target.itemVideo = Utils.findRequiredViewAsType(view, R.id.itemVideo, "field 'itemVideo'", CardView.class);
        target.ivVideo = Utils.findRequiredViewAsType(view, R.id.ivVideo, "field 'ivVideo'", ImageLoadView.class);
        target.ivVideoLock = Utils.findRequiredViewAsType(view, R.id.ivVideoLock, "field 'ivVideoLock'", ImageView.class);
        target.ivVideoIcon = Utils.findRequiredViewAsType(view, R.id.ivVideoIcon, "field 'ivVideoIcon'", ImageView.class);
        target.tvTypeVideo = Utils.findRequiredViewAsType(view, R.id.tvTypeVideo, "field 'tvTypeVideo'", TypefaceTextView.class);
        target.ivVideoStar = Utils.findRequiredViewAsType(view, R.id.ivVideoStar, "field 'ivVideoStar'", ImageView.class);
        target.itemGame = Utils.findRequiredViewAsType(view, R.id.itemGame, "field 'itemGame'", CardView.class);
        target.ivGame = Utils.findRequiredViewAsType(view, R.id.ivGame, "field 'ivGame'", ImageLoadView.class);
        target.ivGameLock = Utils.findRequiredViewAsType(view, R.id.ivGameLock, "field 'ivGameLock'", ImageView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTypeGame = Utils.findRequiredViewAsType(view, R.id.tvTypeGame, "field 'tvTypeGame'", TypefaceTextView.class);
        target.ivGameStar = Utils.findRequiredViewAsType(view, R.id.ivGameStar, "field 'ivGameStar'", ImageView.class);
        // The two mask groups are bound like the other views, and the holder toggles them to show
        // the lock overlays.
        target.leftMasksGroup = Utils.findRequiredViewAsType(view, R.id.leftMasksGroup, "field 'leftMasksGroup'", Group.class);
        target.rightMasksGroup = Utils.findRequiredViewAsType(view, R.id.rightMasksGroup, "field 'rightMasksGroup'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAndGamgViewHolder target = this.target;
        // A second unbind is treated as a misuse and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even a partly finished unbind counts as
        // done.
        this.target = null;

        // Nulling every view field stops the holder from keeping references to the inflated row
        // after unbinding.
        target.itemLayout = null;
        target.itemImage = null;
        target.ipTitle = null;
        target.ipWordCountLayout = null;
        target.ipWordCountStart = null;
        target.ipWordCountNum = null;
        target.ipWordCountEnd = null;
        target.itemVideo = null;
        target.ivVideo = null;
        target.ivVideoLock = null;
        target.ivVideoIcon = null;
        target.tvTypeVideo = null;
        target.ivVideoStar = null;
        target.itemGame = null;
        target.ivGame = null;
        target.ivGameLock = null;
        target.ivGameIcon = null;
        target.tvTypeGame = null;
        target.ivGameStar = null;
        target.leftMasksGroup = null;
        target.rightMasksGroup = null;
    }
}
