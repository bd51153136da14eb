/*
 * Holds typed references to the views of the item_child_level_detail layout, so callers read
 * fields instead of searching the tree themselves. Both inflate calls build the tree and hand it
 * to bind, which looks up seven required child ids in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildLevelDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field is a view found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageLoadView ivLockState;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView phaseLottie;

  @NonNull
  public final RelativeLayout reLateItemParent;

  @NonNull
  public final TypefaceTextView tvPhase;

  @NonNull
  public final TypefaceTextView tvProgress;

  /**
   * Private, and called only from bind after each argument has been checked for null, so the
   * NonNull fields are always set.
   */
  private ChildLevelDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageLoadView ivLockState, @NonNull LottieAnimationView lottieView,
      @NonNull LottieAnimationView phaseLottie, @NonNull RelativeLayout reLateItemParent,
      @NonNull TypefaceTextView tvPhase, @NonNull TypefaceTextView tvProgress) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivLockState = ivLockState;
    this.lottieView = lottieView;
    this.phaseLottie = phaseLottie;
    this.reLateItemParent = reLateItemParent;
    this.tvPhase = tvPhase;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params, so
    // whoever adds this root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view yet; adding happens below, only when asked.
    View root = inflater.inflate(R.layout.item_child_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLevelDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // for example, if ivLockState is absent, id equals R.id.ivLockState and the five lookups
      // after it never run.
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLockState;
      ImageLoadView ivLockState = ViewBindings.findChildViewById(rootView, id);
      if (ivLockState == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.phaseLottie;
      LottieAnimationView phaseLottie = ViewBindings.findChildViewById(rootView, id);
      if (phaseLottie == null) {
        break missingId;
      }

      id = R.id.reLateItemParent;
      RelativeLayout reLateItemParent = ViewBindings.findChildViewById(rootView, id);
      if (reLateItemParent == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TypefaceTextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TypefaceTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ChildLevelDetailBinding((LinearLayout) rootView, ivLock, ivLockState, lottieView,
          phaseLottie, reLateItemParent, tvPhase, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
