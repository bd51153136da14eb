/*
 * Binds a layout with a ConstraintLayout root and one text view, tabTextView, to typed fields;
 * inflate creates the tree and bind resolves the text view or throws naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistTabBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabText;

  private PlaylistTabBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistTabBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the view joins it only through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistTabBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // With a single lookup, the only ID that can be reported as missing is tabTextView.
    missingId: {
      id = R.id.tabTextView;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a ConstraintLayout but holds
      // the text view throws ClassCastException.
      return new PlaylistTabBinding2((ConstraintLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
