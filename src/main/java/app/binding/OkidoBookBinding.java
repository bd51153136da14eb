package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aphidmobile.flip.FlipViewController;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;

/**
 * Binds the views of R.layout.module_activity_okido_book. container is not looked up by id; it is
 * the same object as the root, so getRoot() and container refer to one view.
 */
public final class OkidoBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LottieAnimationView bookClickGuide;

  @NonNull
  public final LottieAnimationView bookGuide;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final OkidoDownloadingView downloadingView;

  @NonNull
  public final ImageView langButton;

  @NonNull
  public final OkidoStepLottieView lottieAnimationView;

  @NonNull
  public final FlipViewController pageView;

  private OkidoBookBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull LottieAnimationView bookClickGuide, @NonNull LottieAnimationView bookGuide,
      @NonNull FrameLayout container, @NonNull ImageLoadView coverImage,
      @NonNull OkidoDownloadingView downloadingView, @NonNull ImageView langButton,
      @NonNull OkidoStepLottieView lottieAnimationView, @NonNull FlipViewController pageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bookClickGuide = bookClickGuide;
    this.bookGuide = bookGuide;
    this.container = container;
    this.coverImage = coverImage;
    this.downloadingView = downloadingView;
    this.langButton = langButton;
    this.lottieAnimationView = lottieAnimationView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link OkidoBookBinding} from layout resource {@code R.layout.module_activity_okido_book}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static OkidoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link OkidoBookBinding} from layout resource {@code R.layout.module_activity_okido_book},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static OkidoBookBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.module_activity_okido_book, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link OkidoBookBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static OkidoBookBinding bind(@NonNull View rootView) {
    // id follows the current lookup so that the exception names the first missing view, checked in
    // order from back_btn to page_view.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // bookClickGuide and bookGuide are separate LottieAnimationView instances with distinct ids,
      // and both must be present.
      id = R.id.book_click_guide;
      LottieAnimationView bookClickGuide = ViewBindings.findChildViewById(rootView, id);
      if (bookClickGuide == null) {
        break missingId;
      }

      id = R.id.book_guide;
      LottieAnimationView bookGuide = ViewBindings.findChildViewById(rootView, id);
      if (bookGuide == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.downloading_view;
      OkidoDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.lang_btn;
      ImageView langButton = ViewBindings.findChildViewById(rootView, id);
      if (langButton == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      OkidoStepLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.page_view;
      FlipViewController pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // The container is the root view itself.
      FrameLayout container = (FrameLayout) rootView;

      // Both casts apply to the same object. If rootView is not a FrameLayout, the
      // ClassCastException is raised at the container assignment above, after all eight lookups
      // have succeeded.
      return new OkidoBookBinding((FrameLayout) rootView, backButton, bookClickGuide, bookGuide,
          container, coverImage, downloadingView, langButton, lottieAnimationView, pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
