/*
 * Binds a template-twelve row's title container, left and right titles, arrow and content list to
 * a TempTwelveViewHolder, and clears them in unbind. Unlike the other binders here, it has
 * separate left and right title fields, and it looks them up under IDs with the _three suffix.
 */
package com.zalnenia.client.phone.parent.adapter;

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

public class ParentEnlightenmentChanListAdapter$TempTwelveViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempTwelveViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempTwelveViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempTwelveViewHolder target,
      View source) {
    this.target = target;

    // Every ID except the list's carries the _three suffix. Any absent or wrongly typed view
    // throws IllegalStateException with the quoted field name.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_three, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateLeftTitle = Utils.findRequiredViewAsType(source, R.id.plate_left_title_three, "field 'plateLeftTitle'", TextView.class);
    target.plateRightTitle = Utils.findRequiredViewAsType(source, R.id.plate_right_title_three, "field 'plateRightTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_three, "field 'plateArrow'", ImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_twelve, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempTwelveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind empties the holder reference first, so the null check rejects any repeat call.
    this.target = null;

    target.plateTopContainer = null;
    target.plateLeftTitle = null;
    target.plateRightTitle = null;
    target.plateArrow = null;
    target.mRvContent = null;
  }
}
