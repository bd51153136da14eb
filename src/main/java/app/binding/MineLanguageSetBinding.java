/*
 * Gives typed access to the mine language set layout: a background layout, three MineItemView
 * rows, an icon, a title and a VIP label image. Its layout is inflated straight into a caller's
 * parent, and bind then searches that parent, so the parent is the root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.set.MineItemView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineLanguageSetBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final MineItemView changeSubtitle;

  @NonNull
  public final MineItemView contentModel;

  @NonNull
  public final MineItemView defaultSubtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final ImageView vipLabel;

  private MineLanguageSetBinding(@NonNull View rootView, @NonNull LinearLayout background,
      @NonNull MineItemView changeSubtitle, @NonNull MineItemView contentModel,
      @NonNull MineItemView defaultSubtitle, @NonNull ImageView icon,
      @NonNull TypefaceTextView title, @NonNull ImageView vipLabel) {
    this.rootView = rootView;
    this.background = background;
    this.changeSubtitle = changeSubtitle;
    this.contentModel = contentModel;
    this.defaultSubtitle = defaultSubtitle;
    this.icon = icon;
    this.title = title;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into {@code root} and binds its children.
   * Throws {@link NullPointerException} if {@code root} is null.
   */
  @NonNull
  public static MineLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The NullPointerException thrown for a null root carries the message "parent".
    Objects.requireNonNull(root, "parent");
    // The two-argument inflate attaches the layout's views to root, which is why bind is given
    // root itself.
    inflater.inflate(R.layout.mine_language_set_view, root);
    return bind(root);
  }

  @NonNull
  public static MineLanguageSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.bg;
      // Result type is inferred from the variable, so a view under R.id.bg that is not a
      // LinearLayout throws ClassCastException rather than reaching the missing-view message.
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.changeSubtitle;
      MineItemView changeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (changeSubtitle == null) {
        break missingId;
      }

      id = R.id.contentModel;
      MineItemView contentModel = ViewBindings.findChildViewById(rootView, id);
      if (contentModel == null) {
        break missingId;
      }

      id = R.id.defaultSubtitle;
      MineItemView defaultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultSubtitle == null) {
        break missingId;
      }

      // icon and title take their ids from butterknife.R rather than the app's R, so the views
      // must carry those exact id values.
      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Unlike the bindings with a typed root, the root is passed through uncast, so any View type
      // is accepted here.
      return new MineLanguageSetBinding(rootView, background, changeSubtitle, contentModel,
          defaultSubtitle, icon, title, vipLabel);
    }
    // For example, if vipLabel alone is absent, every earlier lookup succeeded and the message
    // names R.id.vipLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
