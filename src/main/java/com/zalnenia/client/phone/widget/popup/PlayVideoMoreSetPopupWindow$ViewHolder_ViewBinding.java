/*
 * Binds a popup view holder's widget fields to the views in an inflated layout and routes clicks
 * on twelve of those views to the holder's onViewClicked. The constructor looks up every view by
 * id, casts it to the field's type and assigns it, keeping each clickable view in its own field so
 * its listener can be removed later. unbind reverses this: it nulls every holder field, then
 * detaches and forgets each stored clickable view. It must run at most once per binding, and only
 * after the constructor has finished, because it dereferences every stored clickable view.
 */
package com.zalnenia.client.phone.widget.popup;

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
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public class PlayVideoMoreSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private PlayVideoMoreSetPopupWindow.ViewHolder target;

  /**
   * This and the next eleven fields each keep one clickable view, so unbind can clear its click
   * listener. Their names are used as they stand.
   */
  private View view2131368719;

  private View view2131367615;

  private View view2131367618;

  private View view2131367621;

  private View view2131367616;

  private View view2131365172;

  private View view2131365173;

  private View view2131368283;

  private View view2131368282;

  private View view2131368292;

  private View view2131368288;

  private View view2131365334;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, fails with an exception
   * whose message names the field, so binding either completes for all views or leaves the holder
   * partly filled.
   */
  @UiThread
  public PlayVideoMoreSetPopupWindow$ViewHolder_ViewBinding(final PlayVideoMoreSetPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Clickable views are found and cast in two steps, unlike plain fields, so the uncast View can
    // be stored for unbind and receive the listener. The description string mentions both the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.top_share, "field 'top_share' and method 'onViewClicked'");
    target.top_share = Utils.castView(view, R.id.top_share, "field 'top_share'", LinearLayout.class);
    view2131368719 = view;
    // Each listener filters rapid repeat clicks before forwarding. The holder's onViewClicked also
    // applies its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same method, which tells them apart by the clicked view's
        // id. Adding a clickable view here also needs a matching case there.
        target.onViewClicked(v);
      }
    });
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", AppCompatImageView.class);
    target.share_text = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'share_text'", AppCompatTextView.class);
    target.moreSetLayout = Utils.findRequiredViewAsType(source, R.id.more_set_layout, "field 'moreSetLayout'", RelativeLayout.class);
    target.sharpnessTitle = Utils.findRequiredViewAsType(source, R.id.sharpness_title, "field 'sharpnessTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sharpness_fd, "field 'sharpnessFd' and method 'onViewClicked'");
    target.sharpnessFd = Utils.castView(view, R.id.sharpness_fd, "field 'sharpnessFd'", TextView.class);
    view2131367615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    view2131367618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    view2131367621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    view2131367616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers and titles are bound without listeners and are not stored in a view field, so
    // unbind only nulls them on the holder.
    target.sharpnessView = Utils.findRequiredViewAsType(source, R.id.sharpness_view, "field 'sharpnessView'", LinearLayout.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.language_ch, "field 'languageCh' and method 'onViewClicked'");
    target.languageCh = Utils.castView(view, R.id.language_ch, "field 'languageCh'", TextView.class);
    view2131365172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_en, "field 'languageEn' and method 'onViewClicked'");
    target.languageEn = Utils.castView(view, R.id.language_en, "field 'languageEn'", TextView.class);
    view2131365173 = view;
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
    view2131368283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_ch, "field 'subtitleCh' and method 'onViewClicked'");
    target.subtitleCh = Utils.castView(view, R.id.subtitle_ch, "field 'subtitleCh'", TextView.class);
    view2131368282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_two, "field 'subtitleTwo' and method 'onViewClicked'");
    target.subtitleTwo = Utils.castView(view, R.id.subtitle_two, "field 'subtitleTwo'", TextView.class);
    view2131368292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_no, "field 'subtitleNo' and method 'onViewClicked'");
    target.subtitleNo = Utils.castView(view, R.id.subtitle_no, "field 'subtitleNo'", TextView.class);
    view2131368288 = view;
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
    // The speed bars are cast to the custom seek bar classes. The layout must declare exactly
    // those types, or this cast fails.
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedSeekBar'", CustomSeekBar.class);
    target.speedSeekNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedSeekNumberBar'", CustomSeekNumberBar.class);
    target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'speedView'", RelativeLayout.class);
    // The resource id is spelled lineaFeedBackIssue while the holder field is linearFeedBackIssue.
    // Both names are used as they stand.
    view = Utils.findRequiredView(source, R.id.lineaFeedBackIssue, "field 'linearFeedBackIssue' and method 'onViewClicked'");
    target.linearFeedBackIssue = Utils.castView(view, R.id.lineaFeedBackIssue, "field 'linearFeedBackIssue'", LinearLayout.class);
    view2131365334 = view;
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
    PlayVideoMoreSetPopupWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every one of the thirty holder fields stops the holder from keeping the inflated
    // view tree reachable after unbinding.
    target.topTitle = null;
    target.top_share = null;
    target.share_icon = null;
    target.share_text = null;
    target.moreSetLayout = null;
    target.sharpnessTitle = null;
    target.sharpnessFd = null;
    target.sharpnessLd = null;
    target.sharpnessSd = null;
    target.sharpnessHd = null;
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
    target.speedSeekNumberBar = null;
    target.speedView = null;
    target.linearFeedBackIssue = null;
    target.ivFeedBack = null;
    target.tvFeedBack = null;

    // Each anonymous listener captures the holder, so detaching it from the view breaks that link
    // in both directions. Each stored view must be non-null here, which the constructor
    // guarantees.
    view2131368719.setOnClickListener(null);
    view2131368719 = null;
    view2131367615.setOnClickListener(null);
    view2131367615 = null;
    view2131367618.setOnClickListener(null);
    view2131367618 = null;
    view2131367621.setOnClickListener(null);
    view2131367621 = null;
    view2131367616.setOnClickListener(null);
    view2131367616 = null;
    view2131365172.setOnClickListener(null);
    view2131365172 = null;
    view2131365173.setOnClickListener(null);
    view2131365173 = null;
    view2131368283.setOnClickListener(null);
    view2131368283 = null;
    view2131368282.setOnClickListener(null);
    view2131368282 = null;
    view2131368292.setOnClickListener(null);
    view2131368292 = null;
    view2131368288.setOnClickListener(null);
    view2131368288 = null;
    view2131365334.setOnClickListener(null);
    view2131365334 = null;
  }
}
