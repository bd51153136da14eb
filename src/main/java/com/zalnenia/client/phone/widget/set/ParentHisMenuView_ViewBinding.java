/*
 * Binds each of ParentHisMenuView's sixteen @BindView fields by looking up its id in a source
 * view, and sets them all back to null in unbind. ButterKnife.bind(this, view) in
 * ParentHisMenuView leads here. Utils.findRequiredViewAsType fails with an exception when an id is
 * missing or the view has a different type, so the layout must contain every listed id with a
 * matching class. unbind works only once.
 */
package com.zalnenia.client.phone.widget.set;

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

public class ParentHisMenuView_ViewBinding implements Unbinder {
  /**
   * Held so that unbind knows which view to clear; null after unbind.
   */
  private ParentHisMenuView target;

  /**
   * Uses the target itself as the lookup root, which works when the target view contains the
   * inflated layout.
   */
  @UiThread
  public ParentHisMenuView_ViewBinding(ParentHisMenuView target) {
    this(target, target);
  }

  @UiThread
  public ParentHisMenuView_ViewBinding(ParentHisMenuView target, View source) {
    this.target = target;

    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.historyImg = Utils.findRequiredViewAsType(source, R.id.history_img, "field 'historyImg'", ImageView.class);
    target.historyText = Utils.findRequiredViewAsType(source, R.id.history_text, "field 'historyText'", TextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'collectImg'", ImageView.class);
    target.collectText = Utils.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    target.downloadImg = Utils.findRequiredViewAsType(source, R.id.download_img, "field 'downloadImg'", ImageView.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.report_layout, "field 'reportLayout'", RelativeLayout.class);
    target.reportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'reportImg'", ImageView.class);
    target.reportText = Utils.findRequiredViewAsType(source, R.id.report_text, "field 'reportText'", TextView.class);
    // dot is typed as a plain View, so it is looked up without a type check.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.purchasedLayout = Utils.findRequiredViewAsType(source, R.id.purchased_layout, "field 'purchasedLayout'", LinearLayout.class);
    target.purchasedImg = Utils.findRequiredViewAsType(source, R.id.purchased_img, "field 'purchasedImg'", ImageView.class);
    target.purchasedText = Utils.findRequiredViewAsType(source, R.id.purchased_text, "field 'purchasedText'", TextView.class);
  }

  /**
   * Nulls target before clearing the fields, so a second call hits the check above and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentHisMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLayout = null;
    target.historyImg = null;
    target.historyText = null;
    target.collectLayout = null;
    target.collectImg = null;
    target.collectText = null;
    target.downloadLayout = null;
    target.downloadImg = null;
    target.downloadText = null;
    target.reportLayout = null;
    target.reportImg = null;
    target.reportText = null;
    target.dot = null;
    target.purchasedLayout = null;
    target.purchasedImg = null;
    target.purchasedText = null;
  }
}
