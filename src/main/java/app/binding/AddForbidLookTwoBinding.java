/*
 * Gives typed, final access to the views of the activity_add_forbid_look_two layout. Both inflate
 * overloads build the layout and pass its root to bind, which also accepts a root inflated
 * elsewhere. bind looks up fifteen required children by id in a fixed order. It either throws at
 * the first absent one or hands them all to the private constructor, after which the instance
 * never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddForbidLookTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same RelativeLayout for this and for rootView, so the two
   * fields always refer to one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bottomEdit;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final TextView forbidAddBtn;

  @NonNull
  public final TextView forbidSelectBtn;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final LinearLayout lineaResult;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the spaceLine id passes the lookup in bind.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topClearBtn;

  @NonNull
  public final EditText topInputEdit;

  @NonNull
  public final RelativeLayout topInputView;

  @NonNull
  public final ImageView topSearchBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private AddForbidLookTwoBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bottomEdit,
      @NonNull CommonTopView commonTopView, @NonNull EmptyDataView emptyDataView,
      @NonNull TextView forbidAddBtn, @NonNull TextView forbidSelectBtn,
      @NonNull RelativeLayout inputLayout, @NonNull RecyclerView keywordList,
      @NonNull LinearLayout lineaResult, @NonNull RelativeLayout rootView,
      @NonNull View spaceLine, @NonNull TabLayout tabLayout, @NonNull ImageView topClearBtn,
      @NonNull EditText topInputEdit, @NonNull RelativeLayout topInputView,
      @NonNull ImageView topSearchBtn, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomEdit = bottomEdit;
    this.commonTopView = commonTopView;
    this.emptyDataView = emptyDataView;
    this.forbidAddBtn = forbidAddBtn;
    this.forbidSelectBtn = forbidSelectBtn;
    this.inputLayout = inputLayout;
    this.keywordList = keywordList;
    this.lineaResult = lineaResult;
    this.rootView = rootView;
    this.spaceLine = spaceLine;
    this.tabLayout = tabLayout;
    this.topClearBtn = topClearBtn;
    this.topInputEdit = topInputEdit;
    this.topInputView = topInputView;
    this.topSearchBtn = topSearchBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddForbidLookTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddForbidLookTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_forbid_look_two, parent, false);
    // parent is dereferenced only on this branch, so null is accepted only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddForbidLookTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomEdit;
      // findChildViewById yields null when no view under rootView has the id; the result is cast
      // to the declared type, so a view of another class throws ClassCastException instead.
      LinearLayout bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.forbidAddBtn;
      TextView forbidAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (forbidAddBtn == null) {
        break missingId;
      }

      id = R.id.forbidSelectBtn;
      TextView forbidSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (forbidSelectBtn == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.keywordList;
      RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.lineaResult;
      LinearLayout lineaResult = ViewBindings.findChildViewById(rootView, id);
      if (lineaResult == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout. Because it sits after eight lookups, it is only reached
      // once those views were all found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.spaceLine;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topClearBtn;
      ImageView topClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (topClearBtn == null) {
        break missingId;
      }

      id = R.id.topInputEdit;
      EditText topInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (topInputEdit == null) {
        break missingId;
      }

      id = R.id.topInputView;
      RelativeLayout topInputView = ViewBindings.findChildViewById(rootView, id);
      if (topInputView == null) {
        break missingId;
      }

      id = R.id.topSearchBtn;
      ImageView topSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no field of the binding is null.
      return new AddForbidLookTwoBinding((RelativeLayout) rootView, bottomEdit, commonTopView,
          emptyDataView, forbidAddBtn, forbidSelectBtn, inputLayout, keywordList, lineaResult,
          rootView_, spaceLine, tabLayout, topClearBtn, topInputEdit, topInputView, topSearchBtn,
          viewPager);
    }
    // Turns the leftover int into its resource name, for example one ending in id/keywordList when
    // keywordList is the first absent view, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
