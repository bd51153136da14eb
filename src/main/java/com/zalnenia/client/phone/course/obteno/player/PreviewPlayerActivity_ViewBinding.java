/*
 * ButterKnife binding that looks up previewVideoView in the given source view and assigns it to
 * the activity. The one-argument constructor uses the window's decor view as the source. unbind
 * nulls the field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zalnenia.client.phone.course.obteno.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerView;

public class PreviewPlayerActivity_ViewBinding implements Unbinder {
  private PreviewPlayerActivity target;

  @UiThread
  public PreviewPlayerActivity_ViewBinding(PreviewPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewPlayerActivity_ViewBinding(PreviewPlayerActivity target, View source) {
    this.target = target;

    // The lookup is by R.id.previewVideoView and is checked against StepPlayerView. The string
    // names the field for the error raised when the view is missing or of another type.
    target.previewVideoView = Utils.findRequiredViewAsType(source, R.id.previewVideoView, "field 'previewVideoView'", StepPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the exception above.
    this.target = null;

    target.previewVideoView = null;
  }
}
