/*
 * Gives typed access to the views of a song list item layout whose root is a LinearLayout. The
 * inflate overloads inflate the layout detached, attach it if asked, and call bind; bind may also
 * be called directly on a view inflated elsewhere. bind finds seventeen child views in a fixed
 * order. It builds the binding only if all of them exist; otherwise it throws naming the first
 * missing id.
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
 * There is no separate rootView field here, so getRoot is the only reference to the root
 * LinearLayout.
 */
public final class SongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout controlViewParent;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final ImageView songCollectBtn;

  @NonNull
  public final TextView songCollectText;

  @NonNull
  public final LinearLayout songCollectView;

  @NonNull
  public final RelativeLayout songControlRightView;

  @NonNull
  public final ImageView songHasCollect;

  @NonNull
  public final ImageView songMenuBtn;

  @NonNull
  public final TextView songName;

  @NonNull
  public final ImageView songShareBtn;

  @NonNull
  public final TextView songShareText;

  @NonNull
  public final LinearLayout songShareView;

  @NonNull
  public final TextView songTvSort;

  private SongItemBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout controlViewParent, @NonNull View divider,
      @NonNull FrameLayout indexView, @NonNull LabelTypeImageView labelImage,
      @NonNull LinearLayout lineaContainer, @NonNull LottieAnimationView playLottie,
      @NonNull ImageView songCollectBtn, @NonNull TextView songCollectText,
      @NonNull LinearLayout songCollectView, @NonNull RelativeLayout songControlRightView,
      @NonNull ImageView songHasCollect, @NonNull ImageView songMenuBtn,
      @NonNull TextView songName, @NonNull ImageView songShareBtn,
      @NonNull TextView songShareText, @NonNull LinearLayout songShareView,
      @NonNull TextView songTvSort) {
    this.root = root;
    this.controlViewParent = controlViewParent;
    this.divider = divider;
    this.indexView = indexView;
    this.labelImage = labelImage;
    this.lineaContainer = lineaContainer;
    this.playLottie = playLottie;
    this.songCollectBtn = songCollectBtn;
    this.songCollectText = songCollectText;
    this.songCollectView = songCollectView;
    this.songControlRightView = songControlRightView;
    this.songHasCollect = songHasCollect;
    this.songMenuBtn = songMenuBtn;
    this.songName = songName;
    this.songShareBtn = songShareBtn;
    this.songShareText = songShareText;
    this.songShareView = songShareView;
    this.songTvSort = songTvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes get no
   * LayoutParams and the caller must add getRoot to a list or container.
   */
  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root and not the parent, which bind
    // would otherwise search and cast. Passing the parent still gives the root LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.audio_song_item, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, never rootView itself. A view
   * found with the right id but another class throws ClassCastException at its assignment instead
   * of the missing-view message.
   */
  @NonNull
  public static SongItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it naming the failed view. For
      // example, if control_view_parent and divider are found but index_view is absent, id is
      // R.id.index_view and label_image onward are never searched.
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

      id = R.id.song_collect_btn;
      ImageView songCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (songCollectBtn == null) {
        break missingId;
      }

      id = R.id.song_collect_text;
      TextView songCollectText = ViewBindings.findChildViewById(rootView, id);
      if (songCollectText == null) {
        break missingId;
      }

      id = R.id.song_collect_view;
      LinearLayout songCollectView = ViewBindings.findChildViewById(rootView, id);
      if (songCollectView == null) {
        break missingId;
      }

      id = R.id.song_control_right_view;
      RelativeLayout songControlRightView = ViewBindings.findChildViewById(rootView, id);
      if (songControlRightView == null) {
        break missingId;
      }

      id = R.id.song_has_collect;
      ImageView songHasCollect = ViewBindings.findChildViewById(rootView, id);
      if (songHasCollect == null) {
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

      id = R.id.song_share_btn;
      ImageView songShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (songShareBtn == null) {
        break missingId;
      }

      id = R.id.song_share_text;
      TextView songShareText = ViewBindings.findChildViewById(rootView, id);
      if (songShareText == null) {
        break missingId;
      }

      id = R.id.song_share_view;
      LinearLayout songShareView = ViewBindings.findChildViewById(rootView, id);
      if (songShareView == null) {
        break missingId;
      }

      id = R.id.song_tv_sort;
      TextView songTvSort = ViewBindings.findChildViewById(rootView, id);
      if (songTvSort == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all seventeen lookups. It throws
      // ClassCastException if the layout root is of another type.
      return new SongItemBinding((LinearLayout) rootView, controlViewParent, divider, indexView,
          labelImage, lineaContainer, playLottie, songCollectBtn, songCollectText,
          songCollectView, songControlRightView, songHasCollect, songMenuBtn, songName,
          songShareBtn, songShareText, songShareView, songTvSort);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
