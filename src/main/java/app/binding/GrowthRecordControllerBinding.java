/*
 * Binds a recording control panel whose layout is merged into a container the caller supplies.
 * inflate adds the growth_record_controller_view views to the parent and binds that parent as the
 * root. bind resolves fourteen required children by id in field order and fails on the first one
 * not found. The binding keeps only these references. Three fields share one custom button class
 * and differ only by their ids, so swapping ids in the layout would silently swap them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerBtnView;
import com.zalnenia.client.phone.widget.RecordCircleProgressbarView;
import com.zalnenia.client.phone.widget.play.ParentRecordLrcView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthRecordControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final RecordCircleProgressbarView circleProgressbarView;

  @NonNull
  public final LottieAnimationView lottie;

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

  private GrowthRecordControllerBinding(@NonNull View rootView, @NonNull LinearLayout btnLayout,
      @NonNull RecordCircleProgressbarView circleProgressbarView,
      @NonNull LottieAnimationView lottie, @NonNull ParentRecordLrcView parentLrcView,
      @NonNull ParentRecordControllerBtnView reRecordBtn,
      @NonNull ParentRecordControllerBtnView recordBtn, @NonNull FrameLayout recordLayout,
      @NonNull ParentRecordControllerBtnView recordRestartBtn, @NonNull TextView slowBtn,
      @NonNull LottieAnimationView startGuide, @NonNull FrameLayout statusBtn,
      @NonNull ImageView statusImg, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.circleProgressbarView = circleProgressbarView;
    this.lottie = lottie;
    this.parentLrcView = parentLrcView;
    this.reRecordBtn = reRecordBtn;
    this.recordBtn = recordBtn;
    this.recordLayout = recordLayout;
    this.recordRestartBtn = recordRestartBtn;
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
  public static GrowthRecordControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent". Without this check, bind would be
    // handed null and fail with a less direct error.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this attaches the views and returns the parent. The return value is
    // unused since bind searches the same parent. Calling this again on one container adds a
    // duplicate set of views.
    inflater.inflate(R.layout.growth_record_controller_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GrowthRecordControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.circleProgressbarView;
      // The generic lookup is cast to the declared class on assignment. A view with this id of
      // another class throws ClassCastException rather than the missing-view exception.
      RecordCircleProgressbarView circleProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbarView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.parentLrcView;
      ParentRecordLrcView parentLrcView = ViewBindings.findChildViewById(rootView, id);
      if (parentLrcView == null) {
        break missingId;
      }

      id = R.id.reRecordBtn;
      // One of three lookups returning ParentRecordControllerBtnView. Only the id decides which
      // field a button lands in.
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

      // rootView is stored as given, so the container passed to inflate or bind is what getRoot
      // returns.
      return new GrowthRecordControllerBinding(rootView, btnLayout, circleProgressbarView, lottie,
          parentLrcView, reRecordBtn, recordBtn, recordLayout, recordRestartBtn, slowBtn,
          startGuide, statusBtn, statusImg, statusLayout, statusText);
    }
    // Example: if the first twelve lookups succeed and statusLayout is absent, id equals
    // R.id.statusLayout and statusText is never searched. The thrown message ends with
    // statusLayout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
