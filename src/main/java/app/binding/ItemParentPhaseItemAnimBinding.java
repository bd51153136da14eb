/*
 * Gives typed handles to the named views of the item_parent_phase_item_anim layout, whose root is
 * a CardView. Both inflate methods end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind looks up thirty children by resource id in a fixed order and passes
 * them, with the root, to the private constructor, so an instance exists only when every lookup
 * succeeded. All fields are final and set once, so each handle keeps pointing at the views from
 * that single inflation or bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class ItemParentPhaseItemAnimBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object that the public cardView field
   * holds.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four anchor fields are typed as plain View, so only View methods are available on them
   * without a cast.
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
   * This field is not found by id: bind fills it by casting the root itself, so it always equals
   * rootView.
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
   * Typed as a plain View, unlike its neighbour itemDescValue3; itemDescValue4View has the same
   * type.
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

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group itemGroup2;

  @NonNull
  public final AppCompatTextView itemIPTitle;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final TextView itemLabelType;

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
  public final AppCompatImageView itemUImg;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without checks,
   * because bind passes only views it has already found.
   */
  private ItemParentPhaseItemAnimBinding(@NonNull CardView rootView, @NonNull View anchor1,
      @NonNull View anchor2, @NonNull View anchor3, @NonNull View anchor4,
      @NonNull CardView cardView, @NonNull ConstraintLayout itemDescArea,
      @NonNull AppCompatTextView itemDescTitle1, @NonNull AppCompatTextView itemDescTitle2,
      @NonNull AppCompatTextView itemDescTitle3, @NonNull AppCompatTextView itemDescTitle4,
      @NonNull AppCompatTextView itemDescValue1, @NonNull AppCompatTextView itemDescValue2,
      @NonNull AppCompatTextView itemDescValue3, @NonNull View itemDescValue3View,
      @NonNull AppCompatTextView itemDescValue4, @NonNull View itemDescValue4View,
      @NonNull AppCompatImageView itemDiffIcon, @NonNull AppCompatTextView itemDiffValue,
      @NonNull Group itemGroup2, @NonNull AppCompatTextView itemIPTitle,
      @NonNull ImageLoadView itemImage, @NonNull TextView itemLabelType,
      @NonNull AppCompatTextView itemLearningTagText, @NonNull AppCompatImageView itemQuestionImg,
      @NonNull AppCompatImageView itemQuestionImg2, @NonNull AppCompatTextView itemSeasonDubo,
      @NonNull View itemSeasonLine, @NonNull AppCompatTextView itemSeasonTitle,
      @NonNull LinearLayout itemSubtitleArea, @NonNull LinearLayout itemTitleArea,
      @NonNull AppCompatImageView itemUImg) {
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
    this.itemGroup2 = itemGroup2;
    this.itemIPTitle = itemIPTitle;
    this.itemImage = itemImage;
    this.itemLabelType = itemLabelType;
    this.itemLearningTagText = itemLearningTagText;
    this.itemQuestionImg = itemQuestionImg;
    this.itemQuestionImg2 = itemQuestionImg2;
    this.itemSeasonDubo = itemSeasonDubo;
    this.itemSeasonLine = itemSeasonLine;
    this.itemSeasonTitle = itemSeasonTitle;
    this.itemSubtitleArea = itemSubtitleArea;
    this.itemTitleArea = itemTitleArea;
    this.itemUImg = itemUImg;
  }

  /**
   * Returns the root CardView, which is the view a caller adds to a hierarchy or hands to an
   * adapter.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemParentPhaseItemAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentPhaseItemAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attachToParent is false
    // here so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.item_parent_phase_item_anim, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that removes or
    // renames one fails here at inflation time.
    return bind(root);
  }

  /**
   * Fails fast: the first child not found ends the search and throws, and the order of lookups
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static ItemParentPhaseItemAnimBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A labeled block: each break jumps past the return to the throw below, which is reached only
    // when a lookup returned null.
    missingId: {
      id = R.id.anchor1;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing has this id.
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

      // The root is cast only after the four anchors are found, so a layout missing an anchor
      // throws the missing-id error before a wrong root type could cause a ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.itemDescArea;
      // The result is assigned straight to ConstraintLayout through the method's generic return
      // type, so a view of another class with this id fails with a ClassCastException rather than
      // a null.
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

      id = R.id.itemGroup2;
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

      id = R.id.itemLabelType;
      TextView itemLabelType = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelType == null) {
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

      id = R.id.itemUImg;
      AppCompatImageView itemUImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUImg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView, which is why those two
      // fields are the same object.
      return new ItemParentPhaseItemAnimBinding((CardView) rootView, anchor1, anchor2, anchor3,
          anchor4, cardView, itemDescArea, itemDescTitle1, itemDescTitle2, itemDescTitle3,
          itemDescTitle4, itemDescValue1, itemDescValue2, itemDescValue3, itemDescValue3View,
          itemDescValue4, itemDescValue4View, itemDiffIcon, itemDiffValue, itemGroup2, itemIPTitle,
          itemImage, itemLabelType, itemLearningTagText, itemQuestionImg, itemQuestionImg2,
          itemSeasonDubo, itemSeasonLine, itemSeasonTitle, itemSubtitleArea, itemTitleArea,
          itemUImg);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry; for example,
    // if anchor1 is found but anchor2 is not, id still holds R.id.anchor2 and the message ends
    // with id/anchor2.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying that name, rather than handing back a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
