/*
 * Wraps the inflated activity_children_word_card_recommend_layout tree and exposes typed, non-null
 * references to its views, so callers skip repeated lookups. Both inflate overloads end in bind,
 * which can also be called on a tree inflated elsewhere. bind looks up every required child and
 * wraps the included empty-card subtree in its own WordCardEmptyBinding. It then either returns a
 * fully filled instance or throws, naming the first id it could not find. Instances hold no state
 * beyond these final view references.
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

/**
 * ViewBinding for activity_children_word_card_recommend_layout
 */
public final class ChildrenWordCardRecommendBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, kept private and exposed through getRoot; contentLayout below
   * refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button collectBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleName;

  /**
   * A nested binding for the included empty-card layout rather than a raw view, so its children
   * are reached through emptyCard's own fields.
   */
  @NonNull
  public final WordCardEmptyBinding emptyCard;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  /**
   * Private, so instances only come from bind, after every reference has been checked non-null.
   */
  private ChildrenWordCardRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull Button collectBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull TextView numberText,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleName,
      @NonNull WordCardEmptyBinding emptyCard, @NonNull ImageView moreImg,
      @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.collectBtn = collectBtn;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.numberText = numberText;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.emptyCard = emptyCard;
    this.moreImg = moreImg;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWordCardRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenWordCardRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root, not parent,
    // is what gets bound and returned; a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_children_word_card_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenWordCardRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found. Checks run top to bottom: with the back image and
    // collect button present but the constraint layout absent, the message reports
    // childrenRecommendConstraintLayout and later ids are never searched.
    missingId: {
      id = R.id.childrenRecommendBackImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.childrenRecommendCollectBtn;
      Button collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.childrenRecommendConstraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Not looked up: the content layout is the root itself, so this cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.childrenRecommendListView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.childrenRecommendNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.childrenRecommendTitleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.childrenRecommendTitleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.childrenWordCardEmpty;
      View emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }
      // Binding the included layout here runs its own checks, so a view missing inside the empty
      // card throws from WordCardEmptyBinding.bind before moreImg and stickyLayoutRecommend are
      // checked.
      WordCardEmptyBinding binding_emptyCard = WordCardEmptyBinding.bind(emptyCard);

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.stickyLayoutRecommend;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      return new ChildrenWordCardRecommendBinding((ConstraintLayout) rootView, backImg, collectBtn,
          constraintLayout, contentLayout, listView, numberText, titleLayout, titleName,
          binding_emptyCard, moreImg, stickyLayout);
    }
    // getResourceName yields the package:type/entry form, for example <package>:id/moreImg, so the
    // message names the resource entry rather than the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
