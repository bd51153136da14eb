/*
 * Binds the fifteen views of a ParentSVipHintDialog by id from a source view and routes four of
 * them to the dialog's onViewClicked: learn-more, start-experience, login and close. Each view is
 * found in source, cast to its field type and assigned into the dialog. The four clickable views
 * are also kept here so that unbind can remove their listeners. unbind sets every dialog field to
 * null, detaches the listeners and can run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

@SuppressWarnings("all")
public class ParentSVipHintDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, and its null value makes any second unbind call throw.
   */
  private ParentSVipHintDialog target;

  private View learnMoreAboutView;

  private View startExperienceView;

  private View goLoginView;

  private View ivCloseView;

  @UiThread
  public ParentSVipHintDialog_ViewBinding(final ParentSVipHintDialog target, View source) {
    this.target = target;

    target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
    target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.lineaTitle, "field 'lineaTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TypefaceTextView.class);
    // Field names need not match the ids: coverHint comes from cover_hint_image, linearReceive
    // from lineaReceiveContainer and goLogin from tvLoginHint.
    target.coverHint = Utils.findRequiredViewAsType(source, R.id.cover_hint_image, "field 'coverHint'", ImageView.class);
    target.frameEvent = Utils.findRequiredViewAsType(source, R.id.frameEvent, "field 'frameEvent'", FrameLayout.class);
    target.linearReceive = Utils.findRequiredViewAsType(source, R.id.lineaReceiveContainer, "field 'linearReceive'", LinearLayout.class);
    View view;
    // The description string names both the field and the method, so the error for a missing view
    // says what depends on it.
    view = Utils.findRequiredView(source, R.id.tvLearnMoreAbout, "field 'learnMoreAbout' and method 'onViewClicked'");
    target.learnMoreAbout = Utils.castView(view, R.id.tvLearnMoreAbout, "field 'learnMoreAbout'", TextView.class);
    learnMoreAboutView = view;
    // Debounced, so a rapid repeat tap does not reach onViewClicked a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartExperience, "field 'startExperience' and method 'onViewClicked'");
    target.startExperience = Utils.castView(view, R.id.tvStartExperience, "field 'startExperience'", TextView.class);
    startExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginHint, "field 'goLogin' and method 'onViewClicked'");
    target.goLogin = Utils.castView(view, R.id.tvLoginHint, "field 'goLogin'", TextView.class);
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topImageHint = Utils.findRequiredViewAsType(source, R.id.topImageHint, "field 'topImageHint'", ImageView.class);
    target.sVipEndTime = Utils.findRequiredViewAsType(source, R.id.tvSVipTime, "field 'sVipEndTime'", TextView.class);
    // The close button is bound after the two plain views before it. The order does not matter
    // because each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.ivStarOne, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.ivStarTwo, "field 'ivStarTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSVipHintDialog target = this.target;
    // Throws on a repeated call because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateContent = null;
    target.lineaTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.coverHint = null;
    target.frameEvent = null;
    target.linearReceive = null;
    target.learnMoreAbout = null;
    target.startExperience = null;
    target.goLogin = null;
    target.topImageHint = null;
    target.sVipEndTime = null;
    target.ivClose = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;

    // Runs after the dialog fields are cleared. The kept views still hold listeners that would
    // call the dialog's onViewClicked, so the listeners are removed before the view references are
    // dropped.
    learnMoreAboutView.setOnClickListener(null);
    learnMoreAboutView = null;
    startExperienceView.setOnClickListener(null);
    startExperienceView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
