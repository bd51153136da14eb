/*
 * Binds module_activity_search_top_controller_view into a holder with typed fields for a back
 * ImageView, a ChildTextView title, an EditText inside its own RelativeLayout, and three more
 * ImageViews. inflate hands the new root to bind. bind resolves seven ids in order and throws a
 * NullPointerException naming the first missing one; only when all are found does it construct the
 * holder. rootLayout is not looked up: it is the root view itself, obtained by a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchTopControllerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backBtn;

  /**
   * Filled by casting the root in bind, not by id, so it is always the outermost view of the
   * layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ChildTextView titleName;

  @NonNull
  public final ImageView topClearBtn;

  @NonNull
  public final EditText topInputEdt;

  @NonNull
  public final ImageView topInputSearch;

  /**
   * A separate RelativeLayout found by the top_input_view id, distinct from rootLayout even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topInputView;

  @NonNull
  public final ImageView topSearchBtn;

  /**
   * Reached only from bind after all seven lookups succeeded; root and rootLayout are given the
   * same view.
   */
  private SearchTopControllerBinding(@NonNull RelativeLayout root, @NonNull ImageView backBtn,
      @NonNull RelativeLayout rootLayout, @NonNull ChildTextView titleName,
      @NonNull ImageView topClearBtn, @NonNull EditText topInputEdt,
      @NonNull ImageView topInputSearch, @NonNull RelativeLayout topInputView,
      @NonNull ImageView topSearchBtn) {
    this.root = root;
    this.backBtn = backBtn;
    this.rootLayout = rootLayout;
    this.titleName = titleName;
    this.topClearBtn = topClearBtn;
    this.topInputEdt = topInputEdt;
    this.topInputSearch = topInputSearch;
    this.topInputView = topInputView;
    this.topSearchBtn = topSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchTopControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; the addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_activity_search_top_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopControllerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id is written before each lookup, so a break leaves it on the first missing view for the
    // message below.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Cast after the back button lookup; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_name;
      ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_clear_btn;
      ImageView topClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (topClearBtn == null) {
        break missingId;
      }

      id = R.id.top_input_edt;
      EditText topInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (topInputEdt == null) {
        break missingId;
      }

      id = R.id.top_input_search;
      ImageView topInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (topInputSearch == null) {
        break missingId;
      }

      id = R.id.top_input_view;
      RelativeLayout topInputView = ViewBindings.findChildViewById(rootView, id);
      if (topInputView == null) {
        break missingId;
      }

      id = R.id.top_search_btn;
      ImageView topSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBtn == null) {
        break missingId;
      }

      // rootView fills both the private root and rootLayout.
      return new SearchTopControllerBinding((RelativeLayout) rootView, backBtn, rootLayout,
          titleName, topClearBtn, topInputEdt, topInputSearch, topInputView, topSearchBtn);
    }
    // The numeric id is turned into its package:type/entry name, so the message ends in something
    // like id/top_input_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
