/*
 * Binds the listen_unit_player_list_pop_view layout: a LinearLayout root holding a RecyclerView
 * and a TextView. Both inflate overloads inflate detached and call bind. bind requires songs_list
 * and then title_text, and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayerListPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView songsList;

  @NonNull
  public final TextView titleText;

  private PlayerListPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView songsList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.songsList = songsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, so the caller decides them when placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.listen_unit_player_list_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerListPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // A break leaves id holding the ID that failed; songs_list is checked first, so it is the one
    // reported when both are absent.
    missingId: {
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

      // Throws ClassCastException instead of the missing-view exception when the root is not a
      // LinearLayout.
      return new PlayerListPopBinding((LinearLayout) rootView, songsList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
