/*
 * Attaches the four views of a ChildGrowthMakePlanHintDialog layout to its fields by ID and sends
 * tvContent clicks to onViewClicked. closeBtn is only bound here; it gets its listener from the
 * dialog's initView. A missing or wrongly typed view makes the constructor throw, and unbind
 * clears the fields and the listener and may run only once.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ChildGrowthMakePlanHintDialog_ViewBinding implements Unbinder {
  private ChildGrowthMakePlanHintDialog target;

  /**
   * Held so unbind can remove the click listener from tvContent.
   */
  private View viewTvContent;

  @UiThread
  public ChildGrowthMakePlanHintDialog_ViewBinding(final ChildGrowthMakePlanHintDialog target,
      View source) {
    this.target = target;

    View view;
    target.cardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'cardCover'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // Looked up as a View first, so one reference serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TypefaceTextView.class);
    viewTvContent = view;
    // Debounced so repeated quick taps reach onViewClicked once.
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
    ChildGrowthMakePlanHintDialog target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardCover = null;
    target.ivCover = null;
    target.tvContent = null;
    target.closeBtn = null;

    // Removing the listener drops the view's reference back to the dialog.
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
  }
}
