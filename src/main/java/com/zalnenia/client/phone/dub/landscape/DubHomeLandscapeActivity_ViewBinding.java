/*
 * Binds the landscape dub home activity's view fields from a root view, links the back area's
 * click to onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the
 * window's decor view as the root. Every lookup is required, so a missing id or a view of the
 * wrong type fails while binding.
 */
package com.zalnenia.client.phone.dub.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubHomeLandscapeActivity_ViewBinding implements Unbinder {
  private DubHomeLandscapeActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the back area.
   */
  private View clickView;

  @UiThread
  public DubHomeLandscapeActivity_ViewBinding(DubHomeLandscapeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubHomeLandscapeActivity_ViewBinding(final DubHomeLandscapeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    clickView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rvMovieList, "field 'rvMovieList'", RecyclerView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeLandscapeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of running twice.
    this.target = null;

    target.mLineaBack = null;
    target.mIvBack = null;
    target.title = null;
    target.rvMovieList = null;
    target.bottomView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
