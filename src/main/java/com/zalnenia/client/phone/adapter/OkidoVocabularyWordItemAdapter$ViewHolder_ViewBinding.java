/*
 * Binds the five views of one word tile (root layout, background image, cover image, play
 * animation and word text) to the fields of the item adapter's holder, and clears them again in
 * unbind. The lookups run once per holder on the UI thread. Unbind may be called a single time,
 * after which the binding holds no target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class OkidoVocabularyWordItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OkidoVocabularyWordItemAdapter.ViewHolder target;

  @UiThread
  public OkidoVocabularyWordItemAdapter$ViewHolder_ViewBinding(
      OkidoVocabularyWordItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, so the tile layout must
    // declare all five ids with these view types.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ImageView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'playLottie'", LottieAnimationView.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkidoVocabularyWordItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.itemImage = null;
    target.playLottie = null;
    target.wordText = null;
    target.rootLayout = null;
  }
}
