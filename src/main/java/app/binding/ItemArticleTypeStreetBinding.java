/*
 * Binds the item_article_type_street layout, a ConstraintLayout root with nine required children,
 * into public final fields. inflate builds the view tree and hands the root to bind. bind looks up
 * the children in a fixed order and either constructs the binding or throws, so every instance
 * that exists has all its fields set. Nothing here changes the views after construction; the only
 * state is the references themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemArticleTypeStreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final FrameLayout ipListFrame;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView readyFlag;

  @NonNull
  public final LinearLayout readLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ipContent;

  @NonNull
  public final TextView readyNumber;

  @NonNull
  public final TextView title;

  private ItemArticleTypeStreetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topicLayout, @NonNull FrameLayout ipListFrame,
      @NonNull ImageLoadView cover, @NonNull ImageView readyFlag,
      @NonNull LinearLayout readLayout, @NonNull TextView content, @NonNull TextView ipContent,
      @NonNull TextView readyNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.topicLayout = topicLayout;
    this.ipListFrame = ipListFrame;
    this.cover = cover;
    this.readyFlag = readyFlag;
    this.readLayout = readLayout;
    this.content = content;
    this.ipContent = ipContent;
    this.readyNumber = readyNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTypeStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the parent is null and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTypeStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when attachToParent is true; the parent only
    // supplies layout params, and the addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_article_type_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTypeStreetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both tvContent and tvTitle are missing, the
      // block breaks at tvContent first, so only that one is named.
      id = R.id.constraintTopic;
      ConstraintLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.ipListFrame;
      FrameLayout ipListFrame = ViewBindings.findChildViewById(rootView, id);
      if (ipListFrame == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivReadyFlag;
      ImageView readyFlag = ViewBindings.findChildViewById(rootView, id);
      if (readyFlag == null) {
        break missingId;
      }

      id = R.id.lineaRead;
      LinearLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvIpContent;
      TextView ipContent = ViewBindings.findChildViewById(rootView, id);
      if (ipContent == null) {
        break missingId;
      }

      id = R.id.tvReadyNumber;
      TextView readyNumber = ViewBindings.findChildViewById(rootView, id);
      if (readyNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout is the last step, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ItemArticleTypeStreetBinding((ConstraintLayout) rootView, topicLayout, ipListFrame,
          cover, readyFlag, readLayout, content, ipContent, readyNumber, title);
    }
    // getResourceName turns the int left in id into its package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
