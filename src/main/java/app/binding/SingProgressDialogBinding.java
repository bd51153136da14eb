/*
 * Holds typed references to five views of the dialog_sing_progress_view layout, whose root must be
 * a FrameLayout. inflate creates the tree unattached, adds it to the parent only when asked, and
 * binds the returned root. bind looks up each ID in a fixed order and, at the first miss, throws a
 * NullPointerException with that ID's resource name; every view must be present for a binding to
 * be built.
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

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * A RelativeLayout found by the ID layout_root_view among the root's descendants, distinct from
   * the FrameLayout root.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Must be a GifImageView or subclass, because the assignment in bind casts the found view to
   * that type.
   */
  @NonNull
  public final GifImageView loadingImage;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView tipTitle;

  private SingProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout layoutRoot, @NonNull GifImageView loadingImage,
      @NonNull TextView progressTitle, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
    this.loadingImage = loadingImage;
    this.progressTitle = progressTitle;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach disabled so the layout root, not the parent, is returned and bound. The
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_sing_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // The IDs use mixed styles (closeBtn, layout_root_view, loading_img) that differ from the
      // field names, so each lookup must be kept matched to the layout by hand.
      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.loading_img;
      GifImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SingProgressDialogBinding((FrameLayout) rootView, closeButton, layoutRoot,
          loadingImage, progressTitle, tipTitle);
    }
    // Runs only after a break. For example, if closeBtn and layout_root_view are found but
    // loading_img is not, the message names loading_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
