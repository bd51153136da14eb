/*
 * Binds module_parent_common_template_one_layout, whose root is a RelativeLayout, to its single
 * child, a ParentVideoScreenGesturesRecyclerView. inflate builds the tree and hands it to bind,
 * which looks that child up by id and throws with its resource name if it is missing.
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
import com.zalnenia.client.phone.widget.ParentVideoScreenGesturesRecyclerView;

public final class ModuleParentCommonTemplateOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one child exposed here. Its id is common_content_recycler_template_one, so the field name
   * matches the id only in part.
   */
  @NonNull
  public final ParentVideoScreenGesturesRecyclerView commonContentRecycler;

  private ModuleParentCommonTemplateOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentVideoScreenGesturesRecyclerView commonContentRecycler) {
    this.rootView = rootView;
    this.commonContentRecycler = commonContentRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleParentCommonTemplateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleParentCommonTemplateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the inflater returns its own root, which bind
    // can cast.
    View root = inflater.inflate(R.layout.module_parent_common_template_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleParentCommonTemplateOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The labelled block holds a single lookup, so the only id that can reach the exception is
      // this one.
      id = R.id.common_content_recycler_template_one;
      ParentVideoScreenGesturesRecyclerView commonContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonContentRecycler == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ModuleParentCommonTemplateOneBinding((RelativeLayout) rootView,
          commonContentRecycler);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
