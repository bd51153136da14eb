/*
 * Binds module_parent_common_template_five_layout, whose root is a RelativeLayout holding a custom
 * recycler view and a nested layout. bind finds the recycler first, then the nested view. It wraps
 * the nested view in its own ParentCommonTopTwoBinding, so that layout's views are reached through
 * moduleCommonTopTwo.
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

public final class ParentCommonTemplateFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomParentPlateRecyclerView commonContentRecyclerTemplateFive;

  /**
   * A nested binding rather than a view; its root is the child found under module_common_top_two.
   */
  @NonNull
  public final ParentCommonTopTwoBinding moduleCommonTopTwo;

  private ParentCommonTemplateFiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomParentPlateRecyclerView commonContentRecyclerTemplateFive,
      @NonNull ParentCommonTopTwoBinding moduleCommonTopTwo) {
    this.rootView = rootView;
    this.commonContentRecyclerTemplateFive = commonContentRecyclerTemplateFive;
    this.moduleCommonTopTwo = moduleCommonTopTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTemplateFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTemplateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back for bind. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_parent_common_template_five_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTemplateFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_content_recycler_template_five;
      CustomParentPlateRecyclerView commonContentRecyclerTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (commonContentRecyclerTemplateFive == null) {
        break missingId;
      }

      id = R.id.module_common_top_two;
      View moduleCommonTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTopTwo == null) {
        break missingId;
      }
      // The nested view is bound only after its own lookup has succeeded, so
      // ParentCommonTopTwoBinding.bind always receives a non-null view.
      ParentCommonTopTwoBinding binding_moduleCommonTopTwo = ParentCommonTopTwoBinding.bind(moduleCommonTopTwo);

      return new ParentCommonTemplateFiveBinding((RelativeLayout) rootView,
          commonContentRecyclerTemplateFive, binding_moduleCommonTopTwo);
    }
    // Reached by a break from either lookup. id then holds the recycler's id or
    // module_common_top_two, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
