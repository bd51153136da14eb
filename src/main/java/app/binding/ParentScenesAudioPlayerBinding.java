/*
 * Holds typed references to the views of the parent_module_activity_scenes_audio_player layout,
 * whose root is a LinearLayout. inflate inflates that layout and hands it to bind, which looks up
 * 16 descendants by id. bind then builds an instance, or throws NullPointerException naming the
 * first id it could not find. The root is stored twice, as the private rootView and the public
 * rootLayout. Four fields, eyesButton, likeButton, morningButton and nightButton, share the
 * ParentScenesView type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.music.ParentScenesView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentScenesAudioControllerView;

public final class ParentScenesAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView changeAlbumButton;

  @NonNull
  public final LinearLayout changeAlbumLayout;

  @NonNull
  public final TextView changeAlbumText;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ParentScenesView eyesButton;

  @NonNull
  public final ParentScenesView likeButton;

  @NonNull
  public final ParentAudioLoginTipView loginView;

  @NonNull
  public final ParentScenesView morningButton;

  @NonNull
  public final ParentScenesView nightButton;

  @NonNull
  public final ParentScenesAudioControllerView playController;

  /**
   * Refers to the same object as rootView; bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout scenesLayout;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topControllerView;

  /**
   * rootView and rootLayout receive the same LinearLayout, which bind passes in twice.
   */
  private ParentScenesAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout albumLayout, @NonNull ImageView backButton,
      @NonNull ImageView changeAlbumButton, @NonNull LinearLayout changeAlbumLayout,
      @NonNull TextView changeAlbumText, @NonNull ImageLoadView coverImage,
      @NonNull ParentScenesView eyesButton, @NonNull ParentScenesView likeButton,
      @NonNull ParentAudioLoginTipView loginView, @NonNull ParentScenesView morningButton,
      @NonNull ParentScenesView nightButton,
      @NonNull ParentScenesAudioControllerView playController, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout scenesLayout, @NonNull ImageView speakerImage, @NonNull TextView titleText,
      @NonNull FrameLayout topControllerView) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.backButton = backButton;
    this.changeAlbumButton = changeAlbumButton;
    this.changeAlbumLayout = changeAlbumLayout;
    this.changeAlbumText = changeAlbumText;
    this.coverImage = coverImage;
    this.eyesButton = eyesButton;
    this.likeButton = likeButton;
    this.loginView = loginView;
    this.morningButton = morningButton;
    this.nightButton = nightButton;
    this.playController = playController;
    this.rootLayout = rootLayout;
    this.scenesLayout = scenesLayout;
    this.speakerImage = speakerImage;
    this.titleText = titleText;
    this.topControllerView = topControllerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that is also exposed as rootLayout.
    return rootView;
  }

  @NonNull
  public static ParentScenesAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to be resolved
    // against and are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentScenesAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent supplies LayoutParams only; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_module_activity_scenes_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentScenesAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break anywhere in this block skips the remaining lookups and the constructor and lands on
    // the exception after it.
    missingId: {
      id = R.id.album_layout;
      FrameLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_album;
      ImageView changeAlbumButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAlbumButton == null) {
        break missingId;
      }

      id = R.id.change_album_layout;
      LinearLayout changeAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAlbumLayout == null) {
        break missingId;
      }

      id = R.id.change_album_text;
      TextView changeAlbumText = ViewBindings.findChildViewById(rootView, id);
      if (changeAlbumText == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.eyes_btn;
      // eyes_btn, like_btn, morning_btn and night_btn all bind to ParentScenesView, so only the id
      // tells them apart; each field must keep its own id here.
      ParentScenesView eyesButton = ViewBindings.findChildViewById(rootView, id);
      if (eyesButton == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ParentScenesView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.login_view;
      ParentAudioLoginTipView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.morning_btn;
      ParentScenesView morningButton = ViewBindings.findChildViewById(rootView, id);
      if (morningButton == null) {
        break missingId;
      }

      id = R.id.night_btn;
      ParentScenesView nightButton = ViewBindings.findChildViewById(rootView, id);
      if (nightButton == null) {
        break missingId;
      }

      id = R.id.play_controller;
      ParentScenesAudioControllerView playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup helper only searches beneath
      // rootView. A cast never yields null, so no check follows, but it throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scenes_layout;
      LinearLayout scenesLayout = ViewBindings.findChildViewById(rootView, id);
      if (scenesLayout == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      // The title id comes from butterknife.R rather than the app's R; the layout's title view
      // must carry that id value.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      FrameLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same object. Argument order must follow the
      // constructor, and several neighbours share a type, so a swap would still compile.
      return new ParentScenesAudioPlayerBinding((LinearLayout) rootView, albumLayout, backButton,
          changeAlbumButton, changeAlbumLayout, changeAlbumText, coverImage, eyesButton, likeButton,
          loginView, morningButton, nightButton, playController, rootLayout, scenesLayout,
          speakerImage, titleText, topControllerView);
    }
    // id holds the last value set before the break; if every view through play_controller is found
    // but scenes_layout is missing, the message ends in id/scenes_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
