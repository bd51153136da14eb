/*
 * Binds the search screen's top bar views to the fields of SearchActivity.TopController and sends
 * clicks on the back, clear and search buttons to the controller's handlers. The constructor finds
 * each view under the given root and stores it in the controller. It also keeps the three
 * clickable views so unbind can detach their listeners later. Binding must happen before the
 * controller uses those fields, and unbind may run only once.
 */
package com.zalnenia.client.phone.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class SearchActivity$TopController_ViewBinding implements Unbinder {
  private SearchActivity.TopController target;

  private View backBtnView;

  private View topClearBtnView;

  private View topSearchBtnView;

  @UiThread
  public SearchActivity$TopController_ViewBinding(final SearchActivity.TopController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // ids fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls onBackBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackBtnClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.topInputEdt = Utils.findRequiredViewAsType(source, R.id.top_input_edt, "field 'topInputEdt'", EditText.class);
    target.top_input_search =  Utils.findRequiredViewAsType(source, R.id.top_input_search, "field 'top_input_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_clear_btn, "field 'topClearBtn' and method 'onTopClearBtnClicked'");
    target.topClearBtn = Utils.castView(view, R.id.top_clear_btn, "field 'topClearBtn'", ImageView.class);
    topClearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTopClearBtnClicked();
      }
    });
    target.topInputView = Utils.findRequiredViewAsType(source, R.id.top_input_view, "field 'topInputView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_search_btn, "field 'topSearchBtn' and method 'onTopSearchBtnClicked'");
    target.topSearchBtn = Utils.castView(view, R.id.top_search_btn, "field 'topSearchBtn'", ImageView.class);
    topSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTopSearchBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity.TopController target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.topInputEdt = null;
    target.top_input_search = null;
    target.topClearBtn = null;
    target.topInputView = null;
    target.topSearchBtn = null;

    // Removing the listeners drops the reference each anonymous listener holds to the controller,
    // which it captured as target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topClearBtnView.setOnClickListener(null);
    topClearBtnView = null;
    topSearchBtnView.setOnClickListener(null);
    topSearchBtnView = null;
  }
}
