/*
 * Binds the activity's back button, root layout and PlayWordView to its fields, and forwards
 * back-button clicks to onViewClicked. Only the back view is kept here, because it is the only one
 * with a listener that unbind must remove. unbind clears all three fields and throws on a second
 * call.
 */
package com.zalnenia.client.phone.braterio.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;

public class PlayWordThisActivity_ViewBinding implements Unbinder {
  private PlayWordThisActivity target;

  private View backView;

  @UiThread
  public PlayWordThisActivity_ViewBinding(PlayWordThisActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayWordThisActivity_ViewBinding(final PlayWordThisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another class.
    target.play_view = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'play_view'", PlayWordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayWordThisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.root_layout = null;
    target.play_view = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
