/*
 * Binds the single cover view of a TemplateFourContentAdapter item holder from its item view.
 * unbind drops that reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateFourContentAdapter$TemplateFourContentItemHolder_ViewBinding implements Unbinder {
  private TemplateFourContentAdapter.TemplateFourContentItemHolder target;

  @UiThread
  public TemplateFourContentAdapter$TemplateFourContentItemHolder_ViewBinding(
      TemplateFourContentAdapter.TemplateFourContentItemHolder target, View source) {
    this.target = target;

    // Throws with a message naming mIvCover when the id is absent or the view is not an
    // ImageLoadView, instead of leaving the field null.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.template_four_cover_iv, "field 'mIvCover'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateFourContentAdapter.TemplateFourContentItemHolder target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
  }
}
