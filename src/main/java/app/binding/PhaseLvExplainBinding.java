/*
 * Binds the phase level explanation screen: a top bar with a back button and a title, and an image
 * view, all under a ConstraintLayout root. inflate builds the layout and passes the root to bind,
 * or bind can be called on an existing root. bind finds the four children in order and builds the
 * binding only if all exist; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PhaseLvExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPhaseLvExplainBtn;

  @NonNull
  public final TextView backPhaseLvExplainTitle;

  @NonNull
  public final ImageLoadView phaseLvImageView;

  @NonNull
  public final RelativeLayout topPhaseLvExplainLayout;

  /**
   * Private, so only bind creates a binding, after every lookup has returned non-null.
   */
  private PhaseLvExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPhaseLvExplainBtn, @NonNull TextView backPhaseLvExplainTitle,
      @NonNull ImageLoadView phaseLvImageView,
      @NonNull RelativeLayout topPhaseLvExplainLayout) {
    this.rootView = rootView;
    this.backPhaseLvExplainBtn = backPhaseLvExplainBtn;
    this.backPhaseLvExplainTitle = backPhaseLvExplainTitle;
    this.phaseLvImageView = phaseLvImageView;
    this.topPhaseLvExplainLayout = topPhaseLvExplainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseLvExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseLvExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root, which bind needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_phase_lv_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseLvExplainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so when a view is absent and the block is left through break,
    // id names that view.
    missingId: {
      id = R.id.back_phase_lv_explain_btn;
      ImageView backPhaseLvExplainBtn = ViewBindings.findChildViewById(rootView, id);
      if (backPhaseLvExplainBtn == null) {
        break missingId;
      }

      id = R.id.back_phase_lv_explain_title;
      TextView backPhaseLvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (backPhaseLvExplainTitle == null) {
        break missingId;
      }

      // The field phaseLvImageView is read from the id phaseLVImageView, which differs in case.
      id = R.id.phaseLVImageView;
      ImageLoadView phaseLvImageView = ViewBindings.findChildViewById(rootView, id);
      if (phaseLvImageView == null) {
        break missingId;
      }

      id = R.id.top_phase_lv_explain_layout;
      RelativeLayout topPhaseLvExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPhaseLvExplainLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all four children have been found.
      return new PhaseLvExplainBinding((ConstraintLayout) rootView, backPhaseLvExplainBtn,
          backPhaseLvExplainTitle, phaseLvImageView, topPhaseLvExplainLayout);
    }
    // Converts the stored int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
