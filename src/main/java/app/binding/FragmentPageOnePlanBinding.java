/*
 * Gives direct access to the views of the one-page plan list layout, including a nested binding
 * for an embedded empty-state view. The inflate overloads create the view tree and hand its root
 * to bind. bind looks up eight children by ID in order and fails on the first absent one. The
 * empty-state view is wrapped through WordCardEmptyBinding.bind before construction, so that
 * binding's own work runs inside this bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 单页计划列表布局
 */
public final class FragmentPageOnePlanBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to ConstraintLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull public final RecyclerView onePageList;

  @NonNull public final TextView planName;

  @NonNull public final LinearLayout planNameLayout;

  @NonNull public final TextView planNumber;

  @NonNull public final ImageView planImage;

  @NonNull public final RelativeLayout planLayout;

  @NonNull public final StickyHeaderLayout stickyHeader;

  /**
   * A binding object for the embedded view, not the view itself; it is built from the view found
   * under R.id.wordCardEmpty.
   */
  @NonNull public final WordCardEmptyBinding wordCardEmpty;

  private FragmentPageOnePlanBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView onePageList, @NonNull TextView planName,
      @NonNull LinearLayout planNameLayout, @NonNull TextView planNumber,
      @NonNull ImageView planImage, @NonNull RelativeLayout planLayout,
      @NonNull StickyHeaderLayout stickyHeader, @NonNull WordCardEmptyBinding wordCardEmpty) {
    this.root = root;
    this.onePageList = onePageList;
    this.planName = planName;
    this.planNameLayout = planNameLayout;
    this.planNumber = planNumber;
    this.planImage = planImage;
    this.planLayout = planLayout;
    this.stickyHeader = stickyHeader;
    this.wordCardEmpty = wordCardEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPageOnePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageOnePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; it is attached below, and only when attachToParent is
    // true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_one_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageOnePlanBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being resolved, so after a break it names the first view
    // that was not found.
    missingId: {
      // Field names differ from the IDs: onePageList comes from R.id.onePageListView, stickyHeader
      // from R.id.stickyOneLayout, and the plan fields from the pageOnePlan IDs below.
      id = R.id.onePageListView;
      RecyclerView onePageList = ViewBindings.findChildViewById(rootView, id);
      if (onePageList == null) {
        break missingId;
      }

      id = R.id.pageOnePlanConName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.pageOnePlanConNameLayout;
      LinearLayout planNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (planNameLayout == null) {
        break missingId;
      }

      id = R.id.pageOnePlanConNumber;
      TextView planNumber = ViewBindings.findChildViewById(rootView, id);
      if (planNumber == null) {
        break missingId;
      }

      id = R.id.pageOnePlanImg;
      ImageView planImage = ViewBindings.findChildViewById(rootView, id);
      if (planImage == null) {
        break missingId;
      }

      id = R.id.pageOnePlanLayout;
      RelativeLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.stickyOneLayout;
      StickyHeaderLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.wordCardEmpty;
      // Looked up as a plain View because only the nested binding uses it; if it is missing, the
      // block breaks here before any nested bind is tried.
      View wordCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmpty == null) {
        break missingId;
      }
      // Runs only after all outer lookups succeeded; an exception thrown inside
      // WordCardEmptyBinding.bind propagates from here, since nothing catches it.
      WordCardEmptyBinding binding_wordCardEmpty = WordCardEmptyBinding.bind(wordCardEmpty);

      return new FragmentPageOnePlanBinding((ConstraintLayout) rootView, onePageList, planName,
          planNameLayout, planNumber, planImage, planLayout, stickyHeader, binding_wordCardEmpty);
    }
    // The resource name of the missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
