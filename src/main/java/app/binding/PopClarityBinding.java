/*
 * Binds pop_clarity_view, a RelativeLayout root whose inner content layout, RecyclerView and top
 * image are exposed as fields. Both inflate overloads inflate the layout and call bind. bind finds
 * the three children by id, or throws a NullPointerException naming the first absent one. The root
 * and contentLayout are separate RelativeLayouts; only the root is returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PopClarityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * An inner RelativeLayout found by id under the root, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topImage;

  private PopClarityBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView topImage) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params here. With attachToParent true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_clarity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClarityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the message built after a break reflects the
    // id that returned null.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new PopClarityBinding((RelativeLayout) rootView, contentLayout, recyclerView,
          topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
