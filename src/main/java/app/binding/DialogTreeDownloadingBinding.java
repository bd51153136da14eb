/*
 * Binds the dialog_tree_downloading_view layout by inflating it straight into a given container
 * and exposing its Lottie animation and progress bar. There is no detached inflate: a parent is
 * required, and bind runs on that parent, which becomes the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class DialogTreeDownloadingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final ProgressBar progressBar;

  private DialogTreeDownloadingBinding(@NonNull View rootView,
      @NonNull LottieAnimationView downloadingLottie, @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.downloadingLottie = downloadingLottie;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogTreeDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. That is why bind searches
    // parent rather than the inflate return value.
    inflater.inflate(R.layout.dialog_tree_downloading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogTreeDownloadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported by name.
    int id;
    // If downloading_lottie is missing, id still holds that id at the break and the progress bar
    // is never searched. If only progress_bar is missing, the message names progress_bar.
    missingId: {
      id = R.id.downloading_lottie;
      LottieAnimationView downloadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLottie == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is stored as given without a cast, so any view type holding both children is
      // accepted.
      return new DialogTreeDownloadingBinding(rootView, downloadingLottie, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
