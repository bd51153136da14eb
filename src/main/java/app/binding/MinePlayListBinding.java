/*
 * Binds the playlist section layout: two MineItemView rows, an icon, a title and a label image,
 * all required. inflate merges the layout into an existing parent and binds against that parent,
 * so getRoot returns the parent; bind can also be used on any view that already contains these
 * ids. Each lookup must succeed, otherwise bind throws a NullPointerException naming the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.set.MineItemView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MinePlayListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MineItemView collectPlayListItem;

  @NonNull
  public final MineItemView definePlayListItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final ImageView vipLabel;

  private MinePlayListBinding(@NonNull View rootView,
      @NonNull MineItemView collectPlayListItem, @NonNull MineItemView definePlayListItem,
      @NonNull ImageView icon, @NonNull TypefaceTextView title, @NonNull ImageView vipLabel) {
    this.rootView = rootView;
    this.collectPlayListItem = collectPlayListItem;
    this.definePlayListItem = definePlayListItem;
    this.icon = icon;
    this.title = title;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag the inflater attaches the views to parent and
    // returns parent, so the returned view is ignored.
    inflater.inflate(R.layout.mine_play_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MinePlayListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both rows exist but the icon is absent, bind
    // stops there and the message names the icon id even if later views are also absent.
    missingId: {
      id = R.id.collectPlayList;
      MineItemView collectPlayListItem = ViewBindings.findChildViewById(rootView, id);
      if (collectPlayListItem == null) {
        break missingId;
      }

      id = R.id.definePlayList;
      MineItemView definePlayListItem = ViewBindings.findChildViewById(rootView, id);
      if (definePlayListItem == null) {
        break missingId;
      }

      // Unlike the other lookups, the icon and title ids are taken from butterknife.R instead of
      // the app's R class.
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

      return new MinePlayListBinding(rootView, collectPlayListItem, definePlayListItem, icon, title,
          vipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
