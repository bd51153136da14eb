/*
 * Binds the module_parent_common_template_thirteen_layout tree, which holds a RecyclerView and an
 * included section bound by ParentCommonTopBinding. bind finds both by id and hands the included
 * section's root to ParentCommonTopBinding.bind. If either id is missing, it throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentCommonTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commonContentRecyclerTemplateTwo;

  /**
   * A nested binding, not a view. It is built by ParentCommonTopBinding.bind from the view found
   * under module_common_top.
   */
  @NonNull
  public final ParentCommonTopBinding moduleCommonTop;

  private ParentCommonTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonContentRecyclerTemplateTwo,
      @NonNull ParentCommonTopBinding moduleCommonTop) {
    this.rootView = rootView;
    this.commonContentRecyclerTemplateTwo = commonContentRecyclerTemplateTwo;
    this.moduleCommonTop = moduleCommonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching is done below so bind receives the layout root.
    View root = inflater.inflate(R.layout.module_parent_common_template_thirteen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTemplateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.common_content_recycler_template_two;
      RecyclerView commonContentRecyclerTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (commonContentRecyclerTemplateTwo == null) {
        break missingId;
      }

      id = R.id.module_common_top;
      // Typed as a plain View because only its presence is checked here; its contents are handled
      // by ParentCommonTopBinding.bind.
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      // Runs only after both null checks pass. Any exception thrown inside this call propagates
      // directly and does not go through the missingId handler below.
      ParentCommonTopBinding binding_moduleCommonTop = ParentCommonTopBinding.bind(moduleCommonTop);

      // The cast requires the layout root to be a RelativeLayout.
      return new ParentCommonTemplateBinding((RelativeLayout) rootView,
          commonContentRecyclerTemplateTwo, binding_moduleCommonTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
