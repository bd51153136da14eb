/*
 * Inflates a title item whose root is an ExposureConstraintLayout and binds its title and subtitle
 * text views by ID. Either inflate overload ends in bind, which returns a binding only if both
 * views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;

/**
 * The two text fields and the root are fixed when bind succeeds, and are never reassigned.
 */
public final class ParentItemIpDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ExposureConstraintLayout rootView;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ParentItemIpDetailTitleBinding(@NonNull ExposureConstraintLayout rootView,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemIpDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemIpDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately so that bind
    // receives the new root.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_title, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemIpDetailTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // The subtitle is looked up before the title. If both are absent, the error names
    // itemSubtitle.
    missingId: {
      id = R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast to ExposureConstraintLayout runs only after both lookups. Another root type
      // throws ClassCastException instead of the missing-view error.
      return new ParentItemIpDetailTitleBinding((ExposureConstraintLayout) rootView, itemSubtitle,
          itemTitle);
    }
    // The resource name of the failing ID completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
