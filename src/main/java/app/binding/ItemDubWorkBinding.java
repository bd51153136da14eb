/*
 * Binds an item layout whose root is a CardView to fields for its bottom area, cover image, title
 * and a Lottie animation view. inflate builds the view tree and hands its root to bind. bind can
 * also take a view inflated elsewhere; it resolves each child by ID in a fixed order and fails on
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDubWorkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Refers to the root card itself rather than a child, so it and getRoot return the same object.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LottieAnimationView playingAnimation;

  private ItemDubWorkBinding(@NonNull CardView rootView, @NonNull ConstraintLayout bottomLayout,
      @NonNull CardView itemCard, @NonNull ImageLoadView cover, @NonNull AppCompatTextView title,
      @NonNull LottieAnimationView playingAnimation) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.itemCard = itemCard;
    this.cover = cover;
    this.title = title;
    this.playingAnimation = playingAnimation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive the root's layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_dub_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is updated before each lookup, so when a lookup breaks out it holds the ID that was not
    // found. For example, a layout lacking itemWkTitle reports that name even though itemBottomCL
    // and itemWkCover were found.
    missingId: {
      id = R.id.itemBottomCL;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Taken by a cast because the child lookup does not match the root view itself. This cast
      // runs after the bottom layout lookup, so a non-card root with no itemBottomCL reports the
      // missing ID instead of a ClassCastException.
      CardView itemCard = (CardView) rootView;

      id = R.id.itemWkCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemWkTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.playIngLottie;
      LottieAnimationView playingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playingAnimation == null) {
        break missingId;
      }

      return new ItemDubWorkBinding((CardView) rootView, bottomLayout, itemCard, cover, title,
          playingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
