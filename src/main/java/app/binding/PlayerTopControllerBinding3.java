/*
 * Exposes the views of a player's top bar: a RelativeLayout root holding back, menu, sing and TV
 * buttons and a scrolling title. Both inflate overloads lead into bind. bind finds the five
 * children in order, throws at the first missing one with its resource name, and otherwise returns
 * a holder with every view in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerTopControllerBinding3 implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returned by getRoot; rootRelativeView refers to the same object, as bind passes the root view
   * for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView menuBtn;

  /**
   * Not a child lookup: bind assigns the root view here, so it equals getRoot and can't fail to be
   * found.
   */
  @NonNull
  public final RelativeLayout rootRelativeView;

  @NonNull
  public final ImageView singBtn;

  @NonNull
  public final ImageView tvBtn;

  @NonNull
  public final MarqueeTextView videoNameText;

  private PlayerTopControllerBinding3(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backBtn, @NonNull ImageView menuBtn,
      @NonNull RelativeLayout rootRelativeView, @NonNull ImageView singBtn,
      @NonNull ImageView tvBtn, @NonNull MarqueeTextView videoNameText) {
    this.rootLayout = rootLayout;
    this.backBtn = backBtn;
    this.menuBtn = menuBtn;
    this.rootRelativeView = rootRelativeView;
    this.singBtn = singBtn;
    this.tvBtn = tvBtn;
    this.videoNameText = videoNameText;
  }

  @NonNull
  public static PlayerTopControllerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerTopControllerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_player_top_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerTopControllerBinding3 bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // id is set just before each lookup, so at any break it names the failing view. Example: if
    // back_btn and menu_btn resolve but sing_btn does not, tv_btn and video_name are never looked
    // up and the message names sing_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      // Placed between lookups but needs none; a root that is not a RelativeLayout fails on this
      // cast, not with the missing-view message.
      RelativeLayout rootRelativeView = (RelativeLayout) rootView;

      id = R.id.sing_btn;
      ImageView singBtn = ViewBindings.findChildViewById(rootView, id);
      if (singBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ImageView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The title is looked up as the app's own marquee text view, so the layout must place that
      // type at this ID.
      id = R.id.video_name;
      MarqueeTextView videoNameText = ViewBindings.findChildViewById(rootView, id);
      if (videoNameText == null) {
        break missingId;
      }

      // Four ImageViews appear in a row among the arguments; their order must match the
      // constructor parameters, as a swap would still compile.
      return new PlayerTopControllerBinding3((RelativeLayout) rootView, backBtn, menuBtn,
          rootRelativeView, singBtn, tvBtn, videoNameText);
    }
    // Reached only by a break, with id still set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
