/*
 * Binds the eleven views of a ParentPlayerInfoButtonHolder and clears them in unbind. Three action
 * rows (collect, download and share) each get a container, an icon and a label, and only collect
 * and download also get a tag image. The constructor fills the holder's fields from the source
 * view. unbind nulls them and may run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentPlayerInfoButtonHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is null after unbind.
   */
  private ParentPlayerInfoButtonHolder target;

  @UiThread
  public ParentPlayerInfoButtonHolder_ViewBinding(ParentPlayerInfoButtonHolder target,
      View source) {
    // Each lookup below throws IllegalStateException naming the quoted field if the id is missing
    // under source or the view has a different class.
    this.target = target;

    target.playerInfoCollect = Utils.findRequiredViewAsType(source, R.id.playerInfoCollect, "field 'playerInfoCollect'", LinearLayout.class);
    target.playerInfoDownload = Utils.findRequiredViewAsType(source, R.id.playerInfoDownload, "field 'playerInfoDownload'", LinearLayout.class);
    target.playerInfoShare = Utils.findRequiredViewAsType(source, R.id.playerInfoShare, "field 'playerInfoShare'", LinearLayout.class);
    target.playerInfoCollectIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoCollectIcon, "field 'playerInfoCollectIcon'", AppCompatImageView.class);
    target.playerInfoDownloadIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoDownloadIcon, "field 'playerInfoDownloadIcon'", AppCompatImageView.class);
    target.playerInfoShareIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoShareIcon, "field 'playerInfoShareIcon'", AppCompatImageView.class);
    // Labels here must be TypefaceTextView, while the V3 holder's labels are AppCompatTextView. A
    // view of another class makes findRequiredViewAsType throw.
    target.playerInfoCollectText = Utils.findRequiredViewAsType(source, R.id.playerInfoCollectText, "field 'playerInfoCollectText'", TypefaceTextView.class);
    target.playerInfoDownloadText = Utils.findRequiredViewAsType(source, R.id.playerInfoDownloadText, "field 'playerInfoDownloadText'", TypefaceTextView.class);
    target.playerInfoShareText = Utils.findRequiredViewAsType(source, R.id.playerInfoShareText, "field 'playerInfoShareText'", TypefaceTextView.class);
    target.playerCollectVipTag = Utils.findRequiredViewAsType(source, R.id.playerCollectVipTag, "field 'playerCollectVipTag'", AppCompatImageView.class);
    target.playerDownloadVipTag = Utils.findRequiredViewAsType(source, R.id.playerDownloadVipTag, "field 'playerDownloadVipTag'", AppCompatImageView.class);
  }

  /**
   * Clears the target first, so a second call finds null and throws IllegalStateException. It then
   * nulls the same eleven fields the constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerInfoCollect = null;
    target.playerInfoDownload = null;
    target.playerInfoShare = null;
    target.playerInfoCollectIcon = null;
    target.playerInfoDownloadIcon = null;
    target.playerInfoShareIcon = null;
    target.playerInfoCollectText = null;
    target.playerInfoDownloadText = null;
    target.playerInfoShareText = null;
    target.playerCollectVipTag = null;
    target.playerDownloadVipTag = null;
  }
}
