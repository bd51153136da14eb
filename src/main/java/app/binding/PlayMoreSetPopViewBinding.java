/*
 * Binds play_more_set_pop_view, whose root is a LinearLayout, to its controls. These are four
 * TextView buttons with their title and LinearLayout group, a CustomSeekBar and a
 * CustomSeekNumberBar with their title and RelativeLayout group, and a top title TextView. inflate
 * creates the tree and passes it to bind. bind resolves the children in field order and throws a
 * NullPointerException naming the first absent ID. It casts the root only after every lookup
 * succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

/**
 * <p>ViewBinding for {@code play_more_set_pop_view.xml}</p>
 */
public final class PlayMoreSetPopViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is not duplicated as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fdButton;

  @NonNull
  public final TextView hdButton;

  @NonNull
  public final TextView ldButton;

  @NonNull
  public final TextView sdButton;

  @NonNull
  public final TextView sharpnessTitle;

  @NonNull
  public final LinearLayout sharpnessView;

  @NonNull
  public final CustomSeekBar speedBar;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final TextView topTitle;

  private PlayMoreSetPopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fdButton,
      @NonNull TextView hdButton, @NonNull TextView ldButton, @NonNull TextView sdButton,
      @NonNull TextView sharpnessTitle, @NonNull LinearLayout sharpnessView,
      @NonNull CustomSeekBar speedBar, @NonNull CustomSeekNumberBar speedNumberBar,
      @NonNull TextView speedTitle, @NonNull RelativeLayout speedView, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.fdButton = fdButton;
    this.hdButton = hdButton;
    this.ldButton = ldButton;
    this.sdButton = sdButton;
    this.sharpnessTitle = sharpnessTitle;
    this.sharpnessView = sharpnessView;
    this.speedBar = speedBar;
    this.speedNumberBar = speedNumberBar;
    this.speedTitle = speedTitle;
    this.speedView = speedView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMoreSetPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMoreSetPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent lends layout params and addView attaches. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.play_more_set_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMoreSetPopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Eleven lookups run in field order, and the first absent ID ends the block. A layout
      // missing both sharpness_hd and speed_title reports only sharpness_hd.
      id = R.id.sharpness_fd;
      // The lookup's type is inferred from the assignment. If sharpness_fd is not a TextView, a
      // ClassCastException is thrown instead of the missing-view error.
      TextView fdButton = ViewBindings.findChildViewById(rootView, id);
      if (fdButton == null) {
        break missingId;
      }

      id = R.id.sharpness_hd;
      TextView hdButton = ViewBindings.findChildViewById(rootView, id);
      if (hdButton == null) {
        break missingId;
      }

      id = R.id.sharpness_ld;
      TextView ldButton = ViewBindings.findChildViewById(rootView, id);
      if (ldButton == null) {
        break missingId;
      }

      id = R.id.sharpness_sd;
      TextView sdButton = ViewBindings.findChildViewById(rootView, id);
      if (sdButton == null) {
        break missingId;
      }

      id = R.id.sharpness_title;
      TextView sharpnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessTitle == null) {
        break missingId;
      }

      id = R.id.sharpness_view;
      LinearLayout sharpnessView = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessView == null) {
        break missingId;
      }

      // speedBar and speedNumberBar use camelCase IDs, unlike the snake_case IDs around them.
      // Renaming either in the layout requires the same change here.
      id = R.id.speedBar;
      CustomSeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.speedNumberBar;
      // CustomSeekNumberBar and CustomSeekBar are distinct types. Swapping the two IDs in the
      // layout would fail at one of these two assignments with ClassCastException.
      CustomSeekNumberBar speedNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (speedNumberBar == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.speed_view;
      RelativeLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new PlayMoreSetPopViewBinding((LinearLayout) rootView, fdButton, hdButton, ldButton,
          sdButton, sharpnessTitle, sharpnessView, speedBar, speedNumberBar, speedTitle, speedView,
          topTitle);
    }
    // For example, if top_title is the only missing view, every other lookup succeeds first, and
    // the message then names top_title because id was set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
