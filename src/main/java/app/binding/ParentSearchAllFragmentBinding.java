/*
 * Binds the parent_search_all_fragment layout, whose FrameLayout root holds a content area, a
 * no-content widget and a scroll view. Unlike the other fields, frame is not looked up: it is the
 * root itself, so frame and getRoot return the same object. bind throws on the first missing
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

public final class ParentSearchAllFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NoContentForParentSearchWidget notContentWidget;

  /**
   * Same object as the private root; it lets callers reach the root through a field as well as
   * through getRoot.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CustomScrollView scrollView;

  private ParentSearchAllFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NoContentForParentSearchWidget notContentWidget,
      @NonNull FrameLayout frame, @NonNull CustomScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.notContentWidget = notContentWidget;
    this.frame = frame;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.parent_search_all_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchAllFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NoContentForParentSearchWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // This cast runs before the scrollView lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if scrollView is also missing.
      FrameLayout frame = (FrameLayout) rootView;

      // The id comes from a library R class rather than the app's; findChildViewById compares only
      // the integer value.
      id = com.sobot.chat.R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frame.
      return new ParentSearchAllFragmentBinding((FrameLayout) rootView, contentLayout,
          notContentWidget, frame, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
