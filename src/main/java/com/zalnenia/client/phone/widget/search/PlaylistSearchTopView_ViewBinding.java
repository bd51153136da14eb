/*
 * Wires PlaylistSearchTopView's seven fields and three click targets in the form ButterKnife uses,
 * and undoes that wiring in unbind. Each id is looked up under source and cast to its field type.
 * top_clear_btn, voice_search_btn and title_name also get a DebouncingOnClickListener that
 * forwards to onBtnClick. Those three views are kept in private fields so their listeners can be
 * removed after the target's fields are nulled.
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

public class PlaylistSearchTopView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private PlaylistSearchTopView target;

  private View viewTopClearBtn;

  private View viewVoiceSearchBtn;

  private View viewTitleName;

  @UiThread
  public PlaylistSearchTopView_ViewBinding(PlaylistSearchTopView target) {
    // The view searches itself for its children.
    this(target, target);
  }

  @UiThread
  public PlaylistSearchTopView_ViewBinding(final PlaylistSearchTopView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or holds another view type,
    // and names the field in the message.
    target.topInputView = Utils.findRequiredViewAsType(source, R.id.top_input_view, "field 'topInputView'", ConstraintLayout.class);
    target.topInputSearch = Utils.findRequiredViewAsType(source, R.id.top_input_search, "field 'topInputSearch'", ImageView.class);
    target.topInputEdt = Utils.findRequiredViewAsType(source, R.id.top_input_edt, "field 'topInputEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_clear_btn, "field 'topClearBtn' and method 'onBtnClick'");
    target.topClearBtn = Utils.castView(view, R.id.top_clear_btn, "field 'topClearBtn'", ImageView.class);
    viewTopClearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // line is bound only as a field and gets no click listener.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_search_btn, "field 'voiceSearchBtn' and method 'onBtnClick'");
    target.voiceSearchBtn = Utils.castView(view, R.id.voice_search_btn, "field 'voiceSearchBtn'", ImageView.class);
    viewVoiceSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // title_name is both a field and a click target, and its clicks reach onBtnClick as the cancel
    // action.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onBtnClick'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    viewTitleName = view;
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
    PlaylistSearchTopView target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topInputView = null;
    target.topInputSearch = null;
    target.topInputEdt = null;
    target.topClearBtn = null;
    target.line = null;
    target.voiceSearchBtn = null;
    target.titleName = null;

    // Detaching the listeners stops these views from calling onBtnClick on a target whose fields
    // are now null.
    viewTopClearBtn.setOnClickListener(null);
    viewTopClearBtn = null;
    viewVoiceSearchBtn.setOnClickListener(null);
    viewVoiceSearchBtn = null;
    viewTitleName.setOnClickListener(null);
    viewTitleName = null;
  }
}
