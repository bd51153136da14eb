/*
 * Wraps an inflated details info layout, exposing follow controls, avatar, tag and flag views,
 * text fields, info containers and an upload list as typed fields. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind a view they already hold, and both paths
 * end in bind. bind looks up each child by id in the same order as the constructor parameters. It
 * stops at the first absent child and reports that child's resource name in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds the fourteen views of item_qa_details_info_layout. Every field is non-null once
 * constructed, because bind throws instead of returning a partial binding.
 */
public final class ItemQaDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addFollowImage;

  @NonNull
  public final AppCompatTextView addFollowText;

  @NonNull
  public final ImageLoadView avatarImage;

  @NonNull
  public final AppCompatTextView babyTagsText;

  @NonNull
  public final TypefaceTextView babyOfficialFlag;

  @NonNull
  public final ImageView babyVUseTag;

  @NonNull
  public final RichContentTextView contentText;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final AppCompatTextView questionTitle;

  @NonNull
  public final TextView timeAddressText;

  @NonNull
  public final RecyclerView uploadRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemQaDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addFollowImage, @NonNull AppCompatTextView addFollowText,
      @NonNull ImageLoadView avatarImage, @NonNull AppCompatTextView babyTagsText,
      @NonNull TypefaceTextView babyOfficialFlag, @NonNull ImageView babyVUseTag,
      @NonNull RichContentTextView contentText, @NonNull LinearLayout followLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivUserTag,
      @NonNull AppCompatTextView nickNameText,
      @NonNull AppCompatTextView questionTitle, @NonNull TextView timeAddressText,
      @NonNull RecyclerView uploadRecyclerView) {
    this.rootView = rootView;
    this.addFollowImage = addFollowImage;
    this.addFollowText = addFollowText;
    this.avatarImage = avatarImage;
    this.babyTagsText = babyTagsText;
    this.babyOfficialFlag = babyOfficialFlag;
    this.babyVUseTag = babyVUseTag;
    this.contentText = contentText;
    this.followLayout = followLayout;
    this.infoLayout = infoLayout;
    this.ivUserTag = ivUserTag;
    this.nickNameText = nickNameText;
    this.questionTitle = questionTitle;
    this.timeAddressText = timeAddressText;
    this.uploadRecyclerView = uploadRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_qa_details_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call, and id then names the view whose
    // lookup returned null.
    missingId: {
      // The field name and the id differ here: addFollowImage is filled from R.id.addFollowImg, so
      // renaming either side needs this line updated.
      id = R.id.addFollowImg;
      // findChildViewById is generic, so the result is cast to AppCompatImageView on assignment. A
      // view of another class under this id fails with ClassCastException rather than with the
      // missing-id error.
      AppCompatImageView addFollowImage = ViewBindings.findChildViewById(rootView, id);
      if (addFollowImage == null) {
        break missingId;
      }

      id = R.id.addFollowText;
      AppCompatTextView addFollowText = ViewBindings.findChildViewById(rootView, id);
      if (addFollowText == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoAvatarImage;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoBabyTagsText;
      AppCompatTextView babyTagsText = ViewBindings.findChildViewById(rootView, id);
      if (babyTagsText == null) {
        break missingId;
      }

      // babyOfficialFlag comes from the id qaDetailsInfoBabyUseOfficialFlag, whose name has a Use
      // segment that the field name drops.
      id = R.id.qaDetailsInfoBabyUseOfficialFlag;
      TypefaceTextView babyOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (babyOfficialFlag == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoBabyVUseTag;
      ImageView babyVUseTag = ViewBindings.findChildViewById(rootView, id);
      if (babyVUseTag == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoContentText;
      RichContentTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoFollowLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoInfoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Unlike its neighbours, this id lacks the qaDetailsInfo prefix and uses underscores, so a
      // search for the shared prefix will not find it.
      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoNickNameText;
      AppCompatTextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoQuestionTitle;
      AppCompatTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.qaDetailsInfoTimeAddressText;
      TextView timeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (timeAddressText == null) {
        break missingId;
      }

      // This is the last lookup. A layout lacking only the upload list still passes through
      // thirteen successful lookups before failing here.
      id = R.id.qaDetailsInfoUploadRecyclerView;
      RecyclerView uploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the lookup order exactly, and the root is cast to ConstraintLayout only
      // at this point, after every child has resolved.
      return new ItemQaDetailsInfoBinding((ConstraintLayout) rootView, addFollowImage,
          addFollowText, avatarImage, babyTagsText, babyOfficialFlag, babyVUseTag, contentText,
          followLayout, infoLayout, ivUserTag, nickNameText, questionTitle, timeAddressText,
          uploadRecyclerView);
    }
    // getResourceName turns the numeric id into package:type/name text. For example, when the time
    // and address view is absent, the message ends in id/qaDetailsInfoTimeAddressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
