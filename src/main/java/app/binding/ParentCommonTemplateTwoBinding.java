/*
 * Binds module_parent_common_template_two_layout: a content RecyclerView, an ImageView, a
 * LinearLayout, a TextView and a nested top section under a RelativeLayout root. bind looks up
 * each child by id. The top section is found as a plain View and bound through
 * ParentCommonTopBinding.bind before the last lookup, so its own lookups run in the middle of this
 * sequence. A missing id in this layout ends in a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Binding for module_parent_common_template_two_layout. The top section is held as a nested
 * ParentCommonTopBinding rather than as a plain view.
 */
public final class ParentCommonTemplateTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commonContentRecyclerTemplateTwo;

  @NonNull
  public final ImageView ivCenterMore;

  @NonNull
  public final LinearLayout lineaMoreContainer;

  /**
   * Holds what ParentCommonTopBinding.bind returned for the view under module_common_top_one, so
   * that section's views are reached through this field.
   */
  @NonNull
  public final ParentCommonTopBinding moduleCommonTopOne;

  @NonNull
  public final TextView tvCenterMore;

  private ParentCommonTemplateTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonContentRecyclerTemplateTwo, @NonNull ImageView ivCenterMore,
      @NonNull LinearLayout lineaMoreContainer, @NonNull ParentCommonTopBinding moduleCommonTopOne,
      @NonNull TextView tvCenterMore) {
    this.rootView = rootView;
    this.commonContentRecyclerTemplateTwo = commonContentRecyclerTemplateTwo;
    this.ivCenterMore = ivCenterMore;
    this.lineaMoreContainer = lineaMoreContainer;
    this.moduleCommonTopOne = moduleCommonTopOne;
    this.tvCenterMore = tvCenterMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTemplateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTemplateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always receives the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_parent_common_template_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTemplateTwoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress. If iv_center_more is absent, the break leaves id on it,
    // and the message names iv_center_more even when later views are missing too.
    missingId: {
      id = R.id.common_content_recycler_template_two;
      RecyclerView commonContentRecyclerTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (commonContentRecyclerTemplateTwo == null) {
        break missingId;
      }

      id = R.id.iv_center_more;
      ImageView ivCenterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMore == null) {
        break missingId;
      }

      id = R.id.linea_more_container;
      LinearLayout lineaMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaMoreContainer == null) {
        break missingId;
      }

      id = R.id.module_common_top_one;
      // Looked up as a plain View because this class does not bind its children; the nested
      // binding does.
      View moduleCommonTopOne = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTopOne == null) {
        break missingId;
      }
      // Runs before tv_center_more is checked, so an exception thrown by the nested bind passes
      // through uncaught and is raised before a missing tv_center_more could be reported.
      ParentCommonTopBinding binding_moduleCommonTopOne = ParentCommonTopBinding.bind(moduleCommonTopOne);

      id = R.id.tv_center_more;
      TextView tvCenterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMore == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; the nested binding is passed in place of
      // the raw view found for it.
      return new ParentCommonTemplateTwoBinding((RelativeLayout) rootView,
          commonContentRecyclerTemplateTwo, ivCenterMore, lineaMoreContainer,
          binding_moduleCommonTopOne, tvCenterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
