/*
 * Binds the parent home title-list layout: a heading TextView and a CustomParentPlateRecyclerView
 * list, both under a RelativeLayout root. inflate builds the layout and passes its root to bind.
 * bind finds the list first and the text second, and stops at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the module_parent_home_fragment_title_list_layout layout.
 */
public final class ParentHomeTitleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held under its custom type, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final CustomParentPlateRecyclerView templateList;

  @NonNull
  public final TextView templateTitle;

  private ParentHomeTitleListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomParentPlateRecyclerView templateList, @NonNull TextView templateTitle) {
    this.rootView = rootView;
    this.templateList = templateList;
    this.templateTitle = templateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the new root, not parent; addView below
    // performs any requested attachment.
    View root = inflater.inflate(R.layout.module_parent_home_fragment_title_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeTitleListBinding bind(@NonNull View rootView) {
    // Every child is required; the id last looked up names the missing one.
    int id;
    missingId: {
      id = R.id.rvTemplateList;
      CustomParentPlateRecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      // With both ids found, the root is cast to RelativeLayout; a root of another type throws
      // ClassCastException even though both children exist.
      return new ParentHomeTitleListBinding((RelativeLayout) rootView, templateList, templateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
