/*
 * Holds typed references to the sixteen views of the phase overview item, whose root is a
 * ConstraintLayout. The views include an image, a card, title, lesson count and unit texts, three
 * numbered subtitle texts, three numbered value texts, and several plain views. inflate builds the
 * layout and passes it to bind, which can also be used directly on an inflated root. bind looks up
 * each view in declaration order and reaches the private constructor only when all sixteen are
 * present, so no field is ever null. The first id that is not found becomes a NullPointerException
 * carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PhaseOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * anchor1 to anchor3, line1 and line2 are held as plain View, so their lookups succeed for any
   * view type with the matching id.
   */
  @NonNull
  public final View anchor1;

  @NonNull
  public final View anchor2;

  @NonNull
  public final View anchor3;

  @NonNull
  public final CardView itemContentArea;

  @NonNull
  public final AppCompatTextView itemLessonsCount;

  @NonNull
  public final AppCompatTextView itemLessonsUnit;

  @NonNull
  public final ImageLoadView itemOverviewImg;

  @NonNull
  public final AppCompatTextView itemSubTitle1;

  @NonNull
  public final AppCompatTextView itemSubTitle2;

  @NonNull
  public final AppCompatTextView itemSubTitle3;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatTextView itemValue1;

  @NonNull
  public final AppCompatTextView itemValue2;

  @NonNull
  public final AppCompatTextView itemValue3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Private; instances come only from bind, which supplies every argument already checked for
   * null.
   */
  private PhaseOverviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor1,
      @NonNull View anchor2, @NonNull View anchor3, @NonNull CardView itemContentArea,
      @NonNull AppCompatTextView itemLessonsCount, @NonNull AppCompatTextView itemLessonsUnit,
      @NonNull ImageLoadView itemOverviewImg, @NonNull AppCompatTextView itemSubTitle1,
      @NonNull AppCompatTextView itemSubTitle2, @NonNull AppCompatTextView itemSubTitle3,
      @NonNull AppCompatTextView itemTitle, @NonNull AppCompatTextView itemValue1,
      @NonNull AppCompatTextView itemValue2, @NonNull AppCompatTextView itemValue3,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.anchor3 = anchor3;
    this.itemContentArea = itemContentArea;
    this.itemLessonsCount = itemLessonsCount;
    this.itemLessonsUnit = itemLessonsUnit;
    this.itemOverviewImg = itemOverviewImg;
    this.itemSubTitle1 = itemSubTitle1;
    this.itemSubTitle2 = itemSubTitle2;
    this.itemSubTitle3 = itemSubTitle3;
    this.itemTitle = itemTitle;
    this.itemValue1 = itemValue1;
    this.itemValue2 = itemValue2;
    this.itemValue3 = itemValue3;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflation never attaches. addView below
    // does the attaching instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parent_phase_overview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share one exit. Any null result breaks to the throw after the block, with id
    // still naming the view that failed.
    missingId: {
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

      id = R.id.itemContentArea;
      CardView itemContentArea = ViewBindings.findChildViewById(rootView, id);
      if (itemContentArea == null) {
        break missingId;
      }

      id = R.id.itemLessonsCount;
      AppCompatTextView itemLessonsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemLessonsCount == null) {
        break missingId;
      }

      id = R.id.itemLessonsUnit;
      AppCompatTextView itemLessonsUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemLessonsUnit == null) {
        break missingId;
      }

      id = R.id.itemOverviewImg;
      ImageLoadView itemOverviewImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOverviewImg == null) {
        break missingId;
      }

      id = R.id.itemSubTitle1;
      AppCompatTextView itemSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle1 == null) {
        break missingId;
      }

      id = R.id.itemSubTitle2;
      AppCompatTextView itemSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle2 == null) {
        break missingId;
      }

      id = R.id.itemSubTitle3;
      AppCompatTextView itemSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSubTitle3 == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemValue1;
      AppCompatTextView itemValue1 = ViewBindings.findChildViewById(rootView, id);
      if (itemValue1 == null) {
        break missingId;
      }

      id = R.id.itemValue2;
      AppCompatTextView itemValue2 = ViewBindings.findChildViewById(rootView, id);
      if (itemValue2 == null) {
        break missingId;
      }

      id = R.id.itemValue3;
      AppCompatTextView itemValue3 = ViewBindings.findChildViewById(rootView, id);
      if (itemValue3 == null) {
        break missingId;
      }

      id = butterknife.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all sixteen lookups have passed.
      return new PhaseOverviewItemBinding((ConstraintLayout) rootView, anchor1, anchor2, anchor3,
          itemContentArea, itemLessonsCount, itemLessonsUnit, itemOverviewImg, itemSubTitle1,
          itemSubTitle2, itemSubTitle3, itemTitle, itemValue1, itemValue2, itemValue3, line1, line2);
    }
    // For example, if both itemSubTitle2 and itemValue3 are absent, the search stops at
    // itemSubTitle2, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
