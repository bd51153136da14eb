/*
 * Binds the views of the play_listen_view_small_layout layout by inflating its children directly
 * into a given parent and then binding against that parent, so getRoot returns the parent rather
 * than a view created here. bind checks ten required ids in a fixed order, stores each found view
 * in a final field, and throws on the first one absent, naming it by resource name. The only state
 * is these final fields, set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class PlayListenSmallBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; when reached through inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.LottieAnimationView, an id named like the view class, so this field's name
   * and its id differ.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final LinearLayout lineaActionArea;

  @NonNull
  public final LinearLayout lineaTimingArea;

  @NonNull
  public final TextView tvTiming;

  /**
   * Private; its only caller is bind, which passes views already checked for null, in the same
   * order as the fields.
   */
  private PlayListenSmallBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ImageView ivAnimation,
      @NonNull ImageView ivCollection, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivTiming,
      @NonNull LinearLayout lineaActionArea, @NonNull LinearLayout lineaTimingArea,
      @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.ivAnimation = ivAnimation;
    this.ivCollection = ivCollection;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.ivTiming = ivTiming;
    this.lineaActionArea = lineaActionArea;
    this.lineaTimingArea = lineaTimingArea;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListenSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at run time, so this explicit check stops a null parent, which would
    // leave bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the layout's children to parent and returns
    // parent, so the return value is not needed.
    inflater.inflate(R.layout.play_listen_view_small_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayListenSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; for example, if only ivTiming is missing, the first six
      // succeed, id is left as R.id.ivTiming, and the last three are never tried.
      id = R.id.LottieAnimationView;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivTiming;
      ImageView ivTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivTiming == null) {
        break missingId;
      }

      id = R.id.linea_action_area;
      LinearLayout lineaActionArea = ViewBindings.findChildViewById(rootView, id);
      if (lineaActionArea == null) {
        break missingId;
      }

      id = R.id.linea_timing_area;
      LinearLayout lineaTimingArea = ViewBindings.findChildViewById(rootView, id);
      if (lineaTimingArea == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root here.
      return new PlayListenSmallBinding(rootView, lottieAnimation, ivAnimation, ivCollection, ivNext,
          ivPlay, ivPrevious, ivTiming, lineaActionArea, lineaTimingArea, tvTiming);
    }
    // The message carries the full resource name in package:type/entry form, which points at the
    // missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
