/*
 * Binds the animation, progress bar, loading text and tip views that a layout adds straight into a
 * given container. There is no standalone inflate: the layout is inflated into parent, and parent
 * itself becomes the root, so getRoot returns the caller's container. bind then finds the six
 * children under that container or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentRecordDownloadingViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller supplies, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipTitle;

  private ParentRecordDownloadingViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView downloadingLottie, @NonNull TextView loadText,
      @NonNull ProgressBar progressBar, @NonNull ImageView tipImg,
      @NonNull LinearLayout tipLayout, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.downloadingLottie = downloadingLottie;
    this.loadText = loadText;
    this.progressBar = progressBar;
    this.tipImg = tipImg;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRecordDownloadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" if no container is given,
    // since the layout cannot be inflated without one.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the lookups that follow
    // run on parent itself.
    inflater.inflate(R.layout.parent_record_downloading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentRecordDownloadingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The break-on-null pattern leaves id on the first absent view. If progressBar is missing, id
    // is R.id.progressBar and tipImg onward are not searched.
    missingId: {
      id = R.id.downloadingLottie;
      LottieAnimationView downloadingLottie = ViewBindings.findChildViewById(rootView, R.id.downloadingLottie);
      if (downloadingLottie == null) {
        break missingId;
      }

      id = R.id.loadText;
      TextView loadText = ViewBindings.findChildViewById(rootView, R.id.loadText);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tipImg;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, R.id.tipImg);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, R.id.tipLayout);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, R.id.tipTitle);
      if (tipTitle == null) {
        break missingId;
      }

      return new ParentRecordDownloadingViewBinding(rootView, downloadingLottie, loadText,
          progressBar, tipImg, tipLayout, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
