/*
 * Binds a home banner topic item whose root is an ExposureConstraintLayout. inflate creates the
 * view tree from the layout resource and passes it to bind. bind checks seven ids in order and
 * also exposes the root a second time as exposureLayout. The result holds a nested
 * ConstraintLayout, two ImageLoadView covers, an ImageView and three text views, and any missing
 * id makes bind throw rather than return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class StrategyHomeBannerTopicBinding implements ViewBinding {
  @NonNull
  private final ExposureConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintTopic;

  /**
   * This is the same instance as root; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ExposureConstraintLayout exposureLayout;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageLoadView coverMomentImage;

  @NonNull
  public final ImageView qaTypeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tagContentText;

  @NonNull
  public final TextView titleText;

  private StrategyHomeBannerTopicBinding(@NonNull ExposureConstraintLayout root,
      @NonNull ConstraintLayout constraintTopic,
      @NonNull ExposureConstraintLayout exposureLayout, @NonNull ImageLoadView coverImage,
      @NonNull ImageLoadView coverMomentImage, @NonNull ImageView qaTypeImage,
      @NonNull TextView contentText, @NonNull TextView tagContentText,
      @NonNull TextView titleText) {
    this.root = root;
    this.constraintTopic = constraintTopic;
    this.exposureLayout = exposureLayout;
    this.coverImage = coverImage;
    this.coverMomentImage = coverMomentImage;
    this.qaTypeImage = qaTypeImage;
    this.contentText = contentText;
    this.tagContentText = tagContentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StrategyHomeBannerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyHomeBannerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. The root is added to parent only on the next step
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_strategy_home_banner_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyHomeBannerTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // On every break, id holds the id just searched, so the code after this block can name it.
    missingId: {
      id = R.id.constraintTopic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      // This cast runs only after constraintTopic is found. A missing constraintTopic is therefore
      // reported first, and a root of the wrong type throws a ClassCastException only once that
      // first lookup succeeds.
      ExposureConstraintLayout exposureLayout = (ExposureConstraintLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a match of another class than ImageLoadView
      // fails at this assignment with a ClassCastException.
      id = R.id.ivCoverMoment;
      ImageLoadView coverMomentImage = ViewBindings.findChildViewById(rootView, id);
      if (coverMomentImage == null) {
        break missingId;
      }

      id = R.id.ivQaType;
      ImageView qaTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (qaTypeImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTagContent;
      TextView tagContentText = ViewBindings.findChildViewById(rootView, id);
      if (tagContentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new StrategyHomeBannerTopicBinding((ExposureConstraintLayout) rootView, constraintTopic,
          exposureLayout, coverImage, coverMomentImage, qaTypeImage, contentText, tagContentText,
          titleText);
    }
    // For example, with ivQaType absent, the message ends with the resource name of R.id.ivQaType,
    // and tvContent, tvTagContent and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
