/*
 * Binds the item_lesson_today_plan_core_word_list layout, whose LinearLayout root must contain a
 * CustomParentPlateRecyclerView with id rvCoreWordListItem. inflate builds the tree and passes its
 * root to bind, which looks up that one child and throws a NullPointerException naming the id if
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public final class LessonTodayPlanCoreWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named rvCoreWordList in code but found under the id rvCoreWordListItem in bind.
   */
  @NonNull
  public final CustomParentPlateRecyclerView rvCoreWordList;

  private LessonTodayPlanCoreWordListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomParentPlateRecyclerView rvCoreWordList) {
    this.rootView = rootView;
    this.rvCoreWordList = rvCoreWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonTodayPlanCoreWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonTodayPlanCoreWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, and parent only supplies layout params. A true
    // attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_core_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonTodayPlanCoreWordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.rvCoreWordListItem;
      CustomParentPlateRecyclerView rvCoreWordList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoreWordList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LessonTodayPlanCoreWordListBinding((LinearLayout) rootView, rvCoreWordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
