/*
 * Binds four views that view_node_progressbar places directly into a caller's container. There is
 * no standalone inflate: inflateInto inflates the layout into the given parent and then binds the
 * parent itself. The parent therefore becomes the binding's root. bind checks each required child
 * by id and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class NodeProgressBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent passed to inflateInto, or whatever view bind was
   * given, rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar nodeProgressBar;

  @NonNull
  public final AppCompatTextView playerCurrentTimeTextView;

  @NonNull
  public final AppCompatImageView playerPlayPauseButton;

  @NonNull
  public final AppCompatTextView playerTotalTimeTextView;

  private NodeProgressBarBinding(@NonNull View rootView, @NonNull ProgressBar nodeProgressBar,
      @NonNull AppCompatTextView playerCurrentTimeTextView,
      @NonNull AppCompatImageView playerPlayPauseButton,
      @NonNull AppCompatTextView playerTotalTimeTextView) {
    this.rootView = rootView;
    this.nodeProgressBar = nodeProgressBar;
    this.playerCurrentTimeTextView = playerCurrentTimeTextView;
    this.playerPlayPauseButton = playerPlayPauseButton;
    this.playerTotalTimeTextView = playerTotalTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Can be called on any view whose children include the four ids; the binding then keeps that
   * view as its root.
   */
  @NonNull
  public static NodeProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.nodeProgressBar;
      ProgressBar nodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nodeProgressBar == null) {
        break missingId;
      }

      id = R.id.playerCurrentTimeTextView;
      AppCompatTextView playerCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.playerPlayPauseButton;
      AppCompatImageView playerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.playerTotalTimeTextView;
      AppCompatTextView playerTotalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalTimeTextView == null) {
        break missingId;
      }

      return new NodeProgressBarBinding(rootView, nodeProgressBar, playerCurrentTimeTextView,
          playerPlayPauseButton, playerTotalTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is required because the layout's views are added straight into it.
   */
  @NonNull
  public static NodeProgressBarBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" instead of failing later inside inflate or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent; the return value is not needed.
    inflater.inflate(R.layout.view_node_progressbar, parent);
    // Ids are searched across everything under parent, including views that were already there
    // before this call.
    return bind(parent);
  }
}
