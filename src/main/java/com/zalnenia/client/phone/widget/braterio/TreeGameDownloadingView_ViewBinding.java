/*
 * Looks up five child views of a TreeGameDownloadingView by resource id and stores them in the
 * view's fields, then clears those fields again on unbind. Construction must run before the fields
 * are used, and unbind may be called only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class TreeGameDownloadingView_ViewBinding implements Unbinder {
  private TreeGameDownloadingView target;

  @UiThread
  public TreeGameDownloadingView_ViewBinding(TreeGameDownloadingView target) {
    // Uses the view itself as the root to search, since the views to find are its children.
    this(target, target);
  }

  @UiThread
  public TreeGameDownloadingView_ViewBinding(TreeGameDownloadingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all five.
    target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloading_lottie, "field 'downloadingLottie'", LottieAnimationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeGameDownloadingView target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadingLottie = null;
    target.progressBar = null;
    target.topLayout = null;
    target.backBtn = null;
    target.gameName = null;
  }
}
