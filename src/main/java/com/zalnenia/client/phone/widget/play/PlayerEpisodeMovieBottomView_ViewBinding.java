/*
 * Connects the fields of PlayerEpisodeMovieBottomView to the views found by id under a source
 * view, and sends clicks on the title and play-mode views to onViewClicked. A missing or wrongly
 * typed view fails at once through the Utils lookups. unbind clears the fields and click
 * listeners, and it may run only once.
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

public class PlayerEpisodeMovieBottomView_ViewBinding implements Unbinder {
  private PlayerEpisodeMovieBottomView target;

  private View tvTitleView;

  private View ivPlayModeView;

  @UiThread
  public PlayerEpisodeMovieBottomView_ViewBinding(PlayerEpisodeMovieBottomView target) {
    // Uses the target itself as the root to search for its child views.
    this(target, target);
  }

  @UiThread
  public PlayerEpisodeMovieBottomView_ViewBinding(final PlayerEpisodeMovieBottomView target,
      View source) {
    this.target = target;

    View view;
    target.lineaTop = Utils.findRequiredViewAsType(source, R.id.lineaTop, "field 'lineaTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvHintTitle' and method 'onViewClicked'");
    target.tvHintTitle = Utils.castView(view, R.id.tvTitle, "field 'tvHintTitle'", TextView.class);
    tvTitleView = view;
    // The title and the play-mode button share onViewClicked; DebouncingOnClickListener drops a
    // click that arrives before its re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayMode, "field 'ivPlayMode' and method 'onViewClicked'");
    target.ivPlayMode = Utils.castView(view, R.id.ivPlayMode, "field 'ivPlayMode'", ImageView.class);
    // The raw views are kept so that unbind can detach their listeners.
    ivPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.episodeList = Utils.findRequiredViewAsType(source, R.id.episode_list, "field 'episodeList'", RecyclerView.class);
    target.listLoading = Utils.findRequiredViewAsType(source, R.id.list_loading, "field 'listLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerEpisodeMovieBottomView target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaTop = null;
    target.tvHintTitle = null;
    target.ivPlayMode = null;
    target.episodeList = null;
    // Once these fields are null, calls to changePlayModeImageTag on the target do nothing.
    target.listLoading = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivPlayModeView.setOnClickListener(null);
    ivPlayModeView = null;
  }
}
