/*
 * Holds typed references to the views of one inflated screen layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required view by id, wraps the two included sub-layouts in their own
 * binding objects, and calls the private constructor only once every lookup has succeeded. If a
 * view cannot be found, bind stops at the first such id and throws a NullPointerException naming
 * it, so a constructed instance never has a null field. Apart from these references the object
 * holds no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, because the constructor is private. Both inflate overloads
 * end in bind, so the null checks there guard every instance.
 */
public final class ActivityChildrenWordCardAllBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose top view is another type fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be the view reported as absent.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Button childrenWordCardAllBtn;

  @NonNull
  public final ImageView childrenWordCardBackImg;

  @NonNull
  public final ImageView childrenWordCardCheckBox;

  @NonNull
  public final TextView childrenWordCardCheckBoxText;

  @NonNull
  public final LinearLayout childrenWordCardCollectBtn;

  @NonNull
  public final ImageView childrenWordCardCollectImg;

  @NonNull
  public final TextView childrenWordCardCollectText;

  @NonNull
  public final RecyclerView childrenWordCardDramasListView;

  /**
   * A nested binding, not a view: bind finds the included layout's root by id and hands it to
   * WordCardEmptyBinding.bind, storing only the result.
   */
  @NonNull
  public final WordCardEmptyBinding childrenWordCardEmpty;

  @NonNull
  public final LinearLayout childrenWordCardIpLayout;

  @NonNull
  public final ImageView childrenWordCardIpMore;

  @NonNull
  public final TextView childrenWordCardIpName;

  @NonNull
  public final ConstraintLayout childrenWordCardLevelConstraint;

  @NonNull
  public final RecyclerView childrenWordCardLevelListView;

  @NonNull
  public final NestedScrollView childrenWordCardNestedScrollView;

  @NonNull
  public final TextView childrenWordCardNumber;

  @NonNull
  public final ConstraintLayout childrenWordCardNumberLayout;

  @NonNull
  public final LinearLayout childrenWordCardPhaseLayout;

  @NonNull
  public final ImageView childrenWordCardPhaseMore;

  @NonNull
  public final TextView childrenWordCardPhaseName;

  @NonNull
  public final LinearLayout childrenWordCardSeasonLayout;

  @NonNull
  public final ImageView childrenWordCardSeasonMore;

  @NonNull
  public final TextView childrenWordCardSeasonName;

  @NonNull
  public final ConstraintLayout childrenWordCardTitleLayout;

  @NonNull
  public final TextView childrenWordCardTitleText;

  @NonNull
  public final RecyclerView childrenWordCardWordsListView;

  @NonNull
  public final ConstraintLayout childrenConstraintList;

  @NonNull
  public final ConstraintLayout pictureBookBar;

  @NonNull
  public final TextView pictureBooksBarTitle;

  @NonNull
  public final ImageView childrenWordCardPhaseIpArrow;

  @NonNull
  public final ImageView childrenWordCardIpArrow;

  @NonNull
  public final RecyclerView levelRv;

  @NonNull
  public final RecyclerView levelUpWordCardList;

  @NonNull
  public final TextView homePageWordCount;

  @NonNull
  public final ConstraintLayout levelUpHeader;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView wordCardList;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ImageView phaseBg;

  /**
   * Built the same way as childrenWordCardEmpty, from the view with id emptyInclude, through
   * ChildrenWordCardEmptyLayoutBinding.bind.
   */
  @NonNull
  public final ChildrenWordCardEmptyLayoutBinding emptyInclude;

  /**
   * Only stores references. Many parameters share a type, such as TextView, ImageView and
   * RecyclerView, so the argument order in bind's call must match this list exactly; a swapped
   * pair would still compile and bind the wrong views to the fields.
   */
  private ActivityChildrenWordCardAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull Button childrenWordCardAllBtn,
      @NonNull ImageView childrenWordCardBackImg, @NonNull ImageView childrenWordCardCheckBox,
      @NonNull TextView childrenWordCardCheckBoxText,
      @NonNull LinearLayout childrenWordCardCollectBtn, @NonNull ImageView childrenWordCardCollectImg,
      @NonNull TextView childrenWordCardCollectText,
      @NonNull RecyclerView childrenWordCardDramasListView,
      @NonNull WordCardEmptyBinding childrenWordCardEmpty,
      @NonNull LinearLayout childrenWordCardIpLayout, @NonNull ImageView childrenWordCardIpMore,
      @NonNull TextView childrenWordCardIpName,
      @NonNull ConstraintLayout childrenWordCardLevelConstraint,
      @NonNull RecyclerView childrenWordCardLevelListView,
      @NonNull NestedScrollView childrenWordCardNestedScrollView,
      @NonNull TextView childrenWordCardNumber,
      @NonNull ConstraintLayout childrenWordCardNumberLayout,
      @NonNull LinearLayout childrenWordCardPhaseLayout, @NonNull ImageView childrenWordCardPhaseMore,
      @NonNull TextView childrenWordCardPhaseName,
      @NonNull LinearLayout childrenWordCardSeasonLayout,
      @NonNull ImageView childrenWordCardSeasonMore,
      @NonNull TextView childrenWordCardSeasonName,
      @NonNull ConstraintLayout childrenWordCardTitleLayout,
      @NonNull TextView childrenWordCardTitleText,
      @NonNull RecyclerView childrenWordCardWordsListView,
      @NonNull ConstraintLayout childrenConstraintList,
      @NonNull ConstraintLayout pictureBookBar,
      @NonNull TextView pictureBooksBarTitle,
      @NonNull ImageView childrenWordCardPhaseIpArrow,
      @NonNull ImageView childrenWordCardIpArrow,
      @NonNull RecyclerView levelRv,
      @NonNull RecyclerView levelUpWordCardList,
      @NonNull TextView homePageWordCount,
      @NonNull ConstraintLayout levelUpHeader,
      @NonNull ProgressBar loadingView,
      @NonNull LinearLayout pageLayout,
      @NonNull ConstraintLayout bottomBar,
      @NonNull RecyclerView wordCardList,
      @NonNull ConstraintLayout backgroundLayout,
      @NonNull ImageView phaseBg,
      @NonNull ChildrenWordCardEmptyLayoutBinding emptyInclude) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.childrenWordCardAllBtn = childrenWordCardAllBtn;
    this.childrenWordCardBackImg = childrenWordCardBackImg;
    this.childrenWordCardCheckBox = childrenWordCardCheckBox;
    this.childrenWordCardCheckBoxText = childrenWordCardCheckBoxText;
    this.childrenWordCardCollectBtn = childrenWordCardCollectBtn;
    this.childrenWordCardCollectImg = childrenWordCardCollectImg;
    this.childrenWordCardCollectText = childrenWordCardCollectText;
    this.childrenWordCardDramasListView = childrenWordCardDramasListView;
    this.childrenWordCardEmpty = childrenWordCardEmpty;
    this.childrenWordCardIpLayout = childrenWordCardIpLayout;
    this.childrenWordCardIpMore = childrenWordCardIpMore;
    this.childrenWordCardIpName = childrenWordCardIpName;
    this.childrenWordCardLevelConstraint = childrenWordCardLevelConstraint;
    this.childrenWordCardLevelListView = childrenWordCardLevelListView;
    this.childrenWordCardNestedScrollView = childrenWordCardNestedScrollView;
    this.childrenWordCardNumber = childrenWordCardNumber;
    this.childrenWordCardNumberLayout = childrenWordCardNumberLayout;
    this.childrenWordCardPhaseLayout = childrenWordCardPhaseLayout;
    this.childrenWordCardPhaseMore = childrenWordCardPhaseMore;
    this.childrenWordCardPhaseName = childrenWordCardPhaseName;
    this.childrenWordCardSeasonLayout = childrenWordCardSeasonLayout;
    this.childrenWordCardSeasonMore = childrenWordCardSeasonMore;
    this.childrenWordCardSeasonName = childrenWordCardSeasonName;
    this.childrenWordCardTitleLayout = childrenWordCardTitleLayout;
    this.childrenWordCardTitleText = childrenWordCardTitleText;
    this.childrenWordCardWordsListView = childrenWordCardWordsListView;
    this.childrenConstraintList = childrenConstraintList;
    this.pictureBookBar = pictureBookBar;
    this.pictureBooksBarTitle = pictureBooksBarTitle;
    this.childrenWordCardPhaseIpArrow = childrenWordCardPhaseIpArrow;
    this.childrenWordCardIpArrow = childrenWordCardIpArrow;
    this.levelRv = levelRv;
    this.levelUpWordCardList = levelUpWordCardList;
    this.homePageWordCount = homePageWordCount;
    this.levelUpHeader = levelUpHeader;
    this.loadingView = loadingView;
    this.pageLayout = pageLayout;
    this.bottomBar = bottomBar;
    this.wordCardList = wordCardList;
    this.backgroundLayout = backgroundLayout;
    this.phaseBg = phaseBg;
    this.emptyInclude = emptyInclude;
  }

  /**
   * Returns the view bind received, so it is the same object as cardLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height attributes yield no
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static ActivityChildrenWordCardAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenWordCardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, which bind needs;
    // parent, when given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_children_word_card_all_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself, which is why cardLayout
   * is taken by cast. Lookups run in the order written and the first null ends the search, so only
   * one absent id is reported even when several are absent; views already found are dropped.
   */
  @NonNull
  public static ActivityChildrenWordCardAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // The block completes only through its return; a break skips to the lines after it. Example:
    // if the view with R.id.childrenWordCardAllBtn is absent, id still holds that value at the
    // break, getResourceName turns it into a name ending in id/childrenWordCardAllBtn, and the
    // message reads "Missing required view with ID: " followed by that name.
    missingId: {
      id = R.id.childrenConstraintList;
      // findChildViewById is generic and the cast to the declared type happens at assignment, so a
      // view that has this id but a different class throws ClassCastException rather than taking
      // the break.
      ConstraintLayout childrenConstraintList = ViewBindings.findChildViewById(rootView, id);
      if (childrenConstraintList == null) {
        break missingId;
      }

      id = R.id.childrenWordCardAllBtn;
      Button childrenWordCardAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardAllBtn == null) {
        break missingId;
      }

      id = R.id.childrenWordCardBackImg;
      ImageView childrenWordCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardBackImg == null) {
        break missingId;
      }

      id = R.id.childrenWordCardCheckBox;
      ImageView childrenWordCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardCheckBox == null) {
        break missingId;
      }

      id = R.id.childrenWordCardCheckBoxText;
      TextView childrenWordCardCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardCheckBoxText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardCollectBtn;
      LinearLayout childrenWordCardCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardCollectBtn == null) {
        break missingId;
      }

      id = R.id.childrenWordCardCollectImg;
      ImageView childrenWordCardCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardCollectImg == null) {
        break missingId;
      }

      id = R.id.childrenWordCardCollectText;
      TextView childrenWordCardCollectText = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardCollectText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardDramasListView;
      RecyclerView childrenWordCardDramasListView = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardDramasListView == null) {
        break missingId;
      }

      id = R.id.childrenWordCardEmpty;
      // Kept as a plain View because the field stores only the binding made from it; the null
      // check must come before that bind call, which needs a non-null root.
      View childrenWordCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardEmpty == null) {
        break missingId;
      }
      // An exception thrown inside WordCardEmptyBinding.bind leaves this method directly, not
      // through the missingId break, so it does not carry this class's message.
      WordCardEmptyBinding binding_childrenWordCardEmpty = WordCardEmptyBinding.bind(childrenWordCardEmpty);

      id = R.id.childrenWordCardIpLayout;
      LinearLayout childrenWordCardIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardIpLayout == null) {
        break missingId;
      }

      id = R.id.childrenWordCardIpMore;
      ImageView childrenWordCardIpMore = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardIpMore == null) {
        break missingId;
      }

      id = R.id.childrenWordCardIpName;
      TextView childrenWordCardIpName = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardIpName == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. The cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException at this point
      // even if the later views exist.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.childrenWordCardLevelConstraint;
      ConstraintLayout childrenWordCardLevelConstraint = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardLevelConstraint == null) {
        break missingId;
      }

      id = R.id.childrenWordCardLevelListView;
      RecyclerView childrenWordCardLevelListView = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardLevelListView == null) {
        break missingId;
      }

      id = R.id.childrenWordCardNestedScrollView;
      NestedScrollView childrenWordCardNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardNestedScrollView == null) {
        break missingId;
      }

      id = R.id.childrenWordCardNumber;
      TextView childrenWordCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardNumber == null) {
        break missingId;
      }

      id = R.id.childrenWordCardNumberLayout;
      ConstraintLayout childrenWordCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.childrenWordCardPhaseLayout;
      LinearLayout childrenWordCardPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardPhaseLayout == null) {
        break missingId;
      }

      id = R.id.childrenWordCardPhaseMore;
      ImageView childrenWordCardPhaseMore = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardPhaseMore == null) {
        break missingId;
      }

      id = R.id.childrenWordCardPhaseName;
      TextView childrenWordCardPhaseName = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardPhaseName == null) {
        break missingId;
      }

      id = R.id.childrenWordCardSeasonLayout;
      LinearLayout childrenWordCardSeasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardSeasonLayout == null) {
        break missingId;
      }

      id = R.id.childrenWordCardSeasonMore;
      ImageView childrenWordCardSeasonMore = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardSeasonMore == null) {
        break missingId;
      }

      id = R.id.childrenWordCardSeasonName;
      TextView childrenWordCardSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardSeasonName == null) {
        break missingId;
      }

      id = R.id.childrenWordCardTitleLayout;
      ConstraintLayout childrenWordCardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardTitleLayout == null) {
        break missingId;
      }

      id = R.id.childrenWordCardTitleText;
      TextView childrenWordCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardTitleText == null) {
        break missingId;
      }

      id = R.id.childrenWordCardWordsListView;
      RecyclerView childrenWordCardWordsListView = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardWordsListView == null) {
        break missingId;
      }

      id = R.id.pictureBookBar;
      ConstraintLayout pictureBookBar = ViewBindings.findChildViewById(rootView, id);
      if (pictureBookBar == null) {
        break missingId;
      }

      id = R.id.pictureBooksBarTitle;
      TextView pictureBooksBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureBooksBarTitle == null) {
        break missingId;
      }

      id = R.id.childrenWordCardPhaseIpArrow;
      ImageView childrenWordCardPhaseIpArrow = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardPhaseIpArrow == null) {
        break missingId;
      }

      id = R.id.childrenWordCardIpArrow;
      ImageView childrenWordCardIpArrow = ViewBindings.findChildViewById(rootView, id);
      if (childrenWordCardIpArrow == null) {
        break missingId;
      }

      id = R.id.levelRv;
      RecyclerView levelRv = ViewBindings.findChildViewById(rootView, id);
      if (levelRv == null) {
        break missingId;
      }

      id = R.id.levelUpWordCardList;
      RecyclerView levelUpWordCardList = ViewBindings.findChildViewById(rootView, id);
      if (levelUpWordCardList == null) {
        break missingId;
      }

      id = R.id.homePageWordCount;
      TextView homePageWordCount = ViewBindings.findChildViewById(rootView, id);
      if (homePageWordCount == null) {
        break missingId;
      }

      id = R.id.levelUpHeader;
      ConstraintLayout levelUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (levelUpHeader == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      LinearLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.wordCardList;
      RecyclerView wordCardList = ViewBindings.findChildViewById(rootView, id);
      if (wordCardList == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.phaseBg;
      ImageView phaseBg = ViewBindings.findChildViewById(rootView, id);
      if (phaseBg == null) {
        break missingId;
      }

      id = R.id.emptyInclude;
      View emptyInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyInclude == null) {
        break missingId;
      }
      // As with childrenWordCardEmpty, an exception from this nested bind propagates directly
      // instead of through the break.
      ChildrenWordCardEmptyLayoutBinding binding_emptyInclude = ChildrenWordCardEmptyLayoutBinding.bind(emptyInclude);

      // Reached only after every lookup is non-null. Casting rootView again yields the object
      // already held by cardLayout, so the private root and the public field refer to one view.
      return new ActivityChildrenWordCardAllBinding((ConstraintLayout) rootView, cardLayout,
          childrenWordCardAllBtn, childrenWordCardBackImg, childrenWordCardCheckBox,
          childrenWordCardCheckBoxText, childrenWordCardCollectBtn, childrenWordCardCollectImg,
          childrenWordCardCollectText, childrenWordCardDramasListView, binding_childrenWordCardEmpty,
          childrenWordCardIpLayout, childrenWordCardIpMore, childrenWordCardIpName,
          childrenWordCardLevelConstraint, childrenWordCardLevelListView,
          childrenWordCardNestedScrollView, childrenWordCardNumber, childrenWordCardNumberLayout,
          childrenWordCardPhaseLayout, childrenWordCardPhaseMore, childrenWordCardPhaseName,
          childrenWordCardSeasonLayout, childrenWordCardSeasonMore, childrenWordCardSeasonName,
          childrenWordCardTitleLayout, childrenWordCardTitleText, childrenWordCardWordsListView,
          childrenConstraintList, pictureBookBar, pictureBooksBarTitle, childrenWordCardPhaseIpArrow, childrenWordCardIpArrow, levelRv, levelUpWordCardList, homePageWordCount, levelUpHeader, loadingView, pageLayout, bottomBar, wordCardList, backgroundLayout, phaseBg, binding_emptyInclude);
    }
    // getResourceName maps the int id to its full package:id/name form. It throws
    // Resources.NotFoundException if the id is not in the resource table, and that exception would
    // then replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a view this binding requires,
    // for example after a view id is removed or renamed in the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
