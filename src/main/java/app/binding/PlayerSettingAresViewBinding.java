/*
 * Holds the five icon views of a player settings panel whose layout has a merge root, so its views
 * sit directly inside a parent supplied by the caller. inflateInto inflates the layout into that
 * parent and then binds against the parent, which makes the parent itself the root this holder
 * reports. bind checks the icons in a fixed order and throws, naming the first one that cannot be
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayerSettingAresViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cacheIcon;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView moreIcon;

  private PlayerSettingAresViewBinding(@NonNull View rootView, @NonNull ImageView cacheIcon,
      @NonNull ImageView collectionIcon, @NonNull ImageView listenIcon, @NonNull ImageView lockIcon,
      @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.cacheIcon = cacheIcon;
    this.collectionIcon = collectionIcon;
    this.listenIcon = listenIcon;
    this.lockIcon = lockIcon;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a holder built by inflateInto, this is the parent that was passed in, not a view created
    // by the layout.
    return rootView;
  }

  // The layout is a <merge> root, so it is inflated straight into the parent.
  @NonNull
  public static PlayerSettingAresViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a container, so a null parent is rejected up front
    // with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    int layout = R.layout.module_activity_player_setting_ares_view;
    // The two-argument inflate attaches the merged children to parent, which is why bind is then
    // given parent rather than a separate inflated root.
    inflater.inflate(layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerSettingAresViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the message: if both ivCache and ivMore are absent, the exception names
      // ivCache, the first lookup.
      id = R.id.ivCache;
      ImageView cacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (cacheIcon == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.ivListen;
      ImageView listenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listenIcon == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container holding the five icons can
      // serve as the root.
      return new PlayerSettingAresViewBinding(rootView, cacheIcon, collectionIcon, listenIcon,
          lockIcon, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
