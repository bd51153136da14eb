/*
 * Binds play_theme_ip_hint_view_layout when it is inflated straight into an existing parent, so
 * the binding's root is that parent rather than a view built for it. The only inflate overload
 * adds the layout's views to parent and then runs bind on parent, which finds the four required
 * children beneath it. Because the root is typed View, bind accepts any view without a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayThemeIpHintViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView head;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final TextView title;

  private PlayThemeIpHintViewBinding(@NonNull View rootView, @NonNull ImageLoadView head,
      @NonNull LinearLayout container, @NonNull LinearLayout iconContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.head = head;
    this.container = container;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayThemeIpHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, with the message "parent", instead of passing null on to inflate and
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent; the returned view is not kept, because bind searches parent.
    inflater.inflate(R.layout.play_theme_ip_hint_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayThemeIpHintViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageLoadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lineaIvContainer;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the root's own type can never cause a
      // ClassCastException here.
      return new PlayThemeIpHintViewBinding(rootView, head, container, iconContainer, title);
    }
    // id holds the lookup that broke out; for example, a missing lineaIvContainer leaves id at
    // R.id.lineaIvContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
