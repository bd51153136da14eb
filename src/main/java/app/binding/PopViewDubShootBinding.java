/*
 * Binds the pop_view_dub_shoot layout: inflate builds the tree, and bind collects five required
 * children under a ConstraintLayout root. The root is stored twice, as root and as the public
 * container field, and both are taken by casting rootView rather than by lookup. The lookups run
 * dubVipTag, imgDub, imgShoot, shootVipTag, topTitle, and the first one missing ends the block
 * with its id for the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * A view binding class for the layout 'pop_view_dub_shoot'.
 */
public final class PopViewDubShootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView dubVipTag;

  @NonNull
  public final AppCompatImageView imgDub;

  @NonNull
  public final AppCompatImageView imgShoot;

  /**
   * Same object as root, but public, so callers can reach the root through this field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView shootVipTag;

  /**
   * An AppCompatTextView, which extends TextView, so code treating it as a TextView still works.
   */
  @NonNull
  public final AppCompatTextView topTitle;

  private PopViewDubShootBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView dubVipTag, @NonNull AppCompatImageView imgDub,
      @NonNull AppCompatImageView imgShoot, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView shootVipTag, @NonNull AppCompatTextView topTitle) {
    this.root = root;
    this.dubVipTag = dubVipTag;
    this.imgDub = imgDub;
    this.imgShoot = imgShoot;
    this.container = container;
    this.shootVipTag = shootVipTag;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopViewDubShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewDubShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root. parent only supplies
    // layout params until the view is attached below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_view_dub_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewDubShootBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dubVipTag;
      AppCompatImageView dubVipTag = ViewBindings.findChildViewById(rootView, id);
      if (dubVipTag == null) {
        break missingId;
      }

      id = R.id.imgDub;
      AppCompatImageView imgDub = ViewBindings.findChildViewById(rootView, id);
      if (imgDub == null) {
        break missingId;
      }

      id = R.id.imgShoot;
      AppCompatImageView imgShoot = ViewBindings.findChildViewById(rootView, id);
      if (imgShoot == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, between the imgShoot and shootVipTag checks. A root
      // that is not a ConstraintLayout throws ClassCastException here, after three children have
      // already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shootVipTag;
      AppCompatImageView shootVipTag = ViewBindings.findChildViewById(rootView, id);
      if (shootVipTag == null) {
        break missingId;
      }

      id = R.id.topTitle;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; root and container receive the same view.
      return new PopViewDubShootBinding((ConstraintLayout) rootView, dubVipTag, imgDub, imgShoot,
          container, shootVipTag, topTitle);
    }
    // For example, a missing imgShoot gives a name ending in id/imgShoot, because dubVipTag and
    // imgDub were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
