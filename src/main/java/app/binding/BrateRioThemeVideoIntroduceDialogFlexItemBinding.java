/*
 * Turns one layout into typed references to its views. inflate builds the view tree and passes the
 * root to bind. bind looks up each required child by id and returns a binding that holds them, or
 * throws an exception naming the first id it could not find. The root is a FrameLayout and is also
 * exposed as itemContainer, so that field and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class BrateRioThemeVideoIntroduceDialogFlexItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TypefaceTextView tagTitle;

  private BrateRioThemeVideoIntroduceDialogFlexItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTag, @NonNull LinearLayout lineaContainer,
      @NonNull FrameLayout itemContainer, @NonNull TypefaceTextView tagTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.lineaContainer = lineaContainer;
    this.itemContainer = itemContainer;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrateRioThemeVideoIntroduceDialogFlexItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so parent
   * only supplies layout params during inflation. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static BrateRioThemeVideoIntroduceDialogFlexItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growing_tree_theme_video_introduce_dialog_flex_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrateRioThemeVideoIntroduceDialogFlexItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the view that was missing. For example, if ivTag and lineaContainer are found but tagTitle
    // is not, the message names tagTitle.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root itself. So the
      // container that is the root is taken by casting rootView, and a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.tagTitle;
      TypefaceTextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      return new BrateRioThemeVideoIntroduceDialogFlexItemBinding((FrameLayout) rootView, ivTag,
          lineaContainer, itemContainer, tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
