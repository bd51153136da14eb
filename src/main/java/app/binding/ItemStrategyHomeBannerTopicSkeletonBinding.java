/*
 * Binds the strategy home banner topic skeleton item, whose root is a SkeletonItemView. inflate
 * creates the layout and passes its root to bind. bind finds six required children by id and
 * builds the binding through a private constructor. A missing child makes bind throw a
 * NullPointerException naming its id.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStrategyHomeBannerTopicSkeletonBinding implements ViewBinding {
  /**
   * The root has the project's SkeletonItemView type, so getRoot returns that type rather than a
   * plain View.
   */
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final ConstraintLayout constraintTopic;

  /**
   * Read from ivCover. Like qaTypeImage (ivQaType) and the text fields (tv-prefixed ids), it is
   * named differently from its id.
   */
  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageView qaTypeImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tagContent;

  @NonNull
  public final TextView title;

  private ItemStrategyHomeBannerTopicSkeletonBinding(@NonNull SkeletonItemView rootView,
      @NonNull ConstraintLayout constraintTopic, @NonNull ImageLoadView coverImage,
      @NonNull ImageView qaTypeImage, @NonNull TextView content, @NonNull TextView tagContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.coverImage = coverImage;
    this.qaTypeImage = qaTypeImage;
    this.content = content;
    this.tagContent = tagContent;
    this.title = title;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyHomeBannerTopicSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyHomeBannerTopicSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only for layout params. It is added to parent afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_home_banner_topic_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyHomeBannerTopicSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Lookups follow the order constraintTopic, ivCover, ivQaType, tvContent, tvTagContent,
    // tvTitle. The first absent one ends the block with its id kept in id.
    missingId: {
      id = R.id.constraintTopic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivQaType;
      ImageView qaTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (qaTypeImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTagContent;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a SkeletonItemView.
      return new ItemStrategyHomeBannerTopicSkeletonBinding((SkeletonItemView) rootView,
          constraintTopic, coverImage, qaTypeImage, content, tagContent, title);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
