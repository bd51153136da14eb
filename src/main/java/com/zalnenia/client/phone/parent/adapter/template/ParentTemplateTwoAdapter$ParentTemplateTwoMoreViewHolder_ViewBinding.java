/*
 * Binds the views of the narrow "more" row holder. The constructor finds the card, text and flag
 * views by id and stores them in the holder's fields. unbind then drops those references.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentTemplateTwoAdapter$ParentTemplateTwoMoreViewHolder_ViewBinding implements Unbinder {
  private ParentTemplateTwoAdapter.ParentTemplateTwoMoreViewHolder target;

  @UiThread
  public ParentTemplateTwoAdapter$ParentTemplateTwoMoreViewHolder_ViewBinding(
      ParentTemplateTwoAdapter.ParentTemplateTwoMoreViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has another class, findRequiredViewAsType throws, and the
    // error message names the quoted field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_content, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more_flag, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateTwoAdapter.ParentTemplateTwoMoreViewHolder target = this.target;
    // unbind works only once, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.tvMore = null;
    target.ivMore = null;
  }
}
