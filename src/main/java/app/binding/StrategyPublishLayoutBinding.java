/*
 * Binds the publishing screen layout by gathering eighteen child views by id. These include an
 * AppCompatEditText, a RichEditText, a NestedScrollView, a LottieAnimationView, an
 * EmojiConstraintLayout, and plain text, image and layout views. inflate loads the layout and
 * hands its root to bind, which checks each id in turn and throws at the first one missing, so a
 * binding exists only when all eighteen were found. The ConstraintLayout root is available only
 * through getRoot, and each reference is final for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.richeditor.RichEditText;

public final class StrategyPublishLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. No public field exposes it,
   * so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView checkBtn;

  /**
   * Typed as EmojiConstraintLayout, so bind fails with ClassCastException if the view under
   * emotionContainer is of any other class.
   */
  @NonNull
  public final EmojiConstraintLayout emotionContainer;

  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * infoTitleLayout, uploadHint and viewInputTopLayout share the ConstraintLayout type, so only
   * their ids tell them apart.
   */
  @NonNull
  public final ConstraintLayout infoTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only checks that this view is present and of this class. It does not start or configure
   * the animation.
   */
  @NonNull
  public final LottieAnimationView lottieHint;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RichEditText richEditText;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TypefaceTextView titleHint;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ConstraintLayout uploadHint;

  @NonNull
  public final TextView viewInputCountText;

  @NonNull
  public final ImageView viewInputSelectEmoji;

  @NonNull
  public final ImageView viewInputSelectImg;

  @NonNull
  public final ConstraintLayout viewInputTopLayout;

  /**
   * Private, so instances come only from bind, which calls it only after every one of the eighteen
   * lookups returned a view.
   */
  private StrategyPublishLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout btnLayout, @NonNull TextView checkBtn,
      @NonNull EmojiConstraintLayout emotionContainer, @NonNull AppCompatEditText etTitle,
      @NonNull ConstraintLayout infoTitleLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lottieHint,
      @NonNull NestedScrollView nestedScrollView, @NonNull RichEditText richEditText,
      @NonNull TextView shareBtn, @NonNull TypefaceTextView titleHint, @NonNull TextView tvPublish,
      @NonNull ConstraintLayout uploadHint, @NonNull TextView viewInputCountText,
      @NonNull ImageView viewInputSelectEmoji, @NonNull ImageView viewInputSelectImg,
      @NonNull ConstraintLayout viewInputTopLayout) {
    this.root = root;
    this.btnLayout = btnLayout;
    this.checkBtn = checkBtn;
    this.emotionContainer = emotionContainer;
    this.etTitle = etTitle;
    this.infoTitleLayout = infoTitleLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.lottieHint = lottieHint;
    this.nestedScrollView = nestedScrollView;
    this.richEditText = richEditText;
    this.shareBtn = shareBtn;
    this.titleHint = titleHint;
    this.tvPublish = tvPublish;
    this.uploadHint = uploadHint;
    this.viewInputCountText = viewInputCountText;
    this.viewInputSelectEmoji = viewInputSelectEmoji;
    this.viewInputSelectImg = viewInputSelectImg;
    this.viewInputTopLayout = viewInputTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StrategyPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and bind needs
    // that root. parent is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_strategy_publish_layout_v2, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly. The root
    // becomes parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyPublishLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing id. For example,
    // if richEditText and tvPublish are both absent, checks stop at richEditText and the message
    // names it; shareBtn through viewInputTopLayout are never examined.
    missingId: {
      id = R.id.btnLayout;
      // The lookup result is cast to the declared type on assignment. A view of another class with
      // this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.checkBtn;
      TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.emotionContainer;
      EmojiConstraintLayout emotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (emotionContainer == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.infoTitleLayout;
      ConstraintLayout infoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottieHint;
      LottieAnimationView lottieHint = ViewBindings.findChildViewById(rootView, id);
      if (lottieHint == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.richEditText;
      RichEditText richEditText = ViewBindings.findChildViewById(rootView, id);
      if (richEditText == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TypefaceTextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.uploadHint;
      ConstraintLayout uploadHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadHint == null) {
        break missingId;
      }

      id = R.id.viewInputCountText;
      TextView viewInputCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewInputCountText == null) {
        break missingId;
      }

      id = R.id.viewInputSelectEmoji;
      ImageView viewInputSelectEmoji = ViewBindings.findChildViewById(rootView, id);
      if (viewInputSelectEmoji == null) {
        break missingId;
      }

      id = R.id.viewInputSelectImg;
      ImageView viewInputSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (viewInputSelectImg == null) {
        break missingId;
      }

      id = R.id.viewInputTopLayout;
      ConstraintLayout viewInputTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputTopLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even after
      // all eighteen children were found.
      return new StrategyPublishLayoutBinding((ConstraintLayout) rootView, btnLayout, checkBtn,
          emotionContainer, etTitle, infoTitleLayout, ivBack, ivClose, lottieHint, nestedScrollView,
          richEditText, shareBtn, titleHint, tvPublish, uploadHint, viewInputCountText,
          viewInputSelectEmoji, viewInputSelectImg, viewInputTopLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
