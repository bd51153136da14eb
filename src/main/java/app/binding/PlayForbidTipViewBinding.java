/*
 * Binds the play-forbid tip layout into a container that the caller supplies. Inflation attaches
 * the layout's views straight to that parent, and bind then runs on the parent itself, so the
 * parent becomes the binding's root and this class creates no root of its own. Every child, from
 * the button row to the tag image, is resolved once by id, and a missing one makes bind throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayForbidTipViewBinding implements ViewBinding {
  /**
   * Holds whichever view bind received. After inflate this is the caller's parent rather than a
   * view from the layout, so it stays a plain View and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final ImageView playForbidBg;

  @NonNull
  public final TextView playForbidTipText;

  @NonNull
  public final LinearLayout playForbidToSetting;

  @NonNull
  public final AppCompatImageView playerBackButton;

  @NonNull
  public final AppCompatImageView playerListen;

  @NonNull
  public final AppCompatImageView xtVipTag;

  private PlayForbidTipViewBinding(@NonNull View rootView, @NonNull LinearLayout btnLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView exitBtn, @NonNull TextView playBtn,
      @NonNull ImageView playForbidBg, @NonNull TextView playForbidTipText,
      @NonNull LinearLayout playForbidToSetting, @NonNull AppCompatImageView playerBackButton,
      @NonNull AppCompatImageView playerListen, @NonNull AppCompatImageView xtVipTag) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentLayout = contentLayout;
    this.exitBtn = exitBtn;
    this.playBtn = playBtn;
    this.playForbidBg = playForbidBg;
    this.playForbidTipText = playForbidTipText;
    this.playForbidToSetting = playForbidToSetting;
    this.playerBackButton = playerBackButton;
    this.playerListen = playerListen;
    this.xtVipTag = xtVipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it requires a container to hold the inflated views.
   */
  @NonNull
  public static PlayForbidTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before anything is inflated, instead
    // of handing null to the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the views to parent. Its return
    // value is ignored because the following bind call starts from parent directly.
    inflater.inflate(R.layout.play_forbid_tip_view_layout_v2, parent);
    // bind searches beneath parent, so calling inflate twice on the same parent adds a second copy
    // of the views under the same ids.
    return bind(parent);
  }

  @NonNull
  public static PlayForbidTipViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below the block.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_forbid_bg;
      ImageView playForbidBg = ViewBindings.findChildViewById(rootView, id);
      if (playForbidBg == null) {
        break missingId;
      }

      id = R.id.play_forbid_tip_text;
      TextView playForbidTipText = ViewBindings.findChildViewById(rootView, id);
      if (playForbidTipText == null) {
        break missingId;
      }

      id = R.id.play_forbid_to_setting;
      LinearLayout playForbidToSetting = ViewBindings.findChildViewById(rootView, id);
      if (playForbidToSetting == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.playerListen;
      AppCompatImageView playerListen = ViewBindings.findChildViewById(rootView, id);
      if (playerListen == null) {
        break missingId;
      }

      id = R.id.xtVipTag;
      AppCompatImageView xtVipTag = ViewBindings.findChildViewById(rootView, id);
      if (xtVipTag == null) {
        break missingId;
      }

      // No cast is applied, so any View passed to bind works as the root provided that all ten ids
      // are found beneath it.
      return new PlayForbidTipViewBinding(rootView, btnLayout, contentLayout, exitBtn, playBtn,
          playForbidBg, playForbidTipText, playForbidToSetting, playerBackButton, playerListen,
          xtVipTag);
    }
    // id holds the value assigned just before the failed lookup. For example, if exit_btn is
    // missing, the message names R.id.exit_btn and play_btn onward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
