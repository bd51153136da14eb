/*
 * Fills TopCombinationView's view fields by looking up each id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the target itself as the source. Every lookup
 * is required, so a missing id or a view of the wrong type fails at bind time rather than on first
 * use.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TopCombinationView_ViewBinding implements Unbinder {
  private TopCombinationView target;

  @UiThread
  public TopCombinationView_ViewBinding(TopCombinationView target) {
    this(target, target);
  }

  @UiThread
  public TopCombinationView_ViewBinding(TopCombinationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field description, when the id is absent or
    // the view is not of the requested class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.backTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'backTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.stars = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'stars'", StarTextViews.class);
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", ImageView.class);
    target.medal = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopCombinationView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the widget's references to its child views; any use of them after
    // unbind meets null.
    target.backBtn = null;
    target.backTitle = null;
    target.titleLayout = null;
    target.title = null;
    target.subTitle = null;
    target.stars = null;
    target.word = null;
    target.medal = null;
  }
}
