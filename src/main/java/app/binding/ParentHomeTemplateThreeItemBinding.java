/*
 * Wraps one home-template item whose root is an ExposureLinearLayout containing a card, a cover
 * image, a label image, popcorn icon and count, and title and description texts. The inflate
 * overloads build the tree and hand it to bind. Bind takes the root itself as exposureLayout and
 * resolves eight children by id, throwing on the first absent one. The root is stored twice, in
 * rootView and in exposureLayout, so both fields always refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentHomeTemplateThreeItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ExposureLinearLayout exposureLayout;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivFilmPopcorn;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LinearLayout lineaFilmPopcorn;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TypefaceTextView tvPopcornCount;

  @NonNull
  public final TextView tvTitle;

  private ParentHomeTemplateThreeItemBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull CardView cardParent, @NonNull ExposureLinearLayout exposureLayout,
      @NonNull ImageLoadView ivCover, @NonNull ImageView ivFilmPopcorn,
      @NonNull LabelTypeImageView labelType, @NonNull LinearLayout lineaContainer,
      @NonNull LinearLayout lineaFilmPopcorn, @NonNull TextView tvDescribe,
      @NonNull TypefaceTextView tvPopcornCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.exposureLayout = exposureLayout;
    this.ivCover = ivCover;
    this.ivFilmPopcorn = ivFilmPopcorn;
    this.labelType = labelType;
    this.lineaContainer = lineaContainer;
    this.lineaFilmPopcorn = lineaFilmPopcorn;
    this.tvDescribe = tvDescribe;
    this.tvPopcornCount = tvPopcornCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeTemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeTemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses the parent only to create the root's layout
    // params; the manual addView below requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.parent_home_template_three_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeTemplateThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it pointing at the
    // first view that is absent. For example, if card_parent is present but ivCover is not, the
    // message names ivCover and the later lookups never run.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // exposureLayout is not found by id but is the root cast to its widget type. It therefore
      // equals getRoot(), and a root of another type throws ClassCastException before any
      // remaining lookup.
      ExposureLinearLayout exposureLayout = (ExposureLinearLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFilmPopcorn;
      ImageView ivFilmPopcorn = ViewBindings.findChildViewById(rootView, id);
      if (ivFilmPopcorn == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      // The id entry keeps its mixed case, linea_filmPopcorn, and maps to the field
      // lineaFilmPopcorn.
      id = R.id.linea_filmPopcorn;
      LinearLayout lineaFilmPopcorn = ViewBindings.findChildViewById(rootView, id);
      if (lineaFilmPopcorn == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPopcornCount;
      TypefaceTextView tvPopcornCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopcornCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed for both rootView and exposureLayout. Every other argument has
      // passed its null check above.
      return new ParentHomeTemplateThreeItemBinding((ExposureLinearLayout) rootView, cardParent,
          exposureLayout, ivCover, ivFilmPopcorn, labelType, lineaContainer, lineaFilmPopcorn,
          tvDescribe, tvPopcornCount, tvTitle);
    }
    // The message carries the full resource name of the id left by the break, in package:id/entry
    // form, for example one ending in id/tvTitle when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
