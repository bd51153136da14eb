/*
 * Links an EpisodeOperateDialog's view fields to views looked up by id in a given source view, and
 * routes clicks on the whole source view to the dialog's onConfirmBtnClicked. The constructor
 * fills every field and installs the click listener. unbind undoes both: it nulls each field,
 * removes the listener and drops its own references. unbind may run once only, because a second
 * call throws.
 */
package com.zalnenia.client.phone.parent.valnedor_list.dialog;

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

public class EpisodeOperateDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. unbind nulls it first, so a null value here also means the
   * bindings are already cleared.
   */
  private EpisodeOperateDialog target;

  /**
   * Root view that receives the click listener. It is kept so unbind can remove that listener
   * again.
   */
  private View sourceView;

  @UiThread
  public EpisodeOperateDialog_ViewBinding(final EpisodeOperateDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated type, or binding fails at
    // once. The quoted field name only labels the error message.
    target.episodeImg = Utils.findRequiredViewAsType(source, R.id.episode_img, "field 'episodeImg'", ImageLoadView.class);
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeName'", TextView.class);
    target.episodeSeaSonName = Utils.findRequiredViewAsType(source, R.id.episode_season_name, "field 'episodeSeaSonName'", TextView.class);
    target.spaceLine = Utils.findRequiredViewAsType(source, R.id.space_line, "field 'spaceLine'", ImageView.class);
    target.lineaOperate = Utils.findRequiredViewAsType(source, R.id.linea_operate, "field 'lineaOperate'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.lineaSeasonInfo = Utils.findRequiredViewAsType(source, R.id.linea_season_info, "field 'lineaSeasonInfo'", LinearLayout.class);
    target.ivOriginalSound = Utils.findRequiredViewAsType(source, R.id.iv_original_sound, "field 'ivOriginalSound'", ImageView.class);
    target.tvOriginalSound = Utils.findRequiredViewAsType(source, R.id.tv_original_sound, "field 'tvOriginalSound'", TextView.class);
    target.tvShiftOut = Utils.findRequiredViewAsType(source, R.id.tv_shift_out, "field 'tvShiftOut'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
    target.lineaGoVideo = Utils.findRequiredViewAsType(source, R.id.linea_go_video, "field 'lineaGoVideo'", LinearLayout.class);
    target.ivGoVideo = Utils.findRequiredViewAsType(source, R.id.iv_go_video, "field 'ivGoVideo'", ImageView.class);
    target.tvGoVideo = Utils.findRequiredViewAsType(source, R.id.tv_go_video, "field 'tvGoVideo'", TextView.class);
    target.lineaDeleteAction = Utils.findRequiredViewAsType(source, R.id.linea_delete_action, "field 'lineaDeleteAction'", LinearLayout.class);
    target.ivDeleteAction = Utils.findRequiredViewAsType(source, R.id.iv_delete_action, "field 'ivDeleteAction'", ImageView.class);
    target.tvDeleteAction = Utils.findRequiredViewAsType(source, R.id.tv_delete_action, "field 'tvDeleteAction'", TextView.class);
    // Stored before the listener is attached, so unbind can always reach the view that holds it.
    sourceView = source;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps on the root leads to
    // a single onConfirmBtnClicked call.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor parameter, not this.target. After unbind the call is only
        // prevented because unbind removes this listener.
        target.onConfirmBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeOperateDialog target = this.target;
    // A second unbind fails here instead of quietly nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binder as spent, even if a later step
    // throws.
    this.target = null;

    target.episodeImg = null;
    target.episodeName = null;
    target.episodeSeaSonName = null;
    target.spaceLine = null;
    target.lineaOperate = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.lineaSeasonInfo = null;
    target.ivOriginalSound = null;
    target.tvOriginalSound = null;
    target.tvShiftOut = null;
    target.progressBar = null;
    target.lineaGoVideo = null;
    target.ivGoVideo = null;
    target.tvGoVideo = null;
    target.lineaDeleteAction = null;
    target.ivDeleteAction = null;
    target.tvDeleteAction = null;

    // Removing the listener breaks the view's link to the anonymous class, which holds the dialog.
    // Without this, the view would keep the dialog reachable.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
