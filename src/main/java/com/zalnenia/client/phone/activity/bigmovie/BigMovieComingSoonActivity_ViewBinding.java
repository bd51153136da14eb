/*
 * Connects BigMovieComingSoonActivity's view fields and back-button click, and clears them again.
 * Each required view is looked up by id in the source view and cast to the field's type. Clicks on
 * the back container go through a debouncing listener to onViewClicked. unbind sets the fields to
 * null and removes that listener, and a second call throws.
 */
package com.zalnenia.client.phone.activity.bigmovie;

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

public class BigMovieComingSoonActivity_ViewBinding implements Unbinder {
  private BigMovieComingSoonActivity target;

  /**
   * Kept so that unbind can remove the click listener attached to it.
   */
  private View lineaBackView;

  @UiThread
  public BigMovieComingSoonActivity_ViewBinding(BigMovieComingSoonActivity target) {
    // The activity's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigMovieComingSoonActivity_ViewBinding(final BigMovieComingSoonActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    lineaBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMovieComingSoonActivity target = this.target;
    // Guards against a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mLineaBack = null;
    target.mIvBack = null;
    target.connect_rv = null;

    lineaBackView.setOnClickListener(null);
    lineaBackView = null;
  }
}
