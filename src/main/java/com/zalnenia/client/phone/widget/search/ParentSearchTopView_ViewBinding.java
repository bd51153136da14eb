/*
 * Wires ParentSearchTopView's five fields and four click targets in the form ButterKnife uses, and
 * undoes that wiring in unbind. The constructor looks up each id under source and casts it to the
 * field type. For each clickable id it installs a DebouncingOnClickListener that forwards to
 * onBtnClick. The clickable views are also kept in private fields, so unbind can detach their
 * listeners after nulling the target's fields. Binding is one-shot: a second unbind throws.
 */
package com.zalnenia.client.phone.widget.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentSearchTopView_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; its null state is what marks the bindings as cleared.
   */
  private ParentSearchTopView target;

  /**
   * Clickable views are held separately because the target's fields are nulled before listeners
   * are detached, and parentSearchIcon has no field on the target at all.
   */
  private View viewTopClearBtn;

  private View viewVoiceSearchBtn;

  private View viewCancelBtn;

  private View viewParentSearchIcon;

  @UiThread
  public ParentSearchTopView_ViewBinding(ParentSearchTopView target) {
    // In this single-argument form the view is both the target and the root searched for children.
    this(target, target);
  }

  @UiThread
  public ParentSearchTopView_ViewBinding(final ParentSearchTopView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or holds another view type. The
    // description string names the field in that error.
    target.topInputView = Utils.findRequiredViewAsType(source, R.id.top_input_view, "field 'topInputView'", ConstraintLayout.class);
    target.topInputEdt = Utils.findRequiredViewAsType(source, R.id.top_input_edt, "field 'topInputEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_clear_btn, "field 'topClearBtn' and method 'onBtnClick'");
    target.topClearBtn = Utils.castView(view, R.id.top_clear_btn, "field 'topClearBtn'", ImageView.class);
    viewTopClearBtn = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a rapid
    // double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_search_btn, "field 'voiceSearchBtn' and method 'onBtnClick'");
    target.voiceSearchBtn = Utils.castView(view, R.id.voice_search_btn, "field 'voiceSearchBtn'", ImageView.class);
    viewVoiceSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onBtnClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // parentSearchIcon is looked up only for its click; nothing on the target holds it.
    view = Utils.findRequiredView(source, R.id.parentSearchIcon, "method 'onBtnClick'");
    viewParentSearchIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchTopView target = this.target;
    // A repeated unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topInputView = null;
    target.topInputEdt = null;
    target.topClearBtn = null;
    target.voiceSearchBtn = null;
    target.cancelBtn = null;

    // Removing the listeners stops these views from calling onBtnClick on a target whose fields
    // are now null.
    viewTopClearBtn.setOnClickListener(null);
    viewTopClearBtn = null;
    viewVoiceSearchBtn.setOnClickListener(null);
    viewVoiceSearchBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewParentSearchIcon.setOnClickListener(null);
    viewParentSearchIcon = null;
  }
}
