/*
 * Binds the view fields of ChildAudioMenuDialog to views found by id under source and sends taps
 * on source itself to the dialog's onConfirmBtnClicked. All binding happens in the constructor,
 * and unbind undoes it. Unbind may run only once after construction. A second call fails rather
 * than silently doing nothing.
 */
package com.zalnenia.client.phone.activity.audio.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ChildAudioMenuDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private ChildAudioMenuDialog target;

  /**
   * Remembered so unbind can remove the click listener from the same root view it was attached to.
   */
  private View viewSource;

  /**
   * Lookups run top to bottom, and each one names its field, so a missing id or wrong view type
   * fails with that field's name; fields assigned before the failing lookup stay set.
   */
  @UiThread
  public ChildAudioMenuDialog_ViewBinding(ChildAudioMenuDialog target, View source) {
    this.target = target;

    View view;
    target.episodeImg = Utils.findRequiredViewAsType(source, R.id.episode_img, "field 'episodeImg'", ImageLoadView.class);
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeName'", TextView.class);
    target.episodeSeaSonName = Utils.findRequiredViewAsType(source, R.id.episode_season_name, "field 'episodeSeaSonName'", TextView.class);
    target.spaceLine = Utils.findRequiredViewAsType(source, R.id.space_line, "field 'spaceLine'", ImageView.class);
    target.lineaOperate = Utils.findRequiredViewAsType(source, R.id.linea_operate, "field 'lineaOperate'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVipFlag'", ImageView.class);
    target.tvShiftOut = Utils.findRequiredViewAsType(source, R.id.tv_shift_out, "field 'tvShiftOut'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
    target.lineaLike = Utils.findRequiredViewAsType(source, R.id.lineaLike, "field 'lineaLike'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.lineaShare = Utils.findRequiredViewAsType(source, R.id.lineaShare, "field 'lineaShare'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    // The click target is source, the root passed in, rather than any of the views bound above;
    // the debouncing listener drops rapid repeat taps so one double tap does not confirm twice.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirmBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first, so a repeated unbind hits the
    // null check and throws.
    ChildAudioMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeImg = null;
    target.episodeName = null;
    target.episodeSeaSonName = null;
    target.spaceLine = null;
    target.lineaOperate = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.ivVipFlag = null;
    target.tvShiftOut = null;
    target.progressBar = null;
    target.lineaLike = null;
    target.ivLike = null;
    target.tvLike = null;
    target.lineaShare = null;
    target.ivShare = null;
    target.tvShare = null;

    // The anonymous listener captures the dialog, so detaching it from the root view releases that
    // reference along with the fields nulled above.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
