/*
 * Keeps typed references to the views of the item_dub_work_vertical layout: a root
 * ConstraintLayout plus a CardView, an ImageLoadView, an IndentedTextView and a
 * LottieAnimationView. Either inflate overload builds the tree and hands its root to bind, which
 * can also be called on a tree inflated elsewhere. bind looks the four children up in a fixed
 * order and builds the holder only if all of them are found, so no field is ever null.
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

public final class ItemDubWorkVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemWkCardView;

  @NonNull
  public final ImageLoadView itemWkCover;

  @NonNull
  public final IndentedTextView itemWkTitle;

  @NonNull
  public final LottieAnimationView playIngLottie;

  private ItemDubWorkVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemWkCardView, @NonNull ImageLoadView itemWkCover,
      @NonNull IndentedTextView itemWkTitle, @NonNull LottieAnimationView playIngLottie) {
    this.rootView = rootView;
    this.itemWkCardView = itemWkCardView;
    this.itemWkCover = itemWkCover;
    this.itemWkTitle = itemWkTitle;
    this.playIngLottie = playIngLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubWorkVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubWorkVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater still builds LayoutParams of the parent's type from the
    // root's XML attributes, yet returns the layout root itself; with attach true it would return
    // the parent, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.item_dub_work_vertical, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubWorkVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.itemWkCardView;
      // findChildViewById searches only below rootView, and the assignment casts its result, so an
      // id held by a view of another class throws ClassCastException instead of breaking out.
      CardView itemWkCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemWkCardView == null) {
        break missingId;
      }

      id = R.id.itemWkCover;
      ImageLoadView itemWkCover = ViewBindings.findChildViewById(rootView, id);
      if (itemWkCover == null) {
        break missingId;
      }

      id = R.id.itemWkTitle;
      IndentedTextView itemWkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWkTitle == null) {
        break missingId;
      }

      id = R.id.playIngLottie;
      LottieAnimationView playIngLottie = ViewBindings.findChildViewById(rootView, id);
      if (playIngLottie == null) {
        break missingId;
      }

      return new ItemDubWorkVerticalBinding((ConstraintLayout) rootView, itemWkCardView,
          itemWkCover, itemWkTitle, playIngLottie);
    }
    // id holds the last value set before the break: if only the title is absent, id is
    // R.id.itemWkTitle and the message ends with its package:id/itemWkTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
