/*
 * Binds the skeleton head item layout, whose root is a SkeletonItemView, to typed fields for its
 * ConstraintLayout and ImageLoadView children. Inflation goes through the three-argument inflate,
 * which always ends in bind. bind checks constraintTopic first and ivHead second and throws on the
 * first one missing, so callers never see null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

/**
 * ViewBinding implementation for R.layout.item_strategy_guide_skeleton_head
 */
public final class ItemStrategyGuideSkeletonHeadBinding implements ViewBinding {
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ImageLoadView ivHead;

  private ItemStrategyGuideSkeletonHeadBinding(@NonNull SkeletonItemView rootView,
      @NonNull ConstraintLayout constraintTopic, @NonNull ImageLoadView ivHead) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyGuideSkeletonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container, and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyGuideSkeletonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of being passed to the inflater, so bind
    // receives the new root and not the parent.
    View root = inflater.inflate(R.layout.item_strategy_guide_skeleton_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyGuideSkeletonHeadBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.constraintTopic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SkeletonItemView; binding a view of another
      // type throws ClassCastException here.
      return new ItemStrategyGuideSkeletonHeadBinding((SkeletonItemView) rootView, constraintTopic,
          ivHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
