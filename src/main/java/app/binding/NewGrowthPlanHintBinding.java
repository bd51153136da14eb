/*
 * Binds the layout_child_switch_new_growth_plan_hint layout to typed views: a card and cover
 * image, a close control, and a row holding two text buttons. Both inflate overloads end in bind,
 * which looks up the six children in a fixed order and stops at the first missing one. Only a
 * complete set reaches the private constructor, so every public field of a built binding is
 * non-null.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewGrowthPlanHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TypefaceTextView detailButton;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout buttonParent;

  @NonNull
  public final TypefaceTextView experienceButton;

  /**
   * Private so that the only way in is bind, which guarantees each view exists; the constructor
   * stores references and copies nothing.
   */
  private NewGrowthPlanHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageView closeButton,
      @NonNull TypefaceTextView detailButton, @NonNull ImageView cover,
      @NonNull LinearLayout buttonParent, @NonNull TypefaceTextView experienceButton) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.closeButton = closeButton;
    this.detailButton = detailButton;
    this.cover = cover;
    this.buttonParent = buttonParent;
    this.experienceButton = experienceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGrowthPlanHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGrowthPlanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params for the root; attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_child_switch_new_growth_plan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGrowthPlanHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Ids are set before each lookup so that a break leaves id naming the view that was absent.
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
      TypefaceTextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.lineaBtnParent;
      LinearLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
        break missingId;
      }

      id = R.id.toExperienceBt;
      TypefaceTextView experienceButton = ViewBindings.findChildViewById(rootView, id);
      if (experienceButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only after every child was found.
      return new NewGrowthPlanHintBinding((ConstraintLayout) rootView, cardCover, closeButton,
          detailButton, cover, buttonParent, experienceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
