/*
 * Binds a message list screen rooted in a RelativeLayout: a top bar with a back button and title,
 * a RecyclerView for the list and a widget shown when there is no data. inflate builds the
 * hierarchy and passes the root to bind. bind resolves the five children in order and either
 * returns the holder or throws a NullPointerException naming the first resource it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class MessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NotContentWidget noDataView;

  /**
   * Points to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout topLayout;

  private MessageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull NotContentWidget noDataView, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView rvList, @NonNull TextView titleView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noDataView = noDataView;
    this.contentLayout = contentLayout;
    this.rvList = rvList;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parent_activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run back_btn, noDataView, rvList, title, topLayout; for example, with rvList and
    // topLayout both missing, the error names rvList and topLayout is never searched for.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.noDataView;
      NotContentWidget noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The root stands in as the content container, so there is no lookup here; a root that is
      // not a RelativeLayout throws a ClassCastException instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The title id is taken from the butterknife R class rather than the app's own R.
      id = butterknife.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The same root reference fills both the root and contentLayout arguments.
      return new MessageListBinding((RelativeLayout) rootView, backButton, noDataView,
          contentLayout, rvList, titleView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
