/*
 * Wraps one inflated item_phase_all_level_list_layout row, exposing its ConstraintLayout root and
 * twelve public view fields: eleven found by ID under the root and one, rootContainer, that is the
 * root itself. Construction runs through bind only, whether reached from an inflate overload or
 * called with a view inflated elsewhere. bind either returns a fully populated binding or throws,
 * naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.phase.widget.StackedAvatarFrameLayout;

/**
 * All fields are final and set once in the private constructor, so the references stay fixed to
 * the views of the one layout instance passed to bind.
 */
public final class ItemPhaseAllLevelListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StackedAvatarFrameLayout imageOverlapView;

  @NonNull
  public final ConstraintLayout itemPhaseConstraintLayout;

  /**
   * rootContainer and the private rootView hold the same object, since both come from casting
   * bind's argument; it is never searched for, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout itemPhaseListCountLayout;

  @NonNull
  public final ProgressBar itemPhaseListCountProgressBar;

  @NonNull
  public final TextView itemPhaseListCountText;

  @NonNull
  public final RelativeLayout itemPhaseListCurrentLayout;

  @NonNull
  public final TextView itemPhaseListEvgScoreText;

  @NonNull
  public final TextView itemPhaseListPhaseNoText;

  @NonNull
  public final ImageView itemPhaseListU;

  @NonNull
  public final LinearLayout itemPhaseNoLayout;

  @NonNull
  public final TextView itemPhaseNoStartText;

  private ItemPhaseAllLevelListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull StackedAvatarFrameLayout imageOverlapView,
      @NonNull ConstraintLayout itemPhaseConstraintLayout,
      @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout itemPhaseListCountLayout,
      @NonNull ProgressBar itemPhaseListCountProgressBar, @NonNull TextView itemPhaseListCountText,
      @NonNull RelativeLayout itemPhaseListCurrentLayout,
      @NonNull TextView itemPhaseListEvgScoreText, @NonNull TextView itemPhaseListPhaseNoText,
      @NonNull ImageView itemPhaseListU, @NonNull LinearLayout itemPhaseNoLayout,
      @NonNull TextView itemPhaseNoStartText) {
    this.rootView = rootView;
    this.imageOverlapView = imageOverlapView;
    this.itemPhaseConstraintLayout = itemPhaseConstraintLayout;
    this.rootContainer = rootContainer;
    this.itemPhaseListCountLayout = itemPhaseListCountLayout;
    this.itemPhaseListCountProgressBar = itemPhaseListCountProgressBar;
    this.itemPhaseListCountText = itemPhaseListCountText;
    this.itemPhaseListCurrentLayout = itemPhaseListCurrentLayout;
    this.itemPhaseListEvgScoreText = itemPhaseListEvgScoreText;
    this.itemPhaseListPhaseNoText = itemPhaseListPhaseNoText;
    this.itemPhaseListU = itemPhaseListU;
    this.itemPhaseNoLayout = itemPhaseNoLayout;
    this.itemPhaseNoStartText = itemPhaseNoStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhaseAllLevelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are dropped and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhaseAllLevelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row's own root instead of parent, yet parent,
    // when given, still shapes the layout params; the explicit addView then does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phase_all_level_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhaseAllLevelListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in field order and each writes its ID into id first; the first null result
    // breaks out with id still naming that view, so later views are not searched.
    missingId: {
      id = R.id.imageOverlapView;
      StackedAvatarFrameLayout imageOverlapView = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlapView == null) {
        break missingId;
      }

      id = R.id.itemPhaseConstraintLayout;
      ConstraintLayout itemPhaseConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseConstraintLayout == null) {
        break missingId;
      }

      // This cast runs after two successful lookups and before the rest; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.itemPhaseListCountLayout;
      LinearLayout itemPhaseListCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListCountLayout == null) {
        break missingId;
      }

      id = R.id.itemPhaseListCountProgressBar;
      ProgressBar itemPhaseListCountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListCountProgressBar == null) {
        break missingId;
      }

      id = R.id.itemPhaseListCountText;
      TextView itemPhaseListCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListCountText == null) {
        break missingId;
      }

      id = R.id.itemPhaseListCurrentLayout;
      RelativeLayout itemPhaseListCurrentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListCurrentLayout == null) {
        break missingId;
      }

      id = R.id.itemPhaseListEvgScoreText;
      TextView itemPhaseListEvgScoreText = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListEvgScoreText == null) {
        break missingId;
      }

      id = R.id.itemPhaseListPhaseNoText;
      TextView itemPhaseListPhaseNoText = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListPhaseNoText == null) {
        break missingId;
      }

      id = R.id.itemPhaseListU;
      ImageView itemPhaseListU = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseListU == null) {
        break missingId;
      }

      id = R.id.itemPhaseNoLayout;
      LinearLayout itemPhaseNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseNoLayout == null) {
        break missingId;
      }

      id = R.id.itemPhaseNoStartText;
      TextView itemPhaseNoStartText = ViewBindings.findChildViewById(rootView, id);
      if (itemPhaseNoStartText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so the constructor never
      // receives a null child.
      return new ItemPhaseAllLevelListLayoutBinding((ConstraintLayout) rootView,
          imageOverlapView, itemPhaseConstraintLayout, rootContainer, itemPhaseListCountLayout,
          itemPhaseListCountProgressBar, itemPhaseListCountText, itemPhaseListCurrentLayout,
          itemPhaseListEvgScoreText, itemPhaseListPhaseNoText, itemPhaseListU, itemPhaseNoLayout,
          itemPhaseNoStartText);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name, so if
    // itemPhaseListU alone is missing the message ends with id/itemPhaseListU and the two lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
