/*
 * Holds typed references to the views of the custom_title_landscape layout under a RelativeLayout
 * root: a back image, a picture, a background RelativeLayout and four text views. inflate produces
 * the tree and bind resolves seven children by id in a fixed order. bind throws a
 * NullPointerException naming the first one that is missing.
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

public final class CustomTitleLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipTitleText;

  private CustomTitleLandscapeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backButton, @NonNull RelativeLayout bgLayout, @NonNull TextView jumpText,
      @NonNull TextView lineText, @NonNull ImageView picture, @NonNull TextView titleText,
      @NonNull TextView vipTitleText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.bgLayout = bgLayout;
    this.jumpText = jumpText;
    this.lineText = lineText;
    this.picture = picture;
    this.titleText = titleText;
    this.vipTitleText = vipTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomTitleLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_title_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleLandscapeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Labeled block: every break exits to the throw with id holding the id that found no view, for
    // example R.id.jump_text when jumpText is missing.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.jump_text;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      // This id comes from a dependency's resource class rather than the app's R. The layout must
      // tag the view with that same id for the lookup to succeed.
      id = com.sobot.chat.R.id.line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vip_title_view;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new CustomTitleLandscapeBinding((RelativeLayout) rootView, backButton, bgLayout,
          jumpText, lineText, picture, titleText, vipTitleText);
    }
    // Reached only through a break, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
