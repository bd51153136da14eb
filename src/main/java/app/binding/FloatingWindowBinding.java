/*
 * Binds the floating_window layout to typed references for its root LinearLayout and eleven views
 * beneath it: a CenterShadowCardView container, several ImageViews, an ImageLoadView cover, a
 * Lottie loading animation, two RelativeLayout containers and a name TextView. Inflating creates
 * the tree without attaching it, attaches it to the parent if asked, and then binds it; bind can
 * also be called directly on an existing tree. Each lookup must succeed, in the fixed order
 * written in bind, before the binding object is built. The first failed lookup ends binding with
 * an exception that names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CenterShadowCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class FloatingWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterShadowCardView cardViewPlayContainer;

  @NonNull
  public final ImageView ivBgHorizontalBar;

  @NonNull
  public final ImageView ivBottomHorizontalBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageLoadView ivCoverFloat;

  @NonNull
  public final ImageView ivNextFloat;

  @NonNull
  public final ImageView ivPlayOrPauseFloat;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout relateContainerFloat;

  @NonNull
  public final RelativeLayout relatePlayContainer;

  /**
   * The field name does not follow its id, tv_name_float, so search by that id when matching it to
   * the layout.
   */
  @NonNull
  public final TextView nameFloatText;

  /**
   * Private so every instance passes through bind's checks; the arguments follow the same order as
   * the lookups.
   */
  private FloatingWindowBinding(@NonNull LinearLayout rootView,
      @NonNull CenterShadowCardView cardViewPlayContainer, @NonNull ImageView ivBgHorizontalBar,
      @NonNull ImageView ivBottomHorizontalBar, @NonNull ImageView ivClose,
      @NonNull ImageLoadView ivCoverFloat, @NonNull ImageView ivNextFloat,
      @NonNull ImageView ivPlayOrPauseFloat, @NonNull LottieAnimationView lottieLoading,
      @NonNull RelativeLayout relateContainerFloat, @NonNull RelativeLayout relatePlayContainer,
      @NonNull TextView nameFloatText) {
    this.rootView = rootView;
    this.cardViewPlayContainer = cardViewPlayContainer;
    this.ivBgHorizontalBar = ivBgHorizontalBar;
    this.ivBottomHorizontalBar = ivBottomHorizontalBar;
    this.ivClose = ivClose;
    this.ivCoverFloat = ivCoverFloat;
    this.ivNextFloat = ivNextFloat;
    this.ivPlayOrPauseFloat = ivPlayOrPauseFloat;
    this.lottieLoading = lottieLoading;
    this.relateContainerFloat = relateContainerFloat;
    this.relatePlayContainer = relatePlayContainer;
    this.nameFloatText = nameFloatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.floating_window, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // A labeled block gives every null check one shared exit to the exception below, while success
    // returns from inside it.
    missingId: {
      id = R.id.cardView_play_container;
      // The lookup searches only beneath rootView and yields null for a root that is not a
      // ViewGroup, so such a root is reported as cardView_play_container.
      CenterShadowCardView cardViewPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlayContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_horizontal_bar;
      ImageView ivBgHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHorizontalBar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_horizontal_bar;
      ImageView ivBottomHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomHorizontalBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover_float;
      ImageLoadView ivCoverFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFloat == null) {
        break missingId;
      }

      id = R.id.iv_next_float;
      ImageView ivNextFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivNextFloat == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause_float;
      ImageView ivPlayOrPauseFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayOrPauseFloat == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // A view under this id that is not a LottieAnimationView throws ClassCastException at this
      // assignment instead of the missing-view error.
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.relate_container_float;
      RelativeLayout relateContainerFloat = ViewBindings.findChildViewById(rootView, id);
      if (relateContainerFloat == null) {
        break missingId;
      }

      id = R.id.relate_play_container;
      RelativeLayout relatePlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatePlayContainer == null) {
        break missingId;
      }

      id = R.id.tv_name_float;
      TextView nameFloatText = ViewBindings.findChildViewById(rootView, id);
      if (nameFloatText == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root throws
      // ClassCastException after all lookups have passed.
      return new FloatingWindowBinding((LinearLayout) rootView, cardViewPlayContainer,
          ivBgHorizontalBar, ivBottomHorizontalBar, ivClose, ivCoverFloat, ivNextFloat,
          ivPlayOrPauseFloat, lottieLoading, relateContainerFloat, relatePlayContainer,
          nameFloatText);
    }
    // For example, if every view up to lottie_loading is found but relate_container_float is not,
    // id still holds relate_container_float, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
