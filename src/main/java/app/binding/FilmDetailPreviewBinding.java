/*
 * Wraps the views of the film detail preview layout in typed fields, so callers use these fields
 * instead of repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind finds all ten required children in a fixed order and builds the binding only when every one
 * exists. The first missing child ends the search and raises an exception naming that id, so a
 * returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class FilmDetailPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the layout root to ExposureCardView, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ExposureCardView rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageLoadView ilvPoster;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView ivPlayText;

  @NonNull
  public final FrameLayout loadingArea;

  @NonNull
  public final FrameLayout videoArea;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. That is why
   * every argument has already been checked as non-null.
   */
  private FilmDetailPreviewBinding(@NonNull ExposureCardView rootView, @NonNull View bottomView,
      @NonNull ImageLoadView ilvPoster, @NonNull ImageView ivFull, @NonNull ImageView ivMute,
      @NonNull ImageView ivPause, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView ivPlayText, @NonNull FrameLayout loadingArea,
      @NonNull FrameLayout videoArea, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ilvPoster = ilvPoster;
    this.ivFull = ivFull;
    this.ivMute = ivMute;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPlayText = ivPlayText;
    this.loadingArea = loadingArea;
    this.videoArea = videoArea;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ExposureCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FilmDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself and not the parent. A non-null
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.parent_item_film_detail_preview, parent, false);
    // The root is attached by hand after inflation so that bind receives the new root rather than
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmDetailPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the first child that could not be found. It is read only after a break
    // leaves the labeled block.
    int id;
    // Each lookup breaks out of this block on its first null, so later ids are never searched. For
    // example, if both ivMute and ivPause are absent, the exception names ivMute because it is
    // checked first.
    missingId: {
      View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
      if (bottomView == null) {
        id = R.id.bottomView;
        break missingId;
      }

      ImageLoadView ilvPoster = ViewBindings.findChildViewById(rootView, R.id.ilvPoster);
      if (ilvPoster == null) {
        id = R.id.ilvPoster;
        break missingId;
      }

      ImageView ivFull = ViewBindings.findChildViewById(rootView, R.id.ivFull);
      if (ivFull == null) {
        id = R.id.ivFull;
        break missingId;
      }

      ImageView ivMute = ViewBindings.findChildViewById(rootView, R.id.ivMute);
      if (ivMute == null) {
        id = R.id.ivMute;
        break missingId;
      }

      ImageView ivPause = ViewBindings.findChildViewById(rootView, R.id.ivPause);
      if (ivPause == null) {
        id = R.id.ivPause;
        break missingId;
      }

      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.ivPlay);
      if (ivPlay == null) {
        id = R.id.ivPlay;
        break missingId;
      }

      AppCompatTextView ivPlayText = ViewBindings.findChildViewById(rootView, R.id.ivPlayText);
      if (ivPlayText == null) {
        id = R.id.ivPlayText;
        break missingId;
      }

      FrameLayout loadingArea = ViewBindings.findChildViewById(rootView, R.id.loadingArea);
      if (loadingArea == null) {
        id = R.id.loadingArea;
        break missingId;
      }

      FrameLayout videoArea = ViewBindings.findChildViewById(rootView, R.id.videoArea);
      if (videoArea == null) {
        id = R.id.videoArea;
        break missingId;
      }

      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, R.id.videoProgress);
      if (videoProgress == null) {
        id = R.id.videoProgress;
        break missingId;
      }

      return new FilmDetailPreviewBinding((ExposureCardView) rootView, bottomView, ilvPoster, ivFull,
          ivMute, ivPause, ivPlay, ivPlayText, loadingArea, videoArea, videoProgress);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
