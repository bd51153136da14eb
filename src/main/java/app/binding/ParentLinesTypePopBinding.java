/*
 * Gives typed access to a popup layout rooted at a RelativeLayout with three required children:
 * two TextViews and a RecyclerView. The inflate overloads inflate the layout and then pass its
 * root to bind. bind finds each child by ID in turn, casts the root, and builds the binding only
 * if all three are present; otherwise it throws and names the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentLinesTypePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final RecyclerView songsList;

  @NonNull
  public final TextView titleText;

  private ParentLinesTypePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadBtn, @NonNull RecyclerView songsList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.songsList = songsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLinesTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the RelativeLayout root has no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLinesTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parent_lines_type_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLinesTypePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several IDs are absent the exception names
      // downloadBtn first.
      id = R.id.downloadBtn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.songs_list;
      RecyclerView songsList = ViewBindings.findChildViewById(rootView, id);
      if (songsList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass. A root that is not a RelativeLayout but
      // has all three children throws ClassCastException here, not the missing-view error.
      return new ParentLinesTypePopBinding((RelativeLayout) rootView, downloadBtn, songsList,
          titleText);
    }
    // For example, if songs_list is absent, downloadBtn has already been found, id still holds
    // R.id.songs_list, and the message ends with id/songs_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
