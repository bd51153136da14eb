/*
 * Binds the eleven child views of a TreeTwistedEggView, from treeCoinView to okBtn. It looks up
 * each id under a source view and checks its type, failing on the first view that is missing or of
 * the wrong class. The view's fields are package-private, which lets this class in the same
 * package assign them directly. unbind() clears all eleven fields and the stored target and can
 * run only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ProgressBarView;

public class TreeTwistedEggView_ViewBinding implements Unbinder {
  private TreeTwistedEggView target;

  @UiThread
  public TreeTwistedEggView_ViewBinding(TreeTwistedEggView target) {
    // With one argument, the target view is also the search root, the same root that initView()
    // passes when it binds the layout inflated into itself.
    this(target, target);
  }

  @UiThread
  public TreeTwistedEggView_ViewBinding(TreeTwistedEggView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent, so a layout that loses one
    // of these views fails during binding.
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoinView, "field 'treeCoinView'", TreeCoinView.class);
    target.lessonName = Utils.findRequiredViewAsType(source, R.id.lessonName, "field 'lessonName'", TextView.class);
    target.coinLayout = Utils.findRequiredViewAsType(source, R.id.coinLayout, "field 'coinLayout'", LinearLayout.class);
    target.coinTitle = Utils.findRequiredViewAsType(source, R.id.coinTitle, "field 'coinTitle'", TextView.class);
    target.coinImg = Utils.findRequiredViewAsType(source, R.id.coinImg, "field 'coinImg'", ImageView.class);
    target.coinText = Utils.findRequiredViewAsType(source, R.id.coinText, "field 'coinText'", TextView.class);
    target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", TextView.class);
    target.frequencyImage = Utils.findRequiredViewAsType(source, R.id.frequencyImage, "field 'frequencyImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeTwistedEggView target = this.target;
    // A second unbind() is rejected, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treeCoinView = null;
    target.lessonName = null;
    target.coinLayout = null;
    target.coinTitle = null;
    target.coinImg = null;
    target.coinText = null;
    target.frequency = null;
    target.frequencyImage = null;
    target.progressBar = null;
    target.title = null;
    target.okBtn = null;
  }
}
