/*
 * Binds the dialog_word_card_loading_layout layout. inflate builds the tree and passes its root to
 * bind, which requires a dialogLayout container and a loadingLottie animation view as descendants.
 * bind then returns a binding holding them plus the ConstraintLayout root, or throws naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class WordCardLoadingBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind's cast means the layout root must be a
   * ConstraintLayout, or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LottieAnimationView loadingLottie;

  private WordCardLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout dialogLayout, @NonNull LottieAnimationView loadingLottie) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.loadingLottie = loadingLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WordCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only provides layout params; attaching happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_word_card_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, so if both views are missing the error names dialogLayout.
    missingId: {
      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      return new WordCardLoadingBinding((ConstraintLayout) rootView, dialogLayout, loadingLottie);
    }
    // Reached only by a break, when id holds the lookup that returned null; the resource name
    // makes the message readable, e.g. ending in id/loadingLottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
