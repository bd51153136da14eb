/*
 * Binds the empty-data layout. That layout is inflated directly into a caller's parent, so the
 * parent itself becomes the binding's root. inflate adds the layout's views to that parent and
 * then binds the parent. bind looks up eight child views in order, and the first one missing stops
 * the search and becomes a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnLeftImg;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout noNetLayout;

  @NonNull
  public final TextView subInfo;

  private ViewEmptyDataBinding(@NonNull View rootView, @NonNull ImageView btnLeftImg,
      @NonNull LinearLayout btnRefresh, @NonNull TextView btnText,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatImageView img, @NonNull TextView info,
      @NonNull LinearLayout noNetLayout, @NonNull TextView subInfo) {
    this.rootView = rootView;
    this.btnLeftImg = btnLeftImg;
    this.btnRefresh = btnRefresh;
    this.btnText = btnText;
    this.emptyText = emptyText;
    this.img = img;
    this.info = info;
    this.noNetLayout = noNetLayout;
    this.subInfo = subInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form, because this layout can only be inflated into an existing
   * parent.
   */
  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the annotation, so a null parent fails here by name rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent as children.
    inflater.inflate(R.layout.view_empty_data, parent);
    // Because the parent is bound instead of an inflated result, getRoot returns the caller's own
    // ViewGroup. Lookups then search all of the parent's children, not only the ones just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnLeftImg;
      ImageView btnLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftImg == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This id is read from a different R class than the others. The lookup depends only on its
      // int value matching the view's id at runtime.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.noNetLayout;
      LinearLayout noNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      return new ViewEmptyDataBinding(rootView, btnLeftImg, btnRefresh, btnText, emptyText, img,
          info, noNetLayout, subInfo);
    }
    // For example, if btnLeftImg and btnRefresh exist but btnText does not, id still holds
    // R.id.btnText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
