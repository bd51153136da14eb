/*
 * Gives typed access to the views of the item_article_detail_head layout, so callers read final
 * fields instead of looking ids up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each child id in a fixed order and throws, naming the id, at the
 * first one it cannot find. The root has to be an ExposureLinearLayout and is exposed twice,
 * through getRoot and through headContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ArticleDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final View bgHeadInfo;

  @NonNull
  public final ExposureLinearLayout headContainer;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageLoadView ivHead;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final TextView tvChildInfo;

  @NonNull
  public final TypefaceTextView tvOfficialFlag;

  @NonNull
  public final TextView tvOfficialTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View videoMask;

  private ArticleDetailHeadBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull View bgHeadInfo, @NonNull ExposureLinearLayout headContainer,
      @NonNull TextView headTitle, @NonNull ImageLoadView ivCover, @NonNull ImageLoadView ivHead,
      @NonNull ImageView ivTag, @NonNull ImageView ivVideoFlag, @NonNull TextView tvChildInfo,
      @NonNull TypefaceTextView tvOfficialFlag, @NonNull TextView tvOfficialTime,
      @NonNull TextView tvUserName, @NonNull View videoMask) {
    this.rootView = rootView;
    this.bgHeadInfo = bgHeadInfo;
    this.headContainer = headContainer;
    this.headTitle = headTitle;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.ivVideoFlag = ivVideoFlag;
    this.tvChildInfo = tvChildInfo;
    this.tvOfficialFlag = tvOfficialFlag;
    this.tvOfficialTime = tvOfficialTime;
    this.tvUserName = tvUserName;
    this.videoMask = videoMask;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. With a null parent the inflater has nothing to
    // build layout params from, so the root's layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that fit it; attaching is done
    // by hand below. attachToParent true with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_article_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and any null jumps past the return. When several views are
    // absent, only the first in this order is reported, for example bgHeadInfo if it is gone.
    missingId: {
      id = R.id.bgHeadInfo;
      View bgHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgHeadInfo == null) {
        break missingId;
      }

      // The root is taken as headContainer rather than searched for, since findChildViewById only
      // looks below the root. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      ExposureLinearLayout headContainer = (ExposureLinearLayout) rootView;

      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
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

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.tvChildInfo;
      TextView tvChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChildInfo == null) {
        break missingId;
      }

      id = R.id.tvOfficialFlag;
      // findChildViewById is generic, so a view whose XML class is not a TypefaceTextView fails
      // with ClassCastException on this assignment rather than returning null.
      TypefaceTextView tvOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialFlag == null) {
        break missingId;
      }

      id = R.id.tvOfficialTime;
      TextView tvOfficialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videoMask;
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      return new ArticleDetailHeadBinding((ExposureLinearLayout) rootView, bgHeadInfo, headContainer,
          headTitle, ivCover, ivHead, ivTag, ivVideoFlag, tvChildInfo, tvOfficialFlag,
          tvOfficialTime, tvUserName, videoMask);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
