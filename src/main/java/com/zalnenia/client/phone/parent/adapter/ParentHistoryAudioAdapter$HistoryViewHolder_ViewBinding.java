/*
 * Connects the history item view holder's eight view fields to children of the inflated row. Each
 * child is looked up by id with a type check that fails when the view is absent. Unbind sets all
 * of the fields and the stored target to null, so the holder keeps no views after teardown, and a
 * second call throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentHistoryAudioAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private ParentHistoryAudioAdapter.HistoryViewHolder target;

  @UiThread
  public ParentHistoryAudioAdapter$HistoryViewHolder_ViewBinding(
      ParentHistoryAudioAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the given source view, which for a view holder is the row's item view,
    // and casts the result to the declared field type.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image,
        "field 'itemImage'", ImageLoadView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box,
        "field 'checkBox'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView,
        "field 'cardView'", CardView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title,
        "field 'itemTitle'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'",
        TextView.class);
    target.collectLikeLayout = Utils.findRequiredViewAsType(source, R.id.collect_like_layout,
        "field 'collectLikeLayout'", LinearLayout.class);
    target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect,
        "field 'myCollect'", ImageView.class);
    target.audioLikeNumText = Utils.findRequiredViewAsType(source, R.id.audio_like_num_text,
        "field 'audioLikeNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHistoryAudioAdapter.HistoryViewHolder target = this.target;
    // A cleared target marks this binding as already released, and the check stops a second unbind
    // from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.checkBox = null;
    target.cardView = null;
    target.itemTitle = null;
    target.numText = null;
    target.collectLikeLayout = null;
    target.myCollect = null;
    target.audioLikeNumText = null;
  }
}
