/*
 * Holds typed references to the views of the growth_plan_game_item layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout and passes the result to bind. bind
 * looks up five descendants by id and returns an instance holding them, or throws
 * NullPointerException naming the first id it could not find. Callers may also call bind directly
 * on a view they inflated themselves, as long as its root is a FrameLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanGameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final RelativeLayout relateLayout;

  private GrowthPlanGameItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageLoadView coverImage, @NonNull TextView nameText,
      @NonNull ImageView typeImage, @NonNull RelativeLayout relateLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.typeImage = typeImage;
    this.relateLayout = relateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // they are dropped; use the three-argument form when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams and
    // attaching happens in addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.growth_plan_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break in this block skips the remaining lookups and the constructor and falls through to
    // the exception after it.
    missingId: {
      id = R.id.growth_plan_game_item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.growth_plan_game_item_ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.growth_plan_game_item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.growth_plan_game_item_type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.growth_plan_game_relate;
      RelativeLayout relateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relateLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new GrowthPlanGameItemBinding((FrameLayout) rootView, cardView, coverImage, nameText,
          typeImage, relateLayout);
    }
    // Reached only through a break, so id holds the lookup that failed and later ids are never
    // checked; a layout without growth_plan_game_item_ivCover gives a message ending in
    // id/growth_plan_game_item_ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
