/*
 * Gives typed handles to the view_horizontal_word_card_magnify_layout layout, whose root is a
 * ConstraintLayout, including a LottieAnimationView, two TypefaceTextViews and an ImageLoadView.
 * Both inflate methods end in bind, which looks up six children by id in a fixed order. Only when
 * all six are found does bind call the private constructor; otherwise it throws with the resource
 * name of the first missing one. Unlike the other bindings, no field here aliases the root, which
 * is reachable only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ViewHorizontalWordCardMagnifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgMask;

  @NonNull
  public final TypefaceTextView viewWordCardChineseText;

  @NonNull
  public final ImageLoadView viewWordCardCoverImg;

  @NonNull
  public final TypefaceTextView viewWordCardEnglishText;

  /**
   * A CardView found by id among the root's descendants, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final CardView viewWordCardView;

  /**
   * A LottieAnimationView; playback is driven through this handle by whatever code holds the
   * binding.
   */
  @NonNull
  public final LottieAnimationView viewWordCardVoiceImg;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored unchecked
   * because bind has already ruled out nulls.
   */
  private ViewHorizontalWordCardMagnifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgMask, @NonNull TypefaceTextView viewWordCardChineseText,
      @NonNull ImageLoadView viewWordCardCoverImg, @NonNull TypefaceTextView viewWordCardEnglishText,
      @NonNull CardView viewWordCardView, @NonNull LottieAnimationView viewWordCardVoiceImg) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.viewWordCardChineseText = viewWordCardChineseText;
    this.viewWordCardCoverImg = viewWordCardCoverImg;
    this.viewWordCardEnglishText = viewWordCardEnglishText;
    this.viewWordCardView = viewWordCardView;
    this.viewWordCardVoiceImg = viewWordCardVoiceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalWordCardMagnifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalWordCardMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_horizontal_word_card_magnify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalWordCardMagnifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgMask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.viewWordCardChineseText;
      TypefaceTextView viewWordCardChineseText = ViewBindings.findChildViewById(rootView, id);
      if (viewWordCardChineseText == null) {
        break missingId;
      }

      id = R.id.viewWordCardCoverImg;
      ImageLoadView viewWordCardCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (viewWordCardCoverImg == null) {
        break missingId;
      }

      id = R.id.viewWordCardEnglishText;
      TypefaceTextView viewWordCardEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (viewWordCardEnglishText == null) {
        break missingId;
      }

      id = R.id.viewWordCardView;
      CardView viewWordCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewWordCardView == null) {
        break missingId;
      }

      id = R.id.viewWordCardVoiceImg;
      LottieAnimationView viewWordCardVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (viewWordCardVoiceImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a missing child is
      // reported before a wrong root type could cause a ClassCastException.
      return new ViewHorizontalWordCardMagnifyBinding((ConstraintLayout) rootView, bgMask,
          viewWordCardChineseText, viewWordCardCoverImg, viewWordCardEnglishText, viewWordCardView,
          viewWordCardVoiceImg);
    }
    // For example, if the first four views are found but viewWordCardView is not, id holds
    // R.id.viewWordCardView and the message ends with id/viewWordCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
