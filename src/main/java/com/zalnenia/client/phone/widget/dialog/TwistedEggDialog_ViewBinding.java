/*
 * Connects the dialog's view fields to the views in its layout by id and sends button clicks to
 * onClickAction. unbind undoes all of it. The constructor runs when the dialog binds its inflated
 * view, before initView reads those fields.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ProgressBarView;

public class TwistedEggDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private TwistedEggDialog target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View buttonView;

  @UiThread
  public TwistedEggDialog_ViewBinding(final TwistedEggDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout and
    // the fields must match.
    target.card_layout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'card_layout'", CardView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
    target.coin_layout = Utils.findRequiredViewAsType(source, R.id.coin_layout, "field 'coin_layout'", RelativeLayout.class);
    target.coin_title = Utils.findRequiredViewAsType(source, R.id.coin_title, "field 'coin_title'", TextView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", ImageView.class);
    target.coin_tx = Utils.findRequiredViewAsType(source, R.id.coin_tx, "field 'coin_tx'", TextView.class);
    target.lien = Utils.findRequiredViewAsType(source, R.id.lien, "field 'lien'", TextView.class);
    target.progress_layout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progress_layout'", RelativeLayout.class);
    target.Progress = Utils.findRequiredViewAsType(source, R.id.Progress, "field 'Progress'", ProgressBarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClickAction'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.frequency = Utils.findRequiredViewAsType(source, R.id.frequency, "field 'frequency'", TextView.class);
    target.frequency_image = Utils.findRequiredViewAsType(source, R.id.frequency_image, "field 'frequency_image'", ImageView.class);
    target.frequency_layout = Utils.findRequiredViewAsType(source, R.id.frequency_layout, "field 'frequency_layout'", RelativeLayout.class);
    target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie, "field 'koalaGuideLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwistedEggDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_layout = null;
    target.content_layout = null;
    target.coin_layout = null;
    target.coin_title = null;
    target.coin = null;
    target.coin_tx = null;
    target.lien = null;
    target.progress_layout = null;
    target.Progress = null;
    target.title = null;
    target.button = null;
    target.frequency = null;
    target.frequency_image = null;
    target.frequency_layout = null;
    target.koalaGuideLottie = null;

    // Removes the listener so the button view no longer holds the dialog.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
