/*
 * Connects the completion dialog's fields to views inside its inflated layout and routes both
 * button clicks to onBtnClicked. ButterKnife.bind in the dialog creates this object. unbind
 * reverses that work by clearing the fields and click listeners, and it may run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BookQuestionCompleteFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BookQuestionCompleteFrameDialog target;

  private View readAgainBtnView;

  private View completeBtnView;

  @UiThread
  public BookQuestionCompleteFrameDialog_ViewBinding(final BookQuestionCompleteFrameDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tipContentText = Utils.findRequiredViewAsType(source, R.id.tip_content_text, "field 'tipContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read_again_btn, "field 'readAgainBtn' and method 'onBtnClicked'");
    target.readAgainBtn = Utils.castView(view, R.id.read_again_btn, "field 'readAgainBtn'", TextView.class);
    readAgainBtnView = view;
    // The debouncing listener drops taps that arrive before the previous one has been processed,
    // so a quick double tap gives one listener call and one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onBtnClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", TextView.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookQuestionCompleteFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tipContentText = null;
    target.readAgainBtn = null;
    target.completeBtn = null;

    // Removing the listeners stops the button views from keeping the dialog reachable after
    // unbind.
    readAgainBtnView.setOnClickListener(null);
    readAgainBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
