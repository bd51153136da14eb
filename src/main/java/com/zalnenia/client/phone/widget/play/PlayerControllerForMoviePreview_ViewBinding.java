/*
 * Binds PlayerControllerForMoviePreview to its inflated layout. The play button, seek bar, time
 * label and screen button are found by id and stored in its fields. Both buttons get a debounced
 * click listener that calls btnAction with the clicked view. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerControllerForMoviePreview_ViewBinding implements Unbinder {
  private PlayerControllerForMoviePreview target;

  private View view7f0a1249;

  private View view7f0a15ef;

  @UiThread
  public PlayerControllerForMoviePreview_ViewBinding(PlayerControllerForMoviePreview target) {
    // The view is its own search root.
    this(target, target);
  }

  @UiThread
  public PlayerControllerForMoviePreview_ViewBinding(final PlayerControllerForMoviePreview target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed id throws here with the field name in the message.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'btnAction'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    // The two button views are kept so unbind can remove their listeners; the seek bar and label
    // get no listener here, since the view sets the seek bar listener itself.
    view7f0a1249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAction(v);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screen_small_btn, "field 'screenSmallBtn' and method 'btnAction'");
    target.screenSmallBtn = Utils.castView(view, R.id.screen_small_btn, "field 'screenSmallBtn'", ImageView.class);
    view7f0a15ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerForMoviePreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw.
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.currentTime = null;
    target.screenSmallBtn = null;

    // Detaching the listeners stops clicks from reaching btnAction after the fields are nulled.
    view7f0a1249.setOnClickListener(null);
    view7f0a1249 = null;
    view7f0a15ef.setOnClickListener(null);
    view7f0a15ef = null;
  }
}
