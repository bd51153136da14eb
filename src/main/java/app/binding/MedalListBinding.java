/*
 * Holds typed references to the children of the module_fragment_medal_list layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which looks up each
 * required child in order and throws an exception naming the first id it does not find; otherwise
 * it returns a binding with every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MedalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noContentImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rootViewContainer;

  private MedalListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noContentImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootViewContainer) {
    this.rootView = rootView;
    this.noContentImage = noContentImage;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rootViewContainer = rootViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_fragment_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, which the throw
    // below turns into its resource name.
    missingId: {
      id = R.id.image_no_content;
      ImageView noContentImage = ViewBindings.findChildViewById(rootView, id);
      if (noContentImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout; id is not
      // changed, so this step is not part of the missing-view report.
      RelativeLayout rootViewContainer = (RelativeLayout) rootView;

      return new MedalListBinding((RelativeLayout) rootView, noContentImage, contentLayout,
          recyclerView, rootViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
