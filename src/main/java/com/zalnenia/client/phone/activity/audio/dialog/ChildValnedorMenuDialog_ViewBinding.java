/*
 * Does the same bind-then-unbind work as ChildAudioMenuDialog_ViewBinding, but for
 * ChildValnedorMenuDialog and a larger set of views. The constructor fills nineteen view fields
 * and hooks one debounced click handler onto the root view. unbind nulls those same nineteen
 * fields and removes the handler. Any field added to one method has to be added to the other, or
 * unbind will leave a view reference on the dialog after release.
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

/**
 * Binds the view fields of ChildValnedorMenuDialog to views under source and sends clicks on
 * source itself to onConfirmBtnClicked. The layout must contain every id below, including the
 * season, original sound, go-video and delete-action groups.
 */
public class ChildValnedorMenuDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses this to reject a second
   * call.
   */
  private ChildValnedorMenuDialog target;

  /**
   * Root view that owns the click listener, kept only so unbind can detach it.
   */
  private View viewSource;

  /**
   * Must be called on the UI thread, since it reads the view tree and installs a listener. If any
   * lookup fails, binding stops there and the listener is never set.
   */
  @UiThread
  public ChildValnedorMenuDialog_ViewBinding(ChildValnedorMenuDialog target, View source) {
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
    target.lineaSeasonInfo = Utils.findRequiredViewAsType(source, R.id.linea_season_info, "field 'lineaSeasonInfo'", LinearLayout.class);
    target.ivOriginalSound = Utils.findRequiredViewAsType(source, R.id.iv_original_sound, "field 'ivOriginalSound'", ImageView.class);
    target.tvOriginalSound = Utils.findRequiredViewAsType(source, R.id.tv_original_sound, "field 'tvOriginalSound'", TextView.class);
    target.tvShiftOut = Utils.findRequiredViewAsType(source, R.id.tv_shift_out, "field 'tvShiftOut'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
    target.lineaGoVideo = Utils.findRequiredViewAsType(source, R.id.linea_go_video, "field 'lineaGoVideo'", LinearLayout.class);
    target.ivGoVideo = Utils.findRequiredViewAsType(source, R.id.iv_go_video, "field 'ivGoVideo'", ImageView.class);
    target.tvGoVideo = Utils.findRequiredViewAsType(source, R.id.tv_go_video, "field 'tvGoVideo'", TextView.class);
    // This delete-action group uses ids separate from iv_delete and tv_delete above, so the layout
    // needs both sets of views.
    target.lineaDeleteAction = Utils.findRequiredViewAsType(source, R.id.linea_delete_action, "field 'lineaDeleteAction'", LinearLayout.class);
    target.ivDeleteAction = Utils.findRequiredViewAsType(source, R.id.iv_delete_action, "field 'ivDeleteAction'", ImageView.class);
    target.tvDeleteAction = Utils.findRequiredViewAsType(source, R.id.tv_delete_action, "field 'tvDeleteAction'", TextView.class);
    // source doubles as the click target; the listener calls onConfirmBtnClicked on the dialog
    // passed to this constructor, and debouncing ignores a second tap that arrives in quick
    // succession.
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
    // The field is read into a local and cleared before the view fields are nulled, so the dialog
    // can still be reached here while a later call sees null and throws.
    ChildValnedorMenuDialog target = this.target;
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

    // The listener holds the dialog through its captured reference, so it is removed before
    // viewSource is dropped.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
