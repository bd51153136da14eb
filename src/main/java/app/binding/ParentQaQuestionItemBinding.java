/*
 * Binds a question list item whose root is a ConstraintLayout with seventeen required children
 * found by id. The root is also exposed as containerLayout. inflate creates the tree and passes
 * its root to bind. bind runs the lookups in a fixed order, stops at the first absent view and
 * reports its resource name. Otherwise it builds the binding through the private constructor, so
 * every public field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentQaQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerBtn;

  @NonNull
  public final ImageLoadView answerHeaderImg;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final AppCompatTextView answerNickName;

  @NonNull
  public final AppCompatTextView answerNum;

  @NonNull
  public final AppCompatTextView answerTitle;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final AppCompatImageView hotImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView nickName;

  /**
   * Refers to the same object as rootView: bind assigns it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Both spacing views are typed as plain View, so any lookup hit of any view type is accepted for
   * them.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final AppCompatImageView studyImg;

  @NonNull
  public final AppCompatTextView studyNum;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TypefaceTextView tvOfficialFlag;

  @NonNull
  public final ImageView vipLabel;

  /**
   * Reached only from bind after all seventeen lookups succeeded; rootView and containerLayout
   * receive the same instance.
   */
  private ParentQaQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerBtn, @NonNull ImageLoadView answerHeaderImg,
      @NonNull ConstraintLayout answerLayout, @NonNull AppCompatTextView answerNickName,
      @NonNull AppCompatTextView answerNum, @NonNull AppCompatTextView answerTitle,
      @NonNull ImageLoadView headerImg, @NonNull AppCompatImageView hotImg, @NonNull ImageView ivTag,
      @NonNull AppCompatTextView nickName, @NonNull ConstraintLayout containerLayout,
      @NonNull View space1, @NonNull View space2, @NonNull AppCompatImageView studyImg,
      @NonNull AppCompatTextView studyNum, @NonNull AppCompatTextView title,
      @NonNull TypefaceTextView tvOfficialFlag, @NonNull ImageView vipLabel) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.answerHeaderImg = answerHeaderImg;
    this.answerLayout = answerLayout;
    this.answerNickName = answerNickName;
    this.answerNum = answerNum;
    this.answerTitle = answerTitle;
    this.headerImg = headerImg;
    this.hotImg = hotImg;
    this.ivTag = ivTag;
    this.nickName = nickName;
    this.containerLayout = containerLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.studyImg = studyImg;
    this.studyNum = studyNum;
    this.title = title;
    this.tvOfficialFlag = tvOfficialFlag;
    this.vipLabel = vipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentQaQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentQaQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root that bind needs. When
    // attachToParent is true the item is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_qa_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentQaQuestionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out with id still set to the failing value, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.answerBtn;
      AppCompatTextView answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.answerHeaderImg;
      ImageLoadView answerHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (answerHeaderImg == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerNickName;
      AppCompatTextView answerNickName = ViewBindings.findChildViewById(rootView, id);
      if (answerNickName == null) {
        break missingId;
      }

      id = R.id.answerNum;
      AppCompatTextView answerNum = ViewBindings.findChildViewById(rootView, id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.answerTitle;
      AppCompatTextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.hotImg;
      AppCompatImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, but only if the ten lookups above all succeeded. Otherwise the
      // missing-view error is raised first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.studyImg;
      AppCompatImageView studyImg = ViewBindings.findChildViewById(rootView, id);
      if (studyImg == null) {
        break missingId;
      }

      id = R.id.studyNum;
      AppCompatTextView studyNum = ViewBindings.findChildViewById(rootView, id);
      if (studyNum == null) {
        break missingId;
      }

      // Unlike most lookups, this id constant comes from another package's R class; the search
      // matches on its integer value alone.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOfficialFlag;
      TypefaceTextView tvOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialFlag == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same instance already held as
      // containerLayout.
      return new ParentQaQuestionItemBinding((ConstraintLayout) rootView, answerBtn, answerHeaderImg,
          answerLayout, answerNickName, answerNum, answerTitle, headerImg, hotImg, ivTag, nickName,
          containerLayout, space1, space2, studyImg, studyNum, title, tvOfficialFlag, vipLabel);
    }
    // getResourceName turns the failing int id into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
