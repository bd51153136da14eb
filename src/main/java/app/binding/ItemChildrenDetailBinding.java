/*
 * Holds typed references to the views of one list item layout, so callers reach them without
 * repeated ID lookups. A caller gets an instance either from inflate, which creates the layout and
 * passes its root to bind, or by calling bind on a root that has already been inflated. bind looks
 * up each required child by ID in a fixed order. It then either builds the holder or throws,
 * naming the first view it could not find. Every field is final and set once in the private
 * constructor, so a binding always points at the view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemChildrenDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final AppCompatImageView collectImage;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageLoadView cardImage;

  @NonNull
  public final LottieAnimationView voiceImage;

  /**
   * Found by ID beneath the root rather than taken from it, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private ItemChildrenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chineseText, @NonNull AppCompatImageView collectImage,
      @NonNull TextView englishText, @NonNull TextView gradeText, @NonNull ImageLoadView cardImage,
      @NonNull LottieAnimationView voiceImage, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.chineseText = chineseText;
    this.collectImage = collectImage;
    this.englishText = englishText;
    this.gradeText = gradeText;
    this.cardImage = cardImage;
    this.voiceImage = voiceImage;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to
    // parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.item_children_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and control breaks
    // out of the block, id holds the first missing view in this order. For example, if only the
    // grade text is absent, the four lookups before it succeed and the message names the grade
    // text ID.
    missingId: {
      id = R.id.itemChildrenWordCardChineseText;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardCollectImg;
      AppCompatImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardEnglishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardGradeText;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardImg;
      ImageLoadView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardVoiceImg;
      LottieAnimationView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.itemConstraintLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemChildrenDetailBinding((ConstraintLayout) rootView, chineseText, collectImage,
          englishText, gradeText, cardImage, voiceImage, itemLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
