/*
 * Fills the view fields of ParentDlnaPopupWindow from an inflated layout and clears them again.
 * The constructor looks up each id in the source view and assigns it to the matching field. unbind
 * nulls those same fields and can run only once. ButterKnife.bind in the popup's constructor is
 * what reaches this class.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentDlnaPopupWindow_ViewBinding implements Unbinder {
  /**
   * This holds the popup until unbind. A null value means the bindings have already been cleared.
   */
  private ParentDlnaPopupWindow target;

  /**
   * Each lookup fails with an exception if the id is missing from the source view or the view has
   * a different type. A layout change therefore breaks construction at once rather than later in
   * the code.
   */
  @UiThread
  public ParentDlnaPopupWindow_ViewBinding(ParentDlnaPopupWindow target, View source) {
    this.target = target;

    target.dlnaTitle = Utils.findRequiredViewAsType(source, R.id.dlnaTitle, "field 'dlnaTitle'", AppCompatTextView.class);
    target.dlnaLoading = Utils.findRequiredViewAsType(source, R.id.dlnaLoading, "field 'dlnaLoading'", ProgressBar.class);
    target.dlnaRetry = Utils.findRequiredViewAsType(source, R.id.dlnaRetry, "field 'dlnaRetry'", AppCompatImageView.class);
    target.dlnaClose = Utils.findRequiredViewAsType(source, R.id.dlnaClose, "field 'dlnaClose'", AppCompatImageView.class);
    target.dlnaScrollView = Utils.findRequiredViewAsType(source, R.id.dlnaScrollView, "field 'dlnaScrollView'", NestedScrollView.class);
    target.dlnaList = Utils.findRequiredViewAsType(source, R.id.dlnaList, "field 'dlnaList'", RecyclerView.class);
    target.dlnaTvAlert = Utils.findRequiredViewAsType(source, R.id.dlnaTvAlert, "field 'dlnaTvAlert'", CardView.class);
    target.dlnaTvAlertTitle = Utils.findRequiredViewAsType(source, R.id.dlnaTvAlertTitle, "field 'dlnaTvAlertTitle'", AppCompatTextView.class);
    target.dlnaTvAlertTitle2 = Utils.findRequiredViewAsType(source, R.id.dlnaTvAlertTitle2, "field 'dlnaTvAlertTitle2'", AppCompatTextView.class);
    target.dlnaTitle2 = Utils.findRequiredViewAsType(source, R.id.dlnaTitle2, "field 'dlnaTitle2'", AppCompatTextView.class);
    target.dlnaTitle3 = Utils.findRequiredViewAsType(source, R.id.dlnaTitle3, "field 'dlnaTitle3'", AppCompatTextView.class);
    target.dlnaContent1 = Utils.findRequiredViewAsType(source, R.id.dlnaContent1, "field 'dlnaContent1'", AppCompatTextView.class);
    target.dlnaContent2 = Utils.findRequiredViewAsType(source, R.id.dlnaContent2, "field 'dlnaContent2'", AppCompatTextView.class);
    target.dlnaTitle4 = Utils.findRequiredViewAsType(source, R.id.dlnaTitle4, "field 'dlnaTitle4'", AppCompatTextView.class);
    target.dlnaContent3 = Utils.findRequiredViewAsType(source, R.id.dlnaContent3, "field 'dlnaContent3'", AppCompatTextView.class);
  }

  /**
   * The target is captured and the field is nulled first, so a second call throws instead of
   * clearing twice. The popup's fields are then set to null. Any later use of them, such as from a
   * pending scan callback, would fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentDlnaPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlnaTitle = null;
    target.dlnaLoading = null;
    target.dlnaRetry = null;
    target.dlnaClose = null;
    target.dlnaScrollView = null;
    target.dlnaList = null;
    target.dlnaTvAlert = null;
    target.dlnaTvAlertTitle = null;
    target.dlnaTvAlertTitle2 = null;
    target.dlnaTitle2 = null;
    target.dlnaTitle3 = null;
    target.dlnaContent1 = null;
    target.dlnaContent2 = null;
    target.dlnaTitle4 = null;
    target.dlnaContent3 = null;
  }
}
