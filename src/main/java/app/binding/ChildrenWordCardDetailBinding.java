/*
 * Binds the word card detail screen: a ConstraintLayout root plus left, right and review buttons,
 * several "open" labels and arrows, Chinese, English and grade texts, a card image, a collect icon
 * and a Lottie voice animation. Both inflate methods build the tree and end in bind. bind finds
 * twenty child views by ID, takes the root by a cast, and throws on the first view that is
 * missing. Every field is final and set once by the private constructor, so a binding is a fixed
 * set of references into one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildrenWordCardDetailBinding implements ViewBinding {
  /**
   * This is the same object as rootContainer, because both are filled from the one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topBarMineOpenLayout;

  @NonNull
  public final ConstraintLayout topBarOpenLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Not looked up by ID. It is the root itself, cast to ConstraintLayout, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final LinearLayout reviewButton;

  @NonNull
  public final ImageView reviewArrow;

  @NonNull
  public final TypefaceTextView reviewText;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final ImageView mineOpenArrow;

  @NonNull
  public final TypefaceTextView mineOpenText;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final TypefaceTextView openText;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final AppCompatImageView collectImage;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final ImageLoadView wordCardImage;

  @NonNull
  public final LottieAnimationView voiceAnimation;

  /**
   * Receives the root twice, once as rootView and once as rootContainer, so getRoot() and
   * rootContainer return the same view.
   */
  private ChildrenWordCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topBarMineOpenLayout, @NonNull ConstraintLayout topBarOpenLayout,
      @NonNull ImageView backImage, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageButton leftButton,
      @NonNull LinearLayout reviewButton, @NonNull ImageView reviewArrow,
      @NonNull TypefaceTextView reviewText, @NonNull ImageButton rightButton,
      @NonNull ConstraintLayout topBarLayout, @NonNull ImageView mineOpenArrow,
      @NonNull TypefaceTextView mineOpenText, @NonNull ImageView openImage,
      @NonNull TypefaceTextView openText, @NonNull TextView chineseText,
      @NonNull AppCompatImageView collectImage, @NonNull TextView englishText,
      @NonNull TextView gradeText, @NonNull ImageLoadView wordCardImage,
      @NonNull LottieAnimationView voiceAnimation) {
    this.rootView = rootView;
    this.topBarMineOpenLayout = topBarMineOpenLayout;
    this.topBarOpenLayout = topBarOpenLayout;
    this.backImage = backImage;
    this.detailLayout = detailLayout;
    this.rootContainer = rootContainer;
    this.leftButton = leftButton;
    this.reviewButton = reviewButton;
    this.reviewArrow = reviewArrow;
    this.reviewText = reviewText;
    this.rightButton = rightButton;
    this.topBarLayout = topBarLayout;
    this.mineOpenArrow = mineOpenArrow;
    this.mineOpenText = mineOpenText;
    this.openImage = openImage;
    this.openText = openText;
    this.chineseText = chineseText;
    this.collectImage = collectImage;
    this.englishText = englishText;
    this.gradeText = gradeText;
    this.wordCardImage = wordCardImage;
    this.voiceAnimation = voiceAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWordCardDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The twenty lookups run in a fixed order. The first null ends the block with id holding that
    // view's ID, and later views are never checked. If both childrenDetailReviewBtn and
    // childrenWordCardImg are absent, only childrenDetailReviewBtn appears in the exception.
    missingId: {
      id = R.id.childTopBarDetailMineOpenLayout;
      ConstraintLayout topBarMineOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarMineOpenLayout == null) {
        break missingId;
      }

      id = R.id.childTopBarDetailOpenLayout;
      ConstraintLayout topBarOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarOpenLayout == null) {
        break missingId;
      }

      id = R.id.childrenDetailBackImg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.childrenDetailConstraintLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after the first four views are found, and a view missing among
      // those four is reported first instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.childrenDetailLeftBtn;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The review button is a LinearLayout found by ID. Its arrow and text are separate fields
      // looked up on their own, not taken from the button's children.
      id = R.id.childrenDetailReviewBtn;
      LinearLayout reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.childrenDetailReviewBtnArrow;
      ImageView reviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (reviewArrow == null) {
        break missingId;
      }

      id = R.id.childrenDetailReviewBtnText;
      TypefaceTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.childrenDetailRightBtn;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.childrenTopBarConstraintLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.childrenTopBarDetailMineOpenArrow;
      ImageView mineOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineOpenArrow == null) {
        break missingId;
      }

      id = R.id.childrenTopBarDetailMineOpenText;
      TypefaceTextView mineOpenText = ViewBindings.findChildViewById(rootView, id);
      if (mineOpenText == null) {
        break missingId;
      }

      id = R.id.childrenTopBarDetailOpenImg;
      ImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.childrenTopBarDetailOpenText;
      TypefaceTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardChineseText;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardCollectImg;
      // findChildViewById returns its result cast to the declared type. If the view with this ID
      // is not an AppCompatImageView or a subclass, the assignment throws ClassCastException
      // instead of producing null. The same holds for every typed lookup here.
      AppCompatImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.childrenWordCardEnglishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardGradeText;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardImg;
      ImageLoadView wordCardImage = ViewBindings.findChildViewById(rootView, id);
      if (wordCardImage == null) {
        break missingId;
      }

      id = R.id.childrenWordCardVoiceImg;
      // This is the last check. Only when it passes does control reach the constructor call, so a
      // partly filled binding can never be returned.
      LottieAnimationView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimation == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, for example eight ConstraintLayouts and
      // TextViews. Swapping two of the same type would still compile but bind the wrong views, so
      // the order must match the constructor exactly.
      return new ChildrenWordCardDetailBinding(rootContainer, topBarMineOpenLayout, topBarOpenLayout,
          backImage, detailLayout, rootContainer, leftButton, reviewButton, reviewArrow, reviewText,
          rightButton, topBarLayout, mineOpenArrow, mineOpenText, openImage, openText, chineseText,
          collectImage, englishText, gradeText, wordCardImage, voiceAnimation);
    }
    // getResourceName turns the integer ID into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChildrenWordCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenWordCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated ConstraintLayout and not
    // parent. Otherwise bind would receive parent, and the root cast would test the wrong view.
    View root = inflater.inflate(R.layout.activity_children_word_card_detail_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
