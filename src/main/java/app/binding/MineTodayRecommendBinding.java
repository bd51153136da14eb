/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, so the binding's
 * root is that parent and not a view the layout creates. inflate requires the parent, adds the
 * layout's views to it and then calls bind on the parent. bind looks up fourteen child ids in
 * order and throws NullPointerException naming the first one not found. There is no
 * single-argument inflate, and bind does not cast the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

public final class MineTodayRecommendBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever ViewGroup the caller passed to inflate, or any
   * view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coreWordButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView growingSpaceShipButton;

  @NonNull
  public final ImageView brateRioButton;

  @NonNull
  public final ImageView mineFlag;

  @NonNull
  public final LinearLayout mineOpenLayout;

  @NonNull
  public final LinearLayout openBgLayout;

  @NonNull
  public final ImageView openModeButton;

  @NonNull
  public final ImageView parentsModeButton;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ImageView redDotParent;

  @NonNull
  public final RelativeLayout mineCloseLayout;

  @NonNull
  public final TypefaceTextView mineText;

  @NonNull
  public final TextView openBgText;

  private MineTodayRecommendBinding(@NonNull View rootView, @NonNull ImageView coreWordButton,
      @NonNull FrameLayout frameContainer, @NonNull ImageView growingSpaceShipButton,
      @NonNull ImageView brateRioButton, @NonNull ImageView mineFlag,
      @NonNull LinearLayout mineOpenLayout, @NonNull LinearLayout openBgLayout,
      @NonNull ImageView openModeButton, @NonNull ImageView parentsModeButton,
      @NonNull ImageView redDot, @NonNull ImageView redDotParent,
      @NonNull RelativeLayout mineCloseLayout, @NonNull TypefaceTextView mineText,
      @NonNull TextView openBgText) {
    this.rootView = rootView;
    this.coreWordButton = coreWordButton;
    this.frameContainer = frameContainer;
    this.growingSpaceShipButton = growingSpaceShipButton;
    this.brateRioButton = brateRioButton;
    this.mineFlag = mineFlag;
    this.mineOpenLayout = mineOpenLayout;
    this.openBgLayout = openBgLayout;
    this.openModeButton = openModeButton;
    this.parentsModeButton = parentsModeButton;
    this.redDot = redDot;
    this.redDotParent = redDotParent;
    this.mineCloseLayout = mineCloseLayout;
    this.mineText = mineText;
    this.openBgText = openBgText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts any View, but findChildViewById returns null when the root is not a ViewGroup, so such
   * a root fails on the first id, coreWordBt.
   */
  @NonNull
  public static MineTodayRecommendBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the view id that was not found.
    int id;
    // id is set before each lookup, so the break leaves it on the first absent id in order; for
    // example, if frame_container is absent, coreWordBt resolves and the message names
    // frame_container.
    missingId: {
      id = R.id.coreWordBt;
      ImageView coreWordButton = ViewBindings.findChildViewById(rootView, id);
      if (coreWordButton == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.growingSpaceShipBt;
      ImageView growingSpaceShipButton = ViewBindings.findChildViewById(rootView, id);
      if (growingSpaceShipButton == null) {
        break missingId;
      }

      id = R.id.brateRioBt;
      ImageView brateRioButton = ViewBindings.findChildViewById(rootView, id);
      if (brateRioButton == null) {
        break missingId;
      }

      id = R.id.ivMineFlag;
      ImageView mineFlag = ViewBindings.findChildViewById(rootView, id);
      if (mineFlag == null) {
        break missingId;
      }

      id = R.id.lineaMineOpen;
      LinearLayout mineOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOpenLayout == null) {
        break missingId;
      }

      id = R.id.lineaOpenBg;
      LinearLayout openBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (openBgLayout == null) {
        break missingId;
      }

      id = R.id.openModeBt;
      ImageView openModeButton = ViewBindings.findChildViewById(rootView, id);
      if (openModeButton == null) {
        break missingId;
      }

      id = R.id.parentsModeBt;
      ImageView parentsModeButton = ViewBindings.findChildViewById(rootView, id);
      if (parentsModeButton == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.red_dot_parent;
      ImageView redDotParent = ViewBindings.findChildViewById(rootView, id);
      if (redDotParent == null) {
        break missingId;
      }

      id = R.id.relateMineClose;
      RelativeLayout mineCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCloseLayout == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TypefaceTextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.tvOpenBg;
      TextView openBgText = ViewBindings.findChildViewById(rootView, id);
      if (openBgText == null) {
        break missingId;
      }

      // The root is passed without a cast, so a ClassCastException here can only come from a child
      // whose class does not match its field, never from the root's type.
      return new MineTodayRecommendBinding(rootView, coreWordButton, frameContainer,
          growingSpaceShipButton, brateRioButton, mineFlag, mineOpenLayout, openBgLayout,
          openModeButton, parentsModeButton, redDot, redDotParent, mineCloseLayout, mineText,
          openBgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Both arguments are required: the layout's views end up inside parent, and the returned
   * binding's root is parent itself.
   */
  @NonNull
  public static MineTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null and returns parent
    // rather than the layout's root, so its result is ignored and bind is given parent. The
    // lookups then search every child of parent, so views parent already held with the same ids
    // are also found, and the first match in child order wins.
    inflater.inflate(R.layout.layout_mine_today_recommend, parent);
    return bind(parent);
  }
}
