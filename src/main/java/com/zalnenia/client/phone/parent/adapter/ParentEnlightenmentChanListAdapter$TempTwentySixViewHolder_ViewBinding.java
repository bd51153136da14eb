/*
 * Binds the title container, title, tag image, arrow and content list of a template-twenty-six row
 * to a TempTwentySixViewHolder, and nulls them in unbind. Its first four IDs are the _one IDs that
 * the two-or-history binder also uses. Only the list differs: its ID is
 * common_content_recycler_template_nineteen, and it is accepted as any RecyclerView.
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

public class ParentEnlightenmentChanListAdapter$TempTwentySixViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempTwentySixViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempTwentySixViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempTwentySixViewHolder target,
      View source) {
    this.target = target;

    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    // Any RecyclerView subclass passes the type check here, while an absent ID throws
    // IllegalStateException.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_nineteen, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempTwentySixViewHolder target = this.target;
    // Thrown when unbind has already run, since the holder reference is then null and the fields
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.mRvContent = null;
  }
}
