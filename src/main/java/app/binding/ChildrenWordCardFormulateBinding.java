/*
 * Binds the activity_children_word_card_formulate_layout layout. Both inflate overloads inflate it
 * detached and pass its root to bind, which fetches each child by ID in a fixed order and only
 * then constructs the binding. One child is itself an included layout, so bind wraps it in a
 * WordCardEmptyBinding and exposes that nested binding instead of a bare view. When any lookup
 * fails, bind throws, naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.zalnenia.client.phone.R;

public final class ChildrenWordCardFormulateBinding implements ViewBinding {
  /**
   * Root returned by getRoot. rootViewLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button formulateAllBtn;

  @NonNull
  public final ImageView formulateBackImg;

  @NonNull
  public final Button formulateCollectBtn;

  @NonNull
  public final ConstraintLayout formulateConstraintLayout;

  /**
   * Filled by casting the root, not by an ID lookup, so it never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootViewLayout;

  @NonNull
  public final RecyclerView formulateListView;

  @NonNull
  public final TextView formulateNumber;

  @NonNull
  public final LinearLayout formulateTitleLayout;

  @NonNull
  public final TextView formulateTitleName;

  /**
   * A nested binding rather than a view. Its children are reached through it, and it is built from
   * the view found under childrenWordCardEmpty.
   */
  @NonNull
  public final WordCardEmptyBinding wordCardEmpty;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private ChildrenWordCardFormulateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button formulateAllBtn, @NonNull ImageView formulateBackImg,
      @NonNull Button formulateCollectBtn, @NonNull ConstraintLayout formulateConstraintLayout,
      @NonNull ConstraintLayout rootViewLayout, @NonNull RecyclerView formulateListView,
      @NonNull TextView formulateNumber, @NonNull LinearLayout formulateTitleLayout,
      @NonNull TextView formulateTitleName, @NonNull WordCardEmptyBinding wordCardEmpty,
      @NonNull ImageView moreImg, @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.formulateAllBtn = formulateAllBtn;
    this.formulateBackImg = formulateBackImg;
    this.formulateCollectBtn = formulateCollectBtn;
    this.formulateConstraintLayout = formulateConstraintLayout;
    this.rootViewLayout = rootViewLayout;
    this.formulateListView = formulateListView;
    this.formulateNumber = formulateNumber;
    this.formulateTitleLayout = formulateTitleLayout;
    this.formulateTitleName = formulateTitleName;
    this.wordCardEmpty = wordCardEmpty;
    this.moreImg = moreImg;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWordCardFormulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent, if any, only supplies layout params. Attaching is
   * done afterwards by addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ChildrenWordCardFormulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_children_word_card_formulate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first null stops the block. The reported ID is
   * therefore the earliest missing one in this order, not in layout order. Field names drop the
   * "children" prefix the IDs carry; for example, formulateAllBtn comes from
   * childrenFormulateAllBtn.
   */
  @NonNull
  public static ChildrenWordCardFormulateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    missingId: {
      id = R.id.childrenFormulateAllBtn;
      Button formulateAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (formulateAllBtn == null) {
        break missingId;
      }

      id = R.id.childrenFormulateBackImg;
      ImageView formulateBackImg = ViewBindings.findChildViewById(rootView, id);
      if (formulateBackImg == null) {
        break missingId;
      }

      id = R.id.childrenFormulateCollectBtn;
      Button formulateCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (formulateCollectBtn == null) {
        break missingId;
      }

      id = R.id.childrenFormulateConstraintLayout;
      ConstraintLayout formulateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (formulateConstraintLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first four
      // lookups succeed, instead of the missing-view exception.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.childrenFormulateListView;
      RecyclerView formulateListView = ViewBindings.findChildViewById(rootView, id);
      if (formulateListView == null) {
        break missingId;
      }

      id = R.id.childrenFormulateNumber;
      TextView formulateNumber = ViewBindings.findChildViewById(rootView, id);
      if (formulateNumber == null) {
        break missingId;
      }

      id = R.id.childrenFormulateTitleLayout;
      LinearLayout formulateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (formulateTitleLayout == null) {
        break missingId;
      }

      id = R.id.childrenFormulateTitleName;
      TextView formulateTitleName = ViewBindings.findChildViewById(rootView, id);
      if (formulateTitleName == null) {
        break missingId;
      }

      id = R.id.childrenWordCardEmpty;
      // Fetched as a plain View, since the field stores the nested binding built from it rather
      // than the view itself.
      View wordCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmpty == null) {
        break missingId;
      }
      // Anything WordCardEmptyBinding.bind throws propagates out of this method unchanged.
      WordCardEmptyBinding binding_wordCardEmpty = WordCardEmptyBinding.bind(wordCardEmpty);

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.stickyLayout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The nested binding, not the raw view, goes
      // into the wordCardEmpty slot.
      return new ChildrenWordCardFormulateBinding((ConstraintLayout) rootView, formulateAllBtn,
          formulateBackImg, formulateCollectBtn, formulateConstraintLayout, rootViewLayout,
          formulateListView, formulateNumber, formulateTitleLayout, formulateTitleName,
          binding_wordCardEmpty, moreImg, stickyLayout);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
