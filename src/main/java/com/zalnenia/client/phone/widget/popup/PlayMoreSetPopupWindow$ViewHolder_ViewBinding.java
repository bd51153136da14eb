/*
 * Binds the popup's ViewHolder to its inflated layout by looking up each required id,
 * type-checking it and storing it in the holder's field. Six clickable views also get debounced
 * click listeners that forward to the holder's handler methods. Those views are remembered here so
 * that unbind can detach their listeners. Unbind must be called at most once: it nulls every
 * holder field and listener, and a second call throws.
 */
package com.zalnenia.client.phone.widget.popup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayMoreSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind call is detected.
   */
  private PlayMoreSetPopupWindow.ViewHolder target;

  /**
   * Each ...ClickView field holds a view that got a click listener, so unbind can detach it later;
   * views bound only as fields need no such reference.
   */
  private View sharpnessHdClickView;
  private View sharpnessSdClickView;
  private View sharpnessLdClickView;
  private View languageChClickView;
  private View languageEnClickView;
  private View ipInfoClickView;

  @UiThread
  public PlayMoreSetPopupWindow$ViewHolder_ViewBinding(final PlayMoreSetPopupWindow.ViewHolder target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is looked up as a plain View, cast into the target
    // field, remembered in its ClickView field, then given its listener.
    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.sharpnessTitle = Utils.findRequiredViewAsType(source, R.id.sharpness_title, "field 'sharpnessTitle'", TextView.class);
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onSharpnessHdClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharpnessHdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onSharpnessSdClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharpnessSdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onSharpnessLdClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharpnessLdClicked();
      }
    });
    target.sharpnessView = Utils.findRequiredViewAsType(source, R.id.sharpness_view, "field 'sharpnessView'", LinearLayout.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.language_ch, "field 'languageCh' and method 'onLanguageChClicked'");
    target.languageCh = Utils.castView(view, R.id.language_ch, "field 'languageCh'", TextView.class);
    languageChClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageChClicked();
      }
    });
    // Both language views, language_en included, call onLanguageChClicked, matching the two-id
    // @OnClick on that method.
    view = Utils.findRequiredView(source, R.id.language_en, "field 'languageEn' and method 'onLanguageChClicked'");
    target.languageEn = Utils.castView(view, R.id.language_en, "field 'languageEn'", TextView.class);
    languageEnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageChClicked();
      }
    });
    target.languageView = Utils.findRequiredViewAsType(source, R.id.language_view, "field 'languageView'", LinearLayout.class);
    // The id ip_btn is bound to the field ipHeadView; the id and the field name differ.
    target.ipHeadView = Utils.findRequiredViewAsType(source, R.id.ip_btn, "field 'ipHeadView'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.ipArrow = Utils.findRequiredViewAsType(source, R.id.ip_arrow, "field 'ipArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ip_info_view, "field 'ipInfoView' and method 'onIpInfoViewClicked'");
    target.ipInfoView = Utils.castView(view, R.id.ip_info_view, "field 'ipInfoView'", RelativeLayout.class);
    ipInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIpInfoViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMoreSetPopupWindow.ViewHolder target = this.target;
    // The first unbind nulled this.target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first; the local copy still lets the fields below be nulled.
    this.target = null;

    target.titleText = null;
    target.menuList = null;
    target.sharpnessTitle = null;
    target.sharpnessHd = null;
    target.sharpnessSd = null;
    target.sharpnessLd = null;
    target.sharpnessView = null;
    target.languageTitle = null;
    target.languageCh = null;
    target.languageEn = null;
    target.languageView = null;
    target.ipHeadView = null;
    target.ipName = null;
    target.ipArrow = null;
    target.ipInfoView = null;

    // Removing each listener drops the anonymous listener, which holds the target, from its view.
    sharpnessHdClickView.setOnClickListener(null);
    sharpnessHdClickView = null;
    sharpnessSdClickView.setOnClickListener(null);
    sharpnessSdClickView = null;
    sharpnessLdClickView.setOnClickListener(null);
    sharpnessLdClickView = null;
    languageChClickView.setOnClickListener(null);
    languageChClickView = null;
    languageEnClickView.setOnClickListener(null);
    languageEnClickView = null;
    ipInfoClickView.setOnClickListener(null);
    ipInfoClickView = null;
  }
}
