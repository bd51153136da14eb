/*
 * Assigns the four views of a CourseWeekListAdapter.MyViewHolder by looking each one up by id in
 * the item view. unbind nulls those fields and the stored holder, so a second unbind fails instead
 * of passing quietly.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseWeekListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseWeekListAdapter.MyViewHolder holder;

  @UiThread public CourseWeekListAdapter$MyViewHolder_ViewBinding(
      CourseWeekListAdapter.MyViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup throws if its id is missing or the view has the wrong class, and names the
    // quoted field in the message.
    holder.classImage = Utils.findRequiredViewAsType(view, R.id.class_image, "field 'classImage'", ImageLoadView.class);
    holder.classTitle = Utils.findRequiredViewAsType(view, R.id.class_title, "field 'classTitle'", TextView.class);
    holder.itemCardView = Utils.findRequiredViewAsType(view, R.id.item_cardview, "field 'itemCardView'", CardView.class);
    holder.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override @CallSuper public void unbind() {
    CourseWeekListAdapter.MyViewHolder holder = this.holder;
    // The holder was set to null by the first unbind, so a repeated call throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.classImage = null;
    holder.classTitle = null;
    holder.itemCardView = null;
    holder.rootView = null;
  }
}
