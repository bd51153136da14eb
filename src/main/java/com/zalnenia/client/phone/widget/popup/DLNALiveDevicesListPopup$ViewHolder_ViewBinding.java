/*
 * Connects the device popup's ViewHolder to its layout for ButterKnife. The constructor looks up
 * each required view, stores it in the holder's fields, and attaches debounced click listeners
 * that call the holder's retry, onActiveImgClicked and onDeviceBtnClicked methods. unbind reverses
 * this and may be called only once.
 */
package com.zalnenia.client.phone.widget.popup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Created once per ViewHolder; it keeps the clickable views so their listeners can be removed
 * later.
 */
public class DLNALiveDevicesListPopup$ViewHolder_ViewBinding implements Unbinder {
  private DLNALiveDevicesListPopup.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View dotView;

  private View activeImgView;

  private View deviceBtnView;

  @UiThread
  public DLNALiveDevicesListPopup$ViewHolder_ViewBinding(DLNALiveDevicesListPopup.ViewHolder target,
      View source) {
    this.target = target;

    target.devicePopContentRl = Utils.findRequiredViewAsType(source, R.id.device_pop_content_rl, "field 'devicePopContentRl'", LinearLayout.class);
    target.playDlnaTip = Utils.findRequiredViewAsType(source, R.id.play_dlna_tip, "field 'playDlnaTip'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from the inflated layout. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.play_dlna_dot_view, "field 'playDlnaDotView' and method 'retry'");
    target.playDlnaDotView = Utils.castView(view, R.id.play_dlna_dot_view, "field 'playDlnaDotView'", TextView.class);
    dotView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a double tap triggers retry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.devicesList = Utils.findRequiredViewAsType(source, R.id.devices_list, "field 'devicesList'", RecyclerView.class);
    target.playDlnaInstructions = Utils.findRequiredViewAsType(source, R.id.play_dlna_instructions, "field 'playDlnaInstructions'", ImageView.class);
    target.dlnaDescView = Utils.findRequiredViewAsType(source, R.id.dlna_desc_view, "field 'dlnaDescView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dlna_active_img, "field 'dlnaActiveImg' and method 'onActiveImgClicked'");
    target.dlnaActiveImg = Utils.castView(view, R.id.dlna_active_img, "field 'dlnaActiveImg'", ImageLoadView.class);
    activeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveImgClicked();
      }
    });
    // This button has no holder field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.device_pop_up_btn, "method 'onDeviceBtnClicked'");
    deviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DLNALiveDevicesListPopup.ViewHolder target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicePopContentRl = null;
    target.playDlnaTip = null;
    target.playDlnaDotView = null;
    target.devicesList = null;
    target.playDlnaInstructions = null;
    target.dlnaDescView = null;
    target.dlnaActiveImg = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the target.
    dotView.setOnClickListener(null);
    dotView = null;
    activeImgView.setOnClickListener(null);
    activeImgView = null;
    deviceBtnView.setOnClickListener(null);
    deviceBtnView = null;
  }
}
