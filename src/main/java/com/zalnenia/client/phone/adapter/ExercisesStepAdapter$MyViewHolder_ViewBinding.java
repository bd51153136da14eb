/*
 * Connects the step row's view holder to its layout. The constructor looks up eight views in the
 * row by id and stores each in a field of the holder, and unbind later clears them. The binding
 * keeps its holder in target, and unbind nulls target before clearing the fields, so each binding
 * is bound once and unbound at most once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExercisesStepAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null after unbind, which marks the bindings as
   * cleared.
   */
  private ExercisesStepAdapter.MyViewHolder target;

  @UiThread
  public ExercisesStepAdapter$MyViewHolder_ViewBinding(ExercisesStepAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // type. The quoted field name appears in the message, so a layout change breaks construction
    // instead of leaving a null field.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemShadow = Utils.findRequiredView(source, R.id.item_shadow, "field 'itemShadow'");
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.lottieLockView = Utils.findRequiredViewAsType(source, R.id.lottie_lock_view, "field 'lottieLockView'", LottieAnimationView.class);
    target.imgParent = Utils.findRequiredViewAsType(source, R.id.img_parent, "field 'imgParent'", FrameLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", FrameLayout.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemTitleTipText = Utils.findRequiredViewAsType(source, R.id.item_title_tip, "field 'itemTitleTipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesStepAdapter.MyViewHolder target = this.target;
    // A second call to unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemShadow = null;
    target.stateImg = null;
    target.lottieLockView = null;
    target.imgParent = null;
    target.topView = null;
    target.itemTitleText = null;
    target.itemTitleTipText = null;
  }
}
