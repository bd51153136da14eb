/*
 * Wraps one inflated item_word_card_large_layout and exposes its root ConstraintLayout plus
 * eighteen child views as final fields. inflate builds the tree and passes its root to bind, which
 * finds every child by id in a fixed order. If a lookup fails, bind stops and throws a
 * NullPointerException naming that id. Field names mostly differ from the itemWordCard-prefixed
 * ids they are found under, so bind is the place to match a field to its view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemWordCardLargeBinding implements ViewBinding {
  /**
   * The outer view that bind receives and casts. itemConstraintLayout is a separate child found
   * under it, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final ConstraintLayout itemWordCardBottomLayout;

  /**
   * Filled from itemWordCardBottomLeftImg. The other bottom, text and image fields map to
   * itemWordCard-prefixed ids in the same way, as listed in bind.
   */
  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final TypefaceTextView bottomLeftText;

  /**
   * bottomLeftView, bottomLineView and bottomRightView are plain Views, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final TypefaceTextView bottomRightText;

  @NonNull
  public final View bottomRightView;

  @NonNull
  public final TypefaceTextView chineseText;

  @NonNull
  public final ImageView closeImage;

  /**
   * The only image field typed AppCompatImageView. The view found under itemWordCardCollectImg
   * must be compatible with that class, or assigning the lookup result fails.
   */
  @NonNull
  public final AppCompatImageView collectImage;

  @NonNull
  public final TypefaceTextView englishText;

  @NonNull
  public final TypefaceTextView gradeText;

  @NonNull
  public final ImageLoadView cardImage;

  @NonNull
  public final CardView largeCard;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final LottieAnimationView voiceImage;

  /**
   * Takes the eighteen children in the order bind finds them. It is private, so every instance
   * comes from bind with all fields non-null.
   */
  private ItemWordCardLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull ConstraintLayout itemWordCardBottomLayout, @NonNull ImageView bottomLeftImage,
      @NonNull TypefaceTextView bottomLeftText, @NonNull View bottomLeftView,
      @NonNull View bottomLineView, @NonNull ImageView bottomRightImage,
      @NonNull TypefaceTextView bottomRightText, @NonNull View bottomRightView,
      @NonNull TypefaceTextView chineseText, @NonNull ImageView closeImage,
      @NonNull AppCompatImageView collectImage, @NonNull TypefaceTextView englishText,
      @NonNull TypefaceTextView gradeText, @NonNull ImageLoadView cardImage,
      @NonNull CardView largeCard, @NonNull LinearLayout reviewLayout,
      @NonNull LottieAnimationView voiceImage) {
    this.rootView = rootView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.itemWordCardBottomLayout = itemWordCardBottomLayout;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomLeftText = bottomLeftText;
    this.bottomLeftView = bottomLeftView;
    this.bottomLineView = bottomLineView;
    this.bottomRightImage = bottomRightImage;
    this.bottomRightText = bottomRightText;
    this.bottomRightView = bottomRightView;
    this.chineseText = chineseText;
    this.closeImage = closeImage;
    this.collectImage = collectImage;
    this.englishText = englishText;
    this.gradeText = gradeText;
    this.cardImage = cardImage;
    this.largeCard = largeCard;
    this.reviewLayout = reviewLayout;
    this.voiceImage = voiceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCardLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for root from that
    // parent without adding it. addView attaches it only when asked, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_word_card_large_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCardLargeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the first missing child can be reported.
    int id;
    // id is set before each search, so a break leaves it at the first missing view. For example,
    // if the sixteenth lookup (itemWordCardLarge) fails, the fifteen views already found are
    // dropped, and the message names only that id, even if later ones are also absent.
    missingId: {
      id = R.id.itemConstraintLayout;
      ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraintLayout == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomLayout;
      ConstraintLayout itemWordCardBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCardBottomLayout == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomLeftImg;
      // findChildViewById returns the type the variable asks for. If the view under this id is not
      // an ImageView, the assignment throws ClassCastException instead of breaking out to the
      // missing-id report.
      ImageView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomLeftText;
      TypefaceTextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomLeftView;
      View bottomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomRightImg;
      ImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomRightText;
      TypefaceTextView bottomRightText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightText == null) {
        break missingId;
      }

      id = R.id.itemWordCardBottomRightView;
      View bottomRightView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView == null) {
        break missingId;
      }

      id = R.id.itemWordCardChineseText;
      TypefaceTextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.itemWordCardCloseImg;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.itemWordCardCollectImg;
      AppCompatImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.itemWordCardEnglishText;
      TypefaceTextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.itemWordCardGradeText;
      TypefaceTextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.itemWordCardImg;
      ImageLoadView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.itemWordCardLarge;
      CardView largeCard = ViewBindings.findChildViewById(rootView, id);
      if (largeCard == null) {
        break missingId;
      }

      id = R.id.itemWordCardReview;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.itemWordCardVoiceImg;
      LottieAnimationView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ItemWordCardLargeBinding((ConstraintLayout) rootView, itemConstraintLayout,
          itemWordCardBottomLayout, bottomLeftImage, bottomLeftText, bottomLeftView, bottomLineView,
          bottomRightImage, bottomRightText, bottomRightView, chineseText, closeImage, collectImage,
          englishText, gradeText, cardImage, largeCard, reviewLayout, voiceImage);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view by its layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
