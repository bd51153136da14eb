/*
 * Gives typed access to the layout_popcorn_anim_view layout, a RelativeLayout holding a Lottie
 * animation view, a PopcornNumView and several buttons and text views. Callers get a holder from
 * inflate, which creates the tree and passes its root to bind, or they call bind directly on an
 * existing root. bind checks eight ids in order and throws a NullPointerException naming the first
 * one absent. The ninth field, contentLayout, is the root itself.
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
import com.zalnenia.client.phone.widget.PopcornNumView;

public final class PopcornAnimViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView aniLottie;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView popcornBackBtn;

  @NonNull
  public final PopcornNumView popcornNumView;

  /**
   * Always the same object as the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PopcornAnimViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView aniLottie, @NonNull LinearLayout btnLayout,
      @NonNull TextView cancel, @NonNull ImageView popcornBackBtn,
      @NonNull PopcornNumView popcornNumView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView send, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.aniLottie = aniLottie;
    this.btnLayout = btnLayout;
    this.cancel = cancel;
    this.popcornBackBtn = popcornBackBtn;
    this.popcornNumView = popcornNumView;
    this.contentLayout = contentLayout;
    this.send = send;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopcornAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopcornAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root only; attaching happens in the next step if
    // requested.
    View root = inflater.inflate(R.layout.layout_popcorn_anim_view, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopcornAnimViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id; for
    // example, with send absent, five lookups succeed, contentLayout is taken from the root, and
    // the message names send.
    missingId: {
      id = R.id.ani_lottie;
      LottieAnimationView aniLottie = ViewBindings.findChildViewById(rootView, id);
      if (aniLottie == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.popcorn_back_btn;
      ImageView popcornBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (popcornBackBtn == null) {
        break missingId;
      }

      id = R.id.popcornNumView;
      PopcornNumView popcornNumView = ViewBindings.findChildViewById(rootView, id);
      if (popcornNumView == null) {
        break missingId;
      }

      // contentLayout is cast from the root rather than looked up; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id comes from the butterknife library's R class, unlike the other ids in this
      // method.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and contentLayout end up as one object.
      return new PopcornAnimViewBinding((RelativeLayout) rootView, aniLottie, btnLayout, cancel,
          popcornBackBtn, popcornNumView, contentLayout, send, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
