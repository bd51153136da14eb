/*
 * Gives typed access to the views of the mix audio player layout, so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and end in bind. bind searches the tree for
 * each required id in a fixed order and throws at the first one that is absent, naming it by its
 * resource name. An instance only holds final references set once by the private constructor, and
 * root and rootView point at the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ChildAudioPlayerControllerView;
import com.zalnenia.client.phone.widget.play.ChildXTLrcView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;

/**
 * Only bind constructs an instance, and only after all fifteen child lookups succeed, so no field
 * of a returned binding is ever null.
 */
public final class MixAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView changeSubtitleBtn;

  @NonNull
  public final ImageLoadView coverImg;

  @NonNull
  public final ConstraintLayout coverImgLayout;

  @NonNull
  public final ImageView downLoadVipImg;

  @NonNull
  public final LinearLayout downloadLrc;

  @NonNull
  public final ImageView downloadLrcImg;

  @NonNull
  public final TypefaceTextView downloadLrcTxt;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final PlayerTryseeToastView loginView;

  @NonNull
  public final ChildXTLrcView lrcView;

  @NonNull
  public final ChildAudioPlayerControllerView playController;

  /**
   * Holds the same object as root, because bind passes the one cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private MixAudioPlayerBinding(@NonNull ConstraintLayout root, @NonNull TextView albumName,
      @NonNull TextView audioName, @NonNull ImageView backBtn, @NonNull ImageView bgImg,
      @NonNull ImageView changeSubtitleBtn, @NonNull ImageLoadView coverImg,
      @NonNull ConstraintLayout coverImgLayout, @NonNull ImageView downLoadVipImg,
      @NonNull LinearLayout downloadLrc, @NonNull ImageView downloadLrcImg,
      @NonNull TypefaceTextView downloadLrcTxt, @NonNull TextView introduce,
      @NonNull PlayerTryseeToastView loginView, @NonNull ChildXTLrcView lrcView,
      @NonNull ChildAudioPlayerControllerView playController,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.albumName = albumName;
    this.audioName = audioName;
    this.backBtn = backBtn;
    this.bgImg = bgImg;
    this.changeSubtitleBtn = changeSubtitleBtn;
    this.coverImg = coverImg;
    this.coverImgLayout = coverImgLayout;
    this.downLoadVipImg = downLoadVipImg;
    this.downloadLrc = downloadLrc;
    this.downloadLrcImg = downloadLrcImg;
    this.downloadLrcTxt = downloadLrcTxt;
    this.introduce = introduce;
    this.loginView = loginView;
    this.lrcView = lrcView;
    this.playController = playController;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach, so the root's own layout_ attributes get no
   * parent LayoutParams and the caller must attach getRoot itself.
   */
  @NonNull
  public static MixAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the layout root, and bind would then search the parent. Passing the parent
    // still turns the root's layout_ attributes into LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.child_module_activity_mix_audio_player, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves callers that inflated the layout themselves. findChildViewById searches only the
   * descendants of rootView, never rootView itself. If a view has a matching id but another class,
   * bind fails with ClassCastException at its assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public static MixAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it names the first absent view. For
      // example, if albumName and audioName exist but backBtn does not, id is R.id.backBtn and the
      // later views are never searched.
      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.changeSubtitleBtn;
      ImageView changeSubtitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeSubtitleBtn == null) {
        break missingId;
      }

      id = R.id.coverImg;
      ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.coverImgLayout;
      ConstraintLayout coverImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverImgLayout == null) {
        break missingId;
      }

      id = R.id.downLoadVipImg;
      ImageView downLoadVipImg = ViewBindings.findChildViewById(rootView, id);
      if (downLoadVipImg == null) {
        break missingId;
      }

      id = R.id.downloadLrc;
      LinearLayout downloadLrc = ViewBindings.findChildViewById(rootView, id);
      if (downloadLrc == null) {
        break missingId;
      }

      id = R.id.downloadLrcImg;
      ImageView downloadLrcImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadLrcImg == null) {
        break missingId;
      }

      id = R.id.downloadLrcTxt;
      TypefaceTextView downloadLrcTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadLrcTxt == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.loginView;
      PlayerTryseeToastView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.lrcView;
      ChildXTLrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.playController;
      ChildAudioPlayerControllerView playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout, and this happens
      // only after every child lookup has passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new MixAudioPlayerBinding((ConstraintLayout) rootView, albumName, audioName, backBtn,
          bgImg, changeSubtitleBtn, coverImg, coverImgLayout, downLoadVipImg, downloadLrc,
          downloadLrcImg, downloadLrcTxt, introduce, loginView, lrcView, playController, rootView_);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
