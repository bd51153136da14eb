/*
 * Binds the dialog_can_close_progress layout: a FrameLayout root holding a close image, an inner
 * RelativeLayout, an animated GIF view and two text views. inflate builds the tree and passes it
 * to bind, which fetches each child by id. bind throws at the first missing child, so every field
 * of a returned object is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogCanCloseProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * An inner RelativeLayout found below the root, so it is a different view from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, which plays GIF drawables.
   */
  @NonNull
  public final GifImageView loadingImg;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView tipTitle;

  private DialogCanCloseProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutRootView, @NonNull GifImageView loadingImg,
      @NonNull TextView progressTitle, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutRootView = layoutRootView;
    this.loadingImg = loadingImg;
    this.progressTitle = progressTitle;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCanCloseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanCloseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and adding the root is done below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_can_close_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanCloseProgressBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id.
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. Later
    // lookups are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.loading_img;
      GifImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // All five children were found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new DialogCanCloseProgressBinding((FrameLayout) rootView, ivClose, layoutRootView,
          loadingImg, progressTitle, tipTitle);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
