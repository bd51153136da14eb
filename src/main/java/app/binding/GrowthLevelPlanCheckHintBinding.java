/*
 * Holds typed references to the views of the dialog_growth_level_plan_check_hint layout, whose
 * RelativeLayout root contains a FourLevelView, two TypefaceTextView fields, plain text views and
 * two nested layouts. Both inflate overloads end in bind, which checks eight child ids in field
 * order and throws a NullPointerException naming the first one missing. One field, contentRoot, is
 * not looked up: it is the root itself, so it and getRoot() return the same object. Fields are
 * final and set only by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthLevelPlanCheckHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FourLevelView fourLevelView;

  @NonNull
  public final LinearLayout lineaContentOne;

  @NonNull
  public final RelativeLayout relateBottom;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * If the layout declares a plain TextView under tvHintTitle or wordText, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TypefaceTextView tvHintTitle;

  @NonNull
  public final TextView tvToCheck;

  @NonNull
  public final TypefaceTextView wordText;

  private GrowthLevelPlanCheckHintBinding(@NonNull RelativeLayout rootView,
      @NonNull FourLevelView fourLevelView, @NonNull LinearLayout lineaContentOne,
      @NonNull RelativeLayout relateBottom, @NonNull RelativeLayout contentRoot,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TypefaceTextView tvHintTitle,
      @NonNull TextView tvToCheck, @NonNull TypefaceTextView wordText) {
    this.rootView = rootView;
    this.fourLevelView = fourLevelView;
    this.lineaContentOne = lineaContentOne;
    this.relateBottom = relateBottom;
    this.contentRoot = contentRoot;
    this.title1 = title1;
    this.title2 = title2;
    this.tvHintTitle = tvHintTitle;
    this.tvToCheck = tvToCheck;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthLevelPlanCheckHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthLevelPlanCheckHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. That matters
    // because bind casts it and also stores it as contentRoot.
    View root = inflater.inflate(R.layout.dialog_growth_level_plan_check_hint, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthLevelPlanCheckHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaks from this block skip the constructor call and reach the throw, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.fourLevelView;
      FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fourLevelView == null) {
        break missingId;
      }

      id = R.id.lineaContentOne;
      LinearLayout lineaContentOne = ViewBindings.findChildViewById(rootView, id);
      if (lineaContentOne == null) {
        break missingId;
      }

      id = R.id.relateBottom;
      RelativeLayout relateBottom = ViewBindings.findChildViewById(rootView, id);
      if (relateBottom == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even when title1 onward are also missing.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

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

      id = R.id.tvHintTitle;
      TypefaceTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvToCheck;
      TextView tvToCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvToCheck == null) {
        break missingId;
      }

      id = R.id.wordText;
      TypefaceTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through contentRoot, so both
      // constructor arguments are the same object.
      return new GrowthLevelPlanCheckHintBinding((RelativeLayout) rootView, fourLevelView,
          lineaContentOne, relateBottom, contentRoot, title1, title2, tvHintTitle, tvToCheck,
          wordText);
    }
    // Reports the first missing id by its resource name, for example one ending in id/tvToCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
