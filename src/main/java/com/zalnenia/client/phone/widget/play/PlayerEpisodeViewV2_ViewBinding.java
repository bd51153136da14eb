/*
 * Connects PlayerEpisodeViewV2's annotated fields to the inflated children by id, and sends clicks
 * on the title and play-mode views to onViewClicked through ButterKnife's
 * DebouncingOnClickListener. Each required lookup throws if its id is missing or has the wrong
 * type. unbind clears the fields and click listeners and may run once only.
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

public class PlayerEpisodeViewV2_ViewBinding implements Unbinder {
  private PlayerEpisodeViewV2 target;

  private View tvTitleView;
  private View ivPlayModeView;

  @UiThread
  public PlayerEpisodeViewV2_ViewBinding(PlayerEpisodeViewV2 target) {
    // With one argument, the target view is also the root that ids are looked up in.
    this(target, target);
  }

  @UiThread
  public PlayerEpisodeViewV2_ViewBinding(final PlayerEpisodeViewV2 target, View source) {
    this.target = target;

    target.lineaTop = Utils.findRequiredViewAsType(source, R.id.lineaTop, "field 'lineaTop'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click hook, and the view is also kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvHintTitle' and method 'onViewClicked'");
    target.tvHintTitle = Utils.castView(view, R.id.tvTitle, "field 'tvHintTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayMode, "field 'ivPlayMode' and method 'onViewClicked'");
    target.ivPlayMode = Utils.castView(view, R.id.ivPlayMode, "field 'ivPlayMode'", ImageView.class);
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
    PlayerEpisodeViewV2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaTop = null;
    target.tvHintTitle = null;
    target.ivPlayMode = null;
    target.episodeList = null;
    target.listLoading = null;

    // Detaching the listeners drops the anonymous classes that hold target.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivPlayModeView.setOnClickListener(null);
    ivPlayModeView = null;
  }
}
