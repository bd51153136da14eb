/*
 * Inflates a playback-end layout and binds its views: a video cover, a play state icon, a card,
 * read-after images and a bottom function row with a share image and text. bind looks up each
 * required id in a fixed order. It either builds the binding through the private constructor or
 * throws, naming the first missing view. The root ConstraintLayout is exposed both through getRoot
 * and through the container field, which hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayBackEndLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionBottomShareImg;

  @NonNull
  public final TypefaceTextView functionBottomText;

  @NonNull
  public final ImageView ivReadAfterBgImg;

  @NonNull
  public final ImageView ivReadAfterClose;

  @NonNull
  public final ImageView ivReadAfterPlayShare;

  @NonNull
  public final CardView playCardView;

  @NonNull
  public final LinearLayout playEndFunctionBottomLayout;

  /**
   * Not looked up by id; bind fills it with the root itself, so it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final ImageLoadView videoCover;

  /**
   * Only bind calls this, passing the same root for rootView and container, after every other
   * argument has been checked for null.
   */
  private PlayBackEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView functionBottomShareImg, @NonNull TypefaceTextView functionBottomText,
      @NonNull ImageView ivReadAfterBgImg, @NonNull ImageView ivReadAfterClose,
      @NonNull ImageView ivReadAfterPlayShare, @NonNull CardView playCardView,
      @NonNull LinearLayout playEndFunctionBottomLayout, @NonNull ConstraintLayout container,
      @NonNull ImageView playState, @NonNull ImageLoadView videoCover) {
    this.rootView = rootView;
    this.functionBottomShareImg = functionBottomShareImg;
    this.functionBottomText = functionBottomText;
    this.ivReadAfterBgImg = ivReadAfterBgImg;
    this.ivReadAfterClose = ivReadAfterClose;
    this.ivReadAfterPlayShare = ivReadAfterPlayShare;
    this.playCardView = playCardView;
    this.playEndFunctionBottomLayout = playEndFunctionBottomLayout;
    this.container = container;
    this.playState = playState;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBackEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_play_back_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackEndLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids are snake case, like function_bottom_share_img, but playCardView, playState and
      // videoCover are camel case; each must match the layout exactly.
      id = R.id.function_bottom_share_img;
      ImageView functionBottomShareImg = ViewBindings.findChildViewById(rootView, id);
      if (functionBottomShareImg == null) {
        break missingId;
      }

      id = R.id.function_bottom_text;
      TypefaceTextView functionBottomText = ViewBindings.findChildViewById(rootView, id);
      if (functionBottomText == null) {
        break missingId;
      }

      id = R.id.iv_read_after_bg_img;
      ImageView ivReadAfterBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterBgImg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_close;
      ImageView ivReadAfterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterClose == null) {
        break missingId;
      }

      id = R.id.iv_read_after_play_share;
      ImageView ivReadAfterPlayShare = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAfterPlayShare == null) {
        break missingId;
      }

      id = R.id.playCardView;
      CardView playCardView = ViewBindings.findChildViewById(rootView, id);
      if (playCardView == null) {
        break missingId;
      }

      id = R.id.play_end_function_bottom_layout;
      LinearLayout playEndFunctionBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (playEndFunctionBottomLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after the first seven views are found but before playState and
      // videoCover are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.playState;
      ImageView playState = ViewBindings.findChildViewById(rootView, id);
      if (playState == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ImageLoadView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter; it is the same view as container.
      return new PlayBackEndLayoutBinding((ConstraintLayout) rootView, functionBottomShareImg,
          functionBottomText, ivReadAfterBgImg, ivReadAfterClose, ivReadAfterPlayShare, playCardView,
          playEndFunctionBottomLayout, container, playState, videoCover);
    }
    // If several views are missing, only the first in lookup order is named, using its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
