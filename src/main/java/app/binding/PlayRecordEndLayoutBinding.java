/*
 * Binds the play record end layout. Its ConstraintLayout root, also exposed as contentLayout,
 * holds a share image and text, a bottom linear layout, three read-after image views, a card, a
 * play state image and a cover view. Either inflate overload produces a detached root and passes
 * it to bind. bind resolves nine children by id in a fixed order and throws on the first one
 * missing. The binding only holds references, so it shares the view tree with whoever owns the
 * root.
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

public final class PlayRecordEndLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionBottomShareImg;

  @NonNull
  public final TypefaceTextView functionBottomText;

  /**
   * Holds the same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView readAfterBgImg;

  @NonNull
  public final ImageView readAfterClose;

  @NonNull
  public final ImageView readAfterPlayShare;

  @NonNull
  public final CardView playCard;

  @NonNull
  public final LinearLayout playEndFunctionBottomLayout;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final ImageLoadView videoCover;

  /**
   * The constructor takes contentLayout ninth, after playEndFunctionBottomLayout, though its field
   * is declared third. bind passes the cast root both first as rootView and in this slot.
   */
  private PlayRecordEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView functionBottomShareImg, @NonNull TypefaceTextView functionBottomText,
      @NonNull ImageView readAfterBgImg, @NonNull ImageView readAfterClose,
      @NonNull ImageView readAfterPlayShare, @NonNull CardView playCard,
      @NonNull LinearLayout playEndFunctionBottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView playState, @NonNull ImageLoadView videoCover) {
    this.rootView = rootView;
    this.functionBottomShareImg = functionBottomShareImg;
    this.functionBottomText = functionBottomText;
    this.contentLayout = contentLayout;
    this.readAfterBgImg = readAfterBgImg;
    this.readAfterClose = readAfterClose;
    this.readAfterPlayShare = readAfterPlayShare;
    this.playCard = playCard;
    this.playEndFunctionBottomLayout = playEndFunctionBottomLayout;
    this.playState = playState;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayRecordEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayRecordEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_play_record_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayRecordEndLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups run in this order and the first null one decides the reported id. For example, a
    // layout missing both iv_read_after_close and videoCover reports iv_read_after_close.
    missingId: {
      id = R.id.function_bottom_share_img;
      ImageView functionBottomShareImg = ViewBindings.findChildViewById(rootView, id);
      if (functionBottomShareImg == null) {
        break missingId;
      }

      id = R.id.function_bottom_text;
      // The lookup result is cast to the local variable's type. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of taking the break path.
      TypefaceTextView functionBottomText = ViewBindings.findChildViewById(rootView, id);
      if (functionBottomText == null) {
        break missingId;
      }

      id = R.id.iv_read_after_bg_img;
      ImageView readAfterBgImg = ViewBindings.findChildViewById(rootView, id);
      if (readAfterBgImg == null) {
        break missingId;
      }

      id = R.id.iv_read_after_close;
      ImageView readAfterClose = ViewBindings.findChildViewById(rootView, id);
      if (readAfterClose == null) {
        break missingId;
      }

      id = R.id.iv_read_after_play_share;
      ImageView readAfterPlayShare = ViewBindings.findChildViewById(rootView, id);
      if (readAfterPlayShare == null) {
        break missingId;
      }

      id = R.id.playCardView;
      CardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play_end_function_bottom_layout;
      LinearLayout playEndFunctionBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (playEndFunctionBottomLayout == null) {
        break missingId;
      }

      // The root is cast only after seven children were found, so a root of the wrong type
      // surfaces as ClassCastException only when those lookups pass.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // contentLayout is the cast root and is passed twice, so getRoot and the contentLayout field
      // return the same ConstraintLayout.
      return new PlayRecordEndLayoutBinding(contentLayout, functionBottomShareImg,
          functionBottomText, readAfterBgImg, readAfterClose, readAfterPlayShare,
          playCard, playEndFunctionBottomLayout, contentLayout, playState, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
