/*
 * Binds the views of the four-level growth plan layout, which is inflated straight into a
 * caller-supplied parent rather than as a standalone tree. inflate requires a non-null parent and
 * adds the layout's views to it. It then binds the parent itself, so getRoot returns that parent.
 * bind resolves twelve child views in order and throws on the first missing one. No parent-less
 * inflate overload exists, so callers must supply a container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.UpArrowView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 成长定制计划四级视图
 */
public final class GrowthCustomPlanFourLevelBinding implements ViewBinding {
  /**
   * Typed as plain View because, when reached through inflate, it is the caller's parent, and bind
   * applies no cast to it.
   */
  @NonNull private final View root;

  @NonNull public final TypefaceTextView curPhase;

  @NonNull public final TypefaceTextView endPhase;

  @NonNull public final ImageView flagImg;

  @NonNull public final ImageView koalaImg;

  /**
   * level1 to level4 are separate fields, each resolved from its own ID; they are not gathered
   * into a collection.
   */
  @NonNull public final TypefaceTextView level1;

  @NonNull public final TypefaceTextView level2;

  @NonNull public final TypefaceTextView level3;

  @NonNull public final TypefaceTextView level4;

  @NonNull public final LinearLayout levelLayout;

  @NonNull public final LottieAnimationView lottie;

  @NonNull public final TypefaceTextView startPhase;

  @NonNull public final UpArrowView upArrowView;

  private GrowthCustomPlanFourLevelBinding(@NonNull View root, @NonNull TypefaceTextView curPhase,
      @NonNull TypefaceTextView endPhase, @NonNull ImageView flagImg, @NonNull ImageView koalaImg,
      @NonNull TypefaceTextView level1, @NonNull TypefaceTextView level2,
      @NonNull TypefaceTextView level3, @NonNull TypefaceTextView level4,
      @NonNull LinearLayout levelLayout, @NonNull LottieAnimationView lottie,
      @NonNull TypefaceTextView startPhase, @NonNull UpArrowView upArrowView) {
    this.root = root;
    this.curPhase = curPhase;
    this.endPhase = endPhase;
    this.flagImg = flagImg;
    this.koalaImg = koalaImg;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.levelLayout = levelLayout;
    this.lottie = lottie;
    this.startPhase = startPhase;
    this.upArrowView = upArrowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GrowthCustomPlanFourLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // nothing needs to be added by hand here.
    inflater.inflate(R.layout.growth_custom_plan_four_level_view, parent);
    // Binding parent rather than an inflated view means the lookups search everything under
    // parent, so another view in parent with a matching ID can be the one found.
    return bind(parent);
  }

  @NonNull
  public static GrowthCustomPlanFourLevelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being resolved; the first null lookup breaks out with id naming that
    // view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.curPhase;
      TypefaceTextView curPhase = ViewBindings.findChildViewById(rootView, id);
      if (curPhase == null) {
        break missingId;
      }

      id = R.id.endPhase;
      TypefaceTextView endPhase = ViewBindings.findChildViewById(rootView, id);
      if (endPhase == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.koalaImg;
      ImageView koalaImg = ViewBindings.findChildViewById(rootView, id);
      if (koalaImg == null) {
        break missingId;
      }

      id = R.id.level1;
      TypefaceTextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      TypefaceTextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TypefaceTextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      TypefaceTextView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.startPhase;
      TypefaceTextView startPhase = ViewBindings.findChildViewById(rootView, id);
      if (startPhase == null) {
        break missingId;
      }

      id = R.id.upArrowView;
      UpArrowView upArrowView = ViewBindings.findChildViewById(rootView, id);
      if (upArrowView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View works as root as long as all twelve IDs are
      // found under it.
      return new GrowthCustomPlanFourLevelBinding(rootView, curPhase, endPhase, flagImg, koalaImg,
          level1, level2, level3, level4, levelLayout, lottie, startPhase, upArrowView);
    }
    // The missing ID's full resource name is placed in the exception message instead of its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
