/*
 * Inflates item_strategy_home_ip_list_layout and finds four child views by id: an avatar image
 * loader, its background image, a name text and a label text. These are bound along with the root
 * ConstraintLayout. The inflate overloads create the tree unattached and pass its root to bind.
 * bind checks the ids in field order and throws a NullPointerException naming the first one
 * absent.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStrategyHomeIpListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts it to ConstraintLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView ipAvatar;

  @NonNull
  public final ImageView ipAvatarBg;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final TypefaceTextView labelTv;

  private ItemStrategyHomeIpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView ipAvatar, @NonNull ImageView ipAvatarBg, @NonNull TextView ipName,
      @NonNull TypefaceTextView labelTv) {
    this.rootView = rootView;
    this.ipAvatar = ipAvatar;
    this.ipAvatarBg = ipAvatarBg;
    this.ipName = ipName;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach.
   */
  @NonNull
  public static ItemStrategyHomeIpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyHomeIpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, so the root returned here is the item view itself.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_strategy_home_ip_list_layout, parent, false);
    // Adding to parent is done manually afterwards, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyHomeIpListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out of the block, and the code after it
    // turns id into a readable name.
    missingId: {
      id = R.id.ipAvatar;
      ImageLoadView ipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ipAvatar == null) {
        break missingId;
      }

      id = R.id.ipAvatarBg;
      ImageView ipAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ipAvatarBg == null) {
        break missingId;
      }

      id = R.id.ipName;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TypefaceTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass. A root of another type then fails with
      // ClassCastException.
      return new ItemStrategyHomeIpListBinding((ConstraintLayout) rootView, ipAvatar, ipAvatarBg,
          ipName, labelTv);
    }
    // getResourceName gives the package:type/entry form of the id. For example, a missing label
    // view is reported with its labelTv entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
