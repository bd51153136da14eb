/*
 * Binds the parent phase animation item layout. The inflate methods create the views and pass the
 * root to bind, which looks up five required children by id and stores them through a private
 * constructor. If a child is absent, bind throws a NullPointerException naming that id instead of
 * returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ViewPager2Container;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemParentPhaseAnimationBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView modifyText;

  /**
   * Read from itemRcmdList. Every field here is looked up under an item-prefixed id rather than
   * its own name.
   */
  @NonNull
  public final ViewPager2 rcmdList;

  @NonNull
  public final ViewPager2Container rcmdListContainer;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView title;

  private ItemParentPhaseAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView modifyText, @NonNull ViewPager2 rcmdList,
      @NonNull ViewPager2Container rcmdListContainer, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.modifyText = modifyText;
    this.rcmdList = rcmdList;
    this.rcmdListContainer = rcmdListContainer;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentPhaseAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentPhaseAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when asked. A null parent is
    // accepted only with attachToParent false.
    View root = inflater.inflate(R.layout.item_parent_phase_animation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentPhaseAnimationBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Checks run in the order modifyText, rcmdList, rcmdListContainer, rightArrow, title. With two
    // views missing, only the earlier one's id is reported.
    missingId: {
      id = R.id.itemModifyText;
      AppCompatTextView modifyText = ViewBindings.findChildViewById(rootView, id);
      if (modifyText == null) {
        break missingId;
      }

      id = R.id.itemRcmdList;
      ViewPager2 rcmdList = ViewBindings.findChildViewById(rootView, id);
      if (rcmdList == null) {
        break missingId;
      }

      id = R.id.itemRcmdListContainer;
      ViewPager2Container rcmdListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcmdListContainer == null) {
        break missingId;
      }

      id = R.id.itemRightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new ItemParentPhaseAnimationBinding((ConstraintLayout) rootView, modifyText, rcmdList,
          rcmdListContainer, rightArrow, title);
    }
    // id holds the id of the lookup that failed, which getResourceName converts to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
