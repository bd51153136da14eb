/*
 * Holds typed references to the views of the activity_animation_list layout and builds them in one
 * step. Callers either call inflate, which creates the view tree and passes its root to bind, or
 * pass a root they already have straight to bind. bind looks up thirteen child views by id in a
 * fixed order and stops at the first one it cannot find, reporting that id by its resource name.
 * The root itself must be a RelativeLayout, because bind casts it to one and getRoot returns it as
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.classroom.AnimationBottom;

public final class ActivityAnimationListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which is the accessor
   * ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimationBottom bilingualAnimation;

  @NonNull
  public final AnimationBottom englishAnimation;

  @NonNull
  public final FrameLayout frameLeftContain;

  @NonNull
  public final RelativeLayout frameRightContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpenOrClose;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final View leftCover;

  @NonNull
  public final RecyclerView leftHintRecyclerView;

  @NonNull
  public final LinearLayout lineaBack;

  @NonNull
  public final WrapRecyclerView rvContentScreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvModelHint;

  /**
   * Private, so instances come from bind alone, after it has checked each reference; the
   * constructor itself stores the arguments without checking them.
   */
  private ActivityAnimationListBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimationBottom bilingualAnimation, @NonNull AnimationBottom englishAnimation,
      @NonNull FrameLayout frameLeftContain, @NonNull RelativeLayout frameRightContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivOpenOrClose, @NonNull ImageView ivVipFlag,
      @NonNull View leftCover, @NonNull RecyclerView leftHintRecyclerView,
      @NonNull LinearLayout lineaBack, @NonNull WrapRecyclerView rvContentScreen,
      @NonNull TextView title, @NonNull TextView tvModelHint) {
    this.rootView = rootView;
    this.bilingualAnimation = bilingualAnimation;
    this.englishAnimation = englishAnimation;
    this.frameLeftContain = frameLeftContain;
    this.frameRightContainer = frameRightContainer;
    this.ivBack = ivBack;
    this.ivOpenOrClose = ivOpenOrClose;
    this.ivVipFlag = ivVipFlag;
    this.leftCover = leftCover;
    this.leftHintRecyclerView = leftHintRecyclerView;
    this.lineaBack = lineaBack;
    this.rvContentScreen = rvContentScreen;
    this.title = title;
    this.tvModelHint = tvModelHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing
   * getRoot() into a window or container.
   */
  @NonNull
  public static ActivityAnimationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the inflater returns the layout's own
    // root rather than the parent, and bind is given the right view. A non-null parent still lets
    // the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.activity_animation_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break carries the failing id out to the message
    // below. The order of the steps decides which id is reported when several views are absent.
    missingId: {
      id = R.id.bilingual_Animation;
      AnimationBottom bilingualAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bilingualAnimation == null) {
        break missingId;
      }

      id = R.id.english_Animation;
      AnimationBottom englishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (englishAnimation == null) {
        break missingId;
      }

      id = R.id.frame_left_contain;
      FrameLayout frameLeftContain = ViewBindings.findChildViewById(rootView, id);
      if (frameLeftContain == null) {
        break missingId;
      }

      id = R.id.frame_right_container;
      RelativeLayout frameRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameRightContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOpenOrClose;
      ImageView ivOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrClose == null) {
        break missingId;
      }

      id = R.id.ivVipFlag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.leftCover;
      View leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.leftHintRecyclerView;
      RecyclerView leftHintRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftHintRecyclerView == null) {
        break missingId;
      }

      id = R.id.linea_back;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      id = R.id.rv_content_screen;
      WrapRecyclerView rvContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvContentScreen == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not from the app's R class, so the layout's title view
      // must use the id under that name.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvModelHint;
      TextView tvModelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModelHint == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded, so a missing view
      // is reported before a root of the wrong type raises ClassCastException.
      return new ActivityAnimationListBinding((RelativeLayout) rootView, bilingualAnimation,
          englishAnimation, frameLeftContain, frameRightContainer, ivBack, ivOpenOrClose, ivVipFlag,
          leftCover, leftHintRecyclerView, lineaBack, rvContentScreen, title, tvModelHint);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing ivBack is
    // named by its ivBack entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull return type and every
    // @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
