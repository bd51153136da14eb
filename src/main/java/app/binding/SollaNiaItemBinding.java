/*
 * Binds the views of the item_baby_manager_list_rv layout to typed fields. The inflate methods
 * build the tree and hand its root to bind, which finds eight required children by id. bind uses
 * the root itself, cast to RelativeLayout, for both getRoot() and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SollaNiaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout currentLayout;

  @NonNull
  public final ImageLoadView ivAvatar;

  @NonNull
  public final ImageView ivCurrentTag;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Same object as the private root; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView setCurrentBtn;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCurrentHint;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private; only bind creates instances, after every looked-up child was found.
   */
  private SollaNiaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout currentLayout, @NonNull ImageLoadView ivAvatar,
      @NonNull ImageView ivCurrentTag, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout rootLayout, @NonNull TextView setCurrentBtn, @NonNull TextView tvAge,
      @NonNull TextView tvCurrentHint, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.currentLayout = currentLayout;
    this.ivAvatar = ivAvatar;
    this.ivCurrentTag = ivCurrentTag;
    this.ivEdit = ivEdit;
    this.rootLayout = rootLayout;
    this.setCurrentBtn = setCurrentBtn;
    this.tvAge = tvAge;
    this.tvCurrentHint = tvCurrentHint;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SollaNiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SollaNiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_baby_manager_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SollaNiaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so the break leaves id on the first missing view; for
    // example, with currentLayout, ivAvatar and ivCurrent_tag found but ivEdit missing, the
    // message names ivEdit.
    missingId: {
      id = R.id.currentLayout;
      LinearLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCurrent_tag;
      ImageView ivCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentTag == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // This cast runs after the first four lookups, so a missing currentLayout, ivAvatar,
      // ivCurrent_tag or ivEdit is reported before a root of the wrong type raises
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.setCurrentBtn;
      TextView setCurrentBtn = ViewBindings.findChildViewById(rootView, id);
      if (setCurrentBtn == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCurrent_hint;
      TextView tvCurrentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHint == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root is cast again here for the
      // rootView field.
      return new SollaNiaItemBinding((RelativeLayout) rootView, currentLayout, ivAvatar,
          ivCurrentTag, ivEdit, rootLayout, setCurrentBtn, tvAge, tvCurrentHint, tvNickName);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
