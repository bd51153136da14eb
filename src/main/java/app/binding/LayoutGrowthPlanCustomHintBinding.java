/*
 * Binds a layout with a ConstraintLayout root and six children found by id: a card, two images,
 * two text views and a linear container. Inflation hands the new root to bind, which checks the
 * ids in order and either builds the holder or throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutGrowthPlanCustomHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a TypefaceTextView, not a Button; click handling must be attached by the caller.
   */
  @NonNull
  public final TypefaceTextView detailButton;

  @NonNull
  public final ImageView coverImage;

  /**
   * Container bound on its own, besides the two text views, so callers can act on the group as a
   * whole.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TypefaceTextView experienceButton;

  private LayoutGrowthPlanCustomHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageView closeButton,
      @NonNull TypefaceTextView detailButton, @NonNull ImageView coverImage,
      @NonNull LinearLayout buttonContainer, @NonNull TypefaceTextView experienceButton) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.closeButton = closeButton;
    this.detailButton = detailButton;
    this.coverImage = coverImage;
    this.buttonContainer = buttonContainer;
    this.experienceButton = experienceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrowthPlanCustomHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrowthPlanCustomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters while still returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_growth_plan_custom_hint, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrowthPlanCustomHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id set to the failing id. With card_cover present and
    // closeBtn absent, the error reports closeBtn, and no later id is looked up.
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detailBt;
      // An id that holds a view of a different class fails with ClassCastException when assigned
      // here, not with the missing-view message.
      TypefaceTextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.lineaBtnParent;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.toExperienceBt;
      TypefaceTextView experienceButton = ViewBindings.findChildViewById(rootView, id);
      if (experienceButton == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutGrowthPlanCustomHintBinding((ConstraintLayout) rootView, cardCover,
          closeButton, detailButton, coverImage, buttonContainer, experienceButton);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
