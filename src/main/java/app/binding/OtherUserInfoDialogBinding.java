/*
 * Binds the dialog_other_user_info_layout tree, a LinearLayout root with an EmojiconTextView and
 * an ImageLoadView beneath it, to typed fields. inflate produces the tree and calls bind, which
 * requires both child ids and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public final class OtherUserInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiconTextView info;

  @NonNull
  public final ImageLoadView photo;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private OtherUserInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull EmojiconTextView info,
      @NonNull ImageLoadView photo) {
    this.rootView = rootView;
    this.info = info;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attachment happens below.
    View root = inflater.inflate(R.layout.dialog_other_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // If both ids are absent, the message names bind_wx_other_user_info because it is checked
      // first.
      id = R.id.bind_wx_other_user_info;
      EmojiconTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.bind_wx_other_user_photo;
      ImageLoadView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OtherUserInfoDialogBinding((LinearLayout) rootView, info, photo);
    }
    // Reached only via break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
