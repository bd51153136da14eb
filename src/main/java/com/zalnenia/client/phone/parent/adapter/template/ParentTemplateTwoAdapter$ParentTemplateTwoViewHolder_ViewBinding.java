/*
 * Binds the regular item holder and is created when that holder's constructor calls
 * ButterKnife.bind. It finds five views in the row by id and stores them in the holder's fields,
 * and unbind clears them again. The holder resizes these views right after binding, so every
 * lookup has to succeed before that code runs.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateTwoAdapter$ParentTemplateTwoViewHolder_ViewBinding implements Unbinder {
  private ParentTemplateTwoAdapter.ParentTemplateTwoViewHolder target;

  @UiThread
  public ParentTemplateTwoAdapter$ParentTemplateTwoViewHolder_ViewBinding(
      ParentTemplateTwoAdapter.ParentTemplateTwoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the class differs, so renaming an id in the
    // layout fails when the holder is created.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.ivLabel, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateTwoAdapter.ParentTemplateTwoViewHolder target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.mLabelType = null;
  }
}
