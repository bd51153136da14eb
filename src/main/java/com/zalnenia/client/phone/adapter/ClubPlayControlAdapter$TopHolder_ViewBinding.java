/*
 * Connects a TopHolder to the four views in the top item layout: image, frame, label and arrow.
 * The constructor resolves each view by id from source and writes it into the holder's field, and
 * unbind reverses that and drops the target. It differs from the second-row binding only by the
 * extra arrow view, which the adapter shows or hides per tab.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ClubPlayControlAdapter$TopHolder_ViewBinding implements Unbinder {
  private ClubPlayControlAdapter.TopHolder target;

  @UiThread
  public ClubPlayControlAdapter$TopHolder_ViewBinding(ClubPlayControlAdapter.TopHolder target,
      View source) {
    this.target = target;

    target.clubItemImage = Utils.findRequiredViewAsType(source, R.id.club_item_image, "field 'clubItemImage'", ImageLoadView.class);
    target.clubItemLayout = Utils.findRequiredViewAsType(source, R.id.club_item_layout, "field 'clubItemLayout'", FrameLayout.class);
    target.clubName = Utils.findRequiredViewAsType(source, R.id.club_name, "field 'clubName'", TextView.class);
    // The arrow is also required, so the top layout must contain club_arrow even though the
    // second-row layout does not.
    target.clubArrow = Utils.findRequiredViewAsType(source, R.id.club_arrow, "field 'clubArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPlayControlAdapter.TopHolder target = this.target;
    // Because target is cleared first, a second unbind call throws instead of repeating the work,
    // and the views are then released so the holder no longer points at them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clubItemImage = null;
    target.clubItemLayout = null;
    target.clubName = null;
    target.clubArrow = null;
  }
}
