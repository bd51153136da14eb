/*
 * Fills nine view fields of a ParentRecordPreview from its layout by id, and nulls them on unbind.
 * The fields cover the rounded root, the surface, an image and the subtitle. They also cover a
 * play controller row with a play button, two time labels and a seek bar. Each lookup needs its id
 * present under source.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentRecordPreview_ViewBinding implements Unbinder {
  private ParentRecordPreview target;

  @UiThread
  public ParentRecordPreview_ViewBinding(ParentRecordPreview target) {
    // Passing the target as source means the ids are searched in the preview's own view tree.
    this(target, target);
  }

  @UiThread
  public ParentRecordPreview_ViewBinding(ParentRecordPreview target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeRoundLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.bitmapImg = Utils.findRequiredViewAsType(source, R.id.bitmapImg, "field 'bitmapImg'", ImageLoadView.class);
    target.subtitleEn = Utils.findRequiredViewAsType(source, R.id.subtitleEn, "field 'subtitleEn'", TextView.class);
    // playBtn, currentTime, totalTime and seekBar are looked up from source directly, not from
    // inside playController, so they are found wherever they sit in the tree.
    target.playController = Utils.findRequiredViewAsType(source, R.id.playController, "field 'playController'", LinearLayout.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.playBtn, "field 'playBtn'", ImageView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentRecordPreview target = this.target;
    // Guards against a double unbind: the target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.surfaceView = null;
    target.bitmapImg = null;
    target.subtitleEn = null;
    target.playController = null;
    target.playBtn = null;
    target.currentTime = null;
    target.totalTime = null;
    target.seekBar = null;
  }
}
