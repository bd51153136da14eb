/*
 * Binds the mine_top_view layout, whose views are inflated directly into a caller-supplied parent
 * rather than under a root of their own. inflate attaches the layout to that parent and then binds
 * the parent itself. As a result, getRoot returns the caller's container and the lookups search
 * everything under it. bind checks seven child IDs in a fixed order and throws, naming the first
 * one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MineTopBinding implements ViewBinding {
  /**
   * Typed as plain View, with no cast, because the root is whatever container the layout was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TypefaceTextView loginTitle;

  @NonNull
  public final ImageLoadView parentHeaderImg;

  @NonNull
  public final TypefaceTextView parentName;

  @NonNull
  public final TextView parentRole;

  @NonNull
  public final ImageView vipImg;

  private MineTopBinding(@NonNull View rootView, @NonNull LinearLayout familyLayout,
      @NonNull FrameLayout headerImgLayout, @NonNull TypefaceTextView loginTitle,
      @NonNull ImageLoadView parentHeaderImg, @NonNull TypefaceTextView parentName,
      @NonNull TextView parentRole, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.familyLayout = familyLayout;
    this.headerImgLayout = headerImgLayout;
    this.loginTitle = loginTitle;
    this.parentHeaderImg = parentHeaderImg;
    this.parentName = parentName;
    this.parentRole = parentRole;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent and offers no detached variant. The two-argument inflate call attaches the
   * layout's views to parent, and the binding is then built over parent, not over a new root view.
   */
  @NonNull
  public static MineTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Annotations are not enforced at runtime, so a null parent is rejected here by name before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not used; with a non-null root, this call attaches the inflated views
    // to parent.
    inflater.inflate(R.layout.mine_top_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MineTopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // Lookups search the whole parent, so each returns the first matching view among all of its
    // children, not only among those this layout added.
    missingId: {
      id = R.id.familyLayout;
      LinearLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.headerImgLayout;
      FrameLayout headerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.login_title;
      TypefaceTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.parentHeaderImg;
      ImageLoadView parentHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (parentHeaderImg == null) {
        break missingId;
      }

      id = R.id.parentName;
      TypefaceTextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.parentRole;
      TextView parentRole = ViewBindings.findChildViewById(rootView, id);
      if (parentRole == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View is accepted as root once all seven children are
      // found.
      return new MineTopBinding(rootView, familyLayout, headerImgLayout, loginTitle,
          parentHeaderImg, parentName, parentRole, vipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
