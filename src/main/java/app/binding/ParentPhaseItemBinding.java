/*
 * Wraps an inflated item_parent_phase_item_anim_modify layout whose root must be a CardView,
 * exposing thirty-two children found by id plus the root itself as itemCardView. Both inflate
 * overloads end in bind, which can also be called directly on a view inflated elsewhere. bind
 * walks the ids in a fixed order, and the first absent one aborts with a NullPointerException that
 * names it, so a partially filled binding is never returned.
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
 * The constructor is private, so instances come only from bind, and every field is non-null
 * because of the lookups there, not just the annotations.
 */
public final class ParentPhaseItemBinding implements ViewBinding {
  /**
   * Same object as itemCardView; getRoot returns it typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final View anchor3;

  @NonNull
  public final View anchor4;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final AppCompatImageView itemCheckIconImg;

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

  @NonNull
  public final Group itemGroup2;

  @NonNull
  public final AppCompatTextView itemIPTitle;

  @NonNull
  public final ImageLoadView itemImage;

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
   * Only stores references; no checks happen here because bind has already rejected every null
   * before calling it.
   */
  private ParentPhaseItemBinding(@NonNull CardView rootView, @NonNull View anchor1,
      @NonNull View anchor2, @NonNull View anchor3, @NonNull View anchor4,
      @NonNull CardView itemCardView, @NonNull AppCompatImageView itemCheckIconImg,
      @NonNull ConstraintLayout itemDescArea, @NonNull AppCompatTextView itemDescTitle1,
      @NonNull AppCompatTextView itemDescTitle2, @NonNull AppCompatTextView itemDescTitle3,
      @NonNull AppCompatTextView itemDescTitle4, @NonNull AppCompatTextView itemDescValue1,
      @NonNull AppCompatTextView itemDescValue2, @NonNull AppCompatTextView itemDescValue3,
      @NonNull View itemDescValue3View, @NonNull AppCompatTextView itemDescValue4,
      @NonNull View itemDescValue4View, @NonNull AppCompatImageView itemDiffIcon,
      @NonNull AppCompatTextView itemDiffValue, @NonNull AppCompatTextView itemDubo,
      @NonNull Group itemGroup2, @NonNull AppCompatTextView itemIPTitle,
      @NonNull ImageLoadView itemImage, @NonNull AppCompatImageView itemQuestionImg,
      @NonNull AppCompatImageView itemQuestionImg2, @NonNull AppCompatTextView itemSeasonDubo,
      @NonNull View itemSeasonLine, @NonNull AppCompatTextView itemSeasonTitle,
      @NonNull LinearLayout itemSubtitleArea, @NonNull LinearLayout itemTitleArea,
      @NonNull AppCompatTextView itemTuijian, @NonNull AppCompatImageView itemUImg,
      @NonNull View viewStroke) {
    this.root = rootView;
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.anchor4 = anchor4;
    this.itemCardView = itemCardView;
    this.itemCheckIconImg = itemCheckIconImg;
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

  /**
   * Returns the CardView type rather than View, so code holding the binding can set card
   * properties without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to build
   * LayoutParams from, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ParentPhaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentPhaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build LayoutParams suited to
    // parent without adding the view yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_parent_phase_item_anim_modify, parent, false);
    // parent may be null only when attachToParent is false; inflate(inflater, null, true) fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root, not parent, keeps the lookups limited to this item's own subtree.
    return bind(root);
  }

  /**
   * Order decides which error is reported: if a layout lacks both itemDubo and viewStroke, the
   * message names itemDubo because it is checked first.
   */
  @NonNull
  public static ParentPhaseItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // findChildViewById searches the subtrees below rootView's children, never rootView itself,
      // and returns null rather than throwing when nothing matches, which is what each check below
      // relies on.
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

      // The root cannot be found by id, so it is cast directly. The cast sits between the anchor
      // and itemCheckIconImg lookups: a non-CardView root with all four anchors present throws
      // ClassCastException here before the remaining ids are checked, while a missing anchor is
      // still reported by name first.
      CardView itemCardView = (CardView) rootView;

      id = R.id.itemCheckIconImg;
      AppCompatImageView itemCheckIconImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckIconImg == null) {
        break missingId;
      }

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
      Group itemGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup2 == null) {
        break missingId;
      }

      id = R.id.itemIPTitle;
      AppCompatTextView itemIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIPTitle == null) {
        break missingId;
      }

      // If the layout declares a different class under this id, the generic lookup's implicit cast
      // throws ClassCastException instead of breaking out with the missing-view message.
      id = R.id.itemImage;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      // Last lookup; reaching the constructor below means all thirty-two ids resolved.
      id = R.id.viewStroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and itemCardView hold the same
      // instance.
      return new ParentPhaseItemBinding((CardView) rootView, anchor1, anchor2, anchor3, anchor4,
          itemCardView, itemCheckIconImg, itemDescArea, itemDescTitle1, itemDescTitle2,
          itemDescTitle3, itemDescTitle4, itemDescValue1, itemDescValue2, itemDescValue3,
          itemDescValue3View, itemDescValue4, itemDescValue4View, itemDiffIcon, itemDiffValue,
          itemDubo, itemGroup2, itemIPTitle, itemImage, itemQuestionImg, itemQuestionImg2,
          itemSeasonDubo, itemSeasonLine, itemSeasonTitle, itemSubtitleArea, itemTitleArea,
          itemTuijian, itemUImg, viewStroke);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
