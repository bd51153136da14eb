/*
 * Gives typed access to the views of the activity_devices_manager_layout layout through eleven
 * public final fields. inflate builds the view tree and passes it to bind, which looks up each
 * child by an id with the devices prefix and stores it under the name without it, so bottomBtn
 * comes from devicesBottomBtn. The first missing child ends the lookups with a
 * NullPointerException naming its id. The root, cast to ConstraintLayout, is returned by getRoot,
 * and nothing changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;

/**
 * 设备管理层布局
 */
public final class DevicesManagerBinding implements ViewBinding {
  /**
   * The layout root; bottomViewLayout is a separate ConstraintLayout found among its children, not
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final ConstraintLayout bottomViewLayout;

  @NonNull
  public final TextView contactServiceBtn;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final TextView matterBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommonTopView titleView;

  @NonNull
  public final AppCompatTextView warningMessage;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private DevicesManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomBtn,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomMessage,
      @NonNull ConstraintLayout bottomViewLayout, @NonNull TextView contactServiceBtn,
      @NonNull EmptyDataView emptyDataView, @NonNull TextView matterBtn,
      @NonNull RecyclerView recycler, @NonNull ScrollView scrollView,
      @NonNull CommonTopView titleView, @NonNull AppCompatTextView warningMessage) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomMessage = bottomMessage;
    this.bottomViewLayout = bottomViewLayout;
    this.contactServiceBtn = contactServiceBtn;
    this.emptyDataView = emptyDataView;
    this.matterBtn = matterBtn;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places getRoot() in a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: parent, when given, only supplies the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_devices_manager_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null. The view is
      // attached before bind, so a failed bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesManagerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Before each lookup id is set, so a break leaves the failing id in it for the error message
    // below.
    missingId: {
      id = R.id.devicesBottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.devicesBottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.devicesBottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.devicesBottomViewLayout;
      ConstraintLayout bottomViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLayout == null) {
        break missingId;
      }

      id = R.id.devicesContactServiceBtn;
      TextView contactServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceBtn == null) {
        break missingId;
      }

      id = R.id.devicesEmptyDataView;
      // EmptyDataView is a custom widget; only its type is checked here, so a view with this id of
      // any other class throws ClassCastException.
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.devicesMatterBtn;
      TextView matterBtn = ViewBindings.findChildViewById(rootView, id);
      if (matterBtn == null) {
        break missingId;
      }

      id = R.id.devicesRecycler;
      // The RecyclerView is only found here; bind sets no adapter or layout manager on it.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.devicesScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.devicesTitleView;
      CommonTopView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.devicesWarningMessage;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // All eleven children exist; the root cast fails with ClassCastException only if the root is
      // not a ConstraintLayout.
      return new DevicesManagerBinding((ConstraintLayout) rootView, bottomBtn, bottomLayout,
          bottomMessage, bottomViewLayout, contactServiceBtn, emptyDataView, matterBtn, recycler,
          scrollView, titleView, warningMessage);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "<package>:id/devicesWarningMessage", and throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
