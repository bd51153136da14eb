/*
 * Binds the fourteen child views of a details layout with a ConstraintLayout root to typed fields:
 * avatar, nickname, role, time, content, tags, emoji, scene view, upload list, follow controls and
 * an add image. Both inflate methods create the tree and pass its root to bind, which can also
 * take a view inflated elsewhere. bind looks up every child by ID in a fixed order and stops at
 * the first one absent, reporting its resource name in a NullPointerException. Only when all
 * fourteen are found does it call the private constructor, so a binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentTextView;
import com.zalnenia.client.phone.parent.family.moment.widget.WrapContentRecyclerView;
import com.zalnenia.client.phone.parent.family.widget.GrowthMomentSceneView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGrowthMomentDetailsInfoBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final RichContentTextView content;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final GrowthMomentSceneView sceneView;

  /**
   * A ConstraintLayout child distinct from the root, found by the gmDetailsTimeLayout ID.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final WrapContentRecyclerView uploadRecyclerView;

  @NonNull
  public final TextView followText;

  private ItemGrowthMomentDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImage, @NonNull LinearLayout followLayout,
      @NonNull TextView tagsText, @NonNull ImageLoadView avatar,
      @NonNull RichContentTextView content, @NonNull TextView descriptionText,
      @NonNull ImageView emojiImage, @NonNull TextView nickNameText, @NonNull TextView roleText,
      @NonNull GrowthMomentSceneView sceneView, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView timeText, @NonNull WrapContentRecyclerView uploadRecyclerView,
      @NonNull TextView followText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.followLayout = followLayout;
    this.tagsText = tagsText;
    this.avatar = avatar;
    this.content = content;
    this.descriptionText = descriptionText;
    this.emojiImage = emojiImage;
    this.nickNameText = nickNameText;
    this.roleText = roleText;
    this.sceneView = sceneView;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.uploadRecyclerView = uploadRecyclerView;
    this.followText = followText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthMomentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthMomentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater; the root is added to parent only by the explicit
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_growth_moment_details_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even when the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGrowthMomentDetailsInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each lookup sets id first and then breaks out on null, so the code after the block reports
    // the first absent ID in this order. With addImg and followLayout present but
    // gmChildrenDetailTagsText absent, the exception names gmChildrenDetailTagsText and no later
    // lookup runs.
    missingId: {
      id = R.id.addImg;
      // findChildViewById searches the root's descendants, not the root. Its generic result is
      // assigned straight to the declared widget type, so a view with this ID of another class
      // fails with ClassCastException.
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.gmChildrenDetailTagsText;
      TextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.gmDetailsAvatar;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gmDetailsContent;
      RichContentTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gmDetailsDescpText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.gmDetailsEmojiImage;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.gmDetailsNikeNameText;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.gmDetailsRoleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.gmDetailsSceneView;
      GrowthMomentSceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.gmDetailsTimeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.gmDetailsTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.gmDetailsUploadRecyclerView;
      WrapContentRecyclerView uploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecyclerView == null) {
        break missingId;
      }

      id = R.id.parentDetailFollowText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a root of another type fails with
      // ClassCastException rather than a missing-ID message.
      return new ItemGrowthMomentDetailsInfoBinding((ConstraintLayout) rootView, addImage,
          followLayout, tagsText, avatar, content, descriptionText, emojiImage, nickNameText,
          roleText, sceneView, timeLayout, timeText, uploadRecyclerView, followText);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
