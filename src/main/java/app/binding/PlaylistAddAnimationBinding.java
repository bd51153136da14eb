/*
 * Binds the playlist add screen, whose ConstraintLayout root holds a search clear image, a
 * fragment container, a name edit field inside its own layout, and a title view. bind resolves
 * each child by id and wraps the title view in a nested PlaylistTitleViewBinding, so the title's
 * parts are reached through that binding. Field names are shorter than their ids, so clearImg
 * comes from playlistSearchClearImg.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlaylistAddAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final FragmentContainerView searchContainer;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * A nested binding rather than a View, so callers reach the title's children through its fields.
   */
  @NonNull
  public final PlaylistTitleViewBinding titleLayout;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private PlaylistAddAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearImg, @NonNull FragmentContainerView searchContainer,
      @NonNull EditText nameEdit, @NonNull ConstraintLayout nameLayout,
      @NonNull PlaylistTitleViewBinding titleLayout) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.searchContainer = searchContainer;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistAddAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistAddAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the root detached until the branch below, which calls addView and so needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playlist_add_animaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistAddAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: clear image, fragment container, name edit, name layout, title.
    // Example: with both the edit field and the title missing, only playlistSearchNameEdit is
    // named.
    missingId: {
      id = R.id.playlistSearchClearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.playlistSearchFragmentContainerView;
      FragmentContainerView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.playlistSearchNameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.playlistSearchNameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.playlistTitleLayout;
      // Found as plain View because it is only handed to the nested bind, which does its own
      // typing.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always gets a found view. Its
      // own checks are not covered by the missingId block here.
      PlaylistTitleViewBinding binding_titleLayout = PlaylistTitleViewBinding.bind(titleLayout);

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new PlaylistAddAnimationBinding((ConstraintLayout) rootView, clearImg, searchContainer,
          nameEdit, nameLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
