/*
 * Binds course_month_list_item, a FrameLayout-rooted list item that holds a nested RecyclerView,
 * three TextViews, an ImageView and two inner layouts. inflate creates the view tree and bind
 * collects the children. bind throws a NullPointerException naming the first absent id, so a built
 * binding never holds null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * The private constructor makes bind the only way to get an instance, and bind reaches it only
 * after every lookup has succeeded.
 */
public final class CourseMonthListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final ImageView reportTipNew;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final LinearLayout reportView;

  /**
   * Unlike root, this is a child found by the id root_view, so it is a separate RelativeLayout
   * inside the FrameLayout root.
   */
  @NonNull
  public final RelativeLayout rootView;

  private CourseMonthListItemBinding(@NonNull FrameLayout root, @NonNull RecyclerView classList,
      @NonNull TextView monthTitle, @NonNull TextView reportDate, @NonNull ImageView reportTipNew,
      @NonNull TextView reportTitle, @NonNull LinearLayout reportView,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.classList = classList;
    this.monthTitle = monthTitle;
    this.reportDate = reportDate;
    this.reportTipNew = reportTipNew;
    this.reportTitle = reportTitle;
    this.reportView = reportView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseMonthListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflating with a null parent and no attachment, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMonthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens on the next lines, and both
    // inflate paths end in bind.
    View root = inflater.inflate(R.layout.course_month_list_item, parent, false);
    // If the flag is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMonthListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.class_list;
      RecyclerView classList = ViewBindings.findChildViewById(rootView, id);
      if (classList == null) {
        break missingId;
      }

      // This id is read from a different R class than the other ids, and the lookup matches
      // whatever integer that field holds.
      id = com.hongri.multimedia.R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.report_date;
      TextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_tip_new;
      ImageView reportTipNew = ViewBindings.findChildViewById(rootView, id);
      if (reportTipNew == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.report_view;
      LinearLayout reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the rootView parameter; the field gets
      // this child, not the root.
      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups pass, so a wrong root type shows up
      // only when no id is missing.
      return new CourseMonthListItemBinding((FrameLayout) rootView, classList, monthTitle,
          reportDate, reportTipNew, reportTitle, reportView, rootView_);
    }
    // id names the lookup that failed. For example, if the report_tip_new image is absent, that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
