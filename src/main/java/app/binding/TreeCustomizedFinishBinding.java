/*
 * Binds module_activity_tree_customized_finish, whose ConstraintLayout root holds a CommonTopView,
 * a FourLevelView, an ImageLoadView, two LinearLayouts, a start button text, five title texts and
 * several TypefaceTextView labels. Both inflate overloads end in bind, which runs seventeen
 * lookups in a fixed order inside one labeled block. It returns the binding only when all of them
 * succeed. rootLayout is not looked up but is the root itself, so rootLayout and getRoot() return
 * the same ConstraintLayout. A miss leaves id at the failed lookup and produces a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TreeCustomizedFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TypefaceTextView dayLessonText;

  @NonNull
  public final TypefaceTextView endDateText;

  @NonNull
  public final FourLevelView fourLevelView;

  @NonNull
  public final ImageLoadView headerImage;

  @NonNull
  public final TypefaceTextView levelText;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than through
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TypefaceTextView studyTargetText;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TypefaceTextView weekDayText;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TypefaceTextView weekNumText;

  private TreeCustomizedFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopView commonTopView, @NonNull LinearLayout dayLayout,
      @NonNull TypefaceTextView dayLessonText, @NonNull TypefaceTextView endDateText,
      @NonNull FourLevelView fourLevelView, @NonNull ImageLoadView headerImage,
      @NonNull TypefaceTextView levelText, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView startButton, @NonNull TypefaceTextView studyTargetText,
      @NonNull TextView titleOne, @NonNull TextView titleTwo, @NonNull TextView titleThree,
      @NonNull TextView titleFour, @NonNull TextView titleFive,
      @NonNull TypefaceTextView weekDayText, @NonNull LinearLayout weekLayout,
      @NonNull TypefaceTextView weekNumText) {
    this.rootView = rootView;
    this.commonTopView = commonTopView;
    this.dayLayout = dayLayout;
    this.dayLessonText = dayLessonText;
    this.endDateText = endDateText;
    this.fourLevelView = fourLevelView;
    this.headerImage = headerImage;
    this.levelText = levelText;
    this.rootLayout = rootLayout;
    this.startButton = startButton;
    this.studyTargetText = studyTargetText;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.weekDayText = weekDayText;
    this.weekLayout = weekLayout;
    this.weekNumText = weekNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeCustomizedFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeCustomizedFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own ConstraintLayout. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_activity_tree_customized_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeCustomizedFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order, and only the first missing one is reported even if later ids
      // are also missing.
      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.dayLayout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.dayLessonText;
      TypefaceTextView dayLessonText = ViewBindings.findChildViewById(rootView, id);
      if (dayLessonText == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TypefaceTextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.fourLevelView;
      FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fourLevelView == null) {
        break missingId;
      }

      // The headerImg id must be on an ImageLoadView here. A view of another class under that id
      // fails at this assignment with ClassCastException instead of the missing-view message.
      id = R.id.headerImg;
      ImageLoadView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.levelText;
      TypefaceTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so rootLayout is obtained by casting rootView.
      // The cast runs before startBtn is checked. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even when startBtn or later views are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.startBtn;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.studyTarget;
      TypefaceTextView studyTargetText = ViewBindings.findChildViewById(rootView, id);
      if (studyTargetText == null) {
        break missingId;
      }

      // The ids title1 to title5 fill titleOne to titleFive, one lookup each, in numeric order.
      id = R.id.title1;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.weekDayText;
      TypefaceTextView weekDayText = ViewBindings.findChildViewById(rootView, id);
      if (weekDayText == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weekNumText;
      TypefaceTextView weekNumText = ViewBindings.findChildViewById(rootView, id);
      if (weekNumText == null) {
        break missingId;
      }

      // This second cast cannot fail once the earlier one has passed. Many parameters share the
      // TextView or TypefaceTextView type, so arguments swapped among them would still compile but
      // bind the wrong views.
      return new TreeCustomizedFinishBinding((ConstraintLayout) rootView, commonTopView, dayLayout,
          dayLessonText, endDateText, fourLevelView, headerImage, levelText, rootLayout,
          startButton, studyTargetText, titleOne, titleTwo, titleThree, titleFour, titleFive,
          weekDayText, weekLayout, weekNumText);
    }
    // For example, if only title3 is absent, eleven lookups and the root cast succeed, and id is
    // R.id.title3 when the block breaks. The message then ends in id/title3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
