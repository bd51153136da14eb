/*
 * Binds module_common_layout, a RelativeLayout with a RecyclerView and three included sub-layouts.
 * Each sub-layout is exposed as its own binding object, not as a raw view. bind finds each
 * included view under the root and passes it to that binding's bind, so the outer binding is built
 * only after every nested one exists. A missing id at this level throws a NullPointerException
 * naming it.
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

public final class ModuleCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView commonContentRecycler;

  /**
   * This field holds a nested binding rather than a view, so the views inside are reached through
   * its own fields.
   */
  @NonNull
  public final ModuleCommonLeftBinding moduleCommonLeft;

  @NonNull
  public final CommonTopLayoutBinding2 moduleCommonTop;

  @NonNull
  public final ModuleCommonFirstDateBinding moduleFirstDateImage;

  private ModuleCommonLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView commonContentRecycler, @NonNull ModuleCommonLeftBinding moduleCommonLeft,
      @NonNull CommonTopLayoutBinding2 moduleCommonTop,
      @NonNull ModuleCommonFirstDateBinding moduleFirstDateImage) {
    this.root = root;
    this.commonContentRecycler = commonContentRecycler;
    this.moduleCommonLeft = moduleCommonLeft;
    this.moduleCommonTop = moduleCommonTop;
    this.moduleFirstDateImage = moduleFirstDateImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModuleCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_content_recycler;
      RecyclerView commonContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonContentRecycler == null) {
        break missingId;
      }

      id = R.id.module_common_left;
      // Found as a plain View, since it is handed straight to the nested binding's bind.
      View moduleCommonLeft = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonLeft == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so a failure inside a nested bind happens
      // before module_common_top is searched.
      ModuleCommonLeftBinding binding_moduleCommonLeft = ModuleCommonLeftBinding.bind(moduleCommonLeft);

      id = R.id.module_common_top;
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      CommonTopLayoutBinding2 binding_moduleCommonTop = CommonTopLayoutBinding2.bind(moduleCommonTop);

      id = R.id.module_first_date_Image;
      View moduleFirstDateImage = ViewBindings.findChildViewById(rootView, id);
      if (moduleFirstDateImage == null) {
        break missingId;
      }
      ModuleCommonFirstDateBinding binding_moduleFirstDateImage = ModuleCommonFirstDateBinding.bind(moduleFirstDateImage);

      // The constructor receives the nested binding objects, not the raw included views found
      // above.
      return new ModuleCommonLayoutBinding((RelativeLayout) rootView, commonContentRecycler,
          binding_moduleCommonLeft, binding_moduleCommonTop, binding_moduleFirstDateImage);
    }
    // id is one of this layout's four ids; it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
