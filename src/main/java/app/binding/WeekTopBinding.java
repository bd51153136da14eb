/*
 * Binds module_activity_week_top, a RelativeLayout root holding a RecyclerView and two nested
 * sections. Each nested section is found as a plain View and passed to its own binding class's
 * bind. inflate creates the view tree and delegates to bind. bind either returns a binding with
 * every field set or throws with the resource name of the first of content_list, second_title_view
 * and top_controller_view that it cannot find.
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

public final class WeekTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Not a looked-up child: bind assigns the cast root here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final WeekTopSecondViewBinding secondTitle;

  @NonNull
  public final LayoutWeekTopControllerViewBinding topController;

  private WeekTopBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView contentList,
      @NonNull RelativeLayout container, @NonNull WeekTopSecondViewBinding secondTitle,
      @NonNull LayoutWeekTopControllerViewBinding topController) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.container = container;
    this.secondTitle = secondTitle;
    this.topController = topController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always gets the inflated root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_week_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id holds the lookup in progress, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // No lookup and no break here, so a missing-view error can only name content_list,
      // second_title_view or top_controller_view.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.second_title_view;
      View secondTitleView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleView == null) {
        break missingId;
      }
      // Binds the nested section before top_controller_view is checked; any exception from that
      // bind passes through uncaught.
      WeekTopSecondViewBinding secondTitle = WeekTopSecondViewBinding.bind(secondTitleView);

      id = R.id.top_controller_view;
      View topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }
      LayoutWeekTopControllerViewBinding topController = LayoutWeekTopControllerViewBinding.bind(topControllerView);

      // container and rootView are the same cast root, passed twice to fill both fields.
      return new WeekTopBinding((RelativeLayout) rootView, contentList, container, secondTitle,
          topController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
