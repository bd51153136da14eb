/*
 * Finds the twelve views of one lesson row by id and stores them in the row holder's fields, and
 * unbind sets them back to null. It attaches no listeners; the adapter sets the row click on
 * itemView itself. The adapter's holder constructor calls this through ButterKnife.bind, and its
 * size code then reads these fields, so every one must already be set by that point.
 */
package com.zalnenia.client.phone.course.obteno.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseObtenoHomeListAdapter$ObtenoHomeListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null on unbind, which makes a second unbind throw.
   */
  private CourseObtenoHomeListAdapter.ObtenoHomeListViewHolder target;

  /**
   * source is the row's item view, so the lookups search only inside that row and never reach
   * other rows.
   */
  @UiThread
  public CourseObtenoHomeListAdapter$ObtenoHomeListViewHolder_ViewBinding(
      CourseObtenoHomeListAdapter.ObtenoHomeListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if obteno_home_list_item
    // lacks the id or holds a different view type.
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relateParent, "field 'relateParent'", RelativeLayout.class);
    target.cardParent = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.ivFinishTag = Utils.findRequiredViewAsType(source, R.id.ivFinishTag, "field 'ivFinishTag'", ImageView.class);
    // itemShadow is declared as a plain View, so no cast or type check is needed for it.
    target.itemShadow = Utils.findRequiredView(source, R.id.cover_view, "field 'itemShadow'");
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemDescText = Utils.findRequiredViewAsType(source, R.id.item_desc_text, "field 'itemDescText'", TextView.class);
    target.tvLockHint = Utils.findRequiredViewAsType(source, R.id.tvLockHint, "field 'tvLockHint'", TextView.class);
    target.lineaLocationTop = Utils.findRequiredViewAsType(source, R.id.linea_location_top, "field 'lineaLocationTop'", LinearLayout.class);
    target.ivLocationTop = Utils.findRequiredViewAsType(source, R.id.iv_location_top, "field 'ivLocationTop'", ImageView.class);
    target.tvLocationTop = Utils.findRequiredViewAsType(source, R.id.tv_location_top, "field 'tvLocationTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseObtenoHomeListAdapter.ObtenoHomeListViewHolder target = this.target;
    // Same once-only guard as other unbinders: the local copy is checked, then the field is
    // cleared before the views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateParent = null;
    target.cardParent = null;
    target.itemImage = null;
    target.ivFinishTag = null;
    target.itemShadow = null;
    target.stateImg = null;
    target.itemTitleText = null;
    target.itemDescText = null;
    target.tvLockHint = null;
    target.lineaLocationTop = null;
    target.ivLocationTop = null;
    target.tvLocationTop = null;
  }
}
