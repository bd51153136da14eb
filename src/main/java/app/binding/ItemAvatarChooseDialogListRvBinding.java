/*
 * Exposes the header image of the item_avatar_choose_dialog_list_rv layout together with its root
 * FrameLayout. inflate creates the view, and bind finds the single child by id, throwing a
 * NullPointerException that names the id when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemAvatarChooseDialogListRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final FrameLayout frameLayout;

  private ItemAvatarChooseDialogListRvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView headerImg, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarChooseDialogListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarChooseDialogListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_avatar_choose_dialog_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarChooseDialogListRvBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, id is assigned only inside the failure branch, so it is
    // always set whenever the code after the block runs.
    int id;
    missingId: {
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, R.id.headerImg);
      if (headerImg == null) {
        id = R.id.headerImg;
        break missingId;
      }

      // The root view itself is also exposed as frameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The root passes through the same cast twice. A root that is not a FrameLayout already
      // throws ClassCastException at the earlier cast.
      return new ItemAvatarChooseDialogListRvBinding((FrameLayout) rootView, headerImg, frameLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
