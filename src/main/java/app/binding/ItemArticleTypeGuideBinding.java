/*
 * Wraps an inflated item_article_type_guide view tree and gives out its twelve required children
 * as typed fields. Both inflate overloads build the tree from R.layout.item_article_type_guide and
 * pass it to bind. bind finds each child by id and throws if one is absent; only when all are
 * found does it call the private constructor. As a result, every instance holds a complete set of
 * non-null views, reached through the public fields, with the root reached through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemArticleTypeGuideBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageLoadView ivHead;

  @NonNull
  public final ImageView ivReadyFlag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout lineaRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypefaceTextView tvOfficialFlag;

  @NonNull
  public final TextView tvReadyNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemArticleTypeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopic, @NonNull ImageLoadView ivCover,
      @NonNull ImageLoadView ivHead, @NonNull ImageView ivReadyFlag, @NonNull ImageView ivTag,
      @NonNull LinearLayout lineaRead, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TypefaceTextView tvOfficialFlag, @NonNull TextView tvReadyNumber,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivReadyFlag = ivReadyFlag;
    this.ivTag = ivTag;
    this.lineaRead = lineaRead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOfficialFlag = tvOfficialFlag;
    this.tvReadyNumber = tvReadyNumber;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTypeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTypeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done explicitly below; passing
    // parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.item_article_type_guide, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a freshly inflated tree gets the same missing-view
    // check as one bound directly.
    return bind(root);
  }

  @NonNull
  public static ItemArticleTypeGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so when a break leaves this labelled block, id still
    // holds the id that failed. For example, if constraintTopic and ivCover are found but ivHead
    // is not, id equals R.id.ivHead after the break, the message names that entry, and the nine
    // later ids are never checked.
    missingId: {
      id = R.id.constraintTopic;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivReadyFlag;
      ImageView ivReadyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyFlag == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lineaRead;
      LinearLayout lineaRead = ViewBindings.findChildViewById(rootView, id);
      if (lineaRead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficialFlag;
      TypefaceTextView tvOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialFlag == null) {
        break missingId;
      }

      id = R.id.tvReadyNumber;
      TextView tvReadyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyNumber == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new ItemArticleTypeGuideBinding((ConstraintLayout) rootView, constraintTopic, ivCover,
          ivHead, ivReadyFlag, ivTag, lineaRead, tvContent, tvName, tvOfficialFlag, tvReadyNumber,
          tvRight, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the exception names the
    // id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
