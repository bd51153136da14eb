/*
 * Connects TestRecordActivity's annotated fields to the views in its layout and sends back_image
 * clicks to onViewClicked. unbind undoes both, and it may be called only once.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

public class TestRecordActivity_ViewBinding implements Unbinder {
  private TestRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener, which holds the activity through the
   * captured target.
   */
  private View backImageView;

  @UiThread
  public TestRecordActivity_ViewBinding(TestRecordActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRecordActivity_ViewBinding(final TestRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "field 'back_image' and method 'onViewClicked'");
    target.back_image = Utils.castView(view, R.id.back_image, "field 'back_image'", ImageView.class);
    backImageView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", TransversePagingRecyclerView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestRecordActivity target = this.target;
    // target is set to null before the fields are cleared, so a second call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.back_image = null;
    target.connect_rv = null;
    target.card_view = null;
    target.title = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
