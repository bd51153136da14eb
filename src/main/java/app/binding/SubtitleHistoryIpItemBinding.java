/*
 * Binds the item_subtitle_history_ip_list_layout layout, whose root is an ExposureFrameLayout. The
 * root itself fills the layout field, so that field and getRoot() are the same object. The only
 * lookup is the TextView with id tvName. bind throws a NullPointerException naming that id if the
 * view is absent.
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
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;

public final class SubtitleHistoryIpItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ExposureFrameLayout layout;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so every instance comes from bind.
   */
  private SubtitleHistoryIpItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull ExposureFrameLayout layout, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static SubtitleHistoryIpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleHistoryIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_subtitle_history_ip_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleHistoryIpItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing, keeping its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not an ExposureFrameLayout throws
      // ClassCastException here rather than the missing-view error.
      ExposureFrameLayout layout = (ExposureFrameLayout) rootView;

      // The field is named nameText, but it is filled from the id tvName.
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new SubtitleHistoryIpItemBinding((ExposureFrameLayout) rootView, layout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
