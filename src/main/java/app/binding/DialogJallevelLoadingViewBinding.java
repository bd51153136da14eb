/*
 * Builds the views of dialog_jallevel_loading_view and holds a FrameLayout root plus four
 * children: a RelativeLayout, a LottieAnimationView, a ProgressBar and a TextView. The inflate
 * overloads create the tree and hand its root to bind, which checks each child id in turn and
 * fails on the first that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * Binds the views of dialog_jallevel_loading_view. Every public field is non-null, because bind
 * throws rather than build an instance with any child missing.
 */
public final class DialogJallevelLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipTitle;

  private DialogJallevelLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutRootView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ProgressBar progressBar, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJallevelLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJallevelLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root itself; with attachToParent
    // true the view is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_jallevel_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJallevelLoadingViewBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Child ids are checked in this order, which decides the id reported: with both progressbar
      // and tip_title absent, the message names progressbar.
      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // Only the root is cast here, and a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view error.
      return new DialogJallevelLoadingViewBinding((FrameLayout) rootView, layoutRootView,
          lottieAnimationView, progressBar, tipTitle);
    }
    // Reached only through a break, so id holds the last value set, the one whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
