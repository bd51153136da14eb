/*
 * Turns the forbid_look_item layout into a typed holder: a RelativeLayout root plus seven required
 * child views kept in final fields. Both inflate overloads end in bind, which is the only caller
 * of the private constructor, so no instance exists with a missing view. bind looks up the ids in
 * a fixed order and fails fast on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code forbid_look_item.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class ForbidLookItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so a layout whose top element
   * is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final RelativeLayout imageMaskLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numText;

  private ForbidLookItemBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
      @NonNull ImageView checkBox, @NonNull RelativeLayout contentLayout,
      @NonNull ImageLoadView cover, @NonNull RelativeLayout imageMaskLayout,
      @NonNull TextView name, @NonNull TextView numText) {
    this.root = root;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.imageMaskLayout = imageMaskLayout;
    this.name = name;
    this.numText = numText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left detached; the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static ForbidLookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for it. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.forbid_look_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookItemBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.image_mask_layout;
      RelativeLayout imageMaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMaskLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new ForbidLookItemBinding((RelativeLayout) rootView, cardView, checkBox, contentLayout,
          cover, imageMaskLayout, name, numText);
    }
    // Resolves the numeric id to its resource name, so the message names the view, for example
    // num_text, instead of printing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
