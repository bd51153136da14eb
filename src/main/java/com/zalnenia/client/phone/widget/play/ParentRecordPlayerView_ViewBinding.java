/*
 * Looks up eleven views of a ParentRecordPlayerView and stores them in the target's fields; unbind
 * later sets those fields back to null. The views include the rounded root layout, the video
 * surface, the subtitle text, a progress bar, and the origin and again rows. Every id must be
 * present under source of the stated type, or construction throws.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentRecordPlayerView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the only state this binding keeps.
   */
  private ParentRecordPlayerView target;

  @UiThread
  public ParentRecordPlayerView_ViewBinding(ParentRecordPlayerView target) {
    // The single-argument form searches inside the target view itself.
    this(target, target);
  }

  @UiThread
  public ParentRecordPlayerView_ViewBinding(ParentRecordPlayerView target, View source) {
    this.target = target;

    // RelativeRoundLayout comes from this same package, so it needs no import. A view of the wrong
    // type under rootLayout fails here at bind time rather than at first use.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeRoundLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.subtitleEn = Utils.findRequiredViewAsType(source, R.id.subtitleEn, "field 'subtitleEn'", TextView.class);
    target.bitmapImg = Utils.findRequiredViewAsType(source, R.id.bitmapImg, "field 'bitmapImg'", ImageLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.originLayout = Utils.findRequiredViewAsType(source, R.id.originLayout, "field 'originLayout'", LinearLayout.class);
    target.originText = Utils.findRequiredViewAsType(source, R.id.originText, "field 'originText'", TextView.class);
    target.originSwitch = Utils.findRequiredViewAsType(source, R.id.originSwitch, "field 'originSwitch'", Switch.class);
    target.againLayout = Utils.findRequiredViewAsType(source, R.id.againLayout, "field 'againLayout'", LinearLayout.class);
    target.againText = Utils.findRequiredViewAsType(source, R.id.againText, "field 'againText'", TextView.class);
    target.againImg = Utils.findRequiredViewAsType(source, R.id.againImg, "field 'againImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentRecordPlayerView target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call leaves target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.surfaceView = null;
    target.subtitleEn = null;
    target.bitmapImg = null;
    target.progressBar = null;
    target.originLayout = null;
    target.originText = null;
    target.originSwitch = null;
    target.againLayout = null;
    target.againText = null;
    target.againImg = null;
  }
}
