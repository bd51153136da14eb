/*
 * Gives typed access to the views of module_activity_tree_customized_plan, including several app
 * widgets from the same code base. inflate produces the root and passes it to bind. bind looks up
 * eight children in a fixed order and throws a NullPointerException naming the first absent id.
 * rootLayout is not looked up: bind takes it from the root view itself, so rootLayout and
 * getRoot() refer to the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.CustomStep1View;
import com.zalnenia.client.phone.widget.braterio.CustomStep2View;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TreeCustomizedPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final CustomStep1View customStep1View;

  @NonNull
  public final CustomStep2View customStep2View;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView nickName;

  /**
   * Holds the same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TypefaceTextView studyTarget;

  private TreeCustomizedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopView commonTopView, @NonNull CustomStep1View customStep1View,
      @NonNull CustomStep2View customStep2View, @NonNull ImageLoadView headerImg,
      @NonNull TextView levelText, @NonNull TextView nextBtn, @NonNull TextView nickName,
      @NonNull ConstraintLayout rootLayout, @NonNull TypefaceTextView studyTarget) {
    this.rootView = rootView;
    this.commonTopView = commonTopView;
    this.customStep1View = customStep1View;
    this.customStep2View = customStep2View;
    this.headerImg = headerImg;
    this.levelText = levelText;
    this.nextBtn = nextBtn;
    this.nickName = nickName;
    this.rootLayout = rootLayout;
    this.studyTarget = studyTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeCustomizedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeCustomizedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than attached by inflate itself. attachToParent true then calls
    // addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_tree_customized_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeCustomizedPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.customStep1View;
      CustomStep1View customStep1View = ViewBindings.findChildViewById(rootView, id);
      if (customStep1View == null) {
        break missingId;
      }

      id = R.id.customStep2View;
      CustomStep2View customStep2View = ViewBindings.findChildViewById(rootView, id);
      if (customStep2View == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // This step sets no id, so a failed cast throws a ClassCastException that the missing-view
      // handler below never sees. At this point id still holds R.id.nickName.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups continue after the cast, so a missing studyTarget is reported only when the root
      // really is a ConstraintLayout.
      id = R.id.studyTarget;
      TypefaceTextView studyTarget = ViewBindings.findChildViewById(rootView, id);
      if (studyTarget == null) {
        break missingId;
      }

      // rootView is cast a second time here, which yields the same reference as rootLayout.
      return new TreeCustomizedPlanBinding((ConstraintLayout) rootView, commonTopView,
          customStep1View, customStep2View, headerImg, levelText, nextBtn, nickName, rootLayout,
          studyTarget);
    }
    // Only a break reaches this. If every view except studyTarget is present, id is
    // R.id.studyTarget and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
