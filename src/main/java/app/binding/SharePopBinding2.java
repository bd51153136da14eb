/*
 * Binds the share popup layout, exposing a RecyclerView and a TextView under its RelativeLayout
 * root. Callers inflate through either overload or pass an existing view to bind, which finds both
 * children and throws on the first one absent, naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SharePopBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sharePlatformList;

  @NonNull
  public final TextView shareTitleText;

  private SharePopBinding2(@NonNull RelativeLayout rootView,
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
  public static SharePopBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the popup root even when parent is non-null; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.share_episode_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout missing both views reports share_platform_list rather than
      // share_title_text.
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

      // Casts without a check; a root that is not a RelativeLayout throws ClassCastException.
      return new SharePopBinding2((RelativeLayout) rootView, sharePlatformList, shareTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
