/*
 * Wraps one inflated list-item layout and gives typed access to its cover image, label image, item
 * container and title text. Callers either inflate the layout with one of the two inflate methods
 * or pass an existing view to bind, and both paths end in bind. bind looks up every child by id
 * and builds the object only when all four are found. The fields are set once in the private
 * constructor, so a binding keeps pointing at the views of the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Instances come only from bind, because the constructor is private, so every binding holds four
 * non-null children under a FrameLayout root.
 */
public final class EnScreenListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView titleText;

  private EnScreenListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView cover,
      @NonNull LabelTypeImageView labelImage, @NonNull RelativeLayout itemContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cover = cover;
    this.labelImage = labelImage;
    this.itemContainer = itemContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container for the root, so the root gets no layout
    // parameters from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters,
    // and attaching happens by hand below. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_en_screen_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnScreenListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found, and no later view is looked up.
    missingId: {
      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.relate_item_contain;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new EnScreenListItemBinding((FrameLayout) rootView, cover, labelImage, itemContainer,
          titleText);
    }
    // The integer id is turned into its resource name for the message. For example, a missing
    // title view is reported by the name behind R.id.tvTitle rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
