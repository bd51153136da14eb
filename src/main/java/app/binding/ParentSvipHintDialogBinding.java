/*
 * Binds the root and fifteen required child views of the dialog_parent_svip_hint layout to typed
 * public fields. The two inflate overloads inflate that layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up the children by id in the order the fields are
 * declared. It returns an instance only when all are found and otherwise throws with the name of
 * the first missing id. Two of the text fields use the project's TypefaceTextView type rather than
 * TextView.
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
 * SVIP 提示弹窗
 */
public final class ParentSvipHintDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, which is cast to RelativeLayout when
   * the instance is constructed.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView coverHintImage;

  @NonNull
  public final FrameLayout eventFrame;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final LinearLayout receiveContainer;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Named content but looked up with R.id.relateContent. A change to the field name or the layout
   * id has to be matched in bind.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView topImageHint;

  /**
   * Must be a TypefaceTextView in the layout, or the assignment in bind throws ClassCastException.
   * TextView fields such as learnMoreText accept any TextView subclass.
   */
  @NonNull
  public final TypefaceTextView contentText;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TextView svipTimeText;

  @NonNull
  public final TextView startExperienceText;

  @NonNull
  public final TypefaceTextView titleText;

  private ParentSvipHintDialogBinding(@NonNull RelativeLayout root,
      @NonNull ImageView coverHintImage, @NonNull FrameLayout eventFrame,
      @NonNull ImageView closeButton, @NonNull ImageView starOne, @NonNull ImageView starTwo,
      @NonNull LinearLayout receiveContainer, @NonNull LinearLayout titleContainer,
      @NonNull RelativeLayout content, @NonNull ImageView topImageHint,
      @NonNull TypefaceTextView contentText, @NonNull TextView learnMoreText,
      @NonNull TextView loginHintText, @NonNull TextView svipTimeText,
      @NonNull TextView startExperienceText, @NonNull TypefaceTextView titleText) {
    this.root = root;
    this.coverHintImage = coverHintImage;
    this.eventFrame = eventFrame;
    this.closeButton = closeButton;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.receiveContainer = receiveContainer;
    this.titleContainer = titleContainer;
    this.content = content;
    this.topImageHint = topImageHint;
    this.contentText = contentText;
    this.learnMoreText = learnMoreText;
    this.loginHintText = loginHintText;
    this.svipTimeText = svipTimeText;
    this.startExperienceText = startExperienceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentSvipHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSvipHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. A given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.dialog_parent_svip_hint, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSvipHintDialogBinding bind(@NonNull View rootView) {
    // Always set before each search, so after a failed lookup it identifies the view that was not
    // found.
    int id;
    // A null result leaves this labeled block at once, and later lookups never run. For example,
    // if both ivStarOne and ivStarTwo are missing, the block is left at ivStarOne and the message
    // names only that id.
    missingId: {
      id = R.id.cover_hint_image;
      ImageView coverHintImage = ViewBindings.findChildViewById(rootView, id);
      if (coverHintImage == null) {
        break missingId;
      }

      id = R.id.frameEvent;
      FrameLayout eventFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventFrame == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivStarOne;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.ivStarTwo;
      ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      id = R.id.lineaReceiveContainer;
      LinearLayout receiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveContainer == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.relateContent;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.topImageHint;
      ImageView topImageHint = ViewBindings.findChildViewById(rootView, id);
      if (topImageHint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TypefaceTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreAbout;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView loginHintText = ViewBindings.findChildViewById(rootView, id);
      if (loginHintText == null) {
        break missingId;
      }

      id = R.id.tvSVipTime;
      TextView svipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (svipTimeText == null) {
        break missingId;
      }

      id = R.id.tvStartExperience;
      TextView startExperienceText = ViewBindings.findChildViewById(rootView, id);
      if (startExperienceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The root cast here throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ParentSvipHintDialogBinding((RelativeLayout) rootView, coverHintImage, eventFrame,
          closeButton, starOne, starTwo, receiveContainer, titleContainer, content, topImageHint,
          contentText, learnMoreText, loginHintText, svipTimeText, startExperienceText, titleText);
    }
    // Converts the failed id into its package:type/entry resource name for the message. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
