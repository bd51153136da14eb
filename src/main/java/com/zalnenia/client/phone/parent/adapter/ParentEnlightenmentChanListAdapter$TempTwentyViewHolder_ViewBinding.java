/*
 * Binds a template-twenty row's title container, title, arrow, grade-level switch view and content
 * list to a TempTwentyViewHolder, then releases them in unbind. Every ID uses the _four suffix or
 * the template_twenty recycler ID, so this row cannot reuse the plain plate_title views. The
 * holder reference is the binder's only state, and it is emptied by unbind.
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
import com.zalnenia.client.phone.parent.widget.ParentEnglishGradeLevelSwitchView;

public class ParentEnlightenmentChanListAdapter$TempTwentyViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempTwentyViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempTwentyViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempTwentyViewHolder target,
      View source) {
    this.target = target;

    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_four, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_four, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_four, "field 'plateArrow'", ImageView.class);
    // The switch must be a ParentEnglishGradeLevelSwitchView. A view of another class under
    // plate_level_switch makes this throw IllegalStateException.
    target.levelSwitchView = Utils.findRequiredViewAsType(source, R.id.plate_level_switch, "field 'levelSwitchView'", ParentEnglishGradeLevelSwitchView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_twenty, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempTwentyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder before nulling its fields makes any second unbind hit the exception
    // above.
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
    target.levelSwitchView = null;
    target.mRvContent = null;
  }
}
