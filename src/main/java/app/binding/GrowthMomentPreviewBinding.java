/*
 * Wraps the preview screen layout so callers get typed references to its back and delete buttons,
 * position label, toolbar, pager, top view and video player without repeated view lookups. Callers
 * get an instance from inflate, which inflates the layout and hands its root to bind, or they call
 * bind on a root they already inflated. bind resolves the seven child views in a fixed order and
 * stops at the first one missing, so it returns an instance only when every field has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zhihu.matisse.internal.widget.CustomVideoPlayerView;

public final class GrowthMomentPreviewBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot; every public field is a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ConstraintLayout previewToolbar;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final View topView;

  @NonNull
  public final CustomVideoPlayerView videoView;

  private GrowthMomentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView deleteButton,
      @NonNull TextView positionText, @NonNull ConstraintLayout previewToolbar,
      @NonNull ViewPager2 previewPager, @NonNull View topView,
      @NonNull CustomVideoPlayerView videoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.positionText = positionText;
    this.previewToolbar = previewToolbar;
    this.previewPager = previewPager;
    this.topView = topView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMomentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so this overload must pass false for the flag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is left to the next step so it follows the caller's flag and happens at most once;
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_growth_moment_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentPreviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break leaves this block, skips the return below and falls through to the exception, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.previewToolbar;
      ConstraintLayout previewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (previewToolbar == null) {
        break missingId;
      }

      id = R.id.previewViewPager;
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // seven children were found.
      return new GrowthMomentPreviewBinding((ConstraintLayout) rootView, backButton, deleteButton,
          positionText, previewToolbar, previewPager, topView, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the entry positionTextView, not the field name positionText and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
