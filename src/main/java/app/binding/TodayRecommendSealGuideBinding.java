/*
 * Binds two LottieAnimationView children and one LinearLayout from
 * layout_today_recommend_seal_guide into one immutable object. inflate puts the content directly
 * into a required parent and then binds against that parent, which therefore becomes the binding's
 * root. bind throws a NullPointerException naming the first of the three ids it cannot find. Only
 * after all three are found does the private constructor store them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class TodayRecommendSealGuideBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's parent, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView koalaGuideLottieGuideSeal;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LottieAnimationView sealLottie;

  private TodayRecommendSealGuideBinding(@NonNull View rootView,
      @NonNull LottieAnimationView koalaGuideLottieGuideSeal,
      @NonNull LinearLayout lineaContainer, @NonNull LottieAnimationView sealLottie) {
    this.rootView = rootView;
    this.koalaGuideLottieGuideSeal = koalaGuideLottieGuideSeal;
    this.lineaContainer = lineaContainer;
    this.sealLottie = sealLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendSealGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // This call attaches the content to parent. The returned view is dropped because bind searches
    // parent.
    inflater.inflate(R.layout.layout_today_recommend_seal_guide, parent);
    // If parent already contains views with these ids, the lookups may return those instead of the
    // newly added ones.
    return bind(parent);
  }

  @NonNull
  public static TodayRecommendSealGuideBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // id is assigned before each search, so the break reports the exact id missing, e.g.
    // linea_container when only koalaGuideLottie_guide_seal was found.
    missingId: {
      id = R.id.koalaGuideLottie_guide_seal;
      LottieAnimationView koalaGuideLottieGuideSeal = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottieGuideSeal == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.sealLottie;
      LottieAnimationView sealLottie = ViewBindings.findChildViewById(rootView, id);
      if (sealLottie == null) {
        break missingId;
      }

      return new TodayRecommendSealGuideBinding(rootView, koalaGuideLottieGuideSeal, lineaContainer,
          sealLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
