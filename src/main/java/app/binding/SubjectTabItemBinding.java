/*
 * Holds typed references to the module_activity_subject_tab_item layout: a RelativeLayout root
 * wrapping one TextView, tab_item. inflate builds the tree and passes its root to bind. bind finds
 * the text view or throws a NullPointerException naming tab_item if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SubjectTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItem;

  private SubjectTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item's RelativeLayout as the returned view, as bind requires.
    View root = inflater.inflate(R.layout.module_activity_subject_tab_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, the labelled block still routes the one failure case to the shared
    // throw below.
    missingId: {
      id = R.id.tab_item;
      TextView tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new SubjectTabItemBinding((RelativeLayout) rootView, tabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
