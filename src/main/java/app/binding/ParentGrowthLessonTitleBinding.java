/*
 * Gives typed access to R.layout.item_parent_growth_lesson_title, whose root must be a
 * LinearLayout holding an AppCompatImageView and an AppCompatTextView. inflate builds the view
 * tree and passes its root to bind. bind checks each child in turn and then calls the private
 * constructor. The first child not found stops binding with a NullPointerException naming its id,
 * so a binding only exists when both views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentGrowthLessonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemLockImg;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ParentGrowthLessonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemLockImg, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemLockImg = itemLockImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGrowthLessonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGrowthLessonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent. A true
    // attachToParent needs a non-null parent for the following addView call.
    View root = inflater.inflate(R.layout.item_parent_growth_lesson_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGrowthLessonTitleBinding bind(@NonNull View rootView) {
    // itemLockImg is checked before itemTitle. If both are missing, only itemLockImg is reported,
    // because this first check throws before the second lookup runs.
    AppCompatImageView itemLockImg = ViewBindings.findChildViewById(rootView, R.id.itemLockImg);
    if (itemLockImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.itemLockImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.itemTitle);
    if (itemTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.itemTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast last, so a layout with a root other than LinearLayout throws
    // ClassCastException only after both children are found.
    return new ParentGrowthLessonTitleBinding((LinearLayout) rootView, itemLockImg, itemTitle);
  }
}
