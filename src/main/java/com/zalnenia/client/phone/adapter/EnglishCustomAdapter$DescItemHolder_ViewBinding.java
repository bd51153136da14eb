/*
 * Looks up the five views a DescItemHolder uses inside the inflated item view and stores them in
 * the holder's fields. unbind clears those fields again. The constructor runs on the UI thread
 * before the holder is bound, and unbind may run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnglishCustomAdapter$DescItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private EnglishCustomAdapter.DescItemHolder target;

  @UiThread
  public EnglishCustomAdapter$DescItemHolder_ViewBinding(EnglishCustomAdapter.DescItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id, or the view found has another type,
    // ButterKnife throws rather than leaving the field null.
    target.type1Title = Utils.findRequiredViewAsType(source, R.id.type1_title, "field 'type1Title'", TextView.class);
    target.topRightIcon = Utils.findRequiredViewAsType(source, R.id.top_right_icon, "field 'topRightIcon'", ImageLoadView.class);
    target.type2Content = Utils.findRequiredViewAsType(source, R.id.type2_content, "field 'type2Content'", TextView.class);
    target.textScroll = Utils.findRequiredViewAsType(source, R.id.text_scroll, "field 'textScroll'", ScrollView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishCustomAdapter.DescItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type1Title = null;
    target.topRightIcon = null;
    target.type2Content = null;
    target.textScroll = null;
    target.relContent = null;
  }
}
