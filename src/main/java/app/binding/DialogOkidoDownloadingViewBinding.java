/*
 * Wraps the dialog_okido_downloading_view layout: a FrameLayout root holding a back button, a
 * Lottie animation and a progress bar. The inflate overloads create the tree and hand it to bind,
 * which resolves the three required views by id or throws naming the first one it could not find.
 * The resulting object only holds references; showing, animating or updating progress is left to
 * the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class DialogOkidoDownloadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final ProgressBar progressBar;

  private DialogOkidoDownloadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull LottieAnimationView downloadingLottie,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.downloadingLottie = downloadingLottie;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkidoDownloadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkidoDownloadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so attaching happens at most once,
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_okido_downloading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkidoDownloadingViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing: back_btn is
      // checked first, progress_bar last.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Built only after all three views are found; the FrameLayout cast throws ClassCastException
      // if the layout's root is another type.
      return new DialogOkidoDownloadingViewBinding((FrameLayout) rootView, backBtn,
          downloadingLottie, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
