/*
 * Binds the dialogue_view layout to typed references for its root RelativeLayout and thirteen
 * views beneath it, arranged as matching left and right sets of bubble container, text, image,
 * Lottie animation and ImageLoadView head image, plus top, bottom and root_layout containers.
 * Inflate builds the tree unattached, optionally adds it to a parent, and then passes the root to
 * bind. Bind looks up each child by id and type and constructs the binding only when all thirteen
 * are present. Otherwise it throws, naming the first id it could not find, so a returned binding
 * never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DialogueViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout bubblesLayoutLeft;

  @NonNull
  public final RelativeLayout bubblesLayoutRight;

  @NonNull
  public final TextView contentLeft;

  @NonNull
  public final TextView contentRight;

  @NonNull
  public final ImageView dynamicLeft;

  @NonNull
  public final LottieAnimationView dynamicLeftAnimation;

  @NonNull
  public final ImageView dynamicRight;

  @NonNull
  public final LottieAnimationView dynamicRightAnimation;

  @NonNull
  public final ImageLoadView headImageLeft;

  @NonNull
  public final ImageLoadView headImageRight;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private so that bind, after its null checks, is the only place instances are made.
   */
  private DialogueViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout bubblesLayoutLeft,
      @NonNull RelativeLayout bubblesLayoutRight, @NonNull TextView contentLeft,
      @NonNull TextView contentRight, @NonNull ImageView dynamicLeft,
      @NonNull LottieAnimationView dynamicLeftAnimation, @NonNull ImageView dynamicRight,
      @NonNull LottieAnimationView dynamicRightAnimation, @NonNull ImageLoadView headImageLeft,
      @NonNull ImageLoadView headImageRight, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bubblesLayoutLeft = bubblesLayoutLeft;
    this.bubblesLayoutRight = bubblesLayoutRight;
    this.contentLeft = contentLeft;
    this.contentRight = contentRight;
    this.dynamicLeft = dynamicLeft;
    this.dynamicLeftAnimation = dynamicLeftAnimation;
    this.dynamicRight = dynamicRight;
    this.dynamicRightAnimation = dynamicRightAnimation;
    this.headImageLeft = headImageLeft;
    this.headImageRight = headImageRight;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout_ attributes on the XML root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attachment is
    // done separately below, so bind receives the new root and not the parent.
    View root = inflater.inflate(R.layout.dialogue_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // Breaking out of this block skips the return and drops through to the error path after it,
    // carrying the failing id in id.
    missingId: {
      id = R.id.bottom_layout;
      // The first lookup; if rootView is not a ViewGroup, findChildViewById returns null and the
      // failure is reported against bottom_layout.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bubbles_layout_left;
      RelativeLayout bubblesLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (bubblesLayoutLeft == null) {
        break missingId;
      }

      id = R.id.bubbles_layout_right;
      RelativeLayout bubblesLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (bubblesLayoutRight == null) {
        break missingId;
      }

      id = R.id.content_left;
      TextView contentLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.content_right;
      TextView contentRight = ViewBindings.findChildViewById(rootView, id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.dynamic_left;
      ImageView dynamicLeft = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLeft == null) {
        break missingId;
      }

      id = R.id.dynamic_left_animation;
      // The type comes from the variable, so a view of a different class under this id throws
      // ClassCastException at the assignment instead of the missing-view error.
      LottieAnimationView dynamicLeftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLeftAnimation == null) {
        break missingId;
      }

      id = R.id.dynamic_right;
      ImageView dynamicRight = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRight == null) {
        break missingId;
      }

      id = R.id.dynamic_right_animation;
      LottieAnimationView dynamicRightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRightAnimation == null) {
        break missingId;
      }

      id = R.id.head_image_left;
      ImageLoadView headImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (headImageLeft == null) {
        break missingId;
      }

      id = R.id.head_image_right;
      ImageLoadView headImageRight = ViewBindings.findChildViewById(rootView, id);
      if (headImageRight == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Must be a descendant: the search skips rootView itself, so putting this id only on the
      // outer layout would make this lookup fail.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogueViewBinding((RelativeLayout) rootView, bottomLayout, bubblesLayoutLeft,
          bubblesLayoutRight, contentLeft, contentRight, dynamicLeft, dynamicLeftAnimation,
          dynamicRight, dynamicRightAnimation, headImageLeft, headImageRight, rootLayout,
          topLayout);
    }
    // Only the first failure is reported; with both content_left and content_right missing, id
    // still holds content_left, because the block was left at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
