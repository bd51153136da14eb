/*
 * Connects each view field of a StationViewHolder to its view in the item layout, and later
 * disconnects them. The constructor looks up every id under source, checks the view's type and
 * stores it on the holder. unbind sets those fields to null, forgets the holder, and may run only
 * once per binding.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentScenesRadioStationAdapter$StationViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ParentScenesRadioStationAdapter.StationViewHolder target;

  @UiThread
  public ParentScenesRadioStationAdapter$StationViewHolder_ViewBinding(
      ParentScenesRadioStationAdapter.StationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent under source or its view has a different
    // class. So a layout missing any of these seven views fails when the binding is created, not
    // later at first use.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.coverImg, "field 'coverImg'", ImageLoadView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.playBtn, "field 'playBtn'", ImageView.class);
    target.playJson = Utils.findRequiredViewAsType(source, R.id.playJson, "field 'playJson'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentScenesRadioStationAdapter.StationViewHolder target = this.target;
    // A second call throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the views, so no bind code may
    // touch them after unbinding.
    target.cardView = null;
    target.ivBlurBg = null;
    target.coverImg = null;
    target.btnLayout = null;
    target.title = null;
    target.playBtn = null;
    target.playJson = null;
  }
}
