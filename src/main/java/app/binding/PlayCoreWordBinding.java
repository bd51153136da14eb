/*
 * Binds the core-word layout, exposing two name text views, a Lottie animation view, an image
 * view, and the name and title containers. Both inflate overloads end in bind, which finds five
 * children by id and throws on the first one missing. rootContainer is not looked up; it is the
 * root view itself, so it and getRoot() always return the same RelativeLayout. The root element
 * must therefore be a RelativeLayout, or binding fails with ClassCastException.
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

public final class PlayCoreWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cNameView;

  @NonNull
  public final TextView eNameView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageLoadView picture;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * bind passes the same view as both root and rootContainer.
   */
  private PlayCoreWordBinding(@NonNull RelativeLayout root, @NonNull TextView cNameView,
      @NonNull TextView eNameView, @NonNull LottieAnimationView icon,
      @NonNull RelativeLayout nameLayout, @NonNull ImageLoadView picture,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout titleLayout) {
    this.root = root;
    this.cNameView = cNameView;
    this.eNameView = eNameView;
    this.icon = icon;
    this.nameLayout = nameLayout;
    this.picture = picture;
    this.rootContainer = rootContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayCoreWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCoreWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; attaching is left to the check below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_play_core_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCoreWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the search.
    int id;
    // A break leaves id set to the lookup that failed, so the exception names exactly that child.
    missingId: {
      id = R.id.c_name;
      TextView cNameView = ViewBindings.findChildViewById(rootView, id);
      if (cNameView == null) {
        break missingId;
      }

      id = R.id.e_name;
      TextView eNameView = ViewBindings.findChildViewById(rootView, id);
      if (eNameView == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R class, so the animation view in
      // the layout must carry that id.
      id = butterknife.R.id.icon;
      // If the view under this id is not a LottieAnimationView, the implicit cast throws
      // ClassCastException instead of reporting a missing id.
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageLoadView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never break out. Its cast runs before
      // title_layout is checked, so a non-RelativeLayout root fails here first.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PlayCoreWordBinding((RelativeLayout) rootView, cNameView, eNameView, icon,
          nameLayout, picture, rootContainer, titleLayout);
    }
    // Only reached on a break; the message uses the resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
