/*
 * Binds the growth-plan phase hint dialog layout, a RelativeLayout root with a Lottie animation
 * view and a phase text. bind looks up the two children by id and takes the root itself as the
 * content layout. It returns a holder with all of them. A missing child ends in a
 * NullPointerException naming its id resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * 成长计划阶段提示弹窗布局绑定
 */
public final class GrowthPlanUpgradeHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This is the same object as the root view, because bind fills it from the cast root rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TypefaceTextView phaseText;

  private GrowthPlanUpgradeHintBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout contentLayout,
      @NonNull TypefaceTextView phaseText) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.contentLayout = contentLayout;
    this.phaseText = phaseText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanUpgradeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanUpgradeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_growth_plan_upgrade_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanUpgradeHintBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // 动画展示
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
      if (lottieView == null) {
        id = R.id.lottieView;
        break missingId;
      }

      // 内容布局
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // 阶段显示
      TypefaceTextView phaseText = ViewBindings.findChildViewById(rootView, R.id.tvPhase);
      if (phaseText == null) {
        id = R.id.tvPhase;
        break missingId;
      }

      // The same root object is passed twice, as rootView and as contentLayout.
      return new GrowthPlanUpgradeHintBinding((RelativeLayout) rootView, lottieView, contentLayout,
          phaseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
