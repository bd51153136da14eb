/*
 * Binds a layout that is inflated straight into a caller's parent. inflate adds the layout's views
 * to that parent and passes the parent to bind, so the parent becomes the binding root. bind then
 * looks up the single RecyclerView among the parent's views and throws, naming the id, if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class CommentMoreActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView moreList;

  private CommentMoreActionBinding(@NonNull View rootView, @NonNull RecyclerView moreList) {
    this.rootView = rootView;
    this.moreList = moreList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation, because the views need a container to
    // be added to and bind then searches that same container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // The returned view is not used, since bind works on parent directly.
    inflater.inflate(R.layout.view_comment_more_action, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentMoreActionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvMoreList;
      RecyclerView moreList = ViewBindings.findChildViewById(rootView, id);
      if (moreList == null) {
        break missingId;
      }

      return new CommentMoreActionBinding(rootView, moreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
