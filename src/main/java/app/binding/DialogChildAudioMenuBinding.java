/*
 * Gives typed access to the views of the dialog_child_audio_menu layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands its root to bind, and bind can also be called
 * on a root that already exists. bind finds sixteen child views by id, one after another, and
 * reuses the root itself as contentLayout. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. The public fields are final and set once in the
 * private constructor, so a binding keeps the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DialogChildAudioMenuBinding implements ViewBinding {
  /**
   * Private handle on the layout root; getRoot returns it, and contentLayout holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView episodeImg;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeSeasonName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  /**
   * Not looked up by id: bind assigns the cast root to it, so it is the root view under a public
   * name, not a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout lineaLike;

  @NonNull
  public final RelativeLayout lineaOperate;

  @NonNull
  public final LinearLayout lineaShare;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ImageView spaceLine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShiftOut;

  /**
   * Called from bind alone, with references that have already passed their null checks.
   */
  private DialogChildAudioMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView episodeImg, @NonNull TextView episodeName,
      @NonNull TextView episodeSeasonName, @NonNull ImageView ivDelete, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivVip, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout lineaLike, @NonNull RelativeLayout lineaOperate,
      @NonNull LinearLayout lineaShare, @NonNull ProgressBar progressLoading,
      @NonNull ImageView spaceLine, @NonNull TextView tvDelete, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvShiftOut) {
    this.rootView = rootView;
    this.episodeImg = episodeImg;
    this.episodeName = episodeName;
    this.episodeSeasonName = episodeSeasonName;
    this.ivDelete = ivDelete;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.contentLayout = contentLayout;
    this.lineaLike = lineaLike;
    this.lineaOperate = lineaOperate;
    this.lineaShare = lineaShare;
    this.progressLoading = progressLoading;
    this.spaceLine = spaceLine;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvShiftOut = tvShiftOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false; the returned root has
   * no container yet.
   */
  @NonNull
  public static DialogChildAudioMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildAudioMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach even when the caller wants it, so it returns the layout
    // root that bind expects. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_child_audio_menu, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildAudioMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so whichever lookup breaks out leaves its own id behind
    // for the error message.
    missingId: {
      id = R.id.episode_img;
      ImageLoadView episodeImg = ViewBindings.findChildViewById(rootView, id);
      if (episodeImg == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.episode_season_name;
      TextView episodeSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (episodeSeasonName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // This step sets no id and cannot break out of the block. The cast runs here, before the
      // remaining lookups, so a root that is not a RelativeLayout throws ClassCastException even
      // if a later view is missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.lineaLike;
      LinearLayout lineaLike = ViewBindings.findChildViewById(rootView, id);
      if (lineaLike == null) {
        break missingId;
      }

      id = R.id.linea_operate;
      RelativeLayout lineaOperate = ViewBindings.findChildViewById(rootView, id);
      if (lineaOperate == null) {
        break missingId;
      }

      id = R.id.lineaShare;
      LinearLayout lineaShare = ViewBindings.findChildViewById(rootView, id);
      if (lineaShare == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.space_line;
      ImageView spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shift_out;
      TextView tvShiftOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftOut == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts give the same object, so getRoot() and
      // contentLayout refer to one view.
      return new DialogChildAudioMenuBinding((RelativeLayout) rootView, episodeImg, episodeName,
          episodeSeasonName, ivDelete, ivLike, ivShare, ivVip, contentLayout, lineaLike,
          lineaOperate, lineaShare, progressLoading, spaceLine, tvDelete, tvLike, tvShare,
          tvShiftOut);
    }
    // The id left by the failing step is turned into its resource name, for example the
    // tv_shift_out entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
