/*
 * Binds R.layout.fragment_playlist_age_theme_layout, exposing three RecyclerViews and an inner
 * ConstraintLayout under a ConstraintLayout root. The inflate methods create the tree and hand its
 * root to bind, which looks up the four children by ID one after another. The first absent view
 * stops the lookups and is named in a NullPointerException, so a partly bound instance is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlaylistAgeThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView playlistAgeConRecyclerView;

  /**
   * Found by ID below the root, so it is a separate view from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout playlistConstraintLayout;

  @NonNull
  public final RecyclerView playlistDataRecyclerView;

  @NonNull
  public final RecyclerView playlistThemeConRecyclerView;

  private PlaylistAgeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView playlistAgeConRecyclerView,
      @NonNull ConstraintLayout playlistConstraintLayout,
      @NonNull RecyclerView playlistDataRecyclerView,
      @NonNull RecyclerView playlistThemeConRecyclerView) {
    this.rootView = rootView;
    this.playlistAgeConRecyclerView = playlistAgeConRecyclerView;
    this.playlistConstraintLayout = playlistConstraintLayout;
    this.playlistDataRecyclerView = playlistDataRecyclerView;
    this.playlistThemeConRecyclerView = playlistThemeConRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistAgeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistAgeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than parent, which
    // bind relies on; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_playlist_age_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistAgeThemeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.playlistAgeConRecyclerView;
      RecyclerView playlistAgeConRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistAgeConRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistConstraintLayout;
      // findChildViewById searches only below rootView, so a view with this ID must exist inside
      // the root; the root itself is not matched even if it carries the ID.
      ConstraintLayout playlistConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistConstraintLayout == null) {
        break missingId;
      }

      id = R.id.playlistDataRecyclerView;
      RecyclerView playlistDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistThemeConRecyclerView;
      RecyclerView playlistThemeConRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistThemeConRecyclerView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new PlaylistAgeThemeBinding((ConstraintLayout) rootView, playlistAgeConRecyclerView,
          playlistConstraintLayout, playlistDataRecyclerView, playlistThemeConRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
