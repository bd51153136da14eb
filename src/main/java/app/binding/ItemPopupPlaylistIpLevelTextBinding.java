/*
 * Holds a two-view item whose root is a ConstraintLayout: a text view for the level text and a
 * plain View named lineView. inflate always finishes in bind, and bind builds the object only once
 * both children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemPopupPlaylistIpLevelTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ipLevelTextView;

  @NonNull
  public final View lineView;

  private ItemPopupPlaylistIpLevelTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ipLevelTextView, @NonNull View lineView) {
    this.rootView = rootView;
    this.ipLevelTextView = ipLevelTextView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPlaylistIpLevelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPlaylistIpLevelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView does the attaching, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_popup_playlist_ip_level_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPlaylistIpLevelTextBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // The text view is checked first, so when both children are missing the message names
    // ipLevelTextView and lineView is never searched.
    missingId: {
      id = R.id.ipLevelTextView;
      TextView ipLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ipLevelTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Any view class passes here, since lineView is only typed as View.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new ItemPopupPlaylistIpLevelTextBinding((ConstraintLayout) rootView, ipLevelTextView,
          lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
