/*
 * Binds a layout whose views go straight into a container the caller supplies. inflate attaches
 * the layout to parent and then binds parent itself, so getRoot returns that container, not a view
 * created here. bind looks up ten children in a fixed order: five ImageViews, two LinearLayout
 * areas, a Lottie animation view and two TextViews. It fails on the first one that is absent.
 * Because the root is typed as a plain View, bind also accepts any existing container that already
 * holds these ids.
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

import java.util.Objects;

public final class PlayListenBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received. It is never cast, so any
   * View type works as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivJustListenLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final LinearLayout linea_action_area;

  @NonNull
  public final LinearLayout linea_timing_area;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvQuitListen;

  @NonNull
  public final TextView tvTiming;

  private PlayListenBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivJustListenLock,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTiming,
      @NonNull LinearLayout linea_action_area, @NonNull LinearLayout linea_timing_area,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvQuitListen,
      @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivJustListenLock = ivJustListenLock;
    this.ivPlay = ivPlay;
    this.ivTiming = ivTiming;
    this.linea_action_area = linea_action_area;
    this.linea_timing_area = linea_timing_area;
    this.lottieAnimationView = lottieAnimationView;
    this.tvQuitListen = tvQuitListen;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. There is no detached variant, because the layout is attached while it is
   * inflated.
   */
  @NonNull
  public static PlayListenBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent
      ) {
    // Fails before inflation with the message "parent" instead of failing later inside the
    // inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so the result is dropped and
    // parent is bound directly.
    inflater.inflate(R.layout.play_listen_view_for_tree_layout, parent);
    // Inflating twice into the same parent adds duplicate ids, and each lookup returns whichever
    // match its search reaches first.
    return bind(parent);
  }

  @NonNull
  public static PlayListenBinding bind(@NonNull View rootView) {
    // id holds the current lookup's id, so the exception below names the first missing child.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivJustListenLock;
      ImageView ivJustListenLock = ViewBindings.findChildViewById(rootView, id);
      if (ivJustListenLock == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivTiming;
      ImageView ivTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivTiming == null) {
        break missingId;
      }

      id = R.id.linea_action_area;
      LinearLayout linea_action_area = ViewBindings.findChildViewById(rootView, id);
      if (linea_action_area == null) {
        break missingId;
      }

      id = R.id.linea_timing_area;
      LinearLayout linea_timing_area = ViewBindings.findChildViewById(rootView, id);
      if (linea_timing_area == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvQuitListen;
      TextView tvQuitListen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitListen == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // No cast is needed, since the root field is a plain View.
      return new PlayListenBinding(rootView, ivBack, ivCollection, ivJustListenLock, ivPlay,
          ivTiming, linea_action_area, linea_timing_area, lottieAnimationView, tvQuitListen,
          tvTiming);
    }
    // For example, if ivBack and ivCollection are found but ivJustListenLock is not, the message
    // ends in :id/ivJustListenLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
