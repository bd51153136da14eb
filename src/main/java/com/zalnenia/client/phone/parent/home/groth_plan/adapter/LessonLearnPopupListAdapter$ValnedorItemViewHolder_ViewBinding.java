/*
 * Fills the three fields of the one-tap valnedor row from its inflated view and nulls them on
 * unbind. The adapter's ValnedorItemViewHolder constructor calls ButterKnife.bind, which runs this
 * lookup, and then resizes these same views, so the lookup must succeed first. A missing id or a
 * wrong view type stops there, and the error names the field.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Looks up each view of ValnedorItemViewHolder. In this row frame_valnedor_action must be a
 * FrameLayout.
 */
public class LessonLearnPopupListAdapter$ValnedorItemViewHolder_ViewBinding implements Unbinder {
  private LessonLearnPopupListAdapter.ValnedorItemViewHolder target;

  @UiThread
  public LessonLearnPopupListAdapter$ValnedorItemViewHolder_ViewBinding(
      LessonLearnPopupListAdapter.ValnedorItemViewHolder target, View source) {
    this.target = target;

    target.frameActionParent = Utils.findRequiredViewAsType(source, R.id.frame_valnedor_action, "field 'frameActionParent'", FrameLayout.class);
    target.ivActonFlag = Utils.findRequiredViewAsType(source, R.id.iv_action_flag, "field 'ivActonFlag'", ImageView.class);
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonLearnPopupListAdapter.ValnedorItemViewHolder target = this.target;
    // Unbinding twice is rejected, since target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameActionParent = null;
    target.ivActonFlag = null;
    target.tvActionName = null;
  }
}
