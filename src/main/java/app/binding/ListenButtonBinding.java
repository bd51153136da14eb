/*
 * Binds listen-button views that are inflated straight into a parent supplied by the caller rather
 * than under a root of their own. inflate adds the layout's views to parent and then binds against
 * parent, so getRoot returns that parent and not a newly created view. bind finds the five views
 * beneath the given root in a fixed order and throws an error naming the first missing id. There
 * is no inflate variant without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ListenButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView listenButton;

  @NonNull
  public final CardView listenButtonBG;

  @NonNull
  public final AppCompatImageView listenIcon;

  @NonNull
  public final LottieAnimationView listenPlayingAnim;

  @NonNull
  public final AppCompatTextView listenText;

  private ListenButtonBinding(@NonNull View rootView, @NonNull CardView listenButton,
      @NonNull CardView listenButtonBG, @NonNull AppCompatImageView listenIcon,
      @NonNull LottieAnimationView listenPlayingAnim, @NonNull AppCompatTextView listenText) {
    this.rootView = rootView;
    this.listenButton = listenButton;
    this.listenButtonBG = listenButtonBG;
    this.listenIcon = listenIcon;
    this.listenPlayingAnim = listenPlayingAnim;
    this.listenText = listenText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with the message "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // searches for them under parent.
    inflater.inflate(R.layout.view_listen_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ListenButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. On a miss, the break skips construction and leaves id
    // at the absent view's id for the message built after the block.
    missingId: {
      id = R.id.listenButton;
      CardView listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.listenButtonBG;
      CardView listenButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (listenButtonBG == null) {
        break missingId;
      }

      id = R.id.listenIcon;
      AppCompatImageView listenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listenIcon == null) {
        break missingId;
      }

      id = R.id.listenPlayingAnim;
      LottieAnimationView listenPlayingAnim = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayingAnim == null) {
        break missingId;
      }

      id = R.id.listenText;
      AppCompatTextView listenText = ViewBindings.findChildViewById(rootView, id);
      if (listenText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View can serve as the root of this
      // binding.
      return new ListenButtonBinding(rootView, listenButton, listenButtonBG, listenIcon,
          listenPlayingAnim, listenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
