/*
 * Binds the views of a layout that is inflated straight into a caller-supplied container instead
 * of keeping a root of its own. inflate adds the layout's views to the parent and then binds the
 * parent itself. As a result, getRoot returns that container, and the four looked-up views sit
 * among its descendants.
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

public final class MineListenListBinding implements ViewBinding {
  /**
   * The container passed to bind. No cast is applied, so any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MineItemView listenList;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final ImageView vipLabel;

  private MineListenListBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MineItemView listenList, @NonNull TypefaceTextView title,
      @NonNull ImageView vipLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.listenList = listenList;
    this.title = title;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListenListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent when null, since the parent receives the views and
    // becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. Calling this twice on one parent adds the views twice.
    inflater.inflate(com.zalnenia.client.phone.R.layout.mine_listen_list_view, parent);
    // Binding parent rather than the inflated result means lookups search the whole container,
    // including any children it already held.
    return bind(parent);
  }

  @NonNull
  public static MineListenListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // The first id not found under rootView is kept in id and reported below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.listenList;
      MineItemView listenList = ViewBindings.findChildViewById(rootView, id);
      if (listenList == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.vipLabel;
      ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      return new MineListenListBinding(rootView, icon, listenList, title, vipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
