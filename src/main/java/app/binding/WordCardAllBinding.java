/*
 * Holds typed references to the views of activity_word_card_all_layout. These include three list
 * views, a nested scroll view, title and number areas, and three groups named Ip, Phase and
 * Season, each made of an arrow ImageView, a LinearLayout and a name TextView. One child,
 * wordCardEmpty, is an included layout: bind finds its root view and wraps it with
 * WordCardEmptyBinding.bind, so the field exposes that nested binding rather than a raw View.
 * Either inflate path ends in bind, which resolves all twenty-three children before the private
 * constructor stores them. A missing child stops bind with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

public final class WordCardAllBinding implements ViewBinding {
  /**
   * getRoot's value; bind casts the root it receives to ConstraintLayout, so a root of any other
   * type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintList;

  @NonNull
  public final ImageView wordCardBackImg;

  @NonNull
  public final CheckBox wordCardCheckBox;

  @NonNull
  public final TextView wordCardCollectBtn;

  @NonNull
  public final ConstraintLayout wordCardConLayout;

  /**
   * wordCardDramasListView and wordCardWordsListView are plain RecyclerViews, while
   * wordCardLevelListView is a CustomRecyclerView. bind asks for each by its declared type, so a
   * view with the right ID but the wrong type fails at assignment with ClassCastException.
   */
  @NonNull
  public final RecyclerView wordCardDramasListView;

  /**
   * Not a View but the binding of the included layout, built in bind from the view that carries
   * R.id.wordCardEmpty. Views inside the included layout are reached through this object.
   */
  @NonNull
  public final WordCardEmptyBinding wordCardEmpty;

  /**
   * The Ip, Phase and Season groups each have an arrow image, a container and a name text. bind
   * looks them up group by group in that order.
   */
  @NonNull
  public final ImageView wordCardIpArrowImg;

  @NonNull
  public final LinearLayout wordCardIpConLayout;

  @NonNull
  public final TextView wordCardIpConName;

  @NonNull
  public final CustomRecyclerView wordCardLevelListView;

  /**
   * The scroll container is found like any other child. bind does not check whether the list views
   * sit inside it.
   */
  @NonNull
  public final NestedScrollView wordCardNestedScrollView;

  @NonNull
  public final ConstraintLayout wordCardNumberLayout;

  @NonNull
  public final TextView wordCardNumberText;

  @NonNull
  public final ImageView wordCardPhaseArrowImg;

  @NonNull
  public final LinearLayout wordCardPhaseConLayout;

  @NonNull
  public final TextView wordCardPhaseConName;

  @NonNull
  public final ImageView wordCardSeasonArrowImg;

  @NonNull
  public final LinearLayout wordCardSeasonConLayout;

  @NonNull
  public final TextView wordCardSeasonConName;

  @NonNull
  public final RelativeLayout wordCardTitleLayout;

  @NonNull
  public final TextView wordCardTitleNameText;

  @NonNull
  public final RecyclerView wordCardWordsListView;

  /**
   * Private; bind is the only caller, so every argument has already passed a null check.
   */
  private WordCardAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintList, @NonNull ImageView wordCardBackImg,
      @NonNull CheckBox wordCardCheckBox, @NonNull TextView wordCardCollectBtn,
      @NonNull ConstraintLayout wordCardConLayout, @NonNull RecyclerView wordCardDramasListView,
      @NonNull WordCardEmptyBinding wordCardEmpty, @NonNull ImageView wordCardIpArrowImg,
      @NonNull LinearLayout wordCardIpConLayout, @NonNull TextView wordCardIpConName,
      @NonNull CustomRecyclerView wordCardLevelListView,
      @NonNull NestedScrollView wordCardNestedScrollView,
      @NonNull ConstraintLayout wordCardNumberLayout, @NonNull TextView wordCardNumberText,
      @NonNull ImageView wordCardPhaseArrowImg, @NonNull LinearLayout wordCardPhaseConLayout,
      @NonNull TextView wordCardPhaseConName, @NonNull ImageView wordCardSeasonArrowImg,
      @NonNull LinearLayout wordCardSeasonConLayout, @NonNull TextView wordCardSeasonConName,
      @NonNull RelativeLayout wordCardTitleLayout, @NonNull TextView wordCardTitleNameText,
      @NonNull RecyclerView wordCardWordsListView) {
    this.rootView = rootView;
    this.constraintList = constraintList;
    this.wordCardBackImg = wordCardBackImg;
    this.wordCardCheckBox = wordCardCheckBox;
    this.wordCardCollectBtn = wordCardCollectBtn;
    this.wordCardConLayout = wordCardConLayout;
    this.wordCardDramasListView = wordCardDramasListView;
    this.wordCardEmpty = wordCardEmpty;
    this.wordCardIpArrowImg = wordCardIpArrowImg;
    this.wordCardIpConLayout = wordCardIpConLayout;
    this.wordCardIpConName = wordCardIpConName;
    this.wordCardLevelListView = wordCardLevelListView;
    this.wordCardNestedScrollView = wordCardNestedScrollView;
    this.wordCardNumberLayout = wordCardNumberLayout;
    this.wordCardNumberText = wordCardNumberText;
    this.wordCardPhaseArrowImg = wordCardPhaseArrowImg;
    this.wordCardPhaseConLayout = wordCardPhaseConLayout;
    this.wordCardPhaseConName = wordCardPhaseConName;
    this.wordCardSeasonArrowImg = wordCardSeasonArrowImg;
    this.wordCardSeasonConLayout = wordCardSeasonConLayout;
    this.wordCardSeasonConName = wordCardSeasonConName;
    this.wordCardTitleLayout = wordCardTitleLayout;
    this.wordCardTitleNameText = wordCardTitleNameText;
    this.wordCardWordsListView = wordCardWordsListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. Attaching is done below,
    // so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_word_card_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardAllBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up. A break leaves it at the first missing one, which the
    // message then names.
    int id;
    missingId: {
      id = R.id.constraintList;
      ConstraintLayout constraintList = ViewBindings.findChildViewById(rootView, id);
      if (constraintList == null) {
        break missingId;
      }

      // Lookups run in declaration order, so constraintList is checked first, and an absent
      // constraintList is reported even if later views are missing too.
      id = R.id.wordCardBackImg;
      ImageView wordCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (wordCardBackImg == null) {
        break missingId;
      }

      id = R.id.wordCardCheckBox;
      CheckBox wordCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wordCardCheckBox == null) {
        break missingId;
      }

      id = R.id.wordCardCollectBtn;
      TextView wordCardCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (wordCardCollectBtn == null) {
        break missingId;
      }

      id = R.id.wordCardConLayout;
      ConstraintLayout wordCardConLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCardConLayout == null) {
        break missingId;
      }

      id = R.id.wordCardDramasListView;
      RecyclerView wordCardDramasListView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardDramasListView == null) {
        break missingId;
      }

      id = R.id.wordCardEmpty;
      // Found as a plain View because the included layout is bound separately on the next step.
      View wordCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets the included root.
      // The lookups that follow continue against the outer root, not the included one.
      WordCardEmptyBinding binding_wordCardEmpty = WordCardEmptyBinding.bind(wordCardEmpty);

      id = R.id.wordCardIpArrowImg;
      ImageView wordCardIpArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (wordCardIpArrowImg == null) {
        break missingId;
      }

      id = R.id.wordCardIpConLayout;
      LinearLayout wordCardIpConLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCardIpConLayout == null) {
        break missingId;
      }

      id = R.id.wordCardIpConName;
      TextView wordCardIpConName = ViewBindings.findChildViewById(rootView, id);
      if (wordCardIpConName == null) {
        break missingId;
      }

      // Declared as CustomRecyclerView, so the view with this ID must be that type or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.wordCardLevelListView;
      CustomRecyclerView wordCardLevelListView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardLevelListView == null) {
        break missingId;
      }

      id = R.id.wordCardNestedScrollView;
      NestedScrollView wordCardNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardNestedScrollView == null) {
        break missingId;
      }

      id = R.id.wordCardNumberLayout;
      ConstraintLayout wordCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.wordCardNumberText;
      TextView wordCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (wordCardNumberText == null) {
        break missingId;
      }

      id = R.id.wordCardPhaseArrowImg;
      ImageView wordCardPhaseArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (wordCardPhaseArrowImg == null) {
        break missingId;
      }

      id = R.id.wordCardPhaseConLayout;
      LinearLayout wordCardPhaseConLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCardPhaseConLayout == null) {
        break missingId;
      }

      id = R.id.wordCardPhaseConName;
      TextView wordCardPhaseConName = ViewBindings.findChildViewById(rootView, id);
      if (wordCardPhaseConName == null) {
        break missingId;
      }

      // The Season group follows the same three-view pattern as Ip and Phase, so any one of the
      // three being absent stops bind.
      id = R.id.wordCardSeasonArrowImg;
      ImageView wordCardSeasonArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (wordCardSeasonArrowImg == null) {
        break missingId;
      }

      id = R.id.wordCardSeasonConLayout;
      LinearLayout wordCardSeasonConLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCardSeasonConLayout == null) {
        break missingId;
      }

      id = R.id.wordCardSeasonConName;
      TextView wordCardSeasonConName = ViewBindings.findChildViewById(rootView, id);
      if (wordCardSeasonConName == null) {
        break missingId;
      }

      id = R.id.wordCardTitleLayout;
      RelativeLayout wordCardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordCardTitleLayout == null) {
        break missingId;
      }

      id = R.id.wordCardTitleNameText;
      TextView wordCardTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (wordCardTitleNameText == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-three children were found.
      id = R.id.wordCardWordsListView;
      RecyclerView wordCardWordsListView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardWordsListView == null) {
        break missingId;
      }

      // Passes binding_wordCardEmpty, not the raw wordCardEmpty view, into the constructor slot
      // for the included layout. The cast of rootView happens here, after all the lookups.
      return new WordCardAllBinding((ConstraintLayout) rootView, constraintList, wordCardBackImg,
          wordCardCheckBox, wordCardCollectBtn, wordCardConLayout, wordCardDramasListView,
          binding_wordCardEmpty, wordCardIpArrowImg, wordCardIpConLayout, wordCardIpConName,
          wordCardLevelListView, wordCardNestedScrollView, wordCardNumberLayout,
          wordCardNumberText, wordCardPhaseArrowImg, wordCardPhaseConLayout, wordCardPhaseConName,
          wordCardSeasonArrowImg, wordCardSeasonConLayout, wordCardSeasonConName,
          wordCardTitleLayout, wordCardTitleNameText, wordCardWordsListView);
    }
    // Example: a layout without wordCardNumberText makes bind break after that lookup with id
    // equal to R.id.wordCardNumberText. The later views are never searched, and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
