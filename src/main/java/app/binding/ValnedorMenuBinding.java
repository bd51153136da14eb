/*
 * Binds a menu layout rooted at a RelativeLayout containing an ImageLoadView, text and image
 * views, linear and relative containers, and a ProgressBar. inflate builds
 * dialog_child_valnedor_menu and passes the root to bind, which resolves nineteen children by id,
 * takes lineaValnedorMenu from the root, and throws naming the first id that is missing. Lookup
 * order follows field order, so the reported id is the earliest absent one in that list. The final
 * fields keep pointing at the same views for the binding's lifetime.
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

/**
 * Typed handles to the twenty views of the valnedor menu layout. bind verifies all of them, so a
 * constructed instance has no null field.
 */
public final class ValnedorMenuBinding implements ViewBinding {
  /**
   * Same object as lineaValnedorMenu; kept private and exposed through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind confirms through its assignment that the view with this id is an ImageLoadView as well as
   * that it exists.
   */
  @NonNull
  public final ImageLoadView episodeImg;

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

  @NonNull
  public final ImageView ivVip;

  /**
   * Not looked up: bind stores the cast root here because findChildViewById never matches the
   * root.
   */
  @NonNull
  public final RelativeLayout lineaValnedorMenu;

  @NonNull
  public final LinearLayout lineaDeleteAction;

  @NonNull
  public final LinearLayout lineaGoVideo;

  /**
   * Unlike lineaValnedorMenu, this RelativeLayout is a child found by id.
   */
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
   * Called only by bind after every lookup succeeded, so each parameter is non-null; many
   * parameters share a type, so reordering arguments in bind would still compile yet store the
   * wrong views.
   */
  private ValnedorMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView episodeImg, @NonNull TextView episodeName,
      @NonNull TextView episodeSeasonName, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeleteAction, @NonNull ImageView ivGoVideo,
      @NonNull ImageView ivOriginalSound, @NonNull ImageView ivVip,
      @NonNull RelativeLayout lineaValnedorMenu, @NonNull LinearLayout lineaDeleteAction,
      @NonNull LinearLayout lineaGoVideo, @NonNull RelativeLayout lineaOperate,
      @NonNull LinearLayout lineaSeasonInfo, @NonNull ProgressBar progressLoading,
      @NonNull ImageView spaceLine, @NonNull TextView tvDelete, @NonNull TextView tvDeleteAction,
      @NonNull TextView tvGoVideo, @NonNull TextView tvOriginalSound,
      @NonNull TextView tvShiftOut) {
    this.rootView = rootView;
    this.episodeImg = episodeImg;
    this.episodeName = episodeName;
    this.episodeSeasonName = episodeSeasonName;
    this.ivDelete = ivDelete;
    this.ivDeleteAction = ivDeleteAction;
    this.ivGoVideo = ivGoVideo;
    this.ivOriginalSound = ivOriginalSound;
    this.ivVip = ivVip;
    this.lineaValnedorMenu = lineaValnedorMenu;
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

  @NonNull
  public static ValnedorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnedorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_child_valnedor_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnedorMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // If episode_img is present but episode_name is missing, the block is left with id equal to
      // R.id.episode_name and no later ids are checked.
      id = R.id.episode_img;
      // findChildViewById is generic, so a view with this id that is not an ImageLoadView throws
      // ClassCastException on assignment instead of the missing-view error.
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

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Set between lookups without any check; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout lineaValnedorMenu = (RelativeLayout) rootView;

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

      // The root is cast twice to the same RelativeLayout, so getRoot() and lineaValnedorMenu
      // return one object.
      return new ValnedorMenuBinding((RelativeLayout) rootView, episodeImg, episodeName,
          episodeSeasonName, ivDelete, ivDeleteAction, ivGoVideo, ivOriginalSound, ivVip,
          lineaValnedorMenu, lineaDeleteAction, lineaGoVideo, lineaOperate, lineaSeasonInfo,
          progressLoading, spaceLine, tvDelete, tvDeleteAction, tvGoVideo, tvOriginalSound,
          tvShiftOut);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the layout
    // id, for example the one for tv_shift_out when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout and binding that disagree fail at bind time rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
