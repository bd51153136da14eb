/*
 * Binds the nineteen views of a ParentPlayerInfoButtonHolderV3 from an inflated item view and
 * clears them again. The constructor looks up each id under the given source and assigns the view
 * to the holder's field of the same name, and unbind later nulls those same fields. Five action
 * rows (collect, download, dub, share, add to listen) each get a container, an icon and a label.
 * Four of them, all but share, also get a tag image. unbind must follow the constructor and may
 * run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayerInfoButtonHolderV3_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private ParentPlayerInfoButtonHolderV3 target;

  /**
   * Must run on the UI thread. source must contain every id below, because findRequiredViewAsType
   * throws IllegalStateException, naming the quoted field, when a view is absent or not of the
   * given class.
   */
  @UiThread
  public ParentPlayerInfoButtonHolderV3_ViewBinding(ParentPlayerInfoButtonHolderV3 target,
      View source) {
    this.target = target;

    // Containers are cast to LinearLayout, icons and tags to AppCompatImageView, and labels to
    // AppCompatTextView. A layout that changes any of these types fails here, at bind time, rather
    // than later in the holder.
    target.playerInfoCollect = Utils.findRequiredViewAsType(source, R.id.playerInfoCollect, "field 'playerInfoCollect'", LinearLayout.class);
    target.playerInfoDownload = Utils.findRequiredViewAsType(source, R.id.playerInfoDownload, "field 'playerInfoDownload'", LinearLayout.class);
    target.playerInfoDub = Utils.findRequiredViewAsType(source, R.id.playerInfoDub, "field 'playerInfoDub'", LinearLayout.class);
    target.playerInfoShare = Utils.findRequiredViewAsType(source, R.id.playerInfoShare, "field 'playerInfoShare'", LinearLayout.class);
    target.playerInfoAddToListen = Utils.findRequiredViewAsType(source, R.id.playerInfoAddToListen, "field 'playerInfoAddToListen'", LinearLayout.class);
    target.playerInfoCollectIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoCollectIcon, "field 'playerInfoCollectIcon'", AppCompatImageView.class);
    target.playerInfoDownloadIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoDownloadIcon, "field 'playerInfoDownloadIcon'", AppCompatImageView.class);
    target.playerInfoDubIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoDubIcon, "field 'playerInfoDubIcon'", AppCompatImageView.class);
    target.playerInfoShareIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoShareIcon, "field 'playerInfoShareIcon'", AppCompatImageView.class);
    target.playerInfoAddToListenIcon = Utils.findRequiredViewAsType(source, R.id.playerInfoAddToListenIcon, "field 'playerInfoAddToListenIcon'", AppCompatImageView.class);
    target.playerInfoCollectText = Utils.findRequiredViewAsType(source, R.id.playerInfoCollectText, "field 'playerInfoCollectText'", AppCompatTextView.class);
    target.playerInfoDownloadText = Utils.findRequiredViewAsType(source, R.id.playerInfoDownloadText, "field 'playerInfoDownloadText'", AppCompatTextView.class);
    target.playerInfoDubText = Utils.findRequiredViewAsType(source, R.id.playerInfoDubText, "field 'playerInfoDubText'", AppCompatTextView.class);
    target.playerInfoShareText = Utils.findRequiredViewAsType(source, R.id.playerInfoShareText, "field 'playerInfoShareText'", AppCompatTextView.class);
    target.playerInfoAddToListenText = Utils.findRequiredViewAsType(source, R.id.playerInfoAddToListenText, "field 'playerInfoAddToListenText'", AppCompatTextView.class);
    // Tag images are looked up only for collect, download, dub and add to listen; no tag id is
    // looked up for share.
    target.playerCollectVipTag = Utils.findRequiredViewAsType(source, R.id.playerCollectVipTag, "field 'playerCollectVipTag'", AppCompatImageView.class);
    target.playerDownloadVipTag = Utils.findRequiredViewAsType(source, R.id.playerDownloadVipTag, "field 'playerDownloadVipTag'", AppCompatImageView.class);
    target.playerDubVipTag = Utils.findRequiredViewAsType(source, R.id.playerDubVipTag, "field 'playerDubVipTag'", AppCompatImageView.class);
    target.playerAddListenVipTag = Utils.findRequiredViewAsType(source, R.id.playerAddListenVipTag, "field 'playerAddListenVipTag'", AppCompatImageView.class);
  }

  /**
   * Drops the target reference before touching the fields, so a repeated call hits the null check
   * and throws instead of clearing twice. After it returns, every view field set in the
   * constructor is null, so holder code must not use them.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoButtonHolderV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nineteen fields assigned in the constructor. A field added there has to be
    // added here as well, or it keeps its view after unbind.
    target.playerInfoCollect = null;
    target.playerInfoDownload = null;
    target.playerInfoDub = null;
    target.playerInfoShare = null;
    target.playerInfoAddToListen = null;
    target.playerInfoCollectIcon = null;
    target.playerInfoDownloadIcon = null;
    target.playerInfoDubIcon = null;
    target.playerInfoShareIcon = null;
    target.playerInfoAddToListenIcon = null;
    target.playerInfoCollectText = null;
    target.playerInfoDownloadText = null;
    target.playerInfoDubText = null;
    target.playerInfoShareText = null;
    target.playerInfoAddToListenText = null;
    target.playerCollectVipTag = null;
    target.playerDownloadVipTag = null;
    target.playerDubVipTag = null;
    target.playerAddListenVipTag = null;
  }
}
