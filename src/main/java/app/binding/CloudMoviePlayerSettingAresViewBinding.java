/*
 * Gives typed access to four ImageView icons for cache, collection, listen and more, which are
 * inflated straight into a parent supplied by the caller. There is no separate root view: the
 * parent itself becomes the binding's root. bind then searches beneath that parent for the four
 * icons in order, failing on the first one it cannot find.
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

public final class CloudMoviePlayerSettingAresViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cacheIcon;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView listenIcon;

  @NonNull
  public final ImageView moreIcon;

  private CloudMoviePlayerSettingAresViewBinding(@NonNull View rootView,
      @NonNull ImageView cacheIcon, @NonNull ImageView collectionIcon,
      @NonNull ImageView listenIcon, @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.cacheIcon = cacheIcon;
    this.collectionIcon = collectionIcon;
    this.listenIcon = listenIcon;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudMoviePlayerSettingAresViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, null is checked at run time, so a missing parent fails before
    // inflation with the message "parent". Without a parent there is nothing to attach the
    // inflated views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed and bind runs on parent. Calling this twice on one parent adds a second set of icons,
    // and bind matches the first view found for each ID.
    inflater.inflate(R.layout.module_activity_cloud_movie_player_setting_ares_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CloudMoviePlayerSettingAresViewBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // There is no cast, so any View type works as the root, matching the View returned by
      // getRoot.
      return new CloudMoviePlayerSettingAresViewBinding(rootView, cacheIcon, collectionIcon,
          listenIcon, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
