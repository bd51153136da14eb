/*
 * Holds typed references to the ten child views of the child_valnedor_item layout. The layout is a
 * LinearLayout row with song name and sort texts, a top hint text, a menu image, a
 * LottieAnimationView, a label image, a divider and several container layouts. Either inflate
 * overload builds the row and passes its root to bind, or bind can be called on a row that is
 * already inflated. bind resolves ids in field order and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;

/**
 * Typed handles to the views of child_valnedor_item. Every field is set once from bind, so none
 * is null after construction.
 */
public final class ValnedorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlViewParent;

  /**
   * Typed as plain View, so whatever widget the layout places under divider is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final LinearLayout lineaContainer;

  /**
   * The view under playLottie must be a LottieAnimationView or subclass, or bind fails with
   * ClassCastException at this lookup.
   */
  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final ImageView songMenuBtn;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView songTvSort;

  @NonNull
  public final TextView tvTopHint;

  private ValnedorItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlViewParent, @NonNull View divider,
      @NonNull FrameLayout indexView, @NonNull LabelTypeImageView labelImage,
      @NonNull LinearLayout lineaContainer, @NonNull LottieAnimationView playLottie,
      @NonNull ImageView songMenuBtn, @NonNull TextView songName, @NonNull TextView songTvSort,
      @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.controlViewParent = controlViewParent;
    this.divider = divider;
    this.indexView = indexView;
    this.labelImage = labelImage;
    this.lineaContainer = lineaContainer;
    this.playLottie = playLottie;
    this.songMenuBtn = songMenuBtn;
    this.songName = songName;
    this.songTvSort = songTvSort;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnedorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnedorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the row's LinearLayout rather than parent, which
    // the later root cast depends on.
    View root = inflater.inflate(R.layout.child_valnedor_item, parent, false);
    if (attachToParent) {
      // Requires non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnedorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ten lookups share this exit. The first null result breaks out, so later ids are never
    // checked and only that one is reported.
    missingId: {
      id = R.id.control_view_parent;
      RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
      if (controlViewParent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.index_view;
      FrameLayout indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.playLottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.song_menu_btn;
      ImageView songMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (songMenuBtn == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.song_tv_sort;
      TextView songTvSort = ViewBindings.findChildViewById(rootView, id);
      if (songTvSort == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten children are found. A different root
      // type throws ClassCastException here.
      return new ValnedorItemBinding((LinearLayout) rootView, controlViewParent, divider,
          indexView, labelImage, lineaContainer, playLottie, songMenuBtn, songName, songTvSort,
          tvTopHint);
    }
    // Builds the message from the failing id's resource name, for example one ending in
    // id/song_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
