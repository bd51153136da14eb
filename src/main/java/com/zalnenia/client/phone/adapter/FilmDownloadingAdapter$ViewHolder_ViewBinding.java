/*
 * Connects each view field of FilmDownloadingAdapter.ViewHolder to the view with the matching id
 * inside source, and releases them again in unbind. Each lookup throws when the id is missing or
 * the view has another type, so the item layout must contain all six views with these classes.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.WaveLoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class FilmDownloadingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilmDownloadingAdapter.ViewHolder target;

    @UiThread
    public FilmDownloadingAdapter$ViewHolder_ViewBinding(FilmDownloadingAdapter.ViewHolder target, View source) {
        // The target is kept only so unbind can clear the same holder's fields later.
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.itemCachePercent = Utils.findRequiredViewAsType(source, R.id.item_cache_percent, "field 'itemCachePercent'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.waveProgressView = Utils.findRequiredViewAsType(source, R.id.wave_ball_progress_act_view, "field 'waveProgressView'", WaveLoadingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FilmDownloadingAdapter.ViewHolder target = this.target;
        // unbind works once. A second call finds target already null and throws, and after the
        // first call all six view fields of the holder are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.itemImage = null;
        target.cardView = null;
        target.itemCachePercent = null;
        target.itemTitle = null;
        target.waveProgressView = null;
    }
}
