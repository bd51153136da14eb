/*
 * Binds the home screen's views into thirteen BigMovieHomeActivity fields and sends clicks on two
 * of them, ivOpenOrClose and linea_back, to its onViewClicked handler. The constructor finds each
 * view by id under a root view. unbind nulls those fields, then removes the two stored listeners,
 * and throws if it is run a second time.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CloudMovieLabelGuideView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BigMovieHomeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null value is the guard against a second unbind.
   */
  private BigMovieHomeActivity boundActivity;

  /**
   * Kept only so unbind can detach the click listeners of these two views.
   */
  private View ivOpenOrCloseView;

  private View lineaBackView;

  /**
   * Searches the whole window decor view, which requires the content view to be set already.
   */
  @UiThread
  public BigMovieHomeActivity_ViewBinding(BigMovieHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigMovieHomeActivity_ViewBinding(final BigMovieHomeActivity activity, View source) {
    this.boundActivity = activity;

    View view;
    activity.mRelateRightContainer = Utils.findRequiredViewAsType(source, R.id.frame_right_container, "field 'mRelateRightContainer'", RelativeLayout.class);
    // The id is ivOpenOrClose but the field is mIvModelIsOpen. The view is found once, cast to
    // ImageView, kept for unbind, and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.ivOpenOrClose, "field 'mIvModelIsOpen' and method 'onViewClicked'");
    activity.mIvModelIsOpen = Utils.castView(view, R.id.ivOpenOrClose, "field 'mIvModelIsOpen'", ImageView.class);
    ivOpenOrCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mTvModelHint = Utils.findRequiredViewAsType(source, R.id.tvModelHint, "field 'mTvModelHint'", TextView.class);
    activity.mIvVipFlag = Utils.findRequiredViewAsType(source, R.id.ivVipFlag, "field 'mIvVipFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linea_back, "field 'mLineaBack' and method 'onViewClicked'");
    activity.mLineaBack = Utils.castView(view, R.id.linea_back, "field 'mLineaBack'", LinearLayout.class);
    lineaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // mIvBack gets no listener. Of the back controls, only linea_back is routed to onViewClicked.
    activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    activity.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", RecyclerView.class);
    activity.bg_image = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bg_image'", ImageLoadView.class);
    activity.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    activity.label_layout = Utils.findRequiredViewAsType(source, R.id.label_layout, "field 'label_layout'", LinearLayout.class);
    activity.guideView = Utils.findRequiredViewAsType(source, R.id.label_guideView, "field 'guideView'", CloudMovieLabelGuideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMovieHomeActivity activity = this.boundActivity;
    // A second unbind throws IllegalStateException rather than clearing the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    // Nulls all thirteen fields the constructor assigned, in the same order.
    activity.mRelateRightContainer = null;
    activity.mIvModelIsOpen = null;
    activity.mTvModelHint = null;
    activity.mIvVipFlag = null;
    activity.mLineaBack = null;
    activity.mIvBack = null;
    activity.title = null;
    activity.label_rv = null;
    activity.connect_rv = null;
    activity.bg_image = null;
    activity.root_layout = null;
    activity.label_layout = null;
    activity.guideView = null;

    // Removing the listeners drops, from the views, the reference each listener holds to the
    // activity.
    ivOpenOrCloseView.setOnClickListener(null);
    ivOpenOrCloseView = null;
    lineaBackView.setOnClickListener(null);
    lineaBackView = null;
  }
}
