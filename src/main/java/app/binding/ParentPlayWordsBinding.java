/*
 * Binds the parent_play_words_fragment layout to its RelativeLayout root and eleven child views
 * found by id: text fields, two ImageLoadViews, a card, a Lottie animation view, a review frame
 * and text, a play row and a play image. Both inflate overloads delegate to bind, which looks the
 * ids up in a fixed order and throws on the first one that is missing. rootLayout is the root
 * itself, exposed as a public field alongside getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentPlayWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final TextView eName;

  @NonNull
  public final ImageLoadView header;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final LottieAnimationView playVoice;

  @NonNull
  public final FrameLayout reviewLayout;

  @NonNull
  public final TextView reviewText;

  /**
   * rootLayout is the same object as rootView; it comes from casting the root, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView wordsPlayImg;

  /**
   * Arguments match by position. cName, eName, headerName and reviewText are all TextView, and
   * cover and header are both ImageLoadView, so swapping any of them still compiles but binds the
   * wrong views.
   */
  private ParentPlayWordsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cName,
      @NonNull CardView cardView, @NonNull ImageLoadView cover, @NonNull TextView eName,
      @NonNull ImageLoadView header, @NonNull TextView headerName,
      @NonNull LinearLayout playLayout, @NonNull LottieAnimationView playVoice,
      @NonNull FrameLayout reviewLayout, @NonNull TextView reviewText,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView wordsPlayImg) {
    this.rootView = rootView;
    this.cName = cName;
    this.cardView = cardView;
    this.cover = cover;
    this.eName = eName;
    this.header = header;
    this.headerName = headerName;
    this.playLayout = playLayout;
    this.playVoice = playVoice;
    this.reviewLayout = reviewLayout;
    this.reviewText = reviewText;
    this.rootLayout = rootLayout;
    this.wordsPlayImg = wordsPlayImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentPlayWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentPlayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still provides layout parameters.
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_play_words_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentPlayWordsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming it, so only the first missing view is reported.
    // For example, if review_text is absent, the nine lookups before it succeed, id equals
    // R.id.review_text, and words_play_img is never looked up.
    missingId: {
      id = R.id.c_name;
      TextView cName = ViewBindings.findChildViewById(rootView, id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.e_name;
      TextView eName = ViewBindings.findChildViewById(rootView, id);
      if (eName == null) {
        break missingId;
      }

      id = R.id.header;
      ImageLoadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.playLayout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_voice;
      LottieAnimationView playVoice = ViewBindings.findChildViewById(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.review_layout;
      FrameLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // The cast runs before words_play_img is looked up. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, even if words_play_img is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.words_play_img;
      ImageView wordsPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (wordsPlayImg == null) {
        break missingId;
      }

      // rootView is cast again for the same object, so the private rootView and the public
      // rootLayout always hold one view.
      return new ParentPlayWordsBinding((RelativeLayout) rootView, cName, cardView, cover, eName,
          header, headerName, playLayout, playVoice, reviewLayout, reviewText, rootLayout,
          wordsPlayImg);
    }
    // The exception carries the full resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
