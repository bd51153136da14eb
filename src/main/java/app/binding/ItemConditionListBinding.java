/*
 * Wraps the inflated item_condition_list_layout view tree and keeps typed references to its root
 * and three child views, so callers read fields instead of looking views up. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks each required child in a
 * fixed order and then either builds the binding or throws for the first child that is missing.
 * The root is itself the frame field, so root and frame always refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * A view binding class for the layout 'item_condition_list_layout'.
 */
public final class ItemConditionListBinding implements ViewBinding {
  /**
   * Same object as frame, and the view returned by getRoot.
   */
  @NonNull
  private final ExposureFrameLayout root;

  @NonNull
  public final ExposureFrameLayout frame;

  @NonNull
  public final ConstraintLayout levelParent;

  @NonNull
  public final TypefaceTextView tvLevel;

  @NonNull
  public final TypefaceTextView tvLevelDescribe;

  private ItemConditionListBinding(@NonNull ExposureFrameLayout root,
      @NonNull ExposureFrameLayout frame, @NonNull ConstraintLayout levelParent,
      @NonNull TypefaceTextView tvLevel, @NonNull TypefaceTextView tvLevelDescribe) {
    this.root = root;
    this.frame = frame;
    this.levelParent = levelParent;
    this.tvLevel = tvLevel;
    this.tvLevelDescribe = tvLevelDescribe;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated view rather than parent, and attaching is done by hand
    // below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_condition_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root view is the frame itself, so no lookup is made for it. A root of another type
      // fails here with ClassCastException before any child is checked.
      ExposureFrameLayout frame = (ExposureFrameLayout) rootView;

      id = R.id.levelParent;
      ConstraintLayout levelParent = ViewBindings.findChildViewById(rootView, id);
      if (levelParent == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TypefaceTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDescribe;
      TypefaceTextView tvLevelDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDescribe == null) {
        break missingId;
      }

      return new ItemConditionListBinding((ExposureFrameLayout) rootView, frame, levelParent,
          tvLevel, tvLevelDescribe);
    }
    // id still holds the lookup that failed, so a missing tvLevel, for example, gives a message
    // ending in id/tvLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
