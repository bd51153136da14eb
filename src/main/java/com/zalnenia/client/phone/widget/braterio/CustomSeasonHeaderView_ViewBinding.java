/*
 * Connects the nine view fields of CustomSeasonHeaderView to its layout and routes clicks on three
 * of them to its onViewClicked. Plain views are found with findRequiredViewAsType. Each clickable
 * view is found once, cast into its field, stored in a matching Clickable field and given a
 * listener. unbind reverses this: it clears the target fields, removes the three listeners and
 * throws if called again.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CustomSeasonHeaderView_ViewBinding implements Unbinder {
  private CustomSeasonHeaderView target;

  /**
   * Kept only so unbind can remove the listeners it set, since the target's fields are nulled
   * first and cannot be used for that.
   */
  private View questionClickable;
  private View rightArrowClickable;
  private View introduceTextClickable;

  @UiThread
  public CustomSeasonHeaderView_ViewBinding(CustomSeasonHeaderView target) {
    this(target, target);
  }

  @UiThread
  public CustomSeasonHeaderView_ViewBinding(final CustomSeasonHeaderView target, View source) {
    this.target = target;

    target.ipTitle = Utils.findRequiredViewAsType(source, R.id.ipTitle, "field 'ipTitle'", TextView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.coverImage, "field 'coverImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ipName, "field 'ipName'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelTypeImageView.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.uImg, "field 'uImg'", ImageView.class);
    target.uText = Utils.findRequiredViewAsType(source, R.id.uText, "field 'uText'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, and the message names both so a missing
    // id reports what needed it.
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onViewClicked'");
    target.question = Utils.castView(view, R.id.question, "field 'question'", ImageView.class);
    questionClickable = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread. It then forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightArrow, "field 'rightArrow' and method 'onViewClicked'");
    target.rightArrow = Utils.castView(view, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
    rightArrowClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduceText, "field 'introduceText' and method 'onViewClicked'");
    target.introduceText = Utils.castView(view, R.id.introduceText, "field 'introduceText'", TextView.class);
    introduceTextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSeasonHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipTitle = null;
    target.coverImage = null;
    target.ipName = null;
    target.label = null;
    target.uImg = null;
    target.uText = null;
    target.question = null;
    target.rightArrow = null;
    target.introduceText = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // into the released header.
    questionClickable.setOnClickListener(null);
    questionClickable = null;
    rightArrowClickable.setOnClickListener(null);
    rightArrowClickable = null;
    introduceTextClickable.setOnClickListener(null);
    introduceTextClickable = null;
  }
}
