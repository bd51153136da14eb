/*
 * Wraps subject_detail_childs, a RelativeLayout root holding a button, a plain view, a
 * RecyclerView and an inner RelativeLayout. inflate builds the tree and optionally attaches it,
 * then calls bind. bind resolves the four children in a fixed order. It returns the holder once
 * all exist, or throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SubjectDetailChildsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names here differ from their ids, e.g. selectTypeBtn is read from btn_select_type; the
   * error message uses the id name.
   */
  @NonNull
  public final Button selectTypeBtn;

  /**
   * Plain View type, so the lookup accepts a view of any class with left_margin.
   */
  @NonNull
  public final View leftMargin;

  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final RelativeLayout btnContainer;

  private SubjectDetailChildsBinding(@NonNull RelativeLayout rootView, @NonNull Button selectTypeBtn,
      @NonNull View leftMargin, @NonNull RecyclerView childList,
      @NonNull RelativeLayout btnContainer) {
    this.rootView = rootView;
    this.selectTypeBtn = selectTypeBtn;
    this.leftMargin = leftMargin;
    this.childList = childList;
    this.btnContainer = btnContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectDetailChildsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDetailChildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never auto-attached; the addView below is the
    // only attach step.
    View root = inflater.inflate(R.layout.subject_detail_childs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDetailChildsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the current lookup; e.g. with btn_select_type and left_margin present but
    // list_child_sss absent, the throw names list_child_sss.
    missingId: {
      id = R.id.btn_select_type;
      Button selectTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeBtn == null) {
        break missingId;
      }

      id = R.id.left_margin;
      View leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.list_child_sss;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which is a separate view from the inner
      // btnContainer found by rl_btn.
      return new SubjectDetailChildsBinding((RelativeLayout) rootView, selectTypeBtn, leftMargin,
          childList, btnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
