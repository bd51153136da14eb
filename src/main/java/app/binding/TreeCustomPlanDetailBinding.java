/*
 * Wraps the tree custom plan detail screen and keeps typed references to 27 child views plus the
 * root, for a header bar, header image, name, revise button, study and test level, a level view
 * and four title, count and layout groups. inflate builds the layout and passes it to bind, and
 * bind can also take a root inflated elsewhere. bind looks the children up one by one and stops at
 * the first missing one, naming it in the exception. The root is exposed twice, through getRoot
 * and through rootLayout.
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

public final class TreeCustomPlanDetailBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same object as rootLayout, because bind passes the
   * cast root in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopView commonTopView;

  /**
   * count1 to count4 and title1 to title4 are separate views with their own ids, not a list; only
   * count3 and count4 have unit views, so the four groups are not the same shape.
   */
  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final TextView count3Unit;

  @NonNull
  public final TextView count4;

  @NonNull
  public final TextView count4Unit;

  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final FourLevelView fourLevelView;

  @NonNull
  public final ImageLoadView headerImg;

  /**
   * layout1 to layout4 are looked up by id like the other children; the lookup does not tie them
   * to the count and title views.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reviseBtn;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout and stores it here, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TypefaceTextView studyLevel;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView testLevel;

  @NonNull
  public final LinearLayout testLevelLayout;

  @NonNull
  public final TextView testLevelTitle;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, and it passes every child only after its lookup returned
   * non-null.
   */
  private TreeCustomPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopView commonTopView, @NonNull TextView count1, @NonNull TextView count2,
      @NonNull TextView count3, @NonNull TextView count3Unit, @NonNull TextView count4,
      @NonNull TextView count4Unit, @NonNull LinearLayout diffLayout,
      @NonNull FourLevelView fourLevelView, @NonNull ImageLoadView headerImg,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView nameText, @NonNull TextView reviseBtn,
      @NonNull ConstraintLayout rootLayout, @NonNull TypefaceTextView studyLevel,
      @NonNull TextView studyTime, @NonNull TextView testLevel,
      @NonNull LinearLayout testLevelLayout, @NonNull TextView testLevelTitle,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commonTopView = commonTopView;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count3Unit = count3Unit;
    this.count4 = count4;
    this.count4Unit = count4Unit;
    this.diffLayout = diffLayout;
    this.fourLevelView = fourLevelView;
    this.headerImg = headerImg;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.nameText = nameText;
    this.reviseBtn = reviseBtn;
    this.rootLayout = rootLayout;
    this.studyLevel = studyLevel;
    this.studyTime = studyTime;
    this.testLevel = testLevel;
    this.testLevelLayout = testLevelLayout;
    this.testLevelTitle = testLevelTitle;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeCustomPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeCustomPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so a given parent only provides layout params, and the
    // view is attached below. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.module_activity_tree_custom_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeCustomPlanDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that failed. Only
    // the first absent view is reported: with count2 and title4 both missing, the message names
    // count2.
    missingId: {
      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.count1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      TextView count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count3Unit;
      TextView count3Unit = ViewBindings.findChildViewById(rootView, id);
      if (count3Unit == null) {
        break missingId;
      }

      id = R.id.count4;
      TextView count4 = ViewBindings.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.count4Unit;
      TextView count4Unit = ViewBindings.findChildViewById(rootView, id);
      if (count4Unit == null) {
        break missingId;
      }

      id = R.id.diffLayout;
      LinearLayout diffLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLayout == null) {
        break missingId;
      }

      id = R.id.fourLevelView;
      FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fourLevelView == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.reviseBtn;
      TextView reviseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviseBtn == null) {
        break missingId;
      }

      // The cast happens partway through, after reviseBtn and before studyLevel, so a root that is
      // not a ConstraintLayout throws ClassCastException here once the earlier lookups succeed,
      // even if later views are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.studyLevel;
      TypefaceTextView studyLevel = ViewBindings.findChildViewById(rootView, id);
      if (studyLevel == null) {
        break missingId;
      }

      id = R.id.studyTime;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.testLevel;
      TextView testLevel = ViewBindings.findChildViewById(rootView, id);
      if (testLevel == null) {
        break missingId;
      }

      id = R.id.testLevelLayout;
      LinearLayout testLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLevelLayout == null) {
        break missingId;
      }

      id = R.id.testLevelTitle;
      TextView testLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (testLevelTitle == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every required view is present.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again for the rootView position, so rootView and rootLayout refer to one
      // object.
      return new TreeCustomPlanDetailBinding((ConstraintLayout) rootView, commonTopView, count1,
          count2, count3, count3Unit, count4, count4Unit, diffLayout, fourLevelView, headerImg,
          layout1, layout2, layout3, layout4, nameText, reviseBtn, rootLayout, studyLevel,
          studyTime, testLevel, testLevelLayout, testLevelTitle, title1, title2, title3, title4,
          titleText);
    }
    // getResourceName gives the package, type and entry name for the failed id, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
