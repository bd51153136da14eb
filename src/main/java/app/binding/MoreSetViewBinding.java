/*
 * Binds a layout that is inflated straight into an existing parent, so the binding's root is that
 * parent rather than a new view. inflate requires the parent, inflates the layout into it and
 * binds the parent; bind then looks up four MineItemViews, an ImageView and a TypefaceTextView
 * under it in order and throws naming the first missing id. There is no inflate overload without a
 * parent.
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

public final class MoreSetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MineItemView appModel;

  @NonNull
  public final MineItemView changePassword;

  @NonNull
  public final MineItemView checkType;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MineItemView pushSwitch;

  @NonNull
  public final TypefaceTextView title;

  private MoreSetViewBinding(@NonNull View rootView, @NonNull MineItemView appModel,
      @NonNull MineItemView changePassword, @NonNull MineItemView checkType,
      @NonNull ImageView icon, @NonNull MineItemView pushSwitch, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.appModel = appModel;
    this.changePassword = changePassword;
    this.checkType = checkType;
    this.icon = icon;
    this.pushSwitch = pushSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so there is no attachToParent
    // choice and the parent, not the inflated content, is what bind receives.
    inflater.inflate(R.layout.mine_more_set_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MoreSetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appModel;
      MineItemView appModel = ViewBindings.findChildViewById(rootView, id);
      if (appModel == null) {
        break missingId;
      }

      id = R.id.changePassword;
      MineItemView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.checkTypeSet;
      MineItemView checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      // This id and title's id come from butterknife.R, not the app's R, so the layout must use
      // those same ids.
      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      MineItemView pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed uncast because the field is a plain View; the lookups covered every
      // child of the parent, not only the ones just inflated.
      return new MoreSetViewBinding(rootView, appModel, changePassword, checkType, icon,
          pushSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
