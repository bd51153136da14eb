/*
 * Connects the dialog's fields to views in an inflated layout and sends clicks to its
 * onClickAction. The constructor, run by ButterKnife.bind, looks up each required view by id and
 * casts it, and fails if a view is absent or of another type. The three clickable views get a
 * DebouncingOnClickListener and are also kept in fields here. unbind reverses this: it clears the
 * dialog's view fields, removes the three click listeners, and may be called only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelBindSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind call is detected this way.
   */
  private JalleVelBindSuccessDialog target;

  /**
   * The three clickable views are held so unbind can remove their listeners.
   */
  private View tvSaveQrCodeView;

  private View tvBindView;

  private View exitImageView;

  @UiThread
  public JalleVelBindSuccessDialog_ViewBinding(JalleVelBindSuccessDialog target, View source) {
    this.target = target;

    target.scanTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.scan_topTitle_layout, "field 'scanTopTitleLayout'", LinearLayout.class);
    target.scanCodeImg = Utils.findRequiredViewAsType(source, R.id.scanCode_img, "field 'scanCodeImg'", ImageLoadView.class);
    target.scanTitle = Utils.findRequiredViewAsType(source, R.id.scan_title, "field 'scanTitle'", TextView.class);
    View view;
    // Clickable views use findRequiredView and then castView, so the same View can be stored and
    // given a listener. The description string names both the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.tv_save_qrCode, "field 'tvSaveQrCode' and method 'onClickAction'");
    target.tvSaveQrCode = Utils.castView(view, R.id.tv_save_qrCode, "field 'tvSaveQrCode'", TextView.class);
    tvSaveQrCodeView = view;
    // The debouncing listener drops clicks that arrive too close together, so one tap reaches
    // onClickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClickAction'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.scanBottomLayout = Utils.findRequiredViewAsType(source, R.id.scan_bottom_layout, "field 'scanBottomLayout'", LinearLayout.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressBar.class);
    target.scanCardview = Utils.findRequiredViewAsType(source, R.id.scan_cardview, "field 'scanCardview'", CardView.class);
    target.scanQrcodeLayout = Utils.findRequiredViewAsType(source, R.id.scan_qrcode_layout, "field 'scanQrcodeLayout'", RelativeLayout.class);
    target.titleLock = Utils.findRequiredViewAsType(source, R.id.title_lock, "field 'titleLock'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.qrscanSubtitle = Utils.findRequiredViewAsType(source, R.id.qrscan_subtitle, "field 'qrscanSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_image, "field 'exitImage' and method 'onClickAction'");
    target.exitImage = Utils.castView(view, R.id.exit_image, "field 'exitImage'", ImageView.class);
    exitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.scanCodeImgLayout = Utils.findRequiredViewAsType(source, R.id.scanCode_img_layout, "field 'scanCodeImgLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelBindSuccessDialog target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanTopTitleLayout = null;
    target.scanCodeImg = null;
    target.scanTitle = null;
    target.tvSaveQrCode = null;
    target.tvBind = null;
    target.scanBottomLayout = null;
    target.progressLoading = null;
    target.scanCardview = null;
    target.scanQrcodeLayout = null;
    target.titleLock = null;
    target.subtitle = null;
    target.qrscanSubtitle = null;
    target.exitImage = null;
    target.scanCodeImgLayout = null;

    // Removing the listeners stops these views from reaching the dialog through the anonymous
    // listeners.
    tvSaveQrCodeView.setOnClickListener(null);
    tvSaveQrCodeView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    exitImageView.setOnClickListener(null);
    exitImageView = null;
  }
}
