/*
 * Gives typed access to the views of the guide detail header, built from the
 * item_guide_detail_head layout. inflate builds the view and hands it to bind, and callers can
 * also call bind on a view they already have. bind looks up each required child by id in a fixed
 * order and constructs the binding only when all of them are found. The root itself also serves as
 * the exposure container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGuideDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final TextView childInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ExposureLinearLayout exposureContainer;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView parentDetailFollowText;

  @NonNull
  public final LinearLayout followLayout;

  private ItemGuideDetailHeadBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ImageLoadView avatar, @NonNull AppCompatImageView addImage,
      @NonNull TextView childInfo, @NonNull TextView userName,
      @NonNull ExposureLinearLayout exposureContainer, @NonNull TextView headTitle,
      @NonNull TextView parentDetailFollowText, @NonNull LinearLayout followLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.addImage = addImage;
    this.childInfo = childInfo;
    this.userName = userName;
    this.exposureContainer = exposureContainer;
    this.headTitle = headTitle;
    this.parentDetailFollowText = parentDetailFollowText;
    this.followLayout = followLayout;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is attached by hand below. A
    // non-null parent is required when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_guide_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order addImg, followLayout, headTitle, ivHead, parentDetailFollowText,
    // tvChildInfo, tvUserName. If headTitle and ivHead are both absent, the error names headTitle.
    missingId: {
      id = R.id.addImg;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // No lookup is made because the root is the container. A root of another type fails here
      // with ClassCastException, not the missing-view error, but only after addImg was found.
      ExposureLinearLayout exposureContainer = (ExposureLinearLayout) rootView;

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.parentDetailFollowText;
      TextView parentDetailFollowText = ViewBindings.findChildViewById(rootView, id);
      if (parentDetailFollowText == null) {
        break missingId;
      }

      id = R.id.tvChildInfo;
      TextView childInfo = ViewBindings.findChildViewById(rootView, id);
      if (childInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemGuideDetailHeadBinding((ExposureLinearLayout) rootView, avatar, addImage,
          childInfo, userName, exposureContainer, headTitle, parentDetailFollowText, followLayout);
    }
    // id still holds the last id tried, which is the one that failed. For example, if addImg
    // exists but followLayout is absent, the message names followLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
