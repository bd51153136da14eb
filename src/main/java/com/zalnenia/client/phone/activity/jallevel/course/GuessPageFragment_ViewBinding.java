/*
 * Binds GuessPageFragment's guessView to the required guess_view under the fragment's root view
 * and clears it again in unbind.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.GuessCenterView;

public class GuessPageFragment_ViewBinding implements Unbinder {
  private GuessPageFragment target;

  @UiThread
  public GuessPageFragment_ViewBinding(GuessPageFragment target, View source) {
    this.target = target;

    target.guessView = Utils.findRequiredViewAsType(source, R.id.guess_view, "field 'guessView'", GuessCenterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessPageFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guessView = null;
  }
}
