/*
 * Links each field of ChildTwistedEggView to its child view by id, and can clear those links
 * again. The constructor fills the fields from the source view. unbind sets them to null once and
 * fails if it is called again.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ProgressBarView;

public class ChildTwistedEggView_ViewBinding implements Unbinder {
  private ChildTwistedEggView target;

  /**
   * Searches the view itself, for when its children are already in its own hierarchy.
   */
  @UiThread
  public ChildTwistedEggView_ViewBinding(ChildTwistedEggView target) {
    this(target, target);
  }

  /**
   * findRequiredView throws an exception naming the field when an id is missing, and the AsType
   * variants also throw when the view has the wrong class. A layout change that drops or retypes a
   * child therefore fails here rather than later.
   */
  @UiThread
  public ChildTwistedEggView_ViewBinding(ChildTwistedEggView target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ConstraintLayout.class);
    target.coinLayout = Utils.findRequiredViewAsType(source, R.id.coinLayout, "field 'coinLayout'", LinearLayout.class);
    target.coinTitle = Utils.findRequiredViewAsType(source, R.id.coinTitle, "field 'coinTitle'", TextView.class);
    target.coinImg = Utils.findRequiredViewAsType(source, R.id.coinImg, "field 'coinImg'", ImageView.class);
    target.coinText = Utils.findRequiredViewAsType(source, R.id.coinText, "field 'coinText'", TextView.class);
    // line is bound as a plain View, so only its presence is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", TextView.class);
    target.frequencyImage = Utils.findRequiredViewAsType(source, R.id.frequencyImage, "field 'frequencyImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again.
    ChildTwistedEggView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.coinLayout = null;
    target.coinTitle = null;
    target.coinImg = null;
    target.coinText = null;
    target.line = null;
    target.frequency = null;
    target.frequencyImage = null;
    target.progressBar = null;
    target.title = null;
    target.okBtn = null;
  }
}
