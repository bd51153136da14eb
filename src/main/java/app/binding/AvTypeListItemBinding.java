/*
 * Builds typed references to the views of the item_av_type_list_data layout: a RelativeLayout row
 * holding a check box, a left FrameLayout, a menu button, two text views and a Lottie animation.
 * The inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * each required child by ID and throws as soon as one is absent. The binding then exposes those
 * children as final fields and the row root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class AvTypeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LottieAnimationView playLottieView;

  @NonNull
  public final TextView sortText;

  private AvTypeListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull FrameLayout leftLayout, @NonNull ImageView menuButton, @NonNull TextView nameText,
      @NonNull LottieAnimationView playLottieView, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.leftLayout = leftLayout;
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.playLottieView = playLottieView;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_av_type_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvTypeListItemBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, if both checkBox and menuBtn are absent, the message names
    // checkBox.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      FrameLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playLottie;
      LottieAnimationView playLottieView = ViewBindings.findChildViewById(rootView, id);
      if (playLottieView == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new AvTypeListItemBinding((RelativeLayout) rootView, checkBox, leftLayout, menuButton,
          nameText, playLottieView, sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
