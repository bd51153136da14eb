/*
 * Binds AudioMapActivity's seven view fields by id from a source view and wires the back row and
 * the screen button to its onViewClicked. Those two views are kept here so unbind can detach their
 * listeners after nulling the activity's fields. Unbind works once; a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.audio;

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

public class AudioMapActivity_ViewBinding implements Unbinder {
  private AudioMapActivity target;

  private View lineaBackView;

  private View lineaScreenView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found.
   */
  @UiThread
  public AudioMapActivity_ViewBinding(AudioMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioMapActivity_ViewBinding(final AudioMapActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field and method, so a layout lacking
    // linea_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    lineaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linea_screen, "field 'mLineaScreen' and method 'onViewClicked'");
    target.mLineaScreen = Utils.castView(view, R.id.linea_screen, "field 'mLineaScreen'", LinearLayout.class);
    lineaScreenView = view;
    // Each click passes the clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvFlagScreen = Utils.findRequiredViewAsType(source, R.id.ivFlag_screen, "field 'mIvFlagScreen'", ImageView.class);
    target.mTvHintScreen = Utils.findRequiredViewAsType(source, R.id.tvHint_screen, "field 'mTvHintScreen'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioMapActivity target = this.target;
    // The local copy is taken and the field cleared first, so a repeated call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaBack = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mLineaScreen = null;
    target.mIvFlagScreen = null;
    target.mTvHintScreen = null;
    target.mRecyclerView = null;

    // The listeners capture target, so they are removed through the stored views, since the
    // activity fields above are already null.
    lineaBackView.setOnClickListener(null);
    lineaBackView = null;
    lineaScreenView.setOnClickListener(null);
    lineaScreenView = null;
  }
}
