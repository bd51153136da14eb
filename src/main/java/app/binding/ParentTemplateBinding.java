/*
 * Binds the module_parent_common_template_three_layout layout, which holds a custom recycler view
 * and an included top section whose children are reached through a nested ParentCommonTopBinding.
 * inflate builds the tree and defers to bind, which finds both children and binds the included
 * section before creating the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public final class ParentTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomParentPlateRecyclerView contentRecycler;

  /**
   * A binding for the included subtree rather than a view; it is built from the view found under
   * module_common_top_one.
   */
  @NonNull
  public final ParentCommonTopBinding moduleCommonTopOne;

  private ParentTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomParentPlateRecyclerView contentRecycler,
      @NonNull ParentCommonTopBinding moduleCommonTopOne) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.moduleCommonTopOne = moduleCommonTopOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_parent_common_template_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_content_recycler_template_two;
      CustomParentPlateRecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.module_common_top_one;
      // Only the include's root view is looked up and null-checked by this block.
      View moduleCommonTopOne = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTopOne == null) {
        break missingId;
      }
      // Runs outside the null checks of this block, so any exception from the nested bind leaves
      // this method directly, without the missing-id message below.
      ParentCommonTopBinding binding_moduleCommonTopOne = ParentCommonTopBinding.bind(moduleCommonTopOne);

      return new ParentTemplateBinding((RelativeLayout) rootView, contentRecycler,
          binding_moduleCommonTopOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
