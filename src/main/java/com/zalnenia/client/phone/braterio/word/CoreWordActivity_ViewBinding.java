/*
 * Connects CoreWordActivity's view fields to the views in its layout and routes clicks on the back
 * view to onViewClicked; unbind undoes both. The one-argument constructor searches the window's
 * decor view. Each lookup throws with a message naming the field if the id is missing or the view
 * has the wrong type.
 */
package com.zalnenia.client.phone.braterio.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CoreWordActivity_ViewBinding implements Unbinder {
  private CoreWordActivity target;

  /**
   * Kept apart from target.back so unbind can still detach the listener after that field is
   * cleared.
   */
  private View backView;

  @UiThread
  public CoreWordActivity_ViewBinding(CoreWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreWordActivity_ViewBinding(final CoreWordActivity target, View source) {
    this.target = target;

    View view;
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.core_word_layout = Utils.findRequiredViewAsType(source, R.id.core_word_layout, "field 'core_word_layout'", RelativeLayout.class);
    target.core_word_title = Utils.findRequiredViewAsType(source, R.id.core_word_title, "field 'core_word_title'", TextView.class);
    target.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreWordActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.back = null;
    target.core_word_layout = null;
    target.core_word_title = null;
    target.connect_rv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
