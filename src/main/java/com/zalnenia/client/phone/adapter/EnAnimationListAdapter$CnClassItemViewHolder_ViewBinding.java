/*
 * Connects the four view fields of CnClassItemViewHolder to ids in the Chinese-course row layout,
 * and releases them when the row is dropped. The constructor resolves each id under source in the
 * order shown. unbind nulls the same fields, and a second call throws because target is already
 * null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnAnimationListAdapter$CnClassItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private EnAnimationListAdapter.CnClassItemViewHolder target;

  @UiThread
  public EnAnimationListAdapter$CnClassItemViewHolder_ViewBinding(
      EnAnimationListAdapter.CnClassItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the subtree of source, so only views inside this row can be found.
    // A missing id or a view of the wrong class throws, and the fields after it are left unset.
    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    // The layout must place a LabelTypeImageView, or a subclass of it, at label_image, or the
    // lookup throws.
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnAnimationListAdapter.CnClassItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind call fails the null check rather than
    // nulling the fields twice.
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.labelImage = null;
    target.ipMainView = null;
  }
}
