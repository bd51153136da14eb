/*
 * Wraps the load-more footer layout, a FrameLayout root holding three child views for the end,
 * failure and loading states. Either inflate overload creates a detached root, optionally adds it
 * to a parent, then hands it to bind, which resolves the three children or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadMoreEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View loadMoreEndView;

  @NonNull
  public final View loadMoreFailView;

  @NonNull
  public final View loadMoreLoadingView;

  private LoadMoreEmptyBinding(@NonNull FrameLayout rootView, @NonNull View loadMoreEndView,
      @NonNull View loadMoreFailView, @NonNull View loadMoreLoadingView) {
    this.rootView = rootView;
    this.loadMoreEndView = loadMoreEndView;
    this.loadMoreFailView = loadMoreFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params and
    // attaching happens once, on the next line; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_load_more_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreEmptyBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null leaves the block with id still set to that
    // lookup; if the end and fail views exist but the loading view does not, the message names the
    // loading view's id.
    missingId: {
      id = R.id.load_more_end_view;
      View loadMoreEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEndView == null) {
        break missingId;
      }

      id = R.id.load_more_fail_view;
      View loadMoreFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      View loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a FrameLayout.
      return new LoadMoreEmptyBinding((FrameLayout) rootView, loadMoreEndView, loadMoreFailView,
          loadMoreLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
