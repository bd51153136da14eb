/*
 * Links the step dialog's fields and click handlers to views in the inflated layout and undoes
 * that link in unbind. The constructor finds each view by id and fails if it is missing or of the
 * wrong class. For the three buttons it also keeps the view, so unbind can remove the click
 * listener. Clicks go through DebouncingOnClickListener, in addition to the dialog's own
 * fast-click check.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnClassStepOneDinaTipDialog_ViewBinding implements Unbinder {
  private EnClassStepOneDinaTipDialog target;

  /**
   * Kept only so unbind can detach the click listener from the same view later.
   */
  private View viewTvQuit;

  private View viewTvContinue;

  private View viewTvKnow;

  @UiThread
  public EnClassStepOneDinaTipDialog_ViewBinding(EnClassStepOneDinaTipDialog target, View source) {
    this.target = target;

    View view;
    target.reContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'reContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lineaArea = Utils.findRequiredViewAsType(source, R.id.linea_area, "field 'lineaArea'", LinearLayout.class);
    // Lookup and cast are split so one view serves both the field and the click listener; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tvQuit, "field 'tvQuit' and method 'onQuitBtnClicked'");
    target.tvQuit = Utils.castView(view, R.id.tvQuit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuitBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'onContinueBtnClicked'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    viewTvContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKnow, "field 'tvKnow' and method 'onKnowBtnClicked'");
    target.tvKnow = Utils.castView(view, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    viewTvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKnowBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnClassStepOneDinaTipDialog target = this.target;
    // A second unbind throws; target is cleared first so later calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reContainer = null;
    target.tvTitle = null;
    target.lineaArea = null;
    target.tvQuit = null;
    target.tvContinue = null;
    target.tvKnow = null;

    // Clearing the listeners drops the anonymous classes that reference target.
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
    viewTvKnow.setOnClickListener(null);
    viewTvKnow = null;
  }
}
