/*
 * Binds the item_level_xt_child layout. inflate creates the tree, and bind collects six required
 * children from under the ConstraintLayout root, in the order the fields are declared. A binding
 * is returned only when all six are found; otherwise bind throws with the name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ItemLevelXtChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as plain View, so any view class under itemBottomLine satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final LottieAnimationView playingAnimation;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private ItemLevelXtChildBinding(@NonNull ConstraintLayout root, @NonNull View bottomLine,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView num,
      @NonNull LottieAnimationView playingAnimation, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.lockIcon = lockIcon;
    this.num = num;
    this.playingAnimation = playingAnimation;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLevelXtChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelXtChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's root rather than the parent. The
    // parent is used only to build layout params from the root's attributes.
    View root = inflater.inflate(R.layout.item_level_xt_child, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelXtChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order affects only which id the error reports. With itemNum and itemTime both absent, id
    // is R.id.itemNum at the first break, so itemNum is the one named.
    missingId: {
      id = R.id.itemBottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.itemLock;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.itemNum;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.itemPlaying;
      LottieAnimationView playingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playingAnimation == null) {
        break missingId;
      }

      id = R.id.itemTime;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLevelXtChildBinding((ConstraintLayout) rootView, bottomLine, lockIcon, num,
          playingAnimation, time, title);
    }
    // This is reached only through a break, so id is the last id tried and the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
