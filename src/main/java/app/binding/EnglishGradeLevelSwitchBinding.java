/*
 * Binds the grade level switch layout: a LinearLayout root holding a custom horizontal progress
 * bar and two custom text views for the current phase and the learning days. inflate creates the
 * views from the layout resource, and bind collects the three children by id. bind fails with an
 * exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;

public final class EnglishGradeLevelSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final TypefaceTextView currentPhaseText;

  @NonNull
  public final TypefaceTextView learnDaysText;

  private EnglishGradeLevelSwitchBinding(@NonNull LinearLayout root,
      @NonNull ZzHorizontalProgressBar progressBar,
      @NonNull TypefaceTextView currentPhaseText, @NonNull TypefaceTextView learnDaysText) {
    this.root = root;
    this.progressBar = progressBar;
    this.currentPhaseText = currentPhaseText;
    this.learnDaysText = learnDaysText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnglishGradeLevelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishGradeLevelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_parent_english_grade_level_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishGradeLevelSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run progress_learn, then tvCurrentPhase, then tvLearnDays. A break leaves id at the
    // failed one, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.progress_learn;
      ZzHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhase;
      TypefaceTextView currentPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (currentPhaseText == null) {
        break missingId;
      }

      id = R.id.tvLearnDays;
      TypefaceTextView learnDaysText = ViewBindings.findChildViewById(rootView, id);
      if (learnDaysText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new EnglishGradeLevelSwitchBinding((LinearLayout) rootView, progressBar,
          currentPhaseText, learnDaysText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
