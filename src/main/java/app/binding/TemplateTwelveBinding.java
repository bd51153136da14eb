/*
 * Wraps a layout whose RelativeLayout root holds a RecyclerView and an included top section. bind
 * finds both by id and wraps the included section in its own ParentCommonTopThreeBinding. The
 * outer binding therefore exposes the top section's views through topView rather than as its own
 * fields.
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

public final class TemplateTwelveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a view. Its root is the child found under R.id.module_common_top_three.
   */
  @NonNull
  public final ParentCommonTopThreeBinding topView;

  private TemplateTwelveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ParentCommonTopThreeBinding topView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTwelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTwelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_parent_common_template_twelve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTwelveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.common_content_recycler_template_twelve;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.module_common_top_three;
      // This child is found as a plain View because it is only handed on to the nested bind, which
      // checks its own children.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Any failure inside this nested bind does not go through the break and message below, since
      // both lookups here have already succeeded.
      ParentCommonTopThreeBinding binding_topView = ParentCommonTopThreeBinding.bind(topView);

      return new TemplateTwelveBinding((RelativeLayout) rootView, recyclerView, binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
