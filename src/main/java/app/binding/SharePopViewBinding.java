/*
 * Wraps the share_vx_episode_pop_view layout and exposes its list of share platforms and its title
 * text. inflate builds the tree and calls bind. bind requires both children under a RelativeLayout
 * root and throws, naming the missing id, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SharePopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sharePlatformList;

  @NonNull
  public final TextView shareTitleText;

  private SharePopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sharePlatformList, @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.sharePlatformList = sharePlatformList;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's LayoutParams; the explicit addView below
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_vx_episode_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // share_platform_list is checked before share_title_text, so when both are missing only
    // share_platform_list is named.
    missingId: {
      id = R.id.share_platform_list;
      RecyclerView sharePlatformList = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformList == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups succeed.
      return new SharePopViewBinding((RelativeLayout) rootView, sharePlatformList, shareTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
