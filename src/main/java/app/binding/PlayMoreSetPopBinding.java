/*
 * Binds the three views of the en_class_play_more_set_pop_view layout, a list and two text views,
 * to fields under a RelativeLayout root. inflate produces the root and calls bind. bind either
 * returns an instance with all three set or throws naming the missing id.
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

public final class PlayMoreSetPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView subtitleMenuList;

  @NonNull
  public final TextView subtitleNotSupport;

  @NonNull
  public final TextView subtitleTopTitle;

  private PlayMoreSetPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView subtitleMenuList, @NonNull TextView subtitleNotSupport,
      @NonNull TextView subtitleTopTitle) {
    this.rootView = rootView;
    this.subtitleMenuList = subtitleMenuList;
    this.subtitleNotSupport = subtitleNotSupport;
    this.subtitleTopTitle = subtitleTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMoreSetPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMoreSetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView keeps the returned root as this layout's
    // top view. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.en_class_play_more_set_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMoreSetPopBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, and the first one returning null jumps out to the throw with id
    // still set to it.
    missingId: {
      id = R.id.subtitle_menu_list;
      // The result is cast to RecyclerView, so a view with this id but of another class throws
      // ClassCastException rather than producing null.
      RecyclerView subtitleMenuList = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMenuList == null) {
        break missingId;
      }

      id = R.id.subtitle_not_support;
      TextView subtitleNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotSupport == null) {
        break missingId;
      }

      id = R.id.subtitle_top_title;
      TextView subtitleTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTopTitle == null) {
        break missingId;
      }

      // Reached only after all three checks pass. The root must be a RelativeLayout or the cast
      // throws.
      return new PlayMoreSetPopBinding((RelativeLayout) rootView, subtitleMenuList,
          subtitleNotSupport, subtitleTopTitle);
    }
    // For example, if subtitle_not_support is absent, the message carries that id's resource name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
