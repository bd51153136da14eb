/*
 * Binds a RelativeLayout-rooted layout holding a custom recycler view and an included top bar.
 * Both inflate overloads end in bind, which finds the recycler under the common_content_recycler
 * id and then the include. It throws a NullPointerException naming the first id that is absent.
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

/**
 * Binding for module_dub_common_template_hot_rank_layout. The top bar is exposed as a nested
 * CommonTopLayoutBinding2 rather than a plain view.
 */
public final class DubHotRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.common_content_recycler, so a missing-view error names that id rather than
   * this field's name.
   */
  @NonNull
  public final CustomParentPlateRecyclerView contentRecycler;

  @NonNull
  public final CommonTopLayoutBinding2 moduleCommonTop;

  private DubHotRankBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomParentPlateRecyclerView contentRecycler,
      @NonNull CommonTopLayoutBinding2 moduleCommonTop) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.moduleCommonTop = moduleCommonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params without attaching it.
    // The addView below attaches when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.module_dub_common_template_hot_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubHotRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // The recycler is checked first, so when both views are absent the error names
    // common_content_recycler.
    missingId: {
      id = R.id.common_content_recycler;
      CustomParentPlateRecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.module_common_top;
      // This check only proves that the included view exists. Binding its contents is left to
      // CommonTopLayoutBinding2.bind.
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      CommonTopLayoutBinding2 binding_moduleCommonTop = CommonTopLayoutBinding2.bind(moduleCommonTop);

      // The root cast requires the layout root to be a RelativeLayout; another type throws
      // ClassCastException.
      return new DubHotRankBinding((RelativeLayout) rootView, contentRecycler,
          binding_moduleCommonTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
