/*
 * Binds the new playlist dialog layout to typed fields for its text input, close icon, two action
 * texts, a name counter text and a title. inflate creates the tree from the layout resource and
 * passes the root to bind. bind finds each child by id in a fixed order and constructs the
 * instance only once every lookup has succeeded. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class NewPlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child; the other children are display views.
   */
  @NonNull
  public final EditText etCreatePlaylistName;

  @NonNull
  public final ImageView ivCreateClose;

  @NonNull
  public final TextView tvCreateCancel;

  @NonNull
  public final TextView tvCreateCreate;

  @NonNull
  public final TextView tvCreateNameNumber;

  @NonNull
  public final TextView tvCreateTitle;

  private NewPlaylistDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCreatePlaylistName, @NonNull ImageView ivCreateClose,
      @NonNull TextView tvCreateCancel, @NonNull TextView tvCreateCreate,
      @NonNull TextView tvCreateNameNumber, @NonNull TextView tvCreateTitle) {
    this.rootView = rootView;
    this.etCreatePlaylistName = etCreatePlaylistName;
    this.ivCreateClose = ivCreateClose;
    this.tvCreateCancel = tvCreateCancel;
    this.tvCreateCreate = tvCreateCreate;
    this.tvCreateNameNumber = tvCreateNameNumber;
    this.tvCreateTitle = tvCreateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller must attach getRoot itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added by addView
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_new_playlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlaylistDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A lookup that returns null breaks out with id still set, skipping the remaining lookups and
    // the return, so the code below only ever sees the failing id.
    missingId: {
      id = R.id.et_create_playlist_name;
      EditText etCreatePlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePlaylistName == null) {
        break missingId;
      }

      id = R.id.iv_create_close;
      ImageView ivCreateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateClose == null) {
        break missingId;
      }

      id = R.id.tv_create_cancel;
      TextView tvCreateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_create;
      TextView tvCreateCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCreate == null) {
        break missingId;
      }

      id = R.id.tv_create_name_number;
      TextView tvCreateNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNameNumber == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      // All six children are non-null at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new NewPlaylistDialogBinding((ConstraintLayout) rootView, etCreatePlaylistName,
          ivCreateClose, tvCreateCancel, tvCreateCreate, tvCreateNameNumber, tvCreateTitle);
    }
    // getResourceName yields a package:id/entry name such as one ending in id/tv_create_title. If
    // id has no resource entry, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
