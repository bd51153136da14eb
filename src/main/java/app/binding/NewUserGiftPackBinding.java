/*
 * Binds the new-user gift pack dialog layout to typed fields: a RelativeLayout root with nineteen
 * required children. These are image views, a frame, two linear containers, a content
 * RelativeLayout, and plain and TypefaceTextView text views. inflate inflates the layout and
 * passes the root to bind, which looks up every child by id in the order the fields are declared.
 * The private constructor is called only once all nineteen are found, so none of the public fields
 * can be null, and the dialog root is reached through getRoot().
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

public final class NewUserGiftPackBinding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the children, it is not looked up by id but taken from the
   * view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverHintImage;

  @NonNull
  public final FrameLayout frameEvent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftPack;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivStarOne;

  @NonNull
  public final ImageView ivStarTwo;

  @NonNull
  public final LinearLayout lineaReceiveContainer;

  @NonNull
  public final LinearLayout lineaTitle;

  @NonNull
  public final RelativeLayout relateContent;

  @NonNull
  public final ImageView topImageHint;

  /**
   * Declared as TypefaceTextView, as are tvTime and tvTitle; bind assigns whatever view carries
   * that id to this type, so the layout must use that widget there or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvContent;

  @NonNull
  public final TextView tvLearnMoreAbout;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvRecive;

  @NonNull
  public final TextView tvSVipTime;

  @NonNull
  public final TextView tvStartExperience;

  @NonNull
  public final TypefaceTextView tvTime;

  @NonNull
  public final TypefaceTextView tvTitle;

  /**
   * Only bind calls this, after each lookup has succeeded; arguments are stored as given, in the
   * same order as the field list.
   */
  private NewUserGiftPackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverHintImage,
      @NonNull FrameLayout frameEvent, @NonNull ImageView ivClose, @NonNull ImageView ivGiftPack,
      @NonNull ImageView ivPrice, @NonNull ImageView ivStarOne, @NonNull ImageView ivStarTwo,
      @NonNull LinearLayout lineaReceiveContainer, @NonNull LinearLayout lineaTitle,
      @NonNull RelativeLayout relateContent, @NonNull ImageView topImageHint,
      @NonNull TypefaceTextView tvContent, @NonNull TextView tvLearnMoreAbout,
      @NonNull TextView tvLoginHint, @NonNull TextView tvRecive, @NonNull TextView tvSVipTime,
      @NonNull TextView tvStartExperience, @NonNull TypefaceTextView tvTime,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.coverHintImage = coverHintImage;
    this.frameEvent = frameEvent;
    this.ivClose = ivClose;
    this.ivGiftPack = ivGiftPack;
    this.ivPrice = ivPrice;
    this.ivStarOne = ivStarOne;
    this.ivStarTwo = ivStarTwo;
    this.lineaReceiveContainer = lineaReceiveContainer;
    this.lineaTitle = lineaTitle;
    this.relateContent = relateContent;
    this.topImageHint = topImageHint;
    this.tvContent = tvContent;
    this.tvLearnMoreAbout = tvLearnMoreAbout;
    this.tvLoginHint = tvLoginHint;
    this.tvRecive = tvRecive;
    this.tvSVipTime = tvSVipTime;
    this.tvStartExperience = tvStartExperience;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed into bind, not a lookup result.
    return rootView;
  }

  @NonNull
  public static NewUserGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, so the returned root
    // is the dialog's own RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.dialog_parent_new_user_gift_pack, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; with attachToParent true, a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserGiftPackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past construction to the error
    // report, with id left at the failing value.
    missingId: {
      id = R.id.cover_hint_image;
      // findChildViewById searches only the descendants of rootView, so a view with this id
      // elsewhere in the window is not found.
      ImageView coverHintImage = ViewBindings.findChildViewById(rootView, id);
      if (coverHintImage == null) {
        break missingId;
      }

      id = R.id.frameEvent;
      FrameLayout frameEvent = ViewBindings.findChildViewById(rootView, id);
      if (frameEvent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGiftPack;
      ImageView ivGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPack == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivStarOne;
      ImageView ivStarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStarOne == null) {
        break missingId;
      }

      id = R.id.ivStarTwo;
      ImageView ivStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStarTwo == null) {
        break missingId;
      }

      id = R.id.lineaReceiveContainer;
      LinearLayout lineaReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaReceiveContainer == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout lineaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaTitle == null) {
        break missingId;
      }

      id = R.id.relateContent;
      RelativeLayout relateContent = ViewBindings.findChildViewById(rootView, id);
      if (relateContent == null) {
        break missingId;
      }

      id = R.id.topImageHint;
      ImageView topImageHint = ViewBindings.findChildViewById(rootView, id);
      if (topImageHint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TypefaceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreAbout;
      TextView tvLearnMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreAbout == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvRecive;
      TextView tvRecive = ViewBindings.findChildViewById(rootView, id);
      if (tvRecive == null) {
        break missingId;
      }

      id = R.id.tvSVipTime;
      TextView tvSVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSVipTime == null) {
        break missingId;
      }

      id = R.id.tvStartExperience;
      TextView tvStartExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvStartExperience == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TypefaceTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nineteen lookups; a different root
      // type fails at this point with ClassCastException.
      return new NewUserGiftPackBinding((RelativeLayout) rootView, coverHintImage, frameEvent,
          ivClose, ivGiftPack, ivPrice, ivStarOne, ivStarTwo, lineaReceiveContainer, lineaTitle,
          relateContent, topImageHint, tvContent, tvLearnMoreAbout, tvLoginHint, tvRecive,
          tvSVipTime, tvStartExperience, tvTime, tvTitle);
    }
    // Reached only on break; id is the first null lookup in declaration order, so if both ivClose
    // and tvTitle were missing, only ivClose is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
