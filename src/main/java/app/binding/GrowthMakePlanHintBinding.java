/*
 * Binds the plan hint layout's root ConstraintLayout and three children (a close button, a cover
 * image and a content text) to final fields. inflate builds the tree from
 * layout_growth_make_plan_hint and passes its root to bind. bind looks up the three children in
 * order and throws as soon as one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthMakePlanHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TypefaceTextView tvContent;

  private GrowthMakePlanHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView ivCover,
      @NonNull TypefaceTextView tvContent) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMakePlanHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMakePlanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind. Attaching is done by
    // hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_growth_make_plan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMakePlanHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view in the order closeBtn, ivCover, tvContent.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TypefaceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new GrowthMakePlanHintBinding((ConstraintLayout) rootView, closeBtn, ivCover,
          tvContent);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
