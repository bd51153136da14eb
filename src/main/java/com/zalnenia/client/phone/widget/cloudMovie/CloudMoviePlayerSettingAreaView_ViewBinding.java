/*
 * Connects a CloudMoviePlayerSettingAreaView to the four image views of its layout and sends their
 * clicks to onViewClicked. The constructor looks up each id in source, stores the cast view in the
 * target's field and keeps its own reference for unbind. unbind may run only once and undoes both
 * the fields and the click listeners.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * ButterKnife.bind(target, source) finds this class by the target's class name plus the
 * _ViewBinding suffix and calls the two-argument constructor.
 */
public class CloudMoviePlayerSettingAreaView_ViewBinding implements Unbinder {
  private CloudMoviePlayerSettingAreaView target;

  private View listenView;

  private View collectionView;

  private View cacheView;

  private View moreView;

  @UiThread
  public CloudMoviePlayerSettingAreaView_ViewBinding(CloudMoviePlayerSettingAreaView target) {
    // Uses the target itself as the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public CloudMoviePlayerSettingAreaView_ViewBinding(final CloudMoviePlayerSettingAreaView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the string to name the field
    // and method in the error; castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivListen, "field 'mIvListen' and method 'onViewClicked'");
    target.mIvListen = Utils.castView(view, R.id.ivListen, "field 'mIvListen'", ImageView.class);
    listenView = view;
    // The debouncing wrapper filters rapid repeat clicks before onViewClicked sees them. All four
    // listeners call the same method, which tells the icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'mIvCollection' and method 'onViewClicked'");
    target.mIvCollection = Utils.castView(view, R.id.ivCollection, "field 'mIvCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCache, "field 'mIvCache' and method 'onViewClicked'");
    target.mIvCache = Utils.castView(view, R.id.ivCache, "field 'mIvCache'", ImageView.class);
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'mMoreMenu' and method 'onViewClicked'");
    target.mMoreMenu = Utils.castView(view, R.id.ivMore, "field 'mMoreMenu'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudMoviePlayerSettingAreaView target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from using these views after unbinding.
    target.mIvListen = null;
    target.mIvCollection = null;
    target.mIvCache = null;
    target.mMoreMenu = null;

    // Removing the listeners drops their references to the target, so the views no longer keep it
    // reachable.
    listenView.setOnClickListener(null);
    listenView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
