/*
 * Fills the view fields of a NotContentWidget.NotContentView by looking each id up under a source
 * view, and clears them again in unbind. The constructor does every lookup at once. unbind may run
 * only once: it nulls its own target reference first, so a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class NotContentWidget$NotContentView_ViewBinding implements Unbinder {
  private NotContentWidget.NotContentView target;

  @UiThread
  public NotContentWidget$NotContentView_ViewBinding(NotContentWidget.NotContentView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not found under source or the view is not
    // of the given class, so the layout must contain all seven ids.
    target.historyNotDataImage = Utils.findRequiredViewAsType(source, R.id.history_not_data_image, "field 'historyNotDataImage'", ImageView.class);
    target.historyNotDataText = Utils.findRequiredViewAsType(source, R.id.history_not_data_text, "field 'historyNotDataText'", TextView.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refreshBtn'", LinearLayout.class);
    target.historyRefreshText = Utils.findRequiredViewAsType(source, R.id.history_refresh_text, "field 'historyRefreshText'", TextView.class);
    target.btnHeader = Utils.findRequiredViewAsType(source, R.id.btn_header, "field 'btnHeader'", ImageView.class);
    target.notDataTipView = Utils.findRequiredViewAsType(source, R.id.not_data_tip_view, "field 'notDataTipView'", LinearLayout.class);
    target.historyNotContentLayout = Utils.findRequiredViewAsType(source, R.id.history_not_content_layout, "field 'historyNotContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotContentWidget.NotContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // writing to a cleared holder.
    this.target = null;

    target.historyNotDataImage = null;
    target.historyNotDataText = null;
    target.refreshBtn = null;
    target.historyRefreshText = null;
    target.btnHeader = null;
    target.notDataTipView = null;
    target.historyNotContentLayout = null;
  }
}
