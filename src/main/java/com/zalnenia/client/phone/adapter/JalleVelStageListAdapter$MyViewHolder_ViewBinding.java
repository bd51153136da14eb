/*
 * Looks up the eleven views of a stage card in its inflated layout and stores them in the holder's
 * fields. unbind nulls the same fields so the holder no longer references the views. The holder's
 * constructor relies on all of them being set before it reads their layout params.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelStageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JalleVelStageListAdapter.MyViewHolder target;

  @UiThread
  public JalleVelStageListAdapter$MyViewHolder_ViewBinding(JalleVelStageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a card layout that lacks any of these ids, or has one of them
    // with a different view type, fails while the holder is being constructed.
    target.item_class_title = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'item_class_title'", TextView.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    target.imageShadowParent = Utils.findRequiredViewAsType(source, R.id.image_shadow_parent, "field 'imageShadowParent'", FrameLayout.class);
    // The shadow is bound as a plain View with no type check, because the adapter only toggles its
    // visibility and reads its background.
    target.itemShadow = Utils.findRequiredView(source, R.id.item_shadow, "field 'itemShadow'");
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemDescText = Utils.findRequiredViewAsType(source, R.id.item_desc_text, "field 'itemDescText'", TextView.class);
    target.stageItemView = Utils.findRequiredViewAsType(source, R.id.stage_item_view, "field 'stageItemView'", RelativeLayout.class);
    target.item_course_flag = Utils.findRequiredViewAsType(source, R.id.item_course_flag, "field 'item_course_flag'", ImageLoadView.class);
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.location_img, "field 'locationImg'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelStageListAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order.
    target.item_class_title = null;
    target.startTimeText = null;
    target.imageShadowParent = null;
    target.itemShadow = null;
    target.itemImage = null;
    target.stateImg = null;
    target.itemTitleText = null;
    target.itemDescText = null;
    target.stageItemView = null;
    target.item_course_flag = null;
    target.locationImg = null;
  }
}
