/*
 * Holds typed references to the own-drama management dialog's views: a title TextView and three
 * groups of views named add, delete and update, built from ConstraintLayouts, ImageViews and
 * TextViews. inflate creates the layout detached or attached, then hands the root to bind. bind
 * looks up all eleven children in a fixed order and builds an immutable holder only when every one
 * is found. A failed lookup ends the chain at once and raises an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_playlist_own_drama_management_layout layout.
 */
public final class OwnDramaManagementDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout bound from ownDramaAddAnimation; addIcon, addText and addVipTag are bound as
   * separate fields, so callers need not search inside it.
   */
  @NonNull
  public final ConstraintLayout addAnimation;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView addVipTag;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView deleteHintText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView updateHintText;

  @NonNull
  public final ImageView updateIcon;

  private OwnDramaManagementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAnimation, @NonNull ImageView addIcon,
      @NonNull TextView addText, @NonNull ImageView addVipTag,
      @NonNull ConstraintLayout deleteLayout, @NonNull TextView deleteHintText,
      @NonNull ImageView deleteIcon, @NonNull TextView titleText,
      @NonNull ConstraintLayout updateLayout, @NonNull TextView updateHintText,
      @NonNull ImageView updateIcon) {
    this.rootView = rootView;
    this.addAnimation = addAnimation;
    this.addIcon = addIcon;
    this.addText = addText;
    this.addVipTag = addVipTag;
    this.deleteLayout = deleteLayout;
    this.deleteHintText = deleteHintText;
    this.deleteIcon = deleteIcon;
    this.titleText = titleText;
    this.updateLayout = updateLayout;
    this.updateHintText = updateHintText;
    this.updateIcon = updateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnDramaManagementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent; the caller adds getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnDramaManagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_playlist_own_drama_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnDramaManagementDialogBinding bind(@NonNull View rootView) {
    // Every child is required; the id last looked up names the missing one.
    int id;
    // The labeled block lets each null check jump straight past the constructor to the throw, with
    // id still holding the id that failed; a full pass returns from inside the block.
    missingId: {
      id = R.id.ownDramaAddAnimation;
      ConstraintLayout addAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addAnimation == null) {
        break missingId;
      }

      id = R.id.ownDramaAddAnimationIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ownDramaAddAnimationText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.ownDramaAddAnimationVipTag;
      ImageView addVipTag = ViewBindings.findChildViewById(rootView, id);
      if (addVipTag == null) {
        break missingId;
      }

      id = R.id.ownDramaDelete;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ownDramaDeleteHintText;
      TextView deleteHintText = ViewBindings.findChildViewById(rootView, id);
      if (deleteHintText == null) {
        break missingId;
      }

      id = R.id.ownDramaDeleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ownDramaTitleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ownDramaUpdate;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.ownDramaUpdateHintText;
      TextView updateHintText = ViewBindings.findChildViewById(rootView, id);
      if (updateHintText == null) {
        break missingId;
      }

      id = R.id.ownDramaUpdateIcon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here, after all lookups have passed.
      return new OwnDramaManagementDialogBinding((ConstraintLayout) rootView, addAnimation, addIcon,
          addText, addVipTag, deleteLayout, deleteHintText, deleteIcon, titleText, updateLayout,
          updateHintText, updateIcon);
    }
    // For example, if the first four lookups succeed and ownDramaDelete is absent, the break
    // leaves id at R.id.ownDramaDelete, and getResourceName turns it into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
