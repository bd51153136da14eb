/*
 * Fills CustomIpViewHolder's six view fields (the custom IP entry card, its inner layout, hint
 * text, flag icon, cover image and red dot) from one inflated row, and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by taking the holder's
 * class name and adding _ViewBinding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class IntroductionFragmentAdapter$CustomIpViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind knows which holder to clear.
   */
  private IntroductionFragmentAdapter.CustomIpViewHolder target;

  @UiThread
  public IntroductionFragmentAdapter$CustomIpViewHolder_ViewBinding(
      IntroductionFragmentAdapter.CustomIpViewHolder target, View source) {
    this.target = target;

    // Each call searches source for the id and casts the view to the given class. If either step
    // fails, it throws an error that names the quoted field, so the field is never left holding
    // null.
    target.customIpCard = Utils.findRequiredViewAsType(source, R.id.customIp_card, "field 'customIpCard'", CardView.class);
    target.customIpRelate = Utils.findRequiredViewAsType(source, R.id.customIp_layout, "field 'customIpRelate'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TypefaceTextView.class);
    target.ivHintFlag = Utils.findRequiredViewAsType(source, R.id.ivHintFlag, "field 'ivHintFlag'", ImageView.class);
    target.ivCoverCustom = Utils.findRequiredViewAsType(source, R.id.ivCoverCustom, "field 'ivCoverCustom'", ImageLoadView.class);
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.ivRed, "field 'ivRed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragmentAdapter.CustomIpViewHolder target = this.target;
    // this.target is set to null on the next line, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customIpCard = null;
    target.customIpRelate = null;
    target.tvHint = null;
    target.ivHintFlag = null;
    target.ivCoverCustom = null;
    target.ivRed = null;
  }
}
