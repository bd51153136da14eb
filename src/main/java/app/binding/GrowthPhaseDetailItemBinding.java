/*
 * Wraps a card-shaped list-item layout in an object whose final fields hold typed references to
 * its root and thirty-three child views. inflate inflates the layout without letting the inflater
 * attach it, adds it to the parent only when asked, and passes the root to bind. bind runs one
 * lookup per child in a fixed order, reusing a single id variable. It breaks out at the first miss
 * and throws with that resource's name, and it reaches the private constructor only when every
 * lookup succeeds. After construction nothing is reassigned, so the fields stay valid for as long
 * as the inflated views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * ViewBinding for R.layout.item_growth_phase_detail_list_layout
 */
public final class GrowthPhaseDetailItemBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CardView, so the layout's root element must be a CardView or
   * binding fails with a ClassCastException before any lookup result is used.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four anchor views are typed as plain View, so callers can only use them for position, size
   * or visibility unless they cast them.
   */
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final View anchor3;

  @NonNull
  public final View anchor4;

  /**
   * Holds the same object as rootView. bind assigns it from the cast root rather than from an id
   * lookup, so it gives public access to the card that getRoot also returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout itemDescArea;

  @NonNull
  public final AppCompatTextView itemDescTitle1;

  @NonNull
  public final AppCompatTextView itemDescTitle2;

  @NonNull
  public final AppCompatTextView itemDescTitle3;

  @NonNull
  public final AppCompatTextView itemDescTitle4;

  @NonNull
  public final AppCompatTextView itemDescValue1;

  @NonNull
  public final AppCompatTextView itemDescValue2;

  @NonNull
  public final AppCompatTextView itemDescValue3;

  /**
   * itemDescValue3View and itemDescValue4View are separate views from the text views
   * itemDescValue3 and itemDescValue4, each with its own id.
   */
  @NonNull
  public final View itemDescValue3View;

  @NonNull
  public final AppCompatTextView itemDescValue4;

  @NonNull
  public final View itemDescValue4View;

  @NonNull
  public final AppCompatImageView itemDiffIcon;

  @NonNull
  public final AppCompatTextView itemDiffValue;

  @NonNull
  public final AppCompatTextView itemDubo;

  /**
   * A ConstraintLayout Group, which is found by id like any other view and kept here so callers
   * can act on the views it references.
   */
  @NonNull
  public final Group itemGroup2;

  @NonNull
  public final AppCompatTextView itemIPTitle;

  /**
   * Uses the app's own ImageLoadView type rather than a platform image view, so the cast inside
   * the lookup needs the layout to declare that class for itemImage.
   */
  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final AppCompatTextView itemLearningTagText;

  @NonNull
  public final AppCompatImageView itemQuestionImg;

  @NonNull
  public final AppCompatImageView itemQuestionImg2;

  @NonNull
  public final AppCompatTextView itemSeasonDubo;

  @NonNull
  public final View itemSeasonLine;

  @NonNull
  public final AppCompatTextView itemSeasonTitle;

  @NonNull
  public final LinearLayout itemSubtitleArea;

  @NonNull
  public final LinearLayout itemTitleArea;

  @NonNull
  public final AppCompatTextView itemTuijian;

  @NonNull
  public final AppCompatImageView itemUImg;

  @NonNull
  public final View viewStroke;

  /**
   * The parameters are assigned one-to-one to the fields. Many share the type AppCompatTextView or
   * View, so two swapped arguments at the call in bind would still compile and would quietly bind
   * the wrong views.
   */
  private GrowthPhaseDetailItemBinding(@NonNull CardView rootView, @NonNull View anchor1,
      @NonNull View anchor2, @NonNull View anchor3, @NonNull View anchor4,
      @NonNull CardView cardView, @NonNull ConstraintLayout itemDescArea,
      @NonNull AppCompatTextView itemDescTitle1, @NonNull AppCompatTextView itemDescTitle2,
      @NonNull AppCompatTextView itemDescTitle3, @NonNull AppCompatTextView itemDescTitle4,
      @NonNull AppCompatTextView itemDescValue1, @NonNull AppCompatTextView itemDescValue2,
      @NonNull AppCompatTextView itemDescValue3, @NonNull View itemDescValue3View,
      @NonNull AppCompatTextView itemDescValue4, @NonNull View itemDescValue4View,
      @NonNull AppCompatImageView itemDiffIcon, @NonNull AppCompatTextView itemDiffValue,
      @NonNull AppCompatTextView itemDubo, @NonNull Group itemGroup2,
      @NonNull AppCompatTextView itemIPTitle, @NonNull ImageLoadView itemImage,
      @NonNull AppCompatTextView itemLearningTagText, @NonNull AppCompatImageView itemQuestionImg,
      @NonNull AppCompatImageView itemQuestionImg2, @NonNull AppCompatTextView itemSeasonDubo,
      @NonNull View itemSeasonLine, @NonNull AppCompatTextView itemSeasonTitle,
      @NonNull LinearLayout itemSubtitleArea, @NonNull LinearLayout itemTitleArea,
      @NonNull AppCompatTextView itemTuijian, @NonNull AppCompatImageView itemUImg,
      @NonNull View viewStroke) {
    this.rootView = rootView;
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.anchor4 = anchor4;
    this.cardView = cardView;
    this.itemDescArea = itemDescArea;
    this.itemDescTitle1 = itemDescTitle1;
    this.itemDescTitle2 = itemDescTitle2;
    this.itemDescTitle3 = itemDescTitle3;
    this.itemDescTitle4 = itemDescTitle4;
    this.itemDescValue1 = itemDescValue1;
    this.itemDescValue2 = itemDescValue2;
    this.itemDescValue3 = itemDescValue3;
    this.itemDescValue3View = itemDescValue3View;
    this.itemDescValue4 = itemDescValue4;
    this.itemDescValue4View = itemDescValue4View;
    this.itemDiffIcon = itemDiffIcon;
    this.itemDiffValue = itemDiffValue;
    this.itemDubo = itemDubo;
    this.itemGroup2 = itemGroup2;
    this.itemIPTitle = itemIPTitle;
    this.itemImage = itemImage;
    this.itemLearningTagText = itemLearningTagText;
    this.itemQuestionImg = itemQuestionImg;
    this.itemQuestionImg2 = itemQuestionImg2;
    this.itemSeasonDubo = itemSeasonDubo;
    this.itemSeasonLine = itemSeasonLine;
    this.itemSeasonTitle = itemSeasonTitle;
    this.itemSubtitleArea = itemSubtitleArea;
    this.itemTitleArea = itemTitleArea;
    this.itemTuijian = itemTuijian;
    this.itemUImg = itemUImg;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPhaseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the card gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPhaseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the card itself rather than the parent. When
    // attachToParent is true the card is added by addView afterwards, after parent has already
    // been used to build its layout parameters.
    View root = inflater.inflate(R.layout.item_growth_phase_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPhaseDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that lookup. The
    // code after the block therefore runs only for a missing view, and the constructor call at the
    // end of the block runs only when none is missing.
    missingId: {
      // Lookups follow the same order as the id names, so if several views are missing, only the
      // first in this order is reported. For example, with both itemDubo and itemTuijian absent,
      // the error names itemDubo.
      id = R.id.anchor1;
      View anchor1 = ViewBindings.findChildViewById(rootView, id);
      if (anchor1 == null) {
        break missingId;
      }

      id = R.id.anchor2;
      View anchor2 = ViewBindings.findChildViewById(rootView, id);
      if (anchor2 == null) {
        break missingId;
      }

      id = R.id.anchor3;
      View anchor3 = ViewBindings.findChildViewById(rootView, id);
      if (anchor3 == null) {
        break missingId;
      }

      id = R.id.anchor4;
      View anchor4 = ViewBindings.findChildViewById(rootView, id);
      if (anchor4 == null) {
        break missingId;
      }

      // No lookup is needed here because the card is the root itself. id is not changed, and a
      // wrong root type throws ClassCastException at this cast instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.itemDescArea;
      ConstraintLayout itemDescArea = ViewBindings.findChildViewById(rootView, id);
      if (itemDescArea == null) {
        break missingId;
      }

      id = R.id.itemDescTitle1;
      AppCompatTextView itemDescTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTitle1 == null) {
        break missingId;
      }

      id = R.id.itemDescTitle2;
      AppCompatTextView itemDescTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTitle2 == null) {
        break missingId;
      }

      id = R.id.itemDescTitle3;
      AppCompatTextView itemDescTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTitle3 == null) {
        break missingId;
      }

      id = R.id.itemDescTitle4;
      AppCompatTextView itemDescTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTitle4 == null) {
        break missingId;
      }

      id = R.id.itemDescValue1;
      AppCompatTextView itemDescValue1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescValue1 == null) {
        break missingId;
      }

      id = R.id.itemDescValue2;
      AppCompatTextView itemDescValue2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescValue2 == null) {
        break missingId;
      }

      id = R.id.itemDescValue3;
      AppCompatTextView itemDescValue3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescValue3 == null) {
        break missingId;
      }

      id = R.id.itemDescValue3View;
      View itemDescValue3View = ViewBindings.findChildViewById(rootView, id);
      if (itemDescValue3View == null) {
        break missingId;
      }

      id = R.id.itemDescValue4;
      AppCompatTextView itemDescValue4 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescValue4 == null) {
        break missingId;
      }

      id = R.id.itemDescValue4View;
      View itemDescValue4View = ViewBindings.findChildViewById(rootView, id);
      if (itemDescValue4View == null) {
        break missingId;
      }

      id = R.id.itemDiffIcon;
      AppCompatImageView itemDiffIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDiffIcon == null) {
        break missingId;
      }

      id = R.id.itemDiffValue;
      AppCompatTextView itemDiffValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDiffValue == null) {
        break missingId;
      }

      id = R.id.itemDubo;
      AppCompatTextView itemDubo = ViewBindings.findChildViewById(rootView, id);
      if (itemDubo == null) {
        break missingId;
      }

      id = R.id.itemGroup2;
      // Group is a helper that takes part in the view tree, so it is searched for the same way as
      // the ordinary child views.
      Group itemGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup2 == null) {
        break missingId;
      }

      id = R.id.itemIPTitle;
      AppCompatTextView itemIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIPTitle == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemLearningTagText;
      AppCompatTextView itemLearningTagText = ViewBindings.findChildViewById(rootView, id);
      if (itemLearningTagText == null) {
        break missingId;
      }

      id = R.id.itemQuestionImg;
      AppCompatImageView itemQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionImg == null) {
        break missingId;
      }

      id = R.id.itemQuestionImg2;
      AppCompatImageView itemQuestionImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionImg2 == null) {
        break missingId;
      }

      id = R.id.itemSeasonDubo;
      AppCompatTextView itemSeasonDubo = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonDubo == null) {
        break missingId;
      }

      id = R.id.itemSeasonLine;
      View itemSeasonLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonLine == null) {
        break missingId;
      }

      id = R.id.itemSeasonTitle;
      AppCompatTextView itemSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonTitle == null) {
        break missingId;
      }

      id = R.id.itemSubtitleArea;
      LinearLayout itemSubtitleArea = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleArea == null) {
        break missingId;
      }

      id = R.id.itemTitleArea;
      LinearLayout itemTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleArea == null) {
        break missingId;
      }

      id = R.id.itemTuijian;
      AppCompatTextView itemTuijian = ViewBindings.findChildViewById(rootView, id);
      if (itemTuijian == null) {
        break missingId;
      }

      id = R.id.itemUImg;
      AppCompatImageView itemUImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUImg == null) {
        break missingId;
      }

      id = R.id.viewStroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root is cast again here, and
      // the result is the same object already stored in cardView.
      return new GrowthPhaseDetailItemBinding((CardView) rootView, anchor1, anchor2, anchor3,
          anchor4, cardView, itemDescArea, itemDescTitle1, itemDescTitle2, itemDescTitle3,
          itemDescTitle4, itemDescValue1, itemDescValue2, itemDescValue3, itemDescValue3View,
          itemDescValue4, itemDescValue4View, itemDiffIcon, itemDiffValue, itemDubo, itemGroup2,
          itemIPTitle, itemImage, itemLearningTagText, itemQuestionImg, itemQuestionImg2,
          itemSeasonDubo, itemSeasonLine, itemSeasonTitle, itemSubtitleArea, itemTitleArea,
          itemTuijian, itemUImg, viewStroke);
    }
    // Runs only after a break, so id holds the failed lookup. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so code that calls inflate or
    // bind never receives a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
