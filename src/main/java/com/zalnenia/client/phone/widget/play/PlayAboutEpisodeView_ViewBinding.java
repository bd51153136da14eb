/*
 * Binds the four children of PlayAboutEpisodeView by id: its container, icon container, icon and
 * title. It clears them again on unbind. Each lookup throws if an id is missing or the type
 * differs, and the view's null checks in showData and showDataV2 guard against calls after unbind.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayAboutEpisodeView_ViewBinding implements Unbinder {
  private PlayAboutEpisodeView target;

  @UiThread
  public PlayAboutEpisodeView_ViewBinding(PlayAboutEpisodeView target) {
    this(target, target);
  }

  @UiThread
  public PlayAboutEpisodeView_ViewBinding(PlayAboutEpisodeView target, View source) {
    this.target = target;

    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", LinearLayout.class);
    target.lineaIvContainer = Utils.findRequiredViewAsType(source, R.id.lineaIvContainer, "field 'lineaIvContainer'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayAboutEpisodeView target = this.target;
    // A second unbind throws, since the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaContainer = null;
    target.lineaIvContainer = null;
    target.ivHead = null;
    target.tvTitle = null;
  }
}
