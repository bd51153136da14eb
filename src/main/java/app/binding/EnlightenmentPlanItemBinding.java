/*
 * Wraps one list-item layout in an object whose final fields point at the root FrameLayout and
 * eight child views. Callers use an inflate overload, which inflates the layout and hands the root
 * to bind, or call bind on a view that already holds the layout. bind finds each child by id in a
 * fixed order and calls the private constructor only when all eight are found; otherwise it
 * throws. The object keeps no other state, and getRoot returns the same root every time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * ViewBinding for R.layout.item_en_box_enlightenment_plan_list_rv
 */
public final class EnlightenmentPlanItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to FrameLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLock;

  /**
   * Found under the resource id relate_container rather than an id spelled like the field.
   */
  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView tvTrailHint;

  @NonNull
  public final TextView weekName;

  @NonNull
  public final TextView weekTitle;

  private EnlightenmentPlanItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageLoadView ivCover, @NonNull ImageView ivLocation, @NonNull ImageView ivLock,
      @NonNull RelativeLayout relateContainer, @NonNull TextView tvTrailHint,
      @NonNull TextView weekName, @NonNull TextView weekTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.ivLocation = ivLocation;
    this.ivLock = ivLock;
    this.relateContainer = relateContainer;
    this.tvTrailHint = tvTrailHint;
    this.weekName = weekName;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlightenmentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlightenmentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // Attaching, when requested, is done afterwards by addView. Passing parent still lets the
    // root's layout attributes become parameters for that parent type.
    View root = inflater.inflate(R.layout.item_en_box_enlightenment_plan_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlightenmentPlanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and leaves id holding the lookup that
    // returned null. For example, if ivArrow is found but ivCover is not, id ends as R.id.ivCover
    // and the error names that entry.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvTrailHint;
      TextView tvTrailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailHint == null) {
        break missingId;
      }

      id = R.id.weekName;
      TextView weekName = ViewBindings.findChildViewById(rootView, id);
      if (weekName == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      return new EnlightenmentPlanItemBinding((FrameLayout) rootView, ivArrow, ivCover, ivLocation,
          ivLock, relateContainer, tvTrailHint, weekName, weekTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so every
    // caller gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
