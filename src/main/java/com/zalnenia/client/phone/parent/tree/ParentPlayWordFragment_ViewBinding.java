/*
 * Connects ParentPlayWordFragment's view fields and click handler to a root view. The constructor
 * looks up each id, checks its type and stores the view in the fragment. It also attaches
 * debouncing click listeners to the card and play button that call onViewClicked. unbind reverses
 * this by clearing the fragment's view fields and both listeners, and works only once per binding.
 */
package com.zalnenia.client.phone.parent.tree;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentPlayWordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private ParentPlayWordFragment target;

  /**
   * The two views given click listeners, kept so unbind can remove them.
   */
  private View cardClickView;
  private View playClickView;

  @UiThread
  public ParentPlayWordFragment_ViewBinding(final ParentPlayWordFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source this throws, and the description string names the field and
    // method in the error. castView throws if the view is not a CardView.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardClickView = view;
    // DebouncingOnClickListener drops repeated clicks until its reset runs on the main thread,
    // before onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageLoadView.class);
    target.playVoice = Utils.findRequiredViewAsType(source, R.id.play_voice, "field 'playVoice'", LottieAnimationView.class);
    target.eName = Utils.findRequiredViewAsType(source, R.id.e_name, "field 'eName'", TextView.class);
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", FrameLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageLoadView.class);
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playLayout, "field 'playLayout' and method 'onViewClicked'");
    target.playLayout = Utils.castView(view, R.id.playLayout, "field 'playLayout'", LinearLayout.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wordsPlayImg = Utils.findRequiredViewAsType(source, R.id.words_play_img, "field 'wordsPlayImg'", ImageView.class);
    target.reviewText = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'reviewText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayWordFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cover = null;
    target.playVoice = null;
    target.eName = null;
    target.cName = null;
    target.reviewLayout = null;
    target.header = null;
    target.headerName = null;
    target.playLayout = null;
    target.wordsPlayImg = null;
    target.reviewText = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
