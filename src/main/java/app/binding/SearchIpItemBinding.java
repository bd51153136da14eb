/*
 * Holds typed references to six views of the item_parent_search_ip layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks each required child by id in a fixed order. It returns a binding only when all six are
 * found, and otherwise throws a NullPointerException naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SearchIpItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPlayList;

  @NonNull
  public final AppCompatImageView addPlayListIcon;

  @NonNull
  public final AppCompatTextView addPlayListText;

  @NonNull
  public final FrameLayout flAddPlayList;

  @NonNull
  public final ImageLoadView ipImg;

  @NonNull
  public final TextView ipName;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private SearchIpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPlayList, @NonNull AppCompatImageView addPlayListIcon,
      @NonNull AppCompatTextView addPlayListText, @NonNull FrameLayout flAddPlayList,
      @NonNull ImageLoadView ipImg, @NonNull TextView ipName) {
    this.rootView = rootView;
    this.addPlayList = addPlayList;
    this.addPlayListIcon = addPlayListIcon;
    this.addPlayListText = addPlayListText;
    this.flAddPlayList = flAddPlayList;
    this.ipImg = ipImg;
    this.ipName = ipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static SearchIpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_parent_search_ip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIpItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Checks run from addPlayList to ipName; if, say, flAddPlayList and ipImg are both missing,
    // only flAddPlayList is reported.
    missingId: {
      id = R.id.addPlayList;
      LinearLayout addPlayList = ViewBindings.findChildViewById(rootView, id);
      if (addPlayList == null) {
        break missingId;
      }

      id = R.id.addPlayListIcon;
      AppCompatImageView addPlayListIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPlayListIcon == null) {
        break missingId;
      }

      id = R.id.addPlayListText;
      AppCompatTextView addPlayListText = ViewBindings.findChildViewById(rootView, id);
      if (addPlayListText == null) {
        break missingId;
      }

      id = R.id.flAddPlayList;
      FrameLayout flAddPlayList = ViewBindings.findChildViewById(rootView, id);
      if (flAddPlayList == null) {
        break missingId;
      }

      id = R.id.ipImg;
      ImageLoadView ipImg = ViewBindings.findChildViewById(rootView, id);
      if (ipImg == null) {
        break missingId;
      }

      id = R.id.ipName;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all six
      // children were found.
      return new SearchIpItemBinding((ConstraintLayout) rootView, addPlayList, addPlayListIcon,
          addPlayListText, flAddPlayList, ipImg, ipName);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
