/*
 * Connects the dialog's six view fields to views in the inflated layout and routes clicks on the
 * confirm button to onConfirmBtnClicked. unbind undoes both, and a binding can be unbound only
 * once.
 */
package com.zalnenia.client.phone.widget.dialog;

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

public class JalleVelLearnRewardTipDialog_ViewBinding implements Unbinder {
  private JalleVelLearnRewardTipDialog target;

  /**
   * Kept separately so unbind can still detach the click listener after the target fields are
   * cleared.
   */
  private View viewConfirmBtn;

  @UiThread
  public JalleVelLearnRewardTipDialog_ViewBinding(final JalleVelLearnRewardTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so layout and
    // fields must change together.
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    viewConfirmBtn = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // pass, so a quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", RelativeLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelLearnRewardTipDialog target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTipImg = null;
    target.titleView = null;
    target.descView = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.layoutRootView = null;

    // Removing the listener stops the button from keeping a reference to the dialog.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
