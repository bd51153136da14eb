/*
 * Inflates a classroom step layout with a RelativeLayout root and binds four children. One of
 * them, the top bar, is wrapped in its own nested ClassroomTopBarBinding instead of being held as
 * a raw view. bind looks up the views in order and throws on the first missing id; the private
 * constructor stores the results for callers to read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.play.CourseStep2PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassroomEnPlayStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GetStarView getStarView;

  @NonNull
  public final CourseStep2PlayerView qaPlayView;

  /**
   * Holds the nested binding built from the rl_top_bar view, so the top bar's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ClassroomTopBarBinding topBar;

  @NonNull
  public final LottieAnimationView thesaurusLottie;

  private ClassroomEnPlayStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull GetStarView getStarView, @NonNull CourseStep2PlayerView qaPlayView,
      @NonNull ClassroomTopBarBinding topBar, @NonNull LottieAnimationView thesaurusLottie) {
    this.rootView = rootView;
    this.getStarView = getStarView;
    this.qaPlayView = qaPlayView;
    this.topBar = topBar;
    this.thesaurusLottie = thesaurusLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomEnPlayStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomEnPlayStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_module_classroom_en_play_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomEnPlayStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.get_star_view;
      GetStarView getStarView = ViewBindings.findChildViewById(rootView, id);
      if (getStarView == null) {
        break missingId;
      }

      id = R.id.qa_play_view;
      CourseStep2PlayerView qaPlayView = ViewBindings.findChildViewById(rootView, id);
      if (qaPlayView == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      View rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }
      // The nested bind runs against the top bar view alone. Anything it throws leaves this method
      // at once, before thesaurus_lottie is looked up and without the missing-id message below.
      ClassroomTopBarBinding topBar = ClassroomTopBarBinding.bind(rlTopBar);

      id = R.id.thesaurus_lottie;
      LottieAnimationView thesaurusLottie = ViewBindings.findChildViewById(rootView, id);
      if (thesaurusLottie == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout top element; another root type throws
      // ClassCastException here.
      return new ClassroomEnPlayStepTwoBinding((RelativeLayout) rootView, getStarView, qaPlayView,
          topBar, thesaurusLottie);
    }
    // Reports the first missing id in lookup order by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
