/*
 * Binds the vertical dub item layout: a ConstraintLayout root holding a CardView, an ImageLoadView
 * and two AppCompatTextViews. bind looks up the four children in order and either returns a
 * complete binding or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DubMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemMoreCardView;

  @NonNull
  public final ImageLoadView itemMoreCover;

  @NonNull
  public final AppCompatTextView itemMoreName;

  @NonNull
  public final AppCompatTextView itemMoreTitle;

  private DubMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemMoreCardView, @NonNull ImageLoadView itemMoreCover,
      @NonNull AppCompatTextView itemMoreName, @NonNull AppCompatTextView itemMoreTitle) {
    this.rootView = rootView;
    this.itemMoreCardView = itemMoreCardView;
    this.itemMoreCover = itemMoreCover;
    this.itemMoreName = itemMoreName;
    this.itemMoreTitle = itemMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the item root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_dub_more_baby_dub_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemMoreCardView;
      // If the layout nests more than one view with this ID, the first one met in child order is
      // the one bound.
      CardView itemMoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCardView == null) {
        break missingId;
      }

      id = R.id.itemMoreCover;
      ImageLoadView itemMoreCover = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreCover == null) {
        break missingId;
      }

      id = R.id.itemMoreName;
      AppCompatTextView itemMoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreName == null) {
        break missingId;
      }

      id = R.id.itemMoreTitle;
      AppCompatTextView itemMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-ID error.
      return new DubMoreItemBinding((ConstraintLayout) rootView, itemMoreCardView, itemMoreCover,
          itemMoreName, itemMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
