/*
 * Binds the views of module_activity_medal_share, a layout rooted in a RelativeLayout. It holds a
 * medal image, name and description, two title texts, two logo images and a nested share dialog.
 * inflate loads the layout unattached, adds it to a parent when asked, and hands the root to bind.
 * bind looks up each child by id in order and throws a NullPointerException naming the first one
 * missing. The share dialog child gets its own ShareDialogBinding, so its inner views are reached
 * through shareDialog and not through fields of this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MedalShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView medalDecs;

  @NonNull
  public final ImageLoadView medalImage;

  @NonNull
  public final TextView medalName;

  /**
   * The same object as rootView, since bind casts the root instead of finding a child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A nested binding object, not a View; its root is the view that bind finds under
   * R.id.share_dialog.
   */
  @NonNull
  public final ShareDialogBinding shareDialog;

  @NonNull
  public final TextView topTitle1;

  @NonNull
  public final TextView topTitle2;

  /**
   * Only bind calls this constructor. iconLogo and logo are both ImageView, and medalDecs,
   * medalName, topTitle1 and topTitle2 are all TextView, so a swapped argument in bind's call
   * would compile and still bind the wrong views.
   */
  private MedalShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLogo,
      @NonNull ImageView logo, @NonNull TextView medalDecs, @NonNull ImageLoadView medalImage,
      @NonNull TextView medalName, @NonNull RelativeLayout rootLayout,
      @NonNull ShareDialogBinding shareDialog, @NonNull TextView topTitle1,
      @NonNull TextView topTitle2) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.logo = logo;
    this.medalDecs = medalDecs;
    this.medalImage = medalImage;
    this.medalName = medalName;
    this.rootLayout = rootLayout;
    this.shareDialog = shareDialog;
    this.topTitle1 = topTitle1;
    this.topTitle2 = topTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on, so root stays the inflated RelativeLayout that
    // bind expects.
    View root = inflater.inflate(R.layout.module_activity_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.icon_logo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.medal_decs;
      TextView medalDecs = ViewBindings.findChildViewById(rootView, id);
      if (medalDecs == null) {
        break missingId;
      }

      id = R.id.medal_image;
      ImageLoadView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.medal_name;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first five
      // lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.share_dialog;
      // Looked up as a plain View because only ShareDialogBinding.bind needs its concrete type. A
      // null here is still reported by this method's own throw, with share_dialog as the id.
      View shareDialog = ViewBindings.findChildViewById(rootView, id);
      if (shareDialog == null) {
        break missingId;
      }
      // Runs before the two title lookups, so the nested binding is built even when top_title1 or
      // top_title2 then turns out to be missing and this method throws.
      ShareDialogBinding binding_shareDialog = ShareDialogBinding.bind(shareDialog);

      id = R.id.top_title1;
      TextView topTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (topTitle1 == null) {
        break missingId;
      }

      id = R.id.top_title2;
      TextView topTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (topTitle2 == null) {
        break missingId;
      }

      return new MedalShareBinding((RelativeLayout) rootView, iconLogo, logo, medalDecs, medalImage,
          medalName, rootLayout, binding_shareDialog, topTitle1, topTitle2);
    }
    // The message ends with the full resource name of the failed id, such as the package followed
    // by :id/top_title2 when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
