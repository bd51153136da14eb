/*
 * Inflates the plan hint layout and holds typed references to its card, close button, cover image
 * and content text under a ConstraintLayout root. Both inflate overloads build the view without
 * attaching it, add it to the parent only on request, and pass it to bind. bind resolves each
 * child by ID in a fixed order. A binding is produced only when every child is found; the first
 * missing one aborts with an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ChildGrowthMakePlanHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Bound from R.id.ivCover; content below comes from R.id.tvContent.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TypefaceTextView content;

  private ChildGrowthMakePlanHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageView closeBtn, @NonNull ImageView cover,
      @NonNull TypefaceTextView content) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.closeBtn = closeBtn;
    this.cover = cover;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildGrowthMakePlanHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildGrowthMakePlanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and
    // attaching happens separately; a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_child_growth_make_plan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildGrowthMakePlanHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TypefaceTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ChildGrowthMakePlanHintBinding((ConstraintLayout) rootView, cardCover, closeBtn,
          cover, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
