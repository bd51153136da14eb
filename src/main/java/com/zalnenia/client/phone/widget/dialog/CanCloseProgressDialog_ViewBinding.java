/*
 * Looks up the progress dialog's five views in its layout and assigns them to the matching fields.
 * No click is bound here, because the close icon's listener is set in initView. unbind clears the
 * fields once and rejects a second call.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public class CanCloseProgressDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private CanCloseProgressDialog target;

  @UiThread
  public CanCloseProgressDialog_ViewBinding(CanCloseProgressDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // one of these ids fails at bind time.
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", GifImageView.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'progressTitle'", TextView.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanCloseProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingImg = null;
    target.tipTitle = null;
    target.progressTitle = null;
    target.layoutRootView = null;
    target.ivClose = null;
  }
}
