/*
 * Collects the seven child views of the item_vocalbulary_word layout into final fields so callers
 * can set them without findViewById calls. inflate builds the view tree and passes its root to
 * bind. bind looks up every child by ID in a fixed order, then casts the root to RelativeLayout
 * and constructs the holder. If any child is absent, bind throws a NullPointerException carrying
 * the resource name of the first missing ID, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemVocalbularyWordBinding implements ViewBinding {
  /**
   * Unlike the children, the root is never checked by ID; it is only cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout belowContent;

  @NonNull
  public final RelativeLayout contentViewBj;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvEnglistText;

  private ItemVocalbularyWordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout belowContent, @NonNull RelativeLayout contentViewBj,
      @NonNull ImageLoadView itemImage, @NonNull LinearLayout itemParent,
      @NonNull ImageView ivStart, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvEnglistText) {
    this.rootView = rootView;
    this.belowContent = belowContent;
    this.contentViewBj = contentViewBj;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.ivStart = ivStart;
    this.lottieAnimationView = lottieAnimationView;
    this.tvEnglistText = tvEnglistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocalbularyWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must add getRoot to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocalbularyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind expects, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_vocalbulary_word, parent, false);
    // Attaching here instead of through the inflater leaves root unchanged; a null parent with
    // attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocalbularyWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.below_content;
      // The search covers the views below rootView, not rootView itself, so every ID looked up
      // here must belong to a view inside the root.
      LinearLayout belowContent = ViewBindings.findChildViewById(rootView, id);
      if (belowContent == null) {
        break missingId;
      }

      id = R.id.content_view_bj;
      RelativeLayout contentViewBj = ViewBindings.findChildViewById(rootView, id);
      if (contentViewBj == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      LinearLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      // The found view is cast to LottieAnimationView by this assignment, so the layout's view
      // under this ID must be that class or a subclass.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_englist_text;
      TextView tvEnglistText = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglistText == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found, so a wrong root type shows up
      // as ClassCastException only on an otherwise complete layout.
      return new ItemVocalbularyWordBinding((RelativeLayout) rootView, belowContent, contentViewBj,
          itemImage, itemParent, ivStart, lottieAnimationView, tvEnglistText);
    }
    // With the first six views present and tv_englist_text missing, id equals R.id.tv_englist_text
    // here, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
