/*
 * Connects the popup's ViewHolder to the inflated layout. The constructor looks up each view by id
 * and stores it in the holder's fields. On the ten selectable buttons it also installs a debounced
 * click listener that forwards to the holder's onViewClicked. Those clickable views are kept in
 * this binder's own fields so that unbind can detach their listeners later. unbind may run only
 * once after construction: it clears the holder's fields and the binder's references, and a second
 * call throws.
 */
package com.zalnenia.client.phone.widget.popup;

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
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public class OkidoPlayVideoMoreSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private OkidoPlayVideoMoreSetPopupWindow.ViewHolder target;

  /**
   * Each of these ten View fields keeps the exact view that was given a click listener. This lets
   * unbind set that listener back to null even after the holder's own field for it has been
   * cleared.
   */
  private View languageEnView;

  private View languageChView;

  private View subtitleEnView;

  private View subtitleChView;

  private View subtitleTwoView;

  private View subtitleNoView;

  private View sharpnessFdView;

  private View sharpnessLdView;

  private View sharpnessSdView;

  private View sharpnessHdView;

  /**
   * @param target Target class for view binding.
   * @param source Source on which ButterKnife was called.
   */
  @UiThread
  public OkidoPlayVideoMoreSetPopupWindow$ViewHolder_ViewBinding(OkidoPlayVideoMoreSetPopupWindow.ViewHolder target, View source) {
    // Stored first so the holder is reachable from unbind. The listeners below capture the target
    // parameter, not this field, so nulling the field alone would not stop them; unbind therefore
    // also removes the listeners.
    this.target = target;

    // Reused scratch reference for each clickable view. The view is found once as a plain View,
    // then cast for the holder field and kept for unbinding.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted text names the field in that error message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    // For clickable items the message also names onViewClicked, because a missing view would leave
    // both the field and the click handler unbound.
    view = Utils.findRequiredView(source, R.id.language_en, "field 'languageEn' and method 'onViewClicked'");
    target.languageEn = Utils.castView(view, R.id.language_en, "field 'languageEn'", TextView.class);
    languageEnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. The holder then
    // applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button routes to the same handler, which tells the buttons apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_ch, "field 'languageCh' and method 'onViewClicked'");
    target.languageCh = Utils.castView(view, R.id.language_ch, "field 'languageCh'", TextView.class);
    languageChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.languageView = Utils.findRequiredViewAsType(source, R.id.language_view, "field 'languageView'", LinearLayout.class);
    target.subtitleTitle = Utils.findRequiredViewAsType(source, R.id.subtitle_title, "field 'subtitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subtitle_en, "field 'subtitleEn' and method 'onViewClicked'");
    target.subtitleEn = Utils.castView(view, R.id.subtitle_en, "field 'subtitleEn'", TextView.class);
    subtitleEnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_ch, "field 'subtitleCh' and method 'onViewClicked'");
    target.subtitleCh = Utils.castView(view, R.id.subtitle_ch, "field 'subtitleCh'", TextView.class);
    subtitleChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_two, "field 'subtitleTwo' and method 'onViewClicked'");
    target.subtitleTwo = Utils.castView(view, R.id.subtitle_two, "field 'subtitleTwo'", TextView.class);
    subtitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_no, "field 'subtitleNo' and method 'onViewClicked'");
    target.subtitleNo = Utils.castView(view, R.id.subtitle_no, "field 'subtitleNo'", TextView.class);
    subtitleNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The not-supported label, the row containers and the titles are bound without listeners, so
    // unbind only nulls their fields.
    target.subtitleNotSupport = Utils.findRequiredViewAsType(source, R.id.subtitle_not_support, "field 'subtitleNotSupport'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'subtitleView'", LinearLayout.class);
    target.sharpnessTitle = Utils.findRequiredViewAsType(source, R.id.sharpness_title, "field 'sharpnessTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sharpness_fd, "field 'sharpnessFd' and method 'onViewClicked'");
    target.sharpnessFd = Utils.castView(view, R.id.sharpness_fd, "field 'sharpnessFd'", TextView.class);
    sharpnessFdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sharpnessView = Utils.findRequiredViewAsType(source, R.id.sharpness_view, "field 'sharpnessView'", LinearLayout.class);
    target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'speedTitle'", TextView.class);
    // The speedBar and speedNumberBar ids bind to the two custom seek bar types. A view of another
    // class at either id makes this throw.
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedSeekBar'", CustomSeekBar.class);
    target.speedSeekNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedSeekNumberBar'", CustomSeekNumberBar.class);
    target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'speedView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the holder's fields can still be cleared after the binder's own field
    // is set to null.
    OkidoPlayVideoMoreSetPopupWindow.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the holder object itself may
    // still be reachable.
    target.topTitle = null;
    target.languageTitle = null;
    target.languageEn = null;
    target.languageCh = null;
    target.languageView = null;
    target.subtitleTitle = null;
    target.subtitleEn = null;
    target.subtitleCh = null;
    target.subtitleTwo = null;
    target.subtitleNo = null;
    target.subtitleNotSupport = null;
    target.subtitleView = null;
    target.sharpnessTitle = null;
    target.sharpnessFd = null;
    target.sharpnessLd = null;
    target.sharpnessSd = null;
    target.sharpnessHd = null;
    target.sharpnessView = null;
    target.speedTitle = null;
    target.speedSeekBar = null;
    target.speedSeekNumberBar = null;
    target.speedView = null;

    // Listeners are removed through the saved views, not through the holder fields, because those
    // were nulled just above. Each saved view field is then cleared too.
    languageEnView.setOnClickListener(null);
    languageEnView = null;
    languageChView.setOnClickListener(null);
    languageChView = null;
    subtitleEnView.setOnClickListener(null);
    subtitleEnView = null;
    subtitleChView.setOnClickListener(null);
    subtitleChView = null;
    subtitleTwoView.setOnClickListener(null);
    subtitleTwoView = null;
    subtitleNoView.setOnClickListener(null);
    subtitleNoView = null;
    sharpnessFdView.setOnClickListener(null);
    sharpnessFdView = null;
    sharpnessLdView.setOnClickListener(null);
    sharpnessLdView = null;
    sharpnessSdView.setOnClickListener(null);
    sharpnessSdView = null;
    sharpnessHdView.setOnClickListener(null);
    sharpnessHdView = null;
  }
}
