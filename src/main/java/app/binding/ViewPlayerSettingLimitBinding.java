/*
 * Binds view_player_setting_limit, whose single ViewPager2 is inflated directly into a caller's
 * container. That container becomes the root, and the pager is exposed as viewpager2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.view_player_setting_limit
 */
public final class ViewPlayerSettingLimitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ViewPlayerSettingLimitBinding(@NonNull View rootView,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerSettingLimitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_player_setting_limit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerSettingLimitBinding bind(@NonNull View rootView) {
    // The id is viewpage2 while the field is viewpager2. A null lookup throws at once with that
    // id's resource name.
    ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, R.id.viewpage2);
    if (viewpager2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewpage2)));
    }

    // No cast is needed, since the root is kept as a plain View.
    return new ViewPlayerSettingLimitBinding(rootView, viewpager2);
  }
}
