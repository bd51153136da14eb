/*
 * Binds the ten view fields of ValnedorAnimationListAdapter.ViewHolder to the views in one song
 * row and clears them on unbind. The constructor resolves each field by id from source and checks
 * its class. unbind nulls target first and then every field, so it works only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class ValnedorAnimationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ValnedorAnimationListAdapter.ViewHolder target;

    @UiThread
    public ValnedorAnimationListAdapter$ViewHolder_ViewBinding(ValnedorAnimationListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view is not of the requested class.
        target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tvTopHint, "field 'tvTopHint'", TextView.class);
        target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.song_tv_sort, "field 'tvSort'", TextView.class);
        target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
        target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
        target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
        target.songMenuBtn = Utils.findRequiredViewAsType(source, R.id.song_menu_btn, "field 'songMenuBtn'", ImageView.class);
        // divider is looked up without a class check because the field is a plain View; a missing
        // id still throws.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ValnedorAnimationListAdapter.ViewHolder target = this.target;
        // A second unbind, or any call after the bindings have been cleared, throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are nulled, so this binding no longer references the
        // holder.
        this.target = null;

        target.tvTopHint = null;
        target.controlViewParent = null;
        target.indexView = null;
        target.tvSort = null;
        target.playLottie = null;
        target.lineaContainer = null;
        target.songName = null;
        target.labelImage = null;
        target.songMenuBtn = null;
        target.divider = null;
    }
}
