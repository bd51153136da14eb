/*
 * Binds the views of the item_dub_player_child layout, whose root is a SkeletonItemView, into one
 * object of final, non-null fields. Both inflate overloads create a fresh root and pass it to
 * bind, and bind can also wrap a root inflated elsewhere, such as an existing list item view. The
 * lookups run in a fixed order, and the first absent id aborts the whole binding with an exception
 * that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class DubPlayerChildItemBinding implements ViewBinding {
  /**
   * Typed as SkeletonItemView because bind casts the root to that class, and getRoot returns it
   * with that type so callers need no cast.
   */
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final AppCompatTextView itemChildAge;

  @NonNull
  public final ImageLoadView itemChildImg;

  /**
   * Typed only as View, so whatever widget the layout declares under this id is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View itemChildImgBg;

  @NonNull
  public final AppCompatTextView itemChildIpName;

  @NonNull
  public final AppCompatTextView itemChildName;

  @NonNull
  public final AppCompatImageView itemChildThumbsUpImg;

  @NonNull
  public final AppCompatTextView itemChildThumbsUpText;

  @NonNull
  public final AppCompatTextView itemChildWkLikeNum;

  /**
   * Stores the references exactly as bind found them. Because it is private, it runs only after
   * every lookup has succeeded.
   */
  private DubPlayerChildItemBinding(@NonNull SkeletonItemView rootView,
      @NonNull AppCompatTextView itemChildAge, @NonNull ImageLoadView itemChildImg,
      @NonNull View itemChildImgBg, @NonNull AppCompatTextView itemChildIpName,
      @NonNull AppCompatTextView itemChildName, @NonNull AppCompatImageView itemChildThumbsUpImg,
      @NonNull AppCompatTextView itemChildThumbsUpText,
      @NonNull AppCompatTextView itemChildWkLikeNum) {
    this.rootView = rootView;
    this.itemChildAge = itemChildAge;
    this.itemChildImg = itemChildImg;
    this.itemChildImgBg = itemChildImgBg;
    this.itemChildIpName = itemChildIpName;
    this.itemChildName = itemChildName;
    this.itemChildThumbsUpImg = itemChildThumbsUpImg;
    this.itemChildThumbsUpText = itemChildThumbsUpText;
    this.itemChildWkLikeNum = itemChildWkLikeNum;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DubPlayerChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the XML root and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubPlayerChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not the parent, for
    // bind. parent is still used for layout parameters when it is non-null, and attaching is done
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dub_player_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubPlayerChildItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below the block.
    int id;
    missingId: {
      id = R.id.itemChildAge;
      // findChildViewById infers its return type from this variable. A view under this id that is
      // not an AppCompatTextView therefore fails with ClassCastException at this assignment, not
      // with the missing-view error.
      AppCompatTextView itemChildAge = ViewBindings.findChildViewById(rootView, id);
      if (itemChildAge == null) {
        break missingId;
      }

      id = R.id.itemChildImg;
      ImageLoadView itemChildImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChildImg == null) {
        break missingId;
      }

      id = R.id.itemChildImgBg;
      View itemChildImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemChildImgBg == null) {
        break missingId;
      }

      id = R.id.itemChildIpName;
      AppCompatTextView itemChildIpName = ViewBindings.findChildViewById(rootView, id);
      if (itemChildIpName == null) {
        break missingId;
      }

      id = R.id.itemChildName;
      AppCompatTextView itemChildName = ViewBindings.findChildViewById(rootView, id);
      if (itemChildName == null) {
        break missingId;
      }

      id = R.id.itemChildThumbsUpImg;
      AppCompatImageView itemChildThumbsUpImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChildThumbsUpImg == null) {
        break missingId;
      }

      id = R.id.itemChildThumbsUpText;
      AppCompatTextView itemChildThumbsUpText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildThumbsUpText == null) {
        break missingId;
      }

      id = R.id.itemChildWkLikeNum;
      AppCompatTextView itemChildWkLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemChildWkLikeNum == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a SkeletonItemView root. The views were all found
      // beneath it before this line runs.
      return new DubPlayerChildItemBinding((SkeletonItemView) rootView, itemChildAge, itemChildImg,
          itemChildImgBg, itemChildIpName, itemChildName, itemChildThumbsUpImg,
          itemChildThumbsUpText, itemChildWkLikeNum);
    }
    // Because id is reassigned before each lookup, it names the view that was not found. If
    // itemChildName is absent, the message carries the resource name of R.id.itemChildName and the
    // three later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
