/*
 * Wires the activity's layout views into the activity's fields and sends clicks on the back,
 * previous and next buttons to its onViewClicked method. The constructor finds each view by id
 * under the source view, casts it to the field's type and stores it on the target. It also keeps
 * the three clickable views so that unbind can detach their listeners. unbind undoes every
 * assignment and may run only once for each binding.
 */
package com.zalnenia.client.phone.braterio.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.WordScrollViewPager;

public class PlayCoreWordActivity_ViewBinding implements Unbinder {
  private PlayCoreWordActivity target;

  private View backView;

  private View lastBtnView;

  private View nextBtnView;

  @UiThread
  public PlayCoreWordActivity_ViewBinding(PlayCoreWordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayCoreWordActivity_ViewBinding(final PlayCoreWordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception thrown when the id is missing from the layout
    // or the view is of another type.
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", WordScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // All three buttons forward to the same target method, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.core_word_layout = Utils.findRequiredViewAsType(source, R.id.core_word_layout, "field 'core_word_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'last_btn' and method 'onViewClicked'");
    target.last_btn = Utils.castView(view, R.id.last_btn, "field 'last_btn'", ImageView.class);
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onViewClicked'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", ImageView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCoreWordActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guessPager = null;
    target.back = null;
    target.core_word_layout = null;
    target.last_btn = null;
    target.next_btn = null;
    target.number = null;
    target.root_layout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    backView.setOnClickListener(null);
    backView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
