/*
 * Fills the nine view fields of a SearchRcmdFilmView by looking up each id in a source view and
 * checking its type, and clears them again in unbind; the one-argument constructor uses the target
 * itself as the source.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SearchRcmdFilmView_ViewBinding implements Unbinder {

  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private SearchRcmdFilmView target;

  @UiThread
  public SearchRcmdFilmView_ViewBinding(SearchRcmdFilmView target) {
    this(target, target);
  }

  @UiThread
  public SearchRcmdFilmView_ViewBinding(SearchRcmdFilmView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field from its description when the id is absent
    // or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title,
        "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar,
        "field 'avatar'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name,
        "field 'name'", TextView.class);
    target.uLayout = Utils.findRequiredViewAsType(source, R.id.uLayout,
        "field 'uLayout'", LinearLayout.class);
    target.uValue = Utils.findRequiredViewAsType(source, R.id.uValue,
        "field 'uValue'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout,
        "field 'labelLayout'", LinearLayout.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1,
        "field 'label1'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2,
        "field 'label2'", TextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3,
        "field 'label3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRcmdFilmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call throws IllegalStateException
    // instead of nulling again.
    this.target = null;

    // After this the card's bind would reach null views and throw NullPointerException.
    target.title = null;
    target.avatar = null;
    target.name = null;
    target.uLayout = null;
    target.uValue = null;
    target.labelLayout = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
  }
}
