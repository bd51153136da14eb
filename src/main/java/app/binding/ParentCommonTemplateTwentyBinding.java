/*
 * Wraps a template layout whose RelativeLayout root holds a RecyclerView and an included
 * sub-layout. The sub-layout is wrapped in its own ParentCommonTopFourBinding, so this binding
 * contains another binding. bind checks both ids in order, then passes the included view to that
 * binding's bind before building this object.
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

public final class ParentCommonTemplateTwentyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commonContentRecycler;

  /**
   * Holds a nested binding rather than a view. The included layout's children are reached through
   * topFour's own fields.
   */
  @NonNull
  public final ParentCommonTopFourBinding topFour;

  private ParentCommonTemplateTwentyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonContentRecycler, @NonNull ParentCommonTopFourBinding topFour) {
    this.rootView = rootView;
    this.commonContentRecycler = commonContentRecycler;
    this.topFour = topFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTemplateTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTemplateTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.module_parent_common_template_twenty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTemplateTwentyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // The first missing id ends the block. common_content_recycler_template_twenty is checked
    // before module_common_top_four, so it is the one reported when both are absent.
    missingId: {
      id = R.id.common_content_recycler_template_twenty;
      RecyclerView commonContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonContentRecycler == null) {
        break missingId;
      }

      id = R.id.module_common_top_four;
      // Looked up as a plain View, since its contents are checked by the nested bind call rather
      // than here.
      View topFour = ViewBindings.findChildViewById(rootView, id);
      if (topFour == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, and no instance of this
      // class is created.
      ParentCommonTopFourBinding binding_topFour = ParentCommonTopFourBinding.bind(topFour);

      return new ParentCommonTemplateTwentyBinding((RelativeLayout) rootView, commonContentRecycler,
          binding_topFour);
    }
    // Builds the readable resource name of whichever of the two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
