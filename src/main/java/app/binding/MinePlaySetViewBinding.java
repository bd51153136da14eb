/*
 * Binds the mine_play_set_view layout, whose views are inflated directly into a caller-supplied
 * parent, so the parent itself serves as the binding's root. inflate adds the views to that parent
 * and then calls bind on it. bind searches the parent for six ids, taking icon and title from the
 * butterknife R class and the rest from the app's R, and throws naming the first one absent.
 * Because the root is a plain View, bind also works on any container that already holds these
 * children.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.set.MineItemView;

import java.util.Objects;

public final class MinePlaySetViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever parent the views were
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MineItemView bannedSet;

  @NonNull
  public final MineItemView downloadSet;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MineItemView skipSet;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final ImageView vipLabel;

  private MinePlaySetViewBinding(@NonNull View rootView, @NonNull MineItemView bannedSet,
      @NonNull MineItemView downloadSet, @NonNull ImageView icon, @NonNull MineItemView skipSet,
      @NonNull TypefaceTextView title, @NonNull ImageView vipLabel) {
    this.rootView = rootView;
    this.bannedSet = bannedSet;
    this.downloadSet = downloadSet;
    this.icon = icon;
    this.skipSet = skipSet;
    this.title = title;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is a <merge> root, so it is always inflated into the given parent.
  @NonNull
  public static MinePlaySetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, before
    // any inflation is tried.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated children to parent, so the children become
    // direct members of that ViewGroup.
    inflater.inflate(R.layout.mine_play_set_view, parent);
    // bind searches the parent, which after the previous call contains the newly added children.
    return bind(parent);
  }

  @NonNull
  public static MinePlaySetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannedSet;
      MineItemView bannedSet = ViewBindings.findChildViewById(rootView, id);
      if (bannedSet == null) {
        break missingId;
      }

      id = R.id.downloadSet;
      MineItemView downloadSet = ViewBindings.findChildViewById(rootView, id);
      if (downloadSet == null) {
        break missingId;
      }

      // The icon and title ids are read from the butterknife library's R class rather than the
      // app's R.
      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.skipSet;
      MineItemView skipSet = ViewBindings.findChildViewById(rootView, id);
      if (skipSet == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so getRoot returns the parent that was passed
      // to inflate.
      return new MinePlaySetViewBinding(rootView, bannedSet, downloadSet, icon, skipSet, title,
          vipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
