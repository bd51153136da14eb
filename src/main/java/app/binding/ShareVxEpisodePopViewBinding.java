/*
 * Binds the parent_share_vx_episode_pop_view layout to a holder with two AppCompat icon images, a
 * title text, and the ConstraintLayout root. The root is held privately and also exposed as
 * container. bind looks up three children by id and takes the root directly, throwing with the
 * id's name when a child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ShareVxEpisodePopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView momentIcon;

  @NonNull
  public final AppCompatImageView wxIcon;

  /**
   * container is the same object as rootView, so getRoot() and container can be used in place of
   * each other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView shareTitleText;

  private ShareVxEpisodePopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView momentIcon, @NonNull AppCompatImageView wxIcon,
      @NonNull ConstraintLayout container, @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.momentIcon = momentIcon;
    this.wxIcon = wxIcon;
    this.container = container;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVxEpisodePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVxEpisodePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_share_vx_episode_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVxEpisodePopViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      // momentIcon comes from id imgMoment and wxIcon from imgWx. The names differ between field
      // and layout.
      id = R.id.imgMoment;
      AppCompatImageView momentIcon = ViewBindings.findChildViewById(rootView, id);
      if (momentIcon == null) {
        break missingId;
      }

      id = R.id.imgWx;
      AppCompatImageView wxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxIcon == null) {
        break missingId;
      }

      // The root is not searched for. It is cast and used as container, and this cast comes before
      // the title lookup. A root of another type therefore throws ClassCastException even when
      // share_title_text is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.share_title_text;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      return new ShareVxEpisodePopViewBinding((ConstraintLayout) rootView, momentIcon, wxIcon,
          container, shareTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
