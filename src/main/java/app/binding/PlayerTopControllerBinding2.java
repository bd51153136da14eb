/*
 * Binds the controls of module_activity_player_top_controller_view1 directly inside a parent that
 * the caller supplies: back, menu, sing and tv ImageViews plus a MarqueeTextView. inflate adds the
 * layout's children into parent and then binds parent itself, so getRoot returns the caller's
 * container rather than a root of the layout's own. There is no parentless inflate, and bind
 * searches for all five views beneath whatever root it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

public final class PlayerTopControllerBinding2 implements ViewBinding {
  /**
   * Typed as plain View and never cast, so a parent of any type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final ImageView singBtn;

  @NonNull
  public final ImageView tvBtn;

  @NonNull
  public final MarqueeTextView videoName;

  /**
   * Private; bind builds the only instances, after each view has been found.
   */
  private PlayerTopControllerBinding2(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView menuBtn, @NonNull ImageView singBtn, @NonNull ImageView tvBtn,
      @NonNull MarqueeTextView videoName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.menuBtn = menuBtn;
    this.singBtn = singBtn;
    this.tvBtn = tvBtn;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTopControllerBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even though the parameter is marked @NonNull, because the annotation does not
    // stop a null at run time; the message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children;
    // the returned view is not needed.
    inflater.inflate(R.layout.module_activity_player_top_controller_view1, parent);
    // parent is bound because the inflated views now live under it.
    return bind(parent);
  }

  @NonNull
  public static PlayerTopControllerBinding2 bind(@NonNull View rootView) {
    // id records the current lookup, so the exception below can name the first missing view.
    int id;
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

      id = R.id.video_name;
      MarqueeTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // No cast is applied, so the root keeps whatever type the caller gave.
      return new PlayerTopControllerBinding2(rootView, backBtn, menuBtn, singBtn, tvBtn, videoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
