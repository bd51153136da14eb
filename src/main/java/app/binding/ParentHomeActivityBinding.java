/*
 * Binds the parent home screen layout. Its ConstraintLayout root holds a mode transition view, a
 * bottom view, a child-mode button, a Lottie view, a guide view, a container with four home radio
 * buttons, and a ViewPager2. bind resolves eleven children by id in field order and takes the root
 * itself as the container layout. It passes all twelve public views, plus the root, to the private
 * constructor. Any child it cannot find stops the lookups and raises a NullPointerException naming
 * that id, so an existing holder always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.HomeChildModelButton;
import com.zalnenia.client.phone.parent.widget.HomeRadioButton;
import com.zalnenia.client.phone.parent.widget.HomeRadioV2Button;
import com.zalnenia.client.phone.widget.AppModeTransitionView;
import com.zalnenia.client.phone.widget.braterio.ScreenLottieView;
import com.zalnenia.client.phone.widget.growth_plan.ParentHomeGuideView;

/**
 * 家长主页布局绑定
 */
public final class ParentHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppModeTransitionView appModeTransitionView;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries the bottomView id.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final HomeChildModelButton childModelButton;

  @NonNull
  public final ScreenLottieView growthJsonView;

  @NonNull
  public final ParentHomeGuideView guideView;

  /**
   * The four radio fields below are looked up from the root, not from this container, so they are
   * found wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout radioGroup;

  /**
   * Unlike the other three tabs, this one is typed HomeRadioV2Button. Code that treats the four
   * tabs alike must account for the different class.
   */
  @NonNull
  public final HomeRadioV2Button enlightenmentRadio;

  @NonNull
  public final HomeRadioButton expandRadio;

  @NonNull
  public final HomeRadioButton mineRadio;

  @NonNull
  public final HomeRadioButton strategyRadio;

  /**
   * Same object as the root, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ParentHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppModeTransitionView appModeTransitionView, @NonNull View bottomView,
      @NonNull HomeChildModelButton childModelButton, @NonNull ScreenLottieView growthJsonView,
      @NonNull ParentHomeGuideView guideView, @NonNull LinearLayout radioGroup,
      @NonNull HomeRadioV2Button enlightenmentRadio, @NonNull HomeRadioButton expandRadio,
      @NonNull HomeRadioButton mineRadio, @NonNull HomeRadioButton strategyRadio,
      @NonNull ConstraintLayout containerLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appModeTransitionView = appModeTransitionView;
    this.bottomView = bottomView;
    this.childModelButton = childModelButton;
    this.growthJsonView = growthJsonView;
    this.guideView = guideView;
    this.radioGroup = radioGroup;
    this.enlightenmentRadio = enlightenmentRadio;
    this.expandRadio = expandRadio;
    this.mineRadio = mineRadio;
    this.strategyRadio = strategyRadio;
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parent_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeActivityBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // Lookups follow the field order. If appModeTransitionView is missing, nothing else is
      // searched and its name is the one reported.
      AppModeTransitionView appModeTransitionView = ViewBindings.findChildViewById(rootView, R.id.appModeTransitionView);
      if (appModeTransitionView == null) {
        id = R.id.appModeTransitionView;
        break missingId;
      }

      View bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
      if (bottomView == null) {
        id = R.id.bottomView;
        break missingId;
      }

      HomeChildModelButton childModelButton = ViewBindings.findChildViewById(rootView, R.id.childModelBt);
      if (childModelButton == null) {
        id = R.id.childModelBt;
        break missingId;
      }

      ScreenLottieView growthJsonView = ViewBindings.findChildViewById(rootView, R.id.growthJsonView);
      if (growthJsonView == null) {
        id = R.id.growthJsonView;
        break missingId;
      }

      ParentHomeGuideView guideView = ViewBindings.findChildViewById(rootView, R.id.guideView);
      if (guideView == null) {
        id = R.id.guideView;
        break missingId;
      }

      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }

      HomeRadioV2Button enlightenmentRadio = ViewBindings.findChildViewById(rootView, R.id.rbEnlightenment);
      if (enlightenmentRadio == null) {
        id = R.id.rbEnlightenment;
        break missingId;
      }

      HomeRadioButton expandRadio = ViewBindings.findChildViewById(rootView, R.id.rbExpand);
      if (expandRadio == null) {
        id = R.id.rbExpand;
        break missingId;
      }

      HomeRadioButton mineRadio = ViewBindings.findChildViewById(rootView, R.id.rbMine);
      if (mineRadio == null) {
        id = R.id.rbMine;
        break missingId;
      }

      HomeRadioButton strategyRadio = ViewBindings.findChildViewById(rootView, R.id.rbStrategy);
      if (strategyRadio == null) {
        id = R.id.rbStrategy;
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before viewPager is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The same root object is passed twice, as rootView and as containerLayout.
      return new ParentHomeActivityBinding((ConstraintLayout) rootView, appModeTransitionView,
          bottomView, childModelButton, growthJsonView, guideView, radioGroup, enlightenmentRadio,
          expandRadio, mineRadio, strategyRadio, containerLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
