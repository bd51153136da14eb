/*
 * Inflates a progress layout whose root is a LinearLayout and binds a horizontal progress bar and
 * two text views found by id. The inflate overloads build the tree unattached and give its root to
 * bind. bind throws a NullPointerException naming the first id it cannot find and casts the root
 * only after every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutParentGrowthProgressBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZzHorizontalProgressBar progressLearn;

  @NonNull
  public final TypefaceTextView tvCurrentPhase;

  @NonNull
  public final TypefaceTextView tvLearnDays;

  private LayoutParentGrowthProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ZzHorizontalProgressBar progressLearn, @NonNull TypefaceTextView tvCurrentPhase,
      @NonNull TypefaceTextView tvLearnDays) {
    this.rootView = rootView;
    this.progressLearn = progressLearn;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvLearnDays = tvLearnDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentGrowthProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentGrowthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root returned is the layout's LinearLayout. parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_parent_growth_pashe_progress_view, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentGrowthProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource name uses an underscore while the field uses camel case. On failure the
      // message shows the resource name.
      id = R.id.progress_learn;
      ZzHorizontalProgressBar progressLearn = ViewBindings.findChildViewById(rootView, id);
      if (progressLearn == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhase;
      TypefaceTextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhase == null) {
        break missingId;
      }

      // Last lookup. If it passes, all three children are present.
      id = R.id.tvLearnDays;
      TypefaceTextView tvLearnDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDays == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the missing-view
      // message.
      return new LayoutParentGrowthProgressBinding((LinearLayout) rootView, progressLearn,
          tvCurrentPhase, tvLearnDays);
    }
    // Converts the id that failed into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
