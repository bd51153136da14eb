/*
 * Binds eleven views of a PlayerErrorViewV2 into its fields and sends clicks from four of them to
 * the target's onAction. The four clickable views are the service button, the retry button, the
 * network-test layout and the back button. Each lookup is required, so a layout missing any id
 * fails inside the constructor. unbind nulls every field and removes the four listeners, and it
 * accepts only one call.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayerErrorViewV2_ViewBinding implements Unbinder {
  private PlayerErrorViewV2 target;

  /**
   * One holder per clickable view, kept only so unbind can clear the listener. The four holders
   * match the four views that get listeners.
   */
  private View serviceBtnClickView;

  private View retryBtnClickView;

  private View netTestClickView;

  private View backButtonClickView;

  @UiThread
  public PlayerErrorViewV2_ViewBinding(PlayerErrorViewV2 target) {
    this(target, target);
  }

  @UiThread
  public PlayerErrorViewV2_ViewBinding(final PlayerErrorViewV2 target, View source) {
    this.target = target;

    // The top image uses the app's ImageLoadView, so the cast fails if the layout holds a plain
    // ImageView under this id.
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageLoadView.class);
    target.errorTip = Utils.findRequiredViewAsType(source, R.id.error_tip, "field 'errorTip'", TextView.class);
    target.errorInfo = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'errorInfo'", TextView.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", LinearLayout.class);
    View view;
    // Both the field and the listener come from the same lookup, so the description string names
    // both.
    view = Utils.findRequiredView(source, R.id.service_btn, "field 'serviceBtn' and method 'onAction'");
    target.serviceBtn = Utils.castView(view, R.id.service_btn, "field 'serviceBtn'", TextView.class);
    serviceBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'retryBtn' and method 'onAction'");
    target.retryBtn = Utils.castView(view, R.id.retry_btn, "field 'retryBtn'", TextView.class);
    retryBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.netTestImg = Utils.findRequiredViewAsType(source, R.id.net_test_img, "field 'netTestImg'", ImageView.class);
    target.netTestText = Utils.findRequiredViewAsType(source, R.id.net_test_text, "field 'netTestText'", TextView.class);
    // The whole RelativeLayout is clickable, so its image and text, bound just above, share one
    // click target.
    view = Utils.findRequiredView(source, R.id.net_test_view, "field 'netTestView' and method 'onAction'");
    target.netTestView = Utils.castView(view, R.id.net_test_view, "field 'netTestView'", RelativeLayout.class);
    netTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    // The back button shares onAction with the other three, so onAction must switch on the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'onAction'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerErrorViewV2 target = this.target;
    // unbind runs at most once; later calls throw instead of reaching the null listener holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTipImg = null;
    target.errorTip = null;
    target.errorInfo = null;
    target.tipView = null;
    target.serviceBtn = null;
    target.retryBtn = null;
    target.btnParentView = null;
    target.netTestImg = null;
    target.netTestText = null;
    target.netTestView = null;
    target.playerBackButton = null;

    // Each listener captures the target, so clearing them stops the views from keeping the target
    // alive.
    serviceBtnClickView.setOnClickListener(null);
    serviceBtnClickView = null;
    retryBtnClickView.setOnClickListener(null);
    retryBtnClickView = null;
    netTestClickView.setOnClickListener(null);
    netTestClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
