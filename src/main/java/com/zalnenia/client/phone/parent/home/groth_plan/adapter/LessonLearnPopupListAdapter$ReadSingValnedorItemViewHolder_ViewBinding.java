/*
 * Wires the read/sing row. The constructor fills seven holder fields from the inflated row, and
 * unbind nulls the same seven in the same order so the holder drops every view reference. The
 * adapter's ReadSingValnedorItemViewHolder constructor runs this lookup through ButterKnife.bind
 * and only then resizes the views, so all seven must resolve before any sizing happens.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Binds the seven views of the read/sing row. Here frame_valnedor_action must be a LinearLayout,
 * unlike the FrameLayout under the same id in the valnedor row, so each layout keeps its own
 * type for that id.
 */
public class LessonLearnPopupListAdapter$ReadSingValnedorItemViewHolder_ViewBinding implements Unbinder {
  private LessonLearnPopupListAdapter.ReadSingValnedorItemViewHolder target;

  @UiThread
  public LessonLearnPopupListAdapter$ReadSingValnedorItemViewHolder_ViewBinding(
      LessonLearnPopupListAdapter.ReadSingValnedorItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view cannot be cast to the given class, and
    // the quoted text names the field in that error.
    target.frameReadSingActionParent = Utils.findRequiredViewAsType(source, R.id.frame_read_sing_action, "field 'frameReadSingActionParent'", LinearLayout.class);
    target.ivReadSingActonFlag = Utils.findRequiredViewAsType(source, R.id.iv_action_one_flag, "field 'ivReadSingActonFlag'", ImageView.class);
    target.tvReadSingActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_one_name, "field 'tvReadSingActionName'", TextView.class);
    target.frameActionParent = Utils.findRequiredViewAsType(source, R.id.frame_valnedor_action, "field 'frameActionParent'", LinearLayout.class);
    target.ivActonFlag = Utils.findRequiredViewAsType(source, R.id.iv_action_flag, "field 'ivActonFlag'", ImageView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    // ivNewTag is looked up under a camel-case id, unlike the snake-case ids above, and it must
    // match the layout exactly.
    target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.ivNewTag, "field 'ivNewTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonLearnPopupListAdapter.ReadSingValnedorItemViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameReadSingActionParent = null;
    target.ivReadSingActonFlag = null;
    target.tvReadSingActionName = null;
    target.frameActionParent = null;
    target.ivActonFlag = null;
    target.tvActionName = null;
    target.ivNewTag = null;
  }
}
