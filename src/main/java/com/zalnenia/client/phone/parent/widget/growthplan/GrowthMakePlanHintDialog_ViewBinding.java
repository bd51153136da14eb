/*
 * ButterKnife binding for the make-plan hint dialog. The constructor looks up the three views by
 * id and casts them into the dialog's fields, and it routes the content button's clicks to
 * onViewClicked; unbind reverses this.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthMakePlanHintDialog_ViewBinding implements Unbinder {
  private GrowthMakePlanHintDialog target;

  private View tvContentView;

  @UiThread
  public GrowthMakePlanHintDialog_ViewBinding(GrowthMakePlanHintDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TypefaceTextView.class);
    tvContentView = view;
    // The debouncing listener drops rapid repeat taps, so one burst runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthMakePlanHintDialog target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvContent = null;
    target.closeBtn = null;

    // Removing the listener lets the button stop calling into a dialog whose fields are now null.
    tvContentView.setOnClickListener(null);
    tvContentView = null;
  }
}
