/*
 * Finds each view of a keyword suggestion row by its resource id and stores it in the matching
 * field of ParentSearchKeywordAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor fills all fourteen fields from the given source view. The ViewHolder constructor
 * reads rootLayout and titleLayout straight after binding, so both must be set by then. unbind
 * works once: it nulls the stored target, and a second call throws.
 */
package com.zalnenia.client.phone.parent.adapter;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentSearchKeywordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ParentSearchKeywordAdapter.ViewHolder target;

  /**
   * Each required lookup fails with an error naming the field when its id is missing from source
   * or the view has another type. A row layout lacking any of these ids therefore cannot be bound.
   */
  @UiThread
  public ParentSearchKeywordAdapter$ViewHolder_ViewBinding(ParentSearchKeywordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.searchHeadImg = Utils.findRequiredViewAsType(source, R.id.searchHeadImg, "field 'searchHeadImg'", ImageView.class);
    target.ipHeader = Utils.findRequiredViewAsType(source, R.id.ipHeader, "field 'ipHeader'", ImageLoadView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.keyText = Utils.findRequiredViewAsType(source, R.id.keyText, "field 'keyText'", TextView.class);
    target.keyFlag = Utils.findRequiredViewAsType(source, R.id.keyFlag, "field 'keyFlag'", TextView.class);
    target.evgScoreLayout = Utils.findRequiredViewAsType(source, R.id.evgScoreLayout, "field 'evgScoreLayout'", LinearLayout.class);
    target.evgScoreImg = Utils.findRequiredViewAsType(source, R.id.evgScoreImg, "field 'evgScoreImg'", ImageView.class);
    target.evgScore = Utils.findRequiredViewAsType(source, R.id.evgScore, "field 'evgScore'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.lineLayout, "field 'lineLayout'", LinearLayout.class);
    // leftLine and rightLine are stored as plain View, so their type is not checked.
    target.leftLine = Utils.findRequiredView(source, R.id.leftLine, "field 'leftLine'");
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
    target.rightLine = Utils.findRequiredView(source, R.id.rightLine, "field 'rightLine'");
  }

  /**
   * Takes and nulls the stored target before clearing its fields, so the holder drops every
   * reference to its row views. A second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentSearchKeywordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.searchHeadImg = null;
    target.ipHeader = null;
    target.titleLayout = null;
    target.keyText = null;
    target.keyFlag = null;
    target.evgScoreLayout = null;
    target.evgScoreImg = null;
    target.evgScore = null;
    target.subtitle = null;
    target.lineLayout = null;
    target.leftLine = null;
    target.countText = null;
    target.rightLine = null;
  }
}
