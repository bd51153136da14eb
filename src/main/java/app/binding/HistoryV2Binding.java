/*
 * Binds the history screen: a bottom controller, a paging content list, a memory usage text inside
 * its frame, an included top control layout and a top tab view. inflate hands the new root to
 * bind, which resolves each child in order and throws naming the first one missing. Two fields are
 * not plain child lookups: root is the layout root itself, and topControl is a nested binding
 * built from the included layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.history.BottomControllerView;
import com.zalnenia.client.phone.widget.history.TopTabView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomControllerView bottomController;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final TextView memoryUsageText;

  @NonNull
  public final FrameLayout memoryView;

  /**
   * The same object as rootView, exposed publicly; bind assigns it by casting rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Nested binding for an included layout; its children are reached through its own fields.
   */
  @NonNull
  public final TopControlViewBinding topControl;

  @NonNull
  public final TopTabView topTabView;

  private HistoryV2Binding(@NonNull RelativeLayout rootView,
      @NonNull BottomControllerView bottomController, @NonNull PagingRecyclerView contentList,
      @NonNull TextView memoryUsageText, @NonNull FrameLayout memoryView,
      @NonNull RelativeLayout root, @NonNull TopControlViewBinding topControl,
      @NonNull TopTabView topTabView) {
    this.rootView = rootView;
    this.bottomController = bottomController;
    this.contentList = contentList;
    this.memoryUsageText = memoryUsageText;
    this.memoryView = memoryView;
    this.root = root;
    this.topControl = topControl;
    this.topTabView = topTabView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.module_activity_history_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id still holding that view's id, so only the
    // first missing view in this order is named; a missing memory_view, for instance, stops the
    // method before top_control_view is looked up.
    missingId: {
      id = R.id.bottom_controller_view;
      BottomControllerView bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = R.id.content_list;
      PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.memory_usage_tv;
      TextView memoryUsageText = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsageText == null) {
        break missingId;
      }

      id = R.id.memory_view;
      FrameLayout memoryView = ViewBindings.findChildViewById(rootView, id);
      if (memoryView == null) {
        break missingId;
      }

      // Cannot be missing, so it sets no id; the cast requires the root to be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.top_control_view;
      // Kept as a plain View and handed to TopControlViewBinding.bind, which binds the included
      // layout's children.
      View topControl = ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }
      // Resolving the included layout's own children is left to TopControlViewBinding.bind.
      TopControlViewBinding binding_topControl = TopControlViewBinding.bind(topControl);

      id = R.id.top_tab_view;
      TopTabView topTabView = ViewBindings.findChildViewById(rootView, id);
      if (topTabView == null) {
        break missingId;
      }

      return new HistoryV2Binding((RelativeLayout) rootView, bottomController, contentList,
          memoryUsageText, memoryView, root, binding_topControl, topTabView);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
