/*
 * Binds the six view fields of AnimationItemAdapter.ViewHolder to the views with matching ids
 * under the holder's item view, and sets them back to null on unbind. The constructor fills every
 * field before the holder reads any of them, and unbind may run only once after that.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ItemRecyclerview;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AnimationItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AnimationItemAdapter.ViewHolder target;

  @UiThread
  public AnimationItemAdapter$ViewHolder_ViewBinding(AnimationItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the found view is not of the given
    // class. The quoted text names the field in that error.
    target.seriesTitleLayout = Utils.findRequiredViewAsType(source, R.id.series_title_layout, "field 'seriesTitleLayout'", RelativeLayout.class);
    target.seriesImage = Utils.findRequiredViewAsType(source, R.id.series_image, "field 'seriesImage'", ImageLoadView.class);
    target.seriesNameLayout = Utils.findRequiredViewAsType(source, R.id.series_name_layout, "field 'seriesNameLayout'", LinearLayout.class);
    target.seriesName = Utils.findRequiredViewAsType(source, R.id.series_name, "field 'seriesName'", TextView.class);
    target.blues = Utils.findRequiredViewAsType(source, R.id.blues, "field 'blues'", TextView.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", ItemRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a repeat call fails at the check
    // above instead of clearing an already cleared holder.
    this.target = null;

    target.seriesTitleLayout = null;
    target.seriesImage = null;
    target.seriesNameLayout = null;
    target.seriesName = null;
    target.blues = null;
    target.listRv = null;
  }
}
