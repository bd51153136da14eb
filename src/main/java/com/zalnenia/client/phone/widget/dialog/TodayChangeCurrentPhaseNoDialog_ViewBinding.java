/*
 * Connects the dialog's view fields to views found by id under a given root view, and routes
 * clicks on the two buttons to onViewClicked. The constructor fills each field and installs the
 * listeners. unbind clears the fields and removes the listeners, and it can run only once per
 * binding.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TodayChangeCurrentPhaseNoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TodayChangeCurrentPhaseNoDialog target;

  /**
   * The two clickable views are held here so that unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View tvNotSetView;
  private View tvSetItUpView;

  @UiThread
  public TodayChangeCurrentPhaseNoDialog_ViewBinding(TodayChangeCurrentPhaseNoDialog target,
      View source) {
    this.target = target;

    View view;
    target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'tvHintContent'", TextView.class);
    target.lineaButtonContainer = Utils.findRequiredViewAsType(source, R.id.lineaButtonContainer, "field 'lineaButtonContainer'", LinearLayout.class);
    // The lookup is required: ButterKnife throws when no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.tvNotSet, "field 'tvNotSet' and method 'onViewClicked'");
    target.tvNotSet = Utils.castView(view, R.id.tvNotSet, "field 'tvNotSet'", TextView.class);
    tvNotSetView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one is
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetItUp, "field 'tvSetItUp' and method 'onViewClicked'");
    target.tvSetItUp = Utils.castView(view, R.id.tvSetItUp, "field 'tvSetItUp'", TextView.class);
    tvSetItUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    target.listLoading = Utils.findRequiredViewAsType(source, R.id.list_loading, "field 'listLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayChangeCurrentPhaseNoDialog target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateContent = null;
    target.tvTopTitle = null;
    target.tvHintContent = null;
    target.lineaButtonContainer = null;
    target.tvNotSet = null;
    target.tvSetItUp = null;
    target.topImage = null;
    target.listLoading = null;

    // Removing the listeners stops the released views from calling back into the dialog.
    tvNotSetView.setOnClickListener(null);
    tvNotSetView = null;
    tvSetItUpView.setOnClickListener(null);
    tvSetItUpView = null;
  }
}
