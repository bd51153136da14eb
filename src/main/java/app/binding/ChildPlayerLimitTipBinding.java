/*
 * Gives typed access to the views of child_player_limit_tip_layout, which is inflated straight
 * into a parent the caller supplies. Unlike a standalone layout, the parent itself becomes the
 * binding's root: inflate attaches the content to it and then runs bind on that parent. bind
 * resolves nine required children in a fixed order and stops at the first absent one, throwing
 * with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ChildPlayerLimitTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout playForbidToSetting;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final AppCompatImageView setImg;

  @NonNull
  public final TextView setText;

  @NonNull
  public final TextView title;

  private ChildPlayerLimitTipBinding(@NonNull View rootView, @NonNull AppCompatImageView backButton,
      @NonNull LinearLayout btnLayout, @NonNull ImageView headerImg, @NonNull TextView leftBtn,
      @NonNull LinearLayout playForbidToSetting, @NonNull TextView rightBtn,
      @NonNull AppCompatImageView setImg, @NonNull TextView setText, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnLayout = btnLayout;
    this.headerImg = headerImg;
    this.leftBtn = leftBtn;
    this.playForbidToSetting = playForbidToSetting;
    this.rightBtn = rightBtn;
    this.setImg = setImg;
    this.setText = setText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildPlayerLimitTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the content to parent. The returned
    // view is therefore not kept, and the binding is built from parent instead.
    inflater.inflate(R.layout.child_player_limit_tip_layout, parent);
    // Lookups run over all of parent's children in order, so a view with the same id that was
    // already in parent before this call would be found first.
    return bind(parent);
  }

  @NonNull
  public static ChildPlayerLimitTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.play_forbid_to_setting;
      LinearLayout playForbidToSetting = ViewBindings.findChildViewById(rootView, id);
      if (playForbidToSetting == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.setImg;
      AppCompatImageView setImg = ViewBindings.findChildViewById(rootView, id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.setText;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      // As with the other lookups, the id is kept in id, but this one is read from butterknife.R
      // rather than the app's R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ChildPlayerLimitTipBinding(rootView, backButton, btnLayout, headerImg, leftBtn,
          playForbidToSetting, rightBtn, setImg, setText, title);
    }
    // Only a break lands here, and id names the failed lookup. For example, a layout that has
    // every earlier view but lacks setImg reports setImg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
