/*
 * Binds the English grade header layout: a LinearLayout root with a RecyclerView of grades and a
 * title TextView. inflate creates the tree and hands it to bind. bind resolves the two children in
 * order and builds the holder, or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 英语年级顶部布局绑定
 */
public final class EnglishGradeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradeRecyclerView;

  @NonNull
  public final TextView titleText;

  private EnglishGradeTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gradeRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gradeRecyclerView = gradeRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishGradeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishGradeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, addView below adds the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.english_grade_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishGradeTopBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // The recycler is checked before the title, so a layout missing both reports
      // en_grade_top_recyclerView.
      RecyclerView gradeRecyclerView = ViewBindings.findChildViewById(rootView, R.id.en_grade_top_recyclerView);
      if (gradeRecyclerView == null) {
        id = R.id.en_grade_top_recyclerView;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.en_grade_top_title);
      if (titleText == null) {
        id = R.id.en_grade_top_title;
        break missingId;
      }

      return new EnglishGradeTopBinding((LinearLayout) rootView, gradeRecyclerView, titleText);
    }
    // Reached only through a break, and every break sets id first, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
