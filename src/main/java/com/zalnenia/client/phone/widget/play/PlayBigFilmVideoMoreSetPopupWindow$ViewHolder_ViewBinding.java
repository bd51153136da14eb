/*
 * Binds the views of the more-settings popup's ViewHolder to its fields, then releases them again.
 * The constructor looks up each view by id in the inflated layout and casts it to the field's
 * type. For the eleven clickable options it also installs a debouncing click listener that
 * forwards to the holder's single onViewClicked handler, which tells the options apart by view id.
 * Those clickable views are also kept in fields of this class so that unbind can detach their
 * listeners. unbind clears every holder field, can run only once, and throws if called again.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class PlayBigFilmVideoMoreSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private PlayBigFilmVideoMoreSetPopupWindow.ViewHolder target;

  /**
   * This and the following View fields hold only the clickable views, so unbind can remove their
   * listeners without looking them up again.
   */
  private View viewSharpnessHd;

  private View viewSharpnessSd;

  private View viewSharpnessLd;

  private View viewSharpnessCq;

  private View viewLanguageCh;

  private View viewLanguageEn;

  private View viewSubtitleEn;

  private View viewSubtitleCh;

  private View viewSubtitleTwo;

  private View viewSubtitleNo;

  private View viewFeedBackIssue;

  /**
   * Every listed id must exist under source. Utils throws when a required view is missing, using
   * the quoted description to name the field and method involved, so a layout change that drops an
   * id fails here rather than later.
   */
  @UiThread
  public PlayBigFilmVideoMoreSetPopupWindow$ViewHolder_ViewBinding(
      final PlayBigFilmVideoMoreSetPopupWindow.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does lookup and cast in one step; it is used for the views that only
    // need a field, not a click listener.
    target.lineaTop = Utils.findRequiredViewAsType(source, R.id.lineaTop, "field 'lineaTop'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.moreSetLayout = Utils.findRequiredViewAsType(source, R.id.more_set_layout, "field 'moreSetLayout'", RelativeLayout.class);
    target.sharpnessTitle = Utils.findRequiredViewAsType(source, R.id.sharpness_title, "field 'sharpnessTitle'", TextView.class);
    // Clickable views take two steps (find, then castView) so the raw View can also be stored in
    // viewSharpnessHd and given a listener.
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    viewSharpnessHd = view;
    // Every clickable view gets its own listener instance. All of them call the same
    // target.onViewClicked, so the id switch there decides what a click does. The debouncing base
    // class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    viewSharpnessSd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    viewSharpnessLd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id sharpness_cq is bound to the field named sharpness1080, and the field descriptions
    // use that field name, so error messages mention sharpness1080 rather than the id.
    view = Utils.findRequiredView(source, R.id.sharpness_cq, "field 'sharpness1080' and method 'onViewClicked'");
    target.sharpness1080 = Utils.castView(view, R.id.sharpness_cq, "field 'sharpness1080'", TextView.class);
    viewSharpnessCq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers, titles and other display-only views below are bound without listeners; the
    // holder reads them only for layout and visibility.
    target.sharpnessView = Utils.findRequiredViewAsType(source, R.id.sharpness_view, "field 'sharpnessView'", LinearLayout.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.language_ch, "field 'languageCh' and method 'onViewClicked'");
    target.languageCh = Utils.castView(view, R.id.language_ch, "field 'languageCh'", TextView.class);
    viewLanguageCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_en, "field 'languageEn' and method 'onViewClicked'");
    target.languageEn = Utils.castView(view, R.id.language_en, "field 'languageEn'", TextView.class);
    viewLanguageEn = view;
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
    viewSubtitleEn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_ch, "field 'subtitleCh' and method 'onViewClicked'");
    target.subtitleCh = Utils.castView(view, R.id.subtitle_ch, "field 'subtitleCh'", TextView.class);
    viewSubtitleCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_two, "field 'subtitleTwo' and method 'onViewClicked'");
    target.subtitleTwo = Utils.castView(view, R.id.subtitle_two, "field 'subtitleTwo'", TextView.class);
    viewSubtitleTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_no, "field 'subtitleNo' and method 'onViewClicked'");
    target.subtitleNo = Utils.castView(view, R.id.subtitle_no, "field 'subtitleNo'", TextView.class);
    viewSubtitleNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.subtitleNotSupport = Utils.findRequiredViewAsType(source, R.id.subtitle_not_support, "field 'subtitleNotSupport'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'subtitleView'", LinearLayout.class);
    target.subtitleVipImg = Utils.findRequiredViewAsType(source, R.id.subtitle_vip_img, "field 'subtitleVipImg'", LabelTypeImageView.class);
    target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'speedTitle'", TextView.class);
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedSeekBar'", CustomSeekBar.class);
    target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'speedView'", RelativeLayout.class);
    target.sharpnessNewImg = Utils.findRequiredViewAsType(source, R.id.sharpness_new_img, "field 'sharpnessNewImg'", LabelTypeImageView.class);
    target.speedSeekNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedSeekNumberBar'", CustomSeekNumberBar.class);
    // The feedback row is a LinearLayout rather than a TextView but uses the same shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.lineaFeedBackIssue, "field 'linearFeedBackIssue' and method 'onViewClicked'");
    target.linearFeedBackIssue = Utils.castView(view, R.id.lineaFeedBackIssue, "field 'linearFeedBackIssue'", LinearLayout.class);
    viewFeedBackIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFeedBack = Utils.findRequiredViewAsType(source, R.id.ivFeedBack, "field 'ivFeedBack'", AppCompatImageView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tvFeedBack, "field 'tvFeedBack'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBigFilmVideoMoreSetPopupWindow.ViewHolder target = this.target;
    // The target is read into a local and the field is cleared first. A repeated unbind therefore
    // finds null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each holder field drops its reference to the view tree. Code that touches a holder
    // field after unbind gets a NullPointerException.
    target.lineaTop = null;
    target.topTitle = null;
    target.moreSetLayout = null;
    target.sharpnessTitle = null;
    target.sharpnessHd = null;
    target.sharpnessSd = null;
    target.sharpnessLd = null;
    target.sharpness1080 = null;
    target.sharpnessView = null;
    target.languageTitle = null;
    target.languageCh = null;
    target.languageEn = null;
    target.languageView = null;
    target.subtitleTitle = null;
    target.subtitleEn = null;
    target.subtitleCh = null;
    target.subtitleTwo = null;
    target.subtitleNo = null;
    target.subtitleNotSupport = null;
    target.subtitleView = null;
    target.subtitleVipImg = null;
    target.speedTitle = null;
    target.speedSeekBar = null;
    target.speedView = null;
    target.sharpnessNewImg = null;
    target.speedSeekNumberBar = null;
    target.linearFeedBackIssue = null;
    target.ivFeedBack = null;
    target.tvFeedBack = null;

    // The stored views are still non-null here, because only the constructor assigns them.
    // Removing each listener before dropping the reference stops clicks from reaching the unbound
    // holder.
    viewSharpnessHd.setOnClickListener(null);
    viewSharpnessHd = null;
    viewSharpnessSd.setOnClickListener(null);
    viewSharpnessSd = null;
    viewSharpnessLd.setOnClickListener(null);
    viewSharpnessLd = null;
    viewSharpnessCq.setOnClickListener(null);
    viewSharpnessCq = null;
    viewLanguageCh.setOnClickListener(null);
    viewLanguageCh = null;
    viewLanguageEn.setOnClickListener(null);
    viewLanguageEn = null;
    viewSubtitleEn.setOnClickListener(null);
    viewSubtitleEn = null;
    viewSubtitleCh.setOnClickListener(null);
    viewSubtitleCh = null;
    viewSubtitleTwo.setOnClickListener(null);
    viewSubtitleTwo = null;
    viewSubtitleNo.setOnClickListener(null);
    viewSubtitleNo = null;
    viewFeedBackIssue.setOnClickListener(null);
    viewFeedBackIssue = null;
  }
}
