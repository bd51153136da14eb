/*
 * Binds a top bar layout with a RelativeLayout root holding a back image, cancel and edit
 * TextViews and a title. bind checks four children in order and sets container to the root itself,
 * and the inflate overloads produce the tree it binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TopControlViewBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView topCancelButton;

  /**
   * Refers to the same RelativeLayout as the private rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView topEditButton;

  @NonNull
  public final TextView topTitleName;

  private TopControlViewBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView topCancelButton, @NonNull RelativeLayout container,
      @NonNull TextView topEditButton, @NonNull TextView topTitleName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.topCancelButton = topCancelButton;
    this.container = container;
    this.topEditButton = topEditButton;
    this.topTitleName = topTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopControlViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the caller attaches getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopControlViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root, which bind casts to
    // RelativeLayout; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopControlViewBinding2 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.top_cancel_btn;
      TextView topCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (topCancelButton == null) {
        break missingId;
      }

      // Placed between lookups, this cast leaves id unchanged, so it does not affect which id is
      // reported; a root of another type throws ClassCastException here, after back_btn and
      // top_cancel_btn were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.top_edit_btn;
      TextView topEditButton = ViewBindings.findChildViewById(rootView, id);
      if (topEditButton == null) {
        break missingId;
      }

      id = R.id.top_title_name;
      TextView topTitleName = ViewBindings.findChildViewById(rootView, id);
      if (topTitleName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new TopControlViewBinding2((RelativeLayout) rootView, backButton, topCancelButton,
          container, topEditButton, topTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
