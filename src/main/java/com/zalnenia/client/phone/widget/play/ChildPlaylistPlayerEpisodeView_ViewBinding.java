/*
 * Fills ChildPlaylistPlayerEpisodeView's annotated fields with views found in a source view and
 * sends ivPlayMode clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor searches the target itself. unbind clears the fields and the listener and may run
 * only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildPlaylistPlayerEpisodeView_ViewBinding implements Unbinder {

  private ChildPlaylistPlayerEpisodeView target;
  /**
   * Holds the clicked view so unbind can remove its listener after target.ivPlayMode is cleared.
   */
  private View playMode;

  @UiThread
  public ChildPlaylistPlayerEpisodeView_ViewBinding(ChildPlaylistPlayerEpisodeView target) {
    this(target, target);
  }

  @UiThread
  public ChildPlaylistPlayerEpisodeView_ViewBinding(final ChildPlaylistPlayerEpisodeView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type.
    target.lineaTop = Utils.findRequiredViewAsType(source, R.id.lineaTop, "field 'lineaTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPlayMode = Utils.castView(view = Utils.findRequiredView(source, R.id.ivPlayMode, "field 'ivPlayMode' and method 'onViewClicked'"), R.id.ivPlayMode, "field 'ivPlayMode'", ImageView.class);
    playMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.episodeList = Utils.findRequiredViewAsType(source, R.id.episode_list, "field 'episodeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildPlaylistPlayerEpisodeView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaTop = null;
    target.tvTitle = null;
    target.ivPlayMode = null;
    target.episodeList = null;

    playMode.setOnClickListener(null);
    playMode = null;
  }
}
