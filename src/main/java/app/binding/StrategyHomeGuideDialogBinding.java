/*
 * Binds strategy_home_guide_dialog_layout, a ConstraintLayout with a close image, content and
 * acknowledge text views and a title in a TypefaceTextView. inflate builds the tree and calls
 * bind, which finds close, tvContent, tvKnow and tvTitle in that order. Only when all four are
 * found is the binding constructed. The first absent view produces a NullPointerException carrying
 * its resource name.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class StrategyHomeGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  /**
   * Typed as TypefaceTextView rather than TextView, so the view with id tvTitle must be of that
   * class for the assignment to succeed.
   */
  @NonNull
  public final TypefaceTextView tvTitle;

  private StrategyHomeGuideDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull TypefaceTextView tvTitle) {
    this.root = root;
    this.close = close;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StrategyHomeGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyHomeGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params. The explicit addView
    // then attaches it only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.strategy_home_guide_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyHomeGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup; id at that point names the failing view, for
    // example tvKnow when close and tvContent were found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new StrategyHomeGuideDialogBinding((ConstraintLayout) rootView, close, tvContent,
          tvKnow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
