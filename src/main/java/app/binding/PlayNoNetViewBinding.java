/*
 * Binds the views of a layout that is inflated straight into a container supplied by the caller,
 * instead of having its own root. inflate adds the layout's children to parent and then calls bind
 * on parent itself. So getRoot returns that container, and every lookup searches within it. bind
 * can also be called on a container that already holds those children, and it fails with the ID of
 * the first required view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayNoNetViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container received the content, so bind
   * applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * A ConstraintLayout used as the refresh button container, separate from refreshIcon and
   * freshText.
   */
  @NonNull
  public final ConstraintLayout refreshButton;

  @NonNull
  public final TextView freshText;

  @NonNull
  public final TextView infoText;

  private PlayNoNetViewBinding(@NonNull View rootView, @NonNull AppCompatImageView refreshIcon,
      @NonNull ImageView topImage, @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout refreshButton, @NonNull TextView freshText,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.refreshIcon = refreshIcon;
    this.topImage = topImage;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.freshText = freshText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayNoNetViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception names the first absent view; for
    // example, if playerBackButton is missing, the message names it even when tvFresh and tvInfo
    // are missing too.
    missingId: {
      id = R.id.icRefresh;
      AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ConstraintLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tvFresh;
      TextView freshText = ViewBindings.findChildViewById(rootView, id);
      if (freshText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // rootView is passed through as given, with no type check.
      return new PlayNoNetViewBinding(rootView, refreshIcon, topImage, backButton, refreshButton,
          freshText, infoText);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayNoNetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the content is added directly into it; a null parent throws
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated content to parent, which is why its return
    // value is ignored.
    inflater.inflate(R.layout.play_no_net_view_layout_v2, parent);
    // Binding parent rather than a new view means getRoot returns the caller's container.
    return bind(parent);
  }
}
