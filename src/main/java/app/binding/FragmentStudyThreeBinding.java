/*
 * Binds the ten child views of the fragment_study_three layout under a RelativeLayout root.
 * inflate produces the root from that layout and passes it to bind. bind resolves every child by
 * ID below the root, casts the root, and only then calls the private constructor, so a returned
 * binding has all ten fields non-null. The instance holds no other state and adds nothing beyond
 * getRoot; callers read the public fields directly.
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
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStudyThreeBinding implements ViewBinding {
  /**
   * Distinct from rlContent: this is the layout's root, whereas rlContent is a RelativeLayout
   * found by ID among the root's descendants, which never include the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout belowContent;

  @NonNull
  public final LinearLayout classItemView;

  @NonNull
  public final ImageView imageBj;

  @NonNull
  public final ImageView imageLast;

  /**
   * itemImage and ivStart are ImageLoadView rather than ImageView, so they offer ImageLoadView's
   * own methods, while imageBj and imageLast are plain ImageViews.
   */
  @NonNull
  public final ImageLoadView itemImage;

  /**
   * A CardView found by ID item_parent; it is a descendant of the root, not the root.
   */
  @NonNull
  public final CardView itemParent;

  @NonNull
  public final ImageLoadView ivStart;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The field name mirrors the ID tv_englist_text letter for letter; changing one without the
   * other breaks either the lookup in bind or the callers that read this field.
   */
  @NonNull
  public final TextView tvEnglistText;

  private FragmentStudyThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout belowContent, @NonNull LinearLayout classItemView,
      @NonNull ImageView imageBj, @NonNull ImageView imageLast, @NonNull ImageLoadView itemImage,
      @NonNull CardView itemParent, @NonNull ImageLoadView ivStart,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvEnglistText) {
    this.rootView = rootView;
    this.belowContent = belowContent;
    this.classItemView = classItemView;
    this.imageBj = imageBj;
    this.imageLast = imageLast;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.ivStart = ivStart;
    this.lottieAnimationView = lottieAnimationView;
    this.rlContent = rlContent;
    this.tvEnglistText = tvEnglistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params because the inflater does not attach; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_study_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order; when several children are missing, only the first in this order
      // is named in the exception.
      id = R.id.below_content;
      LinearLayout belowContent = ViewBindings.findChildViewById(rootView, id);
      if (belowContent == null) {
        break missingId;
      }

      id = R.id.class_item_view;
      LinearLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.image_bj;
      ImageView imageBj = ViewBindings.findChildViewById(rootView, id);
      if (imageBj == null) {
        break missingId;
      }

      id = R.id.image_last;
      ImageView imageLast = ViewBindings.findChildViewById(rootView, id);
      if (imageLast == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageLoadView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_englist_text;
      TextView tvEnglistText = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglistText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups pass, so a missing child is always
      // reported before a wrong root type.
      return new FragmentStudyThreeBinding((RelativeLayout) rootView, belowContent, classItemView,
          imageBj, imageLast, itemImage, itemParent, ivStart, lottieAnimationView, rlContent,
          tvEnglistText);
    }
    // e.g. if image_bj is absent, below_content and class_item_view pass, id stops at
    // R.id.image_bj, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
