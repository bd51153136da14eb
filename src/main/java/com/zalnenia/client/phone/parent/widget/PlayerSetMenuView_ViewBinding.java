/*
 * Binds the fifteen child views of a PlayerSetMenuView (a layout, icon and label for each of
 * listen, collect, download, share and dub) by resource id and clears them again. The constructor
 * writes each looked-up view straight into the target's fields, and unbind() nulls the same
 * fields. The binding keeps the target only between those two calls, so unbind() may run once per
 * binding.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerSetMenuView_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private PlayerSetMenuView target;

  @UiThread
  public PlayerSetMenuView_ViewBinding(PlayerSetMenuView target) {
    // Uses the view itself as the root to search, so all ids must be found among its own children.
    this(target, target);
  }

  @UiThread
  public PlayerSetMenuView_ViewBinding(PlayerSetMenuView target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class; the quoted text names the field in that message.
    target.listenLayout = Utils.findRequiredViewAsType(source, R.id.listen_layout, "field 'listenLayout'", LinearLayout.class);
    target.listenImg = Utils.findRequiredViewAsType(source, R.id.listen_img, "field 'listenImg'", ImageView.class);
    target.listenText = Utils.findRequiredViewAsType(source, R.id.listen_text, "field 'listenText'", TextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'collectImg'", ImageView.class);
    target.collectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    target.downloadImg = Utils.findRequiredViewAsType(source, R.id.download_img, "field 'downloadImg'", ImageView.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    target.dubLayout = Utils.findRequiredViewAsType(source, R.id.dub_layout, "field 'dubLayout'", LinearLayout.class);
    target.dubImg = Utils.findRequiredViewAsType(source, R.id.dub_img, "field 'dubImg'", ImageView.class);
    target.dubText = Utils.findRequiredViewAsType(source, R.id.dub_text, "field 'dubText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSetMenuView target = this.target;
    // A second unbind() on the same binding ends here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference even if later steps change.
    this.target = null;

    // Nulling every field stops the target from holding views after unbinding; code that touches
    // these fields afterwards will see null.
    target.listenLayout = null;
    target.listenImg = null;
    target.listenText = null;
    target.collectLayout = null;
    target.collectImg = null;
    target.collectText = null;
    target.downloadLayout = null;
    target.downloadImg = null;
    target.downloadText = null;
    target.shareLayout = null;
    target.shareImg = null;
    target.shareText = null;
    target.dubLayout = null;
    target.dubImg = null;
    target.dubText = null;
  }
}
