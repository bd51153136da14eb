/*
 * Binds the parent_item_player_info_ip layout, whose root is a ConstraintLayout, to a holder with
 * seven children. These are two image loaders for a background and a cover, a card, a plain
 * background view, a name text, and a right-hand arrow and text. bind finds them by id in
 * constructor order and builds the holder only when all seven exist. The inflate overloads are
 * shortcuts that create the tree first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayerInfoIpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView backgroundImage;

  @NonNull
  public final CardView card;

  /**
   * coverBackground is kept as a plain View. Callers get only View methods, such as background or
   * visibility changes, without a cast.
   */
  @NonNull
  public final View coverBackground;

  @NonNull
  public final ImageLoadView ipCover;

  @NonNull
  public final AppCompatTextView ipName;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView rightText;

  private PlayerInfoIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView backgroundImage, @NonNull CardView card,
      @NonNull View coverBackground, @NonNull ImageLoadView ipCover,
      @NonNull AppCompatTextView ipName, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.card = card;
    this.coverBackground = coverBackground;
    this.ipCover = ipCover;
    this.ipName = ipName;
    this.rightArrow = rightArrow;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached and added to the parent only when the flag is set. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.parent_item_player_info_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoIpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      // backgroundImage comes from id bgImg and coverBackground from coverBG. The other five ids
      // match their field names.
      id = R.id.bgImg;
      ImageLoadView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.coverBG;
      View coverBackground = ViewBindings.findChildViewById(rootView, id);
      if (coverBackground == null) {
        break missingId;
      }

      id = R.id.ipCover;
      ImageLoadView ipCover = ViewBindings.findChildViewById(rootView, id);
      if (ipCover == null) {
        break missingId;
      }

      id = R.id.ipName;
      // The generic lookup takes its type from the variable. If the layout declared a class other
      // than AppCompatTextView at this id, the assignment would fail with ClassCastException
      // rather than return null.
      AppCompatTextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new PlayerInfoIpBinding((ConstraintLayout) rootView, backgroundImage, card,
          coverBackground, ipCover, ipName, rightArrow, rightText);
    }
    // The message carries the full resource name of the first missing id. A layout without
    // rightArrow, for example, reports package:id/rightArrow even if rightText is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
