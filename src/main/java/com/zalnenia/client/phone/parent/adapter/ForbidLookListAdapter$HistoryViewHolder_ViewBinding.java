/*
 * Wires the forbidden-list holder's image, checkbox, card, title and count views to their ids in
 * the inflated item, and clears all five on unbind.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ForbidLookListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private ForbidLookListAdapter.HistoryViewHolder target;

  @UiThread
  public ForbidLookListAdapter$HistoryViewHolder_ViewBinding(ForbidLookListAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if its id is missing from the layout or the view is a
    // different class. The checkbox is bound as a plain ImageView because the adapter only toggles
    // its visibility and background drawable.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForbidLookListAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the five fields are cleared, so a second unbind throws "Bindings
    // already cleared." rather than running again.
    this.target = null;

    target.itemImage = null;
    target.checkBox = null;
    target.cardView = null;
    target.itemTitle = null;
    target.numText = null;
  }
}
