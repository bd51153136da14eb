/*
 * Gives the dub player screen typed access to its video player, clip list, mask view, play mode
 * icon and title, and the row of action icons. inflate and inflateWithParent both inflate the same
 * layout and hand the result to bind, which also works on an existing view. bind fetches twelve
 * children by id in a fixed order and stops at the first missing one by throwing
 * NullPointerException with that id's resource name. The finished object only holds final
 * references and hands out its root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class ActivityMyDubPlayerBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same ConstraintLayout as rootContainer; bind passes one local
   * variable for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconCollect;

  @NonNull
  public final AppCompatImageView iconDownload;

  @NonNull
  public final AppCompatImageView iconListen;

  @NonNull
  public final AppCompatImageView iconLock;

  @NonNull
  public final AppCompatImageView iconShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout myDubButtonLayout;

  @NonNull
  public final RecyclerView myDubList;

  @NonNull
  public final View myDubMaskView;

  @NonNull
  public final AppCompatImageView myDubPlayModeIcon;

  @NonNull
  public final AppCompatTextView myDubPlayModeTitle;

  @NonNull
  public final ZalneniaVideoView myDubPlayer;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Receives the views bind has already checked; rootLayout and rootContainer arrive as the same
   * object.
   */
  private ActivityMyDubPlayerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconCollect, @NonNull AppCompatImageView iconDownload,
      @NonNull AppCompatImageView iconListen, @NonNull AppCompatImageView iconLock,
      @NonNull AppCompatImageView iconShare, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout myDubButtonLayout, @NonNull RecyclerView myDubList,
      @NonNull View myDubMaskView, @NonNull AppCompatImageView myDubPlayModeIcon,
      @NonNull AppCompatTextView myDubPlayModeTitle, @NonNull ZalneniaVideoView myDubPlayer,
      @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.iconCollect = iconCollect;
    this.iconDownload = iconDownload;
    this.iconListen = iconListen;
    this.iconLock = iconLock;
    this.iconShare = iconShare;
    this.ivBack = ivBack;
    this.myDubButtonLayout = myDubButtonLayout;
    this.myDubList = myDubList;
    this.myDubMaskView = myDubMaskView;
    this.myDubPlayModeIcon = myDubPlayModeIcon;
    this.myDubPlayModeTitle = myDubPlayModeTitle;
    this.myDubPlayer = myDubPlayer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to inflateWithParent with no parent and flag false, so the root is created without
   * a container and left unattached.
   */
  @NonNull
  public static ActivityMyDubPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDubPlayerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean flag) {
    // The parent is supplied for layout params only; attaching is left to the flag check below, so
    // the view passed to bind is the layout's own root rather than the parent.
    View viewWithParent = inflater.inflate(R.layout.activity_my_dub_player, parent, false);
    // Passing flag true with a null parent fails at addView.
    if (flag) {
      parent.addView(viewWithParent);
    }

    return bind(viewWithParent);
  }

  @NonNull
  public static ActivityMyDubPlayerBinding bind(@NonNull View view) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id left at the
    // lookup that failed; the ids after it are never tried.
    missingId: {
      id = R.id.iconCollect;
      AppCompatImageView iconCollect = ViewBindings.findChildViewById(view, id);
      if (iconCollect == null) {
        break missingId;
      }

      id = R.id.iconDownload;
      AppCompatImageView iconDownload = ViewBindings.findChildViewById(view, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.iconListen;
      AppCompatImageView iconListen = ViewBindings.findChildViewById(view, id);
      if (iconListen == null) {
        break missingId;
      }

      id = R.id.iconLock;
      AppCompatImageView iconLock = ViewBindings.findChildViewById(view, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.iconShare;
      AppCompatImageView iconShare = ViewBindings.findChildViewById(view, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.myDubButtonLayout;
      LinearLayout myDubButtonLayout = ViewBindings.findChildViewById(view, id);
      if (myDubButtonLayout == null) {
        break missingId;
      }

      id = R.id.myDubList;
      RecyclerView myDubList = ViewBindings.findChildViewById(view, id);
      if (myDubList == null) {
        break missingId;
      }

      id = R.id.myDubMaskView;
      View myDubMaskView = ViewBindings.findChildViewById(view, id);
      if (myDubMaskView == null) {
        break missingId;
      }

      id = R.id.myDubPlayModeIcon;
      AppCompatImageView myDubPlayModeIcon = ViewBindings.findChildViewById(view, id);
      if (myDubPlayModeIcon == null) {
        break missingId;
      }

      id = R.id.myDubPlayModeTitle;
      AppCompatTextView myDubPlayModeTitle = ViewBindings.findChildViewById(view, id);
      if (myDubPlayModeTitle == null) {
        break missingId;
      }

      id = R.id.myDubPlayer;
      // The generic lookup returns whatever view has this id. If that view is not a
      // ZalneniaVideoView, the assignment throws ClassCastException instead of reporting a missing
      // id.
      ZalneniaVideoView myDubPlayer = ViewBindings.findChildViewById(view, id);
      if (myDubPlayer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after all twelve lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      // rootLayout is passed twice, filling both the private root field and the public
      // rootContainer field.
      return new ActivityMyDubPlayerBinding(rootLayout, iconCollect, iconDownload, iconListen, iconLock, iconShare, ivBack, myDubButtonLayout, myDubList, myDubMaskView, myDubPlayModeIcon, myDubPlayModeTitle, myDubPlayer, rootLayout);
    }
    // Example: if myDubMaskView is the first view not found, id equals R.id.myDubMaskView here and
    // the message names that entry as the package name followed by :id/myDubMaskView.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
