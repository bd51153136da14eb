/*
 * Binds the item_lesson_today_plan_learn_detail_content layout, a LinearLayout root with fourteen
 * required children: image flags, containers and text views. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order and throws on the first one it cannot find. Only
 * then does it call the private constructor, so every field of an instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LessonTodayPlanLearnDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivGoValnedorFlag;

  @NonNull
  public final ImageView ivGoStudyFlag;

  @NonNull
  public final ImageView ivRedHotValnedor;

  @NonNull
  public final ImageView ivRedHotStudy;

  @NonNull
  public final LinearLayout learnContent;

  @NonNull
  public final LinearLayout learnContentTwo;

  @NonNull
  public final LinearLayout lineaDrama;

  @NonNull
  public final RelativeLayout relateValnedor;

  @NonNull
  public final RelativeLayout relateStudy;

  /**
   * An ImageView despite its tv prefix, and bind looks it up as one. Set drawables on it, not
   * text.
   */
  @NonNull
  public final ImageView tvDramaFlag;

  @NonNull
  public final AppCompatTextView tvDramaName;

  @NonNull
  public final AppCompatTextView tvGoValnedor;

  @NonNull
  public final AppCompatTextView tvGoStudy;

  @NonNull
  public final AppCompatTextView tvWordCollect;

  /**
   * The arguments are positional and several share a type, such as four ImageViews and four
   * AppCompatTextViews. If this order and the order in bind drift apart, views get swapped
   * silently with no compile error.
   */
  private LessonTodayPlanLearnDetailContentBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivGoValnedorFlag, @NonNull ImageView ivGoStudyFlag,
      @NonNull ImageView ivRedHotValnedor, @NonNull ImageView ivRedHotStudy,
      @NonNull LinearLayout learnContent, @NonNull LinearLayout learnContentTwo,
      @NonNull LinearLayout lineaDrama, @NonNull RelativeLayout relateValnedor,
      @NonNull RelativeLayout relateStudy, @NonNull ImageView tvDramaFlag,
      @NonNull AppCompatTextView tvDramaName, @NonNull AppCompatTextView tvGoValnedor,
      @NonNull AppCompatTextView tvGoStudy, @NonNull AppCompatTextView tvWordCollect) {
    this.root = root;
    this.ivGoValnedorFlag = ivGoValnedorFlag;
    this.ivGoStudyFlag = ivGoStudyFlag;
    this.ivRedHotValnedor = ivRedHotValnedor;
    this.ivRedHotStudy = ivRedHotStudy;
    this.learnContent = learnContent;
    this.learnContentTwo = learnContentTwo;
    this.lineaDrama = lineaDrama;
    this.relateValnedor = relateValnedor;
    this.relateStudy = relateStudy;
    this.tvDramaFlag = tvDramaFlag;
    this.tvDramaName = tvDramaName;
    this.tvGoValnedor = tvGoValnedor;
    this.tvGoStudy = tvGoStudy;
    this.tvWordCollect = tvWordCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LessonTodayPlanLearnDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonTodayPlanLearnDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_learn_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonTodayPlanLearnDetailContentBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Checks follow the field order, and the first null breaks out to the throw. For example, if
    // both relateStudy and tvWordCollect are missing, only relateStudy is reported.
    missingId: {
      // findChildViewById infers its return type from this assignment. A view with this id but of
      // another class raises ClassCastException here, not the missing-view exception.
      ImageView ivGoValnedorFlag = ViewBindings.findChildViewById(rootView, R.id.ivGoValnedorFlag);
      if (ivGoValnedorFlag == null) {
        id = R.id.ivGoValnedorFlag;
        break missingId;
      }
      ImageView ivGoStudyFlag = ViewBindings.findChildViewById(rootView, R.id.ivGoStudyFlag);
      if (ivGoStudyFlag == null) {
        id = R.id.ivGoStudyFlag;
        break missingId;
      }
      ImageView ivRedHotValnedor = ViewBindings.findChildViewById(rootView, R.id.ivRedHotValnedor);
      if (ivRedHotValnedor == null) {
        id = R.id.ivRedHotValnedor;
        break missingId;
      }
      ImageView ivRedHotStudy = ViewBindings.findChildViewById(rootView, R.id.ivRedHotStudy);
      if (ivRedHotStudy == null) {
        id = R.id.ivRedHotStudy;
        break missingId;
      }
      LinearLayout learnContent = ViewBindings.findChildViewById(rootView, R.id.learnContent);
      if (learnContent == null) {
        id = R.id.learnContent;
        break missingId;
      }
      LinearLayout learnContentTwo = ViewBindings.findChildViewById(rootView, R.id.learnContentTwo);
      if (learnContentTwo == null) {
        id = R.id.learnContentTwo;
        break missingId;
      }
      LinearLayout lineaDrama = ViewBindings.findChildViewById(rootView, R.id.lineaDrama);
      if (lineaDrama == null) {
        id = R.id.lineaDrama;
        break missingId;
      }
      RelativeLayout relateValnedor = ViewBindings.findChildViewById(rootView, R.id.relateValnedor);
      if (relateValnedor == null) {
        id = R.id.relateValnedor;
        break missingId;
      }
      RelativeLayout relateStudy = ViewBindings.findChildViewById(rootView, R.id.relateStudy);
      if (relateStudy == null) {
        id = R.id.relateStudy;
        break missingId;
      }
      ImageView tvDramaFlag = ViewBindings.findChildViewById(rootView, R.id.tvDramaFlag);
      if (tvDramaFlag == null) {
        id = R.id.tvDramaFlag;
        break missingId;
      }
      // The four AppCompatTextView lookups below differ only by id. Copying a block without
      // changing both ids leaves two fields pointing at one view.
      AppCompatTextView tvDramaName = ViewBindings.findChildViewById(rootView, R.id.tvDramaName);
      if (tvDramaName == null) {
        id = R.id.tvDramaName;
        break missingId;
      }
      AppCompatTextView tvGoValnedor = ViewBindings.findChildViewById(rootView, R.id.tvGoValnedor);
      if (tvGoValnedor == null) {
        id = R.id.tvGoValnedor;
        break missingId;
      }
      AppCompatTextView tvGoStudy = ViewBindings.findChildViewById(rootView, R.id.tvGoStudy);
      if (tvGoStudy == null) {
        id = R.id.tvGoStudy;
        break missingId;
      }
      AppCompatTextView tvWordCollect = ViewBindings.findChildViewById(rootView, R.id.tvWordCollect);
      if (tvWordCollect == null) {
        id = R.id.tvWordCollect;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LessonTodayPlanLearnDetailContentBinding((LinearLayout) rootView,
          ivGoValnedorFlag, ivGoStudyFlag, ivRedHotValnedor, ivRedHotStudy, learnContent,
          learnContentTwo, lineaDrama, relateValnedor, relateStudy, tvDramaFlag, tvDramaName,
          tvGoValnedor, tvGoStudy, tvWordCollect);
    }
    // Reached only through a break. id then holds the first id that was not found, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
