/*
 * Wraps the item_parent_growth_moment_user_avater_layout layout, exposing its five required
 * children as typed fields. Callers inflate through either overload or bind an existing tree. bind
 * resolves each parentDetail id in a fixed order and fails on the first absent view with an
 * exception naming it. The root must be a ConstraintLayout, because bind casts it before building
 * the binding.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentGrowthMomentUserAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageLoadView rather than ImageView, so the layout element with id parentDetailAvatar
   * must be that widget class.
   */
  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final ImageView avatarAdd;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView recommendView;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ParentGrowthMomentUserAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView avatar, @NonNull ImageView avatarAdd, @NonNull ImageView avatarBg,
      @NonNull TextView nameView, @NonNull TextView recommendView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAdd = avatarAdd;
    this.avatarBg = avatarBg;
    this.nameView = nameView;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGrowthMomentUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGrowthMomentUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams; the root is added to parent below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parent_growth_moment_user_avater_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGrowthMomentUserAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block is left early at the first null lookup. If parentDetailAvatarBg is the
    // only child missing, the first two lookups succeed, id stays at R.id.parentDetailAvatarBg
    // when the break happens, and the exception names that id.
    missingId: {
      id = R.id.parentDetailAvatar;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.parentDetailAvatarAdd;
      ImageView avatarAdd = ViewBindings.findChildViewById(rootView, id);
      if (avatarAdd == null) {
        break missingId;
      }

      id = R.id.parentDetailAvatarBg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.parentDetailNameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.parentDetailRecommendView;
      TextView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      return new ParentGrowthMomentUserAvatarBinding((ConstraintLayout) rootView, avatar, avatarAdd,
          avatarBg, nameView, recommendView);
    }
    // Reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
