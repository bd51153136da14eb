/*
 * Finds the four views of a SongHomeOneContentAdapter normal-tile holder by id under the given
 * root and assigns them to its fields, then nulls them in unbind. The lookups run in the
 * constructor, and unbind may run once afterwards; a second call throws because target is already
 * null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeOneContentAdapter$TemplateOneNormalItemHolder_ViewBinding implements Unbinder {
  private SongHomeOneContentAdapter.TemplateOneNormalItemHolder target;

  @UiThread
  public SongHomeOneContentAdapter$TemplateOneNormalItemHolder_ViewBinding(
      SongHomeOneContentAdapter.TemplateOneNormalItemHolder target, View source) {
    this.target = target;

    target.mCardViewNormal = Utils.findRequiredViewAsType(source, R.id.template_one_normal_cardView, "field 'mCardViewNormal'", CardView.class);
    target.mIvNormal = Utils.findRequiredViewAsType(source, R.id.template_one_normal_iv, "field 'mIvNormal'", ImageLoadView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_one_normal_Label, "field 'mLabelType'", LabelTypeImageView.class);
    // The name text view is found under template_three_item_name, the same id its @BindView field
    // names, so the normal item layout must contain that id.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.template_three_item_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHomeOneContentAdapter.TemplateOneNormalItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewNormal = null;
    target.mIvNormal = null;
    target.mLabelType = null;
    target.mTvName = null;
  }
}
