/*
 * Fills DubPlayerInfoRcmdHolder's six @BindView fields from its inflated layout and nulls them
 * again on unbind. The constructor runs when the holder calls ButterKnife.bind.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DubPlayerInfoRcmdHolder_ViewBinding implements Unbinder {
  private DubPlayerInfoRcmdHolder target;

  @UiThread
  public DubPlayerInfoRcmdHolder_ViewBinding(DubPlayerInfoRcmdHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its ID is absent or the view has another type;
    // itemRcmdCover and labelImage must be the app's own ImageLoadView and LabelTypeImageView
    // classes.
    target.itemRcmdCardView = Utils.findRequiredViewAsType(source, R.id.itemRcmdCardView, "field 'itemRcmdCardView'", CardView.class);
    target.itemRcmdCover = Utils.findRequiredViewAsType(source, R.id.itemRcmdCover, "field 'itemRcmdCover'", ImageLoadView.class);
    target.itemRcmdIcon = Utils.findRequiredViewAsType(source, R.id.itemRcmdIcon, "field 'itemRcmdIcon'", AppCompatImageView.class);
    target.itemRcmdTitle = Utils.findRequiredViewAsType(source, R.id.itemRcmdTitle, "field 'itemRcmdTitle'", AppCompatTextView.class);
    target.itemRcmdSubtitle = Utils.findRequiredViewAsType(source, R.id.itemRcmdSubtitle, "field 'itemRcmdSubtitle'", AppCompatTextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.labelImage, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoRcmdHolder target = this.target;
    // A second unbind throws here, because target is cleared on the first call before the fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null, and any later bind or click handler that
    // touches them throws NullPointerException.
    target.itemRcmdCardView = null;
    target.itemRcmdCover = null;
    target.itemRcmdIcon = null;
    target.itemRcmdTitle = null;
    target.itemRcmdSubtitle = null;
    target.labelImage = null;
  }
}
