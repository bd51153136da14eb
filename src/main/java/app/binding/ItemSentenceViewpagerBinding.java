/*
 * Binds a page item with a RelativeLayout root that contains a content linear layout, a nested
 * relative layout, a title, an image, a Lottie animation view and a frame layout. inflate produces
 * the hierarchy, and bind collects the six required views by id. It returns a binding only when
 * all of them exist and throws otherwise. Fields are camelCase forms of the layout's snake_case
 * ids, for example llContent for ll_content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemSentenceViewpagerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot returns that narrower type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private ItemSentenceViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ImageView playImg,
      @NonNull LottieAnimationView playLottie, @NonNull FrameLayout playView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.playImg = playImg;
    this.playLottie = playLottie;
    this.playView = playView;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own RelativeLayout, which the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.item_sentence_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup uses the snake_case R.id names from the layout. The camelCase field names play no
      // part in finding the views.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_lottie;
      // Only the presence and class of this view are checked. Whether any animation is loaded into
      // it makes no difference to binding.
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.play_view;
      FrameLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The search covers only rootView's descendants, so rlContent is always a separate view from
      // the root even though both are RelativeLayouts.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemSentenceViewpagerBinding((RelativeLayout) rootView, llContent, playImg,
          playLottie, playView, rlContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
