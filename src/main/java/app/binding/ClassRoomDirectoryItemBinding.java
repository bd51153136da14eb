/*
 * Gives typed access to the views of the item_class_room_directory layout. Both inflate overloads
 * create a fresh root and end in bind, and bind can also wrap a root that was inflated elsewhere.
 * bind resolves every child by id once and stores it in a final field, so later reads are plain
 * field accesses with no further lookup. If any child is absent, the call fails instead of
 * returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null for
 * the life of the object.
 */
public final class ClassRoomDirectoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final CardView watchedTag;

  @NonNull
  public final TextView watchedTagText;

  private ClassRoomDirectoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView leftTitle, @NonNull TextView midTitle,
      @NonNull ImageView rightArrow, @NonNull CardView watchedTag,
      @NonNull TextView watchedTagText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftTitle = leftTitle;
    this.midTitle = midTitle;
    this.rightArrow = rightArrow;
    this.watchedTag = watchedTag;
    this.watchedTagText = watchedTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRoomDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the XML root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects. Attaching is then done by hand, so attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_class_room_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRoomDirectoryItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below the block.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.midTitle;
      TextView midTitle = ViewBindings.findChildViewById(rootView, id);
      if (midTitle == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.watchedTag;
      CardView watchedTag = ViewBindings.findChildViewById(rootView, id);
      if (watchedTag == null) {
        break missingId;
      }

      id = R.id.watchedTagText;
      TextView watchedTagText = ViewBindings.findChildViewById(rootView, id);
      if (watchedTagText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ClassRoomDirectoryItemBinding((ConstraintLayout) rootView, contentLayout,
          leftTitle, midTitle, rightArrow, watchedTag, watchedTagText);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent view. For example, a missing leftTitle reports the resource name for R.id.leftTitle,
    // and midTitle and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
