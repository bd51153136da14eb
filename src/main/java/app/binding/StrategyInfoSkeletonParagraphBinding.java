/*
 * Binds a skeleton placeholder paragraph layout whose root is a SkeletonItemView containing one
 * text view. inflate creates the root, attaches it on request, and passes it to bind, which
 * requires the tvParagraph child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

/**
 * Use the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create a new instance.
 */
public final class StrategyInfoSkeletonParagraphBinding implements ViewBinding {
  /**
   * The custom skeleton view is the layout root itself, so getRoot returns it with that type.
   */
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final TextView tvParagraph;

  private StrategyInfoSkeletonParagraphBinding(@NonNull SkeletonItemView rootView,
      @NonNull TextView tvParagraph) {
    this.rootView = rootView;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyInfoSkeletonParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyInfoSkeletonParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment happens below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_info_skeleton_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyInfoSkeletonParagraphBinding bind(@NonNull View rootView) {
    // Breaks out to the error below if the view is missing.
    int id;
    // With a single lookup, the only possible failure is tvParagraph, and id then holds
    // R.id.tvParagraph.
    missingId: {
      id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the bound root is not a SkeletonItemView.
      return new StrategyInfoSkeletonParagraphBinding((SkeletonItemView) rootView, tvParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
