/*
 * Maps the home_dialog_svip_login_hint layout, rooted at a FrameLayout, onto sixteen final,
 * non-null view fields. The two inflate methods create the layout detached, add it to a parent
 * only on request, and pass the new root to bind. bind resolves the sixteen ids one after another
 * and constructs the binding only when all are present. The first absent id stops the search and
 * becomes the NullPointerException message. Ids come from two different R classes, so the layout
 * must define each id under the package that bind asks for.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDialogSvipLoginHintBinding implements ViewBinding {
  /**
   * Always the FrameLayout that bind received. getRoot returns it typed as FrameLayout, so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverHintImage;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameEvent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final LinearLayout lineaReceiveContainer;

  @NonNull
  public final LinearLayout lineaTitle;

  @NonNull
  public final RelativeLayout relateContent;

  @NonNull
  public final ImageView topImageHint;

  /**
   * Typed as the app's TypefaceTextView, so bind assigns its lookup result to that subtype. A view
   * of another class under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final TypefaceTextView topTitleContent;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvSVipTime;

  @NonNull
  public final TextView tvStartExperience;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Receives views already checked by bind. The argument order must match the call at the end of
   * bind, because many neighbouring parameters share a type and a swap would still compile.
   */
  private HomeDialogSvipLoginHintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverHintImage, @NonNull FrameLayout frameContent,
      @NonNull FrameLayout frameEvent, @NonNull ImageView ivClose,
      @NonNull LinearLayout lineaContent, @NonNull LinearLayout lineaReceiveContainer,
      @NonNull LinearLayout lineaTitle, @NonNull RelativeLayout relateContent,
      @NonNull ImageView topImageHint, @NonNull TypefaceTextView topTitleContent,
      @NonNull TextView tvLoginHint, @NonNull TextView tvSVipTime,
      @NonNull TextView tvStartExperience, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.coverHintImage = coverHintImage;
    this.frameContent = frameContent;
    this.frameEvent = frameEvent;
    this.ivClose = ivClose;
    this.lineaContent = lineaContent;
    this.lineaReceiveContainer = lineaReceiveContainer;
    this.lineaTitle = lineaTitle;
    this.relateContent = relateContent;
    this.topImageHint = topImageHint;
    this.topTitleContent = topTitleContent;
    this.tvLoginHint = tvLoginHint;
    this.tvSVipTime = tvSVipTime;
    this.tvStartExperience = tvStartExperience;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogSvipLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogSvipLoginHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching is done below. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.home_dialog_svip_login_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogSvipLoginHintBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its id.
    int id;
    // A missing view jumps past the return with id holding its resource id. Because the checks run
    // in this order, a layout lacking both ivClose and tvTitleTwo reports ivClose.
    missingId: {
      id = R.id.cover_hint_image;
      ImageView coverHintImage = ViewBindings.findChildViewById(rootView, id);
      if (coverHintImage == null) {
        break missingId;
      }

      // This id is read from another library's R class rather than the app's own R, so the
      // layout's view must use that id.
      id = com.sobot.chat.R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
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

      id = R.id.lineaContent;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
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

      id = R.id.topTitleContent;
      TypefaceTextView topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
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

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step. It throws ClassCastException if the root is of
      // another type, even when all sixteen children were found.
      return new HomeDialogSvipLoginHintBinding((FrameLayout) rootView, coverHintImage,
          frameContent, frameEvent, ivClose, lineaContent, lineaReceiveContainer, lineaTitle,
          relateContent, topImageHint, topTitleContent, tvLoginHint, tvSVipTime, tvStartExperience,
          tvTitleOne, tvTitleThree, tvTitleTwo);
    }
    // getResourceName turns the stored int back into a readable package:type/entry name for the
    // message. This point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
