/*
 * Binds the title container, title, arrow, description and content list of a template-three row to
 * a TempThreeViewHolder, and releases them in unbind. unbind may run only once, because it throws
 * when the stored holder is already null.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public class ParentEnlightenmentChanListAdapter$TempThreeViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempThreeViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempThreeViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempThreeViewHolder target,
      View source) {
    this.target = target;

    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    // The content list must be a CustomParentPlateRecyclerView. If the view under
    // common_content_recycler_template_two is a plain RecyclerView, the type check throws
    // IllegalStateException, even though the thirteen-template binder accepts the same ID as a
    // RecyclerView.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views bound above.
    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
    target.plateDesc = null;
    target.mRvContent = null;
  }
}
