/*
 * Assigns the title and close button fields of a SearchOnlyEnView from its layout and later clears
 * them. unbind nulls both fields and forgets the target, so a second call throws.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class SearchOnlyEnView_ViewBinding implements Unbinder {
  private SearchOnlyEnView target;

  @UiThread
  public SearchOnlyEnView_ViewBinding(SearchOnlyEnView target) {
    this(target, target);
  }

  @UiThread
  public SearchOnlyEnView_ViewBinding(SearchOnlyEnView target, View source) {
    this.target = target;

    // title must resolve to a ClickSpanTextView, because initView calls setContent on it right
    // after binding. Another view type fails here with an exception naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ClickSpanTextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOnlyEnView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.closeBtn = null;
  }
}
