/*
 * Binds the popup's view holder to its inflated layout. The constructor looks up each required
 * view by id, stores it in the holder's fields, and routes clicks from the ten option buttons to
 * the holder's btnClick. unbind reverses all of this. ButterKnife.bind, called in the holder's
 * constructor, reaches this class by its name. Each clickable view is also kept in a private field
 * here, so its listener can still be detached after the holder's fields are cleared.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class DlnaSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DlnaSetPopupWindow.ViewHolder target;

  /**
   * Clickable views kept apart from the holder fields, one per button routed to btnClick. unbind
   * uses them to remove listeners after the holder's own references are already null.
   */
  private View sharpnessLdClickView;
  private View sharpnessSdClickView;
  private View sharpnessHdClickView;
  private View sharpness1080ClickView;
  private View chBtnClickView;
  private View enBtnClickView;
  private View subtitleEnClickView;
  private View subtitleChClickView;
  private View subtitleTwoClickView;
  private View subtitleNoClickView;

  /**
   * Every lookup is required: if the source hierarchy lacks one of these ids, or a view is not of
   * the named class, Butter Knife throws and the holder is left partly bound. The description
   * strings only feed those error messages.
   */
  @UiThread
  public DlnaSetPopupWindow$ViewHolder_ViewBinding(final DlnaSetPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable button: found as a plain View, cast for the holder field,
    // remembered for unbind, then given its listener.
    View view;
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.clarityTitle = Utils.findRequiredViewAsType(source, R.id.clarity_title, "field 'clarityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'btnClick'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdClickView = view;
    // The debounced listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap calls btnClick once. Each button passes itself as v, and btnClick tells
    // the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'btnClick'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'btnClick'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The field sharpness1080 is bound to the id sharpness_cq, and the lookup and the cast must
    // both use that same id.
    view = Utils.findRequiredView(source, R.id.sharpness_cq, "field 'sharpness1080' and method 'btnClick'");
    target.sharpness1080 = Utils.castView(view, R.id.sharpness_cq, "field 'sharpness1080'", TextView.class);
    sharpness1080ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Layouts, titles and the label image have no click handler, so each is looked up and typed in
    // one step and needs no click field.
    target.clarityBtnLayout = Utils.findRequiredViewAsType(source, R.id.clarity_btn_layout, "field 'clarityBtnLayout'", LinearLayout.class);
    target.sharpnessNewImg = Utils.findRequiredViewAsType(source, R.id.sharpness_new_img, "field 'sharpnessNewImg'", LabelTypeImageView.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_btn, "field 'chBtn' and method 'btnClick'");
    target.chBtn = Utils.castView(view, R.id.ch_btn, "field 'chBtn'", TextView.class);
    chBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.en_btn, "field 'enBtn' and method 'btnClick'");
    target.enBtn = Utils.castView(view, R.id.en_btn, "field 'enBtn'", TextView.class);
    enBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.languageBtnLayout = Utils.findRequiredViewAsType(source, R.id.language_btn_layout, "field 'languageBtnLayout'", LinearLayout.class);
    target.subtitleTitle = Utils.findRequiredViewAsType(source, R.id.subtitle_title, "field 'subtitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subtitle_en, "field 'subtitleEn' and method 'btnClick'");
    target.subtitleEn = Utils.castView(view, R.id.subtitle_en, "field 'subtitleEn'", TextView.class);
    subtitleEnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_ch, "field 'subtitleCh' and method 'btnClick'");
    target.subtitleCh = Utils.castView(view, R.id.subtitle_ch, "field 'subtitleCh'", TextView.class);
    subtitleChClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_two, "field 'subtitleTwo' and method 'btnClick'");
    target.subtitleTwo = Utils.castView(view, R.id.subtitle_two, "field 'subtitleTwo'", TextView.class);
    subtitleTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_no, "field 'subtitleNo' and method 'btnClick'");
    target.subtitleNo = Utils.castView(view, R.id.subtitle_no, "field 'subtitleNo'", TextView.class);
    subtitleNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.subtitleNotSupport = Utils.findRequiredViewAsType(source, R.id.subtitle_not_support, "field 'subtitleNotSupport'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'subtitleView'", LinearLayout.class);
  }

  /**
   * May run at most once. A second call finds target null and throws IllegalStateException instead
   * of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    DlnaSetPopupWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work marks the binder as spent, so a call that fails
    // partway cannot be repeated.
    this.target = null;

    // After this the holder holds no view references, and any later use of these fields by the
    // popup would throw NullPointerException.
    target.setTitle = null;
    target.clarityTitle = null;
    target.sharpnessLd = null;
    target.sharpnessSd = null;
    target.sharpnessHd = null;
    target.sharpness1080 = null;
    target.clarityBtnLayout = null;
    target.sharpnessNewImg = null;
    target.languageTitle = null;
    target.chBtn = null;
    target.enBtn = null;
    target.languageBtnLayout = null;
    target.subtitleTitle = null;
    target.subtitleEn = null;
    target.subtitleCh = null;
    target.subtitleTwo = null;
    target.subtitleNo = null;
    target.subtitleNotSupport = null;
    target.subtitleView = null;

    // Listeners are removed through the saved click views because the holder fields are already
    // null here. Each anonymous listener captures target, so a listener left attached would keep
    // the holder reachable through its view.
    sharpnessLdClickView.setOnClickListener(null);
    sharpnessLdClickView = null;
    sharpnessSdClickView.setOnClickListener(null);
    sharpnessSdClickView = null;
    sharpnessHdClickView.setOnClickListener(null);
    sharpnessHdClickView = null;
    sharpness1080ClickView.setOnClickListener(null);
    sharpness1080ClickView = null;
    chBtnClickView.setOnClickListener(null);
    chBtnClickView = null;
    enBtnClickView.setOnClickListener(null);
    enBtnClickView = null;
    subtitleEnClickView.setOnClickListener(null);
    subtitleEnClickView = null;
    subtitleChClickView.setOnClickListener(null);
    subtitleChClickView = null;
    subtitleTwoClickView.setOnClickListener(null);
    subtitleTwoClickView = null;
    subtitleNoClickView.setOnClickListener(null);
    subtitleNoClickView = null;
  }
}
