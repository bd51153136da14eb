/*
 * Holds typed references to the six child views of a banner item layout whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id and builds the holder only when every one is present; otherwise it throws, so a holder never
 * carries a null view.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanMapBannerItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final TypefaceTextView itemContent;

  @NonNull
  public final TypefaceTextView itemGoKnow;

  @NonNull
  public final ImageLoadView itemIvCover;

  @NonNull
  public final TypefaceTextView itemTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself.
   */
  private GrowthPlanMapBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView itemClose,
      @NonNull TypefaceTextView itemContent, @NonNull TypefaceTextView itemGoKnow,
      @NonNull ImageLoadView itemIvCover, @NonNull TypefaceTextView itemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemClose = itemClose;
    this.itemContent = itemContent;
    this.itemGoKnow = itemGoKnow;
    this.itemIvCover = itemIvCover;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static GrowthPlanMapBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root; attaching is
   * done separately with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static GrowthPlanMapBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_plan_map_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order and stop at the first id not found among rootView's descendants;
   * the cast in the return throws ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static GrowthPlanMapBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.item_close;
      ImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_content;
      TypefaceTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_go_know;
      TypefaceTextView itemGoKnow = ViewBindings.findChildViewById(rootView, id);
      if (itemGoKnow == null) {
        break missingId;
      }

      id = R.id.item_ivCover;
      ImageLoadView itemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.item_title;
      TypefaceTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new GrowthPlanMapBannerItemBinding((LinearLayout) rootView, cardView, itemClose,
          itemContent, itemGoKnow, itemIvCover, itemTitle);
    }
    // For example, if item_close is absent, id still holds its value here and the message ends
    // with a resource name in package:id/item_close form; an id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
