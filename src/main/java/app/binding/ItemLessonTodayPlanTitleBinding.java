/*
 * Binds the item_lesson_today_plan_title layout, a LinearLayout holding a content text view and a
 * title text view. inflate creates the tree and hands it to bind, which requires both children and
 * keeps them alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ItemLessonTodayPlanTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, while the title uses the app's TypefaceTextView; the layout's
   * element types must match these or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final TypefaceTextView tvItemTitle;

  private ItemLessonTodayPlanTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvItemContent, @NonNull TypefaceTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTodayPlanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTodayPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the attach decision is made by the
    // check below.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTodayPlanTitleBinding bind(@NonNull View rootView) {
    // The content view is looked up before the title view, so when both are absent only
    // tvItemContent appears in the exception message.
    int id;
    missingId: {
      id = R.id.tvItemContent;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TypefaceTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children were found; a different root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemLessonTodayPlanTitleBinding((LinearLayout) rootView, tvItemContent,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
