/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * serves as the root. inflate attaches the layout's views to parent and then calls bind on parent.
 * bind finds seven required descendants in a fixed order and throws on the first missing one.
 * There is no parent-less inflate, and getRoot returns a plain View because the root is whatever
 * container the caller gave.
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

public final class PlayVideoEndBinding3 implements ViewBinding {
  /**
   * Holds the caller's container when built through inflate. Nothing here casts it, so any View is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout playBtnView;

  @NonNull
  public final LinearLayout playEndContainer;

  @NonNull
  public final ImageView playEndTipImage;

  @NonNull
  public final TextView playEndTipText;

  @NonNull
  public final ImageView playNextBtn;

  @NonNull
  public final TextView playNextText;

  @NonNull
  public final AppCompatImageView playerBackButton;

  private PlayVideoEndBinding3(@NonNull View rootView, @NonNull LinearLayout playBtnView,
      @NonNull LinearLayout playEndContainer, @NonNull ImageView playEndTipImage,
      @NonNull TextView playEndTipText, @NonNull ImageView playNextBtn,
      @NonNull TextView playNextText, @NonNull AppCompatImageView playerBackButton) {
    this.rootView = rootView;
    this.playBtnView = playBtnView;
    this.playEndContainer = playEndContainer;
    this.playEndTipImage = playEndTipImage;
    this.playEndTipText = playEndTipText;
    this.playNextBtn = playNextBtn;
    this.playNextText = playNextText;
    this.playerBackButton = playerBackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoEndBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // parent itself, so it is not kept.
    inflater.inflate(R.layout.play_video_end_layout_v2, parent);
    // bind searches all of parent's descendants. If parent already holds another view with one of
    // these IDs, or inflate ran twice on it, the first match in child order is the one bound.
    return bind(parent);
  }

  @NonNull
  public static PlayVideoEndBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_btn_view;
      LinearLayout playBtnView = ViewBindings.findChildViewById(rootView, id);
      if (playBtnView == null) {
        break missingId;
      }

      id = R.id.play_end_Container;
      LinearLayout playEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (playEndContainer == null) {
        break missingId;
      }

      id = R.id.play_end_tip_image;
      ImageView playEndTipImage = ViewBindings.findChildViewById(rootView, id);
      if (playEndTipImage == null) {
        break missingId;
      }

      id = R.id.play_end_tip_text;
      TextView playEndTipText = ViewBindings.findChildViewById(rootView, id);
      if (playEndTipText == null) {
        break missingId;
      }

      id = R.id.play_next_btn;
      ImageView playNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (playNextBtn == null) {
        break missingId;
      }

      id = R.id.play_next_text;
      TextView playNextText = ViewBindings.findChildViewById(rootView, id);
      if (playNextText == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why this binding works with any container type.
      return new PlayVideoEndBinding3(rootView, playBtnView, playEndContainer, playEndTipImage,
          playEndTipText, playNextBtn, playNextText, playerBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
