/*
 * Binds the views of the dialog_episode_operate layout to typed final fields so callers can reach
 * each child without repeated lookups. Callers either inflate the layout, which builds the tree
 * and hands its root to bind, or call bind on a tree they already hold. bind looks up each
 * required child in a fixed order. It either returns a fully populated instance or throws an
 * exception that names the first id it could not find. All fields are set once in the private
 * constructor, so an instance does not change after bind returns.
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

public final class EpisodeOperateBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it to meet the ViewBinding contract, and bind casts
   * the view it was given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView episodeImage;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeSeasonName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteAction;

  @NonNull
  public final ImageView ivGoVideo;

  @NonNull
  public final ImageView ivOriginalSound;

  /**
   * Not a child of the root: bind stores the root itself here, so this field and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lineaBottom;

  @NonNull
  public final LinearLayout lineaDeleteAction;

  @NonNull
  public final LinearLayout lineaGoVideo;

  @NonNull
  public final RelativeLayout lineaOperate;

  @NonNull
  public final LinearLayout lineaSeasonInfo;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ImageView spaceLine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteAction;

  @NonNull
  public final TextView tvGoVideo;

  @NonNull
  public final TextView tvOriginalSound;

  @NonNull
  public final TextView tvShiftOut;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private EpisodeOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView episodeImage, @NonNull TextView episodeName,
      @NonNull TextView episodeSeasonName, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeleteAction, @NonNull ImageView ivGoVideo,
      @NonNull ImageView ivOriginalSound, @NonNull RelativeLayout lineaBottom,
      @NonNull LinearLayout lineaDeleteAction, @NonNull LinearLayout lineaGoVideo,
      @NonNull RelativeLayout lineaOperate, @NonNull LinearLayout lineaSeasonInfo,
      @NonNull ProgressBar progressLoading, @NonNull ImageView spaceLine,
      @NonNull TextView tvDelete, @NonNull TextView tvDeleteAction, @NonNull TextView tvGoVideo,
      @NonNull TextView tvOriginalSound, @NonNull TextView tvShiftOut) {
    this.rootView = rootView;
    this.episodeImage = episodeImage;
    this.episodeName = episodeName;
    this.episodeSeasonName = episodeSeasonName;
    this.ivDelete = ivDelete;
    this.ivDeleteAction = ivDeleteAction;
    this.ivGoVideo = ivGoVideo;
    this.ivOriginalSound = ivOriginalSound;
    this.lineaBottom = lineaBottom;
    this.lineaDeleteAction = lineaDeleteAction;
    this.lineaGoVideo = lineaGoVideo;
    this.lineaOperate = lineaOperate;
    this.lineaSeasonInfo = lineaSeasonInfo;
    this.progressLoading = progressLoading;
    this.spaceLine = spaceLine;
    this.tvDelete = tvDelete;
    this.tvDeleteAction = tvDeleteAction;
    this.tvGoVideo = tvGoVideo;
    this.tvOriginalSound = tvOriginalSound;
    this.tvShiftOut = tvShiftOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static EpisodeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; passing parent still
    // lets the inflater build layout params for the root that fit that parent.
    View root = inflater.inflate(R.layout.dialog_episode_operate, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeOperateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which the throw below reports.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw; reaching the return
    // inside means all lookups found a view.
    missingId: {
      id = R.id.episode_img;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of the missing-id message.
      ImageLoadView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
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

      id = R.id.iv_delete_action;
      ImageView ivDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAction == null) {
        break missingId;
      }

      id = R.id.iv_go_video;
      ImageView ivGoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoVideo == null) {
        break missingId;
      }

      id = R.id.iv_original_sound;
      ImageView ivOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalSound == null) {
        break missingId;
      }

      // Cast without a lookup and without changing id; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout lineaBottom = (RelativeLayout) rootView;

      id = R.id.linea_delete_action;
      LinearLayout lineaDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (lineaDeleteAction == null) {
        break missingId;
      }

      id = R.id.linea_go_video;
      LinearLayout lineaGoVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineaGoVideo == null) {
        break missingId;
      }

      id = R.id.linea_operate;
      RelativeLayout lineaOperate = ViewBindings.findChildViewById(rootView, id);
      if (lineaOperate == null) {
        break missingId;
      }

      id = R.id.linea_season_info;
      LinearLayout lineaSeasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaSeasonInfo == null) {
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

      id = R.id.tv_delete_action;
      TextView tvDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAction == null) {
        break missingId;
      }

      id = R.id.tv_go_video;
      TextView tvGoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVideo == null) {
        break missingId;
      }

      id = R.id.tv_original_sound;
      TextView tvOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSound == null) {
        break missingId;
      }

      id = R.id.tv_shift_out;
      TextView tvShiftOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftOut == null) {
        break missingId;
      }

      return new EpisodeOperateBinding((RelativeLayout) rootView, episodeImage, episodeName,
          episodeSeasonName, ivDelete, ivDeleteAction, ivGoVideo, ivOriginalSound, lineaBottom,
          lineaDeleteAction, lineaGoVideo, lineaOperate, lineaSeasonInfo, progressLoading, spaceLine,
          tvDelete, tvDeleteAction, tvGoVideo, tvOriginalSound, tvShiftOut);
    }
    // Example: if episode_img and episode_name are found but episode_season_name is not, id still
    // holds R.id.episode_season_name, and getResourceName turns it into the readable name that
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
