/*
 * Wires a PlayerDlnaViewV2 to the views of its layout and later releases them. The two-argument
 * constructor looks up each required view by id in the source hierarchy, casts it to the field's
 * type and stores it on the target. Seven of these views also get a debounced click listener that
 * forwards to the target's single onClickAction method. unbind may run only once, after
 * construction: it nulls every field it set on the target and then detaches the seven listeners
 * through the View references this object keeps in its own fields.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PlayerDlnaViewV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already
   * ran.
   */
  private PlayerDlnaViewV2 target;

  /**
   * These seven fields exist so unbind can remove each click listener; the target's fields are
   * nulled first, so at that point these are the only handles left to the clickable views.
   */
  private View dlnaQuitBtnLayoutView;
  private View dlnaTimeBtnLayoutView;
  private View dlnaSetBtnLayoutView;
  private View dlnaRetryBtnLayoutView;
  private View backBtnView;
  private View screenHelpBtnView;
  private View dlnaDeviceLayoutView;

  @UiThread
  public PlayerDlnaViewV2_ViewBinding(PlayerDlnaViewV2 target) {
    // Uses the target itself as the search root, so every id below must be found inside the
    // target's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public PlayerDlnaViewV2_ViewBinding(final PlayerDlnaViewV2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // and the quoted text names the field in that message; fields assigned before a failure stay
    // assigned.
    target.dlnaTvBg = Utils.findRequiredViewAsType(source, R.id.dlna_tv_bg, "field 'dlnaTvBg'", ImageView.class);
    target.dlnaConnectTip = Utils.findRequiredViewAsType(source, R.id.dlna_connect_tip, "field 'dlnaConnectTip'", TextView.class);
    target.dlnaConnectErrorTip = Utils.findRequiredViewAsType(source, R.id.dlna_connect_error_tip, "field 'dlnaConnectErrorTip'", TextView.class);
    target.dlnaDeviceName = Utils.findRequiredViewAsType(source, R.id.dlna_device_name, "field 'dlnaDeviceName'", TextView.class);
    target.dlnaBtnLayout = Utils.findRequiredViewAsType(source, R.id.dlna_btn_layout, "field 'dlnaBtnLayout'", LinearLayout.class);
    // Reused for each clickable view: it is found once, cast into the target field, and also kept
    // in a per-view field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.dlna_quit_btn_layout, "field 'dlnaQuitBtnLayout' and method 'onClickAction'");
    target.dlnaQuitBtnLayout = Utils.castView(view, R.id.dlna_quit_btn_layout, "field 'dlnaQuitBtnLayout'", LinearLayout.class);
    dlnaQuitBtnLayoutView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // re-enabled clicks after the previous one. Every button hands the tapped view to the same
    // onClickAction, so the target has to tell the buttons apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlna_time_btn_layout, "field 'dlnaTimeBtnLayout' and method 'onClickAction'");
    target.dlnaTimeBtnLayout = Utils.castView(view, R.id.dlna_time_btn_layout, "field 'dlnaTimeBtnLayout'", LinearLayout.class);
    dlnaTimeBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlna_set_btn_layout, "field 'dlnaSetBtnLayout' and method 'onClickAction'");
    target.dlnaSetBtnLayout = Utils.castView(view, R.id.dlna_set_btn_layout, "field 'dlnaSetBtnLayout'", LinearLayout.class);
    dlnaSetBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlna_retry_btn_layout, "field 'dlnaRetryBtnLayout' and method 'onClickAction'");
    target.dlnaRetryBtnLayout = Utils.castView(view, R.id.dlna_retry_btn_layout, "field 'dlnaRetryBtnLayout'", LinearLayout.class);
    dlnaRetryBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
    // The labels and icons from here on are bound as fields only, with no click listener.
    target.dlnaQuitBtn = Utils.findRequiredViewAsType(source, R.id.dlna_quit_btn, "field 'dlnaQuitBtn'", TextView.class);
    target.dlnaQuitBtnImg = Utils.findRequiredViewAsType(source, R.id.dlna_quit_btn_img, "field 'dlnaQuitBtnImg'", ImageView.class);
    target.dlnaTimeBtn = Utils.findRequiredViewAsType(source, R.id.dlna_time_btn, "field 'dlnaTimeBtn'", TextView.class);
    target.dlnaTimeBtnImg = Utils.findRequiredViewAsType(source, R.id.dlna_time_btn_img, "field 'dlnaTimeBtnImg'", LottieAnimationView.class);
    target.dlnaSetBtn = Utils.findRequiredViewAsType(source, R.id.dlna_set_btn, "field 'dlnaSetBtn'", TextView.class);
    target.dlnaRetryBtn = Utils.findRequiredViewAsType(source, R.id.dlna_retry_btn, "field 'dlnaRetryBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClickAction'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_help_btn, "field 'screenHelpBtn' and method 'onClickAction'");
    target.screenHelpBtn = Utils.castView(view, R.id.screen_help_btn, "field 'screenHelpBtn'", ImageView.class);
    screenHelpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
    // Bound without a listener, unlike the device layout that follows.
    target.tvArrowBtn = Utils.findRequiredViewAsType(source, R.id.tv_arrow_btn, "field 'tvArrowBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dlna_device_layout, "field 'dlnaDeviceLayout' and method 'onClickAction'");
    target.dlnaDeviceLayout = Utils.castView(view, R.id.dlna_device_layout, "field 'dlnaDeviceLayout'", LinearLayout.class);
    dlnaDeviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDlnaViewV2 target = this.target;
    // A second call throws because the first call cleared target; binding again needs a new
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any re-entry hits the check above.
    this.target = null;

    target.dlnaTvBg = null;
    target.dlnaConnectTip = null;
    target.dlnaConnectErrorTip = null;
    target.dlnaDeviceName = null;
    target.dlnaBtnLayout = null;
    target.dlnaQuitBtnLayout = null;
    target.dlnaTimeBtnLayout = null;
    target.dlnaSetBtnLayout = null;
    target.dlnaRetryBtnLayout = null;
    target.dlnaQuitBtn = null;
    target.dlnaQuitBtnImg = null;
    target.dlnaTimeBtn = null;
    target.dlnaTimeBtnImg = null;
    target.dlnaSetBtn = null;
    target.dlnaRetryBtn = null;
    target.backBtn = null;
    target.screenHelpBtn = null;
    target.tvArrowBtn = null;
    target.dlnaDeviceLayout = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // target reachable and from calling onClickAction after unbind.
    dlnaQuitBtnLayoutView.setOnClickListener(null);
    dlnaQuitBtnLayoutView = null;
    dlnaTimeBtnLayoutView.setOnClickListener(null);
    dlnaTimeBtnLayoutView = null;
    dlnaSetBtnLayoutView.setOnClickListener(null);
    dlnaSetBtnLayoutView = null;
    dlnaRetryBtnLayoutView.setOnClickListener(null);
    dlnaRetryBtnLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    screenHelpBtnView.setOnClickListener(null);
    screenHelpBtnView = null;
    dlnaDeviceLayoutView.setOnClickListener(null);
    dlnaDeviceLayoutView = null;
  }
}
