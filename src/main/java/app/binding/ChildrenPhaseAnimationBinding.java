/*
 * Gives typed access to the views of the children phase animation layout, either by inflating it
 * or by binding a root that is already inflated. Both inflate overloads end in bind, which finds
 * every required child by id, wraps the empty-state child in a WordCardEmptyBinding and passes
 * everything to the private constructor, so a caller gets a complete object or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildrenPhaseAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final ConstraintLayout animationRoot;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView animationText;

  /**
   * Nested binding built from the empty-state child, so that child's own views are reached through
   * this object.
   */
  @NonNull
  public final WordCardEmptyBinding emptyView;

  private ChildrenPhaseAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ConstraintLayout animationLayout,
      @NonNull ConstraintLayout animationRoot, @NonNull RecyclerView listView,
      @NonNull TextView animationText, @NonNull WordCardEmptyBinding emptyView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.animationLayout = animationLayout;
    this.animationRoot = animationRoot;
    this.listView = listView;
    this.animationText = animationText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenPhaseAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPhaseAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching happens below, which keeps root pointing at the inflated layout rather
    // than at the parent.
    View root = inflater.inflate(R.layout.activity_children_phase_animation_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPhaseAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    // A break leaves this block before the return and falls through to the throw, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.childrenPhaseAnimationBackImg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.childrenPhaseAnimationConstraintLayout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and id is left unchanged.
      ConstraintLayout animationRoot = (ConstraintLayout) rootView;

      id = R.id.childrenPhaseAnimationListView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.childrenPhaseAnimationText;
      TextView animationText = ViewBindings.findChildViewById(rootView, id);
      if (animationText == null) {
        break missingId;
      }

      id = R.id.childrenPhaseEmpty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      WordCardEmptyBinding binding_emptyView = WordCardEmptyBinding.bind(emptyView);

      return new ChildrenPhaseAnimationBinding((ConstraintLayout) rootView, backImage,
          animationLayout, animationRoot, listView, animationText, binding_emptyView);
    }
    // For example, if the list is absent, id is R.id.childrenPhaseAnimationListView here and
    // getResourceName returns its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
