/*
 * Fills the template-five holder with nine views: the plate header group, a side list from
 * common_left_recycler and a content list from common_content_recycler. The constructor binds them
 * in the order listed. unbind clears the same nine fields, so any use of those fields after
 * unbinding sees null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class HomeV4ListAdapter$TemplateFiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; whether it is null is the bound or unbound
   * state.
   */
  private HomeV4ListAdapter.TemplateFiveViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TemplateFiveViewHolder_ViewBinding(HomeV4ListAdapter.TemplateFiveViewHolder target,
      View source) {
    this.target = target;

    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.mRvDecorate = Utils.findRequiredViewAsType(source, R.id.common_left_recycler, "field 'mRvDecorate'", RecyclerView.class);
    // The content list uses common_content_recycler, not the content_recycler id the growth-plan
    // holder reads, so a layout for one holder cannot serve the other.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TemplateFiveViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binding holds no reference to the holder once unbind
    // returns.
    this.target = null;

    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.moreDesc = null;
    target.moreArrow = null;
    target.mRvDecorate = null;
    target.mRvContent = null;
  }
}
