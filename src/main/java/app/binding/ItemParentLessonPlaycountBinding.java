/*
 * Binds a ConstraintLayout row holding a play-count text and a play icon, both AppCompat widgets.
 * The inflate overloads create the view and hand it to bind. bind looks up the text first, then
 * the icon, and constructs the binding only when both are found, so neither field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemParentLessonPlaycountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemPlayCount;

  @NonNull
  public final AppCompatImageView itemPlayIcon;

  private ItemParentLessonPlaycountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemPlayCount, @NonNull AppCompatImageView itemPlayIcon) {
    this.rootView = rootView;
    this.itemPlayCount = itemPlayCount;
    this.itemPlayIcon = itemPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentLessonPlaycountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentLessonPlaycountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new row rather than the parent, and the explicit
    // addView keeps attachment optional.
    View root = inflater.inflate(R.layout.item_parent_lesson_playcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentLessonPlaycountBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups search below rootView, not rootView itself, so these ids must belong to
      // descendants.
      id = R.id.itemPlayCount;
      AppCompatTextView itemPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayCount == null) {
        break missingId;
      }

      id = R.id.itemPlayIcon;
      AppCompatImageView itemPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayIcon == null) {
        break missingId;
      }

      return new ItemParentLessonPlaycountBinding((ConstraintLayout) rootView, itemPlayCount,
          itemPlayIcon);
    }
    // Example: with the count view present and the icon absent, the first check passes and the
    // second breaks out with id set to R.id.itemPlayIcon. That name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
