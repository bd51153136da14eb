/*
 * Binds the five child views of CustomLevelItemView to its fields by id, and clears them on
 * unbind. A missing id or a wrong view class fails in the constructor, and a second unbind throws
 * because target is cleared first.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomLevelItemView_ViewBinding implements Unbinder {
  private CustomLevelItemView target;

  @UiThread
  public CustomLevelItemView_ViewBinding(CustomLevelItemView target) {
    // Searches the item view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public CustomLevelItemView_ViewBinding(CustomLevelItemView target, View source) {
    this.target = target;

    target.levelTitle = Utils.findRequiredViewAsType(source, R.id.levelTitle, "field 'levelTitle'", TextView.class);
    target.levelSubtitle = Utils.findRequiredViewAsType(source, R.id.levelSubtitle, "field 'levelSubtitle'", TextView.class);
    // chart and chart_ are plain Views, so only their presence is checked.
    target.chart = Utils.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart_ = Utils.findRequiredView(source, R.id.chart_, "field 'chart_'");
    target.levelCount = Utils.findRequiredViewAsType(source, R.id.levelCount, "field 'levelCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomLevelItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelTitle = null;
    target.levelSubtitle = null;
    target.chart = null;
    target.chart_ = null;
    target.levelCount = null;
  }
}
