/*
 * Fills every view field of a RecordDetailViewHolder from its inflated row and empties them again
 * on unbind. The constructor must run before the holder touches any of these fields. Each lookup
 * both finds the view by ID and checks it against the field's class, so a layout that lacks an ID
 * or uses another widget class fails when the holder is built rather than at first use. unbind
 * works only once: it forgets the holder first and then nulls each field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WeeksRvAdapter$RecordDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null once unbind has run, which is how repeat calls are
   * detected.
   */
  private WeeksRvAdapter.RecordDetailViewHolder target;

  @UiThread
  public WeeksRvAdapter$RecordDetailViewHolder_ViewBinding(
      WeeksRvAdapter.RecordDetailViewHolder target, View source) {
    this.target = target;

    // The description string goes into the exception message when outCardView is absent or of
    // another class, so the message names the holder field rather than the ID.
    target.outCardView = Utils.findRequiredViewAsType(source, R.id.outCardView, "field 'outCardView'", ConstraintLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // lineHead is declared as a plain View, so it is looked up without a class check.
    target.lineHead = Utils.findRequiredView(source, R.id.lineHead, "field 'lineHead'");
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.headImageLayout = Utils.findRequiredViewAsType(source, R.id.head_image_layout, "field 'headImageLayout'", LinearLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageLoadView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.wordLayout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'wordLayout'", LinearLayout.class);
    target.wordTitle = Utils.findRequiredViewAsType(source, R.id.word_title, "field 'wordTitle'", TextView.class);
    target.wordNameLayout = Utils.findRequiredViewAsType(source, R.id.word_name_layout, "field 'wordNameLayout'", RelativeLayout.class);
    // word is the RecyclerView that the holder later gives a flexbox layout manager and its own
    // WordAdapter.
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", RecyclerView.class);
    target.tagImage = Utils.findRequiredViewAsType(source, R.id.tag_image, "field 'tagImage'", ImageView.class);
    target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.RecordDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.outCardView = null;
    target.cardView = null;
    target.lineHead = null;
    target.cardLayout = null;
    target.headImageLayout = null;
    target.headImage = null;
    target.nameLayout = null;
    target.title = null;
    target.connect = null;
    target.line = null;
    target.wordLayout = null;
    target.wordTitle = null;
    target.wordNameLayout = null;
    target.word = null;
    target.tagImage = null;
    target.tagName = null;
  }
}
