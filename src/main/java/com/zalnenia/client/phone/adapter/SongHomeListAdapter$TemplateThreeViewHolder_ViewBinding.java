/*
 * Links a SongHomeListAdapter.TemplateThreeViewHolder to its row's views and unlinks them. It
 * holds the same nine fields as the other template holders, assigned in a different order with the
 * same effect. The constructor looks each one up by id under source. unbind releases them and the
 * holder reference, and is allowed once per binding.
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

public class SongHomeListAdapter$TemplateThreeViewHolder_ViewBinding implements Unbinder {
  private SongHomeListAdapter.TemplateThreeViewHolder target;

  @UiThread
  public SongHomeListAdapter$TemplateThreeViewHolder_ViewBinding(
      SongHomeListAdapter.TemplateThreeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException, with the quoted field name in the message. The check happens at
    // holder creation, before any data is bound.
    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.mRvDecorate = Utils.findRequiredViewAsType(source, R.id.common_left_recycler, "field 'mRvDecorate'", RecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", RecyclerView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHomeListAdapter.TemplateThreeViewHolder target = this.target;
    // The null check on target makes a repeated unbind throw instead of silently nulling an
    // already cleared holder. @CallSuper obliges overrides to call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.mRvDecorate = null;
    target.mRvContent = null;
    target.moreDesc = null;
    target.moreArrow = null;
  }
}
