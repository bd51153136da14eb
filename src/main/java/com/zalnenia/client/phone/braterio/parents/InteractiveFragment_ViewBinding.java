/*
 * Looks up InteractiveFragment's grid, lock overlay, lock button, image and text by id and assigns
 * them to its fields. It also routes lock-button clicks to onViewClicked. The button view is kept
 * so unbind can remove its listener, and unbind clears every bound field.
 */
package com.zalnenia.client.phone.braterio.parents;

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

public class InteractiveFragment_ViewBinding implements Unbinder {
  private InteractiveFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View lockButtonView;

  @UiThread
  public InteractiveFragment_ViewBinding(final InteractiveFragment target, View source) {
    this.target = target;

    View view;
    target.interactiveRv = Utils.findRequiredViewAsType(source, R.id.interactive_rv, "field 'interactiveRv'", RecyclerView.class);
    target.unlockLayout = Utils.findRequiredViewAsType(source, R.id.unlock_layout, "field 'unlockLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lock_button_layout, "field 'lockButtonLayout' and method 'onViewClicked'");
    target.lockButtonLayout = Utils.castView(view, R.id.lock_button_layout, "field 'lockButtonLayout'", RelativeLayout.class);
    lockButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lockImage = Utils.findRequiredViewAsType(source, R.id.lock_image, "field 'lockImage'", ImageView.class);
    target.lockTx = Utils.findRequiredViewAsType(source, R.id.lock_tx, "field 'lockTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveFragment target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactiveRv = null;
    target.unlockLayout = null;
    target.lockButtonLayout = null;
    target.lockImage = null;
    target.lockTx = null;

    // Removing the listener stops the button from holding a reference to the fragment after
    // unbinding.
    lockButtonView.setOnClickListener(null);
    lockButtonView = null;
  }
}
