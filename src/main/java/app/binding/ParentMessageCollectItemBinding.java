/*
 * Binds the saved message item layout: a ConstraintLayout root with two image loaders, four
 * AppCompatTextViews and a video flag. The inflate methods create the view hierarchy, and bind
 * then finds each of the seven children by id. A binding is built only when every one of them is
 * present. If any is absent, bind throws a NullPointerException naming that id, so callers never
 * get a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentMessageCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageLoadView for the content image, kept apart from headerImg even though both have the
   * same type.
   */
  @NonNull
  public final ImageLoadView contentImg;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView publishTime;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * A plain ImageView, not an ImageLoadView, so it takes images set directly rather than through
   * the loader.
   */
  @NonNull
  public final ImageView videoFlag;

  /**
   * Reached only from bind, where each argument has already been checked.
   */
  private ParentMessageCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView contentImg, @NonNull AppCompatTextView contentText,
      @NonNull ImageLoadView headerImg, @NonNull AppCompatTextView nickName,
      @NonNull AppCompatTextView publishTime, @NonNull AppCompatTextView subtitle,
      @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.contentText = contentText;
    this.headerImg = headerImg;
    this.nickName = nickName;
    this.publishTime = publishTime;
    this.subtitle = subtitle;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentMessageCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentMessageCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; whether the view is added depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.parent_message_collect_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMessageCollectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early, with id naming the view that failed.
    missingId: {
      id = R.id.contentImg;
      ImageLoadView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.contentText;
      // The declared type is AppCompatTextView. If the layout holds a plain TextView under this
      // id, the generic lookup yields a value of the wrong type.
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.publishTime;
      AppCompatTextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.videoFlag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven views are found.
      return new ParentMessageCollectItemBinding((ConstraintLayout) rootView, contentImg,
          contentText, headerImg, nickName, publishTime, subtitle, videoFlag);
    }
    // If publishTime is missing, the first four lookups pass, id holds R.id.publishTime, and the
    // message ends in ":id/publishTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
