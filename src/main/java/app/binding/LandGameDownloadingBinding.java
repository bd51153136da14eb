/*
 * Collects five views from a downloading-screen layout that is inflated into an existing parent
 * rather than given its own root. inflate attaches the layout to that parent and passes the parent
 * to bind. bind looks up each view by id in a fixed order and builds the binding only when all
 * five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup)} method to include the layout in another
 * layout.
 */
public final class LandGameDownloadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the parent that was passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout topLayout;

  private LandGameDownloadingBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull LottieAnimationView downloadingLottie, @NonNull TextView gameName,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.downloadingLottie = downloadingLottie;
    this.gameName = gameName;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandGameDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout has no other view to attach to.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent here; the returned view is ignored and parent is bound instead.
    inflater.inflate(R.layout.land_game_downloading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LandGameDownloadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Reaching the return means every lookup succeeded; any break skips the constructor and leaves
    // id on the view that was not found, e.g. R.id.game_name when only the name view is absent.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.downloading_lottie;
      LottieAnimationView downloadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLottie == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new LandGameDownloadingBinding(rootView, backBtn, downloadingLottie, gameName,
          progressBar, topLayout);
    }
    // Resolves the failing id to its resource name; the exception type is NullPointerException
    // even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
