/*
 * Connects ObtenoDetailLearningStuffDialog's three view fields and its click handler to the
 * inflated layout, and releases them in unbind. Only the close icon gets a listener, which routes
 * taps to onViewClicked. Its view is kept in ivClickView so that unbind can remove that listener.
 */
package com.zalnenia.client.phone.widget.dialog.obteno;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ObtenoDetailLearningStuffDialog_ViewBinding implements Unbinder {
  private ObtenoDetailLearningStuffDialog target;

  private View ivClickView;

  @UiThread
  public ObtenoDetailLearningStuffDialog_ViewBinding(ObtenoDetailLearningStuffDialog target, View source) {
    this.target = target;

    View view;
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateParent'", RelativeLayout.class);
    // The field type is checked here, so if the XML uses another view class for ivCover, binding
    // throws IllegalStateException.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivClickView = view;
    // Debouncing keeps a fast double tap from playing the click sound and calling dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtenoDetailLearningStuffDialog target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateParent = null;
    target.ivCover = null;
    target.ivClose = null;

    ivClickView.setOnClickListener(null);
    ivClickView = null;
  }
}
