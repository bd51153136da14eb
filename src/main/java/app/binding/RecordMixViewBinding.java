/*
 * Binds the record-mix dialog layout to typed fields: a FrameLayout root with a close button, a
 * Lottie loading animation and two text views. inflate inflates the layout and passes the root to
 * bind. bind resolves the four children by id in order and builds the binding only when all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class RecordMixViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  private RecordMixViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LottieAnimationView loadingLottie, @NonNull TextView progressText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loadingLottie = loadingLottie;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordMixViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordMixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root returned here is the FrameLayout that bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_record_mix_view, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordMixViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      // The field type is LottieAnimationView, so the view with this id must be one or the
      // assignment throws ClassCastException.
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RecordMixViewBinding((FrameLayout) rootView, closeBtn, loadingLottie, progressText,
          titleText);
    }
    // id is the last id tried, which is the missing one; if progressText is absent, for example,
    // titleText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
