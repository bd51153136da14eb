/*
 * Binds the layout_user_avatar_navigation layout under a RelativeLayout root. Its children are an
 * avatar ImageLoadView, an avatar cover image, a bottom flag image, a VIP image, a LinearLayout,
 * and age and name texts. inflate builds the tree and hands its root to bind. bind resolves the
 * seven children one after another and returns the holder, or throws with the resource name of the
 * first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class UserAvatarNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final ImageView avatarCover;

  @NonNull
  public final ImageView bottomFlag;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout textInfoLayout;

  @NonNull
  public final ImageView vipImage;

  private UserAvatarNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView avatar, @NonNull ImageView avatarCover,
      @NonNull ImageView bottomFlag, @NonNull TextView ageText, @NonNull TextView nameText,
      @NonNull LinearLayout textInfoLayout, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCover = avatarCover;
    this.bottomFlag = bottomFlag;
    this.ageText = ageText;
    this.nameText = nameText;
    this.textInfoLayout = textInfoLayout;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAvatarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching it. Attaching happens next
    // only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_user_avatar_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAvatarNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is ivAvatar, ivAvatarCover, ivBottomFlag, linea_text_info, tvAge, tvName, vip_image.
    // For example, if both tvAge and vip_image are missing, only tvAge is reported, because the
    // break happens at the first null.
    missingId: {
      id = R.id.ivAvatar;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarCover;
      ImageView avatarCover = ViewBindings.findChildViewById(rootView, id);
      if (avatarCover == null) {
        break missingId;
      }

      id = R.id.ivBottomFlag;
      ImageView bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.linea_text_info;
      LinearLayout textInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      // The id tvName is also used by the banner skeleton binding. The lookup is limited to this
      // root's tree, so only a view inside this layout is bound.
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type makes this cast throw ClassCastException.
      return new UserAvatarNavigationBinding((RelativeLayout) rootView, avatar, avatarCover,
          bottomFlag, ageText, nameText, textInfoLayout, vipImage);
    }
    // The int id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
