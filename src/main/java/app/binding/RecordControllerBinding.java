/*
 * Binds the children of the parent_record_controller_view layout inside an existing container
 * rather than creating a standalone root. inflate adds the layout straight into the given parent,
 * then bind searches that parent for eighteen required children. They cover record, re-record,
 * restart, last and next buttons, a circular progress bar, a lyric view, two Lottie animations,
 * status controls and several texts. The parent passed to inflate becomes the binding's root, so
 * getRoot returns the caller's own view. Only a parent-taking inflate is offered.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerBtnView;
import com.zalnenia.client.phone.widget.RecordCircleProgressbarView;
import com.zalnenia.client.phone.widget.play.ParentRecordLrcView;

import java.util.Objects;

public final class RecordControllerBinding implements ViewBinding {
  /**
   * Holds whatever view was bound, which after inflate is the container passed in. It is typed as
   * View because bind does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecordCircleProgressbarView circleProgressbarView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ParentRecordControllerBtnView lastBtn;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ParentRecordControllerBtnView nextBtn;

  @NonNull
  public final ParentRecordLrcView parentLrcView;

  @NonNull
  public final ParentRecordControllerBtnView reRecordBtn;

  @NonNull
  public final ParentRecordControllerBtnView recordBtn;

  @NonNull
  public final FrameLayout recordLayout;

  @NonNull
  public final ParentRecordControllerBtnView recordRestartBtn;

  @NonNull
  public final TextView singleText;

  @NonNull
  public final TextView slowBtn;

  @NonNull
  public final LottieAnimationView startGuide;

  @NonNull
  public final FrameLayout statusBtn;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Takes the root as given; each of the eighteen child views was checked non-null in bind before
   * this runs.
   */
  private RecordControllerBinding(@NonNull View rootView, @NonNull LinearLayout buttonLayout,
      @NonNull RecordCircleProgressbarView circleProgressbarView, @NonNull TextView countText,
      @NonNull ParentRecordControllerBtnView lastBtn, @NonNull LottieAnimationView lottie,
      @NonNull ParentRecordControllerBtnView nextBtn,
      @NonNull ParentRecordLrcView parentLrcView,
      @NonNull ParentRecordControllerBtnView reRecordBtn,
      @NonNull ParentRecordControllerBtnView recordBtn, @NonNull FrameLayout recordLayout,
      @NonNull ParentRecordControllerBtnView recordRestartBtn, @NonNull TextView singleText,
      @NonNull TextView slowBtn, @NonNull LottieAnimationView startGuide,
      @NonNull FrameLayout statusBtn, @NonNull ImageView statusImg,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.circleProgressbarView = circleProgressbarView;
    this.countText = countText;
    this.lastBtn = lastBtn;
    this.lottie = lottie;
    this.nextBtn = nextBtn;
    this.parentLrcView = parentLrcView;
    this.reRecordBtn = reRecordBtn;
    this.recordBtn = recordBtn;
    this.recordLayout = recordLayout;
    this.recordRestartBtn = recordRestartBtn;
    this.singleText = singleText;
    this.slowBtn = slowBtn;
    this.startGuide = startGuide;
    this.statusBtn = statusBtn;
    this.statusImg = statusImg;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails straight away with a NullPointerException whose message is "parent", before the
    // inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. Calling this twice on one
    // parent adds a second copy, and bind would then return the first match for each ID.
    inflater.inflate(R.layout.parent_record_controller_view, parent);
    // Binds parent, not the inflated content, so lookups cover every child of parent, including
    // views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static RecordControllerBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    // Lookups run in field order from btnLayout to statusText. If only statusImg and lottie are
    // missing, the break comes at lottie, so lottie is reported and statusImg is never searched.
    missingId: {
      id = R.id.btnLayout;
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup, so binding a plain View stops here and reports btnLayout.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.circleProgressbarView;
      RecordCircleProgressbarView circleProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbarView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.lastBtn;
      ParentRecordControllerBtnView lastBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastBtn == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ParentRecordControllerBtnView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.parentLrcView;
      ParentRecordLrcView parentLrcView = ViewBindings.findChildViewById(rootView, id);
      if (parentLrcView == null) {
        break missingId;
      }

      id = R.id.reRecordBtn;
      ParentRecordControllerBtnView reRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (reRecordBtn == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ParentRecordControllerBtnView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      FrameLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordRestartBtn;
      ParentRecordControllerBtnView recordRestartBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordRestartBtn == null) {
        break missingId;
      }

      id = R.id.singleText;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.slowBtn;
      TextView slowBtn = ViewBindings.findChildViewById(rootView, id);
      if (slowBtn == null) {
        break missingId;
      }

      id = R.id.startGuide;
      LottieAnimationView startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      FrameLayout statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is stored uncast, so any ViewGroup holding all eighteen children can back this
      // binding.
      return new RecordControllerBinding(rootView, buttonLayout, circleProgressbarView, countText,
          lastBtn, lottie, nextBtn, parentLrcView, reRecordBtn, recordBtn, recordLayout,
          recordRestartBtn, singleText, slowBtn, startGuide, statusBtn, statusImg, statusLayout,
          statusText);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
