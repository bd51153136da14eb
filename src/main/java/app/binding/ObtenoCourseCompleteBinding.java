/*
 * Turns the dialog_obteno_course_complete layout into typed references. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, attaches it if asked, and passes
 * the tree to bind. bind walks ten ids in the order the fields are declared and stops at the first
 * that resolves to null, so a partial layout never yields an object. Callers reach the icons, text
 * views and layouts through public final fields, and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Binds dialog_obteno_course_complete, whose root is a FrameLayout. All ten descendants are
 * required, and one missing id fails the whole bind.
 */
public final class ObtenoCourseCompleteBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the incoming view to that class. getRoot returns this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView circleFriendsIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView weChatFriendsIcon;

  @NonNull
  public final LinearLayout circleFriendsLayout;

  @NonNull
  public final LinearLayout shareAreaLayout;

  @NonNull
  public final RelativeLayout shareParentLayout;

  @NonNull
  public final LinearLayout weChatFriendsLayout;

  @NonNull
  public final TextView circleFriendsText;

  @NonNull
  public final TypefaceTextView hintTitle;

  @NonNull
  public final TextView weChatFriendsText;

  /**
   * Private and called only from the end of bind. Its arguments follow the lookup order, with the
   * root first.
   */
  private ObtenoCourseCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView circleFriendsIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView weChatFriendsIcon, @NonNull LinearLayout circleFriendsLayout,
      @NonNull LinearLayout shareAreaLayout, @NonNull RelativeLayout shareParentLayout,
      @NonNull LinearLayout weChatFriendsLayout, @NonNull TextView circleFriendsText,
      @NonNull TypefaceTextView hintTitle, @NonNull TextView weChatFriendsText) {
    this.rootView = rootView;
    this.circleFriendsIcon = circleFriendsIcon;
    this.closeIcon = closeIcon;
    this.weChatFriendsIcon = weChatFriendsIcon;
    this.circleFriendsLayout = circleFriendsLayout;
    this.shareAreaLayout = shareAreaLayout;
    this.shareParentLayout = shareParentLayout;
    this.weChatFriendsLayout = weChatFriendsLayout;
    this.circleFriendsText = circleFriendsText;
    this.hintTitle = hintTitle;
    this.weChatFriendsText = weChatFriendsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoCourseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form is the one that does the work. The one-argument overload only supplies
   * a null parent and false.
   */
  @NonNull
  public static ObtenoCourseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater derive layout params without
    // adding the view. The add, when requested, follows explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_obteno_course_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoCourseCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching. For example, a failed search at tvHintTitle
      // leaves id equal to R.id.tvHintTitle, skips the final lookup, and the thrown message names
      // tvHintTitle.
      id = R.id.iv_circle_friends;
      ImageView circleFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleFriendsIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_weChat_friends;
      ImageView weChatFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriendsIcon == null) {
        break missingId;
      }

      id = R.id.linea_circle_friends;
      LinearLayout circleFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleFriendsLayout == null) {
        break missingId;
      }

      id = R.id.linea_share_area;
      LinearLayout shareAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAreaLayout == null) {
        break missingId;
      }

      id = R.id.linea_share_parent;
      // The generic lookup result is cast on assignment. If linea_share_parent exists in the
      // layout but is not a RelativeLayout, this line throws ClassCastException instead of the
      // missing-id error.
      RelativeLayout shareParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareParentLayout == null) {
        break missingId;
      }

      id = R.id.linea_weChat_friends;
      LinearLayout weChatFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriendsLayout == null) {
        break missingId;
      }

      id = R.id.tv_circle_friends;
      TextView circleFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (circleFriendsText == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      // hintTitle is held as a TypefaceTextView. The cast on assignment requires that exact widget
      // class, or a subclass of it, in the layout.
      TypefaceTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.tv_weChat_friends;
      TextView weChatFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriendsText == null) {
        break missingId;
      }

      // Construction happens only after all ten checks pass, which is what lets every field keep
      // its NonNull annotation.
      return new ObtenoCourseCompleteBinding((FrameLayout) rootView, circleFriendsIcon, closeIcon,
          weChatFriendsIcon, circleFriendsLayout, shareAreaLayout, shareParentLayout,
          weChatFriendsLayout, circleFriendsText, hintTitle, weChatFriendsText);
    }
    // Only the break path reaches this line. The name is read from the resources of the root
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
