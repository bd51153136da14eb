/*
 * Wraps the growth record layout in a binding whose fields point to its player, controller, top
 * bar, arrow buttons, loading view and hint views. inflate builds the layout and passes the root
 * to bind, and bind can also be called on an existing root. Lookups run in a fixed order; the
 * first missing id ends them and is named in a NullPointerException, and the constructor runs only
 * when all of them are found.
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
import com.zalnenia.client.phone.parent.widget.GrowthRecordControllerView;
import com.zalnenia.client.phone.parent.widget.GrowthRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.GrowthRecordTopView;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.play.GrowthRecordPlayerView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;

public final class GrowthRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvanceFirstHintView advanceFirstHintView;

  @NonNull
  public final GrowthRecordDownloadingView childLoadingView;

  @NonNull
  public final ImageView leftArrowBtn;

  @NonNull
  public final GrowthRecordTopView parentRecordTopView;

  @NonNull
  public final GrowthRecordControllerView playController;

  @NonNull
  public final GrowthRecordPlayerView playView;

  @NonNull
  public final ImageView rightArrowBtn;

  /**
   * Not looked up by id; it is the ConstraintLayout root itself, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StudyStepLottieView studyStepLottieView;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private GrowthRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvanceFirstHintView advanceFirstHintView,
      @NonNull GrowthRecordDownloadingView childLoadingView, @NonNull ImageView leftArrowBtn,
      @NonNull GrowthRecordTopView parentRecordTopView,
      @NonNull GrowthRecordControllerView playController, @NonNull GrowthRecordPlayerView playView,
      @NonNull ImageView rightArrowBtn, @NonNull ConstraintLayout container,
      @NonNull StudyStepLottieView studyStepLottieView) {
    this.rootView = rootView;
    this.advanceFirstHintView = advanceFirstHintView;
    this.childLoadingView = childLoadingView;
    this.leftArrowBtn = leftArrowBtn;
    this.parentRecordTopView = parentRecordTopView;
    this.playController = playController;
    this.playView = playView;
    this.rightArrowBtn = rightArrowBtn;
    this.container = container;
    this.studyStepLottieView = studyStepLottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout root rather than the parent; attaching, if
    // asked for, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_growth_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run from advanceFirstHintView to studyStepLottieView, and id keeps the value of
    // the lookup in progress, so a break leaves the missing id in it.
    missingId: {
      id = R.id.advanceFirstHintView;
      // A view that has this id but a different class throws ClassCastException on assignment
      // instead of taking the missing-view path.
      AdvanceFirstHintView advanceFirstHintView = ViewBindings.findChildViewById(rootView, id);
      if (advanceFirstHintView == null) {
        break missingId;
      }

      id = R.id.childLoadingView;
      GrowthRecordDownloadingView childLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (childLoadingView == null) {
        break missingId;
      }

      id = R.id.left_arrow_btn;
      ImageView leftArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowBtn == null) {
        break missingId;
      }

      id = R.id.parentRecordTopView;
      GrowthRecordTopView parentRecordTopView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecordTopView == null) {
        break missingId;
      }

      id = R.id.playController;
      GrowthRecordControllerView playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.playView;
      GrowthRecordPlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.right_arrow_btn;
      ImageView rightArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // studyStepLottieView is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.studyStepLottieView;
      StudyStepLottieView studyStepLottieView = ViewBindings.findChildViewById(rootView, id);
      if (studyStepLottieView == null) {
        break missingId;
      }

      return new GrowthRecordBinding((ConstraintLayout) rootView, advanceFirstHintView,
          childLoadingView, leftArrowBtn, parentRecordTopView, playController, playView,
          rightArrowBtn, container, studyStepLottieView);
    }
    // Turns the stored int id into its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
