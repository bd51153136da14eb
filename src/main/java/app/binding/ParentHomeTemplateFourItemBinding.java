/*
 * Inflates a list item whose root is an ExposureFrameLayout and binds a card, a cover image
 * loader, a linear container, a ranking image and a position text. The container field is not
 * looked up; it is the root itself. bind resolves the card first, then takes the root as the
 * container, then looks up the rest, failing on the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Instances are built only by bind, after every lookup and cast has succeeded.
 */
public final class ParentHomeTemplateFourItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  @NonNull
  public final CardView cardParent;

  /**
   * This is the same object as the root, so changes made through container and through getRoot
   * affect one view.
   */
  @NonNull
  public final ExposureFrameLayout container;

  /**
   * This field is filled from the ID ivCover, not from an ID named cover, so a search by field
   * name will not find the ID.
   */
  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final TypefaceTextView tvPosition;

  private ParentHomeTemplateFourItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull CardView cardParent, @NonNull ExposureFrameLayout container,
      @NonNull ImageLoadView cover, @NonNull LinearLayout lineaContainer,
      @NonNull ImageView rankingImg, @NonNull TypefaceTextView tvPosition) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.container = container;
    this.cover = cover;
    this.lineaContainer = lineaContainer;
    this.rankingImg = rankingImg;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeTemplateFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeTemplateFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_home_template_four_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeTemplateFourItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // This cast takes no lookup and no null check. It runs after the card lookup but before the
      // cover lookup, so a root of another type throws ClassCastException before the later IDs are
      // checked.
      ExposureFrameLayout container = (ExposureFrameLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.ranking_img;
      ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
      if (rankingImg == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TypefaceTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast again here. It yields the same object already held in container.
      return new ParentHomeTemplateFourItemBinding((ExposureFrameLayout) rootView, cardParent,
          container, cover, lineaContainer, rankingImg, tvPosition);
    }
    // If the card is missing, the break happens before the cast, and the message names
    // card_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
