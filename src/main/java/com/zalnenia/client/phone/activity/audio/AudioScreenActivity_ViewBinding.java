/*
 * Connects the views of AudioScreenActivity's layout to its fields and sends clicks on two of them
 * to its onViewClicked. The constructor looks up each view by id under the given root, casts it to
 * the field's type and stores it on the target. The two clickable views are also kept here, so
 * that unbind can detach their listeners. unbind may run only once, and a second call throws.
 */
package com.zalnenia.client.phone.activity.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public class AudioScreenActivity_ViewBinding implements Unbinder {
  private AudioScreenActivity target;

  private View lineaBackView;

  private View tvScreenView;

  @UiThread
  public AudioScreenActivity_ViewBinding(AudioScreenActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioScreenActivity_ViewBinding(final AudioScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    lineaBackView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one it already handled,
    // so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRelateScreen = Utils.findRequiredViewAsType(source, R.id.frame_hint, "field 'mRelateScreen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvScreen, "field 'mTvHintScreen' and method 'onViewClicked'");
    target.mTvHintScreen = Utils.castView(view, R.id.tvScreen, "field 'mTvHintScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_screen, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioScreenActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaBack = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mRelateScreen = null;
    target.mTvHintScreen = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops these views from holding the anonymous listener, which refers
    // to the activity.
    lineaBackView.setOnClickListener(null);
    lineaBackView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
