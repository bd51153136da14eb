/*
 * Wraps the iplist_headview_nodata layout, whose RelativeLayout root is also the only view
 * exposed, so bind needs no child lookups and just casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class IplistHeadviewNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentRoot;

  private IplistHeadviewNodataBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentRoot) {
    this.rootLayout = rootLayout;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IplistHeadviewNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IplistHeadviewNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iplist_headview_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IplistHeadviewNodataBinding bind(@NonNull View rootView) {
    // Fails at once with the message "rootView" instead of later inside the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Requires the root to be a RelativeLayout; any other view throws ClassCastException.
    RelativeLayout contentRoot = (RelativeLayout) rootView;

    // Both the private root and contentRoot refer to the same view.
    return new IplistHeadviewNodataBinding(contentRoot, contentRoot);
  }
}
