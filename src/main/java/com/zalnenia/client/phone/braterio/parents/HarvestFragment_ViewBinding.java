/*
 * Connects HarvestFragment's view fields to the views in its inflated layout by id and routes
 * clicks on the back, month and share views to its onViewClicked handler. The constructor fills
 * the fields and attaches the listeners, and unbind reverses both and may be called only once.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;

public class HarvestFragment_ViewBinding implements Unbinder {
  private HarvestFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View backView;

  private View monthImageView;

  private View shareImageView;

  @UiThread
  public HarvestFragment_ViewBinding(final HarvestFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, naming the field in the message, so a layout change fails at bind time.
    target.viewpagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'viewpagerLayout'", NoScrollViewPager.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that come in quick succession and forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_image, "field 'monthImage' and method 'onViewClicked'");
    target.monthImage = Utils.castView(view, R.id.month_image, "field 'monthImage'", ImageView.class);
    monthImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image, "field 'shareImage' and method 'onViewClicked'");
    target.shareImage = Utils.castView(view, R.id.share_image, "field 'shareImage'", ImageView.class);
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareImageCoin = Utils.findRequiredViewAsType(source, R.id.share_image_coin, "field 'shareImageCoin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestFragment target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagerLayout = null;
    target.titleLayout = null;
    target.back = null;
    target.title = null;
    target.monthImage = null;
    target.shareImage = null;
    target.shareImageCoin = null;

    // Listeners are removed so the views no longer reference the fragment.
    backView.setOnClickListener(null);
    backView = null;
    monthImageView.setOnClickListener(null);
    monthImageView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
  }
}
