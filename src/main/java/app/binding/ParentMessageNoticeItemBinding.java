/*
 * Binds the image, text, divider and flag views of an item layout whose root is a
 * ConstraintLayout. inflate creates the tree, and bind resolves each child by id in a fixed order.
 * bind then passes all of them to the private constructor, or throws with the resource name of the
 * first one not found. The root doubles as contentContainer, so that field and getRoot return the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentMessageNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView contentImg;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final ImageLoadView headerImg;

  /**
   * Declared as a plain View, so callers get no subclass methods on it without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView publishTime;

  /**
   * This is not a child but the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView videoFlag;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type
   * and a swap would still compile.
   */
  private ParentMessageNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView contentImg, @NonNull RelativeLayout detailLayout,
      @NonNull ImageLoadView headerImg, @NonNull View line, @NonNull AppCompatTextView nickName,
      @NonNull AppCompatTextView publishTime, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.detailLayout = detailLayout;
    this.headerImg = headerImg;
    this.line = line;
    this.nickName = nickName;
    this.publishTime = publishTime;
    this.contentContainer = contentContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentMessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.parent_message_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMessageNoticeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step records the id before searching, so on a break id names the first missing view. A
    // missing headerImg, for example, stops the search before line or any later view is looked up.
    missingId: {
      id = R.id.contentImg;
      ImageLoadView contentImg = ViewBindings.findChildViewById(rootView, R.id.contentImg);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, R.id.detailLayout);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, R.id.headerImg);
      if (headerImg == null) {
        break missingId;
      }

      // This id comes from another library's R class, and the lookup passes the id variable, which
      // holds the same value.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, R.id.nickName);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.publishTime;
      AppCompatTextView publishTime = ViewBindings.findChildViewById(rootView, R.id.publishTime);
      if (publishTime == null) {
        break missingId;
      }

      // There is no lookup and no id change here: the root is cast directly, and a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // The title id likewise comes from a different R class than the layout's own ids.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoFlag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, R.id.videoFlag);
      if (videoFlag == null) {
        break missingId;
      }

      return new ParentMessageNoticeItemBinding((ConstraintLayout) rootView, contentImg,
          detailLayout, headerImg, line, nickName, publishTime, contentContainer, subtitle, title,
          videoFlag);
    }
    // Reached only through a break, and the resource name in the message tells which required id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
