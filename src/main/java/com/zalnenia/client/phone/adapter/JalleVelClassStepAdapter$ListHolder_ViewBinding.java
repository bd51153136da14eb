/*
 * Wires twelve view fields of a stage card holder from an inflated item view and sets them back to
 * null on unbind. The constructor must run before unbind. Unbind works once per binding: it clears
 * the target, and a second call throws.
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
import com.zalnenia.client.phone.widget.MarqueeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelClassStepAdapter$ListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private JalleVelClassStepAdapter.ListHolder target;

  @UiThread
  public JalleVelClassStepAdapter$ListHolder_ViewBinding(JalleVelClassStepAdapter.ListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The row layout must
    // therefore contain all these ids with matching types, and a mismatch surfaces as soon as the
    // holder is constructed.
    target.frameTopContainer = Utils.findRequiredViewAsType(source, R.id.frame_top_container, "field 'frameTopContainer'", RelativeLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.item_marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    // The shadow is taken as a plain View with no class check. The adapter later casts its
    // background, not the view itself.
    target.itemShadow = Utils.findRequiredView(source, R.id.item_shadow, "field 'itemShadow'");
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.lottieLockView = Utils.findRequiredViewAsType(source, R.id.lottie_lock_view, "field 'lottieLockView'", LottieAnimationView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.stageItemView = Utils.findRequiredViewAsType(source, R.id.stage_item_view, "field 'stageItemView'", RelativeLayout.class);
    target.stageBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'stageBottomContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelClassStepAdapter.ListHolder target = this.target;
    // The target is read into a local and the field is nulled before the views, so a repeated call
    // is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. Any use of them after
    // this reads null.
    target.frameTopContainer = null;
    target.itemTitle = null;
    target.marqueeView = null;
    target.itemImage = null;
    target.itemShadow = null;
    target.imageParent = null;
    target.stateImg = null;
    target.lottieLockView = null;
    target.itemTitleText = null;
    target.typeImg = null;
    target.stageItemView = null;
    target.stageBottomContent = null;
  }
}
