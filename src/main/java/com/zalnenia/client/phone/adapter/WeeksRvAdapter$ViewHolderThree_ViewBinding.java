/*
 * Fills a ViewHolderThree with its eleven views by ID, checking the class of each one, and
 * releases them on unbind. The holder needs these fields set before its constructor reads their
 * layout params, and the binding runs from the ButterKnife.bind call at the start of that
 * constructor. Most field names follow their IDs, with one exception noted below.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WeeksRvAdapter$ViewHolderThree_ViewBinding implements Unbinder {
  private WeeksRvAdapter.ViewHolderThree target;

  @UiThread
  public WeeksRvAdapter$ViewHolderThree_ViewBinding(WeeksRvAdapter.ViewHolderThree target,
      View source) {
    this.target = target;

    target.likeCard = Utils.findRequiredViewAsType(source, R.id.like_card, "field 'likeCard'", CardView.class);
    target.likeTitle = Utils.findRequiredViewAsType(source, R.id.like_title, "field 'likeTitle'", TextView.class);
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", LinearLayout.class);
    // postersImage must be the project's ImageLoadView, since the bind code calls
    // setPlayEpisodeImg on it.
    target.postersImage = Utils.findRequiredViewAsType(source, R.id.posters_image, "field 'postersImage'", ImageLoadView.class);
    target.txLayout = Utils.findRequiredViewAsType(source, R.id.tx_layout, "field 'txLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", RelativeLayout.class);
    // The noDataImage field is fed from the level_no_data_image ID, not from no_data_image as in
    // the header binder, so renaming either side must keep the two in step.
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.level_no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataTitle = Utils.findRequiredViewAsType(source, R.id.no_data_title, "field 'noDataTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.ViewHolderThree target = this.target;
    // Fails on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first, so the holder is no longer reachable from this binder.
    this.target = null;

    target.likeCard = null;
    target.likeTitle = null;
    target.connectLayout = null;
    target.postersImage = null;
    target.txLayout = null;
    target.title = null;
    target.from = null;
    target.number = null;
    target.noDataView = null;
    target.noDataImage = null;
    target.noDataTitle = null;
  }
}
