/*
 * Binds the today-plan template layout to typed references for its 29 child views. inflate adds
 * the layout's views to a caller-supplied parent and hands that parent to bind, so getRoot returns
 * the parent rather than a view of the layout's own. bind looks up every child in a fixed order
 * and stops at the first missing one, throwing with its resource name. Only when all 29 are found
 * does it call the private constructor, which just stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class HomeTodayPlanTemplateBinding implements ViewBinding {
  /**
   * Holds the container passed to bind, kept as a plain View with no cast, so any view that holds
   * the children can serve as root.
   */
  @NonNull
  private final View rootView;

  /**
   * Filled from R.id.exposeLinea, so the field name and the id differ; a rename of either must
   * keep bind's lookup pointing at that id.
   */
  @NonNull
  public final ExposureLinearLayout exposeLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ConstraintLayout firstConstraint;

  /**
   * Several fields drop the Iv or Tv part of their id: firstFlag comes from firstIvFlag,
   * firstContent from firstTvContent, secondContent from secondTvContent, thirdContent from
   * thirdTvContent and title from tvTitle.
   */
  @NonNull
  public final ImageView firstFlag;

  @NonNull
  public final ImageView firstListenPlay;

  @NonNull
  public final LottieAnimationView firstListenPlayLottie;

  @NonNull
  public final ImageView firstVideoPlay;

  @NonNull
  public final ImageLoadView firstListenCover;

  /**
   * A ConstraintLayout Group, looked up and required just like the other children, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Group firstListenGroup;

  @NonNull
  public final ConstraintLayout firstParent;

  @NonNull
  public final ImageLoadView firstSecondListenCover;

  @NonNull
  public final ImageLoadView firstThirdListenCover;

  @NonNull
  public final AppCompatTextView firstContent;

  @NonNull
  public final ImageView firstContentSuffix;

  /**
   * Typed as plain View, as are firstVideoBgTwo, firstVideoGuide, secondFlag and thirdFlag, so a
   * view of any class under these ids satisfies the lookup.
   */
  @NonNull
  public final View firstVideoBgOne;

  @NonNull
  public final View firstVideoBgTwo;

  @NonNull
  public final ImageLoadView firstVideoCover;

  @NonNull
  public final Group firstVideoGroup;

  @NonNull
  public final View firstVideoGuide;

  @NonNull
  public final ConstraintLayout latelyOrVideoBg;

  @NonNull
  public final CardView secondCard;

  /**
   * secondFlag (plain View) and secondIvFlag (ImageView) come from separate ids. The same pairing
   * repeats for the third card, while the first card has only the ImageView firstFlag.
   */
  @NonNull
  public final View secondFlag;

  @NonNull
  public final ImageView secondIvFlag;

  @NonNull
  public final AppCompatTextView secondContent;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final View thirdFlag;

  @NonNull
  public final ImageView thirdIvFlag;

  @NonNull
  public final AppCompatTextView thirdContent;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Private so that only bind creates instances, which keeps every field non-null. The 30
   * parameters are positional and several share a type (View, ImageView, ImageLoadView, CardView,
   * ConstraintLayout), so reordering them here or in bind's call would still compile while wiring
   * views to the wrong fields.
   */
  private HomeTodayPlanTemplateBinding(@NonNull View rootView,
      @NonNull ExposureLinearLayout exposeLayout, @NonNull CardView firstCard,
      @NonNull ConstraintLayout firstConstraint, @NonNull ImageView firstFlag,
      @NonNull ImageView firstListenPlay, @NonNull LottieAnimationView firstListenPlayLottie,
      @NonNull ImageView firstVideoPlay, @NonNull ImageLoadView firstListenCover,
      @NonNull Group firstListenGroup, @NonNull ConstraintLayout firstParent,
      @NonNull ImageLoadView firstSecondListenCover,
      @NonNull ImageLoadView firstThirdListenCover, @NonNull AppCompatTextView firstContent,
      @NonNull ImageView firstContentSuffix, @NonNull View firstVideoBgOne,
      @NonNull View firstVideoBgTwo, @NonNull ImageLoadView firstVideoCover,
      @NonNull Group firstVideoGroup, @NonNull View firstVideoGuide,
      @NonNull ConstraintLayout latelyOrVideoBg, @NonNull CardView secondCard,
      @NonNull View secondFlag, @NonNull ImageView secondIvFlag,
      @NonNull AppCompatTextView secondContent, @NonNull CardView thirdCard,
      @NonNull View thirdFlag, @NonNull ImageView thirdIvFlag,
      @NonNull AppCompatTextView thirdContent, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.exposeLayout = exposeLayout;
    this.firstCard = firstCard;
    this.firstConstraint = firstConstraint;
    this.firstFlag = firstFlag;
    this.firstListenPlay = firstListenPlay;
    this.firstListenPlayLottie = firstListenPlayLottie;
    this.firstVideoPlay = firstVideoPlay;
    this.firstListenCover = firstListenCover;
    this.firstListenGroup = firstListenGroup;
    this.firstParent = firstParent;
    this.firstSecondListenCover = firstSecondListenCover;
    this.firstThirdListenCover = firstThirdListenCover;
    this.firstContent = firstContent;
    this.firstContentSuffix = firstContentSuffix;
    this.firstVideoBgOne = firstVideoBgOne;
    this.firstVideoBgTwo = firstVideoBgTwo;
    this.firstVideoCover = firstVideoCover;
    this.firstVideoGroup = firstVideoGroup;
    this.firstVideoGuide = firstVideoGuide;
    this.latelyOrVideoBg = latelyOrVideoBg;
    this.secondCard = secondCard;
    this.secondFlag = secondFlag;
    this.secondIvFlag = secondIvFlag;
    this.secondContent = secondContent;
    this.thirdCard = thirdCard;
    this.thirdFlag = thirdFlag;
    this.thirdIvFlag = thirdIvFlag;
    this.thirdContent = thirdContent;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTodayPlanTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, because the views must be added to a
    // container and bind then searches that same container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is ignored because bind works on parent directly.
    inflater.inflate(R.layout.view_home_today_plan_template, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTodayPlanTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // A labelled block. Each failed lookup breaks out of it to the throw below, with id still set
    // to the id just tried. The success path leaves only through the return at its end.
    missingId: {
      // Lookups run in declaration order and stop at the first null. If firstCard is missing, for
      // example, the message names firstCard and nothing after it is searched, even if later views
      // are also absent.
      id = R.id.exposeLinea;
      ExposureLinearLayout exposeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposeLayout == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstConstraint;
      ConstraintLayout firstConstraint = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraint == null) {
        break missingId;
      }

      id = R.id.firstIvFlag;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id raises ClassCastException instead of the
      // missing-view exception.
      ImageView firstFlag = ViewBindings.findChildViewById(rootView, id);
      if (firstFlag == null) {
        break missingId;
      }

      id = R.id.firstIvListenPlay;
      ImageView firstListenPlay = ViewBindings.findChildViewById(rootView, id);
      if (firstListenPlay == null) {
        break missingId;
      }

      id = R.id.firstIvListenPlayLottie;
      LottieAnimationView firstListenPlayLottie = ViewBindings.findChildViewById(rootView, id);
      if (firstListenPlayLottie == null) {
        break missingId;
      }

      id = R.id.firstIvVideoPlay;
      ImageView firstVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoPlay == null) {
        break missingId;
      }

      id = R.id.firstListenCover;
      ImageLoadView firstListenCover = ViewBindings.findChildViewById(rootView, id);
      if (firstListenCover == null) {
        break missingId;
      }

      id = R.id.firstListenGroup;
      Group firstListenGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstListenGroup == null) {
        break missingId;
      }

      id = R.id.firstParent;
      ConstraintLayout firstParent = ViewBindings.findChildViewById(rootView, id);
      if (firstParent == null) {
        break missingId;
      }

      id = R.id.firstSecondListenCover;
      ImageLoadView firstSecondListenCover = ViewBindings.findChildViewById(rootView, id);
      if (firstSecondListenCover == null) {
        break missingId;
      }

      id = R.id.firstThirdListenCover;
      ImageLoadView firstThirdListenCover = ViewBindings.findChildViewById(rootView, id);
      if (firstThirdListenCover == null) {
        break missingId;
      }

      id = R.id.firstTvContent;
      AppCompatTextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.firstTvContentSuffix;
      ImageView firstContentSuffix = ViewBindings.findChildViewById(rootView, id);
      if (firstContentSuffix == null) {
        break missingId;
      }

      id = R.id.firstVideoBgOne;
      View firstVideoBgOne = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoBgOne == null) {
        break missingId;
      }

      id = R.id.firstVideoBgTwo;
      View firstVideoBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoBgTwo == null) {
        break missingId;
      }

      id = R.id.firstVideoCover;
      ImageLoadView firstVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoCover == null) {
        break missingId;
      }

      id = R.id.firstVideoGroup;
      Group firstVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoGroup == null) {
        break missingId;
      }

      id = R.id.firstVideoGuide;
      View firstVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoGuide == null) {
        break missingId;
      }

      id = R.id.latelyOrVideoBg;
      ConstraintLayout latelyOrVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (latelyOrVideoBg == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondFlag;
      View secondFlag = ViewBindings.findChildViewById(rootView, id);
      if (secondFlag == null) {
        break missingId;
      }

      id = R.id.secondIvFlag;
      ImageView secondIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (secondIvFlag == null) {
        break missingId;
      }

      id = R.id.secondTvContent;
      AppCompatTextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.thirdFlag;
      View thirdFlag = ViewBindings.findChildViewById(rootView, id);
      if (thirdFlag == null) {
        break missingId;
      }

      id = R.id.thirdIvFlag;
      ImageView thirdIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (thirdIvFlag == null) {
        break missingId;
      }

      id = R.id.thirdTvContent;
      AppCompatTextView thirdContent = ViewBindings.findChildViewById(rootView, id);
      if (thirdContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list exactly; keep both in step when
      // adding or removing a child.
      return new HomeTodayPlanTemplateBinding(rootView, exposeLayout, firstCard, firstConstraint,
          firstFlag, firstListenPlay, firstListenPlayLottie, firstVideoPlay, firstListenCover,
          firstListenGroup, firstParent, firstSecondListenCover, firstThirdListenCover,
          firstContent, firstContentSuffix, firstVideoBgOne, firstVideoBgTwo, firstVideoCover,
          firstVideoGroup, firstVideoGuide, latelyOrVideoBg, secondCard, secondFlag, secondIvFlag,
          secondContent, thirdCard, thirdFlag, thirdIvFlag, thirdContent, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and a layout out of step
    // with this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
