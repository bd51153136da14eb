/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding root. inflate adds the layout's views to that parent and passes the parent
 * to bind. bind finds nine required children beneath it and throws on the first absent one. There
 * is no detached inflate overload and no cast of the root, since the root is kept as a plain View.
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

import java.util.Objects;

public final class ParentSearchRcmdFilmViewBinding implements ViewBinding {
  /**
   * Holds the container given to inflate, or the view passed to bind, not a view created by this
   * layout; getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout uLayout;

  @NonNull
  public final TextView uValue;

  /**
   * Called only by bind once all nine lookups have returned non-null values.
   */
  private ParentSearchRcmdFilmViewBinding(@NonNull View rootView, @NonNull ImageLoadView avatar,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull LinearLayout labelLayout, @NonNull TextView name, @NonNull TextView title,
      @NonNull LinearLayout uLayout, @NonNull TextView uValue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelLayout = labelLayout;
    this.name = name;
    this.title = title;
    this.uLayout = uLayout;
    this.uValue = uValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchRcmdFilmViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before any inflation;
    // this layout cannot be inflated without a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null root, so the new views become children of
    // parent and the return value is not needed.
    inflater.inflate(R.layout.parent_search_rcmd_film_view, parent);
    // bind receives the parent, not the inflated views, so its lookups search everything below the
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ParentSearchRcmdFilmViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping construction; id then names the first
    // missing view in this order.
    missingId: {
      id = R.id.avatar;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id constant is read from another package's R class; the lookup compares only its
      // integer value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uLayout;
      LinearLayout uLayout = ViewBindings.findChildViewById(rootView, id);
      if (uLayout == null) {
        break missingId;
      }

      id = R.id.uValue;
      TextView uValue = ViewBindings.findChildViewById(rootView, id);
      if (uValue == null) {
        break missingId;
      }

      // No cast is applied: rootView is stored exactly as given, so any View type works as the
      // root here.
      return new ParentSearchRcmdFilmViewBinding(rootView, avatar, label1, label2, label3,
          labelLayout, name, title, uLayout, uValue);
    }
    // getResourceName converts the failing id into a resource name, which the NullPointerException
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
