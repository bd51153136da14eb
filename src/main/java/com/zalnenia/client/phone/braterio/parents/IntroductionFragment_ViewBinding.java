/*
 * Connects IntroductionFragment's fields to views in the inflated root and routes clicks on five
 * of them to onViewClicked. The constructor does all lookups at once, so every id must exist in
 * the layout with the expected type. unbind reverses this: it clears the fragment's fields,
 * removes the listeners, and can run only once.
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

public class IntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private IntroductionFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View testButtonView;
  private View experienceButtonView;
  private View immediatelyButtonView;
  private View lockButtonLayoutView;
  private View lockButtonLayoutsView;

  @UiThread
  public IntroductionFragment_ViewBinding(final IntroductionFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is missing or the view has another
    // type.
    target.introductionRv = Utils.findRequiredViewAsType(source, R.id.introduction_rv, "field 'introductionRv'", RecyclerView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    target.testButtonLayout = Utils.findRequiredViewAsType(source, R.id.test_button_layout, "field 'testButtonLayout'", RelativeLayout.class);
    View view;
    // The same view becomes the fragment's field and gets the click listener, so both share one
    // object.
    view = Utils.findRequiredView(source, R.id.test_button, "field 'testButton' and method 'onViewClicked'");
    target.testButton = Utils.castView(view, R.id.test_button, "field 'testButton'", TextView.class);
    testButtonView = view;
    // The debouncing listener filters repeated clicks and then passes the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_button, "field 'experienceButton' and method 'onViewClicked'");
    target.experienceButton = Utils.castView(view, R.id.experience_button, "field 'experienceButton'", TextView.class);
    experienceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_to_button, "field 'immediatelyToButton' and method 'onViewClicked'");
    target.immediatelyToButton = Utils.castView(view, R.id.immediately_to_button, "field 'immediatelyToButton'", TextView.class);
    immediatelyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_button_layout, "field 'lockButtonLayout' and method 'onViewClicked'");
    target.lockButtonLayout = Utils.castView(view, R.id.lock_button_layout, "field 'lockButtonLayout'", RelativeLayout.class);
    lockButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lockImage = Utils.findRequiredViewAsType(source, R.id.lock_image, "field 'lockImage'", ImageView.class);
    target.lockTx = Utils.findRequiredViewAsType(source, R.id.lock_tx, "field 'lockTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lock_button_layouts, "field 'lockButtonLayouts' and method 'onViewClicked'");
    target.lockButtonLayouts = Utils.castView(view, R.id.lock_button_layouts, "field 'lockButtonLayouts'", RelativeLayout.class);
    lockButtonLayoutsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lockImages = Utils.findRequiredViewAsType(source, R.id.lock_images, "field 'lockImages'", ImageView.class);
    target.lockTxs = Utils.findRequiredViewAsType(source, R.id.lock_txs, "field 'lockTxs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbinding.
    target.introductionRv = null;
    target.buttonLayout = null;
    target.testButtonLayout = null;
    target.testButton = null;
    target.experienceButton = null;
    target.immediatelyToButton = null;
    target.lockButtonLayout = null;
    target.lockImage = null;
    target.lockTx = null;
    target.lockButtonLayouts = null;
    target.lockImages = null;
    target.lockTxs = null;

    // Removing the listeners breaks the link from the views back to the fragment before the saved
    // references are dropped.
    testButtonView.setOnClickListener(null);
    testButtonView = null;
    experienceButtonView.setOnClickListener(null);
    experienceButtonView = null;
    immediatelyButtonView.setOnClickListener(null);
    immediatelyButtonView = null;
    lockButtonLayoutView.setOnClickListener(null);
    lockButtonLayoutView = null;
    lockButtonLayoutsView.setOnClickListener(null);
    lockButtonLayoutsView = null;
  }
}
