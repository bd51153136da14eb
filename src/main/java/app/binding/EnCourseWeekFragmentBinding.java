/*
 * Binds a fragment layout rooted at a RelativeLayout, exposing one RecyclerView and two TextViews.
 * inflate creates the tree and bind resolves the three children by id. Code using it can therefore
 * rely on every field being present, or it never gets an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class EnCourseWeekFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvClassListEnCourseWeek;

  @NonNull
  public final TextView tvLearnNumberEnCourseWeek;

  @NonNull
  public final TextView tvTitleEnCourseWeek;

  private EnCourseWeekFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvClassListEnCourseWeek,
      @NonNull TextView tvLearnNumberEnCourseWeek, @NonNull TextView tvTitleEnCourseWeek) {
    this.rootView = rootView;
    this.rvClassListEnCourseWeek = rvClassListEnCourseWeek;
    this.tvLearnNumberEnCourseWeek = tvLearnNumberEnCourseWeek;
    this.tvTitleEnCourseWeek = tvTitleEnCourseWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnCourseWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnCourseWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params; attachment, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.en_course_week_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnCourseWeekFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure path: every null check breaks out to the same
    // exception code after the block, while success returns from inside it.
    missingId: {
      id = R.id.rv_classList_enCourse_week;
      RecyclerView rvClassListEnCourseWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvClassListEnCourseWeek == null) {
        break missingId;
      }

      id = R.id.tvLearnNumber_enCourse_week;
      TextView tvLearnNumberEnCourseWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnNumberEnCourseWeek == null) {
        break missingId;
      }

      id = R.id.tvTitle_enCourse_week;
      TextView tvTitleEnCourseWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnCourseWeek == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a RelativeLayout
      // or the cast fails.
      return new EnCourseWeekFragmentBinding((RelativeLayout) rootView, rvClassListEnCourseWeek,
          tvLearnNumberEnCourseWeek, tvTitleEnCourseWeek);
    }
    // Lookups run in field order, so when several views are absent only the first, starting from
    // the RecyclerView, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
