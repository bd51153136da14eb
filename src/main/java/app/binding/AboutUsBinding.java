/*
 * Gives typed access to the views of the activity_module_about_us layout through twelve public
 * final fields, so screens can use them without their own id lookups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and builds the object only when all
 * twelve are found. A missing child stops the lookups and raises a NullPointerException naming
 * that id. The root, cast to RelativeLayout, is kept for getRoot, and nothing changes after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

/**
 * 关于我们界面
 */
public final class AboutUsBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is reached only through getRoot; it is typed RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutMemberServices;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final MineItemView appUpdate;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView childProtectText;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MineItemView feedback;

  @NonNull
  public final TextView filingText;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final TextView qualificationText;

  @NonNull
  public final TextView thirdSdk;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null
   * before calling this.
   */
  private AboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutMemberServices,
      @NonNull TextView aboutPrivacy, @NonNull MineItemView appUpdate,
      @NonNull LinearLayout bottomLayout, @NonNull TextView childProtectText,
      @NonNull CommonTopView commonTopView, @NonNull LinearLayout contentLayout,
      @NonNull MineItemView feedback, @NonNull TextView filingText,
      @NonNull ImageLoadView headerImg, @NonNull TextView qualificationText,
      @NonNull TextView thirdSdk) {
    this.rootView = rootView;
    this.aboutMemberServices = aboutMemberServices;
    this.aboutPrivacy = aboutPrivacy;
    this.appUpdate = appUpdate;
    this.bottomLayout = bottomLayout;
    this.childProtectText = childProtectText;
    this.commonTopView = commonTopView;
    this.contentLayout = contentLayout;
    this.feedback = feedback;
    this.filingText = filingText;
    this.headerImg = headerImg;
    this.qualificationText = qualificationText;
    this.thirdSdk = thirdSdk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes get no parent to build params
    // from, and nothing is attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching: parent is passed only so the root's
    // layout params are built for it, and the add is done on the next lines.
    View root = inflater.inflate(R.layout.activity_module_about_us, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException. The add
      // happens before bind, so if bind throws, the new root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the child
    // that was not found; reaching the return means all twelve exist.
    missingId: {
      id = R.id.about_member_services;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and gives null when the root is not a ViewGroup; in that case the code stops here. A view
      // with this id but of another type causes a ClassCastException here, not the missing-view
      // error.
      TextView aboutMemberServices = ViewBindings.findChildViewById(rootView, id);
      if (aboutMemberServices == null) {
        break missingId;
      }

      id = R.id.about_privacy;
      TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.appUpdate;
      MineItemView appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.childProtectText;
      TextView childProtectText = ViewBindings.findChildViewById(rootView, id);
      if (childProtectText == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      MineItemView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.filingText;
      TextView filingText = ViewBindings.findChildViewById(rootView, id);
      if (filingText == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.qualificationText;
      TextView qualificationText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationText == null) {
        break missingId;
      }

      id = R.id.third_sdk;
      TextView thirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (thirdSdk == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new AboutUsBinding((RelativeLayout) rootView, aboutMemberServices, aboutPrivacy,
          appUpdate, bottomLayout, childProtectText, commonTopView, contentLayout, feedback,
          filingText, headerImg, qualificationText, thirdSdk);
    }
    // getResourceName yields the package:type/entry form, e.g. "<package>:id/third_sdk" when the
    // last lookup failed, and throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
