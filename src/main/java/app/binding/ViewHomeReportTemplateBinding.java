/*
 * Binds the home report template layout into a container supplied by the caller. inflateInto
 * attaches the layout's views directly to parent and binds parent itself, so the binding's root is
 * the container, not a view from the layout. bind looks up ten required children beneath that
 * root. If any child is absent, it throws a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureCardView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeReportTemplateBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind, here the parent container
   * from inflateInto.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExposureCardView exposureCardView;

  @NonNull
  public final FrameLayout frameWeek;

  @NonNull
  public final LinearLayout lineaDay;

  @NonNull
  public final LinearLayout lineaFootHint;

  @NonNull
  public final LottieAnimationView reportLottie;

  @NonNull
  public final AppCompatTextView tvCoreCard;

  @NonNull
  public final AppCompatTextView tvFootHint;

  @NonNull
  public final AppCompatTextView tvValnedor;

  @NonNull
  public final AppCompatTextView tvHourWeek;

  @NonNull
  public final AppCompatTextView tvVideo;

  private ViewHomeReportTemplateBinding(@NonNull View rootView,
      @NonNull ExposureCardView exposureCardView, @NonNull FrameLayout frameWeek,
      @NonNull LinearLayout lineaDay, @NonNull LinearLayout lineaFootHint,
      @NonNull LottieAnimationView reportLottie, @NonNull AppCompatTextView tvCoreCard,
      @NonNull AppCompatTextView tvFootHint, @NonNull AppCompatTextView tvValnedor,
      @NonNull AppCompatTextView tvHourWeek, @NonNull AppCompatTextView tvVideo) {
    this.rootView = rootView;
    this.exposureCardView = exposureCardView;
    this.frameWeek = frameWeek;
    this.lineaDay = lineaDay;
    this.lineaFootHint = lineaFootHint;
    this.reportLottie = reportLottie;
    this.tvCoreCard = tvCoreCard;
    this.tvFootHint = tvFootHint;
    this.tvValnedor = tvValnedor;
    this.tvHourWeek = tvHourWeek;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, not optional; it is checked with requireNonNull before inflating.
   */
  @NonNull
  public static ViewHomeReportTemplateBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Each call adds another copy
    // of the layout's views to the same container.
    inflater.inflate(R.layout.view_home_report_template, parent);
    // Binds the container rather than the inflated views, so lookups search everything under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewHomeReportTemplateBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Ten lookups run in field order. If exposureCardView and tvVideo were both missing, only
    // exposureCardView would be reported.
    missingId: {
      id = R.id.exposureCardView;
      ExposureCardView exposureCardView = ViewBindings.findChildViewById(rootView, id);
      if (exposureCardView == null) {
        break missingId;
      }

      id = R.id.frameWeek;
      FrameLayout frameWeek = ViewBindings.findChildViewById(rootView, id);
      if (frameWeek == null) {
        break missingId;
      }

      id = R.id.lineaDay;
      LinearLayout lineaDay = ViewBindings.findChildViewById(rootView, id);
      if (lineaDay == null) {
        break missingId;
      }

      id = R.id.lineaFootHint;
      LinearLayout lineaFootHint = ViewBindings.findChildViewById(rootView, id);
      if (lineaFootHint == null) {
        break missingId;
      }

      id = R.id.reportLottie;
      LottieAnimationView reportLottie = ViewBindings.findChildViewById(rootView, id);
      if (reportLottie == null) {
        break missingId;
      }

      id = R.id.tvCoreCard;
      AppCompatTextView tvCoreCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreCard == null) {
        break missingId;
      }

      id = R.id.tvFootHint;
      AppCompatTextView tvFootHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootHint == null) {
        break missingId;
      }

      id = R.id.tvValnedor;
      AppCompatTextView tvValnedor = ViewBindings.findChildViewById(rootView, id);
      if (tvValnedor == null) {
        break missingId;
      }

      id = R.id.tvHourWeek;
      AppCompatTextView tvHourWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWeek == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // No cast here, so bind accepts any View as root, unlike the bindings whose root has a fixed
      // layout type.
      return new ViewHomeReportTemplateBinding(rootView, exposureCardView, frameWeek, lineaDay,
          lineaFootHint, reportLottie, tvCoreCard, tvFootHint, tvValnedor, tvHourWeek, tvVideo);
    }
    // The id left by the failed lookup becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
