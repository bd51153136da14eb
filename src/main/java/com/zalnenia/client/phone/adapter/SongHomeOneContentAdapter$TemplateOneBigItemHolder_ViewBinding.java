/*
 * Finds the three views of a SongHomeOneContentAdapter big-tile holder by id under the given root
 * and stores them in its fields, then nulls them again in unbind. The lookups happen in the
 * constructor, so unbind is valid only once after it.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeOneContentAdapter$TemplateOneBigItemHolder_ViewBinding implements Unbinder {
  private SongHomeOneContentAdapter.TemplateOneBigItemHolder target;

  @UiThread
  public SongHomeOneContentAdapter$TemplateOneBigItemHolder_ViewBinding(
      SongHomeOneContentAdapter.TemplateOneBigItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and names the
    // quoted field in that error.
    target.mCardViewBig = Utils.findRequiredViewAsType(source, R.id.template_one_big_cardView, "field 'mCardViewBig'", CardView.class);
    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.template_one_big_iv, "field 'mIvBig'", ImageLoadView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_one_big_label, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHomeOneContentAdapter.TemplateOneBigItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mCardViewBig = null;
    target.mIvBig = null;
    target.mLabelType = null;
  }
}
