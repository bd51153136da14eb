/*
 * Binds the own-playlist sort dialog layout, which offers two sort choices, each a
 * ConstraintLayout row with a CheckBox, plus a title text. bind resolves the five children in a
 * fixed order and returns them with the ConstraintLayout root. The first id that cannot be found
 * stops the lookups and is reported in a NullPointerException. Both inflate overloads create the
 * tree from the layout resource and end in bind, so a holder is never built with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 家长播放列表排序弹窗布局绑定
 */
public final class OwnPlaylistSortDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox animationSortCheckBox;

  @NonNull
  public final ConstraintLayout animationSortLayout;

  @NonNull
  public final CheckBox timeSortCheckBox;

  @NonNull
  public final ConstraintLayout timeSortLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the views already resolved by bind and stores them unchanged in final fields.
   */
  private OwnPlaylistSortDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox animationSortCheckBox, @NonNull ConstraintLayout animationSortLayout,
      @NonNull CheckBox timeSortCheckBox, @NonNull ConstraintLayout timeSortLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationSortCheckBox = animationSortCheckBox;
    this.animationSortLayout = animationSortLayout;
    this.timeSortCheckBox = timeSortCheckBox;
    this.timeSortLayout = timeSortLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnPlaylistSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnPlaylistSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. When attachToParent is true, the root is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_parent_playlist_own_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnPlaylistSortDialogBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // The order of checks decides which id is reported. If every child is missing, the error
      // names ownDramaAnimationSortCheckBox. The title is reported only when all four sort views
      // are present.
      CheckBox animationSortCheckBox = ViewBindings.findChildViewById(rootView, R.id.ownDramaAnimationSortCheckBox);
      if (animationSortCheckBox == null) {
        id = R.id.ownDramaAnimationSortCheckBox;
        break missingId;
      }

      ConstraintLayout animationSortLayout = ViewBindings.findChildViewById(rootView, R.id.ownDramaAnimationSortLayout);
      if (animationSortLayout == null) {
        id = R.id.ownDramaAnimationSortLayout;
        break missingId;
      }

      CheckBox timeSortCheckBox = ViewBindings.findChildViewById(rootView, R.id.ownDramaTimeSortCheckBox);
      if (timeSortCheckBox == null) {
        id = R.id.ownDramaTimeSortCheckBox;
        break missingId;
      }

      ConstraintLayout timeSortLayout = ViewBindings.findChildViewById(rootView, R.id.ownDramaTimeSortLayout);
      if (timeSortLayout == null) {
        id = R.id.ownDramaTimeSortLayout;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.ownDramaTitleTextView);
      if (titleText == null) {
        id = R.id.ownDramaTitleTextView;
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new OwnPlaylistSortDialogBinding((ConstraintLayout) rootView, animationSortCheckBox,
          animationSortLayout, timeSortCheckBox, timeSortLayout, titleText);
    }
    // The id is converted to its package:type/entry name, so the message shows the resource rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
