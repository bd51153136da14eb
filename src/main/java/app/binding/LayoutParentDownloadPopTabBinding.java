/*
 * Binds layout_parent_download_pop_tab, whose children are inflated straight into a caller's
 * container instead of under a root of their own. inflate adds them to the given parent and then
 * binds that parent. As a result, getRoot returns the container rather than a view from the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.layout_parent_download_pop_tab
 */
public final class LayoutParentDownloadPopTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomBar;

  @NonNull
  public final TextView textViewTab;

  private LayoutParentDownloadPopTabBinding(@NonNull View rootView,
      @NonNull ImageView bottomBar, @NonNull TextView textViewTab) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.textViewTab = textViewTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentDownloadPopTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root; a null parent throws
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so calling this method twice on
    // one parent adds the views twice.
    inflater.inflate(R.layout.layout_parent_download_pop_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutParentDownloadPopTabBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      ImageView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.textView_tab;
      TextView textViewTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab == null) {
        break missingId;
      }

      // rootView is stored uncast, since any View, including the caller's container, can act as
      // root.
      return new LayoutParentDownloadPopTabBinding(rootView, bottomBar, textViewTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
