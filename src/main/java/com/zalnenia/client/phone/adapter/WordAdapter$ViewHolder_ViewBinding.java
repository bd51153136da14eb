/*
 * Connects the word text, the Lottie animation view and the card of a WordAdapter.ViewHolder to
 * their views in an inflated row, and unbind releases them. A lookup throws when an id is missing
 * or points to a view of the wrong type. unbind nulls the holder reference before the fields, and
 * throws if it finds that reference already null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class WordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordAdapter.ViewHolder target;

  @UiThread
  public WordAdapter$ViewHolder_ViewBinding(WordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LottieAnimationView.class);
    target.word_card_view = Utils.findRequiredViewAsType(source, R.id.word_card_view, "field 'word_card_view'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.word = null;
    target.image = null;
    target.word_card_view = null;
  }
}
