/*
 * Binds views that a layout inflates straight into a parent the caller supplies, so the binding's
 * root is that parent, not a view of the layout's own. Only a parent-taking inflate exists, and
 * bind then searches the parent for three ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutTestHintTodayRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TypefaceTextView hintText;

  private LayoutTestHintTodayRecommendBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView closeImage,
      @NonNull TypefaceTextView hintText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.closeImage = closeImage;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestHintTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a null parent, the two-argument inflate would attach nothing, and bind would have no
    // container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, this inflate call adds the layout's views to it; the returned
    // parent is not needed because bind receives parent directly.
    inflater.inflate(R.layout.layout_test_hint_today_recommend, parent);
    // Searching the parent covers all of its descendants, including views it held before this
    // call. If an earlier child already uses one of these ids, that child may be found instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutTestHintTodayRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TypefaceTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is stored as given, with no cast, so any View type is accepted.
      return new LayoutTestHintTodayRecommendBinding(rootView, frameContainer, closeImage,
          hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
