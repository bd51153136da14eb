/*
 * Wires each view field of a CourseTypeListViewHolder to the child with the matching id inside the
 * item view, and clears those fields again on unbind. The constructor does every lookup at once.
 * unbind drops the stored holder reference before nulling the fields, so the bindings can be
 * cleared only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseTypeListAdapter$CourseTypeListViewHolder_ViewBinding implements Unbinder {
  private CourseTypeListAdapter.CourseTypeListViewHolder holder;

  @UiThread public CourseTypeListAdapter$CourseTypeListViewHolder_ViewBinding(
      CourseTypeListAdapter.CourseTypeListViewHolder holder, View view) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent from the item view or the view is not of
    // the given class. The quoted field name is used in that error message.
    holder.mCardView = Utils.findRequiredViewAsType(view, R.id.item_course_type_card, "field 'mCardView'", CardView.class);
    holder.mFrameContainer = Utils.findRequiredViewAsType(view, R.id.frame_container, "field 'mFrameContainer'", FrameLayout.class);
    holder.mImageLoadView = Utils.findRequiredViewAsType(view, R.id.item_course_type_image, "field 'mImageLoadView'", ImageLoadView.class);
    holder.mTvDesc = Utils.findRequiredViewAsType(view, R.id.item_desc_tv, "field 'mTvDesc'", TextView.class);
    // mLayerView is only required to exist; it stays a plain View, so no class check applies.
    holder.mLayerView = Utils.findRequiredView(view, R.id.item_layer_view, "field 'mLayerView'");
    holder.mIvLock = Utils.findRequiredViewAsType(view, R.id.item_lock_image, "field 'mIvLock'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    CourseTypeListAdapter.CourseTypeListViewHolder holder = this.holder;
    // A second unbind finds the holder already nulled by the first call and fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mCardView = null;
    holder.mFrameContainer = null;
    holder.mImageLoadView = null;
    holder.mTvDesc = null;
    holder.mLayerView = null;
    holder.mIvLock = null;
  }
}
