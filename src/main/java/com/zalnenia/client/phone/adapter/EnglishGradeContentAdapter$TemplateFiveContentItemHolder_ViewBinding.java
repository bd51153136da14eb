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

/**
 * This fills TemplateFiveContentItemHolder's view fields when ButterKnife.bind runs in its
 * constructor. findRequiredViewAsType throws if an id is missing from module_template_five_item or
 * holds another view class, so the layout and the field types must match.
 */
public class EnglishGradeContentAdapter$TemplateFiveContentItemHolder_ViewBinding implements Unbinder {
  private EnglishGradeContentAdapter.TemplateFiveContentItemHolder target;

  @UiThread
  public EnglishGradeContentAdapter$TemplateFiveContentItemHolder_ViewBinding(
      EnglishGradeContentAdapter.TemplateFiveContentItemHolder target, View source) {
    this.target = target;

    target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.template_five_item_container, "field 'mRelateContainer'", RelativeLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.template_five_item_cover, "field 'mIvCover'", ImageLoadView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.template_five_item_title, "field 'mTvTitle'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_five_item_label, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishGradeContentAdapter.TemplateFiveContentItemHolder target = this.target;
    // unbind may run only once; a second call throws. Nulling the fields stops the holder from
    // keeping its views reachable after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelateContainer = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mLabelType = null;
  }
}
