/*
 * Binds a settings group with an icon, a title, a VIP label and three MineItemView rows, adding
 * the layout's views straight into a caller's parent. inflate inflates into parent and then calls
 * bind on that same parent, so getRoot returns the parent and all six views are found beneath it.
 * bind works on any view that already contains the six IDs, and it throws on the first one
 * missing.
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

public final class MineStrategySetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MineItemView messageSet;

  @NonNull
  public final MineItemView postSet;

  @NonNull
  public final MineItemView reportSet;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final ImageView vipLabel;

  /**
   * Private, and only bind calls it, after each of the six lookups has returned a view.
   */
  private MineStrategySetViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MineItemView messageSet, @NonNull MineItemView postSet,
      @NonNull MineItemView reportSet, @NonNull TypefaceTextView title,
      @NonNull ImageView vipLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageSet = messageSet;
    this.postSet = postSet;
    this.reportSet = reportSet;
    this.title = title;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStrategySetViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks follow field order: icon, messageSet, postSet, reportSet, title, vipLabel. If both
    // postSet and vipLabel are absent, only postSet is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so these IDs behave like
      // the bare R.id ones above.
      id = com.zalnenia.client.phone.R.id.messageSet;
      MineItemView messageSet = ViewBindings.findChildViewById(rootView, id);
      if (messageSet == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.postSet;
      MineItemView postSet = ViewBindings.findChildViewById(rootView, id);
      if (postSet == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.reportSet;
      MineItemView reportSet = ViewBindings.findChildViewById(rootView, id);
      if (reportSet == null) {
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

      return new MineStrategySetViewBinding(rootView, icon, messageSet, postSet, reportSet, title,
          vipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineStrategySetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying "parent" before inflating, because the views need
    // a parent to be added to.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the views to parent. That is why
    // bind takes parent, not a returned child.
    inflater.inflate(com.zalnenia.client.phone.R.layout.mine_strategy_set_view, parent);
    return bind(parent);
  }
}
