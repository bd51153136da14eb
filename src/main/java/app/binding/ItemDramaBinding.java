/*
 * Binds the card, cover image, indented title and Lottie animation view of the item_drama layout
 * to public final fields. Callers either inflate through one of the two overloads or wrap an
 * existing root with bind. bind resolves the four children in order and throws a
 * NullPointerException for the first one that is missing.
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
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageLoadView coverImg;

  @NonNull
  public final IndentedTextView dramaTitle;

  /**
   * Bound to the id R.id.playIngLottie, whose spelling differs from the field name, so searches
   * for the id must use that exact form.
   */
  @NonNull
  public final LottieAnimationView playingLottie;

  private ItemDramaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull ImageLoadView coverImg, @NonNull IndentedTextView dramaTitle,
      @NonNull LottieAnimationView playingLottie) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.coverImg = coverImg;
    this.dramaTitle = dramaTitle;
    this.playingLottie = playingLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only picks layout params. Attachment is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id set, for the error below.
    int id;
    // Order matters for the error: with cardImg present but coverImg and dramaTitle missing, the
    // block stops at coverImg and reports only R.id.coverImg.
    missingId: {
      id = R.id.cardImg;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.coverImg;
      ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.dramaTitle;
      IndentedTextView dramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaTitle == null) {
        break missingId;
      }

      id = R.id.playIngLottie;
      LottieAnimationView playingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playingLottie == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemDramaBinding((ConstraintLayout) rootView, cardImg, coverImg, dramaTitle,
          playingLottie);
    }
    // getResourceName converts the stored numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
