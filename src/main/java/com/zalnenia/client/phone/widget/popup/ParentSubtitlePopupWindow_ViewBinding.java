/*
 * Connects a ParentSubtitlePopupWindow to its layout. It stores the title and four checkbox views
 * in the window's fields and routes clicks on the checkboxes, the four language labels, confirm
 * and cancel to the window's single onViewClicked method. Each clickable view is also kept in a
 * field of its own so unbind can remove its listener, and unbind then clears every reference it
 * set.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentSubtitlePopupWindow_ViewBinding implements Unbinder {
  /**
   * Window being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ParentSubtitlePopupWindow target;

  /**
   * These checkbox and label views are held only so unbind can detach their click listeners; the
   * window keeps its own references to the checkboxes.
   */
  private View check1Btn;

  private View check2Btn;

  private View check3Btn;

  private View check4Btn;

  private View cnLangBtn;

  private View enLangBtn;

  private View twoLangBtn;

  private View noLangBtn;

  private View confirmBtn;

  private View cancelBtn;

  @UiThread
  public ParentSubtitlePopupWindow_ViewBinding(final ParentSubtitlePopupWindow target, View source
      ) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The checkboxes are both fields and click targets. Each is looked up once, cast to ImageView
    // for the field and given a listener; a missing id or a view of another type throws with a
    // message naming the field and method.
    view = Utils.findRequiredView(source, R.id.check1, "field 'check1' and method 'onViewClicked'");
    target.check1 = Utils.castView(view, R.id.check1, "field 'check1'", ImageView.class);
    check1Btn = view;
    // Each listener hands the clicked view to onViewClicked, which tells the rows apart by id. The
    // debouncing wrapper drops a tap that arrives before an earlier bound click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check2, "field 'check2' and method 'onViewClicked'");
    target.check2 = Utils.castView(view, R.id.check2, "field 'check2'", ImageView.class);
    check2Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check3, "field 'check3' and method 'onViewClicked'");
    target.check3 = Utils.castView(view, R.id.check3, "field 'check3'", ImageView.class);
    check3Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check4, "field 'check4' and method 'onViewClicked'");
    target.check4 = Utils.castView(view, R.id.check4, "field 'check4'", ImageView.class);
    check4Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The language labels exist only as click targets, so they get no field in the window and are
    // checked for presence but not for type.
    view = Utils.findRequiredView(source, R.id.cnLang, "method 'onViewClicked'");
    cnLangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enLang, "method 'onViewClicked'");
    enLangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.twoLang, "method 'onViewClicked'");
    twoLangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLang, "method 'onViewClicked'");
    noLangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm and cancel share the same handler, which switches on their ids.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    confirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtn = view;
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
    ParentSubtitlePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;

    // Listeners are removed before the stored views are nulled. unbind therefore needs all ten
    // view fields still set, which holds because the constructor assigns every one.
    check1Btn.setOnClickListener(null);
    check1Btn = null;
    check2Btn.setOnClickListener(null);
    check2Btn = null;
    check3Btn.setOnClickListener(null);
    check3Btn = null;
    check4Btn.setOnClickListener(null);
    check4Btn = null;
    cnLangBtn.setOnClickListener(null);
    cnLangBtn = null;
    enLangBtn.setOnClickListener(null);
    enLangBtn = null;
    twoLangBtn.setOnClickListener(null);
    twoLangBtn = null;
    noLangBtn.setOnClickListener(null);
    noLangBtn = null;
    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
  }
}
