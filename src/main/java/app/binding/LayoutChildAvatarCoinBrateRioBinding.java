/*
 * Binds a FrameLayout-rooted layout that holds a flag image, a linear container and a count text
 * view. inflate creates the views and can add them to a parent, then passes the layout's root to
 * bind. bind checks the three ids in order and returns a binding only when all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LayoutChildAvatarCoinBrateRioBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers the concrete root type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoinFlag;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final TextView tvCoinNum;

  private LayoutChildAvatarCoinBrateRioBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCoinFlag, @NonNull LinearLayout lineaContainer,
      @NonNull TextView tvCoinNum) {
    this.rootView = rootView;
    this.ivCoinFlag = ivCoinFlag;
    this.lineaContainer = lineaContainer;
    this.tvCoinNum = tvCoinNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildAvatarCoinBrateRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildAvatarCoinBrateRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's FrameLayout, which bind casts
    // to. With true it would return parent, and that cast could fail.
    View root = inflater.inflate(R.layout.layout_child_avatar_coin_growing_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildAvatarCoinBrateRioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCoinFlag;
      ImageView ivCoinFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFlag == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a FrameLayout.
      return new LayoutChildAvatarCoinBrateRioBinding((FrameLayout) rootView, ivCoinFlag,
          lineaContainer, tvCoinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
