/*
 * Binds module_activity_subject_detail_item: a RelativeLayout root with a title layout, a name
 * text and a RecyclerView. The inflate overloads build the tree without attaching it, add it to
 * parent only on request, and pass it to bind. bind checks the three children in order before
 * constructing the binding.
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

public final class SubjectDetailItemBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout itself, returned by getRoot; the three public fields are views
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final RelativeLayout seasonTitleView;

  /**
   * Private, so only bind, after finding every child, can create an instance.
   */
  private SubjectDetailItemBinding(@NonNull RelativeLayout root, @NonNull RecyclerView seasonList,
      @NonNull TextView seasonName, @NonNull RelativeLayout seasonTitleView) {
    this.root = root;
    this.seasonList = seasonList;
    this.seasonName = seasonName;
    this.seasonTitleView = seasonTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubjectDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout parameters. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static SubjectDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_subject_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because the success path casts it. Example: if season_list
   * is found but season_name is missing, the block is left with id at R.id.season_name,
   * season_title_view is never looked up, and the message ends in id/season_name.
   */
  @NonNull
  public static SubjectDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.season_list;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.season_title_view;
      RelativeLayout seasonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitleView == null) {
        break missingId;
      }

      return new SubjectDetailItemBinding((RelativeLayout) rootView, seasonList, seasonName,
          seasonTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
