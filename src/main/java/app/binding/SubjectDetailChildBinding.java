/*
 * Wraps a dialog-style layout rooted in a RelativeLayout in an object whose fields reference its
 * select button, containers, two RecyclerViews and decorative images. inflate inflates the layout
 * without attaching it, adds it to the parent when asked, and passes the root to bind. bind finds
 * the nine children by id and throws on the first one missing. Lookups run in id order, while the
 * constructor takes its arguments in a different order, so the final call has to map each local to
 * its parameter by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * ViewBinding for R.layout.subject_detail_normal_childs
 */
public final class SubjectDetailChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectType;

  /**
   * buttonContainer, cancelContainer and dialogContainer come from the ids rl_btn, rl_cancle and
   * rl_dialog. All are RelativeLayouts, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final RelativeLayout cancelContainer;

  /**
   * childList comes from list_child_sss and list from rl_list. Both are RecyclerViews, so swapping
   * them would compile and bind the wrong list.
   */
  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final RecyclerView list;

  /**
   * Found under the id iv_rightof_select.
   */
  @NonNull
  public final ImageView rightOfSelect;

  @NonNull
  public final View leftMargin;

  @NonNull
  public final ImageView topIv;

  /**
   * The parameter order differs from the lookup order in bind. For example, rightOfSelect is found
   * second but passed seventh, so the call in bind must be kept in this order.
   */
  private SubjectDetailChildBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelectType,
      @NonNull RelativeLayout buttonContainer, @NonNull RelativeLayout cancelContainer,
      @NonNull RecyclerView childList, @NonNull RelativeLayout dialogContainer,
      @NonNull RecyclerView list, @NonNull ImageView rightOfSelect, @NonNull View leftMargin,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.btnSelectType = btnSelectType;
    this.buttonContainer = buttonContainer;
    this.cancelContainer = cancelContainer;
    this.childList = childList;
    this.dialogContainer = dialogContainer;
    this.list = list;
    this.rightOfSelect = rightOfSelect;
    this.leftMargin = leftMargin;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the RelativeLayout root. It is
    // attached through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_detail_normal_childs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectDetailChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block leaves id at the lookup that returned null. With rl_cancle
    // missing, for instance, the error names rl_cancle, and rl_dialog, rl_list and top_iv are
    // never searched for.
    missingId: {
      id = R.id.btn_select_type;
      Button btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.iv_rightof_select;
      ImageView rightOfSelect = ViewBindings.findChildViewById(rootView, id);
      if (rightOfSelect == null) {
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
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.rl_cancle;
      RelativeLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.rl_dialog;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new SubjectDetailChildBinding((RelativeLayout) rootView, btnSelectType, buttonContainer,
          cancelContainer, childList, dialogContainer, list, rightOfSelect, leftMargin, topIv);
    }
    // Reached only through a break, so the message names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
