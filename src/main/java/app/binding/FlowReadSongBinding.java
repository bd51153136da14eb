/*
 * Binds a single song item laid out in a RelativeLayout: a start image, a Lottie animation view,
 * two lyric text views and two number texts. inflate builds the hierarchy and passes the root to
 * bind. bind looks up the six children in a fixed order and treats all of them as required; the
 * first one it cannot find stops the process with a NullPointerException that carries the resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class FlowReadSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView ivStart;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Not a separate child: this is the root object again, filled in by bind from rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView singNumber;

  @NonNull
  public final TextView singNumberTwo;

  private FlowReadSongBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView ivStart,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView chineseText, @NonNull TextView englishText,
      @NonNull TextView singNumber, @NonNull TextView singNumberTwo) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.lottieAnimationView = lottieAnimationView;
    this.contentLayout = contentLayout;
    this.chineseText = chineseText;
    this.englishText = englishText;
    this.singNumber = singNumber;
    this.singNumberTwo = singNumberTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowReadSongBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowReadSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below instead of by the inflater, and that call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_read_single_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowReadSongBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported. If both number texts are missing,
    // tv_singnumber is named, since it is checked before tv_singnumber_two and the block is left
    // at the first failure.
    missingId: {
      id = R.id.iv_start;
      ImageLoadView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // This cast sits between the animation and text lookups; a root that is not a RelativeLayout
      // throws a ClassCastException here once the first two lookups succeed.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_chinese_text;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.tv_englist_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.tv_singnumber;
      TextView singNumber = ViewBindings.findChildViewById(rootView, id);
      if (singNumber == null) {
        break missingId;
      }

      // Looked up last, so its id is reported only when all five earlier views exist.
      id = R.id.tv_singnumber_two;
      TextView singNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (singNumberTwo == null) {
        break missingId;
      }

      return new FlowReadSongBinding((RelativeLayout) rootView, ivStart, lottieAnimationView,
          contentLayout, chineseText, englishText, singNumber, singNumberTwo);
    }
    // Only a break reaches this line, so id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
