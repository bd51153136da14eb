/*
 * Binds the dialog_tree_game_downloading_view layout, which is inflated straight into a
 * caller-supplied parent rather than into its own root. inflate therefore requires a parent, adds
 * the layout's views to it, and binds the parent itself, so getRoot returns that parent. bind then
 * looks up the five required ids beneath it and throws naming the first one missing.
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

public final class TreeGameDownloadingDialogBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout topLayout;

  private TreeGameDownloadingDialogBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull LottieAnimationView downloadingLottie, @NonNull TextView gameName,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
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
  public static TreeGameDownloadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // When null is passed despite the annotation, this fails at once with the message parent
    // instead of later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.dialog_tree_game_downloading_view, parent);
    // Binding parent, not the inflate result, makes the lookups cover the newly added views.
    // findChildViewById returns the first child match, so an earlier child of parent that shares
    // one of these ids may be found instead.
    return bind(parent);
  }

  @NonNull
  public static TreeGameDownloadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // No cast: rootView is stored as given, so any View type works as the root here.
      return new TreeGameDownloadingDialogBinding(rootView, backButton, downloadingLottie,
          gameName, progressBar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
